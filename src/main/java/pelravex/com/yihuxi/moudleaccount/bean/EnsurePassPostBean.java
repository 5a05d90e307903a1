package pelravex.com.yihuxi.moudleaccount.bean;

/**
 * Body of /phms/acc/doctor/password/reset: the phone of the account, the SMS code sent to it and the
 * new password, encrypted with the app's RSA public key (Base64).
 */
public class EnsurePassPostBean {

    private String phone;
    private String password;
    private String code;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
