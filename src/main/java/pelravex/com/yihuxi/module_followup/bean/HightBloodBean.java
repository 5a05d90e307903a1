/*
 * Holds one follow-up record as plain mutable state: a flat set of text fields plus a list of
 * nested medication entries. Each field is reached only through its own getter and setter pair. No
 * method reads or changes any field other than its own, so fields can be set in any order and no
 * call sequence is required. Every field starts as null and stays null until its setter runs, with
 * no validation, default or conversion applied. The medication list and the separate drugsJson
 * text are independent fields, and nothing here derives one from the other.
 */
package pelravex.com.yihuxi.module_followup.bean;

import java.util.List;

/**
 * Mutable holder with only the implicit no-argument constructor. Because equals and hashCode are
 * not overridden, two instances holding identical field values still compare unequal and hash
 * separately, which matters if records are put in sets or used as map keys.
 */
public class HightBloodBean {

    /**
     * Identifier of this record as text. Nothing in the class generates it, so a freshly created
     * instance has a null id until setId is called.
     */
    private String id;
    /**
     * Flag kept as a String rather than a boolean, so it can hold null, an empty string or any
     * code. No accepted values are defined here, and callers compare the text themselves.
     */
    private String isLost;
    private String followupWay;
    private String symptom;
    /**
     * Grade and reading are separate fields. The class never computes the grade from the reading,
     * so updating one leaves the other as it was.
     */
    private String bloodPressureGrade;
    private String bloodPressure;
    /**
     * Measurements from here on are stored as text. A caller that needs a number must parse it and
     * handle null, empty or non-numeric strings, since no field is checked on the way in.
     */
    private String heartRate;
    private String weight;
    /**
     * Stored as given, not calculated from weight, so calling setWeight leaves this value
     * untouched.
     */
    private String weightBmi;
    private String dorsalArterialPulse;
    private String informationOther;
    private String fastingGlucose;
    private String postprandialGlucose;
    private String glycosylatedHemoglobin;
    private String otherCheckInfo;
    private String checkDate;
    /**
     * Lifestyle values come in Min and Max pairs, each a separate String. The class keeps no
     * ordering between the two halves of a pair, and setting one never touches the other.
     */
    private String smokeMin;
    private String smokeMax;
    private String drinkMin;
    private String drinkMax;
    private String sportMin;
    private String sportMax;
    private String sportTimeMin;
    private String sportTimeMax;
    private String diet;
    private String salt;
    private String saltIntake;
    private String dietAdvice;
    private String emotionalAdjustment;
    private String complianceBehavior;
    private String compliance;
    private String adr;
    private String rhg;
    private String classifications;
    private String auxiliaryDetection;
    private String stapleFoodMin;
    private String stapleFoodMax;
    private String labCheckInfo;
    private String adverseDrugReaction;
    private String otherSymptoms;
    /**
     * Kept apart from bloodPressure. No setter splits or joins the two, so both must be written if
     * both are expected to agree.
     */
    private String bloodPressureHigh;
    /**
     * These sit beside weight and weightBmi as separate values, and each is set on its own with no
     * link to the others.
     */
    private String weightAdv;
    private String weightBmiAdv;
    /**
     * Reference held as text. The class neither resolves nor checks it.
     */
    private String docId;
    private String referralMark;
    /**
     * Referral details are independent strings. Nothing clears the reason, organisation or
     * department when referralMark changes, so callers must reset them together.
     */
    private String referralReason;
    private String refertoOrgName;
    private String refertoDeptName;
    private String insulinType;
    private String insulinUsingFreq;
    private String insulinPerDose;
    private String visitDoctorName;
    /**
     * Dates here are plain strings with no parsing or format check. Comparing two of them as text
     * orders them correctly only if every value uses the same fixed-width, largest-unit-first
     * layout.
     */
    private String nextVisitDate;
    private String thisVisitDate;
    /**
     * Patient reference as text. It is not checked against anything and may be null until set.
     */
    private String patientId;
    private String followupType;
    private String bloodPressureDate;
    /**
     * One String value. The class defines no separator or list form for its contents.
     */
    private String imagesUrl;
    private String remarks;
    /**
     * Text form of drug data kept next to fwpDrugs. Setting either one leaves the other unchanged,
     * so code that writes one form and reads the other sees null or stale data unless both are
     * updated.
     */
    private String drugsJson;
    private String createBy;
    private String createDate;
    /**
     * Deletion marker as text. The getters return every field whatever it holds, so any filtering
     * on it is left to callers.
     */
    private String delFlag;
    /**
     * Upload state and the upload time and user below are separate strings. Changing isUpload does
     * not fill or clear uploadTime or uploadUser.
     */
    private String isUpload;
    private String updateBy;
    private String updateDate;
    private String uploadTime;
    private String uploadUser;
    /**
     * Null until setFwpDrugs runs, not an empty list, so code that iterates it must check for null
     * first.
     */
    private List<DrugsBean> fwpDrugs;

