/*
 * Holds a flat set of String properties, each reached through a matching getter and setter, with
 * no other behavior. No constructor is declared, so Java supplies a public no-argument one and
 * every field starts as null. Callers can fill the fields in any order, because no setter reads or
 * changes any field but its own. Nothing is validated, trimmed, parsed or converted: whatever
 * String a setter receives, including null or empty text, is exactly what the matching getter
 * later returns. equals, hashCode and toString are not overridden, so two instances holding
 * identical values are still unequal under equals.
 */
package pelravex.com.yihuxi.module_followup.bean;

/**
 * Instances are mutable and unsynchronized; if one is shared between threads, callers must
 * coordinate writes themselves, since each setter simply assigns its field.
 */
public class SixChildPostBean {
    /**
     * The identifier fields are opaque Strings, and the class never checks their format or
     * uniqueness, or whether id, patientId and doctorId refer to anything.
     */
    private String id;
    private String healthRecordNo;
    private String patientId;
    private String doctorId;
    /**
     * monthMark is kept as text like every other field, so any value is accepted and returned
     * unchanged, whatever set of values a caller expects.
     */
    private String monthMark;
    private String visitDoctorName;
    /**
     * Both visit dates are raw Strings with no date type or format check, so nothing ensures that
     * nextVisitDate is later than thisVisitDate; parsing and ordering are left to callers.
     */
    private String thisVisitDate;
    private String nextVisitDate;
    /**
     * Numeric-looking values such as dodyLength, weight and headCircumference stay as text: a
     * value of "75.5" comes back as the same four characters, with no unit attached. Callers that
     * need arithmetic must parse it and handle null, empty or non-numeric input themselves.
     */
    private String dodyLength;
    /**
     * Fields ending in EvalCode or Code keep whatever code they are given; no enumeration or
     * lookup limits their values.
     */
    private String helghtEvalCode;
    private String weight;
    private String weightEvalCode;
    private String physicalDevelopEvalCode;
    private String headCircumference;
    private String childComplexionCode;
    /**
     * Each field ending in Mark is a String rather than a boolean, so null, empty text and any
     * other text remain distinct values that the getter returns as stored.
     */
    private String skinAbnormMark;
    private String bregmaCloseMark;
    /**
     * The horizontal and vertical diameters are independent of each other and of bregmaCloseMark,
     * so either can be set whatever bregmaCloseMark holds.
     */
    private String bregmaHorizDiameter;
    private String bregmaVertDiameter;
    private String neckMassMark;
    private String eyeAbnormMark;
    /**
     * The left and right values are separate and unchecked, so a caller can set one side and leave
     * the other null.
     */
    private String leftOriginalEyesight;
    private String rightOriginalEyesight;
    private String earAbnormMark;
    private String hearingScreenResultCode;
    private String oralAbnormMark;
    /**
     * Counts are Strings without bounds, and cariesCount is not compared with teethCount: a
     * cariesCount of "12" stored with a teethCount of "8" is kept exactly as given.
     */
    private String teethCount;
    private String cariesCount;
    private String lungHeartAbnormMark;
    private String abdomenAbnormMark;
    /**
     * The two umbilical-cord fields are set independently; storing a result does not require the
     * fall mark to be set, or the other way round.
     */
    private String umbCordFallMark;
    private String umbCordResultMark;
    private String limbsAbnormMark;
    private String gaitAbnormMark;
    private String ricketsSymptomCode;
    private String ricketsSignCode;
    private String anusGenitaliaAbnormMark;
    /**
     * hgb is stored as text like the other measurements, with no range or unit check.
     */
    private String hgb;
    private String otherPhysical;
    /**
     * outdorrActHours and vitamindDose are free text as well, so "2" and "2.0" are different
     * stored values.
     */
    private String outdorrActHours;
    private String vitamindDose;
    private String developPassMark;
    /**
     * Each 2visitMark field has a companion 2visitInpatTimes field, or others2visitDescr in the
     * case of others2visitMark, but the two are set independently: a times value can be stored
     * while its mark is still null.
     */
    private String sick2visitMark;
    private String pneum2visitMark;
    private String pneum2visitInpatTimes;
    private String diarrhea2visitMark;
    private String diarrhea2visitInpatTimes;
    private String trauma2visitMark;
    private String trauma2visitInpatTimes;
    private String others2visitMark;
    private String others2visitDescr;
    /**
     * The referral details are neither required nor cleared according to referralMark; each of
     * them keeps whatever value was last set.
     */
    private String referralMark;
    private String refertoOrgName;
    private String refertoDeptName;
    private String referralReason;
    private String healthGuide;
    /**
     * imagesUrl is a single String, so any several values a caller wants to keep here must be
     * combined into one String before setting and split apart after reading; the class does
     * neither.
     */
    private String imagesUrl;

    /**
     * Accessor names follow the JavaBeans get/set pattern, so renaming a method changes the
     * property name that bean-introspecting tools derive, even if the field keeps its name.
     */
    public String getId() {
        return id;
    }

