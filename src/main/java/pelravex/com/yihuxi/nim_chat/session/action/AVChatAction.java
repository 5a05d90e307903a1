/*
 * Input-panel button that starts an outgoing audio or video call to the current chat partner. The
 * constructor picks the icon and label from the call type. onClick checks the network, then either
 * places the call through AVChatKit or shows a short toast.
 */
package pelravex.com.yihuxi.nim_chat.session.action;

import android.widget.Toast;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import pelravex.com.yihuxi.nim_chat.avchat.AVChatKit;

/**
 * 聊天界面 音视频通话
 */
public class AVChatAction extends BaseAction {

    private AVChatType avChatType;


    /**
     * Only AUDIO selects the voice icon and audio-call label; every other type gets the video
     * ones.
     */
    public AVChatAction(AVChatType type) {
        super(type == AVChatType.AUDIO ? R.mipmap.icon_voice : R.mipmap.icon_video, type == AVChatType.AUDIO ? pelravex.com.yihuxi.famous.R.string.input_panel_audio_call : pelravex.com.yihuxi.famous.R.string.input_panel_video_call);
        avChatType = type;
    }


    @Override
    public void onClick() {
        if (NetworkUtil.isNetAvailable(getActivity())) {
            startAudioVideoCall(avChatType);
        } else {
            Toast.makeText(getActivity(), pelravex.com.yihuxi.famous.R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
        }
    }

    public void startAudioVideoCall(AVChatType avChatType) {
        // The partner's display name is looked up in MyUserInfoCache, and the call type is passed
        // as its integer value.
        AVChatKit.outgoingCall(getActivity(), getAccount(), MyUserInfoCache.getInstance().getUserDisplayName(getAccount()), avChatType.getValue(), 1);
    }
}
