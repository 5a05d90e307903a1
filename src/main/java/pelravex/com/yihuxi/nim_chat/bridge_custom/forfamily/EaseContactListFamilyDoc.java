/*
 * Lays out in code a ListView that takes all the width left of a fixed 24dp EaseSidebar linked to
 * it. init stores the list object, the choose-mode flag and the chosen list, then builds an
 * EaseContactAdapterFamilyDoc. refresh builds a new adapter over the same list object, so changes
 * made in place appear and any active filter is dropped. filter and refresh both need init to have
 * run first.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forfamily;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;

import java.util.List;

import pelravex.com.yihuxi.nim_chat.bridge_custom.forbase.EaseSidebar;

/**
 * The family-doctor residents list with its letter bar. It shows the list handed to init; refresh() re-reads
 * that list (the page refills it in place) and filter() keeps the rows whose name holds the text.
 */
public class EaseContactListFamilyDoc extends LinearLayout {

    private final ListView listView;
    private final EaseSidebar sidebar;
    private EaseContactAdapterFamilyDoc adapter;
    private List<MyUserInfo> contactList;
    private boolean choseModel;
    private List<MyUserInfo> chosed;

    public EaseContactListFamilyDoc(Context context) {
        this(context, null);
    }

    public EaseContactListFamilyDoc(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        listView = new ListView(context);
        // Gives the list the platform's standard list id.
        listView.setId(android.R.id.list);
        addView(listView, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        sidebar = new EaseSidebar(context);
        sidebar.setListView(listView);
        // 24dp converted to pixels and truncated; at a density of 2 this is 48 pixels.
        addView(sidebar, new LayoutParams((int) (24 * getResources().getDisplayMetrics().density),
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void init(List<MyUserInfo> contactList) {
        // Plain mode has no selection, so no chosen list is kept.
        init(contactList, false, null);
    }

    public void init(List<MyUserInfo> contactList, boolean choseModel, List<MyUserInfo> chosed) {
        this.contactList = contactList;
        this.choseModel = choseModel;
        this.chosed = chosed;
        setAdapter();
    }

    private void setAdapter() {
        // Only choose mode passes the chosen list to the adapter; in plain mode chosed is ignored.
        adapter = choseModel
                ? new EaseContactAdapterFamilyDoc(getContext(), 0, contactList, true, chosed)
                : new EaseContactAdapterFamilyDoc(getContext(), 0, contactList);
        listView.setAdapter(adapter);
    }

    /** Shows the list as it is now; the filter starts again from these rows. */
    public void refresh() {
        setAdapter();
    }

    public void filter(CharSequence str) {
        // adapter is null until init, so calling this earlier throws.
        adapter.filter(str);
    }

    public ListView getListView() {
        return listView;
    }
}
