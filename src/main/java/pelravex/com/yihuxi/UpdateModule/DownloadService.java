package pelravex.com.yihuxi.UpdateModule;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import de.greenrobot.event.EventBus;

import java.io.File;

import okhttp3.Call;

/**
 * Runs each start request on an IntentService worker thread and reports download state to EventBus
 * subscribers as UpdateEvent codes.
 */
public class DownloadService extends IntentService {
    private static final String TAG = "DownloadService";
    private static final int BUFFER_SIZE = 10 * 1024;


    private NotificationManager mNotifyManager;

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.e(TAG, "DownloadService onHandleIntent");
        mNotifyManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this);
        // The label resource and icon of the app give the title and small icon.
        String appName = getString(getApplicationInfo().labelRes);
        int icon = getApplicationInfo().icon;
        mBuilder.setContentTitle(appName).setSmallIcon(icon);
        String urlStr = Constants.APK_DOWNLOAD_URL;
        // The APK is always saved as temp.apk in the cache directory, so each download overwrites
        // the previous one.
        File dir = StorageUtils.getCacheDirectory(this);
        String apkName = "temp.apk";
        // Subscribers get a 0 before any network activity, so a progress display can reset.
        updateProgress(0);
        Log.e(TAG, "DownloadService");
        // The returned callbacks post the rest of the events: -1 for failure, 0 to 100 for
        // progress, and 101 for completion.
        OkHttpUtils.get().url(urlStr).build().execute(new FileCallBack(dir.getAbsolutePath(), apkName) {
            @Override
            public void onError(Call call, Exception e, int id) {
                EventBus.getDefault().post(new UpdateEvent(-1));
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                if (progress == 1) {
                    Log.e(TAG, "DownloadService start");
                }
                // The fraction becomes a truncated whole percent, for example 0.457 gives 45.
                updateProgress((int) (100 * progress));
            }

            @Override
            public void onResponse(File response, int id) {
                // Code 101 lies outside the 0 to 100 range, so it cannot be mistaken for a
                // progress value, and it carries the saved file.
                EventBus.getDefault().post(new UpdateEvent(101, response));
            }
        });


    }

    private NotificationCompat.Builder mBuilder;



    private void updateProgress(int progress) {
        EventBus.getDefault().post(new UpdateEvent(progress));
    }

}
