/*
 * Reply to saving a resident, read from JSON by field name; success holds the status, message the
 * server's text, and getData() is null when the reply carries no data object.
 */
package pelravex.com.yihuxi.moudleaccount.bean;

/**
 * Answer of /phms/acc/patient/saveOrUpdate-my: the saved resident, whose id the next screens use.
 */
public class ResidentBean {

    private String success;
    private String message;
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

        public String getId() {
            return id;
        }
    }
}
