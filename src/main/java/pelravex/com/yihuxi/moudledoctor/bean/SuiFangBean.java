package pelravex.com.yihuxi.moudledoctor.bean;

/**
 * A follow-up due for a resident, as SuiFangAdapter lists it: kind ("0", "1", "2"), date
 * (yyyy-MM-dd), and the resident's name, picture, birthday, sex and disease codes.
 */
public class SuiFangBean {

    public static class InfoBean {
        private String followUpType;
        private String followupTimeNow;
        private String userName;
        private String userHeadPicture;
        private String userBirthday;
        private String userSex;
        private String userHealthDisease;

        public String getFollowUpType() {
            return followUpType;
        }

        public String getFollowupTimeNow() {
            return followupTimeNow;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserHeadPicture() {
            return userHeadPicture;
        }

        public String getUserBirthday() {
            return userBirthday;
        }

        public String getUserSex() {
            return userSex;
        }

        public String getUserHealthDisease() {
            return userHealthDisease;
        }
    }
}
