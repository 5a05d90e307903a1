/*
 * Plain holder for one reading: patient id, measure time, value, terminal code and device type.
 */
package pelravex.com.yihuxi.modulepinggu.tiwen.bean;

public class TiwenSave {
    public String patientId;
    public String meaTime;
    public String value;
    public int terminal;
    public String deviceType;
}
