/*
 * Holds one result record: a success value, a message and a single Data object whose many values
 * are all kept as Strings, plus four lists of child entries nested inside Data. No method
 * computes, checks or converts anything; each getter returns exactly what its setter last stored,
 * or null when nothing was set. Data holds its lists by reference, and each child entry carries
 * its own id and a form-number field that no code here links to the parent. Callers read getData()
 * first and then the values they need, so they must handle a null Data, null fields and null lists
 * themselves.
 */
package pelravex.com.yihuxi.module_followup.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with success, message
 * and data all null. It defines no equals, hashCode or toString, so two instances holding the same
 * values compare unequal and print as the class name plus a hash.
 */
public class PreFirstBean {
    /**
     * Kept as a String rather than a boolean, so a caller testing the outcome must compare text.
     * Writing the constant on the left of equals yields false instead of a NullPointerException
     * when this field is null.
     */
    private String success;
    /**
     * No method here reads this value, so it has no effect on success; a caller that displays it
     * must cope with null.
     */
    private String message;
    /**
     * The only nested object of the record. It stays null until setData runs, so a chained call
     * such as getData().getId() throws NullPointerException on a record that has none.
     */
    private Data data;

    public String getSuccess() {
        return success;
    }

    /**
     * Stores the argument as given, including null or an empty string; there is no trimming and no
     * validation.
     */
    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Replaces the text outright; the previous message is not kept anywhere.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the same Data instance that was set, not a copy, so changes made through the result
     * are seen by every holder of this record.
     */
    public Data getData() {
        return data;
    }

