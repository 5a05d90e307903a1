/*
 * Holds the questionnaire-list reply as plain fields read through getters. success is kept as a
 * string rather than a boolean.
 */
package pelravex.com.yihuxi.modulepinggu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /phms/sys/qtn/list: the stored questionnaires of one resident; each record's content is
 * the questionnaire's own JSON.
 */
public class QtnHisBean {
    private String success;
    private String message;
    private List<Data> data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Serializable, so a single record can be put into an Intent or Bundle as is.
     */
    public static class Data implements Serializable {
        private String id;
        private String content;
        private String crtTime;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getCrtTime() {
            return crtTime;
        }
    }
}
