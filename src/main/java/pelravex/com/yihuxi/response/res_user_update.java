/*
 * Reply built on BaseRes after a user update, carrying a string info.
 */
package pelravex.com.yihuxi.response;

public class res_user_update extends BaseRes {
    public String info;
}
