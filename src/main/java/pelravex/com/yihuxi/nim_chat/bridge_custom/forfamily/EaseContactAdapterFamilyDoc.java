/*
 * Shows a family-members list in which each entry renders in one of two ways: as a `par` row when
 * its `id` equals its `fid`, and as a `child` row otherwise. `getView` reuses a `ViewHolder`
 * stored as the row's tag and rebinds every view for the current position. In choose mode, the row
 * checkboxes add users to and remove them from the caller's `Chosed` list. The expand and
 * `qianyue` buttons post `ItemChoseEvent`s through `EventBus` for code elsewhere to handle.
 * `getSections` builds the two section maps that the section lookups read, so it must run before
 * them. `filter` rebuilds the shown list from the `copyUserList` snapshot, which the constructors
 * and `addAll` fill.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forfamily;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.common.util.media.GlideApp;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.event.ItemChoseEvent;
import pelravex.com.yihuxi.famous.R;

/**
 * 联系人列表
 */
public class EaseContactAdapterFamilyDoc extends ArrayAdapter<MyUserInfo> implements SectionIndexer {

    private static final String TAG = "ContactAdapter";
    /**
     * This is the same list handed to `ArrayAdapter`, so clearing or adding to it in `filter`
     * changes what the adapter shows.
     */
    List<MyUserInfo> userList;
    /**
     * An unfiltered snapshot of the entries; `filter` restores from it or searches it.
     */
    List<MyUserInfo> copyUserList;
    /**
     * Maps each section index to its first position; filled by `getSections`.
     */
    private SparseIntArray positionOfSection;
    /**
     * Maps each position to its section index; filled by `getSections`.
     */
    private SparseIntArray sectionOfPosition;
    List<String> list;
    private LayoutInflater layoutInflater;
    /**
     * When true, the rows show checkboxes whose state mirrors and updates `Chosed`.
     */
    private boolean chosemodel = false;
    /**
     * The caller's selection list, changed in place. Membership goes through `contains` and
     * `remove`, so it depends on how `MyUserInfo` defines equality.
     */
    public List<MyUserInfo> Chosed;
    private Context mContext;

    /**
     * A value of zero here or in `primaryColor` means the layout's own name text style is kept.
     */
    protected int primarySize;
    protected int primaryColor;

    /**
     * When null (or when `initialLetterColor` is zero), the header keeps its layout styling.
     */
    protected Drawable initialLetterBg;
    protected int initialLetterColor;

