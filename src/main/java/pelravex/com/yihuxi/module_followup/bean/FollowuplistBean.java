/*
 * Holds one parsed reply of the follow-up list: a status, a message and a row per resident. The
 * class has no setters or constructor arguments, so its private fields can only be filled by
 * reflection-based parsing.
 */
package pelravex.com.yihuxi.module_followup.bean;

import java.util.List;

/**
 * The residents a doctor follows up for one type (/phms/fwp/.../user/list); success "0" is a good answer.
 * visitStatus: "1" a visit is due (nextVisitDate), "2" no visit yet, "3" follow-up ended.
 */
public class FollowuplistBean {
    /**
     * A status code compared as text, not a number.
     */
    private String success;
    private String message;
    private List<InfoBean> data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<InfoBean> getData() {
        return data;
    }

    /**
     * One resident row. Every field is a String, including age and the next visit date, so callers
     * parse any number or date themselves and get null for a field the reply left out.
     */
    public static class InfoBean {
        private String patientId;
        private String userName;
        private String userHeadPicture;
        private String userAge;
        private String userSex;
        private String followReason;
        private String nextVisitDate;
        private String visitStatus;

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

        public String getNextVisitDate() {
            return nextVisitDate;
        }

        public String getVisitStatus() {
            return visitStatus;
        }
    }
}
