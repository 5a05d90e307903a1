/*
 * Mutable record with public fields and no methods, holding one measurement's patient, device,
 * sugar value and time values.
 */
package pelravex.com.yihuxi.modulepinggu.xuetang.bean;

public class XuetangSave {
    public int  terminal;
    public int  result;
    public String  patientId;
    public String  deviceType;
    public String  sugar;
    public int  xuetangtime;
    public String  meaTime;
    public String  meaMillTime;
}
