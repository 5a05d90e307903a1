/*
 * Looks up the device's default notification sound on each call and plays it once.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.friendnoti;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;

/**
 * Plays the device's notification sound when a friend request or answer arrives.
 */
public class BeepManager {

    private final Context context;

    public BeepManager(Context context) {
        // Keeps the application context, so holding a BeepManager does not keep an Activity alive.
        this.context = context.getApplicationContext();
    }

    public void playBeepSound() {
        Ringtone ringtone = RingtoneManager.getRingtone(context,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // RingtoneManager may return null, for example when no notification sound is set; nothing
        // is played then.
        if (ringtone != null) {
            ringtone.play();
        }
    }
}
