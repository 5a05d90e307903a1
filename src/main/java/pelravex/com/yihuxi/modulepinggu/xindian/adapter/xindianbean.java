/*
 * Plain public-field holder for one ECG record's values, with no behaviour of its own.
 */
package pelravex.com.yihuxi.modulepinggu.xindian.adapter;

public class xindianbean {
    public String createDate;
    public String id;
    public String isUpload;

    public int sec;
    public String fileurl;
    public int result;
    public int high;
    public int low;
    public int avg;
    public String username;

    public String resulttip;
}
