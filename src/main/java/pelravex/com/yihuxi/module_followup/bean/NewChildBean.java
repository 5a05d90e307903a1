/*
 * Holds a follow-up record for one infant as plain mutable text fields, with no logic beyond
 * getters and setters. The outer object carries a success string, a message string and a Data
 * object. Data pairs a visit record (FwpChildHomevisitBean) with a memo record
 * (FwpChildHomevisitMemoBean), and the memo carries a list of GuideListBean entries. Every value,
 * including numbers, dates and flags, is a String or a list, and nothing is parsed, checked,
 * copied or defaulted, so any field never set reads back as null. All nested classes are static,
 * so each can be built and filled on its own, in any order.
 */
package pelravex.com.yihuxi.module_followup.bean;

import java.util.List;

/**
 * 类的描述：   婴幼儿数据
 */
public class NewChildBean {

    /**
     * Kept as text, not boolean, and never interpreted here, so a caller must compare the text
     * itself. A null here means it was never set, not that the call failed.
     */
    private String success;
    /**
     * Free text stored as given. No link to success is enforced, so a message may be present
     * whatever success holds.
     */
    private String message;
    /**
     * Stays null until setData is called. A chain such as getData().getFwpChildHomevisit() throws
     * NullPointerException in that case, so callers must check each level.
     */
    private Data data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Hands back the same Data instance that is stored, not a copy, so changes made through the
     * returned object change this bean's content.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested class, so it needs no NewChildBean instance to exist. Its two records are set
     * and read separately, and either may be null while the other is filled. No code here checks
     * that they describe the same child.
     */
    public static class Data {

        /**
         * Visit record. It is null until setFwpChildHomevisit is called.
         */
        private FwpChildHomevisitBean fwpChildHomevisit;
        /**
         * Memo record, independent of the visit record above. It is null until set, and setting
         * one record never fills the other.
         */
        private FwpChildHomevisitMemoBean fwpChildHomevisitMemo;

        public FwpChildHomevisitBean getFwpChildHomevisit() {
            return fwpChildHomevisit;
        }

        public void setFwpChildHomevisit(FwpChildHomevisitBean fwpChildHomevisit) {
            this.fwpChildHomevisit = fwpChildHomevisit;
        }

        public FwpChildHomevisitMemoBean getFwpChildHomevisitMemo() {
            return fwpChildHomevisitMemo;
        }

        public void setFwpChildHomevisitMemo(FwpChildHomevisitMemoBean fwpChildHomevisitMemo) {
            this.fwpChildHomevisitMemo = fwpChildHomevisitMemo;
        }

        /**
         * Flat record of birth, parent, address and upload details, all kept as Strings. Several
         * names (id, patientId, newbornVisitFormNo, isUpload) also appear on the memo class, but
         * the two classes share no state. Writing one copy never updates the other, so keeping
         * them equal is left to whoever fills both.
         */
        public static class FwpChildHomevisitBean {

