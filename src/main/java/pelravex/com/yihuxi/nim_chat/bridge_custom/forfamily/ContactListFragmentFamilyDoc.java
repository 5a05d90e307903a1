/*
 * Shows a doctor's list of signed patients, fetched from the server, and lets a row click do one
 * of three things, chosen from the fragment arguments read in initView: pick a contact and post a
 * ContactChoseEvent, return a patient for referral as a JSON result, or open the patient's
 * profile. getAllFriendsFromServer posts doctorId and the current chat account, then fills the
 * static friendsaccounts set and account2UserMap map. It also gives each patient an initialLetter
 * before calling getContactList. The static helpers at the end read that shared state, so their
 * results depend on the most recent fetch and on the static doctorId. The list redraws on resume,
 * on a page-2 RefreshEvent and on user or friend change callbacks. getAllFriendsFromServer uses
 * the progressDialog created in initView, so it must run after initView.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forfamily;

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
import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.HanziToPinyin;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.an_yihuxibridge.res_users;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import okhttp3.Call;

import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.event.ItemChoseEvent;
import pelravex.com.yihuxi.event.RefreshEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modelzxing.activity.CaptureActivity;
import pelravex.com.yihuxi.module_familydoc.FamilyDoc_Sign_Demo;
import pelravex.com.yihuxi.modulepinggu.xindian.utils.LogUtil;
import pelravex.com.yihuxi.moudleaccount.CreateResidentActivity;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forbase.ContactItemView;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup.DialogRegForPa;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;
import pelravex.com.yihuxi.tabs.Nim_SessionListFragment;

/**
 * Works on fields and methods it inherits, such as listView, contentContainer, contactList,
 * contactListLayout, expMap, showqianyue, toBeProcessUser and getContactList, and adds server
 * loading, click routing and event handling on top of them.
 */
public class ContactListFragmentFamilyDoc extends EaseContactListFragmentFamilyDoc {

    private static final String TAG = ContactListFragmentFamilyDoc.class.getSimpleName();
    /**
     * Static, so every instance and the static helpers share the value set by the last initView;
     * it is sent as a request parameter and compared against each patient's doctorId in
     * getSingedPaOfMyFriend.
     */
    public static String doctorId;
    /**
     * Becomes true when a "touser" argument is given or when the intro_to_doc context item is
     * chosen; while true, a row click returns that row as a referral result instead of opening the
     * profile.
     */
    private boolean statue_intro = false;
    /**
     * Read from the "forchose" argument, which is false when absent; when true it takes priority
     * over statue_intro in the row click handler.
     */
    private boolean statue_chose_task = false;
    /**
     * Created in initView, shown at the start of each server fetch, and dismissed on error, on
     * success and again in the response's finally block.
     */
    ProgressDialog progressDialog;


    /**
     * Static and shared: it is cleared when each fetch starts and refilled from the response
     * without the current account; the copy-on-write set lets getSingedPaOfMyFriend iterate while
     * a response rewrites it, and it keeps insertion order, which is the response order.
     */
    public static Set<String> friendsaccounts = new CopyOnWriteArraySet<>();
    /**
     * Static and shared; responses only add or replace entries by id, including child users under
     * their own ids, so entries from earlier responses remain.
     */
    public static Map<String, MyUserInfo> account2UserMap = new ConcurrentHashMap<>();
    /**
     * Appended to contentContainer in initView.
     */
    private View loadingView;
    //popupwindow
    private ListView lv_group;
    /**
     * Built by initMenu the first time the popup is shown; each entry's id picks the action in the
     * popup's item click switch.
     */
    private List<Nim_SessionListFragment.Menu> menus;
    /**
     * Created on the first showPopupWindow call and reused afterwards.
     */
    private PopupWindow popupWindow;
    private View view;
    private RelativeLayout left_layout;
    private RelativeLayout right_layout;
    private TextView tv_title;
    private SegmentedGroup segmentedGroup;

    private ContactItemView applicationItem;

