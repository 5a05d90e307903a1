/*
 * Holder of one patient's profile, filled from JSON by field name. Every field is public but only
 * some have getters, so the rest are read directly.
 */
package pelravex.com.yihuxi.response;

/**
 * Answer of /phms/acc/patient/info/id: one patient's profile.
 */
public class res_patient_info_id {
    public String success;
    public DataBean data;

    public String getSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Every value, height and weight included, is a string and stays null when its key is absent,
     * so numbers need parsing before any arithmetic.
     */
    public static class DataBean {
        public String id;
        public String name;
        public String sex;
        public String birthday;
        public String height;
        public String weight;
        public String physiological;
        public String poor;
        public String poorType;
        public String poorAttribute;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHeight() {
            return height;
        }

        public String getPoor() {
            return poor;
        }

        public String getPoorType() {
            return poorType;
        }

        public String getPoorAttribute() {
            return poorAttribute;
        }
    }
}
