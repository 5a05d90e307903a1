/*
 * Renders a prescription message as a card with a fixed icon, fixed text and a fixed title, and
 * opens a prescription dialog when tapped. Nothing drawn on the card comes from the attachment. It
 * reuses the nim_item_intropatient layout and puts its text in the view with id nickname. The
 * PatientPrescAttachment stored in bindContentView is read in onItemClick for its drugTaskDic,
 * which Dialog_Presc turns into a Dialog that is shown at once. Text is white for messages from
 * the account in DemoCache and uses tx_main otherwise.
 */
package pelravex.com.yihuxi.nim_chat.session.viewholder;

import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.yihuxi.DemoCache;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepresc.Dialog_Presc;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientPrescAttachment;

public class MsgViewHolderPatientPresc extends MsgViewHolderBase {

    private TextView content;
    private TextView title;
    private ImageView avatar;

    private PatientPrescAttachment patientPrescAttachment;

    public MsgViewHolderPatientPresc(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_item_intropatient;
    }

    @Override
    protected void inflateContentView() {
        // The layout must hold a CircleImageView with this id, or this cast fails.
        avatar = (CircleImageView) findViewById(R.id.avatar);
        content = (TextView) findViewById(R.id.nickname);
        title= (TextView) findViewById(com.baidu.ocr.ui.R.id.title);
    }

    @Override
    protected void bindContentView() {

        patientPrescAttachment = (PatientPrescAttachment) message.getAttachment();
        avatar.setImageResource(R.mipmap.chufang);
        content.setText("\u6211\u521a\u7ed9\u60a8\u5f00\u4e86\u4e00\u4efd\u7528\u836f\u5904\u65b9\uff0c\u8bf7\u67e5\u770b\uff01");
        title.setText("用药处方");

        if (message.getFromAccount().equals(DemoCache.getAccount())) {
            title.setTextColor(Color.parseColor("#ffffff"));
            content.setTextColor(Color.parseColor("#ffffff"));
        } else {
            title.setTextColor(context.getResources().getColor(R.color.tx_main));
            content.setTextColor(context.getResources().getColor(R.color.tx_main));
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();

        // drugTaskDic from the last bound attachment is the id handed to Dialog_Presc.getDialog.
        String id=patientPrescAttachment.drugTaskDic;

        Log.e("chatfrag","id="+id);

        Dialog_Presc dialog_presc=new Dialog_Presc();
        Dialog mdialog=dialog_presc.getDialog(context,id);
        mdialog.show();
    }
}
