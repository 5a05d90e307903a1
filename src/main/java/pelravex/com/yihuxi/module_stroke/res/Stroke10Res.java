/*
 * Wraps a single InfoBean with a message and success string, all private and reached only through
 * accessors. The outer accessors are named apart from their fields: getType and setType read and
 * write success, and getMsg and getInfo map to message and data. InfoBean keeps every value,
 * numeric-looking ones included, as a String, so callers parse them themselves.
 */
package pelravex.com.yihuxi.module_stroke.res;

public class Stroke10Res {

    private InfoBean data;
    private String message;
    private String success;

    /**
     * Returns the success string, not a separate type field; a caller checking the outcome reads
     * it here.
     */
    public String getType() {
        return success;
    }

    public void setType(String type) {
        this.success = type;
    }

    public String getMsg() {
        return message;
    }

    public void setMsg(String msg) {
        this.message = msg;
    }

    /**
     * Returns the data reference itself, which is null until something assigns it.
     */
    public InfoBean getInfo() {
        return data;
    }

    public void setInfo(InfoBean data) {
        this.data = data;
    }



    /**
     * Each field is an independent string; nothing here checks values or ties one field to
     * another.
     */
    public static class InfoBean {
        private String id;
        private String strokeBaseInfoId;
        private String ptc;
        private String weight;
        private String height;
        /**
         * bmi is stored, not derived: calling setHeight or setWeight leaves it unchanged, so after
         * height 170 and weight 65 are set, bmi keeps whatever string was last given until setBmi
         * is called.
         */
        private String bmi;
        private String pastStroke;
        private String isHyper;
        private String isSugar;
        private String isHeart;
        private String isSmoke;
        private String isBloodFat;
        private String isBmi;
        private String isSport;
        private String isFamilyHistory;
        /**
         * patientId and strokeBaseInfoId are separate strings; neither setter copies its value
         * into the other.
         */
        private String patientId;
        /**
         * riskLevel is likewise a stored string with no link to the is-prefixed fields; calling
         * setIsSmoke does not alter it.
         */
        private String riskLevel;

        /**
         * Getters return the stored reference with no default, so an unset field yields null.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPastStroke() {
            return pastStroke;
        }

        public void setPastStroke(String pastStroke) {
            this.pastStroke = pastStroke;
        }

        public String getPtc() {
            return ptc;
        }

        public void setPtc(String ptc) {
            this.ptc = ptc;
        }

        public String getRiskLevel() {
            return riskLevel;
        }

        public void setRiskLevel(String riskLevel) {
            this.riskLevel = riskLevel;
        }

        public String getIsHyper() {
            return isHyper;
        }

        public void setIsHyper(String isHyper) {
            this.isHyper = isHyper;
        }

        public String getIsSugar() {
            return isSugar;
        }

        public void setIsSugar(String isSugar) {
            this.isSugar = isSugar;
        }

        public String getIsHeart() {
            return isHeart;
        }

        public void setIsHeart(String isHeart) {
            this.isHeart = isHeart;
        }

        public String getIsSmoke() {
            return isSmoke;
        }

        public void setIsSmoke(String isSmoke) {
            this.isSmoke = isSmoke;
        }

        public String getIsBloodFat() {
            return isBloodFat;
        }

        public void setIsBloodFat(String isBloodFat) {
            this.isBloodFat = isBloodFat;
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

        public String getIsBmi() {
            return isBmi;
        }

        public void setIsBmi(String isBmi) {
            this.isBmi = isBmi;
        }

        public String getIsSport() {
            return isSport;
        }

        public void setIsSport(String isSport) {
            this.isSport = isSport;
        }

        public String getIsFamilyHistory() {
            return isFamilyHistory;
        }

        public void setIsFamilyHistory(String isFamilyHistory) {
            this.isFamilyHistory = isFamilyHistory;
        }

        public String getPatientId() {
            return patientId;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public String getStrokeBaseInfoId() {
            return strokeBaseInfoId;
        }

        public void setStrokeBaseInfoId(String strokeBaseInfoId) {
            this.strokeBaseInfoId = strokeBaseInfoId;
        }
    }
}
