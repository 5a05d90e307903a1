/*
 * UserInfo is a data holder for a user, a family member or a doctor record, and an ORMLite table
 * named UserInfo. Only fields marked @DatabaseField are persisted. The rest are plain public
 * fields that the database layer ignores, including the nested lists of users and follow-up
 * entries. ORMLite needs a no-argument constructor, which the implicit default one supplies.
 */
package pelravex.com.yihuxi.moudleaccount;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

@DatabaseTable(tableName = "UserInfo")
public class UserInfo {

    /**
     * The only field with an initial value; every other String starts as null.
     */
    public String result = "";

    public String county;
    public String id;
    public String weight;
    public String city;
    public String userPassword;
    public String userSex;
    public String sex;
    public String birthday;
    public String userDept;
    public String userWeight;
    public String status;
    public String userBirthday;
    public String userHeight;
    public String remark;
    public String height;
    public String disease;
    public String userID;
    public String userHospitall;
    public String userCallOutTime;
    public String f11;

    public String followUp;
    public String physiologicalStatus;

    /**
     * Persisted column; familyName just below is not stored.
     */
    @DatabaseField
    public String familyEmchatID;
    public String familyName;
     /**
      * Not persisted. Elements are inner-class instances, so each must be created with an
      * enclosing UserInfo.
      */
     public List<FocusFollowBean> focusFollow;

    public String userCreatTime;
    public String phone;
    public String town;
    public String townName;
    public String province;
    public String provinceName;
    public String cityName;
    public String countyName;
    public String village;
    public String villageName;



    /**
     * Non-static inner class, so every instance holds a reference to a UserInfo and cannot be
     * created without one.
     */
    public  class FocusFollowBean {
        public String id;
        public String type;
        public String recoveryTime;
        public String patientId;
        public String status;
        public String confirmationTime;
        public String count;
    }



    /**
     * Recursive list of the same type; neither this nor childUsers is saved by ORMLite.
     */
    public List<UserInfo> familyUsers;

    public String avatar;
    public String name;
    public String hasEditAuthority;
    public String fid;

    /**
     * The database assigns this key on insert; it stays 0 on objects that have not been saved yet.
     */
    @DatabaseField(generatedId = true)
    public long ids;

    @DatabaseField
    public String emchatID;

    /**
     * Persisted; the similarly named idcard field below is a separate, unpersisted value.
     */
    @DatabaseField
    public String identityCard;
    public String idcard;

    @DatabaseField
    public String userHeadPic;

    @DatabaseField
    public String userNickName;

    @DatabaseField
    public String isDoctor;

    @DatabaseField
    public String isFollow;

    @DatabaseField
    public String userType;

    @DatabaseField
    public String bindStatus;


    public String physiological;
    public String poor;
    public String isPoor;
    public String poorType;
    public String poorReason;

    public String intro;
    public String skill;
    public String dept;
    public String deptLabel;
    public String title;
    public String titleLabel;
    public String orgLabel;
    public String org;
    public String department;
    public String departmentLabel;
    public List<UserInfo> childUsers;
    public String rejectReason;

    public String visitingTime;
    public String doctorId;
    public String isAcceptMessage;
    public String docIntroduce;
    public String docSkilled;
    public String reminded;
    public String userProfessionalTitle;
    public String userPhone;

    public String realname;
    /**
     * Both realname and realName exist as separate fields; which one is filled depends on whoever
     * populates the object.
     */
    public String realName;
}
