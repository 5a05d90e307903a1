package pelravex.com.yihuxi.nim_chat.bridge_custom.bean;

/**
 * Body of /phms/acc/patient/update: the patient's id and the fields to change; fields left null
 * are not sent (Gson leaves nulls out) and keep their stored values.
 */
public class PatientInfoPostBean {

    /**
     * 资料 id
     */
    private String id;
    private String name;
    private String realname;
    private String sex;
    private String birthday;
    private String idcard;
    private String phone;
    private String avatar;
    private String height;
    private String weight;
    private String waistline;
    private String physiological;
    private String addressDetail;
    /**
     * relation to the household head, a "family_name" value
     */
    private String familyName;
    /**
     * "1" poor, "0" not poor
     */
    private String poor;
    /**
     * poverty reason, a "poor_reason" value
     */
    private String poorType;
    /**
     * a "poor_property" value
     */
    private String poorAttribute;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public void setPhysiological(String physiological) {
        this.physiological = physiological;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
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
}
