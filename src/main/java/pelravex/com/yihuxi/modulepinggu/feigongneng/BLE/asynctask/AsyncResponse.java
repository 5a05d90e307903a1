package pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.asynctask;

/**
 * Callback for the single-request tasks; each task calls it on completion and may also call
 * onDataReceivedFailed from its worker thread.
 */
public interface AsyncResponse<T> {
    void onDataReceivedSuccess(T data);

    void onDataReceivedAndDefaultData(T data);

    void onDataReceivedFailed();
}
