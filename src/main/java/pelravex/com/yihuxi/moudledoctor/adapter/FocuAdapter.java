/*
 * Lists StatisticsFocusBean.Data items, one row per item, and each row shows the name, the avatar
 * and a wrapping row of follows. Rows are recycled through a ViewHolder kept as the view's tag,
 * and ButterKnife fills its fields from the item_focu layout. The ReasonBean given to the
 * constructor goes unchanged to SystemConfig for every row, together with that row's follows and
 * fixed style values.
 */
package pelravex.com.yihuxi.moudledoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.util.List;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudleaccount.bean.ReasonBean;
import pelravex.com.yihuxi.moudledoctor.bean.StatisticsFocusBean;
import pelravex.com.yihuxi.widget.AutoNewLineLayout;

public class FocuAdapter extends MyBaseAdapter<StatisticsFocusBean.Data> {
    /**
     * Held for getView, which passes it to SystemConfig on every row it binds.
     */
    ReasonBean beanfollow;
    public FocuAdapter(Context mContext, List<StatisticsFocusBean.Data> mList, ReasonBean beanfollow) {
        super(mContext, mList);
        this.beanfollow = beanfollow;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only a new row inflates the layout and binds a holder. A recycled row reuses the holder
        // stored in its tag, so each field below must be set on every call or it keeps the
        // previous item's value.
        if (view == null) {
            view = LayoutInflater.from(mcontext).inflate(R.layout.item_focu, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tvUserNickName.setText(mList.get(i).getName());

        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext, mList.get(i).getAvatar(), viewHolder.ivUserHeadPic);

        SystemConfig.setfollowReasonStatic(mList.get(i).getFollows(), viewHolder.autolayout, beanfollow, mcontext, R.drawable.shape_import_gray, R.color.tx_sub, 12);
        return view;
    }


    class ViewHolder {
        @BindView(R.id.item_focu_iv)
        RoundedImageView ivUserHeadPic;
        @BindView(R.id.item_focu_name)
        TextView tvUserNickName;
        @BindView(R.id.autolayout)
        AutoNewLineLayout autolayout;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