            /**
             * First of three separate Apgar fields (apgarScore, apgarScore5, apgarScore10). Each
             * is stored as given, and nothing here orders, compares or requires any of them.
             */
            private String apgarScore;
            private String apgarScore10;
            private String apgarScore5;
            /**
             * Mark stored as text with no fixed set of allowed values in this class. Any meaning
             * given to its contents comes from outside this code.
             */
            private String asphyxiaMark;
            /**
             * Gestation weeks, length and weight are text, so "39" and "39.5" are both kept
             * unchanged. A caller using Integer.parseInt would get 39 from the first but a
             * NumberFormatException from the second, and also from null or an empty string.
             */
            private String birthGestWeeks;
            private String birthLength;
            private String birthWeight;
            /**
             * Free text name, kept separate from any code field. Nothing here maps it to an
             * identifier.
             */
            private String deliveryOrgName;
            /**
             * Code and description are two independent fields. Setting the code never fills or
             * clears diseaseScreenItemCodeDescr, so the two can disagree or one can be null.
             */
            private String diseaseScreenItemCode;
            private String diseaseScreenItemCodeDescr;
            /**
             * Identifier kept as text. Nothing here ties it to visitDoctorName on the memo record.
             */
            private String doctorId;
            /**
             * Date kept as a String with no format enforced. Any date parsing and its failure
             * handling belong to the caller.
             */
            private String fatherBirthDate;
            private String fatherName;
            /**
             * Occupation code as text. Unlike the screening fields, it has no description field
             * beside it here.
             */
            private String fatherOccupCode;
            /**
             * Phone number as text, kept with any spaces or symbols the source had. Nothing here
             * checks its length or digits.
             */
            private String fatherTelNo;
            /**
             * Result code only. This class has no description field for it, unlike
             * diseaseScreenItemCode.
             */
            private String hearingScreenResultCode;
            /**
             * Id of this visit record. It is a separate field from the memo's id, and nothing here
             * keeps the two in step.
             */
            private String id;
            /**
             * One String only. Nothing in this class splits it or turns it into a list of
             * addresses.
             */
            private String imagesUrl;
            /**
             * Upload flag as text, separate from the memo's own isUpload. Marking one record never
             * marks the other.
             */
            private String isUpload;
            /**
             * Paired with lastDeliverWayDescr below. Each is set on its own, and neither is
             * derived from the other.
             */
            private String lastDeliverWayCode;
            private String lastDeliverWayDescr;
            /**
             * Description stored apart from malformMark. No rule here requires the mark before a
             * description, or clears the description when the mark changes.
             */
            private String malformDescr;
            private String malformMark;
            /**
             * Date text like fatherBirthDate, with the same lack of format checks.
             */
            private String motherBirthDate;
            /**
             * Complication code paired with motherGestComplicationDescr. The two are independent
             * fields with no sync between them.
             */
            private String motherGestComplication;
            private String motherGestComplicationDescr;
            private String motherName;
            private String motherOccupCode;
            private String motherTelNo;
            /**
             * Birth date as text. No age or interval is derived from it anywhere in this class.
             */
            private String newbornBirthDate;
            /**
             * Identifier text for the newborn, stored unchecked. It is separate from id and
             * patientId, and nothing here compares them.
             */
            private String newbornIdNo;
            private String newbornName;
            /**
             * Sex code as text. Its allowed values are not defined in this class.
             */
            private String newbornSexCode;
            /**
             * Form number also present on the memo record. Both are plain fields, so a mismatch
             * between them is never detected here.
             */
            private String newbornVisitFormNo;
            /**
             * Same name as the memo's patientId and GuideListBean's patientId, but a separate
             * field. All three must be set separately.
             */
            private String patientId;
            /**
             * Address parts live in five separate fields (province, city, county, town, village),
             * and no method joins them. Joining with + turns a null part into the text "null":
             * city "A" with a null county gives "Anull".
             */
            private String presentAddrCity;
            private String presentAddrCounty;
            private String presentAddrProvince;
            private String presentAddrTown;
            private String presentAddrVillage;
            /**
             * Twins mark as text. No count of siblings or link to another record follows from it
             * here.
             */
            private String twinsMark;
            /**
             * Upload time and user are set independently of isUpload. Nothing here fills them when
             * the flag changes.
             */
            private String uploadTime;
            private String uploadUser;

            /**
             * Each accessor in this class returns or stores its field as it stands, with no
             * trimming, validation or default. A getter called before its setter returns null.
             */
            public String getApgarScore() {
                return apgarScore;
            }

            public void setApgarScore(String apgarScore) {
                this.apgarScore = apgarScore;
            }

            public String getApgarScore10() {
                return apgarScore10;
            }

            public void setApgarScore10(String apgarScore10) {
                this.apgarScore10 = apgarScore10;
            }

            public String getApgarScore5() {
                return apgarScore5;
            }

            public void setApgarScore5(String apgarScore5) {
                this.apgarScore5 = apgarScore5;
            }

            public String getAsphyxiaMark() {
                return asphyxiaMark;
            }

            public void setAsphyxiaMark(String asphyxiaMark) {
                this.asphyxiaMark = asphyxiaMark;
            }

            public String getBirthGestWeeks() {
                return birthGestWeeks;
            }

            public void setBirthGestWeeks(String birthGestWeeks) {
                this.birthGestWeeks = birthGestWeeks;
            }

            public String getBirthLength() {
                return birthLength;
            }

            public void setBirthLength(String birthLength) {
                this.birthLength = birthLength;
            }

            public String getBirthWeight() {
                return birthWeight;
            }

            public void setBirthWeight(String birthWeight) {
                this.birthWeight = birthWeight;
            }

            public String getDeliveryOrgName() {
                return deliveryOrgName;
            }

            public void setDeliveryOrgName(String deliveryOrgName) {
                this.deliveryOrgName = deliveryOrgName;
            }

            public String getDiseaseScreenItemCode() {
                return diseaseScreenItemCode;
            }

