/*
 * Shows a single system notification for incoming friend events, then beeps and vibrates according
 * to the user's preferences. A process-wide instance must first be created through init with a
 * Context; until then getInstance throws. sentNoti is the entry point: it checks the notification
 * toggle and posts the notification under one fixed ID. It then plays a beep through a lazily
 * built BeepManager when ringing is on, and vibrates. reset clears the counters and removes the
 * posted notification.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.friendnoti;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.Ringtone;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import java.util.HashSet;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.nim_chat.config.preference.UserPreferences;

public class EaseNotifier {
    private static final String TAG = "notify";

    private static EaseNotifier easeNotifier;
    /**
     * This fixed ID is shared by notify, cancel and the PendingIntent request code, so each new
     * notification replaces the previous one instead of stacking.
     */
    protected static int notifyID = 341;
    protected static int foregroundNotifyID = 365;
    Ringtone ringtone = null;
    protected Context appContext;
    protected NotificationManager notificationManager = null;
    protected String packageName;
    protected AudioManager audioManager;
    protected Vibrator vibrator;

    protected HashSet<String> fromUsers = new HashSet<String>();
    private BeepManager beepManager;

    protected int notificationNum = 0;
    protected long lastNotifiyTime;

    public EaseNotifier(Context context) {
        appContext = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        packageName = appContext.getApplicationInfo().packageName;
        audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * 单例模式实现
     */
    public static synchronized void init(Context cxt) {
        // Later calls keep the first instance, and the Context passed to them is ignored.
        if (easeNotifier == null) {
            easeNotifier =  new EaseNotifier(cxt);
        }
    }

    /**
     * 单例模式实现
     */
    public static synchronized EaseNotifier getInstance() {
        if (easeNotifier == null) {
            throw new RuntimeException("please init first!");
        }
        return easeNotifier;
    }

    /**
     * reset notification bar
     */
    public void reset() {
        resetNotificationCount();
        cancelNotificaton();
    }

    void resetNotificationCount() {
        notificationNum = 0;
        fromUsers.clear();
    }

    void cancelNotificaton() {
        if (notificationManager != null)
            notificationManager.cancel(notifyID);
    }

    public void sentNoti(String title) {
        // Nothing happens at all when notifications are switched off; when they are on, vibration
        // follows whatever the ring toggle says.
        if (UserPreferences.getNotificationToggle()) {
            sendNotification(title);
            if (UserPreferences.getRingToggle()) {
                // Created on the first beep and reused after that.
                if (beepManager == null) {
                    beepManager = new BeepManager(appContext);
                }
                beepManager.playBeepSound();

            }
            Vibrator();
        }

    }

    /**
     * 发送消息通知
     */
    private void sendNotification(String title) {
        // Any exception while building or posting is caught and printed, so sentNoti still goes on
        // to beep and vibrate.
        try {
            Log.e(TAG, "sendNotification: "+title );
                PackageManager packageManager = appContext.getPackageManager();
                String appname = (String) packageManager.getApplicationLabel(appContext.getApplicationInfo());
                String contentTitle = appname;

                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(appContext)
                        .setSmallIcon(appContext.getApplicationInfo().icon)
                        .setWhen(System.currentTimeMillis()).setAutoCancel(false);
                Intent msgIntent = new Intent();
                msgIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                msgIntent.setComponent(new ComponentName(appContext.getPackageName(), "pelravex.com.yihuxi.MainActivity"));
                msgIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                // FLAG_UPDATE_CURRENT with the same request code reuses one PendingIntent and
                // replaces its Intent each time.
                PendingIntent pendingIntent = PendingIntent.getActivity(appContext, notifyID, msgIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                // Overrides the application icon set on the builder above.
                mBuilder.setSmallIcon(R.mipmap.doctor_logo);
                mBuilder.setContentTitle(contentTitle);
                mBuilder.setTicker(title);
                // The app label is the title, and the event text is both the body and the ticker.
                mBuilder.setContentText(title);
                mBuilder.setContentIntent(pendingIntent);
                Notification notification = mBuilder.build();
                // Assigning flags replaces whatever the builder set, so the notification is
                // dismissed when tapped.
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(notifyID, notification);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The whole run takes 380 ms: it starts at once, then 180 on, 80 off and 120 on.
     */
    private void Vibrator() {
        long[] pattern = new long[]{0, 180, 80, 120};   // 停止 开启 停止 开启
        vibrator.vibrate(pattern, -1);//-1不重复，非-1为从pattern的指定下标开始重复
    }

}
