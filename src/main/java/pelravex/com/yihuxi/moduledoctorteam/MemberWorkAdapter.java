/*
 * Renders one ListView row per schedule slot. Each row shows the slot's label, its member count in
 * brackets and up to six member avatars and names, with a larger divider after evening slots. The
 * hub map turns the two-digit slot codes from getSchType into labels. Holder caches a row's views
 * plus three parallel lists, so member i maps to the i-th container, avatar and name. Rows are
 * recycled through the convert view's tag.
 */
package pelravex.com.yihuxi.moduledoctorteam;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moduledoctorteam.bean.Teamworkbean;

public class MemberWorkAdapter extends MyBaseAdapter<Teamworkbean.ResultBean> {
    /**
     * Keys run from 11 to 73: the first digit is 1–7 and the second is 1–3, giving 21 entries in
     * all. An unknown code makes get return null.
     */
    public Map<String, String> hub = new HashMap<>();

    public MemberWorkAdapter(Context context, List<Teamworkbean.ResultBean> list) {
        super(context, list);
        hub.put("11", "周一上午");
        hub.put("12", "周一下午");
        hub.put("13", "周一晚上");
        hub.put("21", "周二上午");
        hub.put("22", "周二下午");
        hub.put("23", "周二晚上");
        hub.put("31", "周三上午");
        hub.put("32", "周三下午");
        hub.put("33", "周三晚上");
        hub.put("41", "周四上午");
        hub.put("42", "周四下午");
        hub.put("43", "周四晚上");
        hub.put("51", "周五上午");
        hub.put("52", "周五下午");
        hub.put("53", "周五晚上");
        hub.put("61", "周六上午");
        hub.put("62", "周六下午");
        hub.put("63", "周六晚上");
        hub.put("71", "周日上午");
        hub.put("72", "周日下午");
        hub.put("73", "周日晚上");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            // The row is inflated with no parent. Its holder is stored as the tag so recycled rows
            // skip the view lookups.
            convertView = mInflater.inflate(R.layout.item_member_work, null);
            holder = new Holder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.txtimehub.setText(hub.get(mList.get(position).getSchType()));
        // The count shows the full list size even when there are more than six members: with eight
        // members it reads "(8)" while only six entries are filled.
        holder.txnumhub.setText("(" + mList.get(position).getDocTeamSchedulingList().size() + ")");

        if (mList.get(position).getDocTeamSchedulingList().size() == 0)
            holder.linwork.setVisibility(View.GONE);
        else holder.linwork.setVisibility(View.VISIBLE);
        // parseInt throws NumberFormatException if the slot type is not numeric. For code 23, 23+7
        // = 30 and 30 % 10 = 0, so the divider shows; for 22, 29 % 10 = 9, so it hides.
        int num = Integer.parseInt(mList.get(position).getSchType());
        // the big divider is shown only for slot codes ending in 3 (evening)
        if ((num + 7) % 10 == 0)
            holder.bigdiv.setVisibility(View.VISIBLE);
        else holder.bigdiv.setVisibility(View.GONE);
        // All six containers are reset first because a recycled row keeps the visibility from its
        // previous slot. Without this, a slot with two members could still show four from an
        // earlier row. INVISIBLE keeps the unused entries' space in the layout.
        for (int i = 0; i < holder.lins.size(); i++) {
            holder.lins.get(i).setVisibility(View.INVISIBLE);
        }
        // Members past the sixth are skipped, since the holder has only six containers.
        for (int i = 0; i < mList.get(position).getDocTeamSchedulingList().size(); i++) {
            if (i < 6) {
                holder.lins.get(i).setVisibility(View.VISIBLE);
                MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext, mList.get(position).getDocTeamSchedulingList().get(i).getUserHeadPicture(), holder.imgs.get(i));
                holder.names.get(i).setText(mList.get(position).getDocTeamSchedulingList().get(i).getUserName());
            }
        }
        return convertView;
    }

    /**
     * Holds one row's views. The fields must be non-private so ButterKnife can assign them.
     */
    class Holder {
        @BindView(R.id.img_bigdiv)
        ImageView bigdiv;
        @BindView(R.id.tx_time_hub)
        TextView txtimehub;
        @BindView(R.id.tx_num_hub)
        TextView txnumhub;
        @BindView(R.id.lin_work)
        LinearLayout linwork;
        @BindView(R.id.member1_lin)
        LinearLayout member1;
        @BindView(R.id.member1_avatar)
        ImageView avatar1;
        @BindView(R.id.member1_name)
        TextView name1;
        @BindView(R.id.member2_lin)
        LinearLayout member2;
        @BindView(R.id.member2_avatar)
        ImageView avatar2;
        @BindView(R.id.member2_name)
        TextView name2;
        @BindView(R.id.member3_lin)
        LinearLayout member3;
        @BindView(R.id.member3_avatar)
        ImageView avatar3;
        @BindView(R.id.member3_name)
        TextView name3;
        @BindView(R.id.member4_lin)
        LinearLayout member4;
        @BindView(R.id.member4_avatar)
        ImageView avatar4;
        @BindView(R.id.member4_name)
        TextView name4;
        @BindView(R.id.member5_lin)
        LinearLayout member5;
        @BindView(R.id.member5_avatar)
        ImageView avatar5;
        @BindView(R.id.member5_name)
        TextView name5;
        @BindView(R.id.member6_lin)
        LinearLayout member6;
        @BindView(R.id.member6_avatar)
        ImageView avatar6;
        @BindView(R.id.member6_name)
        TextView name6;
        @BindView(R.id.tx_no_work)
        TextView nowork;
        /**
         * Parallel lists indexed 0–5 by member position, filled in the constructor.
         */
        public List<LinearLayout> lins = new ArrayList<>();
        public List<ImageView> imgs = new ArrayList<>();
        public List<TextView> names = new ArrayList<>();

        public Holder(View view) {
            // bind must run before the adds below, or the lists would hold nulls. Adding member1
            // to member6 in that order fixes which member each index i refers to.
            ButterKnife.bind(this, view);
            lins.add(member1);
            lins.add(member2);
            lins.add(member3);
            lins.add(member4);
            lins.add(member5);
            lins.add(member6);

            imgs.add(avatar1);
            imgs.add(avatar2);
            imgs.add(avatar3);
            imgs.add(avatar4);
            imgs.add(avatar5);
            imgs.add(avatar6);

            names.add(name1);
            names.add(name2);
            names.add(name3);
            names.add(name4);
            names.add(name5);
            names.add(name6);
        }


    }
}
