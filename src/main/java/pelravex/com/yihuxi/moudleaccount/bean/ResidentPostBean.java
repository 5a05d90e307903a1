/*
 * Request body for one resident that a doctor saves, filled field by field through setters and
 * serialized as JSON whose keys are the field names, so address_detail and confirmation_time keep
 * their underscores when sent. The nested address object is created with the bean and filled in
 * place through getAccAddressVO(), while the follow tags are handed over as a whole list. Every
 * class here implements Serializable, because Java serialization needs each non-transient field,
 * including the nested objects and the list, to be serializable too.
 */
package pelravex.com.yihuxi.moudleaccount.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Body of /phms/acc/patient/saveOrUpdate-my: a resident registered by the doctor, with the
 * household (fid and the relation to the head), the address and the poverty data. Posted as JSON.
 */
public class ResidentPostBean implements Serializable {

    private String doctorId;
    private String avatar;
    private String name;
    /**
     * "0" man, "1" woman.
     */
    private String sex;
    private String idcard;
    private String birthday;
    private String phone;
    private String height;
    private String weight;
    private String waistline;
    /**
     * Id of the household head; empty for a head.
     */
    private String fid;
    /**
     * Relation to the head, a value of the "family_name" dictionary.
     */
    private String familyName;
    private String address_detail;
    private String poor;
    private String poorType;
    private String poorAttribute;
    /**
     * Created eagerly so callers can set the address parts on getAccAddressVO() without a null
     * check; there is no setter to replace it.
     */
    private AccAddressVO accAddressVO = new AccAddressVO();
    /**
     * Starts as an empty list, which serializes as [] when no tags are set; Gson omits null fields
     * by default, so setting this to null drops the key from the body.
     */
    private List<FocusFollow> focusFollows = new ArrayList<>();

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWaistline(String waistline) {
        this.waistline = waistline;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public void setPoor(String poor) {
        this.poor = poor;
    }

    public void setPoorType(String poorType) {
        this.poorType = poorType;
    }

    public void setPoorAttribute(String poorAttribute) {
        this.poorAttribute = poorAttribute;
    }

    public AccAddressVO getAccAddressVO() {
        return accAddressVO;
    }

    /**
     * Keeps the caller's list by reference, so changes made to that list afterwards show up in the
     * posted body.
     */
    public void setFocusFollows(List<FocusFollow> focusFollows) {
        this.focusFollows = focusFollows;
    }

    /**
     * The five-level address: ids and names of province, city, county, town and village.
     */
    public static class AccAddressVO implements Serializable {
        /**
         * Each level's id and name are set by separate setters, so callers must set both for a
         * level to be sent complete.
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
        private String villageName;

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

    /**
     * One follow tag: a "follow_reason" code ("1" hypertension ... "9" family planning), with the
     * date a disease was confirmed or, for a cleared disease, the date of recovery.
     */
    public static class FocusFollow implements Serializable {
        private String type;
        /**
         * Sent under the key confirmation_time while the next field goes out as recoveryTime; the
         * two keys differ in style, so each must match the server's key exactly.
         */
        private String confirmation_time;
        private String recoveryTime;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getConfirmation_time() {
            return confirmation_time;
        }

        public void setConfirmation_time(String confirmation_time) {
            this.confirmation_time = confirmation_time;
        }

        /**
         * recoveryTime has a setter but no getter, so callers only write it and it is read back
         * only through the JSON.
         */
        public void setRecoveryTime(String recoveryTime) {
            this.recoveryTime = recoveryTime;
        }
    }
}
