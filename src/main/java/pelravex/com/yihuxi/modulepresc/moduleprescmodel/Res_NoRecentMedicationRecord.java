/*
 * Gson target for missed medication tasks. Each DataBean is one missed task and is Serializable,
 * so a record can be passed to another screen in an intent. Every record repeats the resident's
 * profile fields, so a resident with two missed drugs appears in two records with the same
 * profile.
 */
package pelravex.com.yihuxi.modulepresc.moduleprescmodel;

import java.io.Serializable;
import java.util.List;

/**
 * Medication tasks of the doctor's residents that are due and not taken
 * (/phms/med/getNoRecentMedicationRecord).
 */
public class Res_NoRecentMedicationRecord {
    private String success;
    private String message;
    private List<DataBean> data;

    public String getSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** A missed task: the resident (prescriptionUser) and the drug. */
    public static class DataBean implements Serializable {
        /**
         * The resident the record belongs to. Records with the same value here belong to one
         * resident.
         */
        private String prescriptionUser;
        private String drugName;
        private String userName;
        private String userSex;
        private String userBirthday;
        private String userHeadPicture;
        /**
         * Kept as one raw string; nothing here splits it into separate diseases.
         */
        private String userHealthDisease;

        public String getPrescriptionUser() {
            return prescriptionUser;
        }

        public String getDrugName() {
            return drugName;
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
