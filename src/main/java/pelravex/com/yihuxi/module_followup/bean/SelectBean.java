/*
 * Holds a response payload as plain mutable data: an outer object with a type string, a message
 * string and an info object. The info object carries two separate records, one with forty string
 * fields about a newborn, its parents, its address and its delivery, and one with examination
 * fields plus a list of guide entries. No method does more than read or write one field, so the
 * classes keep no invariants, do no validation and share no state beyond their own fields. Every
 * value is a String, even where the name suggests a number, date or flag, so parsing, range checks
 * and code lookups fall to the caller.
 */
package pelravex.com.yihuxi.module_followup.bean;

import java.util.List;

/**
 * A fresh instance has type, msg and info all null until a setter or a reflection-based binder
 * fills them. Callers reading nested data must check each level before going deeper.
 */
public class SelectBean {

    /**
     * Free-form string that nothing here compares or restricts, so any meaning given to particular
     * values lives outside this class.
     */
    private String type;
    /**
     * Stored exactly as given and null when never set; no default text is supplied.
     */
    private String msg;
    /**
     * The only route to the nested records. If it is null, a chained call such as
     * getInfo().getChildHomevisit() throws a NullPointerException.
     */
    private InfoBean info;

    /**
     * Accessor pairs follow the getX/setX naming pattern that reflection-based property binders
     * use to derive a property name, here "type". Renaming either the field or its accessors
     * changes the name such binders look for.
     */
    public String getType() {
        return type;
    }

    /**
     * Overwrites with no checks, and passing null clears the value.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the held reference, not a copy, so edits made through the returned object are seen
     * by every holder of this SelectBean.
     */
    public InfoBean getInfo() {
        return info;
    }

    /**
     * Keeps the argument's reference, so later changes the caller makes to that InfoBean show up
     * here too.
     */
    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static nested class, so new SelectBean.InfoBean() works without an outer SelectBean. It
     * groups the two records without linking them, so either may be present without the other.
     */
    public static class InfoBean {

        /**
         * Neither this record nor childHomevisitMemo is derived from or checked against the other.
         */
        private ChildHomevisitBean childHomevisit;
        /**
         * May be null even when childHomevisit is set, and the reverse also holds.
         */
        private ChildHomevisitMemoBean childHomevisitMemo;

        /**
         * The memo accessors come before the childHomevisit accessors, the reverse of the field
         * order. Member order has no effect on behaviour or on property names.
         */
        public ChildHomevisitMemoBean getChildHomevisitMemo() {
            return childHomevisitMemo;
        }

        /**
         * Stores the reference as passed, with no copying.
         */
        public void setChildHomevisitMemo(ChildHomevisitMemoBean childHomevisitMemo) {
            this.childHomevisitMemo = childHomevisitMemo;
        }

        public ChildHomevisitBean getChildHomevisit() {
            return childHomevisit;
        }

        /**
         * Replaces the whole record reference; fields of the previous record are not merged into
         * the new one.
         */
        public void setChildHomevisit(ChildHomevisitBean childHomevisit) {
            this.childHomevisit = childHomevisit;
        }

        /**
         * Flat record of forty String fields, each reachable through its own getter and setter
         * pair, with no constructor logic and no derived values.
         */
        public static class ChildHomevisitBean {

