/*
 * A contact-picker fragment built on the base patient contact list: it sets the title, reads the
 * "touser", "DOC" and "forPatient" arguments in initView, and in setUpView adds title-bar actions
 * before letting the base build the list. It then replaces the item click handler. In pick mode, a
 * tap closes the activity and posts a ContactChoseEvent. Observers for user-info and friend-data
 * changes are registered at the end of setUpView and removed in onDestroy, and each change
 * rebuilds the list through refresh(). onResume and pull-to-refresh also ask MyUserInfoCache to
 * reload friends from the server.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forpatient;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;

import de.greenrobot.event.EventBus;

import java.util.List;

import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulechat.ui.AddContactActivity;
import pelravex.com.yihuxi.moudleaccount.RegistActivityForPaNew;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forbase.ContactItemView;

public class ContactListFragmentPatient extends EaseContactListFragmentPatient {

    private static final String TAG = ContactListFragmentPatient.class.getSimpleName();
    private ContactItemView applicationItem; // 申请与通知item
    private View loadingView;
    /**
     * statue_intro becomes true either when a "touser" account is passed in or when the
     * intro_to_doc menu item is chosen.
     */
    private boolean statue_intro = false,statue_chose_task = false;//为true说明是作为分诊医生时，选择病人做分诊

    @Override
    protected void initView() {
        super.initView();

        Log.e(TAG, "initView: 99999");
        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments Bundle before initView runs.
        String cache = getArguments().getString("touser");
        isDocCon = getArguments().getBoolean("DOC", false);
        if (!TextUtils.isEmpty(cache)) {
            statue_intro = true;
            // If "touser" names an account missing from the cache, toBeProcessUser is null and the
            // account passed in is kept as the username.
            toBeProcessUser = MyUserInfoCache.getInstance().getUserInfo(cache);
            toBeProcessUsername = toBeProcessUser != null ? toBeProcessUser.id : cache;
        }

        //判断从哪里切换到这里的，判断是否应该执行分诊的的逻辑
        statue_chose_task = getArguments().getBoolean("forPatient");

        titleBar.setTitle("选择户主");
        huanzhe.setVisibility(View.VISIBLE);
        //立刻创建
        lin_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), RegistActivityForPaNew.class));
            }
        });

        // Both rows end up hidden, so the create listener set above stays attached but cannot be
        // reached.
        huanzhe.setVisibility(View.GONE);
        lin_create.setVisibility(View.GONE);
        /**
         * 把searchbar隐藏起来
         */
        lin_find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hiding the search bar also clears the query, which triggers the base TextWatcher
                // to drop the filter and hide the clear button.
                if (searchLayout.getVisibility() == View.VISIBLE) {

                    searchLayout.setVisibility(View.GONE);
                    query.getText().clear();
                    hideSoftKeyboard();
                } else {
                    searchLayout.setVisibility(View.VISIBLE);
                }

            }
        });


        loadingView = LayoutInflater.from(getActivity()).inflate(R.layout.em_layout_loading_data, null);
        contentContainer.addView(loadingView);
        // Long-pressing a row then goes through onCreateContextMenu below, which records the
        // pressed contact in toBeProcessUser.
        registerForContextMenu(listView);


    }

    @Override
    protected void setUpView() {
        // These title-bar handlers are installed before super.setUpView builds the list and wires
        // search.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        titleBar.setRightImageResource(com.netease.nim.uikit.R.mipmap.add);
        titleBar.setLeftImageResource(com.netease.nim.uikit.R.mipmap.title_icon1);
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AddContactActivity.class));
            }
        });

        super.setUpView();
        // Set after super.setUpView, so this listener replaces any one the base installed for
        // listItemClickListener, because a ListView keeps only the last item listener.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                String username = ((MyUserInfo) listView.getItemAtPosition(position)).id;
                String userid = ((MyUserInfo) listView.getItemAtPosition(position)).id;

                Log.e(TAG, "onItemClick: "+statue_chose_task);

                if (statue_chose_task) {
                    String nick = "";

                    // If the account is not in the cache, nick stays "", and the event still
                    // carries the account id.
                    if (MyUserInfoCache.getInstance().getUserInfo(username) != null) {
                        nick = MyUserInfoCache.getInstance().getUserInfo(username).name;
                    }
                    getActivity().finish();
                    EventBus.getDefault().post(new ContactChoseEvent(nick, username, userid));//分诊对话框。
                }
            }
        });

        //注册好友变更监听
        registerObserver(true);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with registerObserver(true) in setUpView, so cache changes stop calling
        // refresh() once the fragment is destroyed.
        registerObserver(false);
    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        // The cast to AdapterContextMenuInfo holds because the menu was registered on a ListView,
        // and position indexes the adapter rows.
        toBeProcessUser = ((MyUserInfo) listView.getItemAtPosition(((AdapterView.AdapterContextMenuInfo) menuInfo).position));
        toBeProcessUsername = toBeProcessUser.id;
    }


    @Override
    public boolean onContextItemSelected(MenuItem item) {

        // Returning true for delete and blacklist consumes those items, so the superclass handling
        // is skipped for them. intro_to_doc only sets the flag and shows the toast before falling
        // through.
        if (item.getItemId() == R.id.delete_contact || item.getItemId() == R.id.add_to_blacklist) {
            return true;
        } else if (item.getItemId() == R.id.intro_to_doc) {
            statue_intro = true;

            Toast.makeText(getActivity(), "请选择一位患者！", Toast.LENGTH_LONG).show();
        }
        return super.onContextItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();

        Log.e(TAG, "onResume: ");
        // super.onResume has already rebuilt the list from the current cache when the fragment is
        // visible; this then requests a fresh friend list from the server.
        MyUserInfoCache.getInstance().getAllFriendsFromServerrefresh();
    }

    @Override
    public void refreshCon() {
        // Called from the base pull-to-refresh handler. The pull indicator is ended by
        // refreshConOver, which refresh() calls.
        super.refreshCon();
        Log.e(TAG, "refreshCon: ");
        MyUserInfoCache.getInstance().getAllFriendsFromServerrefresh();
    }

    /**
     * 注册用户信息或好友关系变化监听
     */
    private void registerObserver(boolean register) {
        // One flag switches both observers together, so registration and removal stay symmetric.
        if (register) {
            UserInfoHelper.registerObserver(userInfoObserver);
        } else {
            UserInfoHelper.unregisterObserver(userInfoObserver);
        }

        MyUserInfoCache.getInstance().registerFriendDataChangedObserver(friendDataChangedObserver, register);
    }

    // 用户信息变化的时候
    private UserInfoObservable.UserInfoObserver userInfoObserver = new UserInfoObservable.UserInfoObserver() {
        @Override
        public void onUserInfoChanged(List<String> accounts) {
            refresh();
        }
    };


    // 好友数据变化的时候
    MyUserInfoCache.FriendDataChangedObserver friendDataChangedObserver = new MyUserInfoCache.FriendDataChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            refresh();


        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            refresh();
        }

        @Override
        public void onAddUserToBlackList(List<String> accounts) {
            refresh();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> accounts) {
            refresh();
        }
    };
}
