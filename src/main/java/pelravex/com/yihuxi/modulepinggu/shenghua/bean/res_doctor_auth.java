package pelravex.com.yihuxi.modulepinggu.shenghua.bean;

/**
 * Answer of /phms/acc/doctor/auth/edit: whether the doctor may enter readings by hand (auth "1").
 */
public class res_doctor_auth {
    public String success;
    public String message;
    public Data data;

    public String getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        public String auth;

        public String getAuth() {
            return auth;
        }
    }
}
