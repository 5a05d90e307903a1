/*
 * Gives the UIKit the chat settings of this app and opens chats through it. init registers a view
 * class for each patient attachment type and installs one customization for one-to-one chats and
 * another for group chats. One-to-one chats get schedule, patient discussion, education, quick
 * reply and voice and video call buttons; group chats get quick replies only. Call init before the
 * first chat opens so those chats use these settings.
 */
package pelravex.com.yihuxi.nim_chat.session;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import java.util.ArrayList;

import pelravex.com.yihuxi.nim_chat.session.action.AVChatAction;
import pelravex.com.yihuxi.nim_chat.session.action.OutCallTimeAction;
import pelravex.com.yihuxi.nim_chat.session.action.PatientDisAction;
import pelravex.com.yihuxi.nim_chat.session.action.PatitentKnoAction;
import pelravex.com.yihuxi.nim_chat.session.action.QuickRepeatAction;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientDisAttachment;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientIntroAttachment;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientMoveAttachement;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientPrescAttachment;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientQueAttachment;
import pelravex.com.yihuxi.nim_chat.session.extension.PatitentKnoAttachment;
import pelravex.com.yihuxi.nim_chat.session.viewholder.MsgViewHolderPatientDis;
import pelravex.com.yihuxi.nim_chat.session.viewholder.MsgViewHolderPatientIntro;
import pelravex.com.yihuxi.nim_chat.session.viewholder.MsgViewHolderPatientKno;
import pelravex.com.yihuxi.nim_chat.session.viewholder.MsgViewHolderPatientMove;
import pelravex.com.yihuxi.nim_chat.session.viewholder.MsgViewHolderPatientPresc;
import pelravex.com.yihuxi.nim_chat.session.viewholder.MsgViewHolderPatientQue;

/**
 * Opens chat screens, and sets up what they offer: the tool buttons under the input (schedule,
 * patient discussion, education material, quick replies, voice and video calls) and the view of
 * each custom message.
 */
public class SessionHelper {

    /**
     * Built once on first use and then reused by every later init call.
     */
    private static SessionCustomization p2pCustomization;

    public static void init() {
        registerViewHolders();
        NimUIKit.setCommonP2PSessionCustomization(getP2pCustomization());
        NimUIKit.setCommonTeamSessionCustomization(getTeamCustomization());
    }

    public static void startP2PSession(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }

    /**
     * tid is the group id, such as Team.getId() from TeamListActivity.
     */
    public static void startTeamSession(Context context, String tid) {
        NimUIKit.startTeamSession(context, tid);
    }

    private static SessionCustomization getP2pCustomization() {
        // Lazily built and cached, unlike the group customization, which is new on every call.
        if (p2pCustomization == null) {
            p2pCustomization = new SessionCustomization();
            ArrayList<BaseAction> actions = new ArrayList<>();
            // The buttons are passed to the UIKit in this list order.
            actions.add(new OutCallTimeAction());
            actions.add(new PatientDisAction());
            actions.add(new PatitentKnoAction());
            actions.add(new QuickRepeatAction());
            // One AVChatAction class serves both buttons; only the call type differs.
            actions.add(new AVChatAction(AVChatType.AUDIO));
            actions.add(new AVChatAction(AVChatType.VIDEO));
            p2pCustomization.actions = actions;
        }
        return p2pCustomization;
    }

    private static SessionCustomization getTeamCustomization() {
        SessionCustomization customization = new SessionCustomization();
        ArrayList<BaseAction> actions = new ArrayList<>();
        // Group chats get only the quick reply button.
        actions.add(new QuickRepeatAction());
        customization.actions = actions;
        return customization;
    }

    private static void registerViewHolders() {
        // Each attachment class the parser builds for patient messages is paired here with the
        // view class that draws it.
        NimUIKit.registerMsgItemViewHolder(PatientDisAttachment.class, MsgViewHolderPatientDis.class);
        NimUIKit.registerMsgItemViewHolder(PatientIntroAttachment.class, MsgViewHolderPatientIntro.class);
        NimUIKit.registerMsgItemViewHolder(PatitentKnoAttachment.class, MsgViewHolderPatientKno.class);
        NimUIKit.registerMsgItemViewHolder(PatientMoveAttachement.class, MsgViewHolderPatientMove.class);
        NimUIKit.registerMsgItemViewHolder(PatientPrescAttachment.class, MsgViewHolderPatientPresc.class);
        NimUIKit.registerMsgItemViewHolder(PatientQueAttachment.class, MsgViewHolderPatientQue.class);
    }
}
