/*
 * Gson target for the list of residents without a task. Only the inner DataBean is Serializable,
 * so single residents or a list of them can go into an intent extra, but the answer object as a
 * whole cannot.
 */
package pelravex.com.yihuxi.modulepresc.moduleprescmodel;

import java.io.Serializable;
import java.util.List;

/**
 * The doctor's residents who have no medication task (/phms/med/getNoMedicationUser).
 */
public class Res_NoMedicationUser {
    private String success;
    private String message;
    private List<DataBean> data;

    public String getSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** A resident; sex "0" is a man. */
    public static class DataBean implements Serializable {
        /**
         * Has a getter but no setter, so it is only filled by Gson.
         */
        private String userHealthExtId;
        private String userName;
        private String userSex;
        /**
         * A raw string; no date format is parsed here.
         */
        private String userBirthday;
        /**
         * A string as received; nothing here loads or checks it.
         */
        private String userHeadPicture;

        public String getUserHealthExtId() {
            return userHealthExtId;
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
    }
}
