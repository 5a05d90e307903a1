/*
 * Request body whose fields are only written. Each stays null until its setter is called, and the
 * class offers no getters.
 */
package pelravex.com.yihuxi.modulepinggu.bean;

/**
 * Body of /phms/sys/qtn/list: whose questionnaires, and of which type.
 */
public class QtnHisPostBean {
    private String patientId;
    private String type;

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
