/*
 * Reply built on BaseRes that adds a single string info payload.
 */
package pelravex.com.yihuxi.response;

public class ResultBean extends BaseRes {
    public String info;
}
