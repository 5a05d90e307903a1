/*
 * Gson target for one prescription. Only data has a getter; success and message are parsed but not
 * exposed, so this class cannot be used to check whether the call succeeded.
 */
package pelravex.com.yihuxi.modulepresc.moduleprescmodel;

/**
 * One prescription, as the prescription card's dialog reads it (/phms/med/getPrescription).
 */
public class PrecDetailsBean {
    private String success;
    private String message;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** The prescribed drug, its dose, route, frequency and dates, and the prescribing doctor. */
    public static class DataBean {
        /**
         * The doctor comes only as an id, unlike res_getPrescriptionInfo, which carries
         * docUserName.
         */
        private String docId;
        private String drugName;
        private String dosage;
        private String units;
        private String drugForm;
        private String drugTime;
        private String startDate;
        /**
         * Both dates stay strings; nothing here parses or compares them.
         */
        private String endDate;

        public String getDocId() {
            return docId;
        }

        public String getDrugName() {
            return drugName;
        }

        public String getDosage() {
            return dosage;
        }

        public String getUnits() {
            return units;
        }

        public String getDrugForm() {
            return drugForm;
        }

        public String getDrugTime() {
            return drugTime;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }
    }
}
