/*
 * A base fragment that lists the patient's friends from MyUserInfoCache with search filtering and
 * pull-to-refresh. initView binds the views and the refresh handler, and setUpView must follow it.
 * setUpView creates contactList, fills it through getContactList, passes it to
 * EaseContactListPatient, and wires the search box. refresh() refills the same list, redraws the
 * layout, then ends the pull-to-refresh animation; it runs on resume and whenever the fragment is
 * shown again. Subclasses hook into pull-to-refresh by overriding refreshCon.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forpatient;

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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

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
 * 显示病人列表界面。
 */
public class EaseContactListFragmentPatient extends EaseBaseFragment {

    private final static String TAG = "EaseContactListFragment";
    /**
     * getContactList clears and refills this same instance instead of replacing it, so it stays
     * the object that was handed to contactListLayout.init.
     */
    protected List<MyUserInfo> contactList;
    protected ListView listView;
    /**
     * Mirrors the last onHiddenChanged value; onResume skips refresh() while it is true.
     */
    protected boolean hidden;
    protected FrameLayout contentContainer;
    protected LinearLayout huanzhe, lin_find, lin_create;
    protected EditText query;
    protected ImageButton clearSearch;
    protected Handler handler = new Handler();
    protected MyUserInfo toBeProcessUser;
    protected String toBeProcessUsername;
    protected boolean isConflict;
    protected RelativeLayout searchLayout;
    protected EaseContactListPatient contactListLayout;
    protected boolean isDocCon = false;
    PtrClassicFrameLayout ptrFrame;
    /**
     * Snapshots taken from MyUserInfoCache on each getContactList call; getUserInfo reads
     * account2UserMap, so it returns null before the first call.
     */
    Set<String> friendsaccounts;
    Map<String, MyUserInfo> account2UserMap;
    private EaseContactListItemClickListener listItemClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.custom_ease_fragment_contact_list_patient, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // When the saved state flags isConflict, the method returns before the base
        // onActivityCreated runs.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isConflict", false)) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
    }
    /**
     * 这里写如何刷新。子类自己是实现就行了。
     * 好友列表发生变化。就需要 缓存更新，以及与之相联的的UI。
     */
    public void refreshCon() {
    }
    /**
     * Called at the end of every refresh(), whether or not a pull gesture started it.
     */
    public void refreshConOver() {
        ptrFrame.refreshComplete();
    }

    @Override
    protected void initView() {
        // ptrFrame has to be assigned before initRefresh, which installs the handler on it.
        ptrFrame = (PtrClassicFrameLayout) getView().findViewById(R.id.ptr_layout);//下啦刷新
        initRefresh();
        searchLayout = (RelativeLayout) getView().findViewById(R.id.search_bar_view);
        contentContainer = (FrameLayout) getView().findViewById(R.id.content_container);
        huanzhe = (LinearLayout) getView().findViewById(R.id.lin_huanzhe);
        lin_find = (LinearLayout) getView().findViewById(R.id.lin_find);
        lin_create = (LinearLayout) getView().findViewById(R.id.lin_create);

        contactListLayout = (EaseContactListPatient) getView().findViewById(R.id.contact_list);

        listView = contactListLayout.getListView();
        query = (EditText) getView().findViewById(com.netease.nim.uikit.R.id.query);
        // button to clear content in search bar
        clearSearch = (ImageButton) getView().findViewById(com.netease.nim.uikit.R.id.search_clear);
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
                // A pull is accepted only when the list content can be pulled down, that is, when
                // it is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        ptrFrame.setLastUpdateTimeRelateObject(this);
    }

    @Override
    protected void setUpView() {
        // refresh() and getContactList depend on this list existing, so setUpView must run before
        // either one.
        contactList = new ArrayList<MyUserInfo>();
        getContactList();
        contactListLayout.init(contactList);
        // The listener is attached only if setContactListItemClickListener was called before
        // setUpView. Setting it later has no effect on the list.
        if (listItemClickListener != null) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MyUserInfo user = (MyUserInfo) listView.getItemAtPosition(position);
                    listItemClickListener.onListItemClicked(user);
                }
            });
        }

        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit filters the list. The clear button shows only when the query is
                // non-empty, and is INVISIBLE rather than GONE otherwise so the layout keeps its
                // space.
                contactListLayout.filter(s);
                Log.e(TAG, "onTextChanged: 11111111111");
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
                query.getText().clear();
                hideSoftKeyboard();
            }
        });

        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                // Returning false lets the touch continue to the list, so scrolling and clicks
                // still work while the keyboard is dismissed.
                return false;
            }
        });


    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // Showing the fragment again rebuilds the list, so changes made while it was hidden
        // appear.
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hidden) {
            refresh();
        }
    }

    protected void moveToBlacklist(String username) {
    }

    public void refresh() {
        getContactList();
        contactListLayout.refresh();

        refreshConOver();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected void getContactList() {
        // The list is cleared first, so an empty friend set yields an empty list.
        contactList.clear();

        friendsaccounts = MyUserInfoCache.getInstance().getFriendsaccounts();
        account2UserMap = MyUserInfoCache.getInstance().getAccount2UserMap();

        for (String account : friendsaccounts) {
            MyUserInfo myUserInfo = getUserInfo(account);
            // Accounts in the friend set with no entry in account2UserMap are skipped, and the one
            // hard-coded account is excluded even when cached.
            if (myUserInfo != null) {
                if(!account.equals("yjxm10001")){
                    contactList.add(myUserInfo);
                }

            }
        }
        try {
            // Contacts are grouped by initialLetter with "#" always last and ties broken by name;
            // for example, letters B, #, A order as A, B, #. A failure while sorting is printed
            // and does not stop the list from being shown.
            Collections.sort(contactList, new Comparator<MyUserInfo>() {
                @Override
                public int compare(MyUserInfo lhs, MyUserInfo rhs) {
                    if (lhs.initialLetter.equals(rhs.initialLetter)) {
                        return lhs.name.compareTo(rhs.name);
                    } else {
                        if ("#".equals(lhs.initialLetter)) {
                            return 1;
                        } else if ("#".equals(rhs.initialLetter)) {
                            return -1;
                        }
                        return lhs.initialLetter.compareTo(rhs.initialLetter);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void onConnectionDisconnected() {
    }

    protected void onConnectionConnected() {
    }


    public void setContactListItemClickListener(EaseContactListItemClickListener listItemClickListener) {
        this.listItemClickListener = listItemClickListener;
    }

    /**
     * Invoked with the tapped contact, but only through the listener that setUpView installs.
     */
    public interface EaseContactListItemClickListener {
        /**
         * 点击好友后被回调。
         *
         * @param user
         */
        void onListItemClicked(MyUserInfo user);
    }

    public MyUserInfo getUserInfo(String account) {
        MyUserInfo user = null;
        // Returns null for an empty account or before the map has been loaded, and logs both
        // values in that case.
        if (!TextUtils.isEmpty(account) && account2UserMap != null) {
            user = account2UserMap.get(account);
        } else {
            Log.e("USER_CACHE", "getUserInfo null, account=" + account + ", account2UserMap=" + account2UserMap);
        }
        return user;
    }

}
