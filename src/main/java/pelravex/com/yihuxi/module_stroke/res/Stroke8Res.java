/*
 * Holds a server reply whose InfoBean carries lab values for a stroke record: blood sugar
 * readings, lipid values and a homocysteine result, each tied to a check time. Every value is
 * stored as a String and nothing is parsed, range-checked or converted, so numbers keep whatever
 * format the sender used and unset ones are null. The outer class keeps the same success, message
 * and data fields, exposed through getType, getMsg and getInfo.
 */
package pelravex.com.yihuxi.module_stroke.res;

/**
 * Server response carrying a success flag, a message and the record data.
 */
public class Stroke8Res {


    /**
     * Kept as text behind getType; a property-based mapper sees it as type, so the field and
     * accessor names cannot be swapped for one another.
     */
    private String success;
    private InfoBean data;
    private String message;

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
     * Returns the held InfoBean reference, not a copy, and null if it was never set.
     */
    public InfoBean getInfo() {
        return data;
    }

    public void setInfo(InfoBean data) {
        this.data = data;
    }

    /**
     * Values are grouped by check: three sugar readings with three separate check times, four
     * lipid values sharing the single bloodFatCheckTime, and one homocysteine result with its own
     * time.
     */
    public static class InfoBean {
        private String id;
        private String strokeBaseInfoId;
        /**
         * One time per sugar reading, so the three readings may come from different checks.
         */
        private String fastingSugarCheckTime;
        private String mealsSugarCheckTime;
        private String glycosylatedHemoglobinCheckTime;
        private String fastingSugar;
        private String mealsSugar;
        private String glycosylatedHemoglobin;
        /**
         * Single time covering triglyceride and all three cholesterol values below.
         */
        private String bloodFatCheckTime;
        private String triglyceride;
        private String cholesterol;
        /**
         * lowCholesterol and heightCholesterol are named as they stand; a name-matching mapper
         * needs these exact spellings.
         */
        private String lowCholesterol;
        private String heightCholesterol;
        /**
         * Homocysteine time and result are independent strings, so either can be set without the
         * other.
         */
        private String homocysteineCheckTime;
        private String homocysteineCheckResult;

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

        public String getFastingSugarCheckTime() {
            return fastingSugarCheckTime;
        }

        public void setFastingSugarCheckTime(String fastingSugarCheckTime) {
            this.fastingSugarCheckTime = fastingSugarCheckTime;
        }

        public String getMealsSugarCheckTime() {
            return mealsSugarCheckTime;
        }

        public void setMealsSugarCheckTime(String mealsSugarCheckTime) {
            this.mealsSugarCheckTime = mealsSugarCheckTime;
        }

        public String getGlycosylatedHemoglobinCheckTime() {
            return glycosylatedHemoglobinCheckTime;
        }

        public void setGlycosylatedHemoglobinCheckTime(String glycosylatedHemoglobinCheckTime) {
            this.glycosylatedHemoglobinCheckTime = glycosylatedHemoglobinCheckTime;
        }

        /**
         * Returned as stored; converting it to a number is up to the caller, and null or
         * non-numeric text will not parse as a number.
         */
        public String getFastingSugar() {
            return fastingSugar;
        }

        public void setFastingSugar(String fastingSugar) {
            this.fastingSugar = fastingSugar;
        }

        public String getMealsSugar() {
            return mealsSugar;
        }

        public void setMealsSugar(String mealsSugar) {
            this.mealsSugar = mealsSugar;
        }

        public String getGlycosylatedHemoglobin() {
            return glycosylatedHemoglobin;
        }

        public void setGlycosylatedHemoglobin(String glycosylatedHemoglobin) {
            this.glycosylatedHemoglobin = glycosylatedHemoglobin;
        }

        public String getBloodFatCheckTime() {
            return bloodFatCheckTime;
        }

        public void setBloodFatCheckTime(String bloodFatCheckTime) {
            this.bloodFatCheckTime = bloodFatCheckTime;
        }

        public String getTriglyceride() {
            return triglyceride;
        }

        public void setTriglyceride(String triglyceride) {
            this.triglyceride = triglyceride;
        }

        public String getCholesterol() {
            return cholesterol;
        }

        public void setCholesterol(String cholesterol) {
            this.cholesterol = cholesterol;
        }

        public String getLowCholesterol() {
            return lowCholesterol;
        }

        public void setLowCholesterol(String lowCholesterol) {
            this.lowCholesterol = lowCholesterol;
        }

        public String getHeightCholesterol() {
            return heightCholesterol;
        }

        public void setHeightCholesterol(String heightCholesterol) {
            this.heightCholesterol = heightCholesterol;
        }

        public String getHomocysteineCheckTime() {
            return homocysteineCheckTime;
        }

        public void setHomocysteineCheckTime(String homocysteineCheckTime) {
            this.homocysteineCheckTime = homocysteineCheckTime;
        }

        public String getHomocysteineCheckResult() {
            return homocysteineCheckResult;
        }

        public void setHomocysteineCheckResult(String homocysteineCheckResult) {
            this.homocysteineCheckResult = homocysteineCheckResult;
        }
    }
}
