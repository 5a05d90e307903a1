/*
 * Plain holder of public fields describing one saved measurement record, without behaviour.
 */
package pelravex.com.yihuxi.modulepinggu.xueyang.bean;

public class XueyangSave {
    public String patientId;
    public int terminal;
    public String oxygen;
    public String heartRate;
    public String meaTime;
    public String deviceType;
    public int result;
}
