/*
 * Holds one prescription entry as plain public string fields: ids, patient, drug, dosage, units,
 * date range and timing.
 */
package pelravex.com.yihuxi.modulepresc.moduleprescmodel;

public class AddPrescriptionInfo {
    public String id;
    public String code;
    public String patientId;
    public String drugCode;
    public String drugName;
    public String dosage;
    public String units;
    public String startDate;
    public String endDate;
    public String drugTime;
    public String drugForm;
    public String drugSpec;
}
