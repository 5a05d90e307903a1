/*
 * Holder filled from JSON by field name: success and message report the outcome, and getData() is
 * null when the answer has no data object.
 */
package pelravex.com.yihuxi.response;

/**
 * Answer of /phms/auth/token: the access token.
 */
public class res_token {
    private String success;
    private String message;
    private DataBean data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
