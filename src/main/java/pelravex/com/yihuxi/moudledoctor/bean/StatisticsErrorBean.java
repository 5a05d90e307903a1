package pelravex.com.yihuxi.moudledoctor.bean;

import java.util.List;

/**
 * The answer of /phms/acc/statistics/physical: for one measurement type and date range, how many
 * readings were taken and how many were abnormal, and the patients with abnormal readings. The
 * counts come as strings.
 */
public class StatisticsErrorBean {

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
        /** Readings of the type in the range. */
        private String totalNum;
        /** Abnormal readings among them. */
        private String totalAbnormalNum;
        /** Patients who measured. */
        private String totalPatients;
        /** Patients with at least one abnormal reading. */
        private String totalAbnormalPatients;
        private List<Patient> patients;

        public String getTotalNum() {
            return totalNum;
        }

        public String getTotalAbnormalNum() {
            return totalAbnormalNum;
        }

        public String getTotalPatients() {
            return totalPatients;
        }

        public String getTotalAbnormalPatients() {
            return totalAbnormalPatients;
        }

        public List<Patient> getPatients() {
            return patients;
        }
    }

    /** A patient with abnormal readings and how many of them. */
    public static class Patient {
        private String id;
        private String name;
        private String avatar;
        private String abnormalNum;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAbnormalNum() {
            return abnormalNum;
        }
    }
}
