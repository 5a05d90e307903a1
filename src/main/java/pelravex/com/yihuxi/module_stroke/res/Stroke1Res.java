/*
 * Holds one decoded reply of the basic-information screening page: an outer status wrapper and a
 * DataBean of about forty text fields. Apart from three id fields and two address texts, every
 * DataBean field has a getter and a setter, so a form can be loaded from the reply, edited in
 * place, and the same object sent back. Every value is a String, including counts and yes/no
 * flags, so a missing key reads as null and numbers must be parsed by the caller.
 */
package pelravex.com.yihuxi.module_stroke.res;

/**
 * Answer of /phms/stroke/info/get: the first page of a screening (basic information). The page
 * fills data from the form and posts data itself to /phms/stroke/info/save, so data carries the
 * record ids back; the address texts are only read, the server forms them from the area ids.
 */
public class Stroke1Res {

    /**
     * The outer wrapper has no setters; code outside only reads success and data.
     */
    private String success;
    private String message;
    private DataBean data;

    public String getSuccess() {
        return success;
    }

    /**
     * Null when the reply has no data key, so check before filling a form from it.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id, strokeBaseInfoId and patientId have no accessors, so the form code cannot change
         * them; whatever the reply held stays in the object when it is sent back.
         */
        private String id;
        private String strokeBaseInfoId;
        private String patientId;
        /**
         * The personal fields through medicalType are plain text; coded choices such as sex or
         * marital status keep whatever code the reply used, with no checking here.
         */
        private String userName;
        private String nation;
        private String userSex;
        private String userIdCard;
        /**
         * brothers and children are counts held as text, such as "2", so arithmetic needs
         * Integer.parseInt and a guard for null or empty.
         */
        private String brothers;
        private String children;
        private String maritalStatus;
        private String liveStatus;
        private String educational;
        private String retire;
        private String profession;
        private String averageIncome;
        private String medicalType;
        /**
         * The h-prefixed group is one full address: five area levels, a postal code and
         * hXyjUserAddress.
         */
        private String hProvince;
        private String hCity;
        private String hCounty;
        private String hTown;
        private String hVillage;
        private String hPostalCode;
        /**
         * Getter only: the form can show this text but has no way to set it.
         */
        private String hXyjUserAddress;
        /**
         * The l-prefixed group repeats the same seven fields for the second address, with the same
         * rule that only the address text lacks a setter.
         */
        private String lProvince;
        private String lCity;
        private String lCounty;
        private String lTown;
        private String lVillage;
        private String lPostalCode;
        private String lXyjUserAddress;
        /**
         * Contact fields: the person's own numbers and email, then a contact person, their
         * relation and their number; none is checked for format here.
         */
        private String phone;
        private String telphone;
        private String email;
        private String contacts;
        private String relations;
        private String contactsPhone;
        /**
         * quesType is text too, and this class gives it no default, so a new form starts with null
         * until it is set.
         */
        private String quesType;
        /**
         * isSelf, isLost and isDeath are flag strings, so compare them as constant.equals(value)
         * so that a null flag does not throw.
         */
        private String isSelf;
        private String informantRelations;
        /**
         * informantRelationsOD and lostReasonOD sit beside informantRelations and lostReason and
         * travel with them; this class sets no link between the pairs.
         */
        private String informantRelationsOD;
        private String isLost;
        private String lostReason;
        private String lostReasonOD;
        private String isDeath;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getUserSex() {
            return userSex;
        }

        public void setUserSex(String userSex) {
            this.userSex = userSex;
        }

        public String getUserIdCard() {
            return userIdCard;
        }

        public void setUserIdCard(String userIdCard) {
            this.userIdCard = userIdCard;
        }

        public String getBrothers() {
            return brothers;
        }

        public void setBrothers(String brothers) {
            this.brothers = brothers;
        }

        public String getChildren() {
            return children;
        }

        public void setChildren(String children) {
            this.children = children;
        }

        public String getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(String maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }

        public String getEducational() {
            return educational;
        }

        public void setEducational(String educational) {
            this.educational = educational;
        }

        public String getRetire() {
            return retire;
        }

        public void setRetire(String retire) {
            this.retire = retire;
        }

        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public String getAverageIncome() {
            return averageIncome;
        }