    /**
     * Swaps the reference only; the previous Data object is left unchanged and stays usable by any
     * code still holding it.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be created with new PreFirstBean.Data() and no enclosing
     * instance. A non-static inner class would need an outer object before its constructor could
     * run.
     */
    public static class Data {
        /**
         * Nothing checks that this id is present or unique, and each child entry holds an id of
         * its own that is separate from this one.
         */
        private String id;
        /**
         * GuideListBean has a field of the same name, but no code copies or compares the two, so
         * their values can differ.
         */
        private String patientId;
        /**
         * GrsListBean, JzsListBean and JwsListBean each have a field of the same name. Setting it
         * here does not update the entries in the lists, so keeping the values equal is up to the
         * caller.
         */
        private String prenVisitFormNo;
        private String doctorId;
        private String visitDoctorName;
        /**
         * Both visit dates are plain Strings with no format enforced. String.compareTo orders them
         * character by character, so it follows calendar order only when both values use the same
         * zero-padded, year-first layout.
         */
        private String thisVisitDate;
        private String nextVisitDate;
        /**
         * Height, weight and bmi are stored independently. Calling setHeight or setWeight does not
         * recompute bmi, so the stored bmi still holds whatever was set before.
         */
        private String height;
        private String weight;
        private String bmi;
        /**
         * A caller that needs these as numbers must parse them. Integer.parseInt throws
         * NumberFormatException on null, empty or decimal text such as "12.5"; Double.parseDouble
         * accepts "12.5" but throws NullPointerException on null.
         */
        private String sbp;
        private String dbp;
        /**
         * Each count from here down is independent text. No check relates one count to another or
         * rejects negative or non-numeric values.
         */
        private String gestWeeks;
        private String gravidity;
        private String vaginalDeliveryTimes;
        private String cSectDeliveryTimes;
        private String mensesLastDate;
        private String expectedChildbirthDate;
        private String husbandName;
        private String husbandTelNo;
        private String husbandAge;
        /**
         * The mark and the history text are separate fields. Changing the mark does not clear the
         * text, so both can hold any combination of values.
         */
        private String gynOpHistoryMark;
        private String gynOpHistory;
        private String abortionTimes;
        private String deadFetusNum;
        private String stillbirthNum;
        private String newbornDeathNum;
        private String birthDefectCount;
        /**
         * Each Mark field from heart through adnexa has a Descr partner. The pairs are
         * independent, so a Descr may be non-null whatever its Mark holds, and readers must decide
         * how to treat such a combination.
         */
        private String heartAbnormMark;
        private String heartAbnormDescr;
        private String lungAbnormMark;
        private String lungAbnormDescr;
        private String vulvaAbnormMark;
        private String vulvaAbnormDescr;
        private String vaginaAbnormMark;
        private String vaginaAbnormDescr;
        private String cervixAbnormMark;
        private String cervixAbnormDescr;
        private String corpusuteriAbnormMark;
        private String corpusuteriAbnormDescr;
        private String adnexaAbnormMark;
        private String adnexaAbnormDescr;
        /**
         * The values from hgb down to bun carry no unit, range or format. Any unit conversion or
         * range check is left to the caller.
         */
        private String hgb;
        private String wbc;
        private String plt;
        private String proQuanTestValue;
        private String gluQuanTestValue;
        /**
         * Fields ending in Code hold whatever code text was set. The class keeps no table of
         * allowed codes, so an unknown code passes through unchanged.
         */
        private String ketQualResultCode;
        private String uobTestResultCode;
        private String aboCode;
        private String rhCode;
        private String glu;
        private String sgpt;
        private String ast;
        private String alb;
        private String tbi;
        private String dbil;
        private String scr;
        private String bun;
        /**
         * These two share the wvd prefix with wvdQt further down, but no code relates the three
         * fields.
         */
        private String wvdExamResultCode;
        private String wvdCleanCode;
        private String hbeabTestResultCode;
        private String hbeagTestResultCode;
        private String hbsabTestResultCode;
        private String hbsagTestResultCode;
        private String hbcabTestResultCode;
        private String stsResultCode;
        private String hivAntiResultCode;
        /**
         * Free text with no length limit or format imposed here.
         */
        private String bscanResultDescr;
        /**
         * The mark and its description are set separately, so clearing the mark leaves any
         * description in place.
         */
        private String pregHealthAbnormMark;
        private String pregHealthAbnormDescr;
        /**
         * The referral mark and the three referral text fields below are not linked. Clearing the
         * mark leaves the reason, organisation and department values untouched.
         */
        private String referralMark;
        private String referralReason;
        private String refertoOrgName;
        private String refertoDeptName;
        /**
         * xcgQt, ncgQt and wvdQt are further free-text fields, each stored and returned without
         * any parsing.
         */
        private String xcgQt;
        private String ncgQt;
        private String wvdQt;
        /**
         * A single String kept alongside guideList. The two are set separately, so this text does
         * not change when list entries are added or removed.
         */
        private String healthGuide;
        /**
         * jws, jwsQt and jwsList form one name group, as do the jzs and grs fields below. Within
         * each group the Strings and the list have separate setters and are never derived from one
         * another.
         */
        private String jws;
        private String jwsQt;
        private String jzs;
        private String jzsQt;
        private String grs;
        private String grsQt;
        /**
         * A single String even though the name is plural. The class does no splitting, so any
         * separator inside the value must be handled by the caller.
         */
        private String imagesUrl;
        /**
         * The four lists start as null, not empty, until their setters run. A for-each loop over a
         * null list throws NullPointerException, so check for null first.
         */
        private List<GuideListBean> guideList;
        private List<GrsListBean> grsList;
        private List<JzsListBean> jzsList;
        private List<JwsListBean> jwsList;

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

        public String getPrenVisitFormNo() {
            return prenVisitFormNo;
        }

