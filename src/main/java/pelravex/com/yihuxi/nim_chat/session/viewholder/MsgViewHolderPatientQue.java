/*
 * Renders a custom chat message that carries a PatientQueAttachment as a card with the
 * attachment's title and name, and opens OutHightBloodActivity when tapped. bindContentView fills
 * the views cached by inflateContentView and keeps the attachment in a field. onItemClick then
 * passes its loveVisitType and loveVisitUrl along with the sender's account. Text is white for
 * messages from the account in DemoCache and uses tx_main otherwise.
 */
package pelravex.com.yihuxi.nim_chat.session.viewholder;

import android.graphics.Color;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import pelravex.com.yihuxi.DemoCache;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moduleouthos.OutHightBloodActivity;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientQueAttachment;

public class MsgViewHolderPatientQue extends MsgViewHolderBase {

    private TextView txtitle;
    private TextView txstate;

    /**
     * Has no access modifier, so other classes in this package can read it; it holds the last
     * bound attachment.
     */
    PatientQueAttachment patientQueAttachment;
    public MsgViewHolderPatientQue(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_item_que;
    }

    @Override
    protected void inflateContentView() {
        txstate =(TextView) findViewById(R.id.quedes);
        txtitle= (TextView) findViewById(com.baidu.ocr.ui.R.id.title);
    }

    @Override
    protected void bindContentView() {

        // Each bind replaces the stored attachment, so a later tap uses the data of this message.
        patientQueAttachment = (PatientQueAttachment) message.getAttachment();

        txtitle.setText(patientQueAttachment.title);
        txstate.setText(patientQueAttachment.name);

        if(patientQueAttachment.loveVisitState==PatientQueAttachment.STATE_EMPTY){
        }else if(patientQueAttachment.loveVisitState==patientQueAttachment.STATE_PA_WRITED){
        }else if(patientQueAttachment.loveVisitState!=patientQueAttachment.STATE_DOC_WRITED){
        }
        // 回访类型
        if(patientQueAttachment.loveVisitType.equals("0")){
        }

        if (message.getFromAccount().equals(DemoCache.getAccount())) {
            txtitle.setTextColor(Color.parseColor("#ffffff"));
            txstate.setTextColor(Color.parseColor("#ffffff"));
        } else {
            txstate.setTextColor(context.getResources().getColor(R.color.tx_main));
            txtitle.setTextColor(context.getResources().getColor(R.color.tx_main));
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();

        OutHightBloodActivity.Launch(context,message.getFromAccount(),patientQueAttachment.loveVisitType,patientQueAttachment.loveVisitUrl);
    }
}
