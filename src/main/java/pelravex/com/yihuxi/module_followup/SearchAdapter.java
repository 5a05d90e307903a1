/*
 * Backs a searchable list of patients with filterList, a filtered selection from the full list.
 * Query rebuilds filterList from mList and notifies the list. The count, items and rows all read
 * filterList, so nothing shows until Query has run once. Each row hides its right-side section and
 * shows the name, avatar, age, sex icon and follow-up reasons.
 */
package pelravex.com.yihuxi.module_followup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.famous.R;

public class SearchAdapter extends BaseAdapter {
    /**
     * The full patient list, held by reference and only read here.
     */
    protected List<MyUserInfo> mList;
    protected Context mcontext;
    /**
     * Rows currently shown; cleared and refilled on each Query.
     */
    protected List<MyUserInfo> filterList = new ArrayList<>();

    public SearchAdapter(Context context, List<MyUserInfo> list) {
        mList = list;
        mcontext = context;
    }

    /**
     * An empty keyword shows every patient unfiltered. Otherwise a patient matches only if
     * followUp is "1", the focusFollow test below clears onlyLao, and the keyword is a substring
     * of the name, else the phone, else the idcard. A match is added once even when several fields
     * contain the keyword.
     */
    public void Query(String keyworlds) {
        filterList.clear();

        if (!TextUtils.isEmpty(keyworlds)) {
            for (int i = 0; i < mList.size(); i++) {

                if (!TextUtils.isEmpty(mList.get(i).followUp) && mList.get(i).followUp.equals("1")) {


                    Boolean onlyLao = true;
                    // onlyLao stays true unless some entry has type 1, 2 or 3 with status 0, or
                    // has type 5 or 6 with any status. Entries of type 1 with status 2 and type 4
                    // keep it true, so that patient is skipped; one entry of type 6 clears it.
                    for (int j = 0; j < mList.get(i).focusFollow.size(); j++) {
                        if (mList.get(i).focusFollow.get(j).type.equals("1") && mList.get(i).focusFollow.get(j).status.equals("0") || mList.get(i).focusFollow.get(j).type.equals("2") && mList.get(i).focusFollow.get(j).status.equals("0") || mList.get(i).focusFollow.get(j).type.equals("3") && mList.get(i).focusFollow.get(j).status.equals("0")) {
                            onlyLao = false;
                        }
                        if (mList.get(i).focusFollow.get(j).type.equals("5") || mList.get(i).focusFollow.get(j).type.equals("6")) {
                            onlyLao = false;
                        }
                    }

                    if (!onlyLao) {

                        if (!TextUtils.isEmpty(mList.get(i).name) && mList.get(i).name.contains(keyworlds)) {
                            filterList.add(mList.get(i));
                        } else if (!TextUtils.isEmpty(mList.get(i).phone) && mList.get(i).phone.contains(keyworlds)) {
                            filterList.add(mList.get(i));
                        } else if (!TextUtils.isEmpty(mList.get(i).idcard) && mList.get(i).idcard.contains(keyworlds)) {
                            filterList.add(mList.get(i));
                        }
                    }
                }

            }
        } else {
            // The empty-keyword branch skips the followUp and focusFollow checks entirely.
            filterList.addAll(mList);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return filterList.size();
    }

    @Override
    public Object getItem(int position) {
        return filterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows cannot be told apart by id.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder;
        // Rows are recycled: a new view gets a Holder stored as its tag, and a reused view hands
        // its Holder back.
        if (view == null) {
            view = LayoutInflater.from(mcontext).inflate(R.layout.item_followuplist, null);
            holder = new Holder(view);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        // The right-side section is always hidden here, so the follow time and type views are
        // never filled.
        holder.linright.setVisibility(View.GONE);

        holder.txname.setText(filterList.get(i).name);
        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext, filterList.get(i).avatar, holder.avatar);

        try {
            // The age comes from the cached user's birthday, looked up by id, not from the row
            // item; any exception is swallowed and the age text is left unchanged.
            holder.txage.setText(DateCalculationUtils.age(MyUserInfoCache.getInstance().getUserInfo(filterList.get(i).id).birthday) + "岁");
        } catch (Exception ex) {
        }

        // Only sex "1" shows the women icon; an empty value or any other value shows the men icon.
        if (TextUtils.isEmpty(filterList.get(i).sex) || !filterList.get(i).sex.equals("1")) {
            holder.imgsex.setImageResource(R.mipmap.icon_men);
        } else {
            holder.imgsex.setImageResource(R.mipmap.icon_women);
        }

        SystemConfig.setfocusFollowInList(filterList.get(i).focusFollow, holder.linfollowreason, mcontext, false);
        return view;
    }

    /**
     * Views of one row, bound by ButterKnife when the Holder is constructed.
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
        LinearLayout linright;
        @BindView(R.id.tx_follow_time)
        TextView txfollowtime;
        @BindView(R.id.tx_follow_type)
        TextView txfollowtype;

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
