/*
 * Base reply holding a message, a type that defaults to "0", and a doctor flag.
 */
package pelravex.com.yihuxi.response;

public class BaseRes {
    public String msg;
    public String type ="0";
    public String isDoctor;
}