            /**
             * id, patientId and doctorId are independent strings. Nothing here makes patientId
             * match the patientId held by the memo record or its guide entries.
             */
            private String id;
            private String patientId;
            private String doctorId;
            /**
             * Names and dates are raw text. Dates are never parsed here, so sorting or comparing
             * them is string-based unless a caller converts them first.
             */
            private String newbornName;
            /**
             * Holds a code rather than a label, and this class has no mapping from code to text.
             */
            private String newbornSexCode;
            private String newbornBirthDate;
            private String newbornIdNo;
            /**
             * Father and mother fields mirror each other with name, occupation code, phone and
             * birth date, though in a different declaration order. Nothing requires either
             * parent's fields to be filled.
             */
            private String fatherName;
            private String fatherOccupCode;
            private String fatherTelNo;
            private String fatherBirthDate;
            private String motherName;
            private String motherBirthDate;
            private String motherTelNo;
            private String motherOccupCode;
            /**
             * The address is split into five strings from province down to village. Each is set on
             * its own, so a partial address can be stored.
             */
            private String presentAddrProvince;
            private String presentAddrCity;
            private String presentAddrCounty;
            private String presentAddrTown;
            private String presentAddrVillage;
            /**
             * Kept as text; arithmetic needs a parse that handles null and non-numeric content.
             */
            private String birthGestWeeks;
            private String deliveryOrgName;
            private String lastDeliverWayCode;
            /**
             * Mark fields are Strings, not booleans, so any value is accepted and interpretation
             * is left to callers.
             */
            private String twinsMark;
            private String asphyxiaMark;
            /**
             * apgarScore, apgarScore5 and apgarScore10 are three separate strings, and none is
             * computed from another.
             */
            private String apgarScore;
            private String apgarScore5;
            private String apgarScore10;
            /**
             * malformMark and malformDescr are stored apart, so a description can sit beside any
             * mark value, including one that suggests no finding.
             */
            private String malformMark;
            private String malformDescr;
            private String hearingScreenResultCode;
            /**
             * diseaseScreenItemCode and diseaseScreenItemCodeDescr form a code/description pair.
             * Setting one does not update the other.
             */
            private String diseaseScreenItemCode;
            private String diseaseScreenItemCodeDescr;
            /**
             * Weight and length carry no unit here, and the class neither rounds nor converts
             * them.
             */
            private String birthWeight;
            private String birthLength;
            /**
             * The memo record has a field with the same name, but no code ties the two values
             * together.
             */
            private String newbornVisitFormNo;
            /**
             * Another code/description pair with the same independence: clearing the code leaves
             * the description in place.
             */
            private String motherGestComplication;
            private String motherGestComplicationDescr;
            /**
             * Pairs with lastDeliverWayCode although declared far from it, and the two are not
             * kept in sync.
             */
            private String lastDeliverWayDescr;
            /**
             * A single string rather than a list, so splitting out several references, if present,
             * is up to the caller.
             */
            private String imagesUrl;

            /**
             * Every accessor in this record is a direct field read or write. None trims, defaults
             * or validates, so an empty string and null stay distinct values.
             */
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

            public String getDoctorId() {
                return doctorId;
            }

