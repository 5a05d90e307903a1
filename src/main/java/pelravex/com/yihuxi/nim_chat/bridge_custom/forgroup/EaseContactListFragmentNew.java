/*
 * Shows the friend list as a list grouped by initial letter, with expandable entries,
 * pull-to-refresh and a search box. getContactList rebuilds contactList from the friend-account
 * set and account map in MyUserInfoCache. It drops one fixed account, sorts by initial letter and
 * name, then inserts the child users of every entry whose id is in expMap. refresh runs that
 * rebuild, redraws EaseContactListNew and ends the pull-to-refresh state. It runs whenever the
 * fragment is shown again and after toggleUser. initView must run before setUpView and refresh,
 * since both use the views it looks up.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forbase.EaseBaseFragment;

/**
 * 联系人列表页
 *
 */
public class EaseContactListFragmentNew extends EaseBaseFragment{
    private final static String TAG = "EaseContactListFragment";
    /**
     * Rebuilt in place on each getContactList: cleared, filled with top-level users, sorted, then
     * extended with child rows; toggleUser takes a position in this list.
     */
    protected List<MyUserInfo> contactList;
    protected EaseContactListNew contactListLayout;
    private Map<String, MyUserInfo> contactsMap;
    /**
     * Mirrors the last value passed to onHiddenChanged.
     */
    protected boolean hidden;
    protected ListView listView;
    protected boolean isConflict;
    protected LinearLayout huanzhe,lin_find,lin_create;
    protected LinearLayout contentContainer;
    protected Handler handler = new Handler();
    /**
     * Ids of the entries that are currently expanded, kept across refreshes so expansion survives
     * a rebuild; toggleUser adds or removes ids and getContactList reads them.
     */
    protected List<String> expMap=new ArrayList<>();
    protected boolean showqianyue=true;
    protected MyUserInfo toBeProcessUser;
    protected String toBeProcessUsername;

    public LinearLayout ll_act_no_listview;
    public TextView tv_familyNum;
    public LinearLayout ll_familyNum;

    /**
     * 搜索框
     */
    protected RelativeLayout searchLayout;
    protected EditText query;
    protected ImageButton clearSearch;
    /**
     * Passed to contactListLayout.refresh on each refresh and read by getContactList.
     */
    protected boolean showall=false;

    PtrClassicFrameLayout ptrFrame;

    public int mLastScrollY;
    public int mPreviousFirstVisibleItem;
    public int mScrollThreshold = 5;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_contactlist_new, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // When the saved state marks a conflict, returns before the base class runs, so none of
        // the base setup happens for that restore.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isConflict", false))
            return;
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Empty hook run when the pull-down gesture starts; the header keeps refreshing until
     * refreshConOver is called.
     */
    public void refreshCon() {

    }

    public void refreshConOver() {
        ptrFrame.refreshComplete();
    }

    @Override
    protected void initView() {
        // ptrFrame must be found before initRefresh, which installs its handler on it.
        ptrFrame = (PtrClassicFrameLayout) getView().findViewById(R.id.ptr_layout);
        initRefresh();
        searchLayout= (RelativeLayout) getView().findViewById(R.id.search_bar_view);
        // The search bar starts hidden, yet setUpView still wires the query field inside it.
        searchLayout.setVisibility(View.GONE);
        contentContainer= (LinearLayout) getView().findViewById(R.id.content_container);
        huanzhe= (LinearLayout) getView().findViewById(R.id.lin_huanzhe);
        lin_find= (LinearLayout) getView().findViewById(R.id.lin_find);
        lin_create= (LinearLayout) getView().findViewById(R.id.lin_create);
        contactListLayout = (EaseContactListNew) getView().findViewById(R.id.contact_list);
        listView = contactListLayout.getListView();
        ll_act_no_listview = (LinearLayout) getView().findViewById(R.id.act_no_listview_ll);
        query = (EditText) getView().findViewById(com.netease.nim.uikit.R.id.query);
        clearSearch = (ImageButton) getView().findViewById(com.netease.nim.uikit.R.id.search_clear);
        ll_familyNum = (LinearLayout) getView().findViewById(R.id.ease_fragment_contactlist_new_ll_familynum);
        tv_familyNum = (TextView) getView().findViewById(R.id.ease_fragment_contactlist_new_tv_familynum);

        // The household count row starts hidden; getContactList still writes its text.
        ll_familyNum.setVisibility(View.GONE);

    }

