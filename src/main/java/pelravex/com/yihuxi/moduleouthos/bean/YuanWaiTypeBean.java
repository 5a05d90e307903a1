/*
 * Holds the follow-up list reply as plain fields read only through getters. The info entries are
 * the rows YuanWaiAdapter draws.
 */
package pelravex.com.yihuxi.moduleouthos.bean;

import java.util.List;

/**
 * A resident's out-of-hospital follow-ups (/API/V2.1/followUpOut/getfollowUpOutList); statuscode
 * "0" is a good answer.
 */
public class YuanWaiTypeBean {
    private String statuscode;
    private String msg;
    private List<InfoBean> info;

    public String getStatuscode() {
        return statuscode;
    }

    /**
     * This is null when the reply carried no list; YuanWaiAdapter treats that as zero rows.
     */
    public List<InfoBean> getInfo() {
        return info;
    }

    /** One follow-up: its type ("0" hypertension, "1" diabetes), the resident, the doctor, the day. */
    public static class InfoBean {
        private String id;
        /**
         * Kept as a string and compared with "1" by the adapter, so any other value reads as
         * hypertension.
         */
        private String followupType;
        private String userId;
        private String docId;
        private String createTime;

        public String getId() {
            return id;
        }

        public String getFollowupType() {
            return followupType;
        }

        public String getUserId() {
            return userId;
        }

        public String getDocId() {
            return docId;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
