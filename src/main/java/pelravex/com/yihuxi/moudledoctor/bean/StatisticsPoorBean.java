package pelravex.com.yihuxi.moudledoctor.bean;

import java.util.List;

/**
 * The answer of /phms/acc/statistics/poor-family: the poverty households of an organisation
 * (optionally for one poverty reason), how many people they hold, and those people.
 */
public class StatisticsPoorBean {

    private String success;
    private String message;
    private Data data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String totalFamily;
        private String totalPatients;
        private List<Patient> patients;

        public String getTotalFamily() {
            return totalFamily;
        }

        public String getTotalPatients() {
            return totalPatients;
        }

        public List<Patient> getPatients() {
            return patients;
        }

        /** A member of a poverty household. */
        public static class Patient {
            private String id;
            private String name;
            private String avatar;
            /** The poverty reason's dictionary label. */
            private String poorReason;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getPoorReason() {
                return poorReason;
            }
        }
    }
}
