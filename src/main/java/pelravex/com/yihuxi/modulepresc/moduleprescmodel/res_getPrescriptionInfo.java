/*
 * Gson target read by PrescTaskFragment, which checks that success is "0" and then hands data to
 * MedicationTaskAdapter. id is parsed but has no getter, so nothing outside reads it.
 */
package pelravex.com.yihuxi.modulepresc.moduleprescmodel;

import java.util.List;

/**
 * A patient's prescribed drugs (/phms/med/getPrescriptionInfo).
 */
public class res_getPrescriptionInfo {
    private String success;
    private String message;
    private List<DataBean> data;

    public String getSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** One prescribed drug; dates are yyyy-MM-dd, interval the number of days it runs. */
    public static class DataBean {
        private String id;
        private String drugCode;
        private String drugName;
        private String dosage;
        private String units;
        private String drugForm;
        private String drugTime;
        private String startDate;
        private String endDate;
        /**
         * A string, so it must be converted before any day arithmetic.
         */
        private String interval;
        /**
         * The doctor arrives as a name, so rows can show it without a further lookup.
         */
        private String docUserName;
        /**
         * Passed through as received; this class gives it no meaning.
         */
        private String prescriptionUserStatus;

        public String getDrugCode() {
            return drugCode;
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

        public String getInterval() {
            return interval;
        }

        public String getDocUserName() {
            return docUserName;
        }

        public String getPrescriptionUserStatus() {
            return prescriptionUserStatus;
        }
    }
}
