/*
 * Contact list screen built on a base contact list fragment; its fragment arguments choose the
 * mode. In doctor mode ("DOC") it shows the group entry, and in patient mode it shows the create
 * and find controls. A tap on a row does one of three things: in pick mode ("forchose") it posts a
 * ContactChoseEvent and finishes; in referral mode (a "touser" argument or the context-menu item)
 * it posts CloseEvent(3) plus a ContactChoseEvent; otherwise it opens the profile screen. Tapping
 * the title bar opens a popup menu, and its group-chat action comes back through onActivityResult
 * with request 311 to create a team. Observers registered in setUpView and removed in onDestroy
 * redraw the list whenever user or friend data changes.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forbase;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.DemoCache;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modelzxing.activity.CaptureActivity;
import pelravex.com.yihuxi.modulechat.ui.AddContactActivity;
import pelravex.com.yihuxi.moudleaccount.RegistActivityForPaNew;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;
import pelravex.com.yihuxi.nim_chat.main.activity.TeamListActivity;
import pelravex.com.yihuxi.nim_chat.team.TeamCreateHelper;
import pelravex.com.yihuxi.tabs.Nim_SessionListFragment;

/**
 * 联系人列表页面
 */
public class ContactListFragment extends EaseContactListFragment {
    /**
     * Tag for the Log.e calls in this class.
     */
    private static final String TAG = ContactListFragment.class.getSimpleName();

    /**
     * Kept as a field, but the only use here is attaching the shared header click listener.
     */
    private ContactItemView applicationItem;
    /**
     * Inflated in initView and appended to the inherited contentContainer.
     */
    private View loadingView;

    /**
     * Created on the first showPopupWindow call and reused afterwards, together with view,
     * lv_group and menus.
     */
    private PopupWindow popupWindow;
    private View view;
    private ListView lv_group;
    private List<Nim_SessionListFragment.Menu> menus;

    /**
     * Set by a "touser" argument or by the intro_to_doc context item, and cleared after a valid
     * contact is picked.
     */
    private boolean statue_intro = false;//转介标志
    /**
     * Read from the "forchose" argument; in onItemClick it is checked before statue_intro, so pick
     * mode wins when both are set.
     */
    private boolean statue_chose_task = false;

    @Override
    protected void initView() {
        super.initView();
        // Bundle.getString returns null for a missing key, and TextUtils.isEmpty treats null as
        // empty, so referral mode then stays off.
        String touser = getArguments().getString("touser");
        // With no "DOC" argument this defaults to false, which selects the patient-list layout
        // below.
        isDocCon = getArguments().getBoolean("DOC",false);

        if (!TextUtils.isEmpty(touser)) {
            statue_intro = true;
            // The cached entry is dereferenced straight away, so touser must already be present in
            // MyUserInfoCache.
            toBeProcessUser = MyUserInfoCache.getInstance().getUserInfo(touser);
            toBeProcessUsername = toBeProcessUser.id;
        }
        // getBoolean without a default yields false when "forchose" is absent.
        statue_chose_task = getArguments().getBoolean("forchose");
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.em_contacts_header, null);

        // One listener instance serves all four header items, and it only acts on group_item.
        HeaderItemClickListener clickListener = new HeaderItemClickListener();
        applicationItem = headerView.findViewById(R.id.application_item);
        applicationItem.setOnClickListener(clickListener);
        headerView.findViewById(R.id.group_item).setOnClickListener(clickListener);
        headerView.findViewById(R.id.chat_room_item).setOnClickListener(clickListener);
        headerView.findViewById(R.id.robot_item).setOnClickListener(clickListener);
        //添加headerview
        listView.addHeaderView(headerView);

