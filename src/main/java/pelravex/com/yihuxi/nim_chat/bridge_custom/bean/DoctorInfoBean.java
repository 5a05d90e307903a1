package pelravex.com.yihuxi.nim_chat.bridge_custom.bean;

/**
 * Answer of the profile updates: success "0" when the backend stored the fields.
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
