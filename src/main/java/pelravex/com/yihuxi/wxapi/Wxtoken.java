package pelravex.com.yihuxi.wxapi;

/**
 * Answer of the WeChat OAuth access-token request (sns/oauth2/access_token).
 */
public class Wxtoken {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
