/*
 * Input-panel button that shares patient-education material. onClick opens Entry_Techkno with
 * request code 9. onActivityResult reads the url, title and icon extras from the result and sends
 * them as a PatitentKnoAttachment custom message.
 */
package pelravex.com.yihuxi.nim_chat.session.action;

import android.content.Intent;
import android.util.Log;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moduleouthos.Entry_Techkno;
import pelravex.com.yihuxi.nim_chat.session.extension.CustomAttachmentType;
import pelravex.com.yihuxi.nim_chat.session.extension.PatitentKnoAttachment;

/**
 * 发送患教资料
 */
public class PatitentKnoAction extends BaseAction {

    public PatitentKnoAction() {
        super(R.mipmap.plan, R.string.input_panel_patientkno);
    }


    @Override
    public void onClick() {
        Entry_Techkno.Launch(getActivity(), makeRequestCode(9));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so any non-null result Intent for code 9 sends a message.
        if (requestCode == 9 && data != null) {

            String url = data.getStringExtra("url");
            String title = data.getStringExtra("title");
            String icon = data.getStringExtra("icon");


            // Only the patientLearn fields and title are set here. packData also copies the
            // learning title and picture into the name and headUrl keys, so receivers see them
            // there too.
            PatitentKnoAttachment attachment = new PatitentKnoAttachment(CustomAttachmentType.KNO_PATIENT);
            attachment.patientLearnPicUrl = icon;
            attachment.patientLearnUrl = url;
            attachment.patientLearnTitle = title;
            attachment.title = "患教资料";
            Log.e("onActivityResult", "url=" + url);
            IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), attachment);
            sendMessage(message);

        }

    }


}
