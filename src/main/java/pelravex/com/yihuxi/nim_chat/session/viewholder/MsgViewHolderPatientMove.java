/*
 * Renders a custom chat message that carries a PatientMoveAttachement as a card whose text is the
 * attachment's name, and opens MoveShowActivity when tapped. bindContentView fills the title and
 * content views cached by inflateContentView. It keeps the attachment in a field so onItemClick
 * can read its users value. Text is white when the message came from the account in DemoCache and
 * uses tx_main otherwise.
 */
package pelravex.com.yihuxi.nim_chat.session.viewholder;

import android.graphics.Color;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import pelravex.com.yihuxi.DemoCache;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_move.MoveShowActivity;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientMoveAttachement;

public class MsgViewHolderPatientMove extends MsgViewHolderBase {

    private TextView title;
    private TextView msgcontent;

    /**
     * Attachment of the last bound message, kept for onItemClick.
     */
    private PatientMoveAttachement patientMoveAttachement;

    public MsgViewHolderPatientMove(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_item_patientmove;
    }

    @Override
    protected void inflateContentView() {
        title= (TextView) findViewById(com.baidu.ocr.ui.R.id.title);
        msgcontent= (TextView) findViewById(R.id.msg_content);
    }

    @Override
    protected void bindContentView() {

        patientMoveAttachement =(PatientMoveAttachement) message.getAttachment();

        String content=patientMoveAttachement.users;
        String[] strcontent=content.split(",");

        msgcontent.setText(patientMoveAttachement.name);

        if (message.getFromAccount().equals(DemoCache.getAccount())) {
            title.setTextColor(Color.parseColor("#ffffff"));
            msgcontent.setTextColor(Color.parseColor("#ffffff"));
        } else {
            title.setTextColor(context.getResources().getColor(R.color.tx_main));
            msgcontent.setTextColor(context.getResources().getColor(R.color.tx_main));
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();

        // Passes the whole users string from the attachment, together with the sender's account.
        MoveShowActivity.Launch(context,patientMoveAttachement.users,message.getFromAccount());
    }
}
