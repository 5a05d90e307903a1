/*
 * Carries the birth and family details of one newborn as mutable String properties, read and
 * written through plain getters and setters that store and return the given reference unchanged.
 * Coded values such as newbornSexCode or lastDeliverWayCode sit next to separate description
 * fields, and the class never derives one from the other. Dates, phone numbers, weights and scores
 * are all text, so format and range checks are left to whoever fills or reads the object. It
 * shares the id, patientId and newbornVisitFormNo property names with NewChildMemoBean, but
 * nothing here links instances of the two types.
 */
package pelravex.com.yihuxi.module_followup.bean;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every field null until
 * it is set. equals and hashCode are inherited from Object, so records compare by identity.
 */
public class NewChildPostBean {
    private String id;
    private String patientId;
    /**
     * Only this type stores a doctorId. The memo bean records the visiting doctor by name instead.
     */
    private String doctorId;
    private String newbornSexCode;
    private String newbornBirthDate;
    private String newbornIdNo;
    /**
     * Parent fields accept any text, including empty or partial phone numbers. No pairing between
     * a name and its number or birth date is enforced.
     */
    private String fatherName;
    private String fatherTelNo;
    private String fatherBirthDate;
    private String fatherOccupCode;
    private String motherName;
    private String motherBirthDate;
    private String motherTelNo;
    private String motherOccupCode;
    /**
     * The present address is split into five levels stored separately. Nothing checks that a lower
     * level belongs to the one above it, or that the levels are filled from the top down.
     */
    private String presentAddrProvince;
    private String presentAddrCity;
    private String presentAddrCounty;
    private String presentAddrTown;
    private String presentAddrVillage;
    /**
     * Held as text, so a value like "38" and a value like "38+2" are both stored as given.
     */
    private String birthGestWeeks;
    private String deliveryOrgName;
    private String lastDeliverWayCode;
    private String asphyxiaMark;
    /**
     * The three score fields are unrelated here. Filling apgarScore5 or apgarScore10 does not
     * touch apgarScore, and no order of setting them is required.
     */
    private String apgarScore;

    private String apgarScore5;//5分钟
    private String apgarScore10;//10分钟

    /**
     * The malformation mark and its description are set independently, like the mark and
     * description pairs in the memo bean.
     */
    private String malformMark;
    private String malformDescr;
    private String hearingScreenResultCode;
    private String diseaseScreenItemCode;
    private String birthWeight;
    private String birthLength;
    private String newbornVisitFormNo;
    private String motherGestComplication;//妊娠合并症代码
    private String motherGestComplicationDescr;//妊娠合并症描述
    private String diseaseScreenItemCodeDescr;//疾病筛查结果描述
    private String lastDeliverWayDescr;//分娩方式
    /**
     * A single string. Whether it holds one link or several joined together is not decided by this
     * class.
     */
    private String imagesUrl;//图片链接地址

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

    public String getFatherOccupCode() {
        return fatherOccupCode;
    }

    public void setFatherOccupCode(String fatherOccupCode) {
        this.fatherOccupCode = fatherOccupCode;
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

    public String getAsphyxiaMark() {
        return asphyxiaMark;
    }

    public void setAsphyxiaMark(String asphyxiaMark) {
        this.asphyxiaMark = asphyxiaMark;
    }

    /**
     * Returns only the unsuffixed score. The 5 and 10 variants have their own accessors near the
     * end of the class.
     */
    public String getApgarScore() {
        return apgarScore;
    }

    public void setApgarScore(String apgarScore) {
        this.apgarScore = apgarScore;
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

    /**
     * This description accessor sits right after its code, unlike the other description accessors,
     * which come after the size fields.
     */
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

    public String getImagesUrl() {
        return imagesUrl;
    }

    public void setImagesUrl(String imagesUrl) {
        this.imagesUrl = imagesUrl;
    }

    /**
     * These accessors are placed at the end, apart from getApgarScore, even though their fields
     * are declared next to apgarScore.
     */
    public String getApgarScore5() {
        return apgarScore5;
    }

    public void setApgarScore5(String apgarScore5) {
        this.apgarScore5 = apgarScore5;
    }

    public String getApgarScore10() {
        return apgarScore10;
    }

    /**
     * Stores null as given, so an unset score and one explicitly cleared cannot be told apart by
     * value.
     */
    public void setApgarScore10(String apgarScore10) {
        this.apgarScore10 = apgarScore10;
    }
}
