/*
 * List adapter that shows each user's avatar and nickname. For anyone lacking an ID card number it
 * also shows a notice and a button that opens that user's profile. getView reuses recycled rows
 * through a Holder stored as the row's tag, so each bind must reset every view state it changes.
 */
package pelravex.com.yihuxi.modle_jumindangan;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudleaccount.UserInfo;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserCurrentProfileActivity;

public class NoIdCardUserAdapter extends MyBaseAdapter<UserInfo> {
    private Activity context;

    public NoIdCardUserAdapter(Activity context, List<UserInfo> list) {
        super(context, list);
        this.context=context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder= null;
        // A fresh row gets its Holder bound once and kept in the tag. A recycled row fetches that
        // Holder back instead of searching for its views again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_noidcarduser,null);
            holder=new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder=(Holder)convertView.getTag();
        }



        // Both visibility branches are set because a recycled row may still carry the previous
        // user's state. INVISIBLE keeps the row's space unchanged.
        if (TextUtils.isEmpty(mList.get(position).identityCard)){
            holder.txidcar.setVisibility(View.VISIBLE);
            holder.tocom.setVisibility(View.VISIBLE);
        }else {
            holder.txidcar.setVisibility(View.INVISIBLE);
            holder.tocom.setVisibility(View.INVISIBLE);
        }

        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext,mList.get(position).userHeadPic,holder.avatar);
        holder.nick.setText(mList.get(position).userNickName);

        // The listener is replaced on every bind and captures this position, so a recycled button
        // opens the profile of the user now shown.
        holder.tocom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserCurrentProfileActivity.Launch(context,mList.get(position).emchatID,true,"YJJK_USER");
            }
        });

        return convertView;
    }
    class Holder {

        @BindView(R.id.img_avatar)
        ImageView avatar;
        @BindView(R.id.nick)
        TextView nick;
        @BindView(R.id.tx_idcard)
        TextView txidcar;
        @BindView(R.id.btn_qianyue)
        Button tocom;
        public Holder(View view) {
            ButterKnife.bind(this, view);

        }

    }
}
