/*
 * Input-panel button for patient discussions. onClick opens AddPatientDisc with request code 11.
 * In a one-to-one chat it passes a discussion id built from both accounts; in a team chat it
 * passes the team id. onActivityResult turns the returned extras into a PatientDisAttachment
 * custom message and sends it to the current session.
 */
package pelravex.com.yihuxi.nim_chat.session.action;

import android.content.Intent;
import android.util.Log;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modelpatient.AddPatientDisc;
import pelravex.com.yihuxi.nim_chat.session.extension.CustomAttachmentType;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientDisAttachment;

/**
 * 患者讨论
 */
public class PatientDisAction extends BaseAction {

    public PatientDisAction() {
        super(R.mipmap.discuss, R.string.input_panel_patientdis);
    }

    @Override
    public void onClick() {


        // Only P2P and Team sessions launch anything; other session types leave onClick doing
        // nothing.
        if (getSessionType() == SessionTypeEnum.P2P) {

            Log.e("PatientDisAction", "getacc=" + getAccount() + " " + NimUIKit.getAccount());
            String myid = NimUIKit.getAccount();
            String toChatUsername = getAccount();
            String findid = "";
            // 双方账号按固定顺序拼接，两端得到相同的讨论 id
            if (myid.compareTo(toChatUsername) >= 0) {
                // Example: for myid "b" and partner "a", "b".compareTo("a") is positive, so findid
                // is "ba". On the partner's device the else branch also yields "ba".
                findid = myid + toChatUsername;
            } else findid = toChatUsername + myid;


            AddPatientDisc.Launch(getActivity(), findid, getAccount(), makeRequestCode(11));

        }
        if (getSessionType() == SessionTypeEnum.Team) {
            AddPatientDisc.Launch(getActivity(), getAccount(), getAccount(), makeRequestCode(11));

        }

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so any non-null result Intent for code 11 sends a message.
        if (requestCode == 11 && data != null) {

            PatientDisAttachment attachment = new PatientDisAttachment(CustomAttachmentType.DIS_PATIENT);
            // username is sent empty. The picture, content and discussion id come from the extras
            // pic, content and disid.
            attachment.username = "";
            attachment.headUrl = data.getStringExtra("pic");
            attachment.name = data.getStringExtra("content");
            attachment.discussID = data.getStringExtra("disid");
            attachment.title = "患者讨论";
            IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), attachment);
            sendMessage(message);
        }
    }
}
