/*
 * A horizontal view that places a ListView beside an EaseSidebar linked to it. init keeps a
 * reference to the caller's contact list and makes an adapter over a separate list of shown rows.
 * refresh rebuilds the shown rows from the contact list using the current query, and filter only
 * sets the query and then refreshes. The caller's list is never changed here.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forbase;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup.EaseContactAdapterNew;

/**
 * A contact list with its letter bar. It shows the rows of the list handed to init (the page
 * refills that list in place and calls refresh()); filter() keeps the rows whose name (or account,
 * when there is no name) holds the text.
 */
public class EaseContactList extends LinearLayout {

    private final ListView listView;
    /**
     * The adapter holds this list; refresh clears and refills it in place, so the adapter sees the
     * new rows after notify.
     */
    private final List<MyUserInfo> shown = new ArrayList<>();
    private List<MyUserInfo> contactList;
    private EaseContactAdapterNew adapter;
    /**
     * An empty query keeps every contact.
     */
    private String query = "";

    public EaseContactList(Context context) {
        this(context, null);
    }

    public EaseContactList(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Horizontal so the list takes the free width and the sidebar gets a fixed 24dp strip on
        // the right.
        setOrientation(HORIZONTAL);
        listView = new ListView(context);
        listView.setId(android.R.id.list);
        addView(listView, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        EaseSidebar sidebar = new EaseSidebar(context);
        // The sidebar is given this list view.
        sidebar.setListView(listView);
        addView(sidebar, new LayoutParams((int) (24 * getResources().getDisplayMetrics().density),
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void init(List<MyUserInfo> contactList) {
        // The reference is kept, not copied; changes the caller makes later appear at the next
        // refresh.
        this.contactList = contactList;
        // A fresh adapter on each init, always over shown, never over the caller's list.
        adapter = new EaseContactAdapterNew(getContext(), 0, shown);
        listView.setAdapter(adapter);
        refresh();
    }

    public void refresh() {
        // Cleared first, so a refresh with no contact list leaves the view empty.
        shown.clear();
        if (contactList != null) {
            for (MyUserInfo user : contactList) {
                // Falls back to the account when there is no name: name null and id "abc" gives
                // "abc", so filter("b") keeps it. The match is case-sensitive.
                String name = user.name == null ? user.id : user.name;
                // When both name and id are null the contact is kept only while the query is
                // empty.
                if (TextUtils.isEmpty(query) || (name != null && name.contains(query))) {
                    shown.add(user);
                }
            }
        }
        // Before init there is no adapter, so shown is filled without a redraw.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void filter(CharSequence str) {
        // null is treated as empty, which shows every contact again.
        query = str == null ? "" : str.toString();
        refresh();
    }

    public ListView getListView() {
        return listView;
    }
}
