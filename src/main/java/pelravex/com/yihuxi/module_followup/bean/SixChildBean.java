/*
 * Holds one response carrying a child follow-up visit record: an outer wrapper with a success
 * value, a message and a single Data payload. Data holds the visit's measurements, check marks,
 * referral details and audit fields, plus a nested list of GuideListBean entries. Every class here
 * is a plain holder with paired getters and setters and only the implicit constructor, so each
 * field starts null and keeps whatever is set. No method validates, parses, copies or cross-checks
 * anything. Callers read getData(), then Data's fields and getGuideList(), and must handle null at
 * each step.
 */
package pelravex.com.yihuxi.module_followup.bean;

import java.util.List;

/**
 * The three fields are independent: whatever success holds, data and message are neither cleared
 * nor checked against it, so a reader must test each one itself.
 */
public class SixChildBean {

    /**
     * Kept as text rather than a boolean, so any test of it is a string comparison, and an unset
     * value reads back as null rather than as a false flag.
     */
    private String success;
    /**
     * Free text beside success; nothing here requires it to be set for any particular success
     * value.
     */
    private String message;
    /**
     * Single payload object, null until setData is called; the getter hands back the same instance
     * that was stored, so edits made through it change this wrapper's record.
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
     * Returns the stored reference with no null check, so a chained call such as
     * getData().getWeight() throws NullPointerException when the payload was never set.
     */
    public Data getData() {
        return data;
    }

    /**
     * Replaces the payload reference without checks; passing null is accepted, and getData then
     * returns null.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without a SixChildBean instance. It holds one visit as a
     * flat record in which every value, including counts, sizes and dates, is typed as String.
     */
    public static class Data {