        public void setPrenVisitFormNo(String prenVisitFormNo) {
            this.prenVisitFormNo = prenVisitFormNo;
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

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getBmi() {
            return bmi;
        }

        public void setBmi(String bmi) {
            this.bmi = bmi;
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

        public String getGestWeeks() {
            return gestWeeks;
        }

        public void setGestWeeks(String gestWeeks) {
            this.gestWeeks = gestWeeks;
        }

        public String getGravidity() {
            return gravidity;
        }

        public void setGravidity(String gravidity) {
            this.gravidity = gravidity;
        }

        public String getVaginalDeliveryTimes() {
            return vaginalDeliveryTimes;
        }

        public void setVaginalDeliveryTimes(String vaginalDeliveryTimes) {
            this.vaginalDeliveryTimes = vaginalDeliveryTimes;
        }

        /**
         * The lowercase c after get fits JavaBeans naming, which derives the property name
         * cSectDeliveryTimes from this getter, matching the field. A getter named
         * getCSectDeliveryTimes would give CSectDeliveryTimes instead, because a name with two
         * leading capitals is left unchanged.
         */
        public String getcSectDeliveryTimes() {
            return cSectDeliveryTimes;
        }

        /**
         * Keeps the same lowercase-c spelling as the getter, so both map to one property name
         * under JavaBeans rules.
         */
        public void setcSectDeliveryTimes(String cSectDeliveryTimes) {
            this.cSectDeliveryTimes = cSectDeliveryTimes;
        }

        public String getMensesLastDate() {
            return mensesLastDate;
        }

        public void setMensesLastDate(String mensesLastDate) {
            this.mensesLastDate = mensesLastDate;
        }

        public String getExpectedChildbirthDate() {
            return expectedChildbirthDate;
        }

        /**
         * Stored independently of mensesLastDate; setting either date does not update the other.
         */
        public void setExpectedChildbirthDate(String expectedChildbirthDate) {
            this.expectedChildbirthDate = expectedChildbirthDate;
        }

        public String getHusbandName() {
            return husbandName;
        }

        public void setHusbandName(String husbandName) {
            this.husbandName = husbandName;
        }

        public String getHusbandTelNo() {
            return husbandTelNo;
        }

        public void setHusbandTelNo(String husbandTelNo) {
            this.husbandTelNo = husbandTelNo;
        }

        public String getHusbandAge() {
            return husbandAge;
        }

        public void setHusbandAge(String husbandAge) {
            this.husbandAge = husbandAge;
        }

        public String getGynOpHistoryMark() {
            return gynOpHistoryMark;
        }

        public void setGynOpHistoryMark(String gynOpHistoryMark) {
            this.gynOpHistoryMark = gynOpHistoryMark;
        }

        public String getGynOpHistory() {
            return gynOpHistory;
        }

        public void setGynOpHistory(String gynOpHistory) {
            this.gynOpHistory = gynOpHistory;
        }

        public String getAbortionTimes() {
            return abortionTimes;
        }

        public void setAbortionTimes(String abortionTimes) {
            this.abortionTimes = abortionTimes;
        }

        public String getDeadFetusNum() {
            return deadFetusNum;
        }

        public void setDeadFetusNum(String deadFetusNum) {
            this.deadFetusNum = deadFetusNum;
        }

        public String getStillbirthNum() {
            return stillbirthNum;
        }

        public void setStillbirthNum(String stillbirthNum) {
            this.stillbirthNum = stillbirthNum;
        }

        public String getNewbornDeathNum() {
            return newbornDeathNum;
        }

        public void setNewbornDeathNum(String newbornDeathNum) {
            this.newbornDeathNum = newbornDeathNum;
        }

        public String getBirthDefectCount() {
            return birthDefectCount;
        }

        public void setBirthDefectCount(String birthDefectCount) {
            this.birthDefectCount = birthDefectCount;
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

        public String getVulvaAbnormMark() {
            return vulvaAbnormMark;
        }

        public void setVulvaAbnormMark(String vulvaAbnormMark) {
            this.vulvaAbnormMark = vulvaAbnormMark;
        }

        public String getVulvaAbnormDescr() {
            return vulvaAbnormDescr;
        }

        public void setVulvaAbnormDescr(String vulvaAbnormDescr) {
            this.vulvaAbnormDescr = vulvaAbnormDescr;
        }

        public String getVaginaAbnormMark() {
            return vaginaAbnormMark;
        }

        public void setVaginaAbnormMark(String vaginaAbnormMark) {
            this.vaginaAbnormMark = vaginaAbnormMark;
        }

        public String getVaginaAbnormDescr() {
            return vaginaAbnormDescr;
        }

        public void setVaginaAbnormDescr(String vaginaAbnormDescr) {
            this.vaginaAbnormDescr = vaginaAbnormDescr;
        }

        public String getCervixAbnormMark() {
            return cervixAbnormMark;
        }

        public void setCervixAbnormMark(String cervixAbnormMark) {
            this.cervixAbnormMark = cervixAbnormMark;
        }

        public String getCervixAbnormDescr() {
            return cervixAbnormDescr;
        }

        public void setCervixAbnormDescr(String cervixAbnormDescr) {
            this.cervixAbnormDescr = cervixAbnormDescr;
        }

        public String getCorpusuteriAbnormMark() {
            return corpusuteriAbnormMark;
        }

        public void setCorpusuteriAbnormMark(String corpusuteriAbnormMark) {
            this.corpusuteriAbnormMark = corpusuteriAbnormMark;
        }

        public String getCorpusuteriAbnormDescr() {
            return corpusuteriAbnormDescr;
        }

        public void setCorpusuteriAbnormDescr(String corpusuteriAbnormDescr) {
            this.corpusuteriAbnormDescr = corpusuteriAbnormDescr;
        }

        public String getAdnexaAbnormMark() {
            return adnexaAbnormMark;
        }

        public void setAdnexaAbnormMark(String adnexaAbnormMark) {
            this.adnexaAbnormMark = adnexaAbnormMark;
        }

        public String getAdnexaAbnormDescr() {
            return adnexaAbnormDescr;
        }

        public void setAdnexaAbnormDescr(String adnexaAbnormDescr) {
            this.adnexaAbnormDescr = adnexaAbnormDescr;
        }

        public String getHgb() {
            return hgb;
        }

        public void setHgb(String hgb) {
            this.hgb = hgb;
        }

        public String getWbc() {
            return wbc;
        }

        public void setWbc(String wbc) {
            this.wbc = wbc;
        }

        public String getPlt() {
            return plt;
        }

        public void setPlt(String plt) {
            this.plt = plt;
        }

        public String getProQuanTestValue() {
            return proQuanTestValue;
        }

        public void setProQuanTestValue(String proQuanTestValue) {
            this.proQuanTestValue = proQuanTestValue;
        }

        public String getGluQuanTestValue() {
            return gluQuanTestValue;
        }

        public void setGluQuanTestValue(String gluQuanTestValue) {
            this.gluQuanTestValue = gluQuanTestValue;
        }

        public String getKetQualResultCode() {
            return ketQualResultCode;
        }

        public void setKetQualResultCode(String ketQualResultCode) {
            this.ketQualResultCode = ketQualResultCode;
        }

        public String getUobTestResultCode() {
            return uobTestResultCode;
        }

        public void setUobTestResultCode(String uobTestResultCode) {
            this.uobTestResultCode = uobTestResultCode;
        }

        public String getAboCode() {
            return aboCode;
        }

        public void setAboCode(String aboCode) {
            this.aboCode = aboCode;
        }

        public String getRhCode() {
            return rhCode;
        }

        public void setRhCode(String rhCode) {
            this.rhCode = rhCode;
        }

        public String getGlu() {
            return glu;
        }

        public void setGlu(String glu) {
            this.glu = glu;
        }

        public String getSgpt() {
            return sgpt;
        }

        public void setSgpt(String sgpt) {
            this.sgpt = sgpt;
        }

        public String getAst() {
            return ast;
        }

        public void setAst(String ast) {
            this.ast = ast;
        }

        public String getAlb() {
            return alb;
        }

        public void setAlb(String alb) {
            this.alb = alb;
        }

        public String getTbi() {
            return tbi;
        }

        public void setTbi(String tbi) {
            this.tbi = tbi;
        }

        public String getDbil() {
            return dbil;
        }

        public void setDbil(String dbil) {
            this.dbil = dbil;
        }

        public String getScr() {
            return scr;
        }

        public void setScr(String scr) {
            this.scr = scr;
        }

        public String getBun() {
            return bun;
        }

        public void setBun(String bun) {
            this.bun = bun;
        }

        public String getWvdExamResultCode() {
            return wvdExamResultCode;
        }

        public void setWvdExamResultCode(String wvdExamResultCode) {
            this.wvdExamResultCode = wvdExamResultCode;
        }

        public String getWvdCleanCode() {
            return wvdCleanCode;
        }

        public void setWvdCleanCode(String wvdCleanCode) {
            this.wvdCleanCode = wvdCleanCode;
        }

        public String getHbeabTestResultCode() {
            return hbeabTestResultCode;
        }

        public void setHbeabTestResultCode(String hbeabTestResultCode) {
            this.hbeabTestResultCode = hbeabTestResultCode;
        }

        public String getHbeagTestResultCode() {
            return hbeagTestResultCode;
        }

        public void setHbeagTestResultCode(String hbeagTestResultCode) {
            this.hbeagTestResultCode = hbeagTestResultCode;
        }

        public String getHbsabTestResultCode() {
            return hbsabTestResultCode;
        }

        public void setHbsabTestResultCode(String hbsabTestResultCode) {
            this.hbsabTestResultCode = hbsabTestResultCode;
        }

        public String getHbsagTestResultCode() {
            return hbsagTestResultCode;
        }

        public void setHbsagTestResultCode(String hbsagTestResultCode) {
            this.hbsagTestResultCode = hbsagTestResultCode;
        }

        public String getHbcabTestResultCode() {
            return hbcabTestResultCode;
        }

        public void setHbcabTestResultCode(String hbcabTestResultCode) {
            this.hbcabTestResultCode = hbcabTestResultCode;
        }

        public String getStsResultCode() {
            return stsResultCode;
        }

        public void setStsResultCode(String stsResultCode) {
            this.stsResultCode = stsResultCode;
        }

        public String getHivAntiResultCode() {
            return hivAntiResultCode;
        }

        public void setHivAntiResultCode(String hivAntiResultCode) {
            this.hivAntiResultCode = hivAntiResultCode;
        }

        public String getBscanResultDescr() {
            return bscanResultDescr;
        }

        public void setBscanResultDescr(String bscanResultDescr) {
            this.bscanResultDescr = bscanResultDescr;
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

        public String getXcgQt() {
            return xcgQt;
        }

        public void setXcgQt(String xcgQt) {
            this.xcgQt = xcgQt;
        }

        public String getNcgQt() {
            return ncgQt;
        }

        public void setNcgQt(String ncgQt) {
            this.ncgQt = ncgQt;
        }

        public String getWvdQt() {
            return wvdQt;
        }

        public void setWvdQt(String wvdQt) {
            this.wvdQt = wvdQt;
        }

        public String getHealthGuide() {
            return healthGuide;
        }

        public void setHealthGuide(String healthGuide) {
            this.healthGuide = healthGuide;
        }

        public String getJws() {
            return jws;
        }

        public void setJws(String jws) {
            this.jws = jws;
        }

        public String getJwsQt() {
            return jwsQt;
        }

        public void setJwsQt(String jwsQt) {
            this.jwsQt = jwsQt;
        }

        public String getJzs() {
            return jzs;
        }

        public void setJzs(String jzs) {
            this.jzs = jzs;
        }

        public String getJzsQt() {
            return jzsQt;
        }

        public void setJzsQt(String jzsQt) {
            this.jzsQt = jzsQt;
        }

        public String getGrs() {
            return grs;
        }

        public void setGrs(String grs) {
            this.grs = grs;
        }

        public String getGrsQt() {
            return grsQt;
        }

        public void setGrsQt(String grsQt) {
            this.grsQt = grsQt;
        }

        public String getImagesUrl() {
            return imagesUrl;
        }

        public void setImagesUrl(String imagesUrl) {
            this.imagesUrl = imagesUrl;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through the result changes
         * this Data object's list directly.
         */
        public List<GuideListBean> getGuideList() {
            return guideList;
        }

        /**
         * Keeps the caller's list without copying it, so later changes the caller makes to that
         * list show up here. Passing null makes getGuideList return null again.
         */
        public void setGuideList(List<GuideListBean> guideList) {
            this.guideList = guideList;
        }

        /**
         * Hands out the live list rather than a copy. Sorting or clearing it affects every holder
         * of this Data object.
         */
        public List<GrsListBean> getGrsList() {
            return grsList;
        }

        /**
         * Stores the reference as given; a list shared with another Data object stays shared.
         */
        public void setGrsList(List<GrsListBean> grsList) {
            this.grsList = grsList;
        }

        public List<JzsListBean> getJzsList() {
            return jzsList;
        }

        /**
         * The previous list is dropped from this object but is not cleared, so other holders of it
         * keep their entries.
         */
        public void setJzsList(List<JzsListBean> jzsList) {
            this.jzsList = jzsList;
        }

        public List<JwsListBean> getJwsList() {
            return jwsList;
        }

        /**
         * Accepts null or an empty list alike; callers that iterate must treat both cases.
         */
        public void setJwsList(List<JwsListBean> jwsList) {
            this.jwsList = jwsList;
        }

        /**
         * One entry of guideList. Unlike the other three entry types it carries formNo and
         * patientId rather than prenVisitFormNo, so code matching entries to the parent form needs
         * a different getter for this type.
         */
        public static class GuideListBean {
            private String id;
            private String patientId;
            /**
             * No code ties this value to Data.prenVisitFormNo or checks that the two agree.
             */
            private String formNo;
            private String healthguideTypeCode;
            /**
             * Free text stored and returned as given, null by default.
             */
            private String notes;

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
             * These patientId accessors come after notes; member order has no effect on behaviour.
             */
            public String getPatientId() {
                return patientId;
            }

            public void setPatientId(String patientId) {
                this.patientId = patientId;
            }
        }

        /**
         * One entry of grsList. Like the other entry types it defines no equals, so List.contains
         * or List.remove given a new entry with the same values finds nothing, and duplicate
         * entries are kept.
         */
        public static class GrsListBean {
            private String id;
            private String prenVisitFormNo;
            /**
             * The code and its description are independent; setting one leaves the other as it
             * was.
             */
            private String harmFactorCode;
            private String harmFactorDescr;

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

            public String getHarmFactorCode() {
                return harmFactorCode;
            }

            public void setHarmFactorCode(String harmFactorCode) {
                this.harmFactorCode = harmFactorCode;
            }

            public String getHarmFactorDescr() {
                return harmFactorDescr;
            }

            public void setHarmFactorDescr(String harmFactorDescr) {
                this.harmFactorDescr = harmFactorDescr;
            }
        }

        /**
         * One entry of jzsList, with the same four-field layout as GrsListBean. Nothing stops the
         * same entry object from appearing in both lists.
         */
        public static class JzsListBean {
            private String id;
            private String prenVisitFormNo;
            /**
             * The code and the description are set separately, so a code without a description is
             * accepted.
             */
            private String familyPastDiseaseCode;
            private String familyPastDiseaseDescr;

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

            public String getFamilyPastDiseaseCode() {
                return familyPastDiseaseCode;
            }

            public void setFamilyPastDiseaseCode(String familyPastDiseaseCode) {
                this.familyPastDiseaseCode = familyPastDiseaseCode;
            }

            public String getFamilyPastDiseaseDescr() {
                return familyPastDiseaseDescr;
            }

            public void setFamilyPastDiseaseDescr(String familyPastDiseaseDescr) {
                this.familyPastDiseaseDescr = familyPastDiseaseDescr;
            }
        }

        /**
         * One entry of jwsList. It has five fields, one more than GrsListBean and JzsListBean,
         * because it also holds a confirm date.
         */
        public static class JwsListBean {
            private String id;
            private String prenVisitFormNo;
            private String pastSicknessTypeCode;
            /**
             * A plain String with no date format enforced; parsing it is left to the caller.
             */
            private String pastSicknessConfirmDate;
            /**
             * Free text kept alongside the type code; the two are not cross-checked.
             */
            private String pastDiseaseHistory;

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

            public String getPastSicknessTypeCode() {
                return pastSicknessTypeCode;
            }

            public void setPastSicknessTypeCode(String pastSicknessTypeCode) {
                this.pastSicknessTypeCode = pastSicknessTypeCode;
            }

            public String getPastSicknessConfirmDate() {
                return pastSicknessConfirmDate;
            }

            public void setPastSicknessConfirmDate(String pastSicknessConfirmDate) {
                this.pastSicknessConfirmDate = pastSicknessConfirmDate;
            }

            public String getPastDiseaseHistory() {
                return pastDiseaseHistory;
            }

            /**
             * Replaces the text as given, including null, with no validation.
             */
            public void setPastDiseaseHistory(String pastDiseaseHistory) {
                this.pastDiseaseHistory = pastDiseaseHistory;
            }
        }
    }
}
