package pelravex.com.yihuxi.moudledoctor.bean;

/**
 * The answer of the device paths (/API/V2.1/isBindingEquipment, bindingEquipment,
 * unBindlingEquipment): type "0" is done, msg the message, and result the resident's device.
 */
public class DeviceBean {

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
        /** "YES" when the resident has a bound device, "NO" when not. */
        private String isBindingEquipment;
        private String equipmentCode;
        /** The SIM number of the device. */
        private String equipmentCodeSim;

        public String getIsBindingEquipment() {
            return isBindingEquipment;
        }

        public String getEquipmentCode() {
            return equipmentCode;
        }

        public String getEquipmentCodeSim() {
            return equipmentCodeSim;
        }
    }
}
