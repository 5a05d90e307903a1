/*
 * Holds the three values of a remark list request, each with a plain getter and setter; unset
 * fields stay null.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.bean;

/**
 * Body of /phms/acc/remark/list: the doctor's remarks of one type about one patient.
 */
public class RemarkPostBean {
    private String doctorId;
    private String patientId;
    /**
     * type chooses which kind of remarks are returned, and AddRemarkPostBean carries the same
     * field when a remark is saved.
     */
    private String type;

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