        public void setAverageIncome(String averageIncome) {
            this.averageIncome = averageIncome;
        }

        public String getMedicalType() {
            return medicalType;
        }

        public void setMedicalType(String medicalType) {
            this.medicalType = medicalType;
        }

        public String getHProvince() {
            return hProvince;
        }

        /**
         * The area setters each overwrite one level and do not clear the lower levels, so after
         * the province changes, the city, county, town and village keep their old values until
         * they are set too.
         */
        public void setHProvince(String hProvince) {
            this.hProvince = hProvince;
        }

        public String getHCity() {
            return hCity;
        }

        public void setHCity(String hCity) {
            this.hCity = hCity;
        }

        public String getHCounty() {
            return hCounty;
        }

        public void setHCounty(String hCounty) {
            this.hCounty = hCounty;
        }

        public String getHTown() {
            return hTown;
        }

        public void setHTown(String hTown) {
            this.hTown = hTown;
        }

        public String getHVillage() {
            return hVillage;
        }

        public void setHVillage(String hVillage) {
            this.hVillage = hVillage;
        }

        public String getHPostalCode() {
            return hPostalCode;
        }

        public void setHPostalCode(String hPostalCode) {
            this.hPostalCode = hPostalCode;
        }

        /**
         * The lowercase h in gethXyjUserAddress differs from the capitalised getHProvince style;
         * callers must use this exact name.
         */
        public String gethXyjUserAddress() {
            return hXyjUserAddress;
        }

        public String getLProvince() {
            return lProvince;
        }

        public void setLProvince(String lProvince) {
            this.lProvince = lProvince;
        }

        public String getLCity() {
            return lCity;
        }

        public void setLCity(String lCity) {
            this.lCity = lCity;
        }

        public String getLCounty() {
            return lCounty;
        }

        public void setLCounty(String lCounty) {
            this.lCounty = lCounty;
        }

        public String getLTown() {
            return lTown;
        }

        public void setLTown(String lTown) {
            this.lTown = lTown;
        }

        public String getLVillage() {
            return lVillage;
        }

        public void setLVillage(String lVillage) {
            this.lVillage = lVillage;
        }

        public String getLPostalCode() {
            return lPostalCode;
        }

        public void setLPostalCode(String lPostalCode) {
            this.lPostalCode = lPostalCode;
        }

        /**
         * Same as gethXyjUserAddress, for the second address: read-only here.
         */
        public String getlXyjUserAddress() {
            return lXyjUserAddress;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getRelations() {
            return relations;
        }

        public void setRelations(String relations) {
            this.relations = relations;
        }

        public String getContactsPhone() {
            return contactsPhone;
        }

        public void setContactsPhone(String contactsPhone) {
            this.contactsPhone = contactsPhone;
        }

        public String getQuesType() {
            return quesType;
        }

        public void setQuesType(String quesType) {
            this.quesType = quesType;
        }

        public String getIsSelf() {
            return isSelf;
        }

        /**
         * Each setter stores the value as given, so passing null removes a previous answer from
         * the object.
         */
        public void setIsSelf(String isSelf) {
            this.isSelf = isSelf;
        }

        public String getInformantRelations() {
            return informantRelations;
        }

        public void setInformantRelations(String informantRelations) {
            this.informantRelations = informantRelations;
        }

        public String getInformantRelationsOD() {
            return informantRelationsOD;
        }

        public void setInformantRelationsOD(String informantRelationsOD) {
            this.informantRelationsOD = informantRelationsOD;
        }

        public String getIsLost() {
            return isLost;
        }

        public void setIsLost(String isLost) {
            this.isLost = isLost;
        }

        public String getLostReason() {
            return lostReason;
        }

        public void setLostReason(String lostReason) {
            this.lostReason = lostReason;
        }

        public String getLostReasonOD() {
            return lostReasonOD;
        }

        public void setLostReasonOD(String lostReasonOD) {
            this.lostReasonOD = lostReasonOD;
        }

        /**
         * Returns the stored flag untouched; a reply without it gives null rather than a default.
         */
        public String getIsDeath() {
            return isDeath;
        }

        public void setIsDeath(String isDeath) {
            this.isDeath = isDeath;
        }
    }
}
