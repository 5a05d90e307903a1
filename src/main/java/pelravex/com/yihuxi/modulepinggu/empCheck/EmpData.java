/*
 * A plain mutable record: public fields with no constructor logic or checks, null or zero until
 * set.
 */
package pelravex.com.yihuxi.modulepinggu.empCheck;

/**
 * One graded urine item as EmpResult lists it: its test type, grade (index into shenghua_niao and
 * colors_shenghua), the value shown, its unit and the item's name.
 */
public class EmpData {
    public int type;
    public int result;
    public String save;
    public String unit;
    public String data;
}
