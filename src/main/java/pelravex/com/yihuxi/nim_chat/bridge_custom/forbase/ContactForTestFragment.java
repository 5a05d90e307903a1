/*
 * Screen whose buttons open entry activities for HealthJiance.suijiUser and whose list shows
 * cached friends for picking one. Tapping a row opens HealthJiance for that contact's account,
 * unless a callback set through setContactListItemClickListener takes over. setUpView loads
 * friends from MyUserInfoCache into contactList and hands that list to the list layout. refresh
 * runs from onResume and whenever the fragment becomes visible; it refills the same list in place,
 * sorted by initial letter and then nickname. isDocCon chooses doctor or patient friends at
 * refresh time.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forbase;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepinggu.CardioChek.CardioChekActivity;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.modulepinggu.beneCheck.BeneCheckActivity;
import pelravex.com.yihuxi.modulepinggu.duocan.EntryDuocan;
import pelravex.com.yihuxi.modulepinggu.empCheck.EmpCheckActivity;
import pelravex.com.yihuxi.modulepinggu.feigongneng.EntryFeigongneng;
import pelravex.com.yihuxi.modulepinggu.shenghua.EntryShenghua;
import pelravex.com.yihuxi.modulepinggu.tiwen.TiwenHandInput;
import pelravex.com.yihuxi.modulepinggu.xindian.XinDianEntryActivity;
import pelravex.com.yihuxi.modulepinggu.xuetang.EntryXuetang;
import pelravex.com.yihuxi.modulepinggu.xueya.EntryXueya;
import pelravex.com.yihuxi.modulepinggu.xueyang.EntryXueyang;

public class ContactForTestFragment extends EaseBaseFragment {
    private static final String TAG = "ContactForTestFragment";

    /**
     * 是否是医生的联系人列表?
     */
    protected boolean isDocCon = false;  

    protected EaseContactList contactListLayout;

    /**
     * Optional callback, read only in setUpView, so it takes effect only if set before that runs.
     */
    private EaseContactListItemClickListener listItemClickListener;

    /**
     * The same object from setUpView onward, refilled in place by getContactList; it is null until
     * setUpView has run.
     */
    protected List<MyUserInfo> contactList;

    protected boolean isConflict;

    protected FrameLayout contentContainer;

    protected ListView listView;

    /**
     * Last value passed to onHiddenChanged, so that onResume skips refreshing while hidden.
     */
    protected boolean hidden;

    /**
     * Each entry button reads HealthJiance.suijiUser at click time and passes it as the username
     * extra.
     */
    @OnClick(R.id.btn_duocan)
    void goduocan() {
        startActivity(new Intent(getActivity(), EntryDuocan.class).putExtra("username", HealthJiance.suijiUser));
    }

    @OnClick(R.id.tx_suiji)
    void suiji() {
        // Opens HealthJiance with the literal key "suiji" instead of a contact account.
        HealthJiance.Launch(getActivity(), "suiji");
    }

    @OnClick(R.id.btn_xueya)
    void goxueya() {
        startActivity(new Intent(getActivity(), EntryXueya.class).putExtra("username", HealthJiance.suijiUser));
    }

    @OnClick(R.id.btn_xuetang)
    void goxuetang() {
        startActivity(new Intent(getActivity(), EntryXuetang.class).putExtra("username", HealthJiance.suijiUser));
    }

    @OnClick(R.id.btn_xueyang)
    void goxueyang() {
        startActivity(new Intent(getActivity(), EntryXueyang.class).putExtra("username", HealthJiance.suijiUser));
    }

    @OnClick(R.id.btn_xindian)
    void goxindian() {
        startActivity(new Intent(getActivity(), XinDianEntryActivity.class).putExtra("username", HealthJiance.suijiUser));
    }

    @OnClick(R.id.btn_shenghua)
    void goshenghua() {
        startActivity(new Intent(getActivity(), EntryShenghua.class).putExtra("username", HealthJiance.suijiUser));
    }


    @OnClick(R.id.btn_bj)
    void goshenghua_bj() {
        startActivity(new Intent(getActivity(), BeneCheckActivity.class).putExtra("username", HealthJiance.suijiUser));
    }

    @OnClick(R.id.btn_kadike)
    void goshenghua_kdk() {
        startActivity(new Intent(getActivity(), CardioChekActivity.class).putExtra("username", HealthJiance.suijiUser));
    }

    @OnClick(R.id.btn_anal11)
    void goshenghua_emp() {
        startActivity(new Intent(getActivity(), EmpCheckActivity.class).putExtra("username", HealthJiance.suijiUser));
    }


    @OnClick(R.id.btn_tiwen)
    void gotiwen() {
        // Uses TiwenHandInput's own Launch helper rather than building an Intent here.
        TiwenHandInput.Launch(getActivity(), HealthJiance.suijiUser);
    }

    @OnClick(R.id.btn_lungs)
    void goLings() {
        // Passes suijiUser as both the username and the from extras.
        startActivity(new Intent(getActivity(), EntryFeigongneng.class).putExtra("username", HealthJiance.suijiUser).putExtra("from", HealthJiance.suijiUser));
    }

    PtrClassicFrameLayout ptrFrame;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_test_random, container, false);
        ButterKnife.bind(this, view);
        ptrFrame = (PtrClassicFrameLayout) view.findViewById(R.id.ptr_layout);
        // Pull-to-refresh is turned off, so the list reloads only through refresh.
        ptrFrame.setEnabled(false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // When the saved state has isConflict set, the base class's onActivityCreated is skipped
        // entirely, so none of its setup happens on that restore.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isConflict", false)) {
        } else {
            super.onActivityCreated(savedInstanceState);
        }

    }

    @Override
    protected void initView() {
        // Relies on getView(), so it only works after onCreateView has returned the inflated view.
        contentContainer = (FrameLayout) getView().findViewById(R.id.content_container);
        contactListLayout = (EaseContactList) getView().findViewById(R.id.contact_list);
        listView = contactListLayout.getListView();

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        titleBar.setLeftImageResource(com.netease.nim.uikit.R.mipmap.title_icon1);

        // Default row action: open HealthJiance for the tapped contact's account. setUpView may
        // replace this handler.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MyUserInfo userInfo = (MyUserInfo) listView.getItemAtPosition(position);
                String username =userInfo.getAccount();
                HealthJiance.Launch(getActivity(), username);
            }
        });
    }

    @Override
    protected void setUpView() {
        contactList = MyUserInfoCache.getInstance().getAllPaOfMyFriend();
        contactListLayout.init(contactList);
        // A list holds one OnItemClickListener, so setting this one replaces any earlier handler,
        // including initView's if that ran first. Rows then report to the registered callback.
        if (listItemClickListener != null) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MyUserInfo user = (MyUserInfo) listView.getItemAtPosition(position);
                    listItemClickListener.onListItemClicked(user);
                }
            });
        }

        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false so the list still receives the touch for scrolling and clicks;
                // hiding the keyboard is only a side effect.
                hideSoftKeyboard();
                return false;
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // Reloads only when the fragment becomes visible, not when it is hidden.
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While hidden the reload is skipped; onHiddenChanged covers the moment the fragment
        // reappears.
        if (!hidden) {
            refresh();
        }
    }
 
    public void refresh() {
        // 刷新列表
        getContactList();
        // The data is reloaded first so the layout redraws in the new order.
        contactListLayout.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取联系人列表并排序
     */
    protected void getContactList() {
        // Cleared and refilled rather than reassigned, so the object given to
        // contactListLayout.init holds the new entries.
        contactList.clear();
        //获取本地好友列表
        //医生的联系人列表
        if (isDocCon) {
            contactList.addAll(MyUserInfoCache.getInstance().getAllDocOfMyFriend());
        } else {
            //获取本地好友列表
            contactList.addAll(MyUserInfoCache.getInstance().getAllPaOfMyFriend());
        }

        // Orders by initialLetter with "#" last and ties broken by userNickName. Example: (B,Bo),
        // (#,9x), (A,Zed), (A,Ann) sorts to (A,Ann), (A,Zed), (B,Bo), (#,9x).
        Collections.sort(contactList, new Comparator<MyUserInfo>() {
            @Override
            public int compare(MyUserInfo lhs, MyUserInfo rhs) {
                if (lhs.initialLetter.equals(rhs.initialLetter)) {
                    return lhs.userNickName.compareTo(rhs.userNickName);
                } else {
                    // Reached only when the letters differ, so at most one side is "#", and that
                    // side sorts after every other letter.
                    if ("#".equals(lhs.initialLetter)) {
                        return 1;
                    } else if ("#".equals(rhs.initialLetter)) {
                        return -1;
                    }
                    return lhs.initialLetter.compareTo(rhs.initialLetter);
                }

            }
        });
    }

    /**
     * No action here; protected so a subclass can supply one.
     */
    protected void onConnectionDisconnected() {

    }

    protected void onConnectionConnected() {
    }

    /**
     * Has effect only if called before setUpView, the one place the callback is read.
     */
    public void setContactListItemClickListener(EaseContactListItemClickListener listItemClickListener) {
        this.listItemClickListener = listItemClickListener;
    }

    /**
     * Callback for a tapped row; it receives the MyUserInfo behind that row.
     */
    public interface EaseContactListItemClickListener {
        /**
         * 联系人item点击事件
         *
         * @param user
         */
        void onListItemClicked(MyUserInfo user);
    }

}
