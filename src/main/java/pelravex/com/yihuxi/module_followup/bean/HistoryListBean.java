/*
 * Parsed reply holding all visits of one child as a list of InfoBean rows, one per visit. Each row
 * keeps the identifiers needed to fetch or open that visit. Every value is a string.
 */
package pelravex.com.yihuxi.module_followup.bean;

import java.util.List;

/**
 * Reply of /phms/fwp/children/history/list: every visit of one child. monthMark "12" is the
 * newborn visit, "0" to "11" the periodic visits from one month to six years.
 */
public class HistoryListBean {
    /**
     * Status code of the reply, kept as text.
     */
    private String success;
    private String message;
    private List<InfoBean> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<InfoBean> getData() {
        return data;
    }

    public void setData(List<InfoBean> data) {
        this.data = data;
    }

    /**
     * One visit as listed: its form number, month mark, date and whether it was uploaded ("1").
     */
    public static class InfoBean {
        private String patientId;
        /**
         * Number of the saved form, which identifies that one visit record.
         */
        private String formNo;
        /**
         * A string, so sorting by it compares text: "10", "11" and "12" order before "2". Ordering
         * by visit means parsing it first.
         */
        private String monthMark;
        /**
         * Visit date as sent, kept unparsed.
         */
        private String thisFollowupVisitDate;
        private String isUpload;

        public String getPatientId() {
            return patientId;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public String getFormNo() {
            return formNo;
        }

        public void setFormNo(String formNo) {
            this.formNo = formNo;
        }

        public String getMonthMark() {
            return monthMark;
        }

        public void setMonthMark(String monthMark) {
            this.monthMark = monthMark;
        }

        public String getThisFollowupVisitDate() {
            return thisFollowupVisitDate;
        }

        public void setThisFollowupVisitDate(String thisFollowupVisitDate) {
            this.thisFollowupVisitDate = thisFollowupVisitDate;
        }

        public String getIsUpload() {
            return isUpload;
        }

        public void setIsUpload(String isUpload) {
            this.isUpload = isUpload;
        }
    }
}
