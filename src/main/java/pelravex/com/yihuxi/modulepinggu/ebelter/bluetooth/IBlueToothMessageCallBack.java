/*
 * Implementations that touch views must post to the main thread; BlueToothMessageListener ignores
 * the int onDisConnected returns.
 */
package pelravex.com.yihuxi.modulepinggu.ebelter.bluetooth;

/**
 * What BlueToothMessageListener reports, from its own thread: the link state, the cuff pressure
 * while measuring, a finished reading (a BloodPressureBean), an error code or text, and bytes it
 * wants written back to the monitor.
 */
public interface IBlueToothMessageCallBack {
    void onReceiveMessage(Object data);

    void onProgressMessage(String progress);

    void onErrorMessage(String error);

    int onDisConnected();

    void onConnected();

    void onConnecting();

    void writeData(byte[] bytes);
}
