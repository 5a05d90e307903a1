package pelravex.com.yihuxi.modulepinggu.xueya.Ble;

/**
 * What went wrong with the blood pressure meter. The TYPE_MEASURE_ERROR_n types follow the status
 * byte n of the meter's end-of-work frame; each carries the message shown to the user.
 */
public enum ExceptionType {
    TYPE_NO_AVAILABLE_BT("本机没有可用的蓝牙"),
    TYPE_NOT_CONNECTED("血压计未连接"),
    TYPE_CONNECT_DISRUPTED("与血压计的连接已断开"),
    TYPE_MEASURE_ERROR_0("测量失败，请重新测量"),
    TYPE_MEASURE_ERROR_2("测量失败，请检查绑带后重新测量"),
    TYPE_MEASURE_ERROR_4("测量中请保持安静，不要移动"),
    TYPE_MEASURE_ERROR_5("测量压力异常，请重新测量"),
    TYPE_MEASURE_ERROR_6("血压计电量低"),
    TYPE_MEASURE_ERROR_7("测量已停止");

    final String message;

    ExceptionType(String message) {
        this.message = message;
    }
}
