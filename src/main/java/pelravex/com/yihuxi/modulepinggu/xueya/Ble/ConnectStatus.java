package pelravex.com.yihuxi.modulepinggu.xueya.Ble;

/**
 * Steps of the link to the blood pressure meter, in the order BluetoothConnector reaches them;
 * toString gives the text EntryXueya shows on its button while it waits.
 */
public enum ConnectStatus {
    STATUS_PAIRING("正在配对血压计..."),
    STATUS_PAIRED("已配对，正在连接..."),
    STATUS_CONNECTED("已连接，正在读取设备信息..."),
    STATUS_MEASURE_PREPARED("点击开始测量");

    private final String text;

    ConnectStatus(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