    private void initRefresh() {
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                Log.e(TAG, "refresh。。。begin");
                refreshCon();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the content is scrolled to its top, as decided by
                // the library's default check.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

        // Ties the header's last-update time to this fragment.
        ptrFrame.setLastUpdateTimeRelateObject(this);
    }

    @Override
    protected void setUpView() {
        query.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change filters the list with the full current text; the clear button shows
                // only while the text is non-empty.
                contactListLayout.filter(s);
                Log.e(TAG, "filter s = " + s);
                if (s.length() > 0) {
                    clearSearch.setVisibility(View.VISIBLE);
                } else {
                    clearSearch.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        clearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged with an empty string, which resets the
                // filter and hides the clear button.
                query.getText().clear();
                hideSoftKeyboard();
            }
        });

        listView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                // Returning false passes the event on to the list, so scrolling and item clicks
                // still work after the keyboard is hidden.
                return false;
            }
        });

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // Rebuilds the list each time the fragment becomes visible again, picking up cache changes
        // made while it was hidden.
        if (!hidden) {
                refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public void refresh() {
        // The order matters: the data is rebuilt first, then the list view redraws it, then the
        // pull-to-refresh state is ended.
        getContactList();
        contactListLayout.refresh(showall);
        refreshConOver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取联系人列表并排序
     *
     */
    Set<String> friendsaccounts;
    Map<String, MyUserInfo> account2UserMap;
    protected void getContactList() {
        // The list is reused, not replaced, so every holder of this reference sees the new
        // contents.
        contactList.clear();
        // Both are snapshots taken on each rebuild; getUserInfo reads account2UserMap, so it
        // returns null until the first rebuild.
        friendsaccounts = MyUserInfoCache.getInstance().getFriendsaccounts();
        account2UserMap = MyUserInfoCache.getInstance().getAccount2UserMap();
        if (showall) {
            for (String account : friendsaccounts) {
                MyUserInfo userInfo = getUserInfo(account);
                if (userInfo != null) {
                    // One fixed account is never shown; accounts missing from the map are skipped
                    // as well.
                    if(!account.equals("yjxm10001"))
                       contactList.add(userInfo);
                }
            }
        } else {
            for (String account : friendsaccounts) {
                MyUserInfo userInfo = getUserInfo(account);
                if (userInfo != null) {
                    if(!account.equals("yjxm10001"))
                    contactList.add(userInfo);
                }
            }
        }
        // familyNum counts top-level entries only, because it is taken before child rows are
        // inserted.
        familyNum =contactList.size();
        // An empty result swaps the list for the empty-state view.
        if(contactList.size() ==0){
            contactListLayout.setVisibility(View.GONE);
            ll_act_no_listview.setVisibility(View.VISIBLE);
        }else{
            contactListLayout.setVisibility(View.VISIBLE);
            ll_act_no_listview.setVisibility(View.GONE);

        }

        // 排序
        Collections.sort(contactList, new Comparator<MyUserInfo>() {
            // Entries with no initial letter are given "#" in place, so the field stays filled
            // after sorting. Equal letters order by name, "#" always goes last, and other letters
            // compare as strings; for example, letters B, #, A sort to A, B, #.
            public int compare(MyUserInfo lhs, MyUserInfo rhs) {
                if (lhs.initialLetter == null) {
                    lhs.initialLetter = "#";
                }
                if (rhs.initialLetter == null) {
                    rhs.initialLetter = "#";
                }
                if (lhs.initialLetter.equals(rhs.initialLetter)) {
                    return lhs.name.compareTo(rhs.name);
                } else {
                    // 把#号排在之后
                    if ("#".equals(lhs.initialLetter)) {
                        return 1;
                    }
                    if ("#".equals(rhs.initialLetter)) {
                        return -1;
                    }
                    return lhs.initialLetter.compareTo(rhs.initialLetter);
                }
            }
        });
        // Inserts each expanded entry's children right after it and moves i past them, so the
        // children are never checked for expansion themselves. Example: [A, B] with A expanded and
        // two children becomes [A, a1, a2, B]; i goes from 0 to 2, then the loop's i++ lands on B
        // at 3.
        for (int i = 0; i < contactList.size(); i++) {
            if (expMap.contains(contactList.get(i).id)) {
                List<MyUserInfo> temp = getChildUser(contactList.get(i).id,contactList.get(i).initialLetter);
                contactList.addAll(i + 1, temp);
                i = i + temp.size();
            }
        }

        int childNum=0;
        // Sums the childUsers sizes of every entry now in the list, inserted child rows included.
        for (int i = 0; i < contactList.size(); i++) {
            List<MyUserInfo> temp =contactList.get(i).childUsers;
            if(temp!=null){
                childNum=childNum+temp.size();
            }
        }

        // The whole list is turned into JSON only to log it.
        Gson gson=new Gson();
        String s= gson.toJson(contactList);
        Log.e("getContactList",""+s);
        // Example: 3 top-level entries whose children number 2, 0 and 1 give "合计：3户(6人)".
        int num=familyNum+childNum;
        tv_familyNum.setText("合计："+familyNum+"户("+num+"人)");

    }

    int familyNum;

    /**
     * 展开或关闭节点
     *
     * @param position
     */
    protected void toggleUser(int position) {
        // Toggles by id rather than by position, so the expanded state survives re-sorting; the
        // exp flag is also set on the entry itself.
        String username = contactList.get(position).id;

        if (!expMap.contains(username)) {
            expMap.add(username);
            contactList.get(position).exp = true;

        } else {
            expMap.remove(username);
            contactList.get(position).exp = false;
        }
        // refresh rebuilds the whole list, and that rebuild is what actually inserts or removes
        // the child rows.
        refresh();
    }

    protected List<MyUserInfo> getChildUser(String usernmae,String letter) {
        List<MyUserInfo> list = new ArrayList<MyUserInfo>();
        // Reads the children from the cache, not from contactList, and overwrites each child's
        // initialLetter with the parent's letter so child rows group under it. The cached list
        // itself is returned, not a copy; an entry without children yields an empty list.
        List<MyUserInfo> child = MyUserInfoCache.getInstance().getUserInfo(usernmae).childUsers;
        if (child!=null){
            for(int i=0 ; i<child.size(); i++){
                child.get(i).initialLetter=letter;
            }
            list=child;
        }
        return list;
    }

    protected void onConnectionDisconnected() {
    }

    protected void onConnectionConnected() {
    }

    public void setContactsMap(Map<String, MyUserInfo> contactsMap) {
        this.contactsMap = contactsMap;
    }


    /**
     * 根据账号获取用户信息
     *
     * @param account
     * @return
     */
    public MyUserInfo getUserInfo(String account) {
        // 从内存获取用户信息
        if (TextUtils.isEmpty(account) || account2UserMap == null) {
            // An empty account, or a call made before getContactList has fetched the map, logs and
            // returns null; callers skip null results.
            Log.e("USER_CACHE", "getUserInfo null, account=" + account + ", account2UserMap=" + account2UserMap);
            return null;
        }
        return account2UserMap.get(account);
    }

    public interface EaseContactListItemClickListener {
        /**
         * 点击联系人item事件
         *
         * @param user
         */
        void onListItemClicked(MyUserInfo user);
    }
}