    /**
     * Each accessor below reads or writes only its own field with no side effects, so calls may be
     * made in any order and repeated freely.
     */
    public String getId() {
        return id;
    }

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

    public String getDrugsJson() {
        return drugsJson;
    }

    public void setDrugsJson(String drugsJson) {
        this.drugsJson = drugsJson;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this record's list directly.
     */
    public List<DrugsBean> getFwpDrugs() {
        return fwpDrugs;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list show
     * through getFwpDrugs. Passing null returns the field to its unset state, and duplicate
     * entries are kept as given.
     */
    public void setFwpDrugs(List<DrugsBean> fwpDrugs) {
        this.fwpDrugs = fwpDrugs;
    }

    public String getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(String isUpload) {
        this.isUpload = isUpload;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getUploadUser() {
        return uploadUser;
    }

    public void setUploadUser(String uploadUser) {
        this.uploadUser = uploadUser;
    }

    /**
     * Static nested type, so an entry holds no reference to an enclosing HightBloodBean and can be
     * created with new HightBloodBean.DrugsBean() alone. Every field in an entry starts null.
     */
    public static class DrugsBean {

        /**
         * These audit fields share names with the outer record's createBy, createDate, updateBy,
         * updateDate and delFlag. They are separate fields, and neither set is ever copied into
         * the other.
         */
        private String createBy;
        private String createDate;
        private String updateBy;
        private String updateDate;
        private String delFlag;
        /**
         * Entry identifier, independent of the outer record's id. Nothing here ties an entry to
         * its parent record except its place in that record's list.
         */
        private String id;
        private String formType;
        private String formNo;
        private String cnMedicineTypeCode;
        private String drugName;
        private String drugUsingFreq;
        private String drugDoseUnit;
        /**
         * Unit, per-dose and total amounts are separate strings. The total is not computed from
         * per-dose and frequency, so each value must be set directly.
         */
        private String drugPerDose;
        private String drugTotalDose;
        private String drugRouteCode;
        /**
         * Date-time kept as text in whatever layout the caller supplies, with no parsing here.
         */
        private String dispensingDtime;

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        /**
         * As in the outer class, getters return the stored value directly and setters overwrite it
         * without any check, including with null.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFormType() {
            return formType;
        }

        public void setFormType(String formType) {
            this.formType = formType;
        }

        public String getFormNo() {
            return formNo;
        }

        public void setFormNo(String formNo) {
            this.formNo = formNo;
        }

        public String getCnMedicineTypeCode() {
            return cnMedicineTypeCode;
        }

        public void setCnMedicineTypeCode(String cnMedicineTypeCode) {
            this.cnMedicineTypeCode = cnMedicineTypeCode;
        }

        public String getDrugName() {
            return drugName;
        }

        public void setDrugName(String drugName) {
            this.drugName = drugName;
        }

        public String getDrugUsingFreq() {
            return drugUsingFreq;
        }

        public void setDrugUsingFreq(String drugUsingFreq) {
            this.drugUsingFreq = drugUsingFreq;
        }

        public String getDrugDoseUnit() {
            return drugDoseUnit;
        }

        public void setDrugDoseUnit(String drugDoseUnit) {
            this.drugDoseUnit = drugDoseUnit;
        }

        public String getDrugPerDose() {
            return drugPerDose;
        }

        public void setDrugPerDose(String drugPerDose) {
            this.drugPerDose = drugPerDose;
        }

        public String getDrugTotalDose() {
            return drugTotalDose;
        }

        public void setDrugTotalDose(String drugTotalDose) {
            this.drugTotalDose = drugTotalDose;
        }

        public String getDrugRouteCode() {
            return drugRouteCode;
        }

        public void setDrugRouteCode(String drugRouteCode) {
            this.drugRouteCode = drugRouteCode;
        }

        public String getDispensingDtime() {
            return dispensingDtime;
        }

        /**
         * Like every setter in this entry, it accepts any string, including empty or null, and
         * replaces the previous value outright.
         */
        public void setDispensingDtime(String dispensingDtime) {
            this.dispensingDtime = dispensingDtime;
        }
    }
}
