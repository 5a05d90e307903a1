// Stand-in for the NIM SDK: in-process, no server. Kept as state only: no notification is posted.
package com.netease.nimlib.sdk;

import android.app.Activity;

import java.io.Serializable;

/** Status-bar notification settings handed to NIMClient.updateStatusBarNotificationConfig. */
public class StatusBarNotificationConfig implements Serializable {
    public Class<? extends Activity> notificationEntrance;
    public int notificationSmallIconId;
    public int notificationColor;
    public String notificationSound;
    public boolean ring = true;
    public boolean vibrate = true;
    public int ledARGB = -1;
    public int ledOnMs = -1;
    public int ledOffMs = -1;
    public boolean hideContent;
    public boolean titleOnlyShowAppName;
    public boolean downTimeToggle;
    public String downTimeBegin;
    public String downTimeEnd;
    public boolean showBadge = true;
}
