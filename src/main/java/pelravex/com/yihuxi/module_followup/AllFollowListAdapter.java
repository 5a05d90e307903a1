/*
 * Fills each row of a follow-up list from one item. A row shows name, avatar, age, a sex icon and
 * follow-reason badges, then either a right-hand block with the next visit date and a follow-up
 * label, or a short state text in its place. The follow-up type given at construction picks the
 * label and how the date is printed, and each item's visit status picks which block is visible.
 * The next visit date is compared with the moment the adapter was built, to tint it when overdue.
 * Rows are recycled through a Holder kept in the view's tag.
 */
package pelravex.com.yihuxi.module_followup;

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
import java.util.Calendar;
import java.util.List;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_followup.bean.FollowuplistBean;

public class AllFollowListAdapter extends MyBaseAdapter<FollowuplistBean.InfoBean> {
    /**
     * Taken once when the adapter is created, so each row is judged against that moment, not the
     * time the row is drawn.
     */
    Calendar timenow = Calendar.getInstance();
    /**
     * Matches only the date part, which is why the visit date is cut to its first ten characters
     * before parsing.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Category code from the screen: "1", "2" and "3" take the first branch below, and any other
     * code takes the second.
     */
    String type;

    public AllFollowListAdapter(Context context, List<FollowuplistBean.InfoBean> list, String followUptype) {
        super(context, list);
        type = followUptype;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row gets a Holder stored as its tag, and a recycled row reuses that Holder, which
        // skips the view lookups.
        Holder holder;
        if (view == null) {
            view = LayoutInflater.from(mcontext).inflate(R.layout.item_followuplist, null);
            holder = new Holder(view);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        holder.txname.setText(mList.get(i).getUserName());
        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext, mList.get(i).getUserHeadPicture(), holder.avatar);
        try {
            holder.txage.setText(mList.get(i).getUserAge() + "岁");
        } catch (Exception e) {

        }
        // Only the exact string "0" selects the men icon; any other value, including an empty one,
        // selects the women icon.
        if (mList.get(i).getUserSex().equals("0")) {
            holder.imgsex.setImageResource(R.mipmap.icon_men);
        } else {
            holder.imgsex.setImageResource(R.mipmap.icon_women);
        }

        // The follow-reason badges inside linfollowreason are drawn by SystemConfig; the false
        // flag is passed through unchanged.
        SystemConfig.setfollowReasonInList(mList.get(i).getFollowReason(), holder.linfollowreason, mcontext, false);

        Calendar time = Calendar.getInstance();
        if (!TextUtils.isEmpty(mList.get(i).getNextVisitDate())) {
            try {
                // Parsing only the yyyy-MM-dd part gives midnight of that day. So a visit due
                // today is already before timenow, unless the adapter was built at exactly
                // midnight, and it shows in tx_red.
                time.setTime(dateFormat.parse(mList.get(i).getNextVisitDate().substring(0, 10)));
                if (time.before(timenow)) {
                    holder.txfollowtime.setTextColor(mcontext.getResources().getColor(R.color.tx_red));
                } else {
                    holder.txfollowtime.setTextColor(mcontext.getResources().getColor(R.color.tx_sub1));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.txfollowtime.setTextColor(mcontext.getResources().getColor(R.color.tx_sub1));
        }
        // These three categories print the stored date string in full, while the else branch below
        // prints only its first ten characters.
        if (type.equals("1") || type.equals("2") || type.equals("3")) {//高血压，2型糖尿病，严重精神障碍
            // Status "1" has a pending visit, so the date block is shown and the state text
            // hidden; statuses "2" and "3" swap the two.
            if (mList.get(i).getVisitStatus().equals("1")) {
                holder.linright.setVisibility(View.VISIBLE);
                holder.txstate.setVisibility(View.GONE);
                holder.txfollowtime.setText(mList.get(i).getNextVisitDate());
                if(type.equals("1")){
                    holder.txfollowtype.setText("高血压随访");
                }
                if(type.equals("2")){
                    holder.txfollowtype.setText("2型糖尿病随访");
                }
                if(type.equals("3")){
                    holder.txfollowtype.setText("严重精神障碍随访");
                }
            } else if (mList.get(i).getVisitStatus().equals("2")) {//未开始
                holder.linright.setVisibility(View.GONE);
                holder.txstate.setVisibility(View.VISIBLE);
                holder.txstate.setText("尚无随访");
            } else if (mList.get(i).getVisitStatus().equals("3")) {//已结束
                holder.linright.setVisibility(View.GONE);
                holder.txstate.setVisibility(View.VISIBLE);
                holder.txstate.setText("已结束");
            }
        } else {
            if (mList.get(i).getVisitStatus().equals("1")) {
                holder.linright.setVisibility(View.VISIBLE);
                holder.txstate.setVisibility(View.GONE);
                // Cleared when empty so that a recycled row does not keep the date of the item it
                // showed before.
                if(!TextUtils.isEmpty(mList.get(i).getNextVisitDate())){
                    holder.txfollowtime.setText(mList.get(i).getNextVisitDate().substring(0, 10));
                }else {
                    holder.txfollowtime.setText("");
                }

                // Only codes "6" and "5" set a label in this branch; for other codes the label
                // text is not touched.
                if(type.equals("6")){
                    holder.txfollowtype.setText("0-6岁儿童随访");
                }
                if(type.equals("5")){
                    holder.txfollowtype.setText("孕产妇随访");
                }
            } else if (mList.get(i).getVisitStatus().equals("2")) {//未开始
                holder.linright.setVisibility(View.GONE);
                holder.txstate.setVisibility(View.VISIBLE);
                holder.txstate.setText("尚无随访");
            } else if (mList.get(i).getVisitStatus().equals("3")) {//已结束
                holder.linright.setVisibility(View.GONE);
                holder.txstate.setVisibility(View.VISIBLE);
                holder.txstate.setText("已结束");
            }
        }
        return view;
    }


    /**
     * Its fields are filled by AllFollowListAdapter$Holder_ViewBinding when ButterKnife.bind runs
     * in the constructor.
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
        @BindView(R.id.lin_right_layout)
        LinearLayout linright;//有待随访的布局
        @BindView(R.id.tx_follow_time)
        TextView txfollowtime;
        @BindView(R.id.tx_follow_type)
        TextView txfollowtype;
        @BindView(R.id.tx_state)
        TextView txstate;//无待随访的规定文字 如：尚无随访 已结束

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
