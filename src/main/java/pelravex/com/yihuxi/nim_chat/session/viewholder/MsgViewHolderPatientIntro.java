/*
 * Renders a custom chat message that carries a PatientIntroAttachment as a card with an avatar
 * from headUrl, a nickname and a title, and opens a user profile when tapped. bindContentView
 * fills the views cached by inflateContentView. It also keeps the attachment's username in a
 * field, which onItemClick later passes to UserOtherProfileActivity. Title and nickname are white
 * for messages sent by the account in DemoCache and use tx_main otherwise.
 */
package pelravex.com.yihuxi.nim_chat.session.viewholder;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.yihuxi.DemoCache;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientIntroAttachment;

public class MsgViewHolderPatientIntro extends MsgViewHolderBase {

    private TextView nickname;
    private TextView title;
    private ImageView avatar;
    private LinearLayout lincontent;

    private PatientIntroAttachment patientIntroAttachment;
    /**
     * Account name of the introduced user, set on each bind and read when the card is tapped.
     */
    private String username;
    private String strtitle;

    public MsgViewHolderPatientIntro(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_item_intropatient;
    }

    @Override
    protected void inflateContentView() {
        // The view is cast to CircleImageView but stored as a plain ImageView, so the layout must
        // hold a CircleImageView with this id.
        avatar = (CircleImageView) findViewById(R.id.avatar);
        nickname=(TextView) findViewById(R.id.nickname);
        title= (TextView) findViewById(com.baidu.ocr.ui.R.id.title);
        lincontent= (LinearLayout) findViewById(R.id.lin_content);
    }

    @Override
    protected void bindContentView() {

        patientIntroAttachment = (PatientIntroAttachment) message.getAttachment();
        MyUserInfoCache.getInstance().setUserAvatarTemp(context, patientIntroAttachment.headUrl, avatar);
        nickname.setText(patientIntroAttachment.name);
        username=patientIntroAttachment.username;

        strtitle=patientIntroAttachment.title;
        title.setText(strtitle);

        if (message.getFromAccount().equals(DemoCache.getAccount())) {
            title.setTextColor(Color.parseColor("#ffffff"));
            nickname.setTextColor(Color.parseColor("#ffffff"));
        } else {
            title.setTextColor(context.getResources().getColor(R.color.tx_main));
            nickname.setTextColor(context.getResources().getColor(R.color.tx_main));
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // Launches the profile for the last bound username, with both boolean flags set to true.
        UserOtherProfileActivity.Launch(context,username,true,true);
    }
}
