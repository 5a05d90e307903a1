/*
 * Gson target for the registration answer: success, message, and a data object with the new id and
 * token. Everything is read-only and filled by reflection.
 */
package pelravex.com.yihuxi.moudleaccount.bean;

/**
 * Answer of /phms/acc/register/doctor/: on success ("0") the new doctor's id and a login token.
 */
public class RegistNewBean {

    private String success;
    private String message;
    /**
     * May be null on a failed registration, so getSuccess() is the thing to read first.
     */
    private Data data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String token;

        public String getId() {
            return id;
        }

        public String getToken() {
            return token;
        }
    }
}
