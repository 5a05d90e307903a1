/*
 * Fills one shared contact list from MyUserInfoCache and shows it through an EaseContactList with
 * a search box and pull-to-refresh. initView looks up the views and hooks the pull gesture to
 * refreshCon. setUpView binds the list object to the layout, wires the search and keyboard
 * handling, then fills the list once. After that, refresh() runs whenever the page comes back into
 * view. Each refresh rebuilds contactList in place, asks the layout to re-read it, and closes the
 * pull header, so initView and setUpView must both have run first.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forbase;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * A contact list page: the doctor friends (isDocCon) or the resident friends from the user cache,
 * sorted by initial letter, with a search box that filters the list and pull-to-refresh.
 */
public class EaseContactListFragment extends EaseBaseFragment {

    /**
     * The same object is passed to contactListLayout.init and refilled by getContactList, so it is
     * cleared and refilled rather than replaced.
     */
    protected List<MyUserInfo> contactList = new ArrayList<>();
    protected EaseContactList contactListLayout;
    protected ListView listView;
    /**
     * Last value passed to onHiddenChanged; onResume reads it to skip refreshing while the page is
     * hidden.
     */
    protected boolean hidden;
    /**
     * Chooses which pair of cache collections getContactList reads; while false, the friends
     * account set and map are used.
     */
    protected boolean isDocCon;
    protected MyUserInfo toBeProcessUser;
    protected String toBeProcessUsername;
    protected ViewGroup contentContainer;
    protected LinearLayout huanzhe, lin_find, lin_create;
    protected RelativeLayout searchLayout;
    protected EditText query;
    protected ImageButton clearSearch;
    private PtrClassicFrameLayout ptrFrame;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.custom_ease_fragment_contact_list_patient, container, false);
    }

    @Override
    protected void initView() {
        ptrFrame = (PtrClassicFrameLayout) getView().findViewById(R.id.ptr_layout);
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshCon();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull only starts when the content is scrolled to its top; the header then
                // stays open until refresh() calls refreshComplete.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        searchLayout = (RelativeLayout) getView().findViewById(R.id.search_bar_view);
        contentContainer = (ViewGroup) getView().findViewById(R.id.content_container);
        huanzhe = (LinearLayout) getView().findViewById(R.id.lin_huanzhe);
        lin_find = (LinearLayout) getView().findViewById(R.id.lin_find);
        lin_create = (LinearLayout) getView().findViewById(R.id.lin_create);
        contactListLayout = (EaseContactList) getView().findViewById(R.id.contact_list);
        listView = contactListLayout.getListView();
        // The search box and clear button come from the UIKit's resources, not the app's R.
        query = (EditText) getView().findViewById(com.netease.nim.uikit.R.id.query);
        clearSearch = (ImageButton) getView().findViewById(com.netease.nim.uikit.R.id.search_clear);
    }

    @Override
    protected void setUpView() {
        // Binding must happen before refresh(), so that later in-place refills of contactList
        // reach the layout.
        contactListLayout.init(contactList);
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke; the clear button is shown only while the box holds
                // text.
                contactListLayout.filter(s);
                clearSearch.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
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
                // Clearing the text fires onTextChanged with an empty sequence, which restores the
                // full list and hides the clear button.
                query.getText().clear();
                hideSoftKeyboard();
            }
        });
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                // Returning false leaves the touch to the list, so scrolling and taps still work
                // while the keyboard closes.
                return false;
            }
        });
        // First fill, because onResume and onHiddenChanged only refresh later.
        refresh();
    }

    /** Pull-to-refresh: a page reloads its data here and the list follows the cache. */
    public void refreshCon() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stored so that a later onResume can tell whether the page is hidden.
        this.hidden = hidden;
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // contactListLayout is null until initView has run, so a resume before setup does not
        // refresh.
        if (!hidden && contactListLayout != null) {
            refresh();
        }
    }

    /**
     * Data first, then the view, then the pull header; reversing the first two would draw the
     * previous contents.
     */
    public void refresh() {
        getContactList();
        contactListLayout.refresh();
        ptrFrame.refreshComplete();
    }

    protected void getContactList() {
        // Emptying first keeps repeated refreshes from adding duplicates, and leaves the list
        // empty if the cache returns nothing below.
        contactList.clear();
        Set<String> accounts = isDocCon ? MyUserInfoCache.getInstance().getDoctorsaccounts()
                : MyUserInfoCache.getInstance().getFriendsaccounts();
        Map<String, MyUserInfo> users = isDocCon ? MyUserInfoCache.getInstance().getDoctors2UserMap()
                : MyUserInfoCache.getInstance().getAccount2UserMap();
        // If either collection is missing, the list stays empty because it was already cleared.
        if (accounts == null || users == null) {
            return;
        }
        // Set order is kept only until the sort; accounts with no entry in the map are skipped.
        for (String account : accounts) {
            MyUserInfo user = users.get(account);
            if (user != null) {
                contactList.add(user);
            }
        }
        // A null initialLetter counts as "#", and "#" always sorts after every letter. Equal
        // letters fall back to name order, with a null name compared as "null". For example,
        // initial letters B, null and A end up as A, B, #.
        Collections.sort(contactList, new Comparator<MyUserInfo>() {
            @Override
            public int compare(MyUserInfo lhs, MyUserInfo rhs) {
                String l = lhs.initialLetter == null ? "#" : lhs.initialLetter;
                String r = rhs.initialLetter == null ? "#" : rhs.initialLetter;
                if (l.equals(r)) {
                    return String.valueOf(lhs.name).compareTo(String.valueOf(rhs.name));
                }
                if ("#".equals(l)) {
                    return 1;
                }
                if ("#".equals(r)) {
                    return -1;
                }
                return l.compareTo(r);
            }
        });
    }
}
