/*
 * Input-panel button for patient referral. onClick only shows an "upgrading" toast. For request
 * code 12 with data, onActivityResult parses the json extra into MyUserInfo and sends its fid,
 * avatar and name as a PatientIntroAttachment custom message.
 */
package pelravex.com.yihuxi.nim_chat.session.action;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.nim_chat.session.extension.CustomAttachmentType;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientIntroAttachment;

/**
 * 转诊患者
 */
public class PatientIntroAction extends BaseAction {
    String toChatUsername = "";

    public PatientIntroAction(String cur) {
        super(R.mipmap.referral, R.string.input_panel_patientintro);
        toChatUsername = cur;
    }


    @Override
    public void onClick() {
        Toast.makeText(getActivity(), "正在升级中！", Toast.LENGTH_SHORT).show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 12 && data != null) {

            MyUserInfo myUserInfo = new Gson().fromJson(data.getStringExtra("json"), MyUserInfo.class);
            // The attachment type is INTRO_PATIENT, which is 12, the same number as the request
            // code checked above.
            PatientIntroAttachment attachment = new PatientIntroAttachment(CustomAttachmentType.INTRO_PATIENT);
            attachment.username = myUserInfo.fid;
            attachment.headUrl = myUserInfo.avatar;
            attachment.name = myUserInfo.name;
            // The title is a fixed label; only username, headUrl and name vary with the chosen
            // user.
            attachment.title = "转诊患者";

            IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), attachment);
            sendMessage(message);

        }
    }
}
