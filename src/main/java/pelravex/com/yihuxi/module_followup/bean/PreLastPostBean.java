/*
 * Holds one follow-up record as 30 private String fields, each with exactly one getter and one
 * setter that touch only that field. Nothing is computed, parsed or validated. Values stay null
 * until set, and each is returned exactly as stored. The class has no equals, hashCode or
 * toString, so records compare by identity, and matching two records means comparing fields such
 * as getId.
 */
package pelravex.com.yihuxi.module_followup.bean;

public class PreLastPostBean {

    /**
     * id, postVisitFormNO and patientId are separate text identifiers. Setting one never fills or
     * checks another.
     */
    private String id;
    /**
     * dataType is never read inside the class. Any branching on its value happens in callers.
     */
    private String dataType;
    private String postVisitFormNO;
    private String patientId;
    private String doctorId;
    /**
     * The two visit dates are unordered text. Nothing checks that nextVisitDate falls after
     * followUpVisitDate.
     */
    private String followUpVisitDate;
    private String nextVisitDate;
    private String visitDoctorName;
    /**
     * The temperature is text, so the caller's decimal separator and unit are kept as given and
     * never converted.
     */
    private String bodyTemperature;
    private String sbp;
    private String dbp;
    private String healthConditionDescr;
    private String psychologyConditionDescr;
    /**
     * Code and description pairs, like this one and the wound-healing pair, are stored
     * independently. A description can be present while its code is null.
     */
    private String eastExamResultCode;
    private String eastExamResultDescr;
    private String corpusteriAbnormMark;
    private String corpusuteriAbnormDescr;
    /**
     * A Mark-and-description pair with no link enforced between its halves.
     */
    private String lochiaAbnormMark;
    private String lochiaDescr;
    private String woundHealingCode;
    private String woundHealingDescr;
    private String otherExamResultDescr;
    private String pregHealthAbnormMark;
    private String pregHealthAbnormDescr;
    /**
     * The referral fields are independent. Nothing requires a reason or destination when
     * referralMark is set.
     */
    private String referralMark;
    private String referralReason;
    private String refertoOrgName;
    private String refertoDeptName;
    /**
     * imagesUrl is one string, and any splitting of several locations is left to callers.
     */
    private String imagesUrl;
    private String healthGuide;

    /**
     * Getters return the stored reference. Because String is immutable, a returned value cannot
     * alter the record.
     */
    public String getId() {
        return id;
    }

    /**
     * Setters overwrite without checks. Null clears a field, and only the last call's value is
     * kept.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getPostVisitFormNO() {
        return postVisitFormNO;
    }

    public void setPostVisitFormNO(String postVisitFormNO) {
        this.postVisitFormNO = postVisitFormNO;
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

    public String getFollowUpVisitDate() {
        return followUpVisitDate;
    }

    public void setFollowUpVisitDate(String followUpVisitDate) {
        this.followUpVisitDate = followUpVisitDate;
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

    public String getBodyTemperature() {
        return bodyTemperature;
    }

    public void setBodyTemperature(String bodyTemperature) {
        this.bodyTemperature = bodyTemperature;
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

    public String getHealthConditionDescr() {
        return healthConditionDescr;
    }

    public void setHealthConditionDescr(String healthConditionDescr) {
        this.healthConditionDescr = healthConditionDescr;
    }

    public String getPsychologyConditionDescr() {
        return psychologyConditionDescr;
    }

    public void setPsychologyConditionDescr(String psychologyConditionDescr) {
        this.psychologyConditionDescr = psychologyConditionDescr;
    }

    public String getEastExamResultCode() {
        return eastExamResultCode;
    }

    public void setEastExamResultCode(String eastExamResultCode) {
        this.eastExamResultCode = eastExamResultCode;
    }

    public String getEastExamResultDescr() {
        return eastExamResultDescr;
    }

    public void setEastExamResultDescr(String eastExamResultDescr) {
        this.eastExamResultDescr = eastExamResultDescr;
    }

    public String getCorpusteriAbnormMark() {
        return corpusteriAbnormMark;
    }

    public void setCorpusteriAbnormMark(String corpusteriAbnormMark) {
        this.corpusteriAbnormMark = corpusteriAbnormMark;
    }

    public String getCorpusuteriAbnormDescr() {
        return corpusuteriAbnormDescr;
    }

    public void setCorpusuteriAbnormDescr(String corpusuteriAbnormDescr) {
        this.corpusuteriAbnormDescr = corpusuteriAbnormDescr;
    }

    public String getLochiaAbnormMark() {
        return lochiaAbnormMark;
    }

    public void setLochiaAbnormMark(String lochiaAbnormMark) {
        this.lochiaAbnormMark = lochiaAbnormMark;
    }

    public String getLochiaDescr() {
        return lochiaDescr;
    }

    public void setLochiaDescr(String lochiaDescr) {
        this.lochiaDescr = lochiaDescr;
    }

    public String getWoundHealingCode() {
        return woundHealingCode;
    }

    public void setWoundHealingCode(String woundHealingCode) {
        this.woundHealingCode = woundHealingCode;
    }

    public String getWoundHealingDescr() {
        return woundHealingDescr;
    }

    public void setWoundHealingDescr(String woundHealingDescr) {
        this.woundHealingDescr = woundHealingDescr;
    }

    public String getOtherExamResultDescr() {
        return otherExamResultDescr;
    }

    public void setOtherExamResultDescr(String otherExamResultDescr) {
        this.otherExamResultDescr = otherExamResultDescr;
    }

    public String getPregHealthAbnormMark() {
        return pregHealthAbnormMark;
    }

    public void setPregHealthAbnormMark(String pregHealthAbnormMark) {
        this.pregHealthAbnormMark = pregHealthAbnormMark;
    }

    public String getPregHealthAbnormDescr() {
        return pregHealthAbnormDescr;
    }

    public void setPregHealthAbnormDescr(String pregHealthAbnormDescr) {
        this.pregHealthAbnormDescr = pregHealthAbnormDescr;
    }

    public String getReferralMark() {
        return referralMark;
    }

    public void setReferralMark(String referralMark) {
        this.referralMark = referralMark;
    }

    public String getReferralReason() {
        return referralReason;
    }

    public void setReferralReason(String referralReason) {
        this.referralReason = referralReason;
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

    public String getImagesUrl() {
        return imagesUrl;
    }

    public void setImagesUrl(String imagesUrl) {
        this.imagesUrl = imagesUrl;
    }

    public String getHealthGuide() {
        return healthGuide;
    }

    /**
     * The final setter overwrites healthGuide like every other setter, with no length or content
     * check.
     */
    public void setHealthGuide(String healthGuide) {
        this.healthGuide = healthGuide;
    }
}
