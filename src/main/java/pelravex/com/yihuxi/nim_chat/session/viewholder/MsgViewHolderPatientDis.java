/*
 * Renders a custom chat message that carries a PatientDisAttachment as a card with an avatar, the
 * attachment's name and a title, and opens AddPatientDisc when tapped. inflateContentView caches
 * the views, and bindContentView fills them from the current message and keeps its discussID in a
 * field. onItemClick reads that stored id, so a tap acts on whichever message was bound last. Text
 * is white when the sender is the account in DemoCache and uses the tx_main color otherwise.
 */
package pelravex.com.yihuxi.nim_chat.session.viewholder;

import android.graphics.Color;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import pelravex.com.yihuxi.DemoCache;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modelpatient.AddPatientDisc;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientDisAttachment;

public class MsgViewHolderPatientDis extends MsgViewHolderBase {

    private String username;
    private TextView title;
    private RoundedImageView avatar;
    private TextView txdes;

    private PatientDisAttachment patientDisAttachment;
    /**
     * Discussion id copied from the last bound attachment and read only by onItemClick.
     */
    private String disid;

    public MsgViewHolderPatientDis(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_item_patientdis;
    }

    @Override
    protected void inflateContentView() {
        avatar = (RoundedImageView) findViewById(R.id.img_avatar);
        txdes= (TextView) findViewById(R.id.tx_content);
        // The title view is looked up with an id constant from the com.baidu.ocr.ui R class, not
        // this app's R.
        title= (TextView) findViewById(com.baidu.ocr.ui.R.id.title);
    }

    @Override
    protected void bindContentView() {

        patientDisAttachment = (PatientDisAttachment) message.getAttachment();
        MyUserInfoCache.getInstance().setUserAvatarTemp(context, patientDisAttachment.headUrl, avatar);
        txdes.setText(patientDisAttachment.name);

        disid=patientDisAttachment.discussID;

        if (message.getFromAccount().equals(DemoCache.getAccount())) {
            title.setTextColor(Color.parseColor("#ffffff"));
            txdes.setTextColor(Color.parseColor("#ffffff"));
        } else {
            title.setTextColor(context.getResources().getColor(R.color.tx_main));
            txdes.setTextColor(context.getResources().getColor(R.color.tx_main));
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();

        // Opens the discussion screen for the stored id, with the boolean argument fixed to true.
        AddPatientDisc.Launch(context,disid,true);
    }
}
