/*
 * Holds one drug entry's name, dose, unit, frequency, route and remaining amount as public
 * strings.
 */
package pelravex.com.yihuxi.module_followup.bean;

public class DrugBean {
    public  String DRUG_NAME;// 药物名称
    public  String DRUG_PER_DOSE;// 单次剂量
    public  String DRUG_DOSE_UNIT;// 剂量单位
    public String DRUG_USING_FREQ;
    public  String DRUG_ROUTE_CODE;// 给药途径
    public String DRUG_TOTAL_DOSE;// 余药
}
