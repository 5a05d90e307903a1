package pelravex.com.yihuxi.moudleaccount.bean;

/**
 * Body of /phms/acc/{patient,doctor}/address/update: the user and the ids and names of the five
 * address levels.
 */
public class AdressUpdatePostBean {

    private String userId;
    private String province;
    private String provinceName;
    private String city;
    private String cityName;
    private String county;
    private String countyName;
    private String town;
    private String townName;
    private String village;
    private String villageName;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }
}
