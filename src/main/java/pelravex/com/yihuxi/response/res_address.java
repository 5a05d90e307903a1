/*
 * Read-only holder of an address answer, filled from JSON by field name. Each of the five levels
 * (province, city, county, town and village) has a plain field and a matching ...Area field. Only
 * getters are provided.
 */
package pelravex.com.yihuxi.response;

/**
 * Answer of the legacy address query: the five area ids of an address and their names.
 */
public class res_address {
    private String type;
    private InfoBean info;

    public String getType() {
        return type;
    }

    public InfoBean getInfo() {
        return info;
    }

    /**
     * Any level absent from the answer stays null, so callers check each getter's result before
     * using it.
     */
    public static class InfoBean {
        private String province;
        private String city;
        private String county;
        private String town;
        private String village;
        private String provinceArea;
        private String cityArea;
        private String countyArea;
        private String townArea;
        private String villageArea;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getTown() {
            return town;
        }

        public String getVillage() {
            return village;
        }

        public String getProvinceArea() {
            return provinceArea;
        }

        public String getCityArea() {
            return cityArea;
        }

        public String getCountyArea() {
            return countyArea;
        }

        public String getTownArea() {
            return townArea;
        }

        public String getVillageArea() {
            return villageArea;
        }
    }
}
