/*
 * Plain data holder with public fields that callers fill and read directly; no method here sets or
 * checks them.
 */
package pelravex.com.yihuxi.modulepinggu.shenghua.bean;

public class ShenghuaSaveBean {
    public String patientId;
    public String value;
    public String unit;
    public String reference;
    public String remarks;
    public int result;
    public String deviceType;
    public int terminal;
    public int type;
    public String meaTime;
}
