/*
 * Holds one newborn visit record as a flat set of String properties, each read and written through
 * a matching getter and setter with no checks, conversion or defaults. Nothing is computed or
 * derived: every field starts as null and keeps whatever reference was last passed in. Numeric
 * readings such as weight, temperature or pulses therefore stay text, and any parsing or range
 * checking is left to the code that fills or reads the object. The record points to other data
 * only through the id, patientId and newbornVisitFormNo strings. Instances are mutable and
 * unsynchronized, so one object shared across threads needs outside coordination.
 */
package pelravex.com.yihuxi.module_followup.bean;

/**
 * Only the implicit no-argument constructor exists, so an instance starts empty and is filled
 * field by field. equals and hashCode are inherited from Object, so two records holding identical
 * values are still unequal under equals and hash apart.
 */
public class NewChildMemoBean {
    /**
     * These three identity strings are independent: nothing here keeps them consistent with each
     * other or requires any of them to be non-null before the object is used.
     */
    private String id;
    private String patientId;
    private String newbornVisitFormNo;

    /**
     * Measurements are held as text. A value such as "3.5", a value with a unit appended, or a
     * non-number is stored exactly as given, so consumers must parse it and handle parse failures
     * themselves.
     */
    private String weight;
    private String length;
    private String feedWayCode;
    private String dailyFeedingTimes;
    private String dailyFeedingAmount;
    /**
     * Mark fields are plain strings, not booleans, so any text is accepted and none is interpreted
     * by this class.
     */
    private String vomitMark;
    private String stoolPropCode;
    private String stoolTimes;
    private String bodyTemperature;
    private String breathingRate;
    private String pulses;
    /**
     * The code and its description are set through separate setters and never synchronized.
     * Changing newbornComplexionCode leaves newBornComplexionDescr as it was, so the two can
     * disagree.
     */
    private String newbornComplexionCode;
    private String newBornComplexionDescr;
    /**
     * Unlike most coded fields here, jaundiceSiteCode has no description partner.
     */
    private String jaundiceSiteCode;
    /**
     * The two diameters are separate strings with no shared unit or format enforced, so one can be
     * filled while the other stays null.
     */
    private String bregmaHorizDiameter;
    private String bregmaVertDiameter;
    /**
     * The description partner of this code is named bregmaTensionCodeDescr, ending in CodeDescr
     * rather than the plain Descr used by the other pairs.
     */
    private String bregmaTensionCode;
    private String bregmaTensionCodeDescr;
    /**
     * From here down to the spine fields, each body area has a Mark field and a Descr field.
     * Setting a Mark never clears or fills its Descr, so a record can hold a description next to
     * any mark value, including none.
     */
    private String eyeAbnormMark;
    private String eyeAbnormDescr;
    private String earAbnormMark;
    private String earAbnormDescr;
    private String noseAbnormMark;
    private String noseAbnormDescr;
    private String oralAbnormMark;
    private String oralAbnormDescr;
    private String heartAbnormMark;
    private String heartAbnormDescr;
    private String abdomenAbnormMark;
    private String abdomenAbnormDescr;
    private String limbsAbnormMark;
    private String limbsAbnormDescr;
    private String neckMassMark;
    private String neckMassDescr;
    /**
     * As with complexion, the skin and umbCord result codes have Descr partners that are set
     * independently of them.
     */
    private String skinExamResultCode;
    private String skinExamResultDescr;
    private String anusAbnormMark;
    private String anusAbnormDescr;
    private String genitaliaAbnormMark;
    private String genitaliaAbnormDescr;
    private String spineAbnormMark;
    private String spineAbnormDescr;
    private String umbCordResultCode;
    private String umbCordResultDescr;
    /**
     * The four referral strings are not tied together. The class does not require the org, dept or
     * reason to be filled when referralMark is set, nor blank when it is not.
     */
    private String referralMark;
    private String refertoOrgName;
    private String refertoDeptName;
    private String referralReason;
    private String visitDoctorName;
    /**
     * Visit dates are stored as text with no format or ordering check. nextVisitDate can therefore
     * be earlier than thisVisitDate, or not parse as a date at all.
     */
    private String thisVisitDate;
    private String nextVisitDate;
    private String nextVisitPlace;
    private String healthGuide;

