/*
 * Shows a list of MyUserInfo contacts grouped under initial-letter headers, in which each row is
 * drawn as either a parent (id equals fid) or a child of a parent. getView picks the row body,
 * fills it from the item and from MyUserInfoCache, and in choose mode keeps the checkboxes in step
 * with the shared Chosed list; clicks on zhankai and qianyue go out as ItemChoseEvent posts on
 * EventBus. getSections builds the section maps that getPositionForSection and
 * getSectionForPosition read, so it has to run first. filter rebuilds the shown list from the
 * copyUserList snapshot, expanding parents with their cached children and keeping items whose name
 * contains the query.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.event.ItemChoseEvent;
import pelravex.com.yihuxi.famous.R;

@SuppressWarnings("all")
public class EaseContactAdapterNew extends ArrayAdapter<MyUserInfo> implements SectionIndexer {

    private static final String TAG = "ContactAdapter";
    /**
     * The same list object handed to super, so clearing or adding to it directly changes the rows
     * the adapter shows.
     */
    List<MyUserInfo> userList;
    /**
     * Snapshot of the items that filter starts from; an empty query restores the shown list to
     * exactly this content.
     */
    List<MyUserInfo> copyUserList;
    /**
     * Section titles produced by the most recent getSections call.
     */
    List<String> list;
    private LayoutInflater layoutInflater;
    protected int primaryColor;
    protected int primarySize;
    protected Drawable initialLetterBg;
    protected int initialLetterColor;
    /**
     * section -> first position of that section, and position -> section; both are filled only by
     * getSections.
     */
    private SparseIntArray positionOfSection;
    private SparseIntArray sectionOfPosition;
    private boolean chosemodel = false;
    private boolean showall = false;//是否是所有人
    /**
     * Selection shared with the caller; only the five-argument constructor sets it, and getView
     * reads and writes it only when chosemodel is true.
     */
    public List<MyUserInfo> Chosed;

    public EaseContactAdapterNew(Context context, int resource, List<MyUserInfo> objects) {
        super(context, resource, objects);
        userList = objects;
        copyUserList = new ArrayList<>();
        // Copies the elements one by one, so later clearing or refilling of userList by filter
        // leaves the snapshot unchanged.
        for (int i = 0; i < userList.size(); i++) {
            copyUserList.add(userList.get(i));
        }
        layoutInflater = LayoutInflater.from(context);
    }

    public EaseContactAdapterNew(Context context, int resource, List<MyUserInfo> objects, boolean chosemodel, List<MyUserInfo> Chosed) {
        super(context, resource, objects);
        userList = objects;
        this.chosemodel = chosemodel;
        copyUserList = new ArrayList<>();
        for (int i = 0; i < userList.size(); i++) {
            copyUserList.add(userList.get(i));
        }
        layoutInflater = LayoutInflater.from(context);
        this.Chosed = Chosed;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // A new row is inflated only when there is no recycled view; otherwise the holder
            // stored in the tag is reused, so every field below must be reset for the current
            // item.
            convertView = layoutInflater.inflate(R.layout.ease_row_contact_new, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final MyUserInfo user = getItem(position);
        if (user == null) {
            Log.e("ContactAdapter", position + "");
        }
        String username = user.id;
        final String header = user.initialLetter;

        if (user.id == null) {
            user.id = "";
        }

        // The row type is chosen by comparing id with fid: for example id "a" and fid "a" draws
        // the parent body, while id "b" and fid "a" draws the child body. username was read before
        // id was defaulted, and TextUtils.equals accepts nulls.
        if (!TextUtils.equals(username, user.fid)) {
            //show 宝宝
            holder.child.setVisibility(View.VISIBLE);
            holder.par.setVisibility(View.GONE);

            if (chosemodel) {
                holder.cbchild.setVisibility(View.VISIBLE);
            }
            // The old listener is detached before setChecked runs, so on a recycled view the state
            // change does not fire the listener captured for the previous user.
            holder.cbchild.setOnCheckedChangeListener(null);
            holder.nameViewc.setText(user.name + "(" + user.familyName + ")");
            if (TextUtils.equals(user.sex, "0")) {
                holder.imgsexchild.setImageDrawable(getContext().getResources()
                        .getDrawable(R.mipmap.icon_men));
            } else if (TextUtils.equals(user.sex, "1")) {
                holder.imgsexchild.setImageDrawable(getContext().getResources()
                        .getDrawable(R.mipmap.icon_women));
            } else {
                holder.imgsexchild.setVisibility(View.GONE);
            }
            // The age comes from DateCalculationUtils.age on the birthday and is suffixed with the
            // years character.
            holder.tvagechild.setText(DateCalculationUtils.age(user.birthday) + "岁");
            String remark = "";
            if (!TextUtils.isEmpty(user.remark)) {
                remark = "备注:" + user.remark;
            }
            holder.tvremarkchild.setText(remark);
            MyUserInfoCache.getInstance().setUserAvatarTemp(getContext(), user.getAvatar(), holder.avatarc);

            // Child rows always pass false as the last flag, while parent rows pass whether poor
            // equals "1".
            SystemConfig.setfocusFollowInList(MyUserInfoCache.getInstance()
                            .getUserFocusFollow(username),
                    holder.followlayout_child,
                    getContext(),
                    false);

            if (chosemodel) {
                holder.qianyue.setVisibility(View.GONE);
                if (Chosed.contains(user)) {
                    holder.cbchild.setChecked(true);
                } else {
                    holder.cbchild.setChecked(false);
                }
                holder.cbchild.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Checking adds the user if absent; any other change removes it, so Chosed
                        // mirrors the checkbox for this user.
                        if (isChecked && !Chosed.contains(user)) {
                            Chosed.add(user);
                        } else {
                            Chosed.remove(user);
                        }
                    }
                });
            }
        } else {

            //show 爸爸
            holder.child.setVisibility(View.GONE);
            holder.par.setVisibility(View.VISIBLE);

            if (chosemodel) {
                holder.cbmian.setVisibility(View.VISIBLE);
            }
            holder.cbmian.setOnCheckedChangeListener(null);

            // Parent name and avatar come from MyUserInfoCache by id, while child rows use the
            // name, familyName and avatar fields on the item itself.
            MyUserInfoCache.getInstance().setUserNick(username, holder.nameView);
            MyUserInfoCache.getInstance().setUserAvatar(getContext(), username, holder.avatar);

            Log.e(TAG, "getView: "+user.exp+"--------"+position );
            // exp selects which of the two icons zhankai shows.
            if (user.exp) {
                holder.zhankai.setImageResource(com.netease.nim.uikit.R.mipmap.icon_xial2);
            } else {
                holder.zhankai.setImageResource(com.netease.nim.uikit.R.mipmap.icon_xial1);
            }

            if (TextUtils.equals(user.sex, "0")) {
                holder.imgsex.setImageDrawable(getContext().getResources()
                        .getDrawable(R.mipmap.icon_men));
            } else if (TextUtils.equals(user.sex, "1")) {
                holder.imgsex.setImageDrawable(getContext().getResources()
                        .getDrawable(R.mipmap.icon_women));
            } else {
                holder.imgsex.setVisibility(View.GONE);
            }
            holder.tvage.setText(DateCalculationUtils.age(user.birthday) + "岁");
            String remark = "";
            if (!TextUtils.isEmpty(user.remark)) {
                remark = "备注:" + user.remark;
            }
            holder.tvremark.setText(remark);

            SystemConfig.setfocusFollowInList(MyUserInfoCache.getInstance()
                            .getUserFocusFollow(username),
                    holder.followlayout,
                    getContext(),
                    TextUtils.equals(user.poor, "1"));

            if (chosemodel) {
                holder.qianyue.setVisibility(View.GONE);

                if (Chosed.contains(user)) {
                    holder.cbmian.setChecked(true);
                } else {
                    holder.cbmian.setChecked(false);
                }
                holder.cbmian.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked && !Chosed.contains(user)) {
                            Chosed.add(user);
                        } else {
                            Chosed.remove(user);
                        }
                    }
                });
            }
        }


        // The event carries type 1 and this row's position; the handler decides what that position
        // means.
        holder.zhankai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "onClick: ");
                EventBus.getDefault().post(new ItemChoseEvent(1, position));
            }
        });

        // qianyue posts type 2 with position and id only when the user has no doctorId; in choose
        // mode the button is hidden.
        holder.qianyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(user.doctorId)) {
                    EventBus.getDefault().post(new ItemChoseEvent(2, position, username));
                }
            }
        });

        // A header is shown on the first row or when the letter differs from the previous row's:
        // for letters A, A, B it appears on rows 0 and 2. A null header also enters this branch
        // and is hidden by the empty check.
        if (position == 0 || header == null || !header.equals(getItem(position - 1).initialLetter)) {
            if (TextUtils.isEmpty(header)) {
                holder.headerView.setVisibility(View.GONE);
            } else {
                holder.headerView.setVisibility(View.VISIBLE);
                holder.headerView.setText(header);
            }
        } else {
            holder.headerView.setVisibility(View.GONE);
        }

        // Zero counts as "not set" for the color and size and null for the background, so defaults
        // from the layout stay; primarySize is applied in pixels.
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
        return super.getItem(position);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public int getPositionForSection(int section) {
        // SparseIntArray.get yields 0 for a missing key, so an unknown section or position maps to
        // the first one.
        return positionOfSection.get(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        return sectionOfPosition.get(position);
    }

    @Override
    public Object[] getSections() {
        // Section 0 is always the search header string at position 0, and row 0's own letter is
        // not looked at; the maps are rebuilt on every call.
        positionOfSection = new SparseIntArray();
        sectionOfPosition = new SparseIntArray();
        int count = getCount();
        list = new ArrayList<String>();
        list.add(getContext().getString(R.string.search_header));
        positionOfSection.put(0, 0);
        sectionOfPosition.put(0, 0);
        // For letters at positions 0..3 of x, A, A, B the titles become search, A, B, with
        // positionOfSection {0:0, 1:1, 2:3} and sectionOfPosition {0:0, 1:1, 2:1, 3:2}.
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
     * 根据父类的id得到他的子类list并进行赋值,执行这个就表示他是父类
     */
    protected List<MyUserInfo> getChildUser(String usernmae, String letter) {
        // The result is the cached user's childUsers list itself, and each child is stamped with
        // the parent's letter so it groups under the same header. If the lookup throws, the empty
        // list created here is returned; if childUsers is null, null is returned.
        List<MyUserInfo> infos = new ArrayList<>();

        try {
            MyUserInfo info = MyUserInfoCache.getInstance().getUserInfo(usernmae);
            infos = info.childUsers;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (infos != null) {
            for (int i = 0; i < infos.size(); i++) {
                infos.get(i).initialLetter = letter;
            }
        }
        Log.e(TAG, "getChildUser: " + (infos == null ? 0 : infos.size()));
        return infos;
    }

    protected void filter(CharSequence constraint) {
        String strtemp = constraint.toString();
        System.currentTimeMillis();
        // An empty query restores the full snapshot; any other query rebuilds the list from
        // scratch.
        if (TextUtils.isEmpty(strtemp)) {
            userList.clear();
            for (int i = 0; i < copyUserList.size(); i++) {
                userList.add(copyUserList.get(i));
            }
        } else {
            userList.clear();
            List<MyUserInfo> mOriginalList = new ArrayList<>();
            for (int i = 0; i < copyUserList.size(); i++) {
                mOriginalList.add(copyUserList.get(i));
            }
            //去掉子类，只留父类
            for (int i = 0; i < mOriginalList.size(); i++) {
                if (!mOriginalList.get(i).fid.equals(mOriginalList.get(i).id)) {
                    mOriginalList.remove(i);
                    i--;
                }
            }
            //在每个父类后面插入它的子类
            for (int x = 0; x < mOriginalList.size(); x++) {
                List<MyUserInfo> temp = getChildUser(mOriginalList.get(x).id, mOriginalList.get(x).initialLetter);
                if (temp != null) {
                    mOriginalList.addAll(x + 1, temp);
                    x = x + temp.size();
                }
            }
            // Matching is a case-sensitive substring test on name, falling back to id when name is
            // null.
            for (int i = 0; i < mOriginalList.size(); i++) {
                MyUserInfo user = mOriginalList.get(i);
                String username = user.name;
                if (username == null) {
                    username = user.id;
                }
                if (username.contains(strtemp)) {
                    userList.add(user);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void addAll(@NonNull Collection<? extends MyUserInfo> collection) {
        // After this call the snapshot holds only the added collection, so a later empty filter
        // shows just those items.
        super.addAll(collection);
        copyUserList = new ArrayList<>();
        copyUserList.addAll(collection);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * Refreshes the list first, then stores showall.
     */
    public void notifyDataSetChanged(boolean showall) {
        this.notifyDataSetChanged();
        this.showall = showall;
    }

    /**
     * Holds the views of one row so a recycled row does not need new lookups; the fields are
     * filled by the matching ViewBinding class.
     */
    public static class ViewHolder {

        @BindView(R.id.header)
        TextView headerView;//名字上面显示的字母
        @BindView(R.id.avatar)
        RoundedImageView avatar;
        @BindView(R.id.name)
        TextView nameView;
        @BindView(R.id.btn_qianyue)
        Button qianyue;
        @BindView(R.id.btn_zhankai)
        ImageView zhankai;

        @BindView(R.id.img_sex)
        ImageView imgsex;
        @BindView(R.id.tv_age)
        TextView tvage;
        @BindView(R.id.tv_remark)
        TextView tvremark;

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

        @BindView(R.id.cb_main)
        CheckBox cbmian;

        @BindView(R.id.lin_follow)
        LinearLayout followlayout;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * The setters return this so they can be chained; the values are read on each getView, so they
     * affect only rows drawn after they are set.
     */
    public EaseContactAdapterNew setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
        return this;
    }

    public EaseContactAdapterNew setPrimarySize(int primarySize) {
        this.primarySize = primarySize;
        return this;
    }

    public EaseContactAdapterNew setInitialLetterBg(Drawable initialLetterBg) {
        this.initialLetterBg = initialLetterBg;
        return this;
    }

    public EaseContactAdapterNew setInitialLetterColor(int initialLetterColor) {
        this.initialLetterColor = initialLetterColor;
        return this;
    }

}
