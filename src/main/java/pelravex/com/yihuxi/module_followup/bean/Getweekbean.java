/*
 * Parsed reply of the gestational-weeks request: a status, a message and a Data object holding a
 * single value. Setters exist alongside getters, so the bean can also be built or edited in code.
 */
package pelravex.com.yihuxi.module_followup.bean;

/**
 * Reply of /phms/fwp/woman/preothervisit/getGestWeeks: the woman's gestational weeks today.
 */
public class Getweekbean {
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
     * The computed gestational age in whole weeks, as text.
     */
    public static class Data {
        /**
         * The weeks come as a string, for example "12", so a caller needing a number must parse it
         * and must handle null when the field is absent.
         */
        private String gestWeeks;

        public String getGestWeeks() {
            return gestWeeks;
        }

        public void setGestWeeks(String gestWeeks) {
            this.gestWeeks = gestWeeks;
        }
    }
}