        // Doctor mode shows the group entry and hides the patient controls, and patient mode does
        // the reverse.
        if(isDocCon){
            headerView.findViewById(R.id.group_item).setVisibility(View.VISIBLE);
            titleBar.setTitle("医生列表");
            huanzhe.setVisibility(View.GONE);
        }else{
            headerView.findViewById(R.id.group_item).setVisibility(View.GONE);
            titleBar.setTitle("患者列表");
            huanzhe.setVisibility(View.VISIBLE);

            lin_create.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), RegistActivityForPaNew.class));
                }
            });
            lin_find.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The find button toggles the search bar; closing it also clears the typed
                    // query and hides the keyboard.
                    if (searchLayout.getVisibility() == View.VISIBLE) {
                        searchLayout.setVisibility(View.GONE);
                        query.getText().clear();
                        hideSoftKeyboard();
                    } else {
                        searchLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        loadingView = LayoutInflater.from(getActivity()).inflate(R.layout.em_layout_loading_data, null);
        contentContainer.addView(loadingView);
        // This enables the long-press menu; onCreateContextMenu then records which contact was
        // pressed.
        registerForContextMenu(listView);
    }

    @Override
    protected void setUpView() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        titleBar.setRightImageResource(com.netease.nim.uikit.R.mipmap.add);
        titleBar.setLeftImageResource(com.netease.nim.uikit.R.mipmap.title_icon1);
        // The listener covers the whole title bar, while the popup is anchored below its right
        // layout.
        titleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(titleBar.getRightLayout());
            }
        });

        // A ListView keeps a single item click listener, so setting it after the base call makes
        // this one the listener in effect.
        super.setUpView();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both username and userid hold the same id value.
                String property = ((MyUserInfo) listView.getItemAtPosition(position)).id;
                String username = property;
                String userid = ((MyUserInfo) listView.getItemAtPosition(position)).id;
                // Pick mode: the nickname falls back to "" when the cache has no entry, and the
                // event goes out with nick, id and id.
                if (statue_chose_task) {
                    String nick = "";
                    if (MyUserInfoCache.getInstance().getUserInfo(username) != null) {
                        nick = MyUserInfoCache.getInstance().getUserInfo(username).name;
                    }
                    getActivity().finish();
                    EventBus.getDefault().post(new ContactChoseEvent(nick, username, userid));
                    return;
                }
                // Referral mode refuses the contact being referred; for example, if touser was
                // "u1", tapping "u1" shows the toast and picking "u2" posts the events.
                if (statue_intro) {
                    if (username.equals(toBeProcessUsername)) {
                        Toast.makeText(getActivity(), "不能转诊该人！", Toast.LENGTH_LONG).show();
                    } else {
                        // Clearing the flag first means the next ordinary tap opens a profile
                        // again.
                        statue_intro = false;
                        EventBus.getDefault().post(new CloseEvent(3));
                        EventBus.getDefault().post(new ContactChoseEvent("", username, userid));
                    }
                } else {
                    Log.e(TAG, "onItemClick: UserOtherProfileActivity");
                    UserOtherProfileActivity.Launchnew(getActivity(), username, true, true,false);
                }
            }

        });
        // Paired with registerObserver(false) in onDestroy, so the same observer instances are
        // added and later removed.
        registerObserver(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        registerObserver(false);
    }

    /**
     * Only group_item opens a screen; every other header id falls through to the empty default
     * case.
     */
    protected class HeaderItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.group_item:
                    TeamListActivity.start(getActivity(), 131073);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds three entries with ids 0, 1 and 2; the popup switch matches these ids rather than
     * list positions, so entries can be reordered without changing their actions.
     */
    private void initMenu() {
        menus = new ArrayList<>();
        Nim_SessionListFragment.Menu menu = new Nim_SessionListFragment.Menu();
        menu.name = "添加好友";
        menu.icon = R.mipmap.icon_add0;
        menu.id = 0;
        menus.add(menu);
        Nim_SessionListFragment.Menu menu1 = new Nim_SessionListFragment.Menu();
        menu1.name = "发送群聊";
        menu1.icon = R.mipmap.icon_add1;
        menu1.id = 1;
        menus.add(menu1);
        Nim_SessionListFragment.Menu menu2 = new Nim_SessionListFragment.Menu();
        menu2.name = "扫一扫";
        menu2.icon = R.mipmap.icon_add3;
        menu2.id = 2;
        menus.add(menu2);
    }

    /**
     * Shows the action popup below the given anchor, building the list and window only on the
     * first call and reapplying the window settings and listeners on every call.
     */
    private void showPopupWindow(View v) {
        if (popupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) getActivity().
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.populayout, null);
            lv_group = (ListView) view.findViewById(R.id.popu_list);
            initMenu();
            Nim_SessionListFragment.MenuAdapter myAdapter = new Nim_SessionListFragment.MenuAdapter(getActivity(), menus);
            lv_group.setAdapter(myAdapter);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Giving the window a background drawable is what lets PopupWindow close on an outside
        // touch on older Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the activity window to 0.7 while the popup is open; the dismiss listener below
        // restores it to 1.0.
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.showAsDropDown(v);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        lv_group.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Each action is chosen by the entry's id field, which initMenu sets.
                int id = menus.get(i).id;
                switch (id) {
                    case 0:
                        startActivity(new Intent(getActivity(), AddContactActivity.class));
                        break;
                    case 1:
                        // Contact selection is capped at 50 and limited to the FRIEND_DOC type,
                        // and the result returns to onActivityResult under request code 311.
                        ContactSelectActivity.Option option = TeamHelper.getCreateContactSelectOption(null, 50);
                        option.type = ContactSelectActivity.ContactSelectType.FRIEND_DOC;
                        Intent intent = new Intent();
                        intent.putExtra(ContactSelectActivity.EXTRA_DATA, option);
                        intent.setClass(getActivity(), ContactSelectActivity.class);
                        startActivityForResult(intent, 311);
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), CaptureActivity.class));
                        break;
                }
                // Dismissing after any choice also fires the dismiss listener, which undims the
                // window.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The cast holds because the menu is registered on a ListView, which supplies
        // AdapterContextMenuInfo.
        AdapterView.AdapterContextMenuInfo adapterContextMenuInfo = (AdapterView.AdapterContextMenuInfo) menuInfo;
        // The pressed contact becomes the referral subject, and onItemClick later compares taps
        // against it.
        toBeProcessUser = (MyUserInfo) listView.getItemAtPosition(adapterContextMenuInfo.position);
        toBeProcessUsername = toBeProcessUser.id;
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.delete_contact) {
            return true;
        } else if (item.getItemId() == R.id.add_to_blacklist) {
            return true;
        } else if (item.getItemId() == R.id.intro_to_doc) {
            // This arms referral mode, so the next tap on a different contact posts the referral
            // events.
            statue_intro = true;
            Toast.makeText(getActivity(), "请选择一位患者！", Toast.LENGTH_LONG).show();

        }
        // Any item not matched above is passed on to the base handler.
        return super.onContextItemSelected(item);
    }

    @Override
    public void refreshCon() {
        super.refreshCon();
        Log.e(TAG, "refreshCon: ");
        // After the base refresh, this also asks the cache to fetch friend doctors from the
        // server.
        MyUserInfoCache.getInstance().getFriendsDoctorsFromServer();

    }

    /**
     * Posts a friend record with the caller's token and account and the given friend id, using
     * friendStatus "1" and friendType "0"; errors are only printed and the response body is
     * ignored.
     */
    private void delInnet(String username) {
        OkHttpUtils.getInstance()
                .post()
                .url(SystemConfig.BaseUrl + "/phms/acc/friends/save")
                .addParams("token", NimUIKit.token)
                .addParams("userEmchart", NimUIKit.getAccount())
                .addParams("friendEmchart", username)
                .addParams("friendStatus", "1")
                .addParams("friendType", "0")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String s, int i) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        Log.e("NIM", "resultCode=" + resultCode + " requestCode=" + requestCode);

        // Nothing runs unless the result is RESULT_OK, and the selection list is read before the
        // request code is checked.
        if (resultCode == getActivity().RESULT_OK) {
            final ArrayList<String> selected = data.getStringArrayListExtra(ContactSelectActivity.RESULT_DATA);
            if (requestCode == 311) {
                if (selected != null && !selected.isEmpty()) {
                    // Creates a normal team from the selected accounts; the three callbacks take
                    // no action.
                    TeamCreateHelper.createNormalTeam(getActivity(), selected, true, new RequestCallback<CreateTeamResult>() {
                        @Override
                        public void onSuccess(CreateTeamResult param) {
                        }

                        @Override
                        public void onFailed(int code) {
                        }

                        @Override
                        public void onException(Throwable exception) {
                        }
                    });
                } else {
                    Toast.makeText(DemoCache.getContext(), "请选择至少一个联系人！", Toast.LENGTH_SHORT).show();
                }
            }
            // The first selected id becomes the chat target and the rest go into
            // P2PMessageActivity's static fields; for example, ["a","b","c"] opens a chat with "a"
            // and leaves members as ["b","c"]. The list must be non-null and non-empty here.
            if (requestCode == 310) {
                String to = selected.get(0);
                selected.remove(0);
                P2PMessageActivity.members = selected;
                P2PMessageActivity.title = "群发消息";
                NimUIKit.startP2PSession(getActivity(), to);
            }
        }
    }

    /**
     * Any change to user info redraws the list through the inherited refresh.
     */
    private UserInfoObservable.UserInfoObserver userInfoObserver = new UserInfoObservable.UserInfoObserver() {
        @Override
        public void onUserInfoChanged(List<String> accounts) {
            refresh();
        }
    };
    /**
     * All four friend-data callbacks, whether for additions, deletions or blacklist changes,
     * respond the same way by calling refresh.
     */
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
        public void onAddUserToBlackList(List<String> account) {
            refresh();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            refresh();
        }
    };

    /**
     * One method handles both directions, passing the same field instances each time so that
     * unregistering removes exactly the observers that setUpView added.
     */
    private void registerObserver(boolean register) {
        if (register) {
            UserInfoHelper.registerObserver(userInfoObserver);
        } else {
            UserInfoHelper.unregisterObserver(userInfoObserver);
        }
        MyUserInfoCache.getInstance().registerFriendDataChangedObserver(friendDataChangedObserver, register);
    }
}
