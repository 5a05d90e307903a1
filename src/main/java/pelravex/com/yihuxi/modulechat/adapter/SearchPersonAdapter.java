/*
 * List adapter over person search results that shows each result's username, avatar and a doctor
 * marker. getView reuses holders stored as view tags. It reads both the avatar and the isdoc label
 * through the MyUserInfoCache singleton.
 */
package pelravex.com.yihuxi.modulechat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.response.res_serarch_personbean;

public class SearchPersonAdapter extends MyBaseAdapter<res_serarch_personbean.ResultBean> {
    public SearchPersonAdapter(Context context, List<res_serarch_personbean.ResultBean> list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.ease_row_chat_history, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // The unread badge is hidden on every row, including recycled ones.
        holder.tip.setVisibility(View.GONE);
        holder.nickname.setText(mList.get(position).getUsername());
        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext,mList.get(position).getImage(), holder.avatar);
        // The isdoc label is keyed by the same getImage value as the avatar, not by the username.
        MyUserInfoCache.getInstance().setUserDoctorTemp(mList.get(position).getImage(),holder.isdoc);
        return convertView;
    }
    /**
     * Holder built once per inflated row; the row layout must contain all four bound ids, or
     * binding throws.
     */
    class Holder {

        @BindView(R.id.avatar)
        ImageView avatar;
        @BindView(R.id.unread_msg_number)
        TextView tip;
        @BindView(R.id.name)
        TextView nickname;
        @BindView(R.id.tx_isdoc)
        TextView isdoc;
        public Holder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
