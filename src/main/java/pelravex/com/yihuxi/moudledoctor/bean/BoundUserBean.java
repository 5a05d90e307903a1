package pelravex.com.yihuxi.moudledoctor.bean;

/**
 * The answer of /API/V2.1/isBindingEquipmentByEquipmentCode: whether a device code is bound, and
 * if so to which resident (id and nickname).
 */
public class BoundUserBean {

    private String type;
    private String msg;
    private Result result;

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        /** "YES" or "NO". */
        private String isBindingEquipment;
        /** The id of the resident the device is bound to. */
        private String userHealthExt;
        private String nickname;

        public String getIsBindingEquipment() {
            return isBindingEquipment;
        }

        public String getUserHealthExt() {
            return userHealthExt;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
