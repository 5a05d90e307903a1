/*
 * Holds one record as 86 private String fields and does no work beyond storing and returning them.
 * Each field has exactly one getter and one setter, and each accessor touches only its own field.
 * No field is derived from another, and no value is parsed, validated or compared. Fields
 * therefore stay null until a caller sets them, and callers can fill them in any order. Anything
 * numeric, coded or date-like is kept exactly as the caller passed it, so parsing and consistency
 * checks belong to the code that reads the record.
 */
package pelravex.com.yihuxi.module_followup.bean;

/*
* preFirstPostBean产前首诊信息
* */
public class PreFirstPostBean {

    /**
     * Nothing here computes bmi from height and weight. The three are set separately, so keeping
     * them consistent is up to the caller.
     */
    private String bmi;
    /**
     * Week counts and the expected date are plain text with no format rule. Any string, including
     * an empty one, is stored unchanged.
     */
    private String gestWeeks;
    private String expectedChildbirthDate;
    /**
     * The partner's phone number and age are Strings, so leading zeros or a plus sign survive as
     * given, and the age is never range-checked.
     */
    private String husbandName;
    private String husbandTelNo;
    private String husbandAge;
    /**
     * These counts are text. A caller that totals them must parse each one and handle null, empty
     * or non-numeric values itself, because adding "2" and "1" as Strings gives "21", not 3.
     */
    private String vaginalDeliveryTimes;
    private String cSectDeliveryTimes;
    private String abortionTimes;
    private String deadFetusNum;
    private String stillbirthNum;
    private String newbornDeathNum;
    private String birthDefectCount;
    /**
     * From here on, many items come as a Mark field plus a Descr field. The class does not link
     * the two, so a Descr can be filled while its Mark says something else, and readers should
     * check both.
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
     * Lab values are kept as text with no unit attached. Whatever unit the caller used is implied,
     * not recorded.
     */
    private String hgb;
    private String wbc;
    private String plt;
    private String proQuanTestValue;
    private String gluQuanTestValue;
    /**
     * The fields ending in Code hold codes whose meanings are defined outside this class. Their
     * setters accept any string, including values outside any code list.
     */
    private String ketQualResultCode;
    private String uobTestResultCode;
    private String aboCode;
    private String rhCode;
    private String ast;
    private String alb;
    private String tbi;
    private String dbil;
    private String scr;
    private String bun;
    /**
     * The wvd fields here and wvdQt further down are related only by prefix. Setting one never
     * changes another.
     */
    private String wvdExamResultCode;
    private String wvdCleanCode;
    /**
     * The seven result-code fields from here to hivAntiResultCode are independent. A missing
     * result is just null, with no separate "not tested" marker.
     */
    private String hbeabTestResultCode;
    private String hbeagTestResultCode;
    private String hbsabTestResultCode;
    private String hbsagTestResultCode;
    private String hbcabTestResultCode;
    private String stsResultCode;
    private String hivAntiResultCode;
    /**
     * Free-text result, stored as one string with no length limit enforced here.
     */
    private String bscanResultDescr;
    private String pregHealthAbnormMark;
    private String pregHealthAbnormDescr;
    /**
     * The four referral fields are independent. Nothing requires a reason or a destination when
     * referralMark is set, or clears them when it is not.
     */
    private String referralMark;
    private String referralReason;
    private String refertoOrgName;
    private String refertoDeptName;
    /**
     * Each field ending in Qt is a separate string beside its prefix group. Filling it does not
     * alter the coded fields with the same prefix.
     */
    private String xcgQt;
    private String ncgQt;
    private String wvdQt;
    private String healthGuide;
    /**
     * jws, jzs and grs each pair with a Qt companion. The class stores both halves separately and
     * never merges them.
     */
    private String jws;
    private String jwsQt;
    private String jzs;
    private String jzsQt;
    private String grs;
    private String grsQt;
    /**
     * imagesUrl is a single string. If a caller packs several locations into it, splitting them is
     * the caller's job.
     */
    private String imagesUrl;
    /**
     * The identifiers are text. The class has no equals or hashCode, so two records with the same
     * id are still unequal under equals, and matching must compare getId values.
     */
    private String id;
    private String patientId;
    private String prenVisitFormNo;
    private String doctorId;
    private String visitDoctorName;
    /**
     * Both visit dates are text, and nothing checks that the next one falls after this one.
     * Comparing them as strings gives chronological order only when both use the same fixed-width,
     * year-first layout.
     */
    private String thisVisitDate;
    private String nextVisitDate;
    private String height;
    private String weight;
    /**
     * The two pressure readings are separate strings. No check ties one to the other.
     */
    private String sbp;
    private String dbp;
    private String gravidity;
    /**
     * The last-menses date sits apart from expectedChildbirthDate, and neither is computed from
     * the other. Both are stored exactly as set.
     */
    private String mensesLastDate;
    /**
     * glu is distinct from gluQuanTestValue, and sgpt is distinct from ast. Setting one of a pair
     * leaves the other untouched.
     */
    private String glu;
    private String sgpt;
    /**
     * A further Mark-and-text pair, with no link enforced between its halves.
     */
    private String gynOpHistoryMark;
    private String gynOpHistory;

    /**
     * Every getter returns the stored reference, null until set. Since String is immutable,
     * callers cannot change the record through a returned value.
     */
    public String getImagesUrl() {
        return imagesUrl;
    }

    /**
     * Every setter overwrites without any check. Passing null clears the field, and calling it
     * twice keeps only the second value.
     */
    public void setImagesUrl(String imagesUrl) {
        this.imagesUrl = imagesUrl;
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

    /**
     * The accessors are not in field-declaration order. bmi is declared first, but its pair sits
     * among the body measurements.
     */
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
     * The lower-case c after "get" copies the field name. Tools that match accessors to properties
     * by name depend on the two spellings agreeing, so change both together.
     */
    public String getcSectDeliveryTimes() {
        return cSectDeliveryTimes;
    }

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

    /**
     * The glu and sgpt accessors sit among the other lab values, although their fields are
     * declared last.
     */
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

    /**
     * The Qt accessors store free text separately from the coded results above.
     */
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

    /**
     * The jws, jzs and grs accessors and their Qt pairs store each half without combining them.
     */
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

    /**
     * As with every setter here, this overwrites grsQt without any check, and null clears it.
     */
    public void setGrsQt(String grsQt) {
        this.grsQt = grsQt;
    }
}
