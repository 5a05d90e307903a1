package pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.asynctask;

/**
 * Callback for the single-request tasks; each task calls it once, from onPostExecute.
 */
public interface AsyncResponse<T> {
    void onDataReceivedSuccess(T data);

    void onDataReceivedAndDefaultData(T data);

    void onDataReceivedFailed();
}
