/*
 * Maps the rating answer: success and message, then data with the paging totals and the list of
 * records. The adapter reads each Record's name, content, time and score, and the score stays text
 * until the adapter parses it.
 */
package pelravex.com.yihuxi.module_familydoc.bean;

import java.util.List;

/**
 * Answer of /phms/acc/sign/team/lst-team-scores: one page of residents' ratings.
 */
public class EvaluateListBean {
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
        /**
         * Paging numbers arrive as text, so comparing current with pages needs parsing first.
         */
        private String total;
        private String current;
        private String pages;
        /**
         * Null when the JSON has no records key, so it needs a check before going to an adapter.
         */
        private List<Record> records;

        public String getTotal() {
            return total;
        }

        public String getCurrent() {
            return current;
        }

        public String getPages() {
            return pages;
        }

        public List<Record> getRecords() {
            return records;
        }
    }

    /**
     * One rating: who gave it, the score (1 to 5), the words and when.
     */
    public static class Record {
        private String patientName;
        private String score;
        private String content;
        private String createTime;

        public String getPatientName() {
            return patientName;
        }

        public String getScore() {
            return score;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
