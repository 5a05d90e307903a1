/*
 * List adapter over UserInfo search results that draws each user in one of two row layouts.
 * getView compares the user's id with fid. When they differ, it shows the child layout with name
 * plus familyName; otherwise it shows the par layout with the plain name. Both layouts take their
 * avatar and follow markers from the MyUserInfoCache singleton, plus a sex icon, an age and an
 * optional remark. Two refresh overloads change the backing list: one prepends, the other replaces
 * or appends, and both redraw.
 */
package pelravex.com.yihuxi.modulechat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudleaccount.UserInfo;

public class SearchHuanZheAdapter extends MyBaseAdapter<UserInfo> {
    public SearchHuanZheAdapter(Context context, List<UserInfo> list) {
        super(context, list);
    }
    /**
     * Holds a copy of the last batch passed to the two-argument refresh; getView does not read it.
     */
    List<UserInfo> nlist=null;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.ease_row_chat_search, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final UserInfo userInfo = (UserInfo) getItem(position);
        // A null id is replaced with an empty string on the item itself, so the equals call below
        // never runs on null.
        if (userInfo.id==null){
            userInfo.id = "";
        }
        final String username = userInfo.id;

        // For example, id "12" with fid "7" takes the child branch, and id "7" with fid "7" takes
        // the par branch. A null fid never equals the id, so it also takes the child branch.
        if (!username.equals(userInfo.fid)){
            holder.child.setVisibility(View.VISIBLE);
            holder.par.setVisibility(View.GONE);
            // Detaches any listener left on the recycled checkbox, so no listener from an earlier
            // binding stays attached.
            holder.cbchild.setOnCheckedChangeListener(null);

            // Name "Ann" with familyName "Lee" shows as Ann(Lee); a null part appears as the text
            // null.
            holder.nameViewc.setText(userInfo.name+"("+userInfo.familyName+")");
            MyUserInfoCache.getInstance()
                    .setUserAvatarTemp(mcontext, userInfo.avatar, holder.avatarc);

            // The follow markers come from the cache entry keyed by the user id and are drawn into
            // the child row's follow container.
            SystemConfig.setfocusFollowInList(MyUserInfoCache.getInstance().getUserFocusFollow(username), holder.followlayout_child, mcontext, false);

            // Sex "0" picks the men icon and "1" the women icon; any other value, null included,
            // hides the icon view.
            if (TextUtils.equals(userInfo.sex, "0")) {
                holder.imgsexchild.setImageDrawable(mcontext.getResources().getDrawable(R.mipmap.icon_men));
            } else if (TextUtils.equals(userInfo.sex, "1")) {
                holder.imgsexchild.setImageDrawable(mcontext.getResources().getDrawable(R.mipmap.icon_women));
            } else {
                holder.imgsexchild.setVisibility(View.GONE);
            }
            // Age is computed from the birthday string and suffixed with the 岁 character.
            holder.tvagechild.setText(DateCalculationUtils.age(userInfo.birthday) + "岁");

            // Starts empty, so a user without a remark clears any text a recycled row may still
            // show.
            String remark = "";
            if (!TextUtils.isEmpty(userInfo.remark)) {
                remark = "备注：" + userInfo.remark;
            }
            holder.tvremarkchild.setText(remark);

        }else {
            holder.child.setVisibility(View.GONE);
            holder.par.setVisibility(View.VISIBLE);
            Log.e("getView", "getView: "+mList.get(position).name);
            // Falls back to the id when the name is null or empty.
            holder.nickname.setText(TextUtils.isEmpty(mList.get(position).name)?mList.get(position).id:mList.get(position).name);
            MyUserInfoCache.getInstance()
                    .setUserAvatarTemp(mcontext, mList.get(position).avatar, holder.avatar);

            // Same follow-marker lookup as the child branch, drawn into the par row's follow
            // container.
            SystemConfig.setfocusFollowInList(MyUserInfoCache.getInstance().getUserFocusFollow(username), holder.followlayout, mcontext, false);

            if (TextUtils.equals(userInfo.sex, "0")) {
                holder.imgsex.setImageDrawable(mcontext.getResources().getDrawable(R.mipmap.icon_men));
            } else if (TextUtils.equals(userInfo.sex, "1")) {
                holder.imgsex.setImageDrawable(mcontext.getResources().getDrawable(R.mipmap.icon_women));
            } else {
                holder.imgsex.setVisibility(View.GONE);
            }
            holder.tvage.setText(DateCalculationUtils.age(userInfo.birthday) + "岁");

            String remark = "";
            if (!TextUtils.isEmpty(userInfo.remark)) {
                remark = "备注：" + userInfo.remark;
            }
            holder.tvremark.setText(remark);
        }

        return convertView;
    }
    @Override
    public void refresh(List<UserInfo> list) {
        // Inserts the new users ahead of the current ones: with [A, B] shown, refresh([C]) gives
        // [C, A, B].
        mList.addAll(0,list);
        notifyDataSetChanged();
    }

    @Override
    public void refresh(List<UserInfo> list, boolean isLoadMore) {
        // Copies the batch element by element into nlist, which is then what gets appended.
        nlist = new ArrayList<>();
            for (int i=0;i<list.size();i++){
                nlist.add(list.get(i));
            }
        // Without isLoadMore the old rows are dropped first. With [A, B] shown, refresh([C],
        // false) gives [C] and refresh([C], true) gives [A, B, C].
        if (!isLoadMore) {
            mList.clear();
        }
        mList.addAll(nlist);
        notifyDataSetChanged();
    }

    /**
     * Row view holder, created once per inflated row and kept as the row's tag; ButterKnife.bind
     * fills every field, so the row layout must contain all fifteen ids.
     */
    class Holder {

        @BindView(R.id.child)
        RelativeLayout child;
        @BindView(R.id.par)
        RelativeLayout par;

        @BindView(R.id.avatar)
        ImageView avatar;
        @BindView(R.id.avatar_child)
        RoundedImageView avatarc;
        @BindView(R.id.name)
        TextView nickname;
        @BindView(R.id.name_child)
        TextView nameViewc;
        @BindView(R.id.img_sex)
        ImageView imgsex;
        @BindView(R.id.img_sex_child)
        ImageView imgsexchild;
        @BindView(R.id.tv_age)
        TextView tvage;
        @BindView(R.id.tv_age_child)
        TextView tvagechild;
        @BindView(R.id.tv_remark)
        TextView tvremark;
        @BindView(R.id.tv_remark_child)
        TextView tvremarkchild;
        @BindView(R.id.lin_follow)
        LinearLayout followlayout;
        @BindView(R.id.lin_follow_child)
        LinearLayout followlayout_child;
        @BindView(R.id.cb_child)
        CheckBox cbchild;


        public Holder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
