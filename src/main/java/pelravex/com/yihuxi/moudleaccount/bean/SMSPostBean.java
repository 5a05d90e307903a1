/*
 * Request body asking for an SMS code, set through setters and posted as JSON whose keys are the
 * field names mobile, type and clientType; callers fill all three before sending.
 */
package pelravex.com.yihuxi.moudleaccount.bean;

/**
 * Body of /phms/sys/common/sms: the phone number to send a code to, the same number encrypted with
 * the app's RSA public key (Base64) as "type", and the client ("YJJK_F_DOC" for this app).
 */
public class SMSPostBean {

    private String mobile;
    private String type;
    private String clientType;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }
}
