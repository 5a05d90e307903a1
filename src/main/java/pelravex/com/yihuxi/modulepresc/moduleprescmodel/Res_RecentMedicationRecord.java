/*
 * Gson target for the latest taken dose of each resident. Each DataBean carries the dose together
 * with the resident's profile and is Serializable, so a record can go into an intent extra. All
 * values are strings exactly as received; nothing is parsed or checked here.
 */
package pelravex.com.yihuxi.modulepresc.moduleprescmodel;

import java.io.Serializable;
import java.util.List;

/**
 * The latest medication taken by each of the doctor's residents
 * (/phms/med/getRecentMedicationRecord).
 */
public class Res_RecentMedicationRecord {
    private String success;
    private String message;
    private List<DataBean> data;

    public String getSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** A taken dose: the resident (prescriptionUser), the drug and dose, the day and time. */
    public static class DataBean implements Serializable {
        private String prescriptionUser;
        private String drugName;
        /**
         * Dose and unit are separate, as in the other beans, and are joined for display: for
         * example "1" and "片" give "1片".
         */
        private String dosage;
        private String units;
        /**
         * Day and time are separate strings; a full timestamp needs both.
         */
        private String drugDate;
        private String drugTime;
        private String userName;
        private String userSex;
        private String userBirthday;
        private String userHeadPicture;
        /**
         * One raw string, not split into separate diseases here.
         */
        private String userHealthDisease;

        public String getPrescriptionUser() {
            return prescriptionUser;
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

        public String getDrugDate() {
            return drugDate;
        }

        public String getDrugTime() {
            return drugTime;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserSex() {
            return userSex;
        }

        public String getUserBirthday() {
            return userBirthday;
        }

        public String getUserHeadPicture() {
            return userHeadPicture;
        }

        public String getUserHealthDisease() {
            return userHealthDisease;
        }
    }
}