            public void setDiseaseScreenItemCode(String diseaseScreenItemCode) {
                this.diseaseScreenItemCode = diseaseScreenItemCode;
            }

            public String getDiseaseScreenItemCodeDescr() {
                return diseaseScreenItemCodeDescr;
            }

            public void setDiseaseScreenItemCodeDescr(String diseaseScreenItemCodeDescr) {
                this.diseaseScreenItemCodeDescr = diseaseScreenItemCodeDescr;
            }

            public String getDoctorId() {
                return doctorId;
            }

            public void setDoctorId(String doctorId) {
                this.doctorId = doctorId;
            }

            public String getFatherBirthDate() {
                return fatherBirthDate;
            }

            public void setFatherBirthDate(String fatherBirthDate) {
                this.fatherBirthDate = fatherBirthDate;
            }

            public String getFatherName() {
                return fatherName;
            }

            public void setFatherName(String fatherName) {
                this.fatherName = fatherName;
            }

            public String getFatherOccupCode() {
                return fatherOccupCode;
            }

            public void setFatherOccupCode(String fatherOccupCode) {
                this.fatherOccupCode = fatherOccupCode;
            }

            public String getFatherTelNo() {
                return fatherTelNo;
            }

            public void setFatherTelNo(String fatherTelNo) {
                this.fatherTelNo = fatherTelNo;
            }

            public String getHearingScreenResultCode() {
                return hearingScreenResultCode;
            }

