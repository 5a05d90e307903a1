package pelravex.com.yihuxi.moudleaccount.bean;

/**
 * Body of /phms/acc/register/doctor/: the new account's phone (username), its password, the user
 * type ("2": doctor) and the SMS code sent to the phone.
 */
public class RegistNewPostBean {

    private String username;
    private String password;
    private String type;
    private String code;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