        /**
         * Abnormality marks like this one are strings, and no set of allowed values is enforced
         * here, so the codes accepted are whatever producers and readers agree on.
         */
        private String abdomenAbnormMark;
        private String anusGenitaliaAbnormMark; // 4 肛门及外生殖器
        private String bregmaCloseMark;     //7 前囟闭合
        /**
         * Horizontal and vertical sizes are separate strings: a 2 by 1.5 reading is held as "2"
         * here and "1.5" in the next field, and nothing checks that both are set together.
         */
        private String bregmaHorizDiameter;
        private String bregmaVertDiameter; // 8 前囟 cm×cm
        /**
         * A count held as text; the bean never parses it, so converting "3" to 3, and failing on
         * null or non-numeric text, is left to the caller.
         */
        private String cariesCount;
        private String childComplexionCode; // 9 面色
        /**
         * Audit fields createBy, createDate, updateBy and updateDate are plain strings with no
         * timestamp type or format enforced, so any date comparison must parse them first.
         */
        private String createBy;
        private String createDate;
        /**
         * The deletion state is only stored; nothing in this class hides or skips a record because
         * of it.
         */
        private String delFlag;
        private String developPassMark; // 2 0月龄神经心理发育评估
        private String diarrhea2visitInpatTimes; //	4 2次就诊腹泻住院次数
        private String diarrhea2visitMark; //3 2次就诊腹泻情况 0/1 否/是
        /**
         * doctorId and visitDoctorName are set independently, so nothing keeps the name matching
         * the id.
         */
        private String doctorId;
        /**
         * Measurements like this one and weight keep whatever text is set, decimals included, so
         * "75.5" stays a string until a caller parses it.
         */
        private String dodyLength; // 2 身高cm
        private String earAbnormMark; // 4 耳
        private String eyeAbnormMark; // 4 眼
        private String gaitAbnormMark;
        /**
         * Guidance entries for this visit. The list is null until set, is stored as the very list
         * passed in, and may be empty, so readers must handle both null and zero entries before
         * iterating.
         */
        private List<GuideListBean> guideList;
        private String headCircumference; // 3 头围cm
        private String healthGuide; //1 指导
        private String healthRecordNo; //儿童档案编号
        private String hearingScreenResultCode; //听力筛查结果
        private String helghtEvalCode; //1 身高评估代码
        private String hgb; //3 血红蛋白g/L
        /**
         * Data's own id, separate from patientId, healthRecordNo and each GuideListBean id; the
         * class neither links nor checks these identifiers against each other.
         */
        private String id;
        /**
         * Stored unchanged as one string; the bean does no splitting, decoding or URL checking.
         */
        private String imagesUrl;
        /**
         * Upload state is spread over isUpload, uploadTime and uploadUser, and no setter touches
         * the others, so marking a record uploaded means setting each field.
         */
        private String isUpload;
        private String leftOriginalEyesight;// 4 视力（左侧）
        private String limbsAbnormMark;// 4 四肢检查
        private String lungHeartAbnormMark;// 4 心肺
        private String monthMark;// 2 月龄
        private String neckMassMark; //4 颈部包块
        /**
         * This date and thisVisitDate are strings with no format enforced, and nothing checks that
         * the next visit falls after this one.
         */
        private String nextVisitDate;
        private String oralAbnormMark;//4 口腔、咽部及腭
        private String otherPhysical;// 4 其他，请注明
        /**
         * Free-text companion to others2visitMark; the class does not require it when that mark is
         * set, nor clear it when the mark changes.
         */
        private String others2visitDescr;
        private String others2visitMark; //3 2次就诊其他情况0/1 否/是
        private String outdorrActHours; //2 户外活动时间
        private String patientId; //患者id
        private String physicalDevelopEvalCode;
        /**
         * Each illness has a mark and an admission count in separate fields, and no check ties the
         * count to the mark.
         */
        private String pneum2visitInpatTimes; //4 2次就诊肺炎住院次数
        private String pneum2visitMark; //3 2次就诊肺炎情况 0/1 否/是
        /**
         * Reason, department and organisation are independent of this mark; the bean stores any
         * combination, including a reason with no referral mark.
         */
        private String referralMark; //5转 诊标志 0/1 否/是转诊
        private String referralReason; //5 转诊原因
        private String refertoDeptName; //5转诊科室
        private String refertoOrgName; //5转诊单位
        /**
         * Sign and symptom codes are separate fields with their own accessors; neither is derived
         * from the other, so both must be set to record both.
         */
        private String ricketsSignCode; //3 VitD佝偻病症 状体征
        private String ricketsSymptomCode;//3 VitD佝偻病症 状体征
        private String rightOriginalEyesight; //4 视力（右侧）
        private String sick2visitMark ; //3 2次就诊患病情况0/1 否/是
        private String skinAbnormMark;// 4 皮肤
        private String teethCount;// 4 出牙个数
        private String thisVisitDate; //11 本次随访日期
        private String trauma2visitInpatTimes; // 4 2次就诊外伤住院次数
        private String trauma2visitMark; //3 2次就诊外伤情况 0/1 否/是
        private String umbCordFallMark; //4 脐带脱落
        private String umbCordResultMark; //4 脐带分泌物
        private String updateBy;
        private String updateDate;
        private String uploadTime;
        private String uploadUser;
        private String visitDoctorName; // 医生
        /**
         * Dose kept as text; nothing here converts or range-checks it.
         */
        private String vitamindDose; // 5 VitD预防用药 IU/d
        private String weight; //2 体重kg
        private String weightEvalCode; // 2 体重评估代码

        /**
         * Accessors below mirror the fields one to one: each getter returns the field as stored,
         * or null if never set, and each setter overwrites without checks, so the order of calls
         * among them does not matter.
         */
        public String getAbdomenAbnormMark() {
            return abdomenAbnormMark;
        }

        public void setAbdomenAbnormMark(String abdomenAbnormMark) {
            this.abdomenAbnormMark = abdomenAbnormMark;
        }

        public String getAnusGenitaliaAbnormMark() {
            return anusGenitaliaAbnormMark;
        }

