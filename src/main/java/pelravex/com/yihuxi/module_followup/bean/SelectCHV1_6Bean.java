/*
 * Models a response made of a type string, a message string and one nested record, where the
 * record holds a child health check-up visit with dozens of string fields plus a list of guidance
 * entries. Data is reached downward through plain getters: the outer object holds an InfoBean, and
 * the InfoBean holds a List of GuideListBean items. No method converts, validates or cross-checks
 * values, so every measurement, code and flag stays as the exact text it was set to. All
 * references start null, including info and guideList, so readers must check each level before
 * walking down it.
 */
package pelravex.com.yihuxi.module_followup.bean;

import java.util.List;

/**
 * Top-level wrapper with only the implicit no-argument constructor; its three fields start null
 * and are filled only through the setters below, in any order.
 */
public class SelectCHV1_6Bean {

    /**
     * type and msg are plain strings that this class never reads itself, and it gives no value of
     * either a special meaning.
     */
    private String type;
    private String msg;
    /**
     * The single nested record; it stays null until setInfo is called, so calling a method on the
     * result of getInfo on an unfilled wrapper throws NullPointerException.
     */
    private InfoBean info;

    public String getType() {
        return type;
    }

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
     * Returns the same InfoBean object that was stored, so edits made through it change what this
     * wrapper holds.
     */
    public InfoBean getInfo() {
        return info;
    }

    /**
     * Stores the given reference without copying it; passing null detaches the record.
     */
    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * A static nested class, so it can be created without an outer SelectCHV1_6Bean instance and
     * attached later through setInfo.
     */
    public static class InfoBean {

        /**
         * id, patientId and doctorId are independent strings; nothing here checks that patientId
         * matches the patientId of any GuideListBean in guideList.
         */
        private String id;
        private String patientId;
        private String doctorId;
        private String visitDoctorName;
        /**
         * healthRecordNo is stored apart from id and patientId, with no format check, so all three
         * can hold unrelated values.
         */
        private String healthRecordNo;
        /**
         * monthMark is text like every other field, so no range or format is enforced and any
         * value, including an empty string, is accepted.
         */
        private String monthMark;
        /**
         * Both visit dates are raw strings with no parsing, so this class does not check that
         * nextVisitDate falls after thisVisitDate.
         */
        private String thisVisitDate;
        private String nextVisitDate;
        /**
         * Each measurement sits beside its own evaluation code, such as dodyLength with
         * helghtEvalCode and weight with weightEvalCode; the code is stored, not computed, so
         * changing a measurement leaves its code as it was.
         */
        private String dodyLength;
        private String helghtEvalCode;
        private String weight;
        private String weightEvalCode;
        private String physicalDevelopEvalCode;
        /**
         * headCircumference is text with no unit attached, so the unit is whatever the caller used
         * when setting it.
         */
        private String headCircumference;
        private String childComplexionCode;
        private String skinAbnormMark;
        /**
         * bregmaCloseMark and the two bregma diameters are separate fields; setting the mark
         * neither clears nor requires the diameters.
         */
        private String bregmaCloseMark;
        private String bregmaHorizDiameter;
        private String bregmaVertDiameter;
        private String neckMassMark;
        private String eyeAbnormMark;
        /**
         * Left and right values are held separately and never compared with each other.
         */
        private String leftOriginalEyesight;
        private String rightOriginalEyesight;
        private String earAbnormMark;
        /**
         * hearingScreenResultCode is stored as given, and this class maps no code value to a
         * meaning.
         */
        private String hearingScreenResultCode;
        private String oralAbnormMark;
        /**
         * Counts are held as strings, so a value such as "8" has to be parsed before arithmetic,
         * and nothing stops cariesCount from exceeding teethCount.
         */
        private String teethCount;
        private String cariesCount;
        private String lungHeartAbnormMark;
        private String abdomenAbnormMark;
        /**
         * The fall mark and the result mark for the umbilical cord are independent; either can be
         * set without the other.
         */
        private String umbCordFallMark;
        private String umbCordResultMark;
        private String limbsAbnormMark;
        private String gaitAbnormMark;
        private String ricketsSymptomCode;
        private String ricketsSignCode;
        private String anusGenitaliaAbnormMark;
        /**
         * hgb is text here, as in the prenatal bean, so no numeric range is checked.
         */
        private String hgb;
        private String otherPhysical;
        /**
         * outdorrActHours and vitamindDose carry no number type or unit in this class; any parsing
         * or unit handling is up to the caller.
         */
        private String outdorrActHours;
        private String vitamindDose;
        private String developPassMark;
        /**
         * The pneum, diarrhea and trauma marks each have a matching InpatTimes count, while
         * others2visit pairs its mark with a description; no code ties a mark to its companion, so
         * either can be set without the other.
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
         * The referral mark and the three referral fields after it are not kept in step: clearing
         * the mark leaves the organisation, department and reason as they were.
         */
        private String referralMark;
        private String refertoOrgName;
        private String refertoDeptName;
        private String referralReason;
        /**
         * Audit fields are stored as given; no setter here stamps createDate or updateDate, so
         * they change only when set explicitly.
         */
        private String createBy;
        private String createDate;
        private String updateBy;
        private String updateDate;
        /**
         * delFlag and isUpload are strings, not booleans, so any text is accepted and this class
         * treats no value specially.
         */
        private String delFlag;
        private String isUpload;
        /**
         * imagesUrl is one string that this class neither splits nor checks.
         */
        private String imagesUrl;
        /**
         * Holds the list object passed to setGuideList; it is null until set, and an empty list is
         * accepted as well.
         */
        private List<GuideListBean> guideList;

