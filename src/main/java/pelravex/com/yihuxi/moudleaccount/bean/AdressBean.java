/*
 * Gson target for the saved-address answer. Each level comes as a pair of fields: the code (for
 * example province) and its display text (provinceName). The levels run from province through
 * city, county and town to village. All fields are read-only strings filled by Gson.
 */
package pelravex.com.yihuxi.moudleaccount.bean;

/**
 * Answer of /phms/acc/address/info: a user's saved address, ids and names of the five levels.
 */
public class AdressBean {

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
        /**
         * Pairs like this one must be kept together: the code for matching and saving, the name
         * for display.
         */
        private String province;
        private String provinceName;
        private String city;
        private String cityName;
        private String county;
        private String countyName;
        private String town;
        private String townName;
        private String village;
        /**
         * The last level. Null when the answer leaves it out, because Gson does not set absent
         * keys.
         */
        private String villageName;

        public String getProvince() {
            return province;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCity() {
            return city;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCounty() {
            return county;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getTown() {
            return town;
        }

        public String getTownName() {
            return townName;
        }

        public String getVillage() {
            return village;
        }

        public String getVillageName() {
            return villageName;
        }
    }
}
