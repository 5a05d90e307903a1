package pelravex.com.yihuxi.nim_chat.bridge_custom.bean;

/**
 * Body of /phms/acc/doctor/update: the doctor's id and the fields to change; an empty or absent
 * field leaves the stored value as it is.
 */
public class DoctorInfoPostBean {

    private String id;
    private String phone;
    private String name;
    private String realname;
    private String idcard;
    private String avatar;
    private String sex;
    private String birthday;
    private String height;
    private String weight;
    private String waistline;
    private String visitingTime;

    public void setId(String id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setSex(String sex) {
        this.sex = sex;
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

    public void setWaistline(String waistline) {
        this.waistline = waistline;
    }

    public void setVisitingTime(String visitingTime) {
        this.visitingTime = visitingTime;
    }
}
