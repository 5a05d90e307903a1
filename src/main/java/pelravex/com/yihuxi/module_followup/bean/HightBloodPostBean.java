/*
 * Holds one follow-up visit record whose fields cover blood pressure, glucose and insulin,
 * lifestyle ranges, referral, medication and images, all as plain Strings. Each field is read and
 * written only through its own getter and setter. No constructor is declared, so a new instance
 * starts with every field null and callers fill it field by field. No accessor checks, converts or
 * derives anything: numbers, dates, flags and range bounds go in and come out exactly as given,
 * and no field is computed from another.
 */
package pelravex.com.yihuxi.module_followup.bean;

/**
 * 高血压随访添加Bean
 */

public class HightBloodPostBean {

    /**
     * Record identifier; nothing in this class assigns it, so it stays null until a caller sets
     * it.
     */
    private String id;
    private String patientId;
    /**
     * Held separately from visitDoctorName; setting one never fills in the other.
     */
    private String docId;
    /**
     * Both visit dates are plain Strings, so no date format and no ordering between thisVisitDate
     * and nextVisitDate is enforced here.
     */
    private String thisVisitDate;
    private String nextVisitDate;
    private String visitDoctorName;
    private String followupType;
    private String followupWay;
    /**
     * A String rather than a boolean, so any text, including null, is accepted for this field.
     */
    private String isLost;
    private String symptom;
    /**
     * Kept apart from checkDate and the visit dates; the class never fills one date from another.
     */
    private String bloodPressureDate;
    private String bloodPressureGrade;
    /**
     * The reading is kept as one String; the class does not split it or parse it as a number.
     */
    private String bloodPressure;
    private String dorsalArterialPulse;
    private String heartRate;
    private String weight;
    /**
     * Stored as given and never recomputed from weight, so the two can disagree if only one is
     * set.
     */
    private String weightBmi;
    private String fastingGlucose;
    private String postprandialGlucose;
    private String glycosylatedHemoglobin;
    /**
     * The three insulin fields are unrelated Strings, so a dose may be set without a type or
     * frequency.
     */
    private String insulinType;
    private String insulinUsingFreq;
    private String insulinPerDose;
    /**
     * Each Min/Max pair from here to stapleFoodMax is two independent Strings; no setter compares
     * them, so a Min larger than its Max is stored as is.
     */
    private String smokeMin;
    private String smokeMax;
    private String drinkMin;
    private String drinkMax;
    private String sportMin;
    private String sportMax;
    private String sportTimeMin;
    private String sportTimeMax;
    private String stapleFoodMin;
    private String stapleFoodMax;
    private String dietAdvice;
    private String emotionalAdjustment;
    /**
     * Kept apart from complianceBehavior below; each has its own accessors and neither setter
     * touches the other.
     */
    private String compliance;
    private String adverseDrugReaction;
    private String referralMark;
    /**
     * The referral fields are independent: setting referralMark neither clears nor requires
     * referralReason, refertoOrgName or refertoDeptName.
     */
    private String referralReason;
    private String refertoOrgName;
    private String refertoDeptName;
    private String otherCheckInfo;
    private String otherSymptoms;
    private String checkDate;
    /**
     * labCheckInfo, otherCheckInfo and auxiliaryDetection are each a separate String, with no
     * shared structure enforced here.
     */
    private String labCheckInfo;
    private String diet;
    /**
     * salt and saltIntake are two separate fields; neither setter updates the other.
     */
    private String salt;
    private String saltIntake;
    private String informationOther;
    /**
     * Medication details travel as one opaque String; this class neither builds nor parses its
     * contents.
     */
    private String drugsJson;
    private String remarks;

    /**
     * All images share this one String field, so however several images are represented, they
     * reach this class as a single value.
     */
    private String imagesUrl;

    /*本次随访关键指标*/
    private String rhg;//认可程度
    /**
     * Separate from adverseDrugReaction; the two are stored and read independently.
     */
    private String adr;//药物不良反应

    private String complianceBehavior;

    /**
     * weightAdv and weightBmiAdv sit beside weight and weightBmi as distinct fields; no accessor
     * copies values between them.
     */
    private String weightAdv;
    private String weightBmiAdv;
    /**
     * Independent of bloodPressure and bloodPressureGrade; nothing links or derives these three
     * values.
     */
    private String bloodPressureHigh;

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