    /**
     * Needs the fragment's view to exist, because every lookup goes through getView(). The back
     * area finishes the host activity.
     */
    private void initSeg() {
        tv_title = (TextView) getView().findViewById(R.id.tx_title);
        tv_title.setText("已签约患者");
        left_layout = (RelativeLayout) getView().findViewById(com.bigkoo.pickerview.R.id.left);
        right_layout = (RelativeLayout) getView().findViewById(com.bigkoo.pickerview.R.id.right);
        right_layout.setVisibility(View.GONE);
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
                // Both segment buttons clear expMap and refresh; they differ only in the value
                // given to showqianyue, so no state from the other segment carries into the
                // redrawn list.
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


    /**
     * Registers with EventBus only when not yet registered, because registering the same
     * subscriber twice throws; onDestroy undoes this. getArguments() must be non-null here.
     */
    @Override
    protected void initView() {
        super.initView();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        progressDialog = new ProgressDialog(getActivity());


        String cache = getArguments().getString("touser");
        doctorId = getArguments().getString("doctorId");
        // With a "touser" id the fragment starts in referral mode; the cached user's id is read
        // directly, so the cache has to hold that user.
        if (!TextUtils.isEmpty(cache)) {
            statue_intro = true;
            toBeProcessUser = MyUserInfoCache.getInstance().getUserInfo(cache);
            toBeProcessUsername = toBeProcessUser.id;
        }

        statue_chose_task = getArguments().getBoolean("forchose");

        // 添加headerView
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.em_contacts_header, null);
        // The listener is attached to all four header items, and two of them are hidden further
        // down.
        HeaderItemClickListener clickListener = new HeaderItemClickListener();
        applicationItem = (ContactItemView) headerView.findViewById(R.id.application_item);
        applicationItem.setOnClickListener(clickListener);
        headerView.findViewById(R.id.group_item).setOnClickListener(clickListener);
        headerView.findViewById(R.id.chat_room_item).setOnClickListener(clickListener);
        headerView.findViewById(R.id.robot_item).setOnClickListener(clickListener);
        // The header takes list position 0, so the row indices passed to the item click include
        // it.
        listView.addHeaderView(headerView);
        initSeg();
        headerView.findViewById(R.id.group_item).setVisibility(View.GONE);
        huanzhe.setVisibility(View.GONE);

        // Added after the list setup so it sits last in contentContainer.
        loadingView = LayoutInflater.from(getActivity()).inflate(R.layout.em_layout_loading_data, null);
        contentContainer.addView(loadingView);
    }