    /**
     * Accessor order does not follow field order: this pair comes first, and the Descr accessors
     * for newBornComplexion, skinExamResult and umbCordResult sit at the end of the class.
     */
    public String getBreathingRate() {
        return breathingRate;
    }
    public void setBreathingRate(String breathingRate) {
        this.breathingRate = breathingRate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getNewbornVisitFormNo() {
        return newbornVisitFormNo;
    }

    public void setNewbornVisitFormNo(String newbornVisitFormNo) {
        this.newbornVisitFormNo = newbornVisitFormNo;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getFeedWayCode() {
        return feedWayCode;
    }

    public void setFeedWayCode(String feedWayCode) {
        this.feedWayCode = feedWayCode;
    }

    public String getDailyFeedingTimes() {
        return dailyFeedingTimes;
    }

    public void setDailyFeedingTimes(String dailyFeedingTimes) {
        this.dailyFeedingTimes = dailyFeedingTimes;
    }

    public String getDailyFeedingAmount() {
        return dailyFeedingAmount;
    }

    public void setDailyFeedingAmount(String dailyFeedingAmount) {
        this.dailyFeedingAmount = dailyFeedingAmount;
    }

    public String getVomitMark() {
        return vomitMark;
    }

    public void setVomitMark(String vomitMark) {
        this.vomitMark = vomitMark;
    }

    public String getStoolPropCode() {
        return stoolPropCode;
    }

    public void setStoolPropCode(String stoolPropCode) {
        this.stoolPropCode = stoolPropCode;
    }

    public String getStoolTimes() {
        return stoolTimes;
    }

    public void setStoolTimes(String stoolTimes) {
        this.stoolTimes = stoolTimes;
    }

    public String getBodyTemperature() {
        return bodyTemperature;
    }

    public void setBodyTemperature(String bodyTemperature) {
        this.bodyTemperature = bodyTemperature;
    }

    public String getPulses() {
        return pulses;
    }

    public void setPulses(String pulses) {
        this.pulses = pulses;
    }

    public String getNewbornComplexionCode() {
        return newbornComplexionCode;
    }

    public void setNewbornComplexionCode(String newbornComplexionCode) {
        this.newbornComplexionCode = newbornComplexionCode;
    }

    public String getJaundiceSiteCode() {
        return jaundiceSiteCode;
    }

    public void setJaundiceSiteCode(String jaundiceSiteCode) {
        this.jaundiceSiteCode = jaundiceSiteCode;
    }

    public String getBregmaHorizDiameter() {
        return bregmaHorizDiameter;
    }

    /**
     * The parameter is named horizontal rather than after the field. The argument is kept
     * verbatim, so "2.0" and "2.0cm" are both stored without parsing.
     */
    public void setBregmaHorizDiameter(String horizontal) {
        this.bregmaHorizDiameter = horizontal;
    }

    public String getBregmaVertDiameter() {
        return bregmaVertDiameter;
    }

    public void setBregmaVertDiameter(String vertical) {
        this.bregmaVertDiameter = vertical;
    }

    public String getBregmaTensionCode() {
        return bregmaTensionCode;
    }

    public void setBregmaTensionCode(String bregmaTensionCode) {
        this.bregmaTensionCode = bregmaTensionCode;
    }

    /**
     * Because the field ends in CodeDescr, the JavaBeans property name is bregmaTensionCodeDescr.
     * Anything that maps properties by name must use that full spelling.
     */
    public String getBregmaTensionCodeDescr() {
        return bregmaTensionCodeDescr;
    }

    public void setBregmaTensionCodeDescr(String bregmaTensionCodeDescr) {
        this.bregmaTensionCodeDescr = bregmaTensionCodeDescr;
    }

    public String getEyeAbnormMark() {
        return eyeAbnormMark;
    }

    public void setEyeAbnormMark(String eyeAbnormMark) {
        this.eyeAbnormMark = eyeAbnormMark;
    }

    public String getEyeAbnormDescr() {
        return eyeAbnormDescr;
    }

    public void setEyeAbnormDescr(String eyeAbnormDescr) {
        this.eyeAbnormDescr = eyeAbnormDescr;
    }

    public String getEarAbnormMark() {
        return earAbnormMark;
    }

    public void setEarAbnormMark(String earAbnormMark) {
        this.earAbnormMark = earAbnormMark;
    }

    public String getEarAbnormDescr() {
        return earAbnormDescr;
    }

    public void setEarAbnormDescr(String earAbnormDescr) {
        this.earAbnormDescr = earAbnormDescr;
    }

    public String getNoseAbnormMark() {
        return noseAbnormMark;
    }

    public void setNoseAbnormMark(String noseAbnormMark) {
        this.noseAbnormMark = noseAbnormMark;
    }

    public String getNoseAbnormDescr() {
        return noseAbnormDescr;
    }

    public void setNoseAbnormDescr(String noseAbnormDescr) {
        this.noseAbnormDescr = noseAbnormDescr;
    }

    public String getOralAbnormMark() {
        return oralAbnormMark;
    }

    public void setOralAbnormMark(String oralAbnormMark) {
        this.oralAbnormMark = oralAbnormMark;
    }

    public String getOralAbnormDescr() {
        return oralAbnormDescr;
    }

    public void setOralAbnormDescr(String oralAbnormDescr) {
        this.oralAbnormDescr = oralAbnormDescr;
    }

    public String getHeartAbnormMark() {
        return heartAbnormMark;
    }

    public void setHeartAbnormMark(String heartAbnormMark) {
        this.heartAbnormMark = heartAbnormMark;
    }

    public String getHeartAbnormDescr() {
        return heartAbnormDescr;
    }

    public void setHeartAbnormDescr(String heartAbnormDescr) {
        this.heartAbnormDescr = heartAbnormDescr;
    }

    public String getAbdomenAbnormMark() {
        return abdomenAbnormMark;
    }

    public void setAbdomenAbnormMark(String abdomenAbnormMark) {
        this.abdomenAbnormMark = abdomenAbnormMark;
    }

    public String getAbdomenAbnormDescr() {
        return abdomenAbnormDescr;
    }

    public void setAbdomenAbnormDescr(String abdomenAbnormDescr) {
        this.abdomenAbnormDescr = abdomenAbnormDescr;
    }

    public String getLimbsAbnormMark() {
        return limbsAbnormMark;
    }

    public void setLimbsAbnormMark(String limbsAbnormMark) {
        this.limbsAbnormMark = limbsAbnormMark;
    }

    public String getLimbsAbnormDescr() {
        return limbsAbnormDescr;
    }

    public void setLimbsAbnormDescr(String limbsAbnormDescr) {
        this.limbsAbnormDescr = limbsAbnormDescr;
    }

    public String getNeckMassMark() {
        return neckMassMark;
    }

    public void setNeckMassMark(String neckMassMark) {
        this.neckMassMark = neckMassMark;
    }

    public String getNeckMassDescr() {
        return neckMassDescr;
    }

    public void setNeckMassDescr(String neckMassDescr) {
        this.neckMassDescr = neckMassDescr;
    }

    public String getSkinExamResultCode() {
        return skinExamResultCode;
    }

    public void setSkinExamResultCode(String skinExamResultCode) {
        this.skinExamResultCode = skinExamResultCode;
    }

    public String getAnusAbnormMark() {
        return anusAbnormMark;
    }

    public void setAnusAbnormMark(String anusAbnormMark) {
        this.anusAbnormMark = anusAbnormMark;
    }

    public String getAnusAbnormDescr() {
        return anusAbnormDescr;
    }

    public void setAnusAbnormDescr(String anusAbnormDescr) {
        this.anusAbnormDescr = anusAbnormDescr;
    }

    public String getGenitaliaAbnormMark() {
        return genitaliaAbnormMark;
    }

    public void setGenitaliaAbnormMark(String genitaliaAbnormMark) {
        this.genitaliaAbnormMark = genitaliaAbnormMark;
    }

    public String getGenitaliaAbnormDescr() {
        return genitaliaAbnormDescr;
    }

    public void setGenitaliaAbnormDescr(String genitaliaAbnormDescr) {
        this.genitaliaAbnormDescr = genitaliaAbnormDescr;
    }

    public String getSpineAbnormMark() {
        return spineAbnormMark;
    }

    public void setSpineAbnormMark(String spineAbnormMark) {
        this.spineAbnormMark = spineAbnormMark;
    }

    public String getSpineAbnormDescr() {
        return spineAbnormDescr;
    }

    public void setSpineAbnormDescr(String spineAbnormDescr) {
        this.spineAbnormDescr = spineAbnormDescr;
    }

    public String getUmbCordResultCode() {
        return umbCordResultCode;
    }

    public void setUmbCordResultCode(String umbCordResultCode) {
        this.umbCordResultCode = umbCordResultCode;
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

    public String getVisitDoctorName() {
        return visitDoctorName;
    }

    /**
     * The parameter name differs from the field, so the unqualified name on the left resolves to
     * the instance field. If the parameter were renamed to visitDoctorName without adding this,
     * the assignment would write the parameter to itself and leave the field unchanged.
     */
    public void setVisitDoctorName(String visitDctorName) {
        visitDoctorName = visitDctorName;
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

    public String getNextVisitPlace() {
        return nextVisitPlace;
    }

    public void setNextVisitPlace(String nextVisitPlace) {
        this.nextVisitPlace = nextVisitPlace;
    }

    public String getHealthGuide() {
        return healthGuide;
    }

    public void setHealthGuide(String healthGuide) {
        this.healthGuide = healthGuide;
    }

    /**
     * The three Descr accessor pairs placed here belong with the codes declared earlier. The
     * capital B in newBornComplexionDescr matches the field, so the property name keeps that
     * spelling.
     */
    public String getNewBornComplexionDescr() {
        return newBornComplexionDescr;
    }

    public void setNewBornComplexionDescr(String newBornComplexionDescr) {
        this.newBornComplexionDescr = newBornComplexionDescr;
    }

    public String getSkinExamResultDescr() {
        return skinExamResultDescr;
    }

    public void setSkinExamResultDescr(String skinExamResultDescr) {
        this.skinExamResultDescr = skinExamResultDescr;
    }

    public String getUmbCordResultDescr() {
        return umbCordResultDescr;
    }

    /**
     * Like every setter here, this stores null as given, so an unset description and one cleared
     * on purpose look the same to readers.
     */
    public void setUmbCordResultDescr(String umbCordResultDescr) {
        this.umbCordResultDescr = umbCordResultDescr;
    }
}