            public void setHearingScreenResultCode(String hearingScreenResultCode) {
                this.hearingScreenResultCode = hearingScreenResultCode;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImagesUrl() {
                return imagesUrl;
            }

            public void setImagesUrl(String imagesUrl) {
                this.imagesUrl = imagesUrl;
            }

            public String getIsUpload() {
                return isUpload;
            }

            public void setIsUpload(String isUpload) {
                this.isUpload = isUpload;
            }

            public String getLastDeliverWayCode() {
                return lastDeliverWayCode;
            }

            public void setLastDeliverWayCode(String lastDeliverWayCode) {
                this.lastDeliverWayCode = lastDeliverWayCode;
            }

            public String getLastDeliverWayDescr() {
                return lastDeliverWayDescr;
            }

            public void setLastDeliverWayDescr(String lastDeliverWayDescr) {
                this.lastDeliverWayDescr = lastDeliverWayDescr;
            }

            public String getMalformDescr() {
                return malformDescr;
            }

            public void setMalformDescr(String malformDescr) {
                this.malformDescr = malformDescr;
            }

            public String getMalformMark() {
                return malformMark;
            }

            public void setMalformMark(String malformMark) {
                this.malformMark = malformMark;
            }

            public String getMotherBirthDate() {
                return motherBirthDate;
            }

            public void setMotherBirthDate(String motherBirthDate) {
                this.motherBirthDate = motherBirthDate;
            }

            public String getMotherGestComplication() {
                return motherGestComplication;
            }

            public void setMotherGestComplication(String motherGestComplication) {
                this.motherGestComplication = motherGestComplication;
            }

            public String getMotherGestComplicationDescr() {
                return motherGestComplicationDescr;
            }

            public void setMotherGestComplicationDescr(String motherGestComplicationDescr) {
                this.motherGestComplicationDescr = motherGestComplicationDescr;
            }

            public String getMotherName() {
                return motherName;
            }

            public void setMotherName(String motherName) {
                this.motherName = motherName;
            }

            public String getMotherOccupCode() {
                return motherOccupCode;
            }

            public void setMotherOccupCode(String motherOccupCode) {
                this.motherOccupCode = motherOccupCode;
            }

            public String getMotherTelNo() {
                return motherTelNo;
            }

            public void setMotherTelNo(String motherTelNo) {
                this.motherTelNo = motherTelNo;
            }

            public String getNewbornBirthDate() {
                return newbornBirthDate;
            }

            public void setNewbornBirthDate(String newbornBirthDate) {
                this.newbornBirthDate = newbornBirthDate;
            }

            public String getNewbornIdNo() {
                return newbornIdNo;
            }

            public void setNewbornIdNo(String newbornIdNo) {
                this.newbornIdNo = newbornIdNo;
            }

            public String getNewbornName() {
                return newbornName;
            }

            public void setNewbornName(String newbornName) {
                this.newbornName = newbornName;
            }

            public String getNewbornSexCode() {
                return newbornSexCode;
            }

            public void setNewbornSexCode(String newbornSexCode) {
                this.newbornSexCode = newbornSexCode;
            }

            public String getNewbornVisitFormNo() {
                return newbornVisitFormNo;
            }

            public void setNewbornVisitFormNo(String newbornVisitFormNo) {
                this.newbornVisitFormNo = newbornVisitFormNo;
            }

            public String getPatientId() {
                return patientId;
            }

            public void setPatientId(String patientId) {
                this.patientId = patientId;
            }

            public String getPresentAddrCity() {
                return presentAddrCity;
            }

            public void setPresentAddrCity(String presentAddrCity) {
                this.presentAddrCity = presentAddrCity;
            }

            public String getPresentAddrCounty() {
                return presentAddrCounty;
            }

            public void setPresentAddrCounty(String presentAddrCounty) {
                this.presentAddrCounty = presentAddrCounty;
            }

            public String getPresentAddrProvince() {
                return presentAddrProvince;
            }

            public void setPresentAddrProvince(String presentAddrProvince) {
                this.presentAddrProvince = presentAddrProvince;
            }

            public String getPresentAddrTown() {
                return presentAddrTown;
            }

            public void setPresentAddrTown(String presentAddrTown) {
                this.presentAddrTown = presentAddrTown;
            }

            public String getPresentAddrVillage() {
                return presentAddrVillage;
            }

            public void setPresentAddrVillage(String presentAddrVillage) {
                this.presentAddrVillage = presentAddrVillage;
            }

            public String getTwinsMark() {
                return twinsMark;
            }

            public void setTwinsMark(String twinsMark) {
                this.twinsMark = twinsMark;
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
        }

        /**
         * Memo record of one visit. It holds feeding, stool, exam, vital sign, body-part finding,
         * measurement, guidance, next-visit, referral, identity and audit fields, plus a list of
         * guidance entries. All scalar values are Strings, and most findings come as independent
         * Mark and Descr pairs. Nothing in the class reads one field to set another.
         */
        public static class FwpChildHomevisitMemoBean {

            /**
             * Feeding way is a code string. Times and amount below are text too, so numeric checks
             * or totals are up to the caller.
             */
            private String feedWayCode;
            /**
             * Count kept as text. A value such as "8" must be parsed by the caller, and null or ""
             * would make Integer.parseInt throw.
             */
            private String dailyFeedingTimes;
            private String dailyFeedingAmount;
            /**
             * Stool count as text, paired with the stool property code below. Neither field
             * depends on the other.
             */
            private String stoolTimes;
            private String stoolPropCode;
            /**
             * Vomit mark as text. No description field goes with it in this class.
             */
            private String vomitMark;
            /**
             * Skin exam code and description are separate fields with no sync between them.
             */
            private String skinExamResultCode;
            private String skinExamResultDescr;
            /**
             * Site code only. It has no Mark field beside it, so a null here does not say whether
             * a site was recorded elsewhere.
             */
            private String jaundiceSiteCode;
            /**
             * Paired with umbCordResultDescr. Each must be set on its own.
             */
            private String umbCordResultCode;
            private String umbCordResultDescr;
            /**
             * Temperature, pulses and breathing rate are all text with no unit or range enforced.
             * "36.5" and "abc" are stored the same way.
             */
            private String bodyTemperature;
            private String pulses;
            private String breathingRate;
            /**
             * First of the Mark and Descr pairs for body parts: heart, lung, oral, anus,
             * genitalia, spine, limbs, ear, nose, eye, neck mass and abdomen. In every pair the
             * two fields are set separately, so a description can exist while its mark is null, or
             * the reverse.
             */
            private String heartAbnormMark;
            private String heartAbnormDescr;
            private String lungAbnormMark;
            private String lungAbnormDescr;
            private String oralAbnormMark;
            private String oralAbnormDescr;
            private String anusAbnormMark;
            private String anusAbnormDescr;
            private String genitaliaAbnormMark;
            private String genitaliaAbnormDescr;
            private String spineAbnormMark;
            private String spineAbnormDescr;
            private String limbsAbnormMark;
            private String limbsAbnormDescr;
            private String earAbnormMark;
            private String earAbnormDescr;
            private String noseAbnormMark;
            private String noseAbnormDescr;
            private String eyeAbnormMark;
            private String eyeAbnormDescr;
            /**
             * Tension code with its own description field, named bregmaTensionCodeDescr rather
             * than following the Mark and Descr pattern used above.
             */
            private String bregmaTensionCode;
            private String bregmaTensionCodeDescr;
            /**
             * Neck mass uses the same Mark and Descr pairing as the body parts, but the field name
             * does not say Abnorm.
             */
            private String neckMassMark;
            private String neckMassDescr;
            private String abdomenAbnormMark;
            private String abdomenAbnormDescr;
            /**
             * Visit weight and length, separate from birthWeight and birthLength on the visit
             * record. Changing one pair never touches the other.
             */
            private String weight;
            private String length;
            /**
             * Two diameters kept as separate text fields. No area or combined size is computed
             * from them here.
             */
            private String bregmaHorizDiameter;
            private String bregmaVertDiameter;
            /**
             * Single free text guide. It is separate from guideList below, and neither is built
             * from the other.
             */
            private String healthGuide;
            /**
             * Date as text, with no check that it comes after thisVisitDate.
             */
            private String nextVisitDate;
            private String nextVisitPlace;
            /**
             * Referral reason, mark, organisation and department are independent fields. No rule
             * here requires the reason or organisation when the mark is set.
             */
            private String referralReason;
            /**
             * Doctor name as text, not tied to doctorId on the visit record.
             */
            private String visitDoctorName;
            private String referralMark;
            private String refertoOrgName;
            private String refertoDeptName;
            /**
             * Memo id, distinct from the visit record's id. Both must be set separately.
             */
            private String id;
            /**
             * Visit date as text. It is not compared with nextVisitDate or createTime anywhere
             * here.
             */
            private String thisVisitDate;
            /**
             * The accessors copy this field's own spelling, so the pair is
             * getNewBornComplexionDescr and getNewbornComplexionCode, with different casing. Code
             * that calls them must use each exact name.
             */
            private String newBornComplexionDescr;
            private String newbornComplexionCode;
            /**
             * Same name as on the visit record but a separate field, so it is not filled from
             * there.
             */
            private String newbornVisitFormNo;
            private String patientId;
            /**
             * Flag stored as text. No method in this class checks it or hides data because of it.
             */
            private String delFlag;
            /**
             * Separate from the visit record's isUpload. Each record's flag must be set on its
             * own.
             */
            private String isUpload;
            /**
             * Audit fields by name: who and when for creation and update. The time fields are text
             * with no format, and nothing sets them automatically.
             */
            private String createBy;
            private String createTime;
            private String updateBy;
            /**
             * Named updateDate while the creation field is createTime. The accessors copy those
             * names exactly.
             */
            private String updateDate;
            /**
             * List of guidance entries. It is null until setGuideList is called and may also be
             * set to an empty list, so callers that loop must check for null first.
             */
            private List<GuideListBean> guideList;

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

            public String getStoolTimes() {
                return stoolTimes;
            }

            public void setStoolTimes(String stoolTimes) {
                this.stoolTimes = stoolTimes;
            }

            public String getStoolPropCode() {
                return stoolPropCode;
            }

            public void setStoolPropCode(String stoolPropCode) {
                this.stoolPropCode = stoolPropCode;
            }

            public String getVomitMark() {
                return vomitMark;
            }

            public void setVomitMark(String vomitMark) {
                this.vomitMark = vomitMark;
            }

            public String getSkinExamResultCode() {
                return skinExamResultCode;
            }

            public void setSkinExamResultCode(String skinExamResultCode) {
                this.skinExamResultCode = skinExamResultCode;
            }

            public String getSkinExamResultDescr() {
                return skinExamResultDescr;
            }

            public void setSkinExamResultDescr(String skinExamResultDescr) {
                this.skinExamResultDescr = skinExamResultDescr;
            }

            public String getJaundiceSiteCode() {
                return jaundiceSiteCode;
            }

            public void setJaundiceSiteCode(String jaundiceSiteCode) {
                this.jaundiceSiteCode = jaundiceSiteCode;
            }

            public String getUmbCordResultCode() {
                return umbCordResultCode;
            }

            public void setUmbCordResultCode(String umbCordResultCode) {
                this.umbCordResultCode = umbCordResultCode;
            }

            public String getUmbCordResultDescr() {
                return umbCordResultDescr;
            }

            public void setUmbCordResultDescr(String umbCordResultDescr) {
                this.umbCordResultDescr = umbCordResultDescr;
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

            public String getBreathingRate() {
                return breathingRate;
            }

            public void setBreathingRate(String breathingRate) {
                this.breathingRate = breathingRate;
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

            public String getLungAbnormMark() {
                return lungAbnormMark;
            }

            public void setLungAbnormMark(String lungAbnormMark) {
                this.lungAbnormMark = lungAbnormMark;
            }

            public String getLungAbnormDescr() {
                return lungAbnormDescr;
            }

            public void setLungAbnormDescr(String lungAbnormDescr) {
                this.lungAbnormDescr = lungAbnormDescr;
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

            public String getBregmaTensionCode() {
                return bregmaTensionCode;
            }

            public void setBregmaTensionCode(String bregmaTensionCode) {
                this.bregmaTensionCode = bregmaTensionCode;
            }

            public String getBregmaTensionCodeDescr() {
                return bregmaTensionCodeDescr;
            }

            public void setBregmaTensionCodeDescr(String bregmaTensionCodeDescr) {
                this.bregmaTensionCodeDescr = bregmaTensionCodeDescr;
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

            public String getHealthGuide() {
                return healthGuide;
            }

            public void setHealthGuide(String healthGuide) {
                this.healthGuide = healthGuide;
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

            public String getReferralReason() {
                return referralReason;
            }

            public void setReferralReason(String referralReason) {
                this.referralReason = referralReason;
            }

            public String getVisitDoctorName() {
                return visitDoctorName;
            }

            public void setVisitDoctorName(String visitDoctorName) {
                this.visitDoctorName = visitDoctorName;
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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getThisVisitDate() {
                return thisVisitDate;
            }

            public void setThisVisitDate(String thisVisitDate) {
                this.thisVisitDate = thisVisitDate;
            }

            public String getNewBornComplexionDescr() {
                return newBornComplexionDescr;
            }

            public void setNewBornComplexionDescr(String newBornComplexionDescr) {
                this.newBornComplexionDescr = newBornComplexionDescr;
            }

            public String getNewbornComplexionCode() {
                return newbornComplexionCode;
            }

            public void setNewbornComplexionCode(String newbornComplexionCode) {
                this.newbornComplexionCode = newbornComplexionCode;
            }

            public String getNewbornVisitFormNo() {
                return newbornVisitFormNo;
            }

            public void setNewbornVisitFormNo(String newbornVisitFormNo) {
                this.newbornVisitFormNo = newbornVisitFormNo;
            }

            public String getPatientId() {
                return patientId;
            }

            public void setPatientId(String patientId) {
                this.patientId = patientId;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public String getIsUpload() {
                return isUpload;
            }

            public void setIsUpload(String isUpload) {
                this.isUpload = isUpload;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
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

            /**
             * Returns the stored list itself, not a copy. Adding or removing through the result
             * changes this memo's list, and null comes back if no list was ever set.
             */
            public List<GuideListBean> getGuideList() {
                return guideList;
            }

            /**
             * Stores the caller's list reference as given, so later changes the caller makes to
             * that list show up through getGuideList. Passing null clears it.
             */
            public void setGuideList(List<GuideListBean> guideList) {
                this.guideList = guideList;
            }

            /**
             * One guidance entry in the memo's guideList. Its formNo and patientId are separate
             * from the memo's newbornVisitFormNo and patientId, and nothing here checks that they
             * match.
             */
            public static class GuideListBean {

                /**
                 * Entry id, independent of the memo id.
                 */
                private String id;
                /**
                 * Form number as text. Nothing here links it to a parent form.
                 */
                private String formNo;
                /**
                 * Patient id copied into each entry by whoever builds it. The class never fills it
                 * from the enclosing memo.
                 */
                private String patientId;
                /**
                 * Type code as text. Its allowed values are not listed in this class.
                 */
                private String healthguideTypeCode;
                /**
                 * Free text notes stored as given, with null until set.
                 */
                private String notes;

                /**
                 * Accessors in this entry class behave like the ones above: direct field reads and
                 * writes, with no checks.
                 */
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getFormNo() {
                    return formNo;
                }

                public void setFormNo(String formNo) {
                    this.formNo = formNo;
                }

                public String getPatientId() {
                    return patientId;
                }

                public void setPatientId(String patientId) {
                    this.patientId = patientId;
                }

                public String getHealthguideTypeCode() {
                    return healthguideTypeCode;
                }

                public void setHealthguideTypeCode(String healthguideTypeCode) {
                    this.healthguideTypeCode = healthguideTypeCode;
                }

                public String getNotes() {
                    return notes;
                }

                public void setNotes(String notes) {
                    this.notes = notes;
                }
            }
        }
    }
}
