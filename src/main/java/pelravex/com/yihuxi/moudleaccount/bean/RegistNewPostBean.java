/*
 * Request body for registering a doctor account, filled through setters and sent as JSON; the
 * field names are the JSON keys, so renaming one changes what the server receives.
 */
package pelravex.com.yihuxi.moudleaccount.bean;

/**
 * Body of /phms/acc/register/doctor/: the new account's phone (username), its password, and the
 * user type ("2": doctor).
 */
public class RegistNewPostBean {

    private String username;
    private String password;
    private String type;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setType(String type) {
        this.type = type;
    }
}
