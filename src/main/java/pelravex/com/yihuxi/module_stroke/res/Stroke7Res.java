/*
 * Holds a server reply whose nested InfoBean records one check by id and strokeBaseInfoId, with
 * its time, user, result and abnormal type, all as unvalidated Strings that read back null when
 * unset. As in the other responses, getType, getMsg and getInfo return the success, message and
 * data fields under different names.
 */
package pelravex.com.yihuxi.module_stroke.res;

/**
 * Server response carrying a success flag, a message and the record data.
 */
public class Stroke7Res {


    /**
     * Text flag, not a boolean, and null until set.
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

    public InfoBean getInfo() {
        return data;
    }

    public void setInfo(InfoBean data) {
        this.data = data;
    }

    /**
     * checkResult and abnormalType are separate strings, so nothing ties an abnormal type to a
     * particular result value.
     */
    public static class InfoBean {
        private String id;
        private String strokeBaseInfoId;
        private String checkTime;
        private String checkUser;
        private String checkResult;
        private String abnormalType;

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

        public String getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }

        public String getCheckUser() {
            return checkUser;
        }

        public void setCheckUser(String checkUser) {
            this.checkUser = checkUser;
        }

        public String getCheckResult() {
            return checkResult;
        }

        public void setCheckResult(String checkResult) {
            this.checkResult = checkResult;
        }

        public String getAbnormalType() {
            return abnormalType;
        }

        public void setAbnormalType(String abnormalType) {
            this.abnormalType = abnormalType;
        }
    }
}
