/*
 * Holds the remark list reply: a success code and message as text, plus the remarks, each reduced
 * to its content.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.bean;

import java.util.List;

/**
 * Answer of /phms/acc/remark/list: the remarks, oldest first.
 */
public class RemarkBean {
    private String success;
    private String message;
    private List<DataBean> data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    /**
     * May be null when the reply carries no data field, so callers check before looping.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Only content is kept for each remark.
     */
    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
