/*
 * Constants for calling a cloud API: app key, app secret, connection timeout of 5, host name, and
 * whether to use HTTPS.
 */
package pelravex.com.yihuxi.module_idscan.Util;

public class Config {
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static final String APP_SECRET = "YOUR_APP_SECRET";
    public static final int APP_CONNECTION_TIMEOUT = 5;
    public static final String APP_HOST = "dm-51.data.aliyun.com";

    public static final boolean IS_HTTPS = true;
}
