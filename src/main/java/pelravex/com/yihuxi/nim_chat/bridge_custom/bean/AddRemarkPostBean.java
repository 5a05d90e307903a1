/*
 * Holds the four text fields of one remark to save, with a getter and setter for each and no
 * checks; every field stays null until it is set.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.bean;

/**
 * Body of /phms/acc/remark/save: one remark a doctor writes about a patient.
 */
public class AddRemarkPostBean {
    private String doctorId;
    private String patientId;
    private String content;
    /**
     * type is passed through as given; RemarkPostBean carries the same field to ask for the
     * remarks of one type.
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
