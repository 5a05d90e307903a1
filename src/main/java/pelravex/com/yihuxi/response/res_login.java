/*
 * Login reply built on BaseRes with a session token, profile fields and a doctor flag that
 * defaults to "0".
 */
package pelravex.com.yihuxi.response;

public class res_login extends BaseRes {
    public String url;
    public String info;
    public String doctor ="0";
    public String username;
    public String token;
    public String nickname;
    public String headimg;
    public String dept;
    public String userType;
}
