/*
 * Turns each stroke screening record into one list row for StrokeRecords. getView reuses rows
 * through a Holder kept in the row's tag. It then writes the name, avatar, age, sex icon, follow
 * reasons, created date, submission status and risk level from the record at that position. The
 * date, status and risk-level branches each set a text, empty when the data doesn't match, so a
 * recycled row doesn't keep those texts from the record it showed before.
 */
package pelravex.com.yihuxi.module_stroke;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.text.SimpleDateFormat;
import java.util.List;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;

public class StrokeRecordsAdapter extends MyBaseAdapter<StrokeRecordsBean.DataBean.RecordsBean> {


    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public StrokeRecordsAdapter(Context context, List<StrokeRecordsBean.DataBean.RecordsBean> list) {
        super(context, list);
        // Page size 10 matches the pageSize that StrokeRecords requests with.
        setPagesize(10);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder viewHolder;
        // A new row is inflated and bound only when the ListView has none to recycle; otherwise
        // the Holder stored in the tag is reused, which avoids repeating the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.item_stroke_records_list, null);
            viewHolder = new Holder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (Holder) convertView.getTag();
        }

        viewHolder.txname.setText(mList.get(position).getUserName());
        // The avatar is loaded through the shared MyUserInfoCache, which is given the record's
        // picture value and the target view.
        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext, mList.get(position).getUserHeadPicture(), viewHolder.avatar);

        // Any exception while building the age text is swallowed, which leaves the age view as it
        // was.
        try {
            viewHolder.txage.setText(mList.get(position).getUserAge() + "岁");
        } catch (Exception e) {
        }

        // Sex "0" shows the male icon; every other value, including empty or null, shows the
        // female icon.
        if (TextUtils.equals(mList.get(position).getUserSex(), "0"))
            viewHolder.imgsex.setImageResource(R.mipmap.icon_men);
        else
            viewHolder.imgsex.setImageResource(R.mipmap.icon_women);

        // SystemConfig fills the follow-reason container from the record's followReason value.
        SystemConfig.setfollowReasonInList(mList.get(position).getFollowReason(), viewHolder.linfollowreason, mcontext, false);

        if (!TextUtils.isEmpty(mList.get(position).getCreateDate())) {
            try {
                // The first ten characters keep the yyyy-MM-dd part of a longer timestamp; a value
                // shorter than ten characters makes substring throw, and the catch shows a blank
                // date instead.
                viewHolder.txcreatedate.setText(mList.get(position).getCreateDate().substring(0, 10));
            } catch (Exception e) {
                viewHolder.txcreatedate.setText("");
                e.printStackTrace();
            }
        } else
            viewHolder.txcreatedate.setText("");

        // Status "0" is shown in red as not submitted and "1" in the secondary colour as
        // submitted; other values leave the text blank.
        if (TextUtils.equals(mList.get(position).getStatus(), "0")) {
            viewHolder.txstate.setText("未提交");
            viewHolder.txstate.setTextColor(mcontext.getResources().getColor(R.color.tx_red));
        } else if (TextUtils.equals(mList.get(position).getStatus(), "1")) {
            viewHolder.txstate.setText("已提交");
            viewHolder.txstate.setTextColor(mcontext.getResources().getColor(R.color.tx_sub));
        } else
            viewHolder.txstate.setText("");

        // Risk levels "0", "1" and "2" map to the low, medium and stroke labels; any other value
        // clears the text.
        if (TextUtils.equals(mList.get(position).getRiskLevel(), "0")) {
            viewHolder.txrisklevel.setText("低危");
        } else if (TextUtils.equals(mList.get(position).getRiskLevel(), "1")) {
            viewHolder.txrisklevel.setText("中危");
        } else if (TextUtils.equals(mList.get(position).getRiskLevel(), "2")) {
            viewHolder.txrisklevel.setText("脑卒中");
        } else
            viewHolder.txrisklevel.setText("");

        return convertView;
    }

    /**
     * Row view cache kept in the row's tag; ButterKnife fills its fields from the row layout by
     * id.
     */
    class Holder {
        @BindView(R.id.img_avatar)
        ImageView avatar;
        @BindView(R.id.tx_name)
        TextView txname;
        @BindView(R.id.img_sex)
        ImageView imgsex;
        @BindView(R.id.tx_age)
        TextView txage;
        @BindView(R.id.lin_follow_reason)
        LinearLayout linfollowreason;

        @BindView(R.id.tx_create_date)
        TextView txcreatedate;
        @BindView(R.id.tx_state)
        TextView txstate;
        @BindView(R.id.tx_risk_level)
        TextView txrisklevel;

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
