/*
 * Plain data holder for one lung-function save record, with public mutable fields of String, float
 * and int types and no behavior.
 */
package pelravex.com.yihuxi.modulepinggu.feigongneng.bean;

public class LungSave {
    public String age;
    public String deviceType;
    public float fevSecPer;
    public String fvc;
    public String  fvcSec;
    public String high;
    public String meaTime;
    public float pefPer;
    public String pef;
    public String patientId;
    public int terminal;
    public String weight;
    public float fvcPer;
}