            public void setDoctorId(String doctorId) {
                this.doctorId = doctorId;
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

            public String getFatherBirthDate() {
                return fatherBirthDate;
            }

            public void setFatherBirthDate(String fatherBirthDate) {
                this.fatherBirthDate = fatherBirthDate;
            }

            public String getMotherName() {
                return motherName;
            }

            public void setMotherName(String motherName) {
                this.motherName = motherName;
            }

            public String getMotherBirthDate() {
                return motherBirthDate;
            }

            public void setMotherBirthDate(String motherBirthDate) {
                this.motherBirthDate = motherBirthDate;
            }

            public String getMotherTelNo() {
                return motherTelNo;
            }

            public void setMotherTelNo(String motherTelNo) {
                this.motherTelNo = motherTelNo;
            }

            public String getMotherOccupCode() {
                return motherOccupCode;
            }

            public void setMotherOccupCode(String motherOccupCode) {
                this.motherOccupCode = motherOccupCode;
            }

            public String getPresentAddrProvince() {
                return presentAddrProvince;
            }

            public void setPresentAddrProvince(String presentAddrProvince) {
                this.presentAddrProvince = presentAddrProvince;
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

            public String getBirthGestWeeks() {
                return birthGestWeeks;
            }

            public void setBirthGestWeeks(String birthGestWeeks) {
                this.birthGestWeeks = birthGestWeeks;
            }

            public String getDeliveryOrgName() {
                return deliveryOrgName;
            }

            public void setDeliveryOrgName(String deliveryOrgName) {
                this.deliveryOrgName = deliveryOrgName;
            }

            public String getLastDeliverWayCode() {
                return lastDeliverWayCode;
            }

            public void setLastDeliverWayCode(String lastDeliverWayCode) {
                this.lastDeliverWayCode = lastDeliverWayCode;
            }

            public String getTwinsMark() {
                return twinsMark;
            }

            public void setTwinsMark(String twinsMark) {
                this.twinsMark = twinsMark;
            }

            public String getAsphyxiaMark() {
                return asphyxiaMark;
            }

            public void setAsphyxiaMark(String asphyxiaMark) {
                this.asphyxiaMark = asphyxiaMark;
            }

            /**
             * Returns the plain score field, not either of the timed variants declared after it.
             */
            public String getApgarScore() {
                return apgarScore;
            }

            public void setApgarScore(String apgarScore) {
                this.apgarScore = apgarScore;
            }

            public String getApgarScore5() {
                return apgarScore5;
            }

            public void setApgarScore5(String apgarScore5) {
                this.apgarScore5 = apgarScore5;
            }

            public String getApgarScore10() {
                return apgarScore10;
            }

            public void setApgarScore10(String apgarScore10) {
                this.apgarScore10 = apgarScore10;
            }

            public String getMalformMark() {
                return malformMark;
            }

            public void setMalformMark(String malformMark) {
                this.malformMark = malformMark;
            }

            public String getMalformDescr() {
                return malformDescr;
            }

            public void setMalformDescr(String malformDescr) {
                this.malformDescr = malformDescr;
            }

            public String getHearingScreenResultCode() {
                return hearingScreenResultCode;
            }

            public void setHearingScreenResultCode(String hearingScreenResultCode) {
                this.hearingScreenResultCode = hearingScreenResultCode;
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

            public String getBirthWeight() {
                return birthWeight;
            }

            public void setBirthWeight(String birthWeight) {
                this.birthWeight = birthWeight;
            }

            public String getBirthLength() {
                return birthLength;
            }

            public void setBirthLength(String birthLength) {
                this.birthLength = birthLength;
            }

            public String getNewbornVisitFormNo() {
                return newbornVisitFormNo;
            }

            public void setNewbornVisitFormNo(String newbornVisitFormNo) {
                this.newbornVisitFormNo = newbornVisitFormNo;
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

            public String getLastDeliverWayDescr() {
                return lastDeliverWayDescr;
            }

            public void setLastDeliverWayDescr(String lastDeliverWayDescr) {
                this.lastDeliverWayDescr = lastDeliverWayDescr;
            }

            /**
             * Returns the stored text unchanged; no URL parsing or checking takes place.
             */
            public String getImagesUrl() {
                return imagesUrl;
            }

            public void setImagesUrl(String imagesUrl) {
                this.imagesUrl = imagesUrl;
            }
        }

        /**
         * Examination record of sixty-three String fields and one list of guide entries. Like the
         * other record, it is filled only through setters or reflection and computes nothing.
         */
        public static class ChildHomevisitMemoBean {

            /**
             * Shares its name with id in the other two classes, but each is a separate value with
             * no link between them.
             */
            private String id;
            private String patientId;
            /**
             * Guide entries carry their own formNo, and nothing compares it with this value.
             */
            private String newbornVisitFormNo;
            /**
             * Distinct from birthWeight and birthLength in the other record. Neither pair is
             * copied from or checked against the other.
             */
            private String weight;
            private String length;
            /**
             * Feeding is recorded as a code plus two counts held as strings, so totals or averages
             * need parsing first.
             */
            private String feedWayCode;
            private String dailyFeedingTimes;
            private String dailyFeedingAmount;
            /**
             * Mark stored as text, with no paired description field in this class.
             */
            private String vomitMark;
            private String stoolPropCode;
            private String stoolTimes;
            /**
             * Vital signs are strings with no range limits, so out-of-range or non-numeric text is
             * stored as given.
             */
            private String bodyTemperature;
            private String pulses;
            private String breathingRate;
            /**
             * Pairs with newBornComplexionDescr, declared further down with a capital B. The two
             * property names therefore differ in case as well as in suffix.
             */
            private String newbornComplexionCode;
            private String jaundiceSiteCode;
            /**
             * Two diameter strings set independently; no area or ratio is derived from them.
             */
            private String bregmaHorizDiameter;
            private String bregmaVertDiameter;
            /**
             * Code/description pair like the others, and the description does not follow changes
             * to the code.
             */
            private String bregmaTensionCode;
            private String bregmaTensionCodeDescr;
            /**
             * A run of Mark/Descr pairs for body sites follows, from eyes through spine. Changing
             * a mark never clears or fills its description.
             */
            private String eyeAbnormMark;
            private String eyeAbnormDescr;
            private String earAbnormMark;
            private String earAbnormDescr;
            private String noseAbnormMark;
            private String noseAbnormDescr;
            private String oralAbnormMark;
            private String oralAbnormDescr;
            private String lungAbnormMark;
            private String lungAbnormDescr;
            private String heartAbnormMark;
            private String heartAbnormDescr;
            private String abdomenAbnormMark;
            private String abdomenAbnormDescr;
            private String limbsAbnormMark;
            private String limbsAbnormDescr;
            /**
             * Uses the same Mark/Descr shape as the abnormality pairs around it.
             */
            private String neckMassMark;
            private String neckMassDescr;
            /**
             * Skin and umbilical results use a Code/Descr shape instead of Mark/Descr, yet are
             * still two free strings each.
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
             * The referral group is a mark plus organisation, department and reason. All four are
             * independent, so a reason can be stored with any mark.
             */
            private String referralMark;
            private String refertoOrgName;
            private String refertoDeptName;
            private String referralReason;
            /**
             * Stored as a name, separate from doctorId in the other record, and not resolved from
             * it.
             */
            private String visitDoctorName;
            /**
             * Visit dates are strings, so nothing orders nextVisitDate after thisVisitDate.
             */
            private String thisVisitDate;
            private String nextVisitDate;
            private String nextVisitPlace;
            /**
             * The capital B gives this property a different case pattern from
             * newbornComplexionCode.
             */
            private String newBornComplexionDescr;
            /**
             * The only non-String property. Its default is null rather than an empty list, so
             * iteration must guard against null.
             */
            private List<GuideListBean> guideList;
            /**
             * createBy, createTime, updateBy and updateDate are stored as given and never filled
             * automatically by this class.
             */
            private String createBy;
            private String createTime;
            private String updateBy;
            private String updateDate;
            /**
             * delFlag and isUpload are strings that accept any value; nothing here acts on them.
             */
            private String delFlag;
            private String isUpload;

            /**
             * Like the other record, each accessor reads or writes one field and passes values
             * through unchanged.
             */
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

            public String getBreathingRate() {
                return breathingRate;
            }

            public void setBreathingRate(String breathingRate) {
                this.breathingRate = breathingRate;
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

            public void setBregmaHorizDiameter(String bregmaHorizDiameter) {
                this.bregmaHorizDiameter = bregmaHorizDiameter;
            }

            public String getBregmaVertDiameter() {
                return bregmaVertDiameter;
            }

            public void setBregmaVertDiameter(String bregmaVertDiameter) {
                this.bregmaVertDiameter = bregmaVertDiameter;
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

            public String getSkinExamResultDescr() {
                return skinExamResultDescr;
            }

            public void setSkinExamResultDescr(String skinExamResultDescr) {
                this.skinExamResultDescr = skinExamResultDescr;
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

            public String getUmbCordResultDescr() {
                return umbCordResultDescr;
            }

            public void setUmbCordResultDescr(String umbCordResultDescr) {
                this.umbCordResultDescr = umbCordResultDescr;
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

            public String getNextVisitPlace() {
                return nextVisitPlace;
            }

            public void setNextVisitPlace(String nextVisitPlace) {
                this.nextVisitPlace = nextVisitPlace;
            }

            /**
             * The audit accessors are grouped here, but updateDate's pair comes after isUpload
             * rather than next to updateBy.
             */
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

            /**
             * Returns the raw flag text without interpreting it.
             */
            public String getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            /**
             * A String, not a boolean, so callers must decide which values count as uploaded.
             */
            public String getIsUpload() {
                return isUpload;
            }

            public void setIsUpload(String isUpload) {
                this.isUpload = isUpload;
            }

            /**
             * Holds a value named as a date, while its creation counterpart is named createTime;
             * both are unparsed strings.
             */
            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            /**
             * Returns the live list, so entries added or removed through it change this record's
             * list.
             */
            public List<GuideListBean> getGuideList() {
                return guideList;
            }

            /**
             * Stores the caller's list reference and accepts null. Later changes the caller makes
             * to that list are visible here.
             */
            public void setGuideList(List<GuideListBean> guideList) {
                this.guideList = guideList;
            }

            /**
             * The accessor names keep the capital B, so the derived property name is
             * newBornComplexionDescr.
             */
            public String getNewBornComplexionDescr() {
                return newBornComplexionDescr;
            }

            public void setNewBornComplexionDescr(String newBornComplexionDescr) {
                this.newBornComplexionDescr = newBornComplexionDescr;
            }

            /**
             * Static nested guide entry that can be built without a memo instance. Its formNo and
             * patientId are never checked against the parent memo's newbornVisitFormNo or
             * patientId.
             */
            public static class GuideListBean {

                /**
                 * The entry id is separate from the memo's id and is not generated here.
                 */
                private String id;
                private String formNo;
                private String patientId;
                /**
                 * A type code paired with free-text notes, both stored unparsed.
                 */
                private String healthguideTypeCode;
                private String notes;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * Returns the entry's own form number, which may differ from the owning memo's.
                 */
                public String getFormNo() {
                    return formNo;
                }

                public void setFormNo(String formNo) {
                    this.formNo = formNo;
                }

                public String getHealthguideTypeCode() {
                    return healthguideTypeCode;
                }

                public void setHealthguideTypeCode(String healthguideTypeCode) {
                    this.healthguideTypeCode = healthguideTypeCode;
                }

                /**
                 * Returns the notes text as stored, null when never set.
                 */
                public String getNotes() {
                    return notes;
                }

                public void setNotes(String notes) {
                    this.notes = notes;
                }

                /**
                 * Accessors for patientId are declared last even though the field comes third; the
                 * property name is unaffected.
                 */
                public String getPatientId() {
                    return patientId;
                }

                public void setPatientId(String patientId) {
                    this.patientId = patientId;
                }
            }
        }
    }
}
