/*
 * Wraps one InfoBean of measurement strings with a message and success string, reached through
 * accessors renamed from their fields: getType for success, getMsg for message, getInfo for data.
 * InfoBean stores each reading as a String with its own getter and setter and adds a toString that
 * lists every field. Nothing converts, computes or checks values, so parsing and range rules sit
 * with callers.
 */
package pelravex.com.yihuxi.module_stroke.res;

public class Stroke5Res {

    private InfoBean data;
    private String message;
    private String success;

    /**
     * getType reads success, the only outcome string this wrapper exposes besides message.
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
     * Returns the held InfoBean reference, null until assigned.
     */
    public InfoBean getInfo() {
        return data;
    }

    public void setInfo(InfoBean data) {
        this.data = data;
    }




    /**
     * Every field, pressure and pulse readings included, is a String, so a value such as 120 is
     * held as "120" and can be compared or summed only after parsing.
     */
    public static class InfoBean {
        private String id;
        private String strokeBaseInfoId;
        /**
         * signCheckTime, bloodPressureCheckTime and heartCheckTime are separate strings, one per
         * group of readings, with no format imposed here.
         */
        private String signCheckTime;
        private String height;
        private String weight;
        /**
         * bmi is stored as given; setHeight and setWeight do not update it, so after height 170
         * and weight 65 are set, bmi keeps its last set value until setBmi is called.
         */
        private String bmi;
        /**
         * theWaist and theNeck are held as given, with no unit attached in code.
         */
        private String theWaist;
        private String theNeck;
        private String bloodPressureCheckTime;
        /**
         * Two sets of readings are kept side by side, first and second, each with a high and a low
         * pressure and a pulse; nothing averages them or checks that high exceeds low.
         */
        private String firstHeightPressure;
        private String firstLowPressure;
        private String firstPulse;
        private String secondHeightPressure;
        private String secondLowPressure;
        private String secondPulse;
        /**
         * The heart fields stand apart from the pulse fields; heartRate is not linked to
         * firstPulse or secondPulse.
         */
        private String heartCheckTime;
        private String heartNoise;
        private String heartRate;
        /**
         * investigators is a single string and the last field printed by toString.
         */
        private String investigators;

        /**
         * Getters hand back the field reference with no default, so unset readings are null.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStrokeBaseInfoId() {
            return strokeBaseInfoId;
        }

        public void setStrokeBaseInfoId(String strokeBaseInfoId) {
            this.strokeBaseInfoId = strokeBaseInfoId;
        }

        public String getSignCheckTime() {
            return signCheckTime;
        }

        public void setSignCheckTime(String signCheckTime) {
            this.signCheckTime = signCheckTime;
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

        public String getTheWaist() {
            return theWaist;
        }

        public void setTheWaist(String theWaist) {
            this.theWaist = theWaist;
        }

        public String getTheNeck() {
            return theNeck;
        }

        public void setTheNeck(String theNeck) {
            this.theNeck = theNeck;
        }

        public String getBloodPressureCheckTime() {
            return bloodPressureCheckTime;
        }

        public void setBloodPressureCheckTime(String bloodPressureCheckTime) {
            this.bloodPressureCheckTime = bloodPressureCheckTime;
        }

        public String getFirstHeightPressure() {
            return firstHeightPressure;
        }

        public void setFirstHeightPressure(String firstHeightPressure) {
            this.firstHeightPressure = firstHeightPressure;
        }

        public String getFirstLowPressure() {
            return firstLowPressure;
        }

        public void setFirstLowPressure(String firstLowPressure) {
            this.firstLowPressure = firstLowPressure;
        }

        public String getFirstPulse() {
            return firstPulse;
        }

        public void setFirstPulse(String firstPulse) {
            this.firstPulse = firstPulse;
        }

        public String getSecondHeightPressure() {
            return secondHeightPressure;
        }

        public void setSecondHeightPressure(String secondHeightPressure) {
            this.secondHeightPressure = secondHeightPressure;
        }

        public String getSecondLowPressure() {
            return secondLowPressure;
        }

        public void setSecondLowPressure(String secondLowPressure) {
            this.secondLowPressure = secondLowPressure;
        }

        public String getSecondPulse() {
            return secondPulse;
        }

        public void setSecondPulse(String secondPulse) {
            this.secondPulse = secondPulse;
        }

        public String getHeartCheckTime() {
            return heartCheckTime;
        }

        public void setHeartCheckTime(String heartCheckTime) {
            this.heartCheckTime = heartCheckTime;
        }

        public String getHeartNoise() {
            return heartNoise;
        }

        public void setHeartNoise(String heartNoise) {
            this.heartNoise = heartNoise;
        }

        public String getHeartRate() {
            return heartRate;
        }

        public void setHeartRate(String heartRate) {
            this.heartRate = heartRate;
        }

        public String getInvestigators() {
            return investigators;
        }

        public void setInvestigators(String investigators) {
            this.investigators = investigators;
        }

        /**
         * Builds the string by concatenation in declaration order, wrapping each value in single
         * quotes; a null field prints as 'null', so an object with only id set to 7 starts
         * InfoBean{id='7', strokeBaseInfoId='null'.
         */
        @Override
        public String toString() {
            return "InfoBean{" +
                    "id='" + id + '\'' +
                    ", strokeBaseInfoId='" + strokeBaseInfoId + '\'' +
                    ", signCheckTime='" + signCheckTime + '\'' +
                    ", height='" + height + '\'' +
                    ", weight='" + weight + '\'' +
                    ", bmi='" + bmi + '\'' +
                    ", theWaist='" + theWaist + '\'' +
                    ", theNeck='" + theNeck + '\'' +
                    ", bloodPressureCheckTime='" + bloodPressureCheckTime + '\'' +
                    ", firstHeightPressure='" + firstHeightPressure + '\'' +
                    ", firstLowPressure='" + firstLowPressure + '\'' +
                    ", firstPulse='" + firstPulse + '\'' +
                    ", secondHeightPressure='" + secondHeightPressure + '\'' +
                    ", secondLowPressure='" + secondLowPressure + '\'' +
                    ", secondPulse='" + secondPulse + '\'' +
                    ", heartCheckTime='" + heartCheckTime + '\'' +
                    ", heartNoise='" + heartNoise + '\'' +
                    ", heartRate='" + heartRate + '\'' +
                    ", investigators='" + investigators + '\'' +
                    '}';
        }
    }
}
