/*
 * Holds one decoded reply of the screening record list: an outer status wrapper, a page header
 * (DataBean) and the rows (RecordsBean). There are no setters, so the rest of the program only
 * reads it.
 */
package pelravex.com.yihuxi.module_stroke;

import java.util.List;

/**
 * Answer of /phms/stroke/record/list: one page of screening records. current and pages drive the
 * load-more footer; each record names its patient, its screening id and whether it was submitted
 * (status "0" not yet, "1" submitted) with its risk level ("0" low, "1" medium, "2" high).
 */
public class StrokeRecordsBean {

    /**
     * success is text, not a boolean, so callers compare strings.
     */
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
         * current and pages are int, so a reply without them reads as 0. current equal to pages,
         * for example 3 and 3, means there is no later page.
         */
        private int current;
        private int pages;
        private List<RecordsBean> records;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        /**
         * May be null when the reply carries no records key, so check before iterating.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String strokeBaseInfoId;
            private String patientId;
            private String userName;
            private String userHeadPicture;
            /**
             * Age, sex, status and risk level are kept as strings, so a missing value is null and
             * compares unequal to every code.
             */
            private String userAge;
            private String userSex;
            private String followReason;
            private String createDate;
            private String status;
            private String riskLevel;

            public String getStrokeBaseInfoId() {
                return strokeBaseInfoId;
            }

            public String getPatientId() {
                return patientId;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserHeadPicture() {
                return userHeadPicture;
            }

            public String getUserAge() {
                return userAge;
            }

            public String getUserSex() {
                return userSex;
            }

            public String getFollowReason() {
                return followReason;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getStatus() {
                return status;
            }

            public String getRiskLevel() {
                return riskLevel;
            }
        }
    }
}
