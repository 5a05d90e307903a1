/*
 * Input-panel button for canned replies. onClick starts QuickReplayActivity for request code 10,
 * and onActivityResult sends the returned replay extra as a plain text message to the current
 * session.
 */
package pelravex.com.yihuxi.nim_chat.session.action;

import android.content.Intent;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudledoctor.QuickReplayActivity;

/**
 * 快捷回复
 */
public class QuickRepeatAction extends BaseAction {

    public QuickRepeatAction() {
        super(R.mipmap.quick, R.string.input_panel_quickreplay);
    }


    @Override
    public void onClick() {
        Intent intent = new Intent(getActivity(), QuickReplayActivity.class);
        getActivity().startActivityForResult(intent, makeRequestCode(10));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so any non-null result Intent for code 10 sends its replay
        // text.
        if (requestCode == 10 && data != null) {
            String replay = data.getStringExtra("replay");
            IMMessage message = MessageBuilder.createTextMessage(getAccount(), getSessionType(), replay);
            sendMessage(message);
        }
    }
}
