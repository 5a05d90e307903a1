package pelravex.com.yihuxi.module_followup.bean;

import java.util.List;

/**
 * Reply of /phms/fwp/woman/preothervisit/get: one 2nd-5th antenatal visit as saved, with the
 * guidance boxes as a list of codes.
 */
public class PreTwoBean {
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
        private String prenVisitFormNo;
        private String number;
        private String patientId;
        private String doctorId;
        private String thisVisitDate;
        private String nextVisitDate;
        private String visitDoctorName;
        private String gestWeeks;
        private String weight;
        private String chiefComplaint;
        private String sbp;
        private String dbp;
        private String fundusHeight;
        private String abdomenCircum;
        private String fetusPositionCode;
        private String fetusPositionDescr;
        private String fetalHeartRate;
        private String hgb;
        private String proQuanTestValue;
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

        public String getPrenVisitFormNo() {
            return prenVisitFormNo;
        }

        public void setPrenVisitFormNo(String prenVisitFormNo) {
            this.prenVisitFormNo = prenVisitFormNo;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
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

        public String getVisitDoctorName() {
            return visitDoctorName;
        }

        public void setVisitDoctorName(String visitDoctorName) {
            this.visitDoctorName = visitDoctorName;
        }

        public String getGestWeeks() {
            return gestWeeks;
        }

        public void setGestWeeks(String gestWeeks) {
            this.gestWeeks = gestWeeks;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getChiefComplaint() {
            return chiefComplaint;
        }

        public void setChiefComplaint(String chiefComplaint) {
            this.chiefComplaint = chiefComplaint;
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

        public String getFundusHeight() {
            return fundusHeight;
        }

        public void setFundusHeight(String fundusHeight) {
            this.fundusHeight = fundusHeight;
        }

        public String getAbdomenCircum() {
            return abdomenCircum;
        }

        public void setAbdomenCircum(String abdomenCircum) {
            this.abdomenCircum = abdomenCircum;
        }

        public String getFetusPositionCode() {
            return fetusPositionCode;
        }

        public void setFetusPositionCode(String fetusPositionCode) {
            this.fetusPositionCode = fetusPositionCode;
        }

        public String getFetusPositionDescr() {
            return fetusPositionDescr;
        }

        public void setFetusPositionDescr(String fetusPositionDescr) {
            this.fetusPositionDescr = fetusPositionDescr;
        }

        public String getFetalHeartRate() {
            return fetalHeartRate;
        }

        public void setFetalHeartRate(String fetalHeartRate) {
            this.fetalHeartRate = fetalHeartRate;
        }

        public String getHgb() {
            return hgb;
        }

        public void setHgb(String hgb) {
            this.hgb = hgb;
        }

        public String getProQuanTestValue() {
            return proQuanTestValue;
        }

        public void setProQuanTestValue(String proQuanTestValue) {
            this.proQuanTestValue = proQuanTestValue;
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
