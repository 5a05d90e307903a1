package pelravex.com.yihuxi.modulepinggu.feigongneng;

import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.broadreceiver.BleStateBroadcast;

/** The lung-function screen's receiver of MyBLEService's broadcasts (device found, link, messages). */
public class MyBleStateBroadcast extends BleStateBroadcast {
}
