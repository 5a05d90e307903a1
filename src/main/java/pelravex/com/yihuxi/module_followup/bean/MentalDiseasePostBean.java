/*
 * Holds one mental-illness follow-up record as String fields, each set and read through its own
 * getter and setter. There is no constructor and no logic, so a new instance has every field null
 * and carries only the values a caller sets. Coded answers, free-text descriptions, dates and
 * medication details are all plain Strings, and no accessor validates, converts or links them.
 */
package pelravex.com.yihuxi.module_followup.bean;

/**
 * 精神疾病随访数据Bean
 */

public class MentalDiseasePostBean {

    /**
     * Record identifier; nothing in this class assigns it.
     */
    private String id;
    /**
     * Kept apart from id; the class stores both without relating them.
     */
    private String smiFormNo;
    /**
     * Independent of followupVisitDoctorName; setting one never fills in the other.
     */
    private String doctorId;
    private String patientId;
    /**
     * Both follow-up dates are plain Strings, so no format and no ordering between them is
     * enforced here.
     */
    private String thisFollowupVisitDate;
    private String nextFollowupDate;
    private String followupVisitDoctorName;
    /**
     * The fields ending in Code hold codes as text; the class defines no allowed values, so any
     * String is stored.
     */
    private String selfRecogEvalCode;
    private String sleepQualityCode;
    private String dietQualityCode;
    /**
     * The four referral fields are independent: a referralMark can be set without a reason,
     * organisation or department, and the reverse.
     */
    private String referralMark;
    private String referralReason;
    private String refertoOrgName;
    private String refertoDeptName;
    /**
     * drugAdverseMark and drugAdverseDescr are separate; setting the mark neither requires nor
     * clears the description.
     */
    private String drugAdverseMark;
    private String drugAdverseDescr;
    /**
     * The rehabilitation code and its guide text are separate fields with no link enforced between
     * them.
     */
    private String mentalRehabMeansCode;
    private String mentalRehabMeansGuide;
    private String smiVisitEvalCode;
    private String pastTreatResultCode;
    private String drugComplianceCode;
    private String assistExamDescr;
    /**
     * Symptoms share this one String, so however several are represented, they reach this class as
     * a single value.
     */
    private String symps;
    private String effect;
    private String socialFunction;
    /**
     * Medication details as one opaque String; nothing here builds or parses its contents.
     */
    private String drugs;
    /**
     * All images share this single String field.
     */
    private String imagesUrl;

    /**
     * Getters return the stored reference unchanged, so an unset field comes back as null.
     */
    public String getId() {
        return id;
    }

    /**
     * Setters overwrite the field with no check, so null replaces any earlier value.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getSmiFormNo() {
        return smiFormNo;
    }

    public void setSmiFormNo(String smiFormNo) {
        this.smiFormNo = smiFormNo;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getThisFollowupVisitDate() {
        return thisFollowupVisitDate;
    }

    public void setThisFollowupVisitDate(String thisFollowupVisitDate) {
        this.thisFollowupVisitDate = thisFollowupVisitDate;
    }

    public String getNextFollowupDate() {
        return nextFollowupDate;
    }

    public void setNextFollowupDate(String nextFollowupDate) {
        this.nextFollowupDate = nextFollowupDate;
    }

    public String getFollowupVisitDoctorName() {
        return followupVisitDoctorName;
    }

    public void setFollowupVisitDoctorName(String followupVisitDoctorName) {
        this.followupVisitDoctorName = followupVisitDoctorName;
    }

    public String getSelfRecogEvalCode() {
        return selfRecogEvalCode;
    }

    public void setSelfRecogEvalCode(String selfRecogEvalCode) {
        this.selfRecogEvalCode = selfRecogEvalCode;
    }

    public String getSleepQualityCode() {
        return sleepQualityCode;
    }

    public void setSleepQualityCode(String sleepQualityCode) {
        this.sleepQualityCode = sleepQualityCode;
    }

    public String getDietQualityCode() {
        return dietQualityCode;
    }

    public void setDietQualityCode(String dietQualityCode) {
        this.dietQualityCode = dietQualityCode;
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

    public String getDrugAdverseMark() {
        return drugAdverseMark;
    }

    public void setDrugAdverseMark(String drugAdverseMark) {
        this.drugAdverseMark = drugAdverseMark;
    }

    public String getDrugAdverseDescr() {
        return drugAdverseDescr;
    }

    public void setDrugAdverseDescr(String drugAdverseDescr) {
        this.drugAdverseDescr = drugAdverseDescr;
    }

    public String getMentalRehabMeansCode() {
        return mentalRehabMeansCode;
    }

    public void setMentalRehabMeansCode(String mentalRehabMeansCode) {
        this.mentalRehabMeansCode = mentalRehabMeansCode;
    }

    public String getMentalRehabMeansGuide() {
        return mentalRehabMeansGuide;
    }

    public void setMentalRehabMeansGuide(String mentalRehabMeansGuide) {
        this.mentalRehabMeansGuide = mentalRehabMeansGuide;
    }

    public String getSmiVisitEvalCode() {
        return smiVisitEvalCode;
    }

    public void setSmiVisitEvalCode(String smiVisitEvalCode) {
        this.smiVisitEvalCode = smiVisitEvalCode;
    }

    public String getPastTreatResultCode() {
        return pastTreatResultCode;
    }

    public void setPastTreatResultCode(String pastTreatResultCode) {
        this.pastTreatResultCode = pastTreatResultCode;
    }

    public String getDrugComplianceCode() {
        return drugComplianceCode;
    }

    public void setDrugComplianceCode(String drugComplianceCode) {
        this.drugComplianceCode = drugComplianceCode;
    }

    public String getAssistExamDescr() {
        return assistExamDescr;
    }

    public void setAssistExamDescr(String assistExamDescr) {
        this.assistExamDescr = assistExamDescr;
    }

    public String getSymps() {
        return symps;
    }

    public void setSymps(String symps) {
        this.symps = symps;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getSocialFunction() {
        return socialFunction;
    }

    public void setSocialFunction(String socialFunction) {
        this.socialFunction = socialFunction;
    }

    public String getDrugs() {
        return drugs;
    }

    public void setDrugs(String drugs) {
        this.drugs = drugs;
    }

    public String getImagesUrl() {
        return imagesUrl;
    }

    public void setImagesUrl(String imagesUrl) {
        this.imagesUrl = imagesUrl;
    }
}
