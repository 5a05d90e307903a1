package pelravex.com.yihuxi.modulepinggu.xueya.bean;

/**
 * Body of /phms/det/bp/save: one blood-pressure reading; the field names are the JSON keys.
 */
public class XueyaSave {
    public String patientId;
    public String high;
    public String low;
    public String heartRate;
    public String deviceType;
    public int terminal;
    public int result;
    public String meaTime;
}
