package pelravex.com.yihuxi.modelpatient;

/**
 * JSON body for the discussion save request; field names become the JSON keys.
 */
public class submit_patient_discuss {
    public String patientId;//患者ID
    public String groupId;//群ID
    public String description;//描述
    public String clinical;//体征
    public String target;//就诊目的
}