        /**
         * Like every accessor in this class, returns the stored value directly, so an unset field
         * yields null.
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

        public String getVisitDoctorName() {
            return visitDoctorName;
        }

        public void setVisitDoctorName(String visitDoctorName) {
            this.visitDoctorName = visitDoctorName;
        }

        public String getHealthRecordNo() {
            return healthRecordNo;
        }

        public void setHealthRecordNo(String healthRecordNo) {
            this.healthRecordNo = healthRecordNo;
        }

        public String getMonthMark() {
            return monthMark;
        }

        public void setMonthMark(String monthMark) {
            this.monthMark = monthMark;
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

        public String getSick2visitMark() {
            return sick2visitMark;
        }

        public void setSick2visitMark(String sick2visitMark) {
            this.sick2visitMark = sick2visitMark;
        }

        public String getPneum2visitMark() {
            return pneum2visitMark;
        }

        public void setPneum2visitMark(String pneum2visitMark) {
            this.pneum2visitMark = pneum2visitMark;
        }

        public String getPneum2visitInpatTimes() {
            return pneum2visitInpatTimes;
        }

        public void setPneum2visitInpatTimes(String pneum2visitInpatTimes) {
            this.pneum2visitInpatTimes = pneum2visitInpatTimes;
        }

        public String getDiarrhea2visitMark() {
            return diarrhea2visitMark;
        }

        public void setDiarrhea2visitMark(String diarrhea2visitMark) {
            this.diarrhea2visitMark = diarrhea2visitMark;
        }

        public String getDiarrhea2visitInpatTimes() {
            return diarrhea2visitInpatTimes;
        }

        public void setDiarrhea2visitInpatTimes(String diarrhea2visitInpatTimes) {
            this.diarrhea2visitInpatTimes = diarrhea2visitInpatTimes;
        }

        public String getTrauma2visitMark() {
            return trauma2visitMark;
        }

        public void setTrauma2visitMark(String trauma2visitMark) {
            this.trauma2visitMark = trauma2visitMark;
        }

        public String getTrauma2visitInpatTimes() {
            return trauma2visitInpatTimes;
        }

        public void setTrauma2visitInpatTimes(String trauma2visitInpatTimes) {
            this.trauma2visitInpatTimes = trauma2visitInpatTimes;
        }

        public String getOthers2visitMark() {
            return others2visitMark;
        }

        public void setOthers2visitMark(String others2visitMark) {
            this.others2visitMark = others2visitMark;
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

        public String getIsUpload() {
            return isUpload;
        }

        public void setIsUpload(String isUpload) {
            this.isUpload = isUpload;
        }

        public String getImagesUrl() {
            return imagesUrl;
        }

        public void setImagesUrl(String imagesUrl) {
            this.imagesUrl = imagesUrl;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this record's guidance list.
         */
        public List<GuideListBean> getGuideList() {
            return guideList;
        }

        /**
         * Stores the given reference without copying, so later changes the caller makes to that
         * list also show up here; passing null clears it.
         */
        public void setGuideList(List<GuideListBean> guideList) {
            this.guideList = guideList;
        }

        /**
         * One guidance entry inside guideList; as a static nested class it can be built on its own
         * before being added to a list.
         */
        public static class GuideListBean {

            private String id;
            /**
             * patientId here is stored apart from the enclosing record's patientId, and nothing
             * keeps the two equal.
             */
            private String patientId;
            /**
             * formNo links by value only; nothing here checks it against the enclosing record's id
             * or any other field.
             */
            private String formNo;
            /**
             * The type code and the free-text notes are stored separately and never checked
             * against each other.
             */
            private String healthguideTypeCode;
            private String notes;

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

            public String getFormNo() {
                return formNo;
            }

            public void setFormNo(String formNo) {
                this.formNo = formNo;
            }

            /**
             * Returns the code as stored; this class maps no code value to a meaning.
             */
            public String getHealthguideTypeCode() {
                return healthguideTypeCode;
            }

            public void setHealthguideTypeCode(String healthguideTypeCode) {
                this.healthguideTypeCode = healthguideTypeCode;
            }

            public String getNotes() {
                return notes;
            }

            /**
             * Accepts any string, including null or empty text, and enforces no length limit.
             */
            public void setNotes(String notes) {
                this.notes = notes;
            }
        }
    }
}
