/*
 * Models a result that carries a text success flag, a message and a data block. The data block
 * holds the next follow-up date and a list of earlier follow-up records. Every value is kept as a
 * String, so dates, ids and flags stay unparsed, and callers must convert or compare them as text.
 * The classes only store and return values and neither check nor derive anything.
 */
package pelravex.com.yihuxi.module_followup.bean;

import java.util.List;

public class DmsmiBean {

    /**
     * This is a String, not a boolean, so a check on it must compare text.
     */
    private String success;
    private String message;
    /**
     * Stays null until setData is called, because getData never creates it.
     */
    private InfoBean data;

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

    public InfoBean getData() {
        return data;
    }

    public void setData(InfoBean data) {
        this.data = data;
    }

    public static class InfoBean {

        /**
         * This sits beside the per-record nextFollowupDate in HistoryBean. The two are separate
         * fields, and nothing here keeps them in step.
         */
        private String nextFollowupDate;
        private List<HistoryBean> history;

        public String getNextFollowupDate() {
            return nextFollowupDate;
        }

        public void setNextFollowupDate(String nextFollowupDate) {
            this.nextFollowupDate = nextFollowupDate;
        }

        public List<HistoryBean> getHistory() {
            return history;
        }

        public void setHistory(List<HistoryBean> history) {
            this.history = history;
        }

        /**
         * One earlier follow-up record, linking patientId and doctorId to the visit date, the next
         * date and two form numbers.
         */
        public static class HistoryBean {

            private String patientId;
            private String doctorId;
            private String thisFollowupVisitDate;
            private String smiFormNo;
            private String nextFollowupDate;
            /**
             * Held apart from smiFormNo, and the class does not link the two.
             */
            private String formNo;
            /**
             * Also text, so its meaning depends on the values callers compare it against.
             */
            private String isUpload;

            public String getSmiFormNo() {
                return smiFormNo;
            }

            public void setSmiFormNo(String smiFormNo) {
                this.smiFormNo = smiFormNo;
            }

            public String getDoctorId() {
                return doctorId;
            }

            public void setDoctorId(String doctorId) {
                this.doctorId = doctorId;
            }

            public String getFormNo() {
                return formNo;
            }

            public void setFormNo(String formNo) {
                this.formNo = formNo;
            }

            public String getIsUpload() {
                return isUpload;
            }

            public void setIsUpload(String isUpload) {
                this.isUpload = isUpload;
            }

            public String getNextFollowupDate() {
                return nextFollowupDate;
            }

            public void setNextFollowupDate(String nextFollowupDate) {
                this.nextFollowupDate = nextFollowupDate;
            }

            public String getPatientId() {
                return patientId;
            }

            public void setPatientId(String patientId) {
                this.patientId = patientId;
            }

            public String getThisFollowupVisitDate() {
                return thisFollowupVisitDate;
            }

            public void setThisFollowupVisitDate(String thisFollowupVisitDate) {
                this.thisFollowupVisitDate = thisFollowupVisitDate;
            }
        }
    }
}
