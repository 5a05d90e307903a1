/*
 * Holds mutable static update state shared across the module: the dialog reads the update notes
 * and version code, and the download service reads the download URL.
 */
package pelravex.com.yihuxi.UpdateModule;

import pelravex.com.yihuxi.SystemConfig;

public class Constants {
    //下载地址
    public static String APK_DOWNLOAD_URL = "";
    public static String APK_UPDATE_CONTENT = "";
    public static String APK_VERSION_PER = "";

    public static boolean APK_UPDATE_FORCE = false;
    public static int APK_VERSION_CODE = 0;


    //获取升级信息的url
    protected final static String APP_UPDATE_SERVER_URL = SystemConfig.BaseUrl + "/phms/sys/app/version/last";


}
