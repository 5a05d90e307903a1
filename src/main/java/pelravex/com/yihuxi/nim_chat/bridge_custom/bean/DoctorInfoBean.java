/*
 * Holds the update reply's success code and message as text, with getters only.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.bean;

/**
 * Answer of /phms/acc/doctor/update: success "0" when the doctor's record was saved.
 */
public class DoctorInfoBean {

    private String success;
    private String message;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
