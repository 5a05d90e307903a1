/*
 * Holds the profile answer, filled from JSON by field name. success and message report the
 * outcome, and data carries the profile both under its own field names and again under the
 * user-prefixed names.
 */
package pelravex.com.yihuxi.response;

/**
 * Answer of /phms/acc/doctor/info/token: the signed-in doctor's profile. data is also stored as
 * KEY_MYINFO_CACHE and read back as a MyUserInfo, so its fields carry MyUserInfo's names.
 */
public class res_info_token {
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
        private String id;
        private String name;
        private String realname;
        private String avatar;
        private String sex;
        private String birthday;
        private String phone;
        private String idcard;
        private String org;
        private String orgLabel;
        private String dept;
        private String deptLabel;
        private String title;
        private String titleLabel;
        private String skill;
        private String intro;
        /**
         * Certification: 0 not submitted, 1 under review, 2 approved, 3 rejected.
         */
        private int status;
        private String rejectReason;
        /**
         * The same profile under the names that the screens read from the cached MyUserInfo.
         */
        private String userID;
        private String userNickName;
        private String userHospitall;
        private String userDept;
        private String userProfessionalTitle;
        private String userSex;
        private String userBirthday;
        private String userHeight;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRealname() {
            return realname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getStatus() {
            return status;
        }

        public String getRejectReason() {
            return rejectReason;
        }
    }
}
