package pelravex.com.yihuxi.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.ClientType;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import pelravex.com.yihuxi.DemoCache;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modelzxing.activity.CaptureActivity;
import pelravex.com.yihuxi.module_move.MoveChoseActivity;
import pelravex.com.yihuxi.modulechat.ui.AddContactActivity;
import pelravex.com.yihuxi.modulechat.ui.AddHuanZheActivity;
import pelravex.com.yihuxi.moduledoctorteam.ChangeDocTeamActivty;
import pelravex.com.yihuxi.moduledoctorteam.DoctorTeamActivity;
import pelravex.com.yihuxi.moudleaccount.LoginActivityMy;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;
import pelravex.com.yihuxi.moudledoctor.CheckCount;
import pelravex.com.yihuxi.moudledoctor.CheckPinKunActivity;
import pelravex.com.yihuxi.moudledoctor.FocuActivity;
import pelravex.com.yihuxi.moudledoctor.SignCount;
import pelravex.com.yihuxi.modle_jumindangan.UploadIntro;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forbase.ContactItemView;
import pelravex.com.yihuxi.nim_chat.bridge_custom.friendnoti.FriendMsgHis;
import pelravex.com.yihuxi.nim_chat.bridge_custom.friendnoti.NotiHelper;
import pelravex.com.yihuxi.nim_chat.config.preference.Preferences;
import pelravex.com.yihuxi.nim_chat.login.LogoutHelper;
import pelravex.com.yihuxi.nim_chat.main.activity.MultiportActivity;
import pelravex.com.yihuxi.nim_chat.main.reminder.ReminderManager;
import pelravex.com.yihuxi.nim_chat.session.SessionHelper;
import pelravex.com.yihuxi.nim_chat.session.extension.GuessAttachment;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientDisAttachment;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientIntroAttachment;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientMoveAttachement;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientPrescAttachment;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientQueAttachment;
import pelravex.com.yihuxi.nim_chat.session.extension.PatitentKnoAttachment;
import pelravex.com.yihuxi.nim_chat.session.extension.RTSAttachment;
import pelravex.com.yihuxi.nim_chat.session.extension.SnapChatAttachment;
import pelravex.com.yihuxi.nim_chat.session.extension.StickerAttachment;
import pelravex.com.yihuxi.nim_chat.team.TeamCreateHelper;
import pelravex.com.yihuxi.response.res_query_teamid;

public class Nim_SessionListFragment extends TFragment {
    protected boolean isDocView;



