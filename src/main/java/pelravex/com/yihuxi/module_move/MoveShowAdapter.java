/*
 * Renders one patient row per entry. It shows the avatar through MyUserInfoCache, the nickname and
 * the joined address. The marker icon and text colours are chosen from whether the patient is
 * already a friend and from the adapter's moveout flag. Rows are recycled by keeping a Holder in
 * each view's tag.
 */
package pelravex.com.yihuxi.module_move;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;

public class MoveShowAdapter extends MyBaseAdapter<moveshowbean.InfoBean> {
    /**
     * Fixed at construction and copied from the activity, so changing mode needs a new adapter.
     */
    boolean moveout;

    public MoveShowAdapter(Context context, List<moveshowbean.InfoBean> list, boolean moveout) {
        super(context, list);
        this.moveout = moveout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder vh;
        if (convertView == null) {
            // Only new rows are inflated and bound. Recycled rows reuse the Holder from their tag
            // and skip the view lookups.
            convertView = mInflater.inflate(R.layout.item_move_show, null);
            vh = new Holder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (Holder) convertView.getTag();
        }

        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext, mList.get(position).getUserHeadPic(), vh.avatar);
        // Concatenating with "" always passes a String, so a null nickname shows as the text
        // "null".
        vh.txnick.setText("" + mList.get(position).getUserNickName());
        // An empty province shows the placeholder. Otherwise all five parts are joined with two
        // spaces and empty parts become "", so separators remain. Example: province A and city B
        // only gives "A  B" followed by six spaces.
        if (TextUtils.isEmpty(mList.get(position).getProvince())) {
            vh.txaddress.setText("未设置");
        } else {
            vh.txaddress.setText((TextUtils.isEmpty(mList.get(position).getProvince()) ? "" : mList.get(position).getProvince()) +
                    "  " + (TextUtils.isEmpty(mList.get(position).getCity()) ? "" : mList.get(position).getCity()) +
                    "  " + (TextUtils.isEmpty(mList.get(position).getCounty()) ? "" : mList.get(position).getCounty()) +
                    "  " + (TextUtils.isEmpty(mList.get(position).getTown()) ? "" : mList.get(position).getTown()) +
                    "  " + (TextUtils.isEmpty(mList.get(position).getVillage()) ? "" : mList.get(position).getVillage()));
        }

        // The icon and grey text mark friends when moving in, and non-friends when moving out. The
        // other two cases hide the icon. Every branch sets visibility and both colours, so a
        // recycled row keeps no state from its last position.
        if (MyUserInfoCache.getInstance().hasFriend(mList.get(position).getEmchatID())) {
            if (!moveout) {
                vh.txaddress.setTextColor(mcontext.getResources().getColor(R.color.tx_sub2));
                vh.txnick.setTextColor(mcontext.getResources().getColor(R.color.tx_sub2));
                vh.icon.setVisibility(View.VISIBLE);
                vh.icon.setImageResource(moveout ? R.mipmap.qianchu : R.mipmap.qianru);
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.txaddress.setTextColor(mcontext.getResources().getColor(R.color.tx_sub));
                vh.txnick.setTextColor(mcontext.getResources().getColor(R.color.tx_sub1));
            }
        } else {
            if (moveout) {
                vh.icon.setVisibility(View.VISIBLE);
                vh.icon.setImageResource(moveout ? R.mipmap.qianchu : R.mipmap.qianru);
                vh.txaddress.setTextColor(mcontext.getResources().getColor(R.color.tx_sub2));
                vh.txnick.setTextColor(mcontext.getResources().getColor(R.color.tx_sub2));
            } else {
                vh.icon.setVisibility(View.GONE);
                vh.txaddress.setTextColor(mcontext.getResources().getColor(R.color.tx_sub));
                vh.txnick.setTextColor(mcontext.getResources().getColor(R.color.tx_sub1));
            }
        }
        return convertView;
    }


    /**
     * Fields are filled by ButterKnife.bind in the constructor and read by getView on each reuse.
     */
    class Holder {
        @BindView(R.id.avatar)
        RoundedImageView avatar;
        @BindView(R.id.tx_nick)
        TextView txnick;
        @BindView(R.id.tx_address)
        TextView txaddress;
        @BindView(R.id.img_move_icon)
        ImageView icon;

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
