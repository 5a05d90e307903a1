/*
 * Shows another account's profile, either a patient or a doctor, and offers the actions that fit
 * the current relationship: add or accept, message, call, delete, or cancel signing. The static
 * Launch helpers put flags into the intent, and onCreate copies them into fields. Each onResume
 * runs initListener, which fetches the profile from the remote cache; the fetch callback sets
 * familyEmchatID and isfriends and then calls updateUi and checkTip, which rely on those fields.
 * Button handlers post to the backend through OkHttp. EventBus events received while registered
 * save a remark (TipEvent) or hand the patient over to another contact (ContactChoseEvent).
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.DemoCache;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.event.TipEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_familydoc.MyFamilyDoc_package;
import pelravex.com.yihuxi.modulechat.menu.MenuIndicatorView;
import pelravex.com.yihuxi.modulechat.menu.MenuPageView;
import pelravex.com.yihuxi.modulechat.menu.Menu_patient;
import pelravex.com.yihuxi.modulechat.ui.TipActivity;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.modulepresc.PrescWithCalendarActivity;
import pelravex.com.yihuxi.moudleaccount.bean.ReasonBean;
import pelravex.com.yihuxi.moudledoctor.DocTimeActivity;
import pelravex.com.yihuxi.moudledoctor.FamilyAccountActivity;
import pelravex.com.yihuxi.moudledoctor.MyDeviceActivity;
import pelravex.com.yihuxi.moudledoctor.bean.DocTime;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.AddRemarkPostBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.FriendsDelet;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.RemarkBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.RemarkPostBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.friendnoti.CustonNoti;
import pelravex.com.yihuxi.nim_chat.session.SessionHelper;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientIntroAttachment;
import pelravex.com.yihuxi.widget.AutoNewLineLayout;

public class UserOtherProfileActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.user_head_avatar)
    CircleImageView avatar;
    @BindView(R.id.user_nickname)
    TextView txnick;
    @BindView(R.id.btn_add_con)
    Button btn_add;
    @BindView(R.id.btn_msg_con)
    Button btn_msg;
    @BindView(R.id.btn_call_phone)
    Button btnCallPhone;
    @BindView(R.id.ll_msg_phone)
    LinearLayout llMsgPhone;
    @BindView(R.id.btn_dele_con)
    Button btn_delete;
    @BindView(R.id.user_sex)
    TextView txsex;
    @BindView(R.id.user_age)
    TextView txuserage;
    @BindView(R.id.rl_user_time)
    RelativeLayout rltime;
    @BindView(R.id.tx_isdoc)
    TextView txisdoc;
    @BindView(R.id.user_hos)
    TextView txhos;
    @BindView(R.id.user_home)
    TextView txhome;
    @BindView(R.id.user_levle)
    TextView txlevle;
    @BindView(R.id.doc_time)
    TextView txtime;
    @BindView(R.id.lin_is_doc)
    LinearLayout lindoc;
    @BindView(R.id.lin_is_paient)
    LinearLayout linpa;
    @BindView(R.id.rl_age)
    RelativeLayout rlage;
    @BindView(R.id.rl_focusFollow)
    RelativeLayout rlfocusFollow;
    @BindView(R.id.rl_celiang)
    RelativeLayout rlceliang;
    @BindView(R.id.view_pager)
    MenuPageView pageView;
    @BindView(R.id.indicator_view)
    MenuIndicatorView indicatorView;
    @BindView(R.id.space)
    View space;
    @BindView(R.id.btn_un_qianyue)
    Button btn_unqian;
    /**
     * Account of the profile being shown. It is replaced by the "userId" result in
     * onActivityResult, and the next onResume then fetches the new account.
     */
    String username;
    /**
     * Chooses which dialog delefri shows. Cancelling the signing sets it to false.
     */
    boolean ismydoc = false;
    /**
     * Set to true by the fetch callbacks from the friend caches before updateUi reads it to pick
     * the visible buttons.
     */
    boolean isfriends = false;
    /**
     * True only when the user is a friend and familyEmchatID, taken from fid, differs from
     * username. updateUi then also shows the spacer view.
     */
    boolean isChildNum = false;
    /**
     * Copied from the "dic" extra. When true, the add button reads as accept and addfri calls the
     * accept endpoint directly.
     */
    boolean addfridic = false;
    /**
     * Chooses the doctor or patient layout and the fetch method. It comes from the intent and may
     * be forced true by the cache in initListener.
     */
    boolean isdoc = false;
    boolean isfamilydoc = false;
    /**
     * Id used for chat, friendship checks, adding and deleting. It is the fetched user's fid when
     * that is non-empty, else the user's id, and it stays null until a fetch succeeds.
     */
    String familyEmchatID;
    /**
     * Dictionary of follow reasons, loaded in initListener and passed to
     * SystemConfig.setfollowReason so it can render the type codes.
     */
    ReasonBean beanfollow;
    //是否来至12聊天窗口,12进行聊天的时候，需要关闭聊天窗口
    boolean lchat = false;
    /**
     * Weekly visiting schedule parsed from strjson. Index 0 is skipped when the text is built.
     */
    List<DocTime> doctims;
    /**
     * Decoded visiting-time JSON. An empty value means none, and goUserTime then shows a tip
     * instead of opening DocTimeActivity.
     */
    String strjson="";
    @BindView(R.id.tx_tip)
    TextView tip;
    @BindView(R.id.autolayout)
    AutoNewLineLayout autolayout;
    /**
     * Current remark text, read from the tip view just before TipActivity opens.
     */
    String usertip="";
    /**
     * Phone number from the last user fetch, used by callPhone. The doctor fetch never sets it,
     * and the doctor layout hides the call button.
     */
    String phone="";

    /**
     * Comma-separated focus-follow type codes built in updateUi. It is a field, so it must be
     * cleared before each rebuild.
     */
    String followReason = "";

    /**
     * Opens the profile for username. A userType of "YJJK_F_DOC" (a doctor) opens a doctor's
     * profile.
     */
    public static void Launch(Context from, String username, boolean lchat,String userType) {
        Intent intent = new Intent(from, UserOtherProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        bundle.putBoolean("lchat", lchat);
        bundle.putString("userType", userType);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    /**
     * The dic flag makes the add button accept the user directly. No userType is passed, so isdoc
     * defaults to false.
     */
    public static void Launch(Context from, String username, boolean lchat,boolean dic) {
        Intent intent = new Intent(from, UserOtherProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        bundle.putBoolean("lchat", lchat);
        bundle.putBoolean("dic", dic);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    /**
     * Passes no type flags, so the profile is treated as a patient unless the user cache marks the
     * account as a doctor.
     */
    public static void Launch(Context from, String username, boolean lchat) {
        Intent intent = new Intent(from, UserOtherProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        bundle.putBoolean("lchat", lchat);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }
    /**
     * Explicit isdoc overrides the userType default in onCreate, and isfamilydoc shows the
     * focus-follow row for non-friend patients.
     */
    public static void Launchnew(Context from, String username, boolean lchat,boolean isdoc,boolean isfamilydoc) {
        Intent intent = new Intent(from, UserOtherProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        bundle.putBoolean("lchat", lchat);
        bundle.putBoolean("isdoc", isdoc);
        bundle.putBoolean("isfamilydoc", isfamilydoc);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo_other);
        // Binding has to follow setContentView, because ButterKnife looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
//    注册 EventBus，onDestroy 时解除注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        addfridic = getIntent().getBooleanExtra("dic", false);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    // The click reads the username field when it fires, so it uses the value assigned a few lines
    // below, or a later one from onActivityResult.
    rlceliang.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BloodHistory.Launch(UserOtherProfileActivity.this,username);
        }
    });

        Intent intent = getIntent();
        username = intent.getStringExtra("username");
        // Defaults to true, so callers that omit lchat still get the chat window closed and
        // reopened in msgfri.
        lchat = intent.getBooleanExtra("lchat", true);
        // With no "isdoc" extra, a userType of "YJJK_F_DOC" sets the doctor flag. Any other
        // userType, or none, gives false.
        isdoc = intent.getBooleanExtra("isdoc", "YJJK_F_DOC".equals(intent.getStringExtra("userType")));
        isfamilydoc = intent.getBooleanExtra("isfamilydoc", false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the profile, friendship and remark are fetched again after
        // returning from another screen. Android calls onActivityResult before onResume, so a
        // changed username is fetched here.
        initListener();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initListener() {

        // The cache can only turn the doctor flag on, never off.
        if (MyUserInfoCache.getInstance().isUserDoc(username)) {
            isdoc = true;
        }
        // Doctors use the doctor endpoint. Patients use the user endpoint plus the follow-reason
        // dictionary, requested at the same time.
        if (isdoc) {
            asyncFetchDocInfo(username);
        } else {
            asyncFetchUserInfo(username);
            MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/sys/dict/info").addParams("type", "follow_reason").build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                }

                @Override
                public void onResponse(String response, int id) {
                    // Stored for updateUi. A network error leaves the previous value in place.
                    beanfollow = new Gson().fromJson(response, ReasonBean.class);
                }
            });
        }
    }


    /**
     * Loads the remarks this account keeps for the profile and shows the newest, taken as the last
     * list entry.
     */
    void checkTip() {
        String dname = NimUIKit.getAccount();
        String uname = username;
        RemarkPostBean remarkPostBean = new RemarkPostBean();
        remarkPostBean.setDoctorId(dname);
        remarkPostBean.setPatientId(uname);
        remarkPostBean.setType("1");
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/acc/remark/list")
                .content(new Gson().toJson(remarkPostBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.e("getPatientDescription", "" + response);
                        RemarkBean bean = new Gson().fromJson(response, RemarkBean.class);
                        // On success "0" with entries, the last content is shown. An empty list
                        // leaves the current text, and any other code clears it.
                        if (bean.getSuccess().equals("0")) {
                            if (bean.getData().size() > 0) {
                                tip.setText(bean.getData().get(bean.getData().size() - 1).getContent());
                            }
                        } else {
                            tip.setText("");
                        }
                    }
                });
    }

    /**
     * Called by EventBus for each TipEvent while registered. It saves event.tip as a remark and
     * shows it only after the server answers success "0".
     */
    public void onEvent(TipEvent event) {
        String dname = NimUIKit.getAccount();
        String uname = username;
        AddRemarkPostBean addRemarkPostBean = new AddRemarkPostBean();
        addRemarkPostBean.setDoctorId(dname);
        addRemarkPostBean.setPatientId(uname);
        addRemarkPostBean.setContent(event.tip);
        addRemarkPostBean.setType("1");
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/acc/remark/save")
                .content(new Gson().toJson(addRemarkPostBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("patientDescription", "" + response);
                        try {
                            // A missing "success", "message" or "data" key throws JSONException,
                            // which is only logged, so the tip text stays as it was.
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            String data = jsonObject.getString("data");

                            if ("0".equals(success)) {
                                tip.setText("" + event.tip);
                            }

                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }

    @OnClick(R.id.doc_time_tip)
    void goTip() {
        Intent intent = new Intent(UserOtherProfileActivity.this, TipActivity.class);
        // Sends the currently shown remark so TipActivity can start from it.
        usertip=tip.getText().toString().trim();
        intent.putExtra("tip", usertip);
        startActivity(intent);
    }


    /**
     * Sets visibility from addfridic, isfriends, isChildNum, isdoc and isfamilydoc, then fills
     * either the doctor panel (hospital, department, title, visiting times) or the patient menu
     * pager.
     */
    private void updateUi(MyUserInfo user) {
        // Shows the accept label first. The friend branch below hides the button again, and the
        // non-friend branch shows it.
        if (addfridic) {
            btn_add.setText("接收患者");
            btn_add.setVisibility(View.VISIBLE);
        }

        // Friends get message, call and delete buttons. The spacer view is shown only when
        // isChildNum is true.
        if (isfriends) {    //已经是好友关系
            btn_add.setVisibility(View.GONE);
            if(isChildNum){    //判断接收到的当前数据id和拥有的数据id是否一致，
              btn_msg.setVisibility(View.VISIBLE);
                btnCallPhone.setVisibility(View.VISIBLE);
                btn_delete.setVisibility(View.VISIBLE);
                space.setVisibility(View.VISIBLE);
            }else{
                btn_delete.setVisibility(View.VISIBLE);
                btnCallPhone.setVisibility(View.VISIBLE);
                btn_msg.setVisibility(View.VISIBLE);
            }

        } else {    //不是好友关系
            // Age, follow reasons and the measurement row are shown only for a non-friend patient.
            // The focus-follow row also needs isfamilydoc.
            if (!isdoc) {
                rlage.setVisibility(View.VISIBLE);
                if(isfamilydoc){
                    rlfocusFollow.setVisibility(View.VISIBLE);
                }
                rlceliang.setVisibility(View.VISIBLE);
                // Age is derived from user.birthday by DateCalculationUtils.age and suffixed with
                // the years unit.
                txuserage.setText(DateCalculationUtils.age(user.birthday) + "岁");

                if (user.focusFollow != null && user.focusFollow.size() > 0) {
                    // Clears the text from an earlier onResume run, so codes are not appended
                    // twice.
                    if (!followReason.isEmpty()) {
                        followReason = "";
                    }
                    for (int i = 0; i < user.focusFollow.size(); i++) {
                        // Types 1 to 3 count only when status is "0"; types 4 to 9 count whatever
                        // their status. For example, entries (2,"0"), (3,"1") and (5,"1") give
                        // "2,5,".
                        if ((user.focusFollow.get(i).type.equals("1") || user.focusFollow.get(i).type.equals("2") || user.focusFollow.get(i).type.equals("3")) && user.focusFollow.get(i).status.equals("0")) {
                            followReason = followReason + user.focusFollow.get(i).type + ",";
                        }
                        if (user.focusFollow.get(i).type.equals("4") || user.focusFollow.get(i).type.equals("5") || user.focusFollow.get(i).type.equals("6")) {
                            followReason = followReason + user.focusFollow.get(i).type + ",";
                        }
                        if (user.focusFollow.get(i).type.equals("7") || user.focusFollow.get(i).type.equals("8") || user.focusFollow.get(i).type.equals("9")) {
                            followReason = followReason + user.focusFollow.get(i).type + ",";
                        }
                    }
                }

                // Empty text passes false to setfollowReason. Otherwise the trailing comma is cut
                // off, so "2,5," becomes "2,5", and true is passed.
                if (TextUtils.isEmpty(followReason)) {
                    SystemConfig.setfollowReason(followReason, autolayout, beanfollow, this, R.drawable.shape_import_orange, R.color.import_color, false);
                } else {
                    SystemConfig.setfollowReason(followReason.substring(0, followReason.length() - 1), autolayout, beanfollow, this, R.drawable.shape_import_orange, R.color.import_color, true);
                }
            }

            // Non-friends always see only the add button, even when addfridic set the accept label
            // above.
            btn_add.setVisibility(View.VISIBLE);
            btn_msg.setVisibility(View.GONE);
            btnCallPhone.setVisibility(View.GONE);
            btn_delete.setVisibility(View.GONE);
        }

        // The doctor layout hides the patient panel and the call button, whatever the friend
        // branch set.
        if (isdoc) {
            txisdoc.setVisibility(View.VISIBLE);
            lindoc.setVisibility(View.VISIBLE);
            linpa.setVisibility(View.GONE);
            btnCallPhone.setVisibility(View.GONE);

            txhos.setText(user.orgLabel);
            txhome.setText(user.departmentLabel);
            txlevle.setText(user.titleLabel);
            Log.e("base64", "=" + user.visitingTime);
//            使用base64进行解码
            if (!TextUtils.isEmpty(user.visitingTime)) {
                // The regex matches a literal backslash followed by "n" inside the encoded text
                // and removes it before Base64 decoding.
                String time = user.visitingTime.replaceAll("\\\\n", "");
                try {
                    // A decode failure leaves strjson empty, so goUserTime reports that no
                    // visiting time is set.
                    strjson = new String(Base64.decode(time.getBytes(), Base64.DEFAULT));
                } catch (Exception e) {
                    e.printStackTrace();
                    strjson = "";
                }
                Log.e("json=", "" + strjson);
                //GSON解析
                doctims = new Gson().fromJson(strjson, new TypeToken<List<DocTime>>() {
                }.getType());
//               编辑显示内容
                String show = "";
                // Gson returns null for an empty string, so a failed decode leaves doctims null
                // and the shown text empty.
                if (doctims != null && doctims.size() != 0) {

                    // Starts at 1 and uses the same index into DocTime.weeks, so entry i is
                    // labelled weeks[i].
                    for (int i = 1; i < doctims.size(); i++) {
                        if (doctims.get(i).mor == 1 || doctims.get(i).noon == 1) {
                            // A day is listed only if a morning or afternoon slot is 1. With
                            // mor=1, morplace "A" and noon=0, the line is newline, weeks[i], tab,
                            // "上午于 A", tab, then "出诊".
                            show = show + "\n" + DocTime.weeks[i] + "\t" +
                                    //                                   当天早上出诊状态为1，及 mor=1时
                                    (doctims.get(i).mor == 1 ? "上午于 " + doctims.get(i).morplace + "\t" : "") +
                                    (doctims.get(i).noon == 1 ? "下午于 " + doctims.get(i).noonplace + "\t" : "") +
                                    "出诊";
                        }
                    }
                }

                txtime.setText(show);
            }

        } else {
            txisdoc.setVisibility(View.GONE);
            lindoc.setVisibility(View.GONE);
            // The patient menu panel is shown only to friends.
            linpa.setVisibility(isfriends ? View.VISIBLE : View.GONE);
            // The listener must be set before pageView.init, so the indicator learns the page
            // count when the pages are built.
            pageView.setPagerViewListener(new MenuPageView.MenuPagerViewListener() {
                @Override
                public void onPagerViewInited(int count) {
                    Log.e(TAG, "count=" + count);
                    indicatorView.init(count);
                    indicatorView.updateIndicator(count);
                }

                @Override
                public void onPagePostionChanged(int newPosition) {
                    indicatorView.selectTo(newPosition);
                }

                @Override
                public void onMenuClicked(Menu_patient menu) {
                    Log.e(TAG, "clidk=" + menu.MenuID);
                    // Each MenuID opens a screen for the shown username. Case 4 only shows a tip,
                    // and IDs outside 0 to 7 do nothing.
                    switch (menu.MenuID) {
                        case 0:
                            UserCurrentProfileActivity.Launchnew(UserOtherProfileActivity.this, username, true, "YJJK_USER", isdoc);
                            break;
                        case 1:
                            BloodHistory.Launch(UserOtherProfileActivity.this, username);
                            break;
                        case 2:
                            PrescWithCalendarActivity.Launch(UserOtherProfileActivity.this, username);
                            break;
                        case 3:
                            String nick="";
                            if(MyUserInfoCache.getInstance().getUserInfo(username)!=null)
                                nick=MyUserInfoCache.getInstance().getUserInfo(username).name;
                            // Request code 1 starts FamilyAccountActivity with the friend id, the
                            // chosen user and the cached nickname. onActivityResult checks only
                            // the result code.
                            startActivityForResult(new Intent(UserOtherProfileActivity.this, FamilyAccountActivity.class).putExtra("user", familyEmchatID).putExtra("choseuser", username)
                                    .putExtra("userNickName",nick),1);
                            break;
                        case 4:
                            showTip("正在升级中");
                            break;
                        case 5:
                            HealthJiance.Launch(UserOtherProfileActivity.this, username);
                            break;
                        case 6:
                            MyFamilyDoc_package.Launch(UserOtherProfileActivity.this, username);
                            break;
                        case 7:
                          startActivity(new Intent(UserOtherProfileActivity.this, MyDeviceActivity.class).putExtra("username",username));
                            break;
                    }
                }
            });
            pageView.init(Menu_patient.getMenu());

        }
    }

    /**
     * Called by EventBus when a contact is chosen to receive this patient. It closes this screen,
     * posts CloseEvent(3), sends a custom P2P message describing the patient to event.user, then
     * opens that chat.
     */
    public void onEvent(ContactChoseEvent event) {
        finish();
        EventBus.getDefault().post(new CloseEvent(3));
//          成功之后 建立12聊天窗口， 并发送信息
        PatientIntroAttachment attachment = new PatientIntroAttachment(12);
        attachment.username = username;
        // Head picture and nickname come from the user cache for username.
        attachment.headUrl = MyUserInfoCache.getInstance().getUserInfo(username).userHeadPic;
        attachment.name = MyUserInfoCache.getInstance().getUserInfo(username).userNickName;
        attachment.title = "转诊患者";

        IMMessage intro = MessageBuilder.createCustomMessage(event.user, SessionTypeEnum.P2P, attachment);
//        消息发送
        NIMClient.getService(MsgService.class).sendMessage(intro, false);

        NimUIKit.startP2PSession(this, event.user);
    }

    /**
     * strjson is filled only by the doctor branch of updateUi, so before that, or for patients,
     * the tip is shown.
     */
    @OnClick(R.id.rl_user_time)
    void goUserTime() {
        if (TextUtils.isEmpty(strjson)) {
            showTip("对方还未设置出诊时间！");
        } else {
            DocTimeActivity.Launch(this, strjson, true);
        }
    }

    /**
     * Fetches a patient profile through the user cache. On success it sets familyEmchatID and the
     * friend flags, fills name, sex and avatar, then runs updateUi and checkTip. A null user or
     * any failure shows a toast and finishes.
     */
    public void asyncFetchUserInfo(String username) {
        Log.e(TAG, "asyncFetchUserInfo userame=" + username);
        MyUserInfoCache.getInstance().getUserInfoFromRemote(username, new RequestCallback<MyUserInfo>() {
            @Override
            public void onSuccess(MyUserInfo user) {
                // No dialog is opened on this path, so this call only matters if one is already
                // showing.
                disProgressDialog();
                if (user != null) {
//                   更新用户缓存信息
                    if (!TextUtils.isEmpty(user.fid)) {
                        familyEmchatID = user.fid;
                    } else {
                        familyEmchatID = user.id;
                    }

                    // Friendship is checked on the fid-based id, so a user reached through a
                    // family account counts as a friend when that account is one.
                    if (MyUserInfoCache.getInstance().hasFriend(familyEmchatID)) {
                        isfriends = true;
                        isChildNum=true;   //结果返回后，改变状态
                        // When fid was empty, familyEmchatID equals username and isChildNum is
                        // cleared again. For example, fid "F1" for username "U1" keeps it true.
                        if(familyEmchatID.equals(username))
                        {
                            isChildNum=false;
                        }
                    }

                    Log.e(TAG, "onSuccess: "+MyUserInfoCache.getMyinfoBycache().id );
                    Log.e(TAG, "onSuccess: "+ user.doctorId);

                    // The flags above are set even if the screen is closing, but no view is
                    // touched after finish.
                    if (isFinishing()) {
                        return;
                    }
                    // Kept for callPhone. It may be null or empty, which callPhone reports instead
                    // of dialing.
                    phone=user.phone;
                    MyUserInfoCache.getInstance().setUserTempSex(username, txsex, user.sex);
                    txnick.setText(TextUtils.isEmpty(user.name) ? user.id : user.name);
                    MyUserInfoCache.getInstance().setUserAvatarTemp(UserOtherProfileActivity.this, user.getAvatar(), avatar);
                    Log.e("setUserAvatarTemp2", "=" + user.getAvatar());
                    updateUi(user);
                    checkTip();
                } else {
                    Toast("未查询到该联系人！");
                    finish();
                }
            }

            @Override
            public void onFailed(int code) {
                Toast("服务器异常！");
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                Toast("服务器异常！");
                finish();
            }
        });
    }

    //    获取医生的信息，填充
    public void asyncFetchDocInfo(String username) {
        // Doctor version of the fetch. It uses the doctor friend cache and toggles the
        // visiting-time row and delete button before calling updateUi and checkTip.
        showProgressDialog("正在加载...");
        Log.e(TAG, "asyncFetchUserInfo111 userame=" + username);
        MyUserInfoCache.getInstance().getDocInfoFromRemote(username, new RequestCallback<MyUserInfo>() {
            @Override
            public void onSuccess(MyUserInfo user) {
                disProgressDialog();
                if (user != null) {
//                   更新用户缓存信息
                    if (!TextUtils.isEmpty(user.fid)) {
                        familyEmchatID = user.fid;
                    } else {
                        familyEmchatID = user.id;
                    }
                    // Doctor friendship is checked on the fid-based id, and again on username
                    // below for the delete button.
                    if (MyUserInfoCache.getInstance().hasDocFriend(familyEmchatID)) {
                        isfriends = true;
                    }
                    // A doctor of type "1" has no visiting-time row. Any other type, including
                    // null, shows it.
                    if (TextUtils.equals(user.type,"1")) {
                        rltime.setVisibility(View.GONE);
                    } else {
                        rltime.setVisibility(View.VISIBLE);
                    }
                    if (isdoc && MyUserInfoCache.getInstance().hasDocFriend(username)) {
                        btn_delete.setVisibility(View.VISIBLE);
                    }
                    if (isFinishing()) {
                        return;
                    }
                    MyUserInfoCache.getInstance().setUserTempSex(username, txsex, user.sex);
                    txnick.setText(TextUtils.isEmpty(user.name) ? user.id : user.name);
                    MyUserInfoCache.getInstance().setUserAvatarTemp(UserOtherProfileActivity.this, user.getAvatar(), avatar);
                    Log.e("setUserAvatarTemp2", "=" + user.getAvatar());
                    updateUi(user);
                    checkTip();
                } else {
                    Toast("未查询到该联系人！");
                    finish();
                }
            }

            @Override
            public void onFailed(int code) {
                // The progress dialog opened above is closed on every exit path before the screen
                // finishes.
                disProgressDialog();
                Toast("服务器异常！");
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                disProgressDialog();
                Toast("服务器异常！");
                finish();
            }
        });

    }

    @OnClick(R.id.btn_add_con)
    void addfri() {

        if (addfridic) {    //点击加为好友，直接接受请求
            // Accept path: posts the token, this account and the shown username. Any response
            // counts as success, and the screen closes.
            OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/addFriendSingleNode")
                    .addParams("token", NimUIKit.token)
                    .addParams("userName", NimUIKit.getAccount())
                    .addParams("friendUserName", username)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                            showTip("服务器异常");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("", "response=" + response);
                            showTip("接收成功！");
                            finish();
                        }
                    });
        } else {
            Log.e(TAG, username);
            // Non-accept path: sends a friend request through doAddFriend.
            doAddFriend("请加我为好友*doc");
        }
    }

    @OnClick(R.id.btn_msg_con)
    void msgfri() {
        // Compared case-insensitively with this account to block chatting with oneself.
        if (familyEmchatID.equalsIgnoreCase(NimUIKit.getAccount())) {
            showTip("不能与自己聊天！");
        } else {
            finish();
            // This screen always finishes. The chat window is closed with CloseEvent(3) and a new
            // session opened only when lchat is true.
            if (lchat) {
                //关闭窗口
                EventBus.getDefault().post(new CloseEvent(3));
                SessionHelper.startP2PSession(this, familyEmchatID);
            }
        }
    }

    @OnClick(R.id.btn_call_phone)
    void callPhone() {
        // Empty or null phone gives a tip instead of opening the dialer.
        if(TextUtils.isEmpty(phone)){
            showTip("手机号码为空");
        }else{
            diallPhone(phone);
        }
    }
    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call, so no call
     * permission is needed.
     */
    public void diallPhone(String phoneNum) {
//        利用intent打开拨号界面
        Intent intent = new Intent(Intent.ACTION_DIAL);
//        加入号码
        Uri data = Uri.parse("tel:" + phoneNum);

        intent.setData(data);

        startActivity(intent);
    }
    @OnClick(R.id.btn_un_qianyue)
    void unqian() {
        // Cancels the signing for the shown username without the confirmation dialog that delefri
        // uses.
        unupdateFamilyUserStatus(username);
    }

    private void unupdateFamilyUserStatus(final String user) {//解除医患关系
        // Posts patientId to cancel the signing. On success "0" it messages the user, reloads the
        // friend list and updates the delete button.
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/sign/cancel")
                .addParams("patientId", user)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        Toast.makeText(UserOtherProfileActivity.this, "解约失败！服务器异常！", Toast.LENGTH_LONG).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");

                            if ("0".equals(success)) {

                                // Notifies the patient through the chat channel before the local
                                // state changes.
                                SystemConfig.sentMessageWithAttr(user, "您好，我与您的家庭医生关系已解除，请知晓~");

                                    showTip("您已经与该用户解除家庭医生关系！");
                                    MyUserInfoCache.getInstance().getAllFriendsFromServer(false);//更新所有的好友列表
                                    ismydoc = false;
                                    // After cancelling, the delete button means plain friend
                                    // removal, and it stays visible only for a doctor friend.
                                    btn_delete.setText("解除好友关系");
                                    if (isdoc && MyUserInfoCache.getInstance().hasDocFriend(user)) {
                                        btn_delete.setVisibility(View.VISIBLE);
                                    } else {
                                        btn_delete.setVisibility(View.GONE);
                                    }


                            } else {
                                showTip(message);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick(R.id.btn_dele_con)
    void delefri() {  //删除好友

        // Both branches ask for confirmation first: cancelling the signing when ismydoc is true,
        // otherwise deleting the friend with familyEmchatID.
        if (ismydoc) {    //是我的家庭医生，点击解除关系

            AlertDialog ad = new AlertDialog.Builder(this).setTitle("提示")
                    .setMessage("您确定要与该家庭解除家庭医生关系么？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            unupdateFamilyUserStatus(username);

                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        } else {        //不是，直接删除好友

            String message = "您确定要删除该好友及聊天记录吗？";
            AlertDialog ab = new AlertDialog.Builder(this)
                    .setTitle("提示").setMessage(message).setPositiveButton("确定", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            delInnet(familyEmchatID);
                        }


                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
        }

    }

    /**
     * The parameter hides the username field, so the request, cache updates and notification
     * removal all use the id passed in, familyEmchatID from delefri.
     */
    private void delInnet(final String username) {
        FriendsDelet friendsDelet = new FriendsDelet();
        friendsDelet.userId = NimUIKit.getAccount();
        friendsDelet.friendId = username;
        friendsDelet.status = "1";
        MyOkHttpUtils.getInstance();
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/acc/friends/delete")
                .content(new Gson().toJson(friendsDelet))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse:delInnet " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String message = jsonObject.getString("message");

                    // On success the matching cache (doctor or patient) drops the friend and
                    // reloads from the server, pending notifications for the id are removed, and
                    // the screen closes.
                    if (TextUtils.equals(success, "0")) {
                        showTip("删除成功！");
                        if (isdoc) {

                            MyUserInfoCache.getInstance().removeDocFriend(username);
                            MyUserInfoCache.getInstance().getFriendsDoctorsFromServer();
                        } else {

                            MyUserInfoCache.getInstance().removeFriend(username);
                            MyUserInfoCache.getInstance().getAllFriendsFromServer(true);
                        }
                        CustonNoti.getInstance().delFriend(username);
                        finish();
                    } else {
                        showTip(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Checks the network, then refuses when familyEmchatID equals this account, otherwise sends a
     * friend request through CustonNoti with a fixed greeting.
     */
    private void doAddFriend(String msg) {
        Log.e(TAG, "wang friend id =" + familyEmchatID);
        if (!NetworkUtil.isNetAvailable(this)) {
            showTip(R.string.network_is_not_available);
        } else if (familyEmchatID.equalsIgnoreCase(DemoCache.getAccount())) {
            showTip("不能加自己为好友");
        } else {
            // The request text is fixed, and the greeting passed to this method is not used.
            CustonNoti.getInstance().addFriend(familyEmchatID, "加个好友吧，O(∩_∩)O谢谢！");
            showTip("添加好友请求发送成功！");
            Log.i(TAG, "onAddFriendByVerify");
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 replaces username. The request code is not checked, so any activity
        // started for a result here can change the shown account.
        if (resultCode == 1) {
            username = data.getExtras().getString("userId");
            Log.e("userId", username);
        }
    }
}
