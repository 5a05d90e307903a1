package pelravex.com.yihuxi.moudledoctor.bean;

/**
 * The answer of /phms/acc/statistics/sign: an organisation's patients and how many of them have
 * signed a family-doctor contract, both as strings.
 */
public class StatisticsSignBean {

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
        private String totalPatients;
        private String totalSignFamily;

        public String getTotalPatients() {
            return totalPatients;
        }

        public String getTotalSignFamily() {
            return totalSignFamily;
        }
    }
}
