/*
 * Gson target for the answer for one day: the success flag, a message with no getter, and the list
 * of doses. The private fields are filled by reflection, so their names must match the JSON keys.
 */
package pelravex.com.yihuxi.modulepresc.moduleprescmodel;

import java.util.List;

/**
 * A patient's medication tasks of one day (/phms/med/getPrescriptionUserByToday).
 */
public class BeanPrescTask {
    private String success;
    private String message;
    private List<InfoBean> data;

    public String getSuccess() {
        return success;
    }

    public List<InfoBean> getData() {
        // Null when the answer carries no data key.
        return data;
    }

    /** One dose to take: time HH:mm, drug, dose and unit; status "0" not taken yet. */
    public static class InfoBean {
        private String drugTime;
        private String drugName;
        private String dosage;
        private String units;
        /**
         * Kept as a string, so it must be compared with "0" as text, not as a number.
         */
        private String status;

        public String getDrugTime() {
            return drugTime;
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

        public String getStatus() {
            return status;
        }
    }
}
