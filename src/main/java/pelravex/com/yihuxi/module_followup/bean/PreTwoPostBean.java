/*
 * Holds one prenatal follow-up visit record as a flat set of string fields, each read and written
 * only through its own getter and setter pair. Nothing here converts, parses or checks a value, so
 * measurements such as weight, blood pressure, fundal height and heart rate stay as the exact text
 * they were set to. A new instance has every field null until a setter fills it. No field depends
 * on another, so callers may set them in any order and leave any of them unset.
 */
package pelravex.com.yihuxi.module_followup.bean;

/**
 * Declares no constructor, so only the implicit no-argument one exists; callers build an empty
 * instance and fill it field by field.
 */
public class PreTwoPostBean {
    private String id;// 唯一标识
    private String prenVisitFormNo;// 孕检表编号
    /**
     * Kept apart from id and prenVisitFormNo, and nothing in this class links the three, so each
     * must be set on its own.
     */
    private String number;
    private String patientId;// 患者标识
    private String doctorId;// 工作人员标识
    private String thisVisitDate;// 本次访视日期
    private String nextVisitDate;// 下次访视日期
    private String visitDoctorName;// 随访医生姓名
    private String gestWeeks;// 妊娠周数
    private String weight;// 体重
    private String chiefComplaint;// 主诉
    /**
     * The systolic and diastolic values are independent strings; nothing here compares them,
     * parses them or requires both to be present.
     */
    private String sbp;//  收缩压
    private String dbp;// 舒张压
    private String fundusHeight;   // 宫底高度
    private String abdomenCircum;//腹围
    /**
     * The position code and the abnormal-position description are stored separately, so setting or
     * clearing one leaves the other unchanged.
     */
    private String fetusPositionCode;//胎位编码
    private String fetusPositionDescr;//胎位异常描述
    private String fetalHeartRate;// 胎心率
    private String hgb;// 血红蛋白值
    private String proQuanTestValue;// 血、尿、便检测结果
    /**
     * The health-problem mark and its description further down are unrelated fields here, so a
     * mark can be set with no description and the reverse.
     */
    private String pregHealthAbnormMark;// 妊娠其他健康问题标识
    /**
     * The referral mark and the three referral fields after it are not kept in step: clearing the
     * mark does not clear the organisation, department or reason.
     */
    private String referralMark;// 转诊标识
    private String refertoOrgName;// 转诊机构名称
    private String refertoDeptName;// 转诊科室名称
    private String referralReason;// 转诊原因
    private String healthGuide;// 健康指导
    private String otherExamResultDescr;// 其他检查结果描述
    private String pregHealthAbnormDescr;// 妊娠其他健康问题描述
    /**
     * Held as a single string that this class neither splits nor checks.
     */
    private String imagesUrl;// 图片路径

    /**
     * Like every getter below, returns the stored reference as is, so an unset field comes back as
     * null rather than an empty string.
     */
    public String getId() {
        return id;
    }

    /**
     * Like every setter below, assigns without trimming or validation; passing null clears the
     * field.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getPrenVisitFormNo() {
        return prenVisitFormNo;
    }

    public void setPrenVisitFormNo(String prenVisitFormNo) {
        this.prenVisitFormNo = prenVisitFormNo;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getThisVisitDate() {
        return thisVisitDate;
    }

    public void setThisVisitDate(String thisVisitDate) {
        this.thisVisitDate = thisVisitDate;
    }

    public String getNextVisitDate() {
        return nextVisitDate;
    }

    public void setNextVisitDate(String nextVisitDate) {
        this.nextVisitDate = nextVisitDate;
    }

    public String getVisitDoctorName() {
        return visitDoctorName;
    }

    public void setVisitDoctorName(String visitDoctorName) {
        this.visitDoctorName = visitDoctorName;
    }

    public String getGestWeeks() {
        return gestWeeks;
    }

    public void setGestWeeks(String gestWeeks) {
        this.gestWeeks = gestWeeks;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Weight is text, so a value such as "62.5" is kept as those characters, and any caller doing
     * arithmetic must parse it first.
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getChiefComplaint() {
        return chiefComplaint;
    }

    public void setChiefComplaint(String chiefComplaint) {
        this.chiefComplaint = chiefComplaint;
    }

    public String getSbp() {
        return sbp;
    }

    public void setSbp(String sbp) {
        this.sbp = sbp;
    }

    public String getDbp() {
        return dbp;
    }

    public void setDbp(String dbp) {
        this.dbp = dbp;
    }

    public String getFundusHeight() {
        return fundusHeight;
    }

    public void setFundusHeight(String fundusHeight) {
        this.fundusHeight = fundusHeight;
    }

    public String getAbdomenCircum() {
        return abdomenCircum;
    }

    public void setAbdomenCircum(String abdomenCircum) {
        this.abdomenCircum = abdomenCircum;
    }

    public String getFetusPositionCode() {
        return fetusPositionCode;
    }

    public void setFetusPositionCode(String fetusPositionCode) {
        this.fetusPositionCode = fetusPositionCode;
    }

    public String getFetusPositionDescr() {
        return fetusPositionDescr;
    }

    public void setFetusPositionDescr(String fetusPositionDescr) {
        this.fetusPositionDescr = fetusPositionDescr;
    }

    public String getFetalHeartRate() {
        return fetalHeartRate;
    }

    public void setFetalHeartRate(String fetalHeartRate) {
        this.fetalHeartRate = fetalHeartRate;
    }

    public String getHgb() {
        return hgb;
    }

    public void setHgb(String hgb) {
        this.hgb = hgb;
    }

    public String getProQuanTestValue() {
        return proQuanTestValue;
    }

    public void setProQuanTestValue(String proQuanTestValue) {
        this.proQuanTestValue = proQuanTestValue;
    }

    public String getPregHealthAbnormMark() {
        return pregHealthAbnormMark;
    }

    public void setPregHealthAbnormMark(String pregHealthAbnormMark) {
        this.pregHealthAbnormMark = pregHealthAbnormMark;
    }

    public String getReferralMark() {
        return referralMark;
    }

    public void setReferralMark(String referralMark) {
        this.referralMark = referralMark;
    }

    public String getRefertoOrgName() {
        return refertoOrgName;
    }

    public void setRefertoOrgName(String refertoOrgName) {
        this.refertoOrgName = refertoOrgName;
    }

    public String getRefertoDeptName() {
        return refertoDeptName;
    }

    public void setRefertoDeptName(String refertoDeptName) {
        this.refertoDeptName = refertoDeptName;
    }

    public String getReferralReason() {
        return referralReason;
    }

    public void setReferralReason(String referralReason) {
        this.referralReason = referralReason;
    }

    public String getHealthGuide() {
        return healthGuide;
    }

    public void setHealthGuide(String healthGuide) {
        this.healthGuide = healthGuide;
    }

    public String getOtherExamResultDescr() {
        return otherExamResultDescr;
    }

    public void setOtherExamResultDescr(String otherExamResultDescr) {
        this.otherExamResultDescr = otherExamResultDescr;
    }

    public String getPregHealthAbnormDescr() {
        return pregHealthAbnormDescr;
    }

    public void setPregHealthAbnormDescr(String pregHealthAbnormDescr) {
        this.pregHealthAbnormDescr = pregHealthAbnormDescr;
    }

    public String getImagesUrl() {
        return imagesUrl;
    }

    public void setImagesUrl(String imagesUrl) {
        this.imagesUrl = imagesUrl;
    }

}
