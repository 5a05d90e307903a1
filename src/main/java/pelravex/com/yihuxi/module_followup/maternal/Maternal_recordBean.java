/*
 * Data holder for a maternal follow-up response: a success value and a message, both Strings, plus
 * an InfoBean payload. InfoBean groups visit records into four lists of the same gravidaBean type
 * and adds a visit status string. Every accessor reads or writes its field directly, with no
 * default and no check, so any field that was never set stays null. A gravidaBean list is what
 * Maternal_recordAdapter displays, reading each entry's visit date, number and upload flag.
 */
package pelravex.com.yihuxi.module_followup.maternal;

import java.util.List;

public class Maternal_recordBean {

    /**
     * success is a String, not a boolean, so callers must compare its text rather than test it.
     */
    private String success;
    private String message;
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

    /**
     * The four lists share one entry type, so any of them can back a Maternal_recordAdapter. A
     * list that was never set is null, and that adapter's getCount would then throw.
     */
    public static class InfoBean {
        private List<gravidaBean> otherVisit;
        private List<gravidaBean> postVisit;
        private List<gravidaBean> firstVisit;
        private List<gravidaBean> post42Visit;
        /**
         * visitStatus is only stored here; it is not interpreted by any code shown.
         */
        private String visitStatus;

        public List<gravidaBean> getOtherVisit() {
            return otherVisit;
        }

        public void setOtherVisit(List<gravidaBean> otherVisit) {
            this.otherVisit = otherVisit;
        }

        public List<gravidaBean> getPostVisit() {
            return postVisit;
        }

        public void setPostVisit(List<gravidaBean> postVisit) {
            this.postVisit = postVisit;
        }

        public List<gravidaBean> getFirstVisit() {
            return firstVisit;
        }

        public void setFirstVisit(List<gravidaBean> firstVisit) {
            this.firstVisit = firstVisit;
        }

        public List<gravidaBean> getPost42Visit() {
            return post42Visit;
        }

        public void setPost42Visit(List<gravidaBean> post42Visit) {
            this.post42Visit = post42Visit;
        }

        public String getVisitStatus() {
            return visitStatus;
        }

        public void setVisitStatus(String visitStatus) {
            this.visitStatus = visitStatus;
        }

        /**
         * One visit record, in which every field, dates included, is kept as a String and not
         * parsed.
         */
        public static class gravidaBean {
            /**
             * number stays text, and the adapter concatenates it into the type 2 label as-is.
             */
            private String number;
            private String patientId;
            private String doctorId;
            private String formNo;
            private String thisFollowupVisitDate;
            /**
             * nextFollowupDate is carried but not displayed by Maternal_recordAdapter.
             */
            private String nextFollowupDate;
            /**
             * The adapter treats exactly "1" as uploaded; null or any other value hides the
             * marker.
             */
            private String isUpload;

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getPatientId() {
                return patientId;
            }

            public void setPatientId(String patientId) {
                this.patientId = patientId;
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

            public String getThisFollowupVisitDate() {
                return thisFollowupVisitDate;
            }

            public void setThisFollowupVisitDate(String thisFollowupVisitDate) {
                this.thisFollowupVisitDate = thisFollowupVisitDate;
            }

            public String getNextFollowupDate() {
                return nextFollowupDate;
            }

            public void setNextFollowupDate(String nextFollowupDate) {
                this.nextFollowupDate = nextFollowupDate;
            }

            public String getIsUpload() {
                return isUpload;
            }

            public void setIsUpload(String isUpload) {
                this.isUpload = isUpload;
            }
        }
    }
}
