/*
 * Adapts a list of UserInfo to rows that show an avatar and a name, plus a hint text and a button
 * for users with no id card number. Row views are reused through the view tag holding a Holder,
 * whose fields ButterKnife fills. Tapping the button opens UserCurrentProfileActivity for that
 * row's user.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup;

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

/**
 * 用户列表适配器，未填写身份证号的用户显示提示和跳转按钮
 */
public class NoIdCardUserAdapter extends MyBaseAdapter<UserInfo> {
    /**
     * Kept as an Activity for launching the profile screen; the avatar uses the base class's
     * mcontext instead.
     */
    private Activity context;
    public NoIdCardUserAdapter(Activity context, List<UserInfo> list) {
        super(context, list);
        this.context=context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            // Inflated with no parent, then tagged with its holder so later calls reuse the views
            // already looked up.
            convertView = mInflater.inflate(R.layout.item_noidcarduser, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // A null or empty idcard shows the hint and the button; otherwise both are INVISIBLE,
        // which keeps their space. Both branches set visibility because recycled rows keep the
        // previous user's state.
        if(TextUtils.isEmpty(mList.get(position).idcard)){
            holder.txidcar.setVisibility(View.VISIBLE);
            holder.tocom.setVisibility(View.VISIBLE);
        }else{
            holder.txidcar.setVisibility(View.INVISIBLE);
            holder.tocom.setVisibility(View.INVISIBLE);
        }



        // 加载头像
        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext, mList.get(position).avatar, holder.avatar);
        holder.nick.setText(mList.get(position).name);
        // The listener is replaced on every bind, so a recycled row opens the user at its current
        // position.
        holder.tocom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserCurrentProfileActivity.Launch(context,mList.get(position).id,true,"YJJK_USER");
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