    public EaseContactAdapterFamilyDoc(Context context, int resource, List<MyUserInfo> objects) {
        super(context, resource, objects);
        userList = objects;
        mContext = context;
        copyUserList = new ArrayList<MyUserInfo>();
        for(int i=0;i<userList.size();i++){
            copyUserList.add(userList.get(i));
        }
        layoutInflater = LayoutInflater.from(context);
    }
    public EaseContactAdapterFamilyDoc(Context context, int resource, List<MyUserInfo> objects,boolean chosemodel,List<MyUserInfo> Chosed) {
        super(context, resource, objects);
        userList = objects;
        mContext = context;
        this.chosemodel=chosemodel;
        copyUserList = new ArrayList<MyUserInfo>();
        for(int i=0;i<userList.size();i++){
            copyUserList.add(userList.get(i));
        }
        layoutInflater = LayoutInflater.from(context);
        this.Chosed=Chosed;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // get data item for this position
        final ViewHolder holder;

        // A new row is inflated only when there is no view to recycle; otherwise the holder cached
        // in the tag is reused.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.ease_row_contact_new, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final MyUserInfo user = getItem(position);
        if (user == null){
            Log.e(TAG, "" + position);
        }
        // `username` keeps the original `id`, so it can still be null after `user.id` is replaced
        // with an empty string below.
        final String username = user.id;
        String header = user.initialLetter;
        if (user.id == null){
            user.id = "";
        }
        // `TextUtils.equals` counts two nulls as equal. An entry with `id` "5" and `fid` "2" takes
        // the `child` layout, and `id` "5" with `fid` "5" takes the `par` layout.
        if (!TextUtils.equals(username, user.fid)){
            holder.child.setVisibility(View.VISIBLE);
            holder.par.setVisibility(View.GONE);

            if (chosemodel){
                holder.cbchild.setVisibility(View.VISIBLE);
            }
            // The old listener is cleared before the checked state is set, so a recycled row's
            // listener for a previous user is not fired by that `setChecked`.
            holder.cbchild.setOnCheckedChangeListener(null);
            if (chosemodel){
                holder.cbchild.setChecked(Chosed.contains(user));
                holder.cbchild.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            if (!Chosed.contains(user)) {
                                Chosed.add(user);
                            }
                        } else {
                            Chosed.remove(user);
                        }
                    }
                });
            }
            // For example, `name` "A" and `familyName` "B" display as "A(B)".
            holder.nameViewc.setText(user.name + "(" + user.familyName + ")");

            // A `sex` of "0" shows the men icon, "1" shows the women icon, and any other value
            // hides the icon.
            if (TextUtils.equals(user.sex, "0")) {
                holder.imgsexchild.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_men));
            } else if (TextUtils.equals(user.sex, "1")) {
                holder.imgsexchild.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_women));
            } else {
                holder.imgsexchild.setVisibility(View.GONE);
            }
            holder.tvagechild.setText(DateCalculationUtils.age(user.birthday) + "岁");
            String remark = "";
            if (!TextUtils.isEmpty(user.remark)){
                remark = "备注:" + user.remark ;
            }
            holder.tvremarkchild.setText(remark);

            if (user != null && user.avatar != null) {
                Log.e("MyUserInfoCache", "username=" + username + " and avatar=" + user.getAvatar());
                // A path containing "http" is loaded as it is. Any other path is treated as
                // relative and prefixed with `ApiService.fileurl`. A load error is only printed,
                // and the placeholder stays.
                if (user.avatar.contains("http")){
                    try {
                        GlideApp.with(mContext).load(user.getAvatar()).placeholder(R.drawable.nim_avatar_default).dontAnimate().into(holder.avatarc);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    try {
                        GlideApp.with(mContext).load(ApiService.fileurl+user.getAvatar()).placeholder(R.drawable.nim_avatar_default).dontAnimate().into(holder.avatarc);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            // `child` rows always pass false as the last argument, while `par` rows pass whether
            // `poor` equals "1".
            SystemConfig.setfocusFollowInList(user.focusFollow,holder.followlayout_child,getContext(),false);
        }else{

            holder.child.setVisibility(View.GONE);
            holder.par.setVisibility(View.VISIBLE);
            if (chosemodel){
                holder.cbmian.setVisibility(View.VISIBLE);
            }
            holder.cbmian.setOnCheckedChangeListener(null);

            holder.nameView.setText(user.name);

            if (user != null && user.avatar != null) {
                Log.e("MyUserInfoCache", "username=" + username + " and avatar=" + user.getAvatar());
                if (user.avatar.contains("http")){
                    try {
                        GlideApp.with(mContext).load(user.getAvatar()).placeholder(R.drawable.nim_avatar_default).dontAnimate().into(holder.avatar);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    try {
                        GlideApp.with(mContext).load(ApiService.fileurl+user.getAvatar()).placeholder(R.drawable.nim_avatar_default).dontAnimate().into(holder.avatar);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            Log.e(TAG, "getView: "+user.exp+"--------"+position);
            // `exp` picks which of the two arrow icons the expand button shows.
            if (user.exp){
                holder.zhankai.setImageResource(com.netease.nim.uikit.R.mipmap.icon_xial2);
            }else{
                holder.zhankai.setImageResource(com.netease.nim.uikit.R.mipmap.icon_xial1);
            }
            if (TextUtils.equals(user.sex, "0")) {
                holder.imgsex.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_men));
            } else if (TextUtils.equals(user.sex, "1")) {
                holder.imgsex.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_women));
            } else {
                holder.imgsex.setVisibility(View.GONE);
            }
            holder.tvage.setText(DateCalculationUtils.age(user.birthday) + "岁");
            String remark = "";
            if (!TextUtils.isEmpty(user.remark)){
                remark = "备注:" + user.remark ;
            }
            holder.tvremark.setText(remark);

            SystemConfig.setfocusFollowInList(user.focusFollow,holder.followlayout,getContext(),TextUtils.equals(user.poor, "1"));

            // In choose mode the `qianyue` button is hidden and the `par` checkbox follows
            // `Chosed` instead.
            if (chosemodel){
                holder.qianyue.setVisibility(View.GONE);
                if (Chosed.contains(user)){
                    holder.cbmian.setChecked(true);
                }else{
                    holder.cbmian.setChecked(false);
                }
                holder.cbmian.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Checking adds the user only if the user is not already in `Chosed`.
                        if (isChecked && !Chosed.contains(user)){
                            Chosed.add(user);
                        }else{
                            Chosed.remove(user);
                        }
                    }
                });

            }


        }



        // The listener is set again on every bind, so the posted position (event code 1) is that
        // of the row currently shown in this recycled view.
        holder.zhankai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "onClick: ");
                EventBus.getDefault().post(new ItemChoseEvent(1,position));
            }
        });

        // Posts event code 2 with the position and the original id, but only when `doctorId` is
        // empty.
        holder.qianyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(user.doctorId)) {
                    EventBus.getDefault().post(new ItemChoseEvent(2, position, username));
                }
            }
        });

        //头部文字显示
        if (position == 0 || header != null && !header.equals(getItem(position - 1).initialLetter)){
            // A header appears only on the first row or where the initial letter differs from the
            // previous row's. For example, a row after "A" with letter "B" shows "B". An empty
            // letter hides the header even there.
            if (TextUtils.isEmpty(header)) {
                holder.headerView.setVisibility(View.GONE);
            } else {
                holder.headerView.setVisibility(View.VISIBLE);
                holder.headerView.setText(header);
            }
        }else{
            holder.headerView.setVisibility(View.GONE);
        }

        // The style overrides apply only when a setter has given a nonzero or non-null value.
        if (primaryColor != 0)
            holder.nameView.setTextColor(primaryColor);
        if (primarySize != 0)
            holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, primarySize);

        if (initialLetterBg != null)
            holder.headerView.setBackgroundDrawable(initialLetterBg);
        if (initialLetterColor != 0)
            holder.headerView.setTextColor(initialLetterColor);

        return convertView;
    }

    @Override
    public MyUserInfo getItem(int position) {
       MyUserInfo t = super.getItem(position);
        return t;
    }

    @Override
    public int getCount() {
        int count = super.getCount();
        return count;
    }

    /**
     * Reads the map built by `getSections`, which must have run first. A section that is not in
     * the map gives 0.
     */
    @Override
    public int getPositionForSection(int section) {
        return positionOfSection.get(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        return sectionOfPosition.get(position);
    }

    @Override
    public Object[] getSections() {
        // Section 0 is always the search header at position 0, and each later position whose
        // letter differs from the last section starts a new section. For example, letters [?, A,
        // A, B] give sections [header, A, B], positions 1 and 2 map to section 1, and position 3
        // maps to section 2.
        positionOfSection = new SparseIntArray();
        sectionOfPosition = new SparseIntArray();
        int count = getCount();
        list = new ArrayList<String>();
        list.add(getContext().getString(R.string.search_header));
        positionOfSection.put(0, 0);
        sectionOfPosition.put(0, 0);
        for (int i = 1; i < count; i++) {
            String letter = getItem(i).initialLetter;
            int section = list.size() - 1;
            if (list.get(section) != null && !list.get(section).equals(letter)) {
                list.add(letter);
                section++;
                positionOfSection.put(section, i);
            }
            sectionOfPosition.put(i, section);
        }
        return list.toArray(new String[list.size()]);
    }
    /**
     * Looks the user up in `MyUserInfoCache` and returns that user's `childUsers` list, or an
     * empty list if the lookup throws or there are no children. Each child object in the cache
     * gets the parent's letter, so it falls under the parent's header.
     */
    protected List<MyUserInfo> getChildUser(String usernmae,String letter) {
        List<MyUserInfo> infos = new ArrayList<>();
        try {
            MyUserInfo info = MyUserInfoCache.getInstance().getUserInfo(usernmae);
            if (info.childUsers != null) {
                infos = info.childUsers;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        if (infos != null){
            for(int i = 0;i<infos.size();i++){
                infos.get(i).initialLetter = letter;
            }
        }
        Log.e(TAG, "getChildUser: " + infos.size());
        return infos;
    }

    /**
     * Like the other setters, this returns the adapter so the calls can be chained. The value
     * takes effect on the next `getView`.
     */
    public EaseContactAdapterFamilyDoc setPrimaryColor(@ColorInt int primaryColor) {
        this.primaryColor = primaryColor;
        return this;
    }

    public EaseContactAdapterFamilyDoc setPrimarySize(int primarySize) {
        this.primarySize = primarySize;
        return this;
    }

    public EaseContactAdapterFamilyDoc setInitialLetterBg(Drawable drawable) {
        this.initialLetterBg = drawable;
        return this;
    }

    public EaseContactAdapterFamilyDoc setInitialLetterColor(int color) {
        this.initialLetterColor = color;
        return this;
    }

    /**
     * Empty text restores the full snapshot. Any other text keeps only the `fid`-equals-`id`
     * entries, inserts each one's cached children right after it, and then keeps every entry whose
     * name, or id when the name is null, starts with the text. The match is case-sensitive.
     */
    protected void filter(CharSequence filterText) {
        String strtemp = filterText.toString();
        if (TextUtils.isEmpty(strtemp)) {
            userList.clear();
            for(int i=0;i<copyUserList.size();i++){
                userList.add(copyUserList.get(i));
            }
        } else {
            userList.clear();
            List<MyUserInfo> mOriginalList = new ArrayList<>();
            for(int i=0;i<copyUserList.size();i++){
                mOriginalList.add(copyUserList.get(i));
            }
            for(int i=0;i<mOriginalList.size();i++){
                if (!mOriginalList.get(i).fid.equals(mOriginalList.get(i).id)){
                    // Removing shifts the next entry into index `i`, so `i` steps back to recheck
                    // that slot.
                    mOriginalList.remove(i);
                    i--;
                }
            }
            for(int x = 0;x<mOriginalList.size();x++){
                List<MyUserInfo> temp =  getChildUser(mOriginalList.get(x).id,mOriginalList.get(x).initialLetter);
                // The children are inserted right after their parent.
                mOriginalList.addAll(x+1,temp);
                // This skips past the children just inserted. For example, a parent at 0 with 2
                // children puts them at 1 and 2, `x` becomes 2, and the loop moves on to 3.
                x = x+temp.size();
            }
            for (int i = 0; i < mOriginalList.size(); i++) {
                MyUserInfo user = mOriginalList.get(i);
                String username = user.name;
                if (username == null)
                    username = user.id;
                if (username.startsWith(strtemp)) {
                    userList.add(user);
                }
            }
        }
        // Redraws the list from the rebuilt `userList`.
        notifyDataSetChanged();
    }

    @Override
    public void addAll(@NonNull Collection<? extends MyUserInfo> collection) {

        super.addAll(collection);
        // The snapshot is replaced by only the new collection rather than extended with it, so a
        // later `filter` sees just these entries.
        copyUserList=new ArrayList<MyUserInfo>();
        copyUserList.addAll(collection);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();

    }

    /**
     * Cached as the row view's tag so that recycled rows skip the view lookups. `ButterKnife.bind`
     * fills the annotated fields from the row view.
     */
    public static class ViewHolder {
        @BindView(R.id.header)
        TextView headerView;
        @BindView(R.id.avatar)
        RoundedImageView avatar;
        @BindView(R.id.name)
        TextView nameView;
        @BindView(R.id.btn_qianyue)
        Button qianyue;
        @BindView(R.id.btn_zhankai)
        ImageView zhankai;
        @BindView(R.id.img_signed)
        ImageView imgsigned;
        @BindView(R.id.img_sex)
        ImageView imgsex;
        @BindView(R.id.tv_age)
        TextView tvage;
        @BindView(R.id.tv_remark)
        TextView tvremark;



        /**
         * The fields from here on belong to the `child` row layout, while those above belong to
         * the `par` row.
         */
        @BindView(R.id.avatar_child)
        RoundedImageView avatarc;
        @BindView(R.id.name_child)
        TextView nameViewc;
        @BindView(R.id.cb_child)
        CheckBox cbchild;
        @BindView(R.id.lin_follow_child)
        LinearLayout followlayout_child;
        @BindView(R.id.img_sex_child)
        ImageView imgsexchild;
        @BindView(R.id.tv_age_child)
        TextView tvagechild;
        @BindView(R.id.tv_remark_child)
        TextView tvremarkchild;
        @BindView(R.id.par)
        LinearLayout par;
        @BindView(R.id.child)
        RelativeLayout child;

        /**
         * The checkbox used for `par` rows in choose mode.
         */
        @BindView(R.id.cb_main)
        CheckBox cbmian;
        @BindView(R.id.lin_follow)
        LinearLayout followlayout;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