    public String getIsLost() {
        return isLost;
    }

    public void setIsLost(String isLost) {
        this.isLost = isLost;
    }

    public String getFollowupWay() {
        return followupWay;
    }

    public void setFollowupWay(String followupWay) {
        this.followupWay = followupWay;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }


    public String getBloodPressureGrade() {
        return bloodPressureGrade;
    }

    public void setBloodPressureGrade(String bloodPressureGrade) {
        this.bloodPressureGrade = bloodPressureGrade;
    }

    public String getBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(String bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeightBmi() {
        return weightBmi;
    }

    public void setWeightBmi(String weightBmi) {
        this.weightBmi = weightBmi;
    }

    public String getDorsalArterialPulse() {
        return dorsalArterialPulse;
    }

    public void setDorsalArterialPulse(String dorsalArterialPulse) {
        this.dorsalArterialPulse = dorsalArterialPulse;
    }

    public String getInformationOther() {
        return informationOther;
    }

    public void setInformationOther(String informationOther) {
        this.informationOther = informationOther;
    }

    public String getFastingGlucose() {
        return fastingGlucose;
    }

    public void setFastingGlucose(String fastingGlucose) {
        this.fastingGlucose = fastingGlucose;
    }

    public String getPostprandialGlucose() {
        return postprandialGlucose;
    }

    public void setPostprandialGlucose(String postprandialGlucose) {
        this.postprandialGlucose = postprandialGlucose;
    }

    public String getGlycosylatedHemoglobin() {
        return glycosylatedHemoglobin;
    }

    public void setGlycosylatedHemoglobin(String glycosylatedHemoglobin) {
        this.glycosylatedHemoglobin = glycosylatedHemoglobin;
    }

    public String getOtherCheckInfo() {
        return otherCheckInfo;
    }

    public void setOtherCheckInfo(String otherCheckInfo) {
        this.otherCheckInfo = otherCheckInfo;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getSmokeMin() {
        return smokeMin;
    }

    public void setSmokeMin(String smokeMin) {
        this.smokeMin = smokeMin;
    }

    public String getSmokeMax() {
        return smokeMax;
    }

    public void setSmokeMax(String smokeMax) {
        this.smokeMax = smokeMax;
    }

    public String getDrinkMin() {
        return drinkMin;
    }

    public void setDrinkMin(String drinkMin) {
        this.drinkMin = drinkMin;
    }

    public String getDrinkMax() {
        return drinkMax;
    }

    public void setDrinkMax(String drinkMax) {
        this.drinkMax = drinkMax;
    }

    public String getSportMin() {
        return sportMin;
    }

    public void setSportMin(String sportMin) {
        this.sportMin = sportMin;
    }

    public String getSportMax() {
        return sportMax;
    }

    public void setSportMax(String sportMax) {
        this.sportMax = sportMax;
    }

    public String getSportTimeMin() {
        return sportTimeMin;
    }

    public void setSportTimeMin(String sportTimeMin) {
        this.sportTimeMin = sportTimeMin;
    }

    public String getSportTimeMax() {
        return sportTimeMax;
    }

    public void setSportTimeMax(String sportTimeMax) {
        this.sportTimeMax = sportTimeMax;
    }

    public String getDiet() {
        return diet;
    }

    public void setDiet(String diet) {
        this.diet = diet;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getSaltIntake() {
        return saltIntake;
    }

    public void setSaltIntake(String saltIntake) {
        this.saltIntake = saltIntake;
    }

    public String getDietAdvice() {
        return dietAdvice;
    }

    public void setDietAdvice(String dietAdvice) {
        this.dietAdvice = dietAdvice;
    }

    public String getEmotionalAdjustment() {
        return emotionalAdjustment;
    }

    public void setEmotionalAdjustment(String emotionalAdjustment) {
        this.emotionalAdjustment = emotionalAdjustment;
    }

    public String getComplianceBehavior() {
        return complianceBehavior;
    }

    public void setComplianceBehavior(String complianceBehavior) {
        this.complianceBehavior = complianceBehavior;
    }

    public String getCompliance() {
        return compliance;
    }

    public void setCompliance(String compliance) {
        this.compliance = compliance;
    }

    public String getAdr() {
        return adr;
    }

    public void setAdr(String adr) {
        this.adr = adr;
    }

    public String getRhg() {
        return rhg;
    }

    public void setRhg(String rhg) {
        this.rhg = rhg;
    }

    /**
     * The backing field is declared further down, next to auxiliaryDetection; Java allows a field
     * to be used before its textual declaration inside a class body.
     */
    public String getClassifications() {
        return classifications;
    }

    public void setClassifications(String classifications) {
        this.classifications = classifications;
    }

    public String getAuxiliaryDetection() {
        return auxiliaryDetection;
    }

    public void setAuxiliaryDetection(String auxiliaryDetection) {
        this.auxiliaryDetection = auxiliaryDetection;
    }

    /**
     * Declared after the methods that use them, yet these are ordinary instance fields like the
     * rest and start as null.
     */
    private String classifications;
    private String auxiliaryDetection;

    public String getStapleFoodMin() {
        return stapleFoodMin;
    }

    public void setStapleFoodMin(String stapleFoodMin) {
        this.stapleFoodMin = stapleFoodMin;
    }

    public String getStapleFoodMax() {
        return stapleFoodMax;
    }

    public void setStapleFoodMax(String stapleFoodMax) {
        this.stapleFoodMax = stapleFoodMax;
    }

    public String getLabCheckInfo() {
        return labCheckInfo;
    }

    public void setLabCheckInfo(String labCheckInfo) {
        this.labCheckInfo = labCheckInfo;
    }

    public String getAdverseDrugReaction() {
        return adverseDrugReaction;
    }

    public void setAdverseDrugReaction(String adverseDrugReaction) {
        this.adverseDrugReaction = adverseDrugReaction;
    }

    public String getOtherSymptoms() {
        return otherSymptoms;
    }

    public void setOtherSymptoms(String otherSymptoms) {
        this.otherSymptoms = otherSymptoms;
    }

    public String getBloodPressureHigh() {
        return bloodPressureHigh;
    }

    public void setBloodPressureHigh(String bloodPressureHigh) {
        this.bloodPressureHigh = bloodPressureHigh;
    }

    public String getWeightAdv() {
        return weightAdv;
    }

    public void setWeightAdv(String weightAdv) {
        this.weightAdv = weightAdv;
    }

    public String getWeightBmiAdv() {
        return weightBmiAdv;
    }

    public void setWeightBmiAdv(String weightBmiAdv) {
        this.weightBmiAdv = weightBmiAdv;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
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

    public String getInsulinType() {
        return insulinType;
    }

    public void setInsulinType(String insulinType) {
        this.insulinType = insulinType;
    }

    public String getInsulinUsingFreq() {
        return insulinUsingFreq;
    }

    public void setInsulinUsingFreq(String insulinUsingFreq) {
        this.insulinUsingFreq = insulinUsingFreq;
    }

    public String getInsulinPerDose() {
        return insulinPerDose;
    }

    public void setInsulinPerDose(String insulinPerDose) {
        this.insulinPerDose = insulinPerDose;
    }

    public String getVisitDoctorName() {
        return visitDoctorName;
    }

    public void setVisitDoctorName(String visitDoctorName) {
        this.visitDoctorName = visitDoctorName;
    }

    public String getNextVisitDate() {
        return nextVisitDate;
    }

    public void setNextVisitDate(String nextVisitDate) {
        this.nextVisitDate = nextVisitDate;
    }

    public String getThisVisitDate() {
        return thisVisitDate;
    }

    public void setThisVisitDate(String thisVisitDate) {
        this.thisVisitDate = thisVisitDate;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getFollowupType() {
        return followupType;
    }

    public void setFollowupType(String followupType) {
        this.followupType = followupType;
    }

    public String getBloodPressureDate() {
        return bloodPressureDate;
    }

    public void setBloodPressureDate(String bloodPressureDate) {
        this.bloodPressureDate = bloodPressureDate;
    }

    public String getImagesUrl() {
        return imagesUrl;
    }

    public void setImagesUrl(String imagesUrl) {
        this.imagesUrl = imagesUrl;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Returns the stored text exactly; callers that need structured drug data must decode it
     * themselves.
     */
    public String getDrugsJson() {
        return drugsJson;
    }

    /**
     * Replaces the whole medication String at once; there is no way here to add or remove a single
     * entry.
     */
    public void setDrugsJson(String drugsJson) {
        this.drugsJson = drugsJson;
    }
}