    protected class HeaderItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                default:
                    break;
            }
        }

    }

    /**
     * Only RefreshEvents for page 2 redraw this list; events for other pages are ignored.
     */
    public void onEvent(RefreshEvent event) {
        if (event.page == 2) {
            refresh();
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment redraws the list; this does not start a new server fetch,
        // which only refreshCon and setUpView do.
        refresh();
    }

    /**
     * Creates three entries with ids 0, 1 and 2, matching the three cases in showPopupWindow's
     * item click switch.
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

    /**
     * 显示PopupWindow
     */
    private void showPopupWindow(View v) {
        // The window and adapter are built once; later calls only reapply the settings below, show
        // the window again and replace the item listener.
        if (popupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.populayout, null);
            lv_group = (ListView) view.findViewById(R.id.popu_list);
            initMenu();
            Nim_SessionListFragment.MenuAdapter MenuAdapter1 = new Nim_SessionListFragment.MenuAdapter(getActivity(), menus);
            lv_group.setAdapter(MenuAdapter1);

            popupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, true);
        }

        //控制PopupWindow是否可以获得焦点
        popupWindow.setFocusable(true);
        //设置popupWindow外部区域是否可以点击,
        popupWindow.setOutsideTouchable(true);
        //设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置popupWindow成透明
        //透明度最低为0，表示完全透明，最高为1，表示完全不透明
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the host window to 70% opacity while the popup is open; the dismiss listener sets
        // it back to fully opaque.
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        //设置PopupWindow相对于v的显示位置
        popupWindow.showAsDropDown(v);

        //当PopupWindow消失时，屏幕恢复不透明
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
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Case 0 opens ContactSelectActivity in FRIEND_PA mode with request code 310,
                // which onActivityResult handles. Case 1 opens the scanner. Case 2 opens
                // CreateResidentActivity only after the dialog is confirmed.
                switch (menus.get(i).id) {
                    case 0:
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
                        new DialogRegForPa().getDialog(getActivity(), new DialogRegForPa.DialogListener() {
                            @Override
                            public void onClick(boolean isconfirm) {
                                if (isconfirm) {
                                    startActivity(new Intent(getActivity(), CreateResidentActivity.class));
                                }
                            }
                        });
                        break;
                }

                // Dismissing after any item also runs the dismiss listener, which restores the
                // window's opacity.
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
        // Assumes data and a non-empty RESULT_DATA list on RESULT_OK; an empty list would make
        // get(0) throw.
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
            if (requestCode == 310) {
                // The first selected account becomes the chat target and the rest become the
                // group-send members. For example, selected [a, b, c] opens a session with a, with
                // members [b, c]; the static fields must be set before the session starts.
                String to = selected.get(0);
                selected.remove(0);
                P2PMessageActivity.members = selected;
                P2PMessageActivity.title = "群发消息";
                NimUIKit.startP2PSession(getActivity(), to);
            }
        }
    }

    /**
     * Unlike refresh, this also starts a new server fetch after the base class work.
     */
    @Override
    public void refreshCon() {
        super.refreshCon();
        getAllFriendsFromServer();
    }

    @Override
    protected void setUpView() {


        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        titleBar.setRightLayoutVisibility(View.GONE);
        titleBar.setLeftImageResource(com.netease.nim.uikit.R.mipmap.title_icon1);

        // Replaces contactList with an empty list before the fetch; the request finishes
        // asynchronously, so the list is still empty when it is logged and passed to init.
        contactList = new ArrayList<MyUserInfo>();

        getAllFriendsFromServer();
        String json = new Gson().toJson(contactList);
        Log.e("setUpView", "" + json);
        contactListLayout.init(contactList);
        super.setUpView();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Both values come from the same id field.
                String username = ((MyUserInfo) listView.getItemAtPosition(arg2)).id;
                String userid = ((MyUserInfo) listView.getItemAtPosition(arg2)).id;
                Log.e("setOnItemClickListener", "username=" + username);


                // Priority: choose mode first, then referral mode, then opening the profile.
                if (statue_chose_task) {
                    String nick = "";
                    // nick stays "" when the user is not in MyUserInfoCache. The event is posted
                    // right after finish(), which only schedules closing the activity.
                    if (MyUserInfoCache.getInstance().getUserInfo(username) != null) {
                        nick = MyUserInfoCache.getInstance().getUserInfo(username).name;
                    }
                    getActivity().finish();
                    EventBus.getDefault().post(new ContactChoseEvent(nick, username, userid));
                } else {
                    if (statue_intro) {
                        // Refuses to refer the user being processed to themselves.
                        if (username.equals(toBeProcessUsername)) {
                            Toast.makeText(getActivity(), "不能转诊该人！", Toast.LENGTH_LONG).show();
                        } else {
                            //转诊
                            MyUserInfo user = (MyUserInfo) listView.getItemAtPosition(arg2);
                            // A row whose id differs from its fid is treated as a child account
                            // and rejected; otherwise the whole user is serialized with Gson under
                            // "json" and returned with RESULT_OK.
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
                        UserOtherProfileActivity.Launchnew(getActivity(), username, true, false, true);
                    }
                }


            }
        });


        ll_familyNum = (LinearLayout) getView().findViewById(R.id.ease_fragment_contactlist_new_ll_familynum);
        tv_familyNum = (TextView) getView().findViewById(R.id.ease_fragment_contactlist_new_tv_familynum);

        // Paired with registerObserver(false) in onDestroy.
        registerObserver(true);
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus and from both observer sources, so no callback reaches this
        // fragment after it is destroyed.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        registerObserver(false);
    }

    /**
     * A second dialog, separate from progressDialog; only getPd shows it and disPd hides it, and
     * refresh calls disPd.
     */
    protected ProgressDialog pd = null;

    /**
     * Reuses one dialog instance; each call resets its message and shows it again.
     */
    private void getPd() {
        if (pd == null) {
            pd = new ProgressDialog(getActivity());
        }
        pd.setCanceledOnTouchOutside(true);
        pd.setMessage("正在与服务器通讯！");
        pd.show();

    }

    /**
     * Does nothing when pd was never created.
     */
    private void disPd() {
        if (pd != null) {
            pd.dismiss();
        }
    }

    /**
     * Type 1 toggles the row at event.position; types 2 and 3 both open FamilyDoc_Sign_Demo for
     * event.username; other types are ignored.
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
        // Every redraw also closes pd if it was shown.
        super.refresh();
        disPd();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Delete always counts as handled, even when deleteContact throws, because the exception
        // is caught first. Choosing intro_to_doc only switches on referral mode and prompts for a
        // patient, and the result then comes from the base class.
        boolean isresolved = false;
        if (item.getItemId() == R.id.delete_contact) {
            try {
                deleteContact(toBeProcessUser);

            } catch (Exception e) {
                e.printStackTrace();
            }
            isresolved = true;
        } else if (item.getItemId() == R.id.intro_to_doc) {
            statue_intro = true;
            Toast.makeText(getActivity(), "请选择一位患者！", Toast.LENGTH_LONG).show();
        }
        return isresolved || super.onContextItemSelected(item);
    }

    public void deleteContact(final MyUserInfo tobeDeleteUser) {

    }


    /**
     * 好友信息变动监听器
     */
    MyUserInfoCache.FriendDataChangedObserver friendDataChangedObserver = new MyUserInfoCache.FriendDataChangedObserver() {

        // Each of the four callbacks ignores the account list and redraws the whole list.
        @Override
        public void onAddedOrUpdatedFriends(List<String> account) {
            refresh();
        }

        @Override
        public void onDeletedFriends(List<String> account) {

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

    private UserInfoObservable.UserInfoObserver userInfoObserver = new UserInfoObservable.UserInfoObserver() {
        @Override
        public void onUserInfoChanged(List<String> accounts) {
            refresh();
        }
    };

    /**
     * The same flag registers or unregisters both the user info observer and the friend data
     * observer.
     */
    private void registerObserver(boolean register) {
        if (register) {
            UserInfoHelper.registerObserver(userInfoObserver);
        } else {
            UserInfoHelper.unregisterObserver(userInfoObserver);
        }
        MyUserInfoCache.getInstance().registerFriendDataChangedObserver(friendDataChangedObserver, register);
    }


    public void getAllFriendsFromServer() {
        // The set is emptied before the request, so until a successful response arrives,
        // getSingedPaOfMyFriend returns an empty list.
        friendsaccounts.clear();

        Log.e("getAllFriendsFromServer", NimUIKit.getAccount() + " " + friendsaccounts.size());

        progressDialog.show();

        // doctorId is the static value from the arguments; remarkDoctorId is the logged-in chat
        // account.
        MyOkHttpUtils.post().url(ApiService.startUrl + "/phms/acc/patient/list/doctor-id")
                .addParams("doctorId", doctorId)
                .addParams("remarkDoctorId", NimUIKit.getAccount()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();

                        }
                    }

                    @Override
                    public void onResponse(final String response, int id) {


                        Log.e("getAllFriendsFromServer", response);

                        try {
                            res_users rusers = new Gson().fromJson(response, res_users.class);

                            if (rusers != null) {
                                // On a success value other than "0", nothing is rebuilt.
                                // friendsaccounts stays empty because
                                // it was cleared when the request began.
                                if (rusers.success.equals("0")) {


                                    // Cleared again so that the set holds only the ids from this
                                    // response.
                                    friendsaccounts.clear();
                                    for (int i = 0; i < rusers.data.size(); i++) {
                                        // Skips the current account. For example, ids [me, p1, p1]
                                        // leave the set as {p1}.
                                        if (!friendsaccounts.contains(rusers.data.get(i).id) && !rusers.data.get(i).id.equals(NimUIKit.getAccount())) {
                                            friendsaccounts.add(rusers.data.get(i).id);
                                        }
                                        // A non-empty idcard is copied into identityCard; an empty
                                        // one leaves identityCard as it was.
                                        if (!TextUtils.isEmpty(rusers.data.get(i).idcard)) {
                                            rusers.data.get(i).identityCard = rusers.data.get(i).idcard;
                                        }
                                        String headerName;
                                        // Falls back to the id when the name is empty; otherwise
                                        // the trimmed name is used.
                                        if (TextUtils.isEmpty(rusers.data.get(i).name)) {
                                            headerName = rusers.data.get(i).id;
                                        } else {
                                            headerName = rusers.data.get(i).name.trim();
                                        }

                                        // The key is the patient's trimmed name, or the id when
                                        // the name is empty; a leading digit sorts the entry under
                                        // "#" without a pinyin lookup. A key whose first letter
                                        // cannot be read this way is also sorted under "#".
                                        try {
                                        // Worked case: a name of only spaces passes the isEmpty
                                        // check but trims to "", so charAt(0) throws and the catch
                                        // below assigns "#". A pinyin target starting with "w"
                                        // gives "W", since its lowercase form is within a to z.
                                        if (Character.isDigit(headerName.charAt(0))) {
                                            rusers.data.get(i).initialLetter = "#";
                                        } else {
                                            rusers.data.get(i).initialLetter = ((HanziToPinyin.Token) HanziToPinyin.getInstance().get(headerName.substring(0, 1)).get(0)).target.substring(0, 1).toUpperCase();
                                            char header = rusers.data.get(i).initialLetter.toLowerCase().charAt(0);
                                            if (header < 'a' || header > 'z') {
                                                rusers.data.get(i).initialLetter = "#";
                                            }
                                        }
                                        } catch (Exception e) {
                                            rusers.data.get(i).initialLetter = "#";
                                        }

                                        // The current account never enters the map. Child users
                                        // are stored under their own ids, and their identityCard
                                        // is copied after the put on the same object, so the map
                                        // entry also sees the copy. No initialLetter is assigned
                                        // to child users here.
                                        if (!rusers.data.get(i).id.equals(NimUIKit.getAccount())) {
                                            account2UserMap.put(rusers.data.get(i).id, rusers.data.get(i));
                                            //子账号
                                            if (rusers.data.get(i).childUsers != null) {
                                                for (int x = 0; x < rusers.data.get(i).childUsers.size(); x++) {
                                                    account2UserMap.put(rusers.data.get(i).childUsers.get(x).id, rusers.data.get(i).childUsers.get(x));

                                                    if (!TextUtils.isEmpty(rusers.data.get(i).childUsers.get(x).idcard)) {
                                                        rusers.data.get(i).childUsers.get(x).identityCard = rusers.data.get(i).childUsers.get(x).idcard;
                                                    }
                                                }
                                            }

                                        }

                                    }


                                    // Runs only after both collections are filled from this
                                    // response.
                                    getContactList();

                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();

                                    }


                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Also dismisses the dialog on parse errors, on a success value other
                            // than "0" and on a null parse result.
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }
                });


    }

    /**
     * Returns the users from friendsaccounts whose map entry has a non-empty doctorId equal to the
     * static doctorId, leaving out one fixed account. The result follows the set's order and
     * reflects only the last completed fetch.
     */
    public static List<MyUserInfo> getSingedPaOfMyFriend() {


        List<MyUserInfo> users = new ArrayList<>();
        List<String> unknownAccounts = new ArrayList<>();

        String json1 = new Gson().toJson(friendsaccounts);
        Log.e("getSingedPaOfMyFriend1", "" + json1);

        for (String account : friendsaccounts) {
            if (hasUser(account) && !TextUtils.isEmpty(getUserInfo(account).doctorId) && TextUtils.equals(getUserInfo(account).doctorId, doctorId) && !account.equals("yjxm10001")) {
                users.add(getUserInfo(account));
            } else {
                unknownAccounts.add(account);
            }
        }
        String json = new Gson().toJson(users);
        Log.e("getSingedPaOfMyFriend", "" + json);

        return users;

    }

    /**
     * Returns false for a null or empty account; otherwise the result is just whether the shared
     * map holds the id.
     */
    public static boolean hasUser(String account) {
        if (TextUtils.isEmpty(account) || account2UserMap == null) {
            com.netease.nim.uikit.common.util.log.LogUtil.e("USER_CACHE", "hasUser null, account=" + account + ", account2UserMap=" + account2UserMap);
            return false;
        }

        return account2UserMap.containsKey(account);
    }

    /**
     * Returns null for a null or empty account or for an id not in the map; each call also logs
     * the map size.
     */
    public static MyUserInfo getUserInfo(String account) {
        if (TextUtils.isEmpty(account) || account2UserMap == null) {
            Log.e("USER_CACHE", "getUserInfo null, account=" + account + ", account2UserMap=" + account2UserMap);
            return null;
        }
        Log.e("USER_CACHE", "getUserInfo: " + account2UserMap.size());
        return account2UserMap.get(account);
    }

    /**
     * Returns the shared set itself, not a copy, so callers see later fetches and can change it.
     */
    public static Set<String> getFriendsaccounts() {
        return friendsaccounts;
    }

    /**
     * Returns the shared map itself, not a copy, so changes made through it affect every reader.
     */
    public static Map<String, MyUserInfo> getAccount2UserMap() {
        return account2UserMap;
    }


}