    /**
     * Setters assign directly, with no null check and no copy; because Java Strings are immutable,
     * a stored value cannot change afterwards through another reference.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getHealthRecordNo() {
        return healthRecordNo;
    }

    public void setHealthRecordNo(String healthRecordNo) {
        this.healthRecordNo = healthRecordNo;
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

    public String getMonthMark() {
        return monthMark;
    }

    public void setMonthMark(String monthMark) {
        this.monthMark = monthMark;
    }

    public String getVisitDoctorName() {
        return visitDoctorName;
    }

    public void setVisitDoctorName(String visitDoctorName) {
        this.visitDoctorName = visitDoctorName;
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

    public String getDodyLength() {
        return dodyLength;
    }

    public void setDodyLength(String dodyLength) {
        this.dodyLength = dodyLength;
    }

    public String getHelghtEvalCode() {
        return helghtEvalCode;
    }

    public void setHelghtEvalCode(String helghtEvalCode) {
        this.helghtEvalCode = helghtEvalCode;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeightEvalCode() {
        return weightEvalCode;
    }

    public void setWeightEvalCode(String weightEvalCode) {
        this.weightEvalCode = weightEvalCode;
    }

    public String getPhysicalDevelopEvalCode() {
        return physicalDevelopEvalCode;
    }

    public void setPhysicalDevelopEvalCode(String physicalDevelopEvalCode) {
        this.physicalDevelopEvalCode = physicalDevelopEvalCode;
    }

    public String getHeadCircumference() {
        return headCircumference;
    }

    public void setHeadCircumference(String headCircumference) {
        this.headCircumference = headCircumference;
    }

    public String getChildComplexionCode() {
        return childComplexionCode;
    }

    public void setChildComplexionCode(String childComplexionCode) {
        this.childComplexionCode = childComplexionCode;
    }

    public String getSkinAbnormMark() {
        return skinAbnormMark;
    }

    public void setSkinAbnormMark(String skinAbnormMark) {
        this.skinAbnormMark = skinAbnormMark;
    }

    public String getBregmaCloseMark() {
        return bregmaCloseMark;
    }

    public void setBregmaCloseMark(String bregmaCloseMark) {
        this.bregmaCloseMark = bregmaCloseMark;
    }

    public String getBregmaHorizDiameter() {
        return bregmaHorizDiameter;
    }

    public void setBregmaHorizDiameter(String bregmaHorizDiameter) {
        this.bregmaHorizDiameter = bregmaHorizDiameter;
    }

    public String getBregmaVertDiameter() {
        return bregmaVertDiameter;
    }

    public void setBregmaVertDiameter(String bregmaVertDiameter) {
        this.bregmaVertDiameter = bregmaVertDiameter;
    }

    public String getNeckMassMark() {
        return neckMassMark;
    }

    public void setNeckMassMark(String neckMassMark) {
        this.neckMassMark = neckMassMark;
    }

    public String getEyeAbnormMark() {
        return eyeAbnormMark;
    }

    public void setEyeAbnormMark(String eyeAbnormMark) {
        this.eyeAbnormMark = eyeAbnormMark;
    }

    public String getLeftOriginalEyesight() {
        return leftOriginalEyesight;
    }

    public void setLeftOriginalEyesight(String leftOriginalEyesight) {
        this.leftOriginalEyesight = leftOriginalEyesight;
    }

    public String getRightOriginalEyesight() {
        return rightOriginalEyesight;
    }

    public void setRightOriginalEyesight(String rightOriginalEyesight) {
        this.rightOriginalEyesight = rightOriginalEyesight;
    }

    public String getEarAbnormMark() {
        return earAbnormMark;
    }

    public void setEarAbnormMark(String earAbnormMark) {
        this.earAbnormMark = earAbnormMark;
    }

    public String getHearingScreenResultCode() {
        return hearingScreenResultCode;
    }

    public void setHearingScreenResultCode(String hearingScreenResultCode) {
        this.hearingScreenResultCode = hearingScreenResultCode;
    }

    public String getOralAbnormMark() {
        return oralAbnormMark;
    }

    public void setOralAbnormMark(String oralAbnormMark) {
        this.oralAbnormMark = oralAbnormMark;
    }

    public String getTeethCount() {
        return teethCount;
    }

    public void setTeethCount(String teethCount) {
        this.teethCount = teethCount;
    }

    public String getCariesCount() {
        return cariesCount;
    }

    public void setCariesCount(String cariesCount) {
        this.cariesCount = cariesCount;
    }

    public String getLungHeartAbnormMark() {
        return lungHeartAbnormMark;
    }

    public void setLungHeartAbnormMark(String lungHeartAbnormMark) {
        this.lungHeartAbnormMark = lungHeartAbnormMark;
    }

    public String getAbdomenAbnormMark() {
        return abdomenAbnormMark;
    }

    public void setAbdomenAbnormMark(String abdomenAbnormMark) {
        this.abdomenAbnormMark = abdomenAbnormMark;
    }

    public String getUmbCordFallMark() {
        return umbCordFallMark;
    }

    public void setUmbCordFallMark(String umbCordFallMark) {
        this.umbCordFallMark = umbCordFallMark;
    }

    public String getUmbCordResultMark() {
        return umbCordResultMark;
    }

    public void setUmbCordResultMark(String umbCordResultMark) {
        this.umbCordResultMark = umbCordResultMark;
    }

    public String getLimbsAbnormMark() {
        return limbsAbnormMark;
    }

    public void setLimbsAbnormMark(String limbsAbnormMark) {
        this.limbsAbnormMark = limbsAbnormMark;
    }

    public String getGaitAbnormMark() {
        return gaitAbnormMark;
    }

    public void setGaitAbnormMark(String gaitAbnormMark) {
        this.gaitAbnormMark = gaitAbnormMark;
    }

    public String getRicketsSymptomCode() {
        return ricketsSymptomCode;
    }

    public void setRicketsSymptomCode(String ricketsSymptomCode) {
        this.ricketsSymptomCode = ricketsSymptomCode;
    }

    public String getRicketsSignCode() {
        return ricketsSignCode;
    }

    public void setRicketsSignCode(String ricketsSignCode) {
        this.ricketsSignCode = ricketsSignCode;
    }

    public String getAnusGenitaliaAbnormMark() {
        return anusGenitaliaAbnormMark;
    }

    public void setAnusGenitaliaAbnormMark(String anusGenitaliaAbnormMark) {
        this.anusGenitaliaAbnormMark = anusGenitaliaAbnormMark;
    }

    public String getHgb() {
        return hgb;
    }

    public void setHgb(String hgb) {
        this.hgb = hgb;
    }

    public String getOtherPhysical() {
        return otherPhysical;
    }

    public void setOtherPhysical(String otherPhysical) {
        this.otherPhysical = otherPhysical;
    }

    public String getOutdorrActHours() {
        return outdorrActHours;
    }

    public void setOutdorrActHours(String outdorrActHours) {
        this.outdorrActHours = outdorrActHours;
    }

    public String getVitamindDose() {
        return vitamindDose;
    }

    public void setVitamindDose(String vitamindDose) {
        this.vitamindDose = vitamindDose;
    }

    public String getDevelopPassMark() {
        return developPassMark;
    }

    public void setDevelopPassMark(String developPassMark) {
        this.developPassMark = developPassMark;
    }

    /**
     * Of the four 2visitMark-style marks besides sick2visitMark, the accessors sit after
     * healthGuide rather than here, next to their InpatTimes partners; method order has no effect
     * on behavior.
     */
    public String getSick2visitMark() {
        return sick2visitMark;
    }