    private boolean loaded = false;
    private View notifyBar;
    private View multiportBar;
    private TextView notifyBarText;
    private RecentContactsFragment fragment;
    private View view;
    private PopupWindow popupWindow;
    private ListView lv_group;
    private List<Menu> menus;
    protected EaseTitleBar titleBar;
    private ContactItemView conlist;
    private ContactItemView applicationItem;
    private ContactItemView docTeam;  //医生团队
    private List<OnlineClient> onlineClients;
    private NotiHelper.FriendMsgObserver observer = new NotiHelper.FriendMsgObserver() {
        @Override
        public void onNewAddMsg() {
            if (MyPreferenceManager.getInstance().getBooleanCache("KEY_NEW_SYSMSG_DOC")
                    || MyPreferenceManager.getInstance().getBooleanCache("KEY_NEW_SYSMSG_NODOC") ) {
                applicationItem.showUnreadMsgView();
            }

        }

        @Override
        public void onNewAddAgree() {
            if (MyPreferenceManager.getInstance().getBooleanCache("KEY_NEW_SYSMSG_DOC")
                    || MyPreferenceManager.getInstance().getBooleanCache("KEY_NEW_SYSMSG_NODOC") ) {
                applicationItem.showUnreadMsgView();
            }
        }

        @Override
        public void onNewAddRe() {
            if (MyPreferenceManager.getInstance().getBooleanCache("KEY_NEW_SYSMSG_DOC")
                    || MyPreferenceManager.getInstance().getBooleanCache("KEY_NEW_SYSMSG_NODOC") ) {
                applicationItem.showUnreadMsgView();
            }
        }

        @Override
        public void onDeleteByOther() {

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        onInit();
        return inflater.inflate(R.layout.nim_sessionfragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadCustom();
        findViews();
        addRecentContactsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        registerObservers(false);
        super.onDestroy();
    }

    protected void onInit() {
        registerObservers(true);
    }

    private void registerObservers(boolean register) {
        NIMClient.getService(AuthServiceObserver.class).observeOtherClients(clientsObserver, register);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, register);
        NotiHelper.getInstance().registerFriendMsgObserver(observer,register);
    }


    private void loadCustom() {
        isDocView = getArguments().getBoolean("doc");
            titleBar= (EaseTitleBar) getView().findViewById(R.id.title_bar);
            titleBar.setRightLayoutVisibility(View.GONE);
            // the title bar opens the tab's menu (showPopupWindow), as the doctor list's does (ContactListFragment)
            titleBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopupWindow(titleBar);
                }
            });
            initHeaderView();
    }
    private void initHeaderView() {
        View HeaderView = getActivity().findViewById(R.id.session_headerlayout);
        conlist= (ContactItemView) HeaderView.findViewById(R.id.doc_my);
        applicationItem= (ContactItemView) HeaderView.findViewById(R.id.application_item);
        docTeam= (ContactItemView) HeaderView.findViewById(R.id.doc_team); //医生团队
            titleBar.setTitle( "消息");
            conlist.setVisibility(View.GONE);
            docTeam.setVisibility(View.GONE);
        conlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyCntacts.Launch(getActivity(),isDocView);
            }
        });
        applicationItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FriendMsgHis.Launch(getActivity(),isDocView);
                if (isDocView){
                    Log.e("Nim_SessionListFragment", "onClick: " );
                    MyPreferenceManager.getInstance().setBooleanCache("KEY_NEW_SYSMSG_DOC",false);
                    MyPreferenceManager.getInstance().setBooleanCache("KEY_NEW_SYSMSG_NODOC",false);
                }else if (!isDocView){
                    MyPreferenceManager.getInstance().setBooleanCache("KEY_NEW_SYSMSG_NODOC",false);
                }
                applicationItem.hideUnreadMsgView();
                ReminderManager.getInstance().updateSessionUnreadNumInPage(0,isDocView);
            }
        });
        docTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        Log.e("Nim_SessionListFragment", "initHeaderView1: " + MyPreferenceManager.getInstance().getBooleanCache("KEY_NEW_SYSMSG_DOC"));
        Log.e("Nim_SessionListFragment", "initHeaderView2: " + MyPreferenceManager.getInstance().getBooleanCache("KEY_NEW_SYSMSG_NODOC"));
        if (MyPreferenceManager.getInstance().getBooleanCache("KEY_NEW_SYSMSG_DOC")
                || MyPreferenceManager.getInstance().getBooleanCache("KEY_NEW_SYSMSG_NODOC")) {
            applicationItem.showUnreadMsgView();
        }
    }

    @Deprecated
    private void queryDoctorTeam() {
            OkHttpUtils
                    .getInstance()
                    .post()
                    .url(SystemConfig.BaseUrl+"/API/V2.1/selectDocTeamRecord")
                    .addParams("docEmchatId",NimUIKit.getAccount())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.e("selectDocTeamRecord", e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("selectDocTeamRecord",response);
                            res_query_teamid res=new Gson().fromJson(response,res_query_teamid.class);
                            if ("0".equals(res.getType())){
                                Log.e("tag", res.getResult().getIsHasDocTeamRecord()+"fddd");
                                if ("NO".equals(res.getResult().getIsHasDocTeamRecord())){
                                    startActivity(new Intent(getActivity(),ChangeDocTeamActivty.class).putExtra("flag","0"));
                                }else if ("YES".equals(res.getResult().getIsHasDocTeamRecord())){
                                    startActivity(new Intent(getActivity(),DoctorTeamActivity.class)
                                            .putExtra("teamId",res.getResult().getTeamId())
                                            .putExtra("hosptalName",res.getResult().getDocTeamName()));
                                }
                            }
                        }

                    });
    }

    private void findViews() {
        // 通知栏
        notifyBar = getView().findViewById(R.id.status_notify_bar);
        notifyBarText = (TextView) getView().findViewById(R.id.status_desc_label);
        notifyBar.setVisibility(View.GONE);

        // 多端登录
        multiportBar = getView().findViewById(R.id.multiport_notify_bar);
        multiportBar.setVisibility(View.GONE);
        multiportBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultiportActivity.startActivity(getActivity(), onlineClients);
            }
        });

        notifyBarText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (notifyBarText.getText().equals("当前网络不可用")) {
                    startActivity(new Intent(Settings.ACTION_SETTINGS));
                }
            }
        });
    }

    Observer<StatusCode> userStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            if (!code.wontAutoLogin()) {
                if (code == StatusCode.NET_BROKEN) {
                    notifyBar.setVisibility(View.VISIBLE);
                    notifyBarText.setText(R.string.net_broken);
                } else if (code == StatusCode.UNLOGIN) {
                    notifyBar.setVisibility(View.VISIBLE);
                    notifyBarText.setText(R.string.nim_status_unlogin);
                } else if (code == StatusCode.CONNECTING) {
                    notifyBar.setVisibility(View.VISIBLE);
                    notifyBarText.setText(R.string.nim_status_connecting);
                } else if (code == StatusCode.LOGINING) {
                    notifyBar.setVisibility(View.VISIBLE);
                    notifyBarText.setText(R.string.nim_status_logining);
                } else {
                    notifyBar.setVisibility(View.GONE);
                }
            }
        }
    };

    Observer<List<OnlineClient>> clientsObserver = new Observer<List<OnlineClient>>() {
        @Override
        public void onEvent(List<OnlineClient> onlineClients) {
            Nim_SessionListFragment.this.onlineClients = onlineClients;
            if (onlineClients == null || onlineClients.size() == 0) {
                multiportBar.setVisibility(View.GONE);
            } else {
                multiportBar.setVisibility(View.VISIBLE);
                TextView status = (TextView) multiportBar.findViewById(R.id.multiport_desc_label);
                OnlineClient client = onlineClients.get(0);
                switch (client.getClientType()) {
                    case ClientType.Web:
                        status.setText(getString(R.string.multiport_logging) + getString(R.string.web_version));
                        break;
                    case ClientType.Windows:
                        status.setText(getString(R.string.multiport_logging) + getString(R.string.computer_version));
                        break;
                    case ClientType.Android:
                    case ClientType.iOS:
                        status.setText(getString(R.string.multiport_logging) + getString(R.string.mobile_version));
                        break;
                    default:
                        multiportBar.setVisibility(View.GONE);
                        break;
                }
            }
        }
    };

    private void getNewUserType(String content) {
        boolean ispa=content.contains("*patient");
        if (ispa && !isDocView){
            applicationItem.showUnreadMsgView();
        }
        if (!ispa&&isDocView){
            applicationItem.showUnreadMsgView();
        }
    }

    /**
     * 被踢出、断开连接
     */
    private void kickOut(StatusCode code) {
        Preferences.saveUserToken("");

        if (code == StatusCode.PWD_ERROR) {
            LogUtil.e("Auth", "user password error");
            Toast.makeText(getActivity(), R.string.login_failed, Toast.LENGTH_SHORT).show();
        } else {
            LogUtil.i("Auth", "Kicked!");
        }
        onLogout();
    }

    /**
     * 注销
     */
    private void onLogout() {
        LogoutHelper.logout();
        // 启动登录
       startActivity(new Intent(getActivity(), LoginActivityMy.class));
       getActivity().finish();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void addRecentContactsFragment() {
        fragment = new RecentContactsFragment();
        fragment.setContainerId(R.id.messages_fragment);
        fragment.setDocView(isDocView);

        getActivity().getSupportFragmentManager().beginTransaction().
                add(R.id.messages_fragment, fragment).commitAllowingStateLoss();

        fragment.setCallback(new RecentContactsCallback() {
            @Override
            public void onRecentContactsLoaded() {
            }

            @Override
            public void onUnreadCountChange(int unreadCount,boolean isdocview) {
                ReminderManager.getInstance().updateSessionUnreadNum(unreadCount);
                ReminderManager.getInstance().updateSessionUnreadNumInPage(unreadCount,isdocview);

            }

            @Override
            public void onItemClick(RecentContact recent) {
                switch (recent.getSessionType()) {
                    case P2P:
                        SessionHelper.startP2PSession(getActivity(), recent.getContactId());
                        break;
                    case Team:
                        SessionHelper.startTeamSession(getActivity(), recent.getContactId());
                        break;
                }
            }

            @Override
            public String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment) {
                // 设置自定义消息的摘要消息，展示在最近联系人列表的消息缩略栏上
                String digest = null;

                if (attachment instanceof GuessAttachment) {
                    GuessAttachment guess = (GuessAttachment) attachment;
                    digest = guess.getValue().getDesc();
                } else if (attachment instanceof RTSAttachment) {
                    digest = "[白板]";
                } else if (attachment instanceof StickerAttachment) {
                    digest = "[贴图]";
                }else if (attachment instanceof SnapChatAttachment){
                    digest = "[阅后即焚]";
                }else if (attachment instanceof PatientIntroAttachment){
                    digest = "[转诊患者]";
                }  else if (attachment instanceof PatitentKnoAttachment){
                    digest = "[患教资料]";
                }  else if (attachment instanceof PatientDisAttachment){
                    digest = "[患者讨论]";
                }  else if (attachment instanceof PatientQueAttachment){
                    digest = "[随访资料]";
                }  else if (attachment instanceof PatientPrescAttachment){
                    digest = "[用药任务]";
                }  else if (attachment instanceof PatientMoveAttachement){
                    digest = "[患者迁出]";
                }

                return digest;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                String msgId = recent.getRecentMessageId();
                List<String> uuids = new ArrayList<>(1);
                uuids.add(msgId);
                List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                if (msgs != null && !msgs.isEmpty()) {
                    IMMessage msg = msgs.get(0);
                    Map<String, Object> content = msg.getRemoteExtension();
                    if (content != null && !content.isEmpty()) {
                        return (String) content.get("content");
                    }
                }
                return null;
            }
        });
    }

    private void showPopupWindow(View parent) {


        //设置contentView
        if (popupWindow == null) {
            view = ((LayoutInflater) getActivity()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.populayout, null);
            lv_group = (ListView) view.findViewById(R.id.popu_list);
            initMenu();
            MenuAdapter MenuAdapter = new MenuAdapter(getActivity(), menus);
            lv_group.setAdapter(MenuAdapter);
            popupWindow = new PopupWindow(view,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, true);
        }
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.showAsDropDown(parent);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                //popupWindow隐藏时恢复屏幕正常透明度
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        lv_group.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                int id_pos = menus.get(position).id;
                switch (id_pos) {
                    case 0:
                        if (isDocView) {
                            startActivity(new Intent(getActivity(), AddContactActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), AddHuanZheActivity.class));
                        }

                        break;
                    case 1: // 发起群聊 进入通讯录，多选
                        if (isDocView) {
                            Log.e("Nim_SessionListFragment", "onItemClick: " );
                            ContactSelectActivity.Option option = TeamHelper.getCreateContactSelectOption(null, 50);
                            option.type = ContactSelectActivity.ContactSelectType.FRIEND_DOC;
                            Intent intent=new Intent();
                            intent.putExtra("EXTRA_DATA", option);
                            intent.setClass(getActivity(),ContactSelectActivity.class);
                            startActivityForResult(intent, 311);
                        } else {
                            ContactSelectActivity.Option option = TeamHelper.getCreateContactSelectOption(null, 50);
                            option.type = ContactSelectActivity.ContactSelectType.FRIEND_PA;
                            Intent intent=new Intent();
                            intent.putExtra("EXTRA_DATA", option);
                            intent.setClass(getActivity(),ContactSelectActivity.class);
                            startActivityForResult(intent, 310);

                        }
                        break;
                    case 2:
                        SignCount.Launch(getActivity());
                        break;
                    case 7:
                        MoveChoseActivity.Launch(getActivity(),false,"");
                        break;
                    case 3:
                        startActivity(new Intent(getActivity(), CaptureActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(getActivity(), CheckCount.class));
                        break;
                    case 5:
                        startActivity(new Intent(getActivity(), CheckPinKunActivity.class));
                        break;
                    case 6:
                        startActivity(new Intent(getActivity(), UploadIntro.class));
                        break;
                    case 8:
                        startActivity(new Intent(getActivity(), FocuActivity.class));
                        break;
                    default:
                        break;
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("NIM", "resultCode="+resultCode+" requestCode="+requestCode);
        if (resultCode == Activity.RESULT_OK) {
            final ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
            if(requestCode == 311) {
                if (selected == null || selected.isEmpty()) {
                    Toast.makeText(DemoCache.getContext(), "请选择至少一个联系人！", Toast.LENGTH_SHORT).show();
                }  else {
                    TeamCreateHelper.createNormalTeam(getActivity(), selected, true, new RequestCallback<CreateTeamResult>() {
                        @Override
                        public void onSuccess(CreateTeamResult createTeamResult) {


                        }

                        @Override
                        public void onFailed(int i) {
                        }

                        @Override
                        public void onException(Throwable throwable) {
                        }
                    });
                }
            }
            if (requestCode == 310) {

                String to = selected.get(0);
                selected.remove(0);

                  P2PMessageActivity.members=selected;
                  P2PMessageActivity.title="群发消息";
                  NimUIKit.startP2PSession(getActivity(), to);
            }
        }

    }
    private void initMenu() {
        menus = new ArrayList<>();
        Menu menu = new Menu();
        if (isDocView) {
            menu.name = "添加好友";
        } else {
            menu.name = "添加患者";
        }
        menu.icon = R.mipmap.icon_add0;
        menu.id = 0;
        menus.add(menu);

        menu = new Menu();
        if (isDocView) {
            menu.name = "发起群聊";
        } else {
            menu.name = "发送群消息";
        }
        menu.icon = R.mipmap.icon_add1;
        menu.id = 1;
        menus.add(menu);

        if (!isDocView){  //患者迁出
           Menu menu1 = new Menu();
            menu1.name = "患者迁出";
            menu1.icon = R.mipmap.icon_outof;
            menu1.id = 7;
            menus.add(menu1);
       }

        if (!isDocView) { //签约统计
            Menu menu1 = new Menu();
            menu1.name = "签约统计";
            menu1.icon = R.mipmap.icon_add4;
            menu1.id = 2;
            menus.add(menu1);
        }

        if (isDocView) { //扫一扫
           Menu menu1 = new Menu();
            menu1.name = "扫一扫";
            menu1.icon = R.mipmap.icon_add3;
            menu1.id = 3;
            menus.add(menu1);
       }

        if (!isDocView) { //异常统计
            Menu menu1 = new Menu();
            menu1.name = "异常统计";
            menu1.icon = R.mipmap.icon_abnorm;
            menu1.id = 4;
            menus.add(menu1);
        }

        if (!isDocView){ //贫困统计
           Menu menu1 = new Menu();
            menu1.name = "贫困统计";
            menu1.icon = R.mipmap.icon_poverty;
            menu1.id = 5;
           menus.add(menu1);
       }

        if (!isDocView){ //重点人群
            Menu menu1 = new Menu();
            menu1.name = "重点人群统计";
            menu1.icon = R.mipmap.icon_focu;
            menu1.id = 8;
            menus.add(menu1);
        }

        if (!isDocView) {  // 上传档案
            menu = new Menu();
            menu.name = "上传患者档案";
            menu.icon = R.mipmap.icon_upload1;
            menu.id = 6;
            menus.add(menu);
        }

    }


    public static class Menu {
        public String name;
        public int icon;
        public int id;
    }

    public static class MenuAdapter extends BaseAdapter {
        private List<Menu> menus;
        private Context context;

        public MenuAdapter(Context context, List<Menu> menus) {
            this.menus = menus;
            this.context = context;
        }

        @Override
        public int getCount() {
            return menus.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MenuHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.popuitem, null);
                holder = new MenuHolder();
                holder.textView = (TextView) convertView
                        .findViewById(R.id.text_popu);
                holder.imageView = (ImageView) convertView
                        .findViewById(R.id.img_popu);
                convertView.setTag(holder);
            } else {
                holder = (MenuHolder) convertView.getTag();
            }
            holder.textView.setText(menus.get(position).name);
            holder.imageView.setImageResource(menus.get(position).icon);
            return convertView;
        }

        class MenuHolder {
            public TextView textView;
            public ImageView imageView;
        }

    }
}
