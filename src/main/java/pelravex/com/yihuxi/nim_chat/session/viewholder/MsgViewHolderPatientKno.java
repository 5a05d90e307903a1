/*
 * Renders a custom chat message that carries a PatitentKnoAttachment as a card with a picture, a
 * learning-item title and a header title, and opens TechKnoActivity with the item's link when
 * tapped. bindContentView fills the views cached by inflateContentView and stores patientLearnUrl
 * in linkurl, which onItemClick reads. A tap therefore follows the link of the last bound message.
 * Both texts are white for messages from the account in DemoCache and use tx_main otherwise.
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
import pelravex.com.yihuxi.moduleouthos.TechKnoActivity;
import pelravex.com.yihuxi.nim_chat.session.extension.PatitentKnoAttachment;

public class MsgViewHolderPatientKno extends MsgViewHolderBase {

    private RoundedImageView icon;
    private TextView knotitle;
    private TextView title;

    private PatitentKnoAttachment patitentKnoAttachment;
    /**
     * Link of the learning item from the last bound attachment, passed unchanged to
     * TechKnoActivity.
     */
    private String linkurl;
    private String strtitle;

    public MsgViewHolderPatientKno(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_item_knopatient;
    }

    @Override
    protected void inflateContentView() {
        icon = (RoundedImageView) findViewById(R.id.knoicon);
        knotitle = (TextView) findViewById(R.id.knotitle);
        title= (TextView) findViewById(com.baidu.ocr.ui.R.id.title);
    }

    @Override
    protected void bindContentView() {

        patitentKnoAttachment = (PatitentKnoAttachment) message.getAttachment();

        // The card's main text comes from patientLearnTitle, while the header title set below
        // comes from the attachment's title field.
        knotitle.setText(patitentKnoAttachment.patientLearnTitle);
        linkurl=patitentKnoAttachment.patientLearnUrl;

        // Every '|' character is stripped from the picture URL before loading, so "a|b.jpg"
        // becomes "ab.jpg". A null patientLearnPicUrl is passed on as an empty URL.
        String picUrl = patitentKnoAttachment.patientLearnPicUrl;
        // The picture goes through the same avatar-loading helper used for user avatars and is
        // shown in the rounded icon view.
        MyUserInfoCache.getInstance().setUserAvatarTemp(context, picUrl == null ? "" : picUrl.replaceAll("\\|", ""), icon);
        strtitle=patitentKnoAttachment.title;
        title.setText(strtitle);

        if (message.getFromAccount().equals(DemoCache.getAccount())) {
            title.setTextColor(Color.parseColor("#ffffff"));
            knotitle.setTextColor(Color.parseColor("#ffffff"));
        } else {
            title.setTextColor(context.getResources().getColor(R.color.tx_main));
            knotitle.setTextColor(context.getResources().getColor(R.color.tx_main));
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();

        TechKnoActivity.Launch(context,linkurl);
    }
}
