package pelravex.com.yihuxi.module_followup.bean;

import java.util.List;

/**
 * Reply of /phms/fwp/woman/postvisit/get: one postpartum visit as saved. dataType "0" is the
 * postpartum visit, "1" the 42-day check.
 */
public class PreLastBean {
    private String success;
    private String message;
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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The visit record; all values are text as the form sends them.
     */
    public static class Data {
        private String id;
        private String dataType;
        private String postVisitFormNO;
        private String patientId;
        private String doctorId;
        private String followUpVisitDate;
        private String nextVisitDate;
        private String visitDoctorName;
        private String bodyTemperature;
        private String sbp;
        private String dbp;
        private String healthConditionDescr;
        private String psychologyConditionDescr;
        private String eastExamResultCode;
        private String eastExamResultDescr;
        private String corpusteriAbnormMark;
        private String corpusuteriAbnormDescr;
        private String lochiaAbnormMark;
        private String lochiaDescr;
        private String woundHealingCode;
        private String woundHealingDescr;
        private String otherExamResultDescr;
        private String pregHealthAbnormMark;
        private String pregHealthAbnormDescr;
        private String referralMark;
        private String referralReason;
        private String refertoOrgName;
        private String refertoDeptName;
        private String imagesUrl;
        private List<GuideListBean> guideList;

        public String getId() {
            return id;
        }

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

        public List<GuideListBean> getGuideList() {
            return guideList;
        }

        public void setGuideList(List<GuideListBean> guideList) {
            this.guideList = guideList;
        }

        /** One ticked guidance box: its type code, and for "99" (other) the note typed. */
        public static class GuideListBean {
            private String healthguideTypeCode;
            private String notes;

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
