/*
 * Shows the doctor's resident contact list on top of the inherited contact-list fragment, with a
 * custom title bar, a segmented filter and a drop-down action menu. Fragment arguments choose how
 * a tapped row is handled: "forchose" posts the picked contact over EventBus and closes the
 * screen, "touser" turns taps into a referral pick returned as a JSON activity result, and
 * otherwise the contact's profile opens. The list reloads through refresh() on resume, on segment
 * switches, on RefreshEvent for page 2, and whenever the friend cache or the UIKit user-info
 * observable reports a change. EventBus is registered in initView and the data observers in
 * setUpView, and onDestroy removes both.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup;

import android.app.Activity;
import android.app.ProgressDialog;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;

import de.greenrobot.event.EventBus;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.event.ItemChoseEvent;
import pelravex.com.yihuxi.event.MedicationEvent;
import pelravex.com.yihuxi.event.RefreshEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modelzxing.activity.CaptureActivity;
import pelravex.com.yihuxi.module_familydoc.FamilyDoc_Sign_Demo;
import pelravex.com.yihuxi.modulechat.ui.AddContactActivity;
import pelravex.com.yihuxi.modulechat.ui.SearchHuanzheActivity;
import pelravex.com.yihuxi.modulepinggu.xindian.utils.LogUtil;
import pelravex.com.yihuxi.moudleaccount.CreateResidentActivity;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forbase.ContactItemView;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;
import pelravex.com.yihuxi.tabs.Nim_SessionListFragment;

public class ContactListFragmentNEW extends EaseContactListFragmentNew {
    private ContactItemView applicationItem;
    private static final String TAG = ContactListFragmentNEW.class.getSimpleName();

    /**
     * Referral mode flag, set when the "touser" argument is non-empty or when the referral
     * context-menu item is chosen; it only matters when chooser mode is off.
     */
    private boolean statue_intro = false;
    /**
     * Chooser mode flag from the "forchose" argument; it takes precedence over referral mode in
     * the row click handler and is also passed on to the search screen.
     */
    private boolean statue_chose_task = false;

    private boolean isTCM = false;

    /**
     * Created lazily by getPd and reused afterwards; every refresh() dismisses it if it has been
     * created.
     */
    protected ProgressDialog pd = null;
    private View loadingView;

    /**
     * Each friend-cache callback reloads the whole list and ignores the account list it receives,
     * so a change to one account costs a full refresh.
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
        public void onAddUserToBlackList(List<String> accounts) {
            refresh();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> accounts) {
            refresh();
        }
    };

    /**
     * Registered and unregistered together with the friend observer in registerObserver, so both
     * stop at the same time in onDestroy.
     */
    private UserInfoObservable.UserInfoObserver userInfoObserver = new UserInfoObservable.UserInfoObserver() {
        @Override
        public void onUserInfoChanged(List<String> accounts) {
            refresh();
        }
    };

    private SegmentedGroup segmentedGroup;
    private TextView tv_title;
    private RelativeLayout left_layout;
    private RelativeLayout right_layout;

    /**
     * Needs getView() to be non-null, so it can only run once the fragment view exists; initView
     * calls it after the header has been added to the list.
     */
    private void initSeg() {
        tv_title = (TextView) getView().findViewById(R.id.tx_title);
        tv_title.setText("患者列表");
        // These two ids come from the pickerview library's R class, so the layout must contain
        // views with those ids or the listeners below throw on a null view.
        left_layout = (RelativeLayout) getView().findViewById(com.bigkoo.pickerview.R.id.left);
        right_layout = (RelativeLayout) getView().findViewById(com.bigkoo.pickerview.R.id.right);


        segmentedGroup = (SegmentedGroup) getView().findViewById(R.id.segmented2);
        left_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }

        });


        right_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(right_layout);
            }
        });

        segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The two checks are independent: button21 turns showqianyue on, button22 turns it
                // off, and any other id leaves the flag, expMap and the list untouched.
                if (checkedId == R.id.button21) {
                    showqianyue = true;
                    expMap.clear();
                    refresh();
                }
                if (checkedId == R.id.button22) {
                    showqianyue = false;
                    expMap.clear();
                    refresh();
                }
            }
        });

    }


    @Override
    protected void initView() {
        super.initView();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // getArguments() must be non-null here. A non-empty "touser" id must also be in
        // MyUserInfoCache, because the returned user's id is read without a null check.
        String cache = getArguments().getString("touser");
        if (!TextUtils.isEmpty(cache)) {
            statue_intro = true;
            toBeProcessUser = MyUserInfoCache.getInstance().getUserInfo(cache);
            toBeProcessUsername = toBeProcessUser.id;
        }
        statue_chose_task = getArguments().getBoolean("forchose");
        isTCM = getArguments().getBoolean("isTCM");

        // The header is inflated without a parent and added to the list below; all four items
        // share one click listener, and the group item is hidden after initSeg runs.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.em_contacts_header, null);

        HeaderItemClickListener clickListener = new HeaderItemClickListener();
        applicationItem = (ContactItemView) headerView.findViewById(R.id.application_item);
        applicationItem.setOnClickListener(clickListener);

        headerView.findViewById(R.id.group_item).setOnClickListener(clickListener);

        headerView.findViewById(R.id.chat_room_item).setOnClickListener(clickListener);

        headerView.findViewById(R.id.robot_item).setOnClickListener(clickListener);
        listView.addHeaderView(headerView);
        initSeg();
        headerView.findViewById(R.id.group_item).setVisibility(View.GONE);
        titleBar.setTitle("我的居民");

        huanzhe.setVisibility(View.VISIBLE);


        // Both entries open the same search screen and differ only in the "type" extra ("1" here,
        // "0" for find); only the find path forwards the chooser flag.
        lin_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchHuanzheActivity.class).putExtra("type", "1"));
            }
        });
        lin_find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                startActivity(new Intent(getActivity(), SearchHuanzheActivity.class).putExtra("type", "0").
                        putExtra("forchose",statue_chose_task));
            }
        });
        // The loading view is appended to the inherited contentContainer after the rest of the
        // view setup.
        loadingView = LayoutInflater.from(getActivity()).inflate(R.layout.em_layout_loading_data, null);
        contentContainer.addView(loadingView);

    }


    /**
     * EventBus delivers RefreshEvent to this method by its parameter type; only page 2 reloads the
     * list, and events for other pages are ignored.
     */
    public void onEvent(RefreshEvent event) {
        if (event.page == 2) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Filled by initMenu the first time the popup is built; each entry's id, not its list
     * position, drives the popup click switch.
     */
    private List<Nim_SessionListFragment.Menu> menus;

    /**
     * The three ids 0, 1 and 2 must stay in step with the cases in showPopupWindow's item click
     * handler, or a menu entry would fall through to the default case and do nothing.
     */
    private void initMenu() {
        menus = new ArrayList<>();
        Nim_SessionListFragment.Menu menu = new Nim_SessionListFragment.Menu();
        menu.name = "发送群消息";
        menu.icon = R.mipmap.icon_add1;
        menu.id = 0;
        menus.add(menu);

        Nim_SessionListFragment.Menu menu1 = new Nim_SessionListFragment.Menu();
        menu1.name = "扫一扫";
        menu1.icon = R.mipmap.icon_add3;
        menu1.id = 1;
        menus.add(menu1);

        Nim_SessionListFragment.Menu menu2 = new Nim_SessionListFragment.Menu();
        menu2.name = "创建患者";
        menu2.icon = R.mipmap.icon_add0;
        menu2.id = 2;
        menus.add(menu2);


    }

    private PopupWindow popupWindow;
    private View view;
    private ListView lv_group;

    /**
     * The popup, its list and the menu are built only on the first call and reused afterwards. The
     * focus, outside-touch, background, dismiss and item listeners are set again on every call,
     * each replacing the one set before.
     */
    private void showPopupWindow(View parent) {
        if (popupWindow == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.populayout, null);
            lv_group = (ListView) view.findViewById(R.id.popu_list);
            initMenu();


            Nim_SessionListFragment.MenuAdapter menuAdapter = new Nim_SessionListFragment.MenuAdapter(getActivity(), menus);
            lv_group.setAdapter(menuAdapter);
            popupWindow = new PopupWindow(view,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set so that touches outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // The host window is dimmed to alpha 0.7 while the popup is open; the dismiss listener
        // puts it back to 1 whenever the popup closes for any reason.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);

        popupWindow.showAsDropDown(parent);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        lv_group.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                switch (menus.get(position).id) {
                    case 0:
                        // Opens the friend selector in FRIEND_PA mode; request code 310 is what
                        // onActivityResult matches to start the group message.
                        ContactSelectActivity.Option option = TeamHelper.getCreateContactSelectOption(null, 50);
                        option.type = ContactSelectActivity.ContactSelectType.FRIEND_PA;

                        Intent intent = new Intent();
                        intent.putExtra("EXTRA_DATA", option);
                        intent.setClass(getActivity(), ContactSelectActivity.class);
                        startActivityForResult(intent, 310);
                        break;
                    case 1:
                        startActivity(new Intent(getActivity(), CaptureActivity.class));
                        break;
                    case 2:
                        // A new patient is only created after the confirmation dialog reports OK;
                        // a cancel does nothing beyond closing the popup below.
                        new DialogRegForPa().getDialog(getActivity(), new DialogRegForPa.DialogListener() {
                            @Override
                            public void onClick(boolean isOk) {
                                if (isOk) {
                                    startActivity(new Intent(getActivity(), CreateResidentActivity.class));//手动添加居民
                                }
                            }
                        });
                        break;

                    default:
                        break;
                }

                // Runs after every item, including unknown ids, so the popup always closes after a
                // tap.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        Log.e("NIM", "resultCode=" + resultCode + " requestCode=" + requestCode);
        if (resultCode == Activity.RESULT_OK) {
            final ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
            if (requestCode == 310) {
                // 第一个选中的联系人作为会话对象，其余作为群发成员
                String to = selected.get(0);
                selected.remove(0);
                // The static members and title are assigned before startP2PSession is called and
                // stay set after this method returns.
                P2PMessageActivity.members = selected;
                P2PMessageActivity.title = "群发消息";

                NimUIKit.startP2PSession(getActivity(), to);


            }
        }
    }


    @Override
    public void refreshCon() {
        super.refreshCon();

        MyUserInfoCache.getInstance().getAllFriendsFromServerrefresh();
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
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AddContactActivity.class));
            }
        });
        //这个地方设置为空
        contactList = new ArrayList<>();


        // Logs the serialized contact list, which at this point is the freshly created empty list
        // and serializes as "[]".
        String json = new Gson().toJson(contactList);
        Log.e("setUpView", "" + json);
        contactListLayout.init(contactList);
        super.setUpView();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // username and userid are both read from the row's id, so the chooser events carry
                // the same value twice.
                final String username = ((MyUserInfo) listView.getItemAtPosition(position)).id;
                String userid = ((MyUserInfo) listView.getItemAtPosition(position)).id;

                Log.e("setOnItemClickListener", "username=" + username);
                // Precedence is chooser first, then referral, then profile. A tap with both flags
                // set is handled as a choice and never as a referral.
                if (statue_chose_task) {
                    String nick = "";
                    // nick stays an empty string when the account is not in the cache, and the
                    // events are still posted.
                    if (MyUserInfoCache.getInstance().getUserInfo(username) != null) {
                        nick = MyUserInfoCache.getInstance().getUserInfo(username).name;

                    }
                    // The activity is finished before the events are posted; both events carry the
                    // same nick and ids.
                    getActivity().finish();
                    EventBus.getDefault().post(new ContactChoseEvent(nick, username, userid));
                    EventBus.getDefault().post(new MedicationEvent(nick, username, userid));
                } else if (statue_intro) {
                    // A referral is refused for the user being referred and for any row whose id
                    // differs from its fid. Otherwise the whole row is returned as JSON under
                    // "json" with RESULT_OK.
                    if (username.equals(toBeProcessUsername)) {
                        Toast.makeText(getActivity(), "不能转诊该人！", Toast.LENGTH_LONG).show();
                    } else {
                        MyUserInfo user = (MyUserInfo) listView.getItemAtPosition(position);
                        if (!user.id.equals(user.fid)) {
                            Toast.makeText(getActivity(), "不支持转诊子账号！", Toast.LENGTH_LONG).show();
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("json", new Gson().toJson(user));
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }
                    }
                } else {
                    UserOtherProfileActivity.Launchnew(getActivity(), username, true, false, false);
                }

            }
        });
        // Shows the family-number row; both views are looked up in the fragment's own view.
        ll_familyNum = (LinearLayout) getView().findViewById(R.id.ease_fragment_contactlist_new_ll_familynum);
        tv_familyNum = (TextView) getView().findViewById(R.id.ease_fragment_contactlist_new_tv_familynum);
        ll_familyNum.setVisibility(View.VISIBLE);

        registerObserver(true);
    }

    @Override
    public void onDestroy() {
        // Removes both the EventBus subscription and the data observers, so no refresh reaches
        // this fragment after it is destroyed.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        registerObserver(false);
    }

    /**
     * Creates the dialog once and then reuses it; the outside-touch cancel setting and the message
     * are applied again on each show.
     */
    private void getPd() {
        if (pd == null) {
            pd = new ProgressDialog(getActivity());
        }
        pd.setCanceledOnTouchOutside(true);
        pd.setMessage("正在与服务器通讯！");
        pd.show();
    }

    private void disPd() {
        if (pd != null)
            pd.dismiss();
    }


    /**
     * Type 1 toggles the row at event.position through toggleUser. Types 2 and 3 both open the
     * family-doctor signing screen for event.username, and any other type is ignored.
     */
    public void onEvent(ItemChoseEvent event) {
        if (event.type == 1) {
            LogUtil.e("item:" + event.type, "position=" + event.position);
            toggleUser(event.position);
        }
        if (event.type == 2) {
            FamilyDoc_Sign_Demo.Launch(getActivity(), event.username);
            LogUtil.e("item:" + event.type, "position=" + event.position);
        }
        if (event.type == 3) {
            FamilyDoc_Sign_Demo.Launch(getActivity(), event.username);
            LogUtil.e("item:" + event.type, "position=" + event.position);
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        disPd();
    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }


    @Override
    public boolean onContextItemSelected(MenuItem item) {
        boolean res = true;

        if (item.getItemId() == R.id.delete_contact) {
            try {
                deleteContact(toBeProcessUser);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (item.getItemId() == R.id.intro_to_doc) {
                statue_intro = true;
                Toast.makeText(getActivity(), "请选择一位患者！", Toast.LENGTH_LONG).show();
            }
            res = super.onContextItemSelected(item);
        }
        return res;
    }


    public void deleteContact(final MyUserInfo tobeDeleteUser) {

    }


    /**
     * One flag drives both observers: UserInfoHelper gets separate register and unregister calls,
     * while the friend cache receives the flag directly.
     */
    private void registerObserver(boolean register) {
        if (register) {
            UserInfoHelper.registerObserver(userInfoObserver);
        } else {
            UserInfoHelper.unregisterObserver(userInfoObserver);
        }
        MyUserInfoCache.getInstance().registerFriendDataChangedObserver(friendDataChangedObserver, register);
    }

    /**
     * 设置headerItem点击事件
     */
    protected class HeaderItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                default:
                    break;
            }
        }
    }


}
