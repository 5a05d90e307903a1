package pelravex.com.yihuxi.nim_chat.bridge_custom.bean;

/**
 * The body of /phms/acc/doctor/update: the doctor's id and the fields to change. Fields left
 * unset stay null and are left out of the JSON, so the server keeps their stored values.
 */
public class DoctorInfoPostBean {
    private String id;
    private String idcard;
    private String realname;
    private String name;
    private String phone;
    private String avatar;
    private String birthday;
    private String height;
    private String weight;
    /** The weekly visiting schedule: Base64 of a JSON list of DocTime rows. */
    private String visitingTime;
    private String sex;
    private String waistline;

    public void setId(String id) {
        this.id = id;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setVisitingTime(String visitingTime) {
        this.visitingTime = visitingTime;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setWaistline(String waistline) {
        this.waistline = waistline;
    }
}
