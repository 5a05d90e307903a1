/*
 * Collects the request paths for patient, doctor, contact, family-group, team and discussion-group
 * lookups, profile updates and file upload. It also holds mutable static base addresses, an app
 * type code and the active crash key. The path constants are final, while the fields below the
 * marker line are plain statics that other code may reassign at run time.
 */
package com.netease.nim.uikit.an_yihuxibridge;

public class ApiService {

    /**
     * 查询用户信息
     */
    public static final String selectUserInfoByUsername = "/phms/acc/patient/info/id";

    /**
     * 查询医生信息
     */
    public static final String selectDoctorInfoByUsername = "/phms/acc/doctor/info/id";

    /**
     * 修改个人信息
     */
    public static final String updateInfo = "/phms/acc/doctor/update";

    /**
     * 修改患者信息
     */
    public static final String updatepatientInfo = "/phms/acc/patient/update";

    /**
     * 上传文件
     */
    public static final String uploadFile = "/phms/acc/common/upload";

    /**
     * 获取通讯录
     */
    public static final String selectAllContact = "/API/V2.1/selectAllContact";

    /**
     * 获取家庭群成员
     */
    public static final String getFamilyDoc = "/phms/acc/patient/list/doctor-id";

    /**
     * 获取与你健康管理相关的战队患者列表
     */
    public static final String getPatient = "/phms/acc/patient/list-friend/doctor-id";

    /**
     * 获取与你健康管理相关的所有战队成员
     */
    public static final  String getFriendsDoctors = "/phms/acc/friends/doctors";

    /**
     * 根据环信群id获取群信息
     */
    public static final String selectDoctorGroupByEmchatGroupId = "/phms/acc/patient/discuss/info/group-id";

    /************************************以下不需要修改 */
    public static String apiurl = "https://logs.service.example";
    /**
     * MyUserInfo.getAvatar prepends this to any avatar value that does not contain http.
     */
    public static String fileurl = "http://file.service.example";
    public static String apptype = "yihuxi";//应用编号
    public static String CrashKey_Test = "CRASH_KEY_TEST_PLACEHOLDER";//crash软件标识符
    public static String CrashKey_Offcial = "CRASH_KEY_PLACEHOLDER";//crash软件标识符
    public static String testfileurl = "http://172.16.100.6:8783";
    /************************************以下不需要修改 */

    /*                     当前crash软件标识符                   */
    public static String CrashKey = CrashKey_Offcial;
    /**
     * Copied from apiurl when the class initializes, so reassigning apiurl afterwards leaves
     * startUrl unchanged.
     */
    public static String startUrl = apiurl;
}
