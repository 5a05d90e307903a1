/*
 * Carries one picked address down five levels, each stored as an id and a display name, plus a
 * type code that says which address it fills. Serializable lets the object travel inside an Intent
 * extra; every field is a String, so nothing else has to be made serializable.
 */
package pelravex.com.yihuxi.module_stroke.view;

import java.io.Serializable;

/**
 * The address being picked: handed from screen to screen (province, city, county, town, village),
 * each adding its choice, and posted on EventBus when the village is chosen. type "0" is the
 * household address, "1" the living address.
 */
public class AddressBean implements Serializable {

    /**
     * type is copied as given; nothing here checks that it is one of the two codes.
     */
    private String type;
    /**
     * Each level keeps its id and name side by side. The setters are independent, so code that
     * changes a level must also clear the lower ones, or they keep the old choice.
     */
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String countyId;
    private String countyName;
    private String townId;
    private String townName;
    private String villageId;
    private String villageName;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyId() {
        return countyId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getTownId() {
        return townId;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    @Override
    public String toString() {
        // Unset levels print as "null null"; right after a province is picked, the text ends with
        // ", null null" four times.
        return "AddressBean{type=" + type + ", " + provinceId + " " + provinceName + ", " + cityId + " " + cityName
                + ", " + countyId + " " + countyName + ", " + townId + " " + townName + ", " + villageId + " " + villageName + "}";
    }
}
