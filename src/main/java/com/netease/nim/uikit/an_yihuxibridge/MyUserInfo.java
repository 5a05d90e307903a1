/*
 * Describes a doctor or patient profile that is filled from server replies and, through the
 * ORMLite annotations, stores a subset of its fields as rows of the MyUserInfo table. It
 * implements the imported UserInfo interface so the account, display name and avatar can be read
 * from it, with the avatar resolved against ApiService.fileurl. Only fields carrying
 * @DatabaseField are persisted; the rest, including id, exist only in memory.
 */
package com.netease.nim.uikit.an_yihuxibridge;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.List;

@DatabaseTable(tableName = "MyUserInfo")
public class MyUserInfo  implements UserInfo {


    /**
     * Generated local row key, separate from the server id that getAccount returns.
     */
    @DatabaseField(generatedId = true)
    public long ids;//id
    @DatabaseField//是否为 医生
    public String isDoctor;//是否为 医生
    //用户id
    public String id;
    @DatabaseField//环信ids
    public String emchatID;
    @DatabaseField
    public String familyEmchatID;
    @DatabaseField
    public String identityCard;//患者 身份证
    @DatabaseField
    public String bindStatus;//绑定状态
    @DatabaseField//昵称
    public String userNickName="";
    @DatabaseField//头像
    public String userHeadPic;
    @DatabaseField//1 医生 2 患者
    public String userType;
    /**
     * Not persisted, so getName on an object loaded from the table returns null.
     */
    public String name;
    public String realName;
    public String realname;
    public String sex;
    //1是关注
    @DatabaseField
    public String isFollow;//1是关注
    public String idcard;
    public String intro;
    public String userPhone;
    public String disease;
    public String fid;
    public String f11;
    public String avatar;
    public String weight;
    public String height;
    public String birthday;
    public String phone;
    public String waistline;

    /**
     * Starts as an empty string rather than null.
     */
    public String result = "";
    public String docSkilled;
    public String userSex;
    public String userBirthday;
    public String physiologicalStatus;
    public String userHospitall;
    public String userDept;
    public String userHeight;
    public String userWeight;
    public String userProfessionalTitle;
    public String userPassword;
    public String initialLetter;

    public String userCallOutTime;
    public String userCreatTime;

    public String province;
    public String city;
    public String county;
    public String town;
    public String village;
    public String addressDetail;
    public String cityName;
    public String provinceName;
    public String countyName;
    public String townName;
    public String villageName;
    public String indentityCard;
    public String department;
    public String departmentLabel;
    public String dept;
    public String deptLabel;
    public String org;
    public String orgLabel;
    public String title;
    public String titleLabel;

    public List<MyUserInfo> familyUsers;//家庭成员
    public List<MyUserInfo> childUsers;//子女
    public String followReason;
    public String familyName;
    public String followUp;

    public String remark;//医生关注的备注
    public String rejectReason;

    public List<FocusFollowBean> focusFollow;

    public String physiological;
    public String type;
    public String status;
    public String isPoor;
    public String visitingTime;
    public String skill;
    public String poor;
    public String poorReason;
    public String poorType;
    public String docIntroduce;
    public String reminded;

    public String isAcceptMessage;
    public String hasEditAuthority;//0无修改关爱卡片权限（非关注的医生）

    public MyUserInfo(String id) {
        this.id = id;
    }

    /**
     * ORMLite builds rows read from the table through this no-argument constructor.
     */
    MyUserInfo() {
    }



    /**
     * Inner, not static, so each instance is tied to an enclosing MyUserInfo.
     */
    public class FocusFollowBean{
        public String id;
        public String status;//确认状态 0 未确认 1已确认
        public String confirmationTime;//提出确诊时间
        public String type;//记录项（ 香烟，喝酒）
        public String count;//过去一月的次数

        public String patientId;
        public String recoveryTime;


    }


    public String doctorId;

    public boolean exp;
    public boolean cache=false;

    /*
    * 用户ID
    */
    public String userID;


    /**
     * Returns the in-memory server id, not the generated ids key.
     */
    @Override
    public String getAccount() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Builds the image address. The fixed account YJXM10001 maps to a bundled drawable URI.
     * Otherwise an avatar containing http, including https, is used as is, and anything else is
     * prefixed with ApiService.fileurl, so "/a.png" becomes fileurl + "/a.png". A null avatar
     * throws inside the try, the exception is swallowed and null is returned.
     */
    @Override
    public String getAvatar() {
        String url=null;
        if (id.equalsIgnoreCase("YJXM10001")){
            url="drawable://" + R.drawable.xiaomi;
        }else {
            try {
                if (avatar.contains("http")) {
                    url = avatar;
                } else {
                    url = ApiService.fileurl + avatar;
                }
            } catch (Exception e) {
            }
        }
        return url;
    }



}