    public void setSick2visitMark(String sick2visitMark) {
        this.sick2visitMark = sick2visitMark;
    }

    public String getPneum2visitInpatTimes() {
        return pneum2visitInpatTimes;
    }

    public void setPneum2visitInpatTimes(String pneum2visitInpatTimes) {
        this.pneum2visitInpatTimes = pneum2visitInpatTimes;
    }

    public String getDiarrhea2visitInpatTimes() {
        return diarrhea2visitInpatTimes;
    }

    public void setDiarrhea2visitInpatTimes(String diarrhea2visitInpatTimes) {
        this.diarrhea2visitInpatTimes = diarrhea2visitInpatTimes;
    }

    public String getTrauma2visitInpatTimes() {
        return trauma2visitInpatTimes;
    }

    public void setTrauma2visitInpatTimes(String trauma2visitInpatTimes) {
        this.trauma2visitInpatTimes = trauma2visitInpatTimes;
    }

    public String getOthers2visitDescr() {
        return others2visitDescr;
    }

    public void setOthers2visitDescr(String others2visitDescr) {
        this.others2visitDescr = others2visitDescr;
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

    /**
     * The accessors for pneum2visitMark, diarrhea2visitMark, trauma2visitMark and others2visitMark
     * are grouped here, away from their companion fields.
     */
    public String getPneum2visitMark() {
        return pneum2visitMark;
    }

    public void setPneum2visitMark(String pneum2visitMark) {
        this.pneum2visitMark = pneum2visitMark;
    }

    public String getDiarrhea2visitMark() {
        return diarrhea2visitMark;
    }

    public void setDiarrhea2visitMark(String diarrhea2visitMark) {
        this.diarrhea2visitMark = diarrhea2visitMark;
    }

    public String getTrauma2visitMark() {
        return trauma2visitMark;
    }

    public void setTrauma2visitMark(String trauma2visitMark) {
        this.trauma2visitMark = trauma2visitMark;
    }

    public String getOthers2visitMark() {
        return others2visitMark;
    }

    public void setOthers2visitMark(String others2visitMark) {
        this.others2visitMark = others2visitMark;
    }

    /**
     * Like every getter here, this returns null until the matching setter has been called.
     */
    public String getImagesUrl() {
        return imagesUrl;
    }

    public void setImagesUrl(String imagesUrl) {
        this.imagesUrl = imagesUrl;
    }
}
