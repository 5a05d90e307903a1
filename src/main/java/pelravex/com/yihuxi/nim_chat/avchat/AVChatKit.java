/*
 * Static entry point for placing a call; outgoingCall starts nothing and only shows a short Toast.
 */
package pelravex.com.yihuxi.nim_chat.avchat;

import android.content.Context;
import android.widget.Toast;

/**
 * Voice and video calls. The call service is not available in this build, so a call only tells
 * the user it can't be placed.
 */
public class AVChatKit {

    /** Calls account (shown as displayName); callType is the AVChatType value. */
    public static void outgoingCall(Context context, String account, String displayName, int callType, int source) {
        // account, callType and source are not used; only displayName appears, in the message.
        Toast.makeText(context, "音视频通话暂不可用，无法呼叫" + displayName, Toast.LENGTH_SHORT).show();
    }
}