        public void setAnusGenitaliaAbnormMark(String anusGenitaliaAbnormMark) {
            this.anusGenitaliaAbnormMark = anusGenitaliaAbnormMark;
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

        public String getCariesCount() {
            return cariesCount;
        }

        public void setCariesCount(String cariesCount) {
            this.cariesCount = cariesCount;
        }

        public String getChildComplexionCode() {
            return childComplexionCode;
        }

        public void setChildComplexionCode(String childComplexionCode) {
            this.childComplexionCode = childComplexionCode;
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

        public String getDevelopPassMark() {
            return developPassMark;
        }

        public void setDevelopPassMark(String developPassMark) {
            this.developPassMark = developPassMark;
        }

        public String getDiarrhea2visitInpatTimes() {
            return diarrhea2visitInpatTimes;
        }

        public void setDiarrhea2visitInpatTimes(String diarrhea2visitInpatTimes) {
            this.diarrhea2visitInpatTimes = diarrhea2visitInpatTimes;
        }

        public String getDiarrhea2visitMark() {
            return diarrhea2visitMark;
        }

        public void setDiarrhea2visitMark(String diarrhea2visitMark) {
            this.diarrhea2visitMark = diarrhea2visitMark;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        /**
         * Accessor names follow the field spelling exactly; if any code finds properties by name,
         * renaming the field would also mean renaming these accessors.
         */
        public String getDodyLength() {
            return dodyLength;
        }

        public void setDodyLength(String dodyLength) {
            this.dodyLength = dodyLength;
        }

        public String getEarAbnormMark() {
            return earAbnormMark;
        }

        public void setEarAbnormMark(String earAbnormMark) {
            this.earAbnormMark = earAbnormMark;
        }

        public String getEyeAbnormMark() {
            return eyeAbnormMark;
        }

        public void setEyeAbnormMark(String eyeAbnormMark) {
            this.eyeAbnormMark = eyeAbnormMark;
        }

        public String getGaitAbnormMark() {
            return gaitAbnormMark;
        }

        public void setGaitAbnormMark(String gaitAbnormMark) {
            this.gaitAbnormMark = gaitAbnormMark;
        }

        public String getHeadCircumference() {
            return headCircumference;
        }

        public void setHeadCircumference(String headCircumference) {
            this.headCircumference = headCircumference;
        }

        public String getHealthGuide() {
            return healthGuide;
        }

        public void setHealthGuide(String healthGuide) {
            this.healthGuide = healthGuide;
        }

        public String getHealthRecordNo() {
            return healthRecordNo;
        }

        public void setHealthRecordNo(String healthRecordNo) {
            this.healthRecordNo = healthRecordNo;
        }

        public String getHearingScreenResultCode() {
            return hearingScreenResultCode;
        }

        public void setHearingScreenResultCode(String hearingScreenResultCode) {
            this.hearingScreenResultCode = hearingScreenResultCode;
        }

        public String getHelghtEvalCode() {
            return helghtEvalCode;
        }

        public void setHelghtEvalCode(String helghtEvalCode) {
            this.helghtEvalCode = helghtEvalCode;
        }

        public String getHgb() {
            return hgb;
        }

        public void setHgb(String hgb) {
            this.hgb = hgb;
        }

        /**
         * Returns Data's own id, which is a separate value from getPatientId() and from
         * GuideListBean.getId().
         */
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

        public String getLeftOriginalEyesight() {
            return leftOriginalEyesight;
        }

        public void setLeftOriginalEyesight(String leftOriginalEyesight) {
            this.leftOriginalEyesight = leftOriginalEyesight;
        }

        public String getLimbsAbnormMark() {
            return limbsAbnormMark;
        }

        public void setLimbsAbnormMark(String limbsAbnormMark) {
            this.limbsAbnormMark = limbsAbnormMark;
        }

        public String getLungHeartAbnormMark() {
            return lungHeartAbnormMark;
        }

        public void setLungHeartAbnormMark(String lungHeartAbnormMark) {
            this.lungHeartAbnormMark = lungHeartAbnormMark;
        }

        public String getMonthMark() {
            return monthMark;
        }

        public void setMonthMark(String monthMark) {
            this.monthMark = monthMark;
        }

        public String getNeckMassMark() {
            return neckMassMark;
        }

        public void setNeckMassMark(String neckMassMark) {
            this.neckMassMark = neckMassMark;
        }

        public String getNextVisitDate() {
            return nextVisitDate;
        }

        public void setNextVisitDate(String nextVisitDate) {
            this.nextVisitDate = nextVisitDate;
        }

        public String getOralAbnormMark() {
            return oralAbnormMark;
        }

        public void setOralAbnormMark(String oralAbnormMark) {
            this.oralAbnormMark = oralAbnormMark;
        }

        public String getOtherPhysical() {
            return otherPhysical;
        }

        public void setOtherPhysical(String otherPhysical) {
            this.otherPhysical = otherPhysical;
        }

        public String getOthers2visitDescr() {
            return others2visitDescr;
        }

        public void setOthers2visitDescr(String others2visitDescr) {
            this.others2visitDescr = others2visitDescr;
        }

        public String getOthers2visitMark() {
            return others2visitMark;
        }

        public void setOthers2visitMark(String others2visitMark) {
            this.others2visitMark = others2visitMark;
        }

        public String getOutdorrActHours() {
            return outdorrActHours;
        }

        public void setOutdorrActHours(String outdorrActHours) {
            this.outdorrActHours = outdorrActHours;
        }

        /**
         * The patient is also recorded in each GuideListBean, but setting this value does not
         * update those entries.
         */
        public String getPatientId() {
            return patientId;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public String getPhysicalDevelopEvalCode() {
            return physicalDevelopEvalCode;
        }

        public void setPhysicalDevelopEvalCode(String physicalDevelopEvalCode) {
            this.physicalDevelopEvalCode = physicalDevelopEvalCode;
        }

        public String getPneum2visitInpatTimes() {
            return pneum2visitInpatTimes;
        }

        public void setPneum2visitInpatTimes(String pneum2visitInpatTimes) {
            this.pneum2visitInpatTimes = pneum2visitInpatTimes;
        }

        public String getPneum2visitMark() {
            return pneum2visitMark;
        }

        public void setPneum2visitMark(String pneum2visitMark) {
            this.pneum2visitMark = pneum2visitMark;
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

        public String getRefertoDeptName() {
            return refertoDeptName;
        }

        public void setRefertoDeptName(String refertoDeptName) {
            this.refertoDeptName = refertoDeptName;
        }

        public String getRefertoOrgName() {
            return refertoOrgName;
        }

        public void setRefertoOrgName(String refertoOrgName) {
            this.refertoOrgName = refertoOrgName;
        }

        public String getRicketsSignCode() {
            return ricketsSignCode;
        }

        public void setRicketsSignCode(String ricketsSignCode) {
            this.ricketsSignCode = ricketsSignCode;
        }

        public String getRicketsSymptomCode() {
            return ricketsSymptomCode;
        }

        public void setRicketsSymptomCode(String ricketsSymptomCode) {
            this.ricketsSymptomCode = ricketsSymptomCode;
        }

        public String getRightOriginalEyesight() {
            return rightOriginalEyesight;
        }

        public void setRightOriginalEyesight(String rightOriginalEyesight) {
            this.rightOriginalEyesight = rightOriginalEyesight;
        }

        public String getSick2visitMark() {
            return sick2visitMark;
        }

        public void setSick2visitMark(String sick2visitMark) {
            this.sick2visitMark = sick2visitMark;
        }

        public String getSkinAbnormMark() {
            return skinAbnormMark;
        }

        public void setSkinAbnormMark(String skinAbnormMark) {
            this.skinAbnormMark = skinAbnormMark;
        }

        /**
         * Returns the count as text; a caller that compares or adds counts must parse it and
         * handle null.
         */
        public String getTeethCount() {
            return teethCount;
        }

        public void setTeethCount(String teethCount) {
            this.teethCount = teethCount;
        }

        public String getThisVisitDate() {
            return thisVisitDate;
        }

        public void setThisVisitDate(String thisVisitDate) {
            this.thisVisitDate = thisVisitDate;
        }

        public String getTrauma2visitInpatTimes() {
            return trauma2visitInpatTimes;
        }

        public void setTrauma2visitInpatTimes(String trauma2visitInpatTimes) {
            this.trauma2visitInpatTimes = trauma2visitInpatTimes;
        }

        public String getTrauma2visitMark() {
            return trauma2visitMark;
        }

        public void setTrauma2visitMark(String trauma2visitMark) {
            this.trauma2visitMark = trauma2visitMark;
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

        public String getVisitDoctorName() {
            return visitDoctorName;
        }

        public void setVisitDoctorName(String visitDoctorName) {
            this.visitDoctorName = visitDoctorName;
        }

        public String getVitamindDose() {
            return vitamindDose;
        }

        public void setVitamindDose(String vitamindDose) {
            this.vitamindDose = vitamindDose;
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

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this record's guidance.
         */
        public List<GuideListBean> getGuideList() {
            return guideList;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here; passing null clears the guidance.
         */
        public void setGuideList(List<GuideListBean> guideList) {
            this.guideList = guideList;
        }

        /**
         * One guidance entry; static nested, so it can be built without a Data instance. All five
         * fields are strings stored as given, with no link to the enclosing record enforced.
         */
        public static class GuideListBean {

            private String id;
            /**
             * Stored as text with no tie to any field of Data; matching entries to a form is left
             * to callers.
             */
            private String formNo;
            /**
             * A type code with no allowed set defined here; the bean accepts any string, including
             * null.
             */
            private String healthguideTypeCode;
            private String notes;
            private String patientId;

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

            /**
             * Independent of Data.getPatientId(); an entry can carry a different patient or none,
             * since nothing compares the two.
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
