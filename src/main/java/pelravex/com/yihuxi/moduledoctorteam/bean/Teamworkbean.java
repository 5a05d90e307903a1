/*
 * Maps each duty slot to the doctors on duty then. result has one ResultBean per slot, keyed by
 * schType, and each holds the list of those doctors.
 */
package pelravex.com.yihuxi.moduledoctorteam.bean;

import java.util.List;

/**
 * Answer of /API/V2.1/getDocTeamSchedule: one entry per duty slot (schType "11" Monday morning to
 * "73" Sunday evening) with the doctors on duty then.
 */
public class Teamworkbean {
    private String type;
    private String msg;
    private List<ResultBean> result;

    public String getType() {
        return type;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Two digits, the day and then the part of the day, as in "32" for Wednesday's second
         * slot.
         */
        private String schType;
        /**
         * Each entry gives the id, name and picture of one doctor on duty in that slot.
         */
        private List<DocTeamSchedulingListBean> docTeamSchedulingList;

        public String getSchType() {
            return schType;
        }

        public List<DocTeamSchedulingListBean> getDocTeamSchedulingList() {
            return docTeamSchedulingList;
        }

        public static class DocTeamSchedulingListBean {
            private String userDocExtId;
            private String userName;
            private String userHeadPicture;

            public String getUserDocExtId() {
                return userDocExtId;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserHeadPicture() {
                return userHeadPicture;
            }
        }
    }
}
