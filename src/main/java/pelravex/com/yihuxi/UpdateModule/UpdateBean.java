/*
 * Plain field holder for one available update: whether it is forced, its notes, download URL,
 * version number and version name.
 */
package pelravex.com.yihuxi.UpdateModule;

public class UpdateBean {
    /**
     * 被强制更新
     */
    public boolean updatemust;
    /**
     * 更新说明
     */
    public String updatemessage;
    /**
     * 下载地址
     */
    public String updateurl;
    /**
     * 版本号
     */
    public int updateversion;
    /**
     * 版本名
     */
    public String updateversionname;
}
