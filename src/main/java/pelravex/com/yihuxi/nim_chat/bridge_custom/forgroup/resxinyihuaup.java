/*
 * Holds one server reply as read-only data: a success value and message, both strings, and a list
 * with one result per resident keyed by userEmchartID.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup;

import java.util.List;

/**
 * Answer of /phms/det/mec/upload/med-info: the upload result of each resident.
 */
public class resxinyihuaup {
    /**
     * Kept as a string, so callers compare its text rather than a boolean.
     */
    private String success;
    private String message;
    private List<DataBean> data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Static so that each element can be created without an outer instance.
     */
    public static class DataBean {
        private String userEmchartID;
        private String result;

        public String getUserEmchartID() {
            return userEmchartID;
        }

        public String getResult() {
            return result;
        }
    }
}
