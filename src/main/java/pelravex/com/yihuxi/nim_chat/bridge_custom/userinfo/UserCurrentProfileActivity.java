/*
 * Shows one user's profile and lets it be edited, in one of two layouts chosen by whether the
 * username extra equals the logged-in NIM account. The own profile is filled from MyUserInfoCache
 * and shows the doctor rows, while any other user is fetched remotely along with two dictionaries
 * and shows follow tags and a physiological list. Dialogs, pickers and child activities all end in
 * updateInfo, which posts to the patient or doctor endpoint by isdoc and then patches the cached
 * MyUserInfo that filldata redraws from. EventBus events and onResume trigger those redraws.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.event.RefreshEvent;
import pelravex.com.yihuxi.event.SickChoseEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulechat.ui.ChangeIdCardActivity;
import pelravex.com.yihuxi.modulechat.ui.LookBangDingActivity;
import pelravex.com.yihuxi.modulechat.ui.PatientAddressActivity;
import pelravex.com.yihuxi.moduleouthos.YuanWaiChaKanActivity;
import pelravex.com.yihuxi.modulepinggu.PingguHis;
import pelravex.com.yihuxi.moudleaccount.FocusPeopleActivity;
import pelravex.com.yihuxi.moudleaccount.SickChose;
import pelravex.com.yihuxi.moudleaccount.bean.FouspeoplePostBean;
import pelravex.com.yihuxi.moudleaccount.bean.ReasonBean;
import pelravex.com.yihuxi.moudleaccount.bean.ResidentPostBean;
import pelravex.com.yihuxi.moudleaccount.bean.UploadBean;
import pelravex.com.yihuxi.moudledoctor.DocAuthing;
import pelravex.com.yihuxi.moudledoctor.DocShanchangOrIntro;
import pelravex.com.yihuxi.moudledoctor.DoctorAuth;
import pelravex.com.yihuxi.moudledoctor.adapter.ChoseEvent;
import pelravex.com.yihuxi.moudleknowledge.KnowledgeDetailActivity;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.DoctorInfoPostBean;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.PatientInfoPostBean;
import pelravex.com.yihuxi.sickmodule.SickShowActivity;
import pelravex.com.yihuxi.util.MyLogUtil;
import pelravex.com.yihuxi.util.StringUtil;
import pelravex.com.yihuxi.widget.AutoNewLineLayout;

public class UserCurrentProfileActivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @BindView(R.id.user_username)
    TextView tvUsername;
    @BindView(R.id.user_nickname)
    TextView tvNickName;
    @BindView(R.id.user_phone)
    TextView userphone;
    @BindView(R.id.user_sex)
    TextView tvsex;
    @BindView(R.id.user_high)
    TextView txhigh;
    @BindView(R.id.user_weight)
    TextView txweight;
    @BindView(R.id.user_birth)
    TextView txbirth;
    @BindView(R.id.user_doc)
    TextView tvauth;
    @BindView(R.id.user_head_avatar)
    ImageView headAvatar;
    @BindView(R.id.rl_sick)
    RelativeLayout linsick;
    @BindView(R.id.rl_manzu_ceshi)
    RelativeLayout linceshi;
    @BindView(R.id.lin_bar)
    LinearLayout linbar;
    @BindView(R.id.lin_doc)
    LinearLayout lindoc;
    @BindView(R.id.lin_sick)
    LinearLayout linsick1;
    @BindView(R.id.lin_follow)
    LinearLayout linfollow;
    @BindView(R.id.sick)
    TextView txsick;
    @BindView(R.id.user_zhen_name)
    TextView txzhenname;
    @BindView(R.id.rl_zhen_name)
    RelativeLayout rl_zhen_name;
    @BindView(R.id.user_address)
    TextView tvAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.user_waist)
    TextView txwaist;
    @BindView(R.id.rl_weight)
    RelativeLayout rl_weight;
    @BindView(R.id.rl_waist)
    RelativeLayout rl_waist;
    @BindView(R.id.rl_phone)
    RelativeLayout rl_phone;
    @BindView(R.id.user_idcard)
    TextView txidcard;
    @BindView(R.id.rl_idcard)
    RelativeLayout rl_idcard;
    @BindView(R.id.doc_shanchang)
    TextView docshanchang;
    @BindView(R.id.doc_jianjie)
    TextView docjianjie;
    @BindView(R.id.sheng_li_sta_check)
    LinearLayout sheng_li_sta_check;
    @BindView(R.id.shengli_listview)
    ListView shengli_listview;
    @BindView(R.id.dialog_title)
    TextView dialog_title;
    @BindView(R.id.rl_shegnli)
    LinearLayout rl_shegnli;
    @BindView(R.id.doc_sehgnli)
    TextView txsehgnli;
    @BindView(R.id.rl_detailass)
    RelativeLayout rl_detailass;
    @BindView(R.id.user_detailass)
    TextView tvDetailass;
    @BindView(R.id.switch_follow)
    SwitchCompat switchCompat;
    @BindView(R.id.autolayout)
    AutoNewLineLayout autolayout;
    @BindView(R.id.rl_buy_med)
    RelativeLayout linbuy;
    @BindView(R.id.rl_yuan_wai)
    RelativeLayout linyuanwai;

    /**
     * Built only when the physiological_type dictionary answers with success "0". Until then it is
     * null: initdata then gives the list a null adapter, and sure() falls back to an empty
     * selection.
     */
    private ShengliAdapter adapter;
    /**
     * sure() maps the adapter's chosen positions back into this bean's data list to get labels and
     * values, so the adapter and this bean must come from the same response.
     */
    ReasonBean beanshengli;
    /**
     * Starts as the follow_reason dictionary and is later replaced by the bean returned from
     * FocusPeopleActivity, or set to null once all tags are cleared. It is always handed to
     * SystemConfig.setfollowReason together with followReason.
     */
    ReasonBean beanfollow;
    ChoseAdapter cadapter;
    String username;
    /**
     * Copy of the "setting" extra. Most edit handlers return without doing anything unless it is
     * true. The phone, follow, skill, intro and doctor-auth handlers do not check it.
     */
    boolean enable;
    String avatorurl = "";
    int high = 0;
    int weight = 0;
    int waist = 0;
    String birth = "";
    /**
     * Set by setUserAuth only on the own-profile path. cdoc opens DoctorAuth for 0 or 3 and
     * DocAuthing for 1, and shows a tip for 2. The initial -1 matches none of these, so on another
     * user's profile the row does nothing.
     */
    int code = -1;
    /**
     * Tells sure() which list the shared bottom panel is confirming. initdata resets it to false
     * before showing the physiological list.
     */
    boolean choseforfollow = false;
    String isfollow = "";
    String ispool = "";
    String poolreason = "";
    String followreson = "";
    /**
     * Used only for the photo-file upload in uploadUserAvatar. The other requests use
     * showProgressDialog and disProgressDialog, which are not defined in this class.
     */
    private ProgressDialog dialog;
    private ProgressDialog progressDialog;
    /**
     * Server id of the profile owner, taken from the own cached info or from the fetched
     * MyUserInfo. It is passed to PatientAddressActivity and stays empty until one of those two
     * paths has run.
     */
    String userid = "";
    private SimpleDateFormat simFormat = new SimpleDateFormat("yyyy-MM-dd");
    private String userType;
    /**
     * uploadUserAvatar reads this to choose between sending avatorurl as it is and uploading the
     * file at zoompath first.
     */
    private boolean useDefHead = false; //是否选择默认头像

    /**
     * Comma-terminated list of follow tag types, for example "1,4,". The trailing comma is cut off
     * with substring before display, and the switch is checked exactly when the list is non-empty.
     */
    String followReason = "";
    List<ResidentPostBean.FocusFollow> listFocus = new ArrayList<>();

    @OnClick(R.id.sick)
    void chosesick() {
        // Reads the cached entry for username, so that entry must already be in MyUserInfoCache
        // when the row is tapped. The SickChoseEvent that comes back afterwards redraws the rows.
        if (enable) {
            SickChose.Launch(UserCurrentProfileActivity.this, MyUserInfoCache.getInstance().getUserInfo(username).disease, username);
        }

    }

    /**
     * Filled from the "isdoc" extra with a default of false, so a screen started through Launch,
     * which never puts it, takes the patient paths. It is unboxed in conditions, so initListener
     * must run before any handler reads it.
     */
    private Boolean isdoc;

    /**
     * fromsetting becomes enable, which decides whether most rows can be edited. userType is
     * forwarded to the address screen and checked in realName.
     */
    public static void Launch(Context from, String username, boolean fromsetting,String userType) {
        Intent intent = new Intent(from, UserCurrentProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("setting", fromsetting);
        bundle.putString("username", username);
        bundle.putString("userType",userType);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }
    /**
     * Same as Launch, plus isdoc. isdoc selects the doctor update endpoint, the single doctor
     * default avatar and userType "2" in the phone check.
     */
    public static void Launchnew(Context from, String username, boolean fromsetting,String userType,boolean isdoc) {
        Intent intent = new Intent(from, UserCurrentProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("setting", fromsetting);
        bundle.putString("username", username);
        bundle.putString("userType",userType);
        bundle.putBoolean("isdoc",isdoc);
        intent.putExtras(bundle);
        from.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo);
        ButterKnife.bind(this);
        // Registered before initListener and unregistered only in onDestroy, so the onEvent
        // methods also run while the screen is in the background.
        EventBus.getDefault().register(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initListener();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The event's contents are ignored: the rows are simply redrawn from whatever MyUserInfoCache
     * now holds.
     */
    public void onEvent(SickChoseEvent event) {
        filldata();
    }

    public void onEvent(ChoseEvent event) {
        // Type 4 carries skill text and type 5 carries intro text. The row shows the new text
        // before the request, and only a successful request writes it into the own cached info.
        if (event.type == 4) {
            docshanchang.setText(event.name);
            updateSkill(event.name);
        }
        if (event.type == 5) {
            docjianjie.setText(event.name);
            updateIintro(event.name);
        }
    }

    public void onEvent(RefreshEvent event) {
        // Repeats the whole mode setup. For another user this fetches the profile again and also
        // requests both dictionaries again.
        initListener();
    }

    private void initListener() {
        Intent intent = getIntent();
        username = intent.getStringExtra("username");
        enable = intent.getBooleanExtra("setting", false);
        userType = intent.getStringExtra("userType");
        isdoc = intent.getBooleanExtra("isdoc",false);
        // With no username extra nothing is set up, and every row keeps the visibility it has in
        // the layout.
        if (username != null) {
            // Own profile: doctor rows are shown, and the follow, physiological and shopping rows
            // are hidden. Everything is read from the cache, with no profile request.
            if (username.equals(NimUIKit.getAccount())) {
                lindoc.setVisibility(View.VISIBLE);
                linsick.setVisibility(View.GONE);
                linsick1.setVisibility(View.GONE);
                linbuy.setVisibility(View.GONE);
                linceshi.setVisibility(View.GONE);
                linyuanwai.setVisibility(View.GONE);
                rl_shegnli.setVisibility(View.GONE);
                linfollow.setVisibility(View.GONE);
                rl_idcard.setVisibility(View.VISIBLE);
                rl_weight.setVisibility(View.VISIBLE);
                rl_waist.setVisibility(View.GONE);
                rl_address.setVisibility(View.VISIBLE);
                rl_detailass.setVisibility(View.GONE);
                rl_phone.setVisibility(View.GONE);

                tvUsername.setText(NimUIKit.getAccount());
                MyUserInfoCache.getInstance().setUserNick(username, tvNickName);
                MyUserInfoCache.getInstance().setUserAvatar(this, username, headAvatar);
                MyUserInfoCache.getInstance().setUserSex(username, tvsex);
                // setUserAuth both fills the auth label and returns the state code that cdoc
                // branches on.
                code = MyUserInfoCache.getInstance().setUserAuth(username, tvauth, true);
                userid = MyUserInfoCache.getMyinfoBycache().id;
                filldata();
            } else {
                linfollow.setVisibility(View.VISIBLE);
                lindoc.setVisibility(View.GONE);
                linsick1.setVisibility(View.GONE);
                linceshi.setVisibility(View.VISIBLE);
                linsick.setVisibility(View.GONE);
                linyuanwai.setVisibility(View.GONE);
                linbuy.setVisibility(View.GONE);
                rl_waist.setVisibility(View.VISIBLE);
                rl_shegnli.setVisibility(View.VISIBLE);
                rl_weight.setVisibility(View.VISIBLE);
                rl_idcard.setVisibility(View.VISIBLE);
                rl_address.setVisibility(View.VISIBLE);
                rl_zhen_name.setVisibility(View.GONE);
                rl_phone.setVisibility(View.VISIBLE);
                // The dictionary requests and the profile fetch run concurrently. The tags drawn
                // in asyncFetchUserInfo use beanfollow as it is at that moment, which may still be
                // null if the follow_reason answer has not arrived.
                getImpDoc();
                asyncFetchUserInfo(username);
            }
        }
    }

    private void getImpDoc() {
        // Both requests hit the same dictionary endpoint and differ only in the type parameter.
        // Their results land in beanshengli/adapter and in beanfollow.
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/sys/dict/info")
                .addParams("type", "physiological_type")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        beanshengli = new Gson().fromJson(response, ReasonBean.class);
                        // Only a success of "0" builds the adapter. Any other value leaves adapter
                        // as it was, so the physiological panel opens empty.
                        if (beanshengli.getSuccess().equals("0")) {
                            adapter = new ShengliAdapter(beanshengli.getData(), UserCurrentProfileActivity.this);
                        }
                    }
                });
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/sys/dict/info")
                .addParams("type", "follow_reason")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Stored without checking success, so a failed answer still replaces
                        // beanfollow with whatever was parsed.
                        beanfollow = new Gson().fromJson(response, ReasonBean.class);
                    }
                });
    }

    /**
     * The tap lands on btn_up, laid over the switch (see the view binding), so the switch has not
     * toggled: isChecked() being true means the resident has follow tags, and the tap asks for
     * confirmation before cancelling them. An unchecked switch opens the tag picker.
     */
    @OnClick(R.id.switch_follow)
    void switchfollow() {
        if (switchCompat.isChecked()) {//选中状态
            // A checked switch with an empty followReason falls through, so the tap has no effect.
            if (!TextUtils.isEmpty(followReason)) {
                // Tags 1 to 3 are the ones asyncFetchUserInfo counts only while their status is
                // "0". For example, "2,5," leads to FocusPeopleActivity with tag "guanbi", while
                // "4,5," is confirmed and cleared directly through updateFocusPeople.
                if (followReason.contains("1") || followReason.contains("2") || followReason.contains("3")) {
                    MyLogUtil.showDialog(this, "您正在取消重点关注人群标签，需要先关闭高血压、糖尿病、严重精神障碍、肺结核标签并设置康复时间，确定继续操作吗？", new MyLogUtil.backInfo() {
                        @Override
                        public void back() {
                            focusPeople("guanbi");
                        }
                    });
                } else {
                    MyLogUtil.showDialog(this, "您正在取消重点关注人群标签，确定继续操作吗？", new MyLogUtil.backInfo() {
                        @Override
                        public void back() {
                            updateFocusPeople();
                        }
                    });
                }
            }
        } else {
            // An unchecked switch opens the tag picker with no tag, the same as the linfocus row.
            focusPeople("");
        }

    }

    /**
     * Clears every follow tag by posting the patient id with an empty FocusFollows list as JSON.
     * Only a success of "0" changes local state.
     */
    public void updateFocusPeople() {
        showProgressDialog("正在提交...");
        FouspeoplePostBean fouspeoplePostBean = new FouspeoplePostBean();
        fouspeoplePostBean.setPatientId(username);
        fouspeoplePostBean.setFocusFollows(new ArrayList<ResidentPostBean.FocusFollow>());
        MyOkHttpUtils
                .postString()
                .url(SystemConfig.BaseUrl + "/phms/acc/patient/follow/update")
                .content(new Gson().toJson(fouspeoplePostBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        disProgressDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disProgressDialog();
                        Log.e(TAG, response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            if ("0".equals(success)) {
                                showTip(message);
                                // Resets all three pieces of follow state together, so a later
                                // onActivityResult or redraw cannot bring back the old tags.
                                beanfollow = null;
                                followReason = "";
                                listFocus = null;
                                switchCompat.setChecked(false);
                                // Redraws the tag layout with the now-empty reason and false, the
                                // same call the other empty-reason paths make.
                                SystemConfig.setfollowReason(followReason, autolayout, beanfollow, UserCurrentProfileActivity.this, R.drawable.shape_import_orange, R.color.import_color, false);
                            } else {
                                showTip(message);
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }

    @OnClick(R.id.linfocus)
    void chosePos() {
        focusPeople("");

    }

    /**
     * Request code 6 is matched in onActivityResult only when the result code is also 6. tag is ""
     * for a normal edit and "guanbi" when switchfollow sends the user here.
     */
    private void focusPeople(String tag) {
        Intent intent = new Intent(this, FocusPeopleActivity.class);
        intent.putExtra("patientId", username);
        intent.putExtra("tag", tag);
        startActivityForResult(intent, 6);
    }

    @OnClick(R.id.dis)
    void dis() {
        // Hides the panel without applying anything. The adapter keeps its chosen positions, so
        // reopening the panel shows them still ticked.
        sheng_li_sta_check.setVisibility(View.GONE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate. Each return from a child activity redraws the rows from
        // the cache, so changes those screens made in MyUserInfoCache show up.
        filldata();
    }

    @OnClick(R.id.rl_sick)
    void gosick() {
        Intent intent = new Intent(this, SickShowActivity.class);
        intent.putExtra("username", username);
        startActivity(intent);
    }

    @OnClick(R.id.rl_address)
    void setAddress() {
        if (enable) {
            Intent intent = new Intent(this, PatientAddressActivity.class);
            intent.putExtra("userid", userid);
            intent.putExtra("username", username);
            intent.putExtra("userType",userType);
            // Request code 1 is read in onActivityResult, which shows the returned "address" extra
            // when it is not empty.
            startActivityForResult(intent, 1);
        }

    }

    @OnClick(R.id.rl_buy_med)
    void buy() {
        Intent intent = new Intent(this, KnowledgeDetailActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rl_manzu_ceshi)
    void manzuceshi() {
        PingguHis.Launch(this, 0, username);
    }

    @OnClick(R.id.rl_yuan_wai)
    void yuanwaisuifang() {
        YuanWaiChaKanActivity.Launch(this, username);
    }

    @OnClick(R.id.rl_cnick)
    void cnick() {
        if (enable) {
            final LinearLayout layout = new LinearLayout(this);
            final EditText editText = new EditText(this);
            // Caps the nickname at 20 characters while typing. The empty check below then rejects
            // only a blank entry.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            LinearLayout.LayoutParams etParam = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are given in raw pixels, not dp, so the visible inset depends on screen
            // density.
            etParam.setMargins(30, 0, 30, 0);
            editText.setLayoutParams(etParam);
            layout.addView(editText);
            new AlertDialog.Builder(this)
                    .setTitle(R.string.setting_nickname).setView(layout)
                    .setPositiveButton(R.string.dl_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String nickString = editText.getText().toString();
                            if (TextUtils.isEmpty(nickString)) {
                                Toast.makeText(UserCurrentProfileActivity.this, getString(R.string.toast_nick_not_isnull), Toast.LENGTH_SHORT).show();
                            } else {
                                Log.e("nickString", nickString);
                                // The label changes before the request is sent. On success
                                // updateInfo sets it again and writes the name into the cache.
                                tvNickName.setText(nickString);
                                // updateInfo takes thirteen positional strings, and an empty
                                // string means the field is left unchanged in the cache. Here only
                                // the first one, the nickname, is filled.
                                updateInfo(nickString, "", "", "", "", "", "", "", "", "","", "","");
                            }
                        }
                    }).setNegativeButton(R.string.dl_cancel, null).show();
        }
    }

    @OnClick(R.id.rl_detailass)
    void detailass() {
        if (enable) {
            final EditText editText = new EditText(this);
            new AlertDialog.Builder(this)
                    .setTitle("修改详细地址").setView(editText)
                    .setPositiveButton(R.string.dl_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String detailass = editText.getText().toString();
                            if (TextUtils.isEmpty(detailass)) {
                                Toast.makeText(UserCurrentProfileActivity.this, "详细地址不能为空", Toast.LENGTH_SHORT).show();
                            } else {
                                tvDetailass.setText(detailass);
                                // The detailed address is the twelfth argument. The doctor request
                                // body has no address field, so the address reaches the server
                                // only on the patient path.
                                updateInfo("", "", "", "", "","", "", "", "", "", "", detailass, "");
                            }
                        }
                    }).setNegativeButton(R.string.dl_cancel, null).show();
        }

    }

    @OnClick(R.id.rl_zhen_name)
    void realName() {
        if (enable) {
            final EditText editText = new EditText(this);
            // Accounts whose userType is "YJJK_USER" never get the dialog, even when enable is
            // true.
            if (!"YJJK_USER".equals(userType)) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.setting_real_name).setView(editText)
                        .setPositiveButton(R.string.dl_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String realName = editText.getText().toString();
                                if (TextUtils.isEmpty(realName)) {
                                    Toast.makeText(UserCurrentProfileActivity.this, getString(R.string.toast_real_name_not_isnull), Toast.LENGTH_SHORT).show();
                                } else {
                                    txzhenname.setText(realName);
                                    // The real name is the ninth argument. On success updateInfo
                                    // also caches it and shows it in txzhenname.
                                    updateInfo("", "", "", "", "","", "", "", realName, "", "", "","");
                                }
                            }
                        }).setNegativeButton(R.string.dl_cancel, null).show();
            }
        }
    }

    @OnClick(R.id.rl_shanchang)
    void goshanchang() {
        // Mode 0 opens the editor with the own cached skill text. The edited text comes back as a
        // ChoseEvent of type 4.
        DocShanchangOrIntro.Launch(this, 0, MyUserInfoCache.getMyinfoBycache().skill);
    }

    @OnClick(R.id.rl_intro)
    void gointro() {
        // Mode 1 opens the editor with the own cached intro text, which comes back as a ChoseEvent
        // of type 5.
        DocShanchangOrIntro.Launch(this, 1, MyUserInfoCache.getMyinfoBycache().intro);
    }

    @OnClick(R.id.rl_weight)
    void setweight() {
        if (enable) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 indexes the same SystemConfig.getWarea() list given to setNPicker,
                    // and the chosen label is parsed as an int. A label that is not a number would
                    // throw NumberFormatException here.
                    weight = Integer.parseInt(SystemConfig.getWarea().get(options1));
                    txweight.setText(weight + "KG");
                    // The weight is the sixth argument, sent as its decimal string.
                    updateInfo("", "", "", "", "", weight + "", "", "", "", "", "", "","");
                }
            })
                    .setLabels("KG", "", "").build();

            pvOptions.setNPicker(SystemConfig.getWarea(), null, null);
            // Opens the wheel at index 59 of getWarea(), so that list must have at least 60
            // entries.
            pvOptions.setSelectOptions(59);
            pvOptions.show();
        }
    }

    @OnClick(R.id.rl_waist)
    void setwaist() {
        if (enable) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Waist uses the same getWarea() list as weight and differs only in its unit
                    // label and starting index.
                    waist = Integer.parseInt(SystemConfig.getWarea().get(options1));
                    txwaist.setText(waist + "CM");
                    // The waist is the eleventh argument.
                    updateInfo("", "", "", "", "", "", "", "", "", "", waist + "", "","");
                }
            })
                    .setLabels("CM", "", "").build();

            pvOptions.setNPicker(SystemConfig.getWarea(), null, null);
            // Index 67 requires getWarea() to have at least 68 entries.
            pvOptions.setSelectOptions(67);
            pvOptions.show();
        }
    }

    @OnClick(R.id.rl_high)
    void sethigh() {
        if (enable) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Height comes from the separate getHigharea() list. The parsed int is used
                    // only for the label.
                    high = Integer.parseInt(SystemConfig.getHigharea().get(options1));
                    txhigh.setText(high + "CM");
                    // Sends the picked label string itself as the fifth argument, not the parsed
                    // int.
                    updateInfo("", "", "", "", SystemConfig.getHigharea().get(options1), "", "", "", "", "", "", "","");
                }
            })
                    .setLabels("厘米", "", "").build();
            pvOptions.setNPicker(SystemConfig.getHigharea(), null, null);
            // Index 140 requires getHigharea() to have at least 141 entries.
            pvOptions.setSelectOptions(140);
            pvOptions.show();
        }

    }

    @OnClick(R.id.rl_phone)
    void changePhoen() {
        // Unlike the other editors, this one does not check enable, so the phone can be changed
        // even on a read-only profile.
        final LinearLayout layout = new LinearLayout(this);
        final EditText editText = new EditText(this);
        // Limits entry to 11 characters. The number keypad with the decimal flag still allows a
        // dot, which checkPhoneMobile has to reject.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        LinearLayout.LayoutParams etParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        etParam.setMargins(30, 0, 30, 0);
        editText.setLayoutParams(etParam);
        layout.addView(editText);
        new AlertDialog.Builder(this)
                .setTitle("设置手机号").setView(layout)
                .setPositiveButton(R.string.dl_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String phone = editText.getText().toString();
                        if (TextUtils.isEmpty(phone)) {
                            Toast.makeText(UserCurrentProfileActivity.this, getString(R.string.toast_phone_not_isnull), Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("nickString", phone);
                            // The local format check runs first, so only well-formed numbers cost
                            // a server round trip.
                            if (!StringUtil.checkPhoneMobile(phone)) {
                                Toast("请输入正确手机号！");
                            } else {
                                CheckInNet(phone);
                            }

                        }
                    }
                }).setNegativeButton(R.string.dl_cancel, null).show();

    }

    /**
     * Saves the phone only after the server has checked it. A success of "0" shows the number and
     * sends it to updateInfo as the thirteenth argument, and anything else shows the server's
     * message.
     */
    private void CheckInNet(final String phone) {
        showProgressDialog("请稍后...");
        MyOkHttpUtils.post()
                .url(SystemConfig.BaseUrl + "/phms/acc/common/verify/phone")
                .addParams("phone", phone)
                .addParams("userType", isdoc ? "2" : "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        Log.e("chechkPhone", e.getClass().getName());
                        disProgressDialog();
                        // Compares exact classes, so a subclass of either exception gets the
                        // server-error tip instead of the network tip.
                        if (e.getClass().equals(UnknownHostException.class) || e.getClass().equals(SocketTimeoutException.class)) {
                            showTip("网络连接错误，请检查您的手机网络！");
                        } else {
                            showTip("服务器错误，检验手机号失败！");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("chechkPhone", response);
                        disProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            if ("0".equals(success)) {
                                userphone.setText(phone);
                                updateInfo("", "", "", "", "","", "", "", "", "", "", "", phone);
                            } else {
                                showTip(message);
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                })
        ;
    }

    @OnClick(R.id.rl_idcard)
    void idCard() {//身份证
        if (enable) {
            String card = txidcard.getText().toString();
            // The label text decides the path. Any text other than empty or the placeholder string
            // opens LookBangDingActivity with that card, and otherwise ChangeIdCardActivity opens
            // to set one.
            if (!TextUtils.isEmpty(card) && !"未设置".equals(card)) {
                LookBangDingActivity.Launchnew(this, card, username, "0", isdoc);
            } else {
                startActivity(new Intent(UserCurrentProfileActivity.this, ChangeIdCardActivity.class)
                        .putExtra("username", username)
                        .putExtra("junmpType", "0")
                        .putExtra("isdoc",isdoc)
                );
            }
        }
    }

    @OnClick(R.id.rl_birth)
    void setbirth() {
    }

    @OnClick(R.id.iv_avatar)
    void cheader() {
        if (enable) {
            // The doctor sheet has three options and the other sheet has six, and index follows
            // the order of setOtherButtonTitles in each.
            if (isdoc) {
                ActionSheet.createBuilder(UserCurrentProfileActivity.this, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("默认头像（医生）", "拍照", "图库")
                        .setCancelableOnTouchOutside(true)
                        .setListener(new ActionSheet.ActionSheetListener() {
                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                            }

                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                switch (index) {
                                    case 0:
                                        // A default avatar is shown from a local mipmap at once
                                        // and sent as a SystemConfig URL without any file upload.
                                        useDefHead = true;
                                        avatorurl = SystemConfig.def_doc;
                                        headAvatar.setImageResource(R.mipmap.icon_docotor);
                                        uploadUserAvatar();
                                        break;
                                    case 1:
                                        useDefHead = false;
                                        // The camera and gallery choices clear useDefHead, so the
                                        // cropped image later goes through the file upload in
                                        // uploadUserAvatar.
                                        sysphoto();
                                        break;
                                    case 2:
                                        useDefHead = false;
                                        sysablum();
                                        break;
                                }
                            }
                        }).show();
            } else {
                ActionSheet.createBuilder(UserCurrentProfileActivity.this, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("默认头像（男童）", "默认头像（女童）", "默认头像（男）", "默认头像（女）", "拍照", "图库")
                        .setCancelableOnTouchOutside(true)
                        .setListener(new ActionSheet.ActionSheetListener() {
                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                            }

                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                switch (index) {
                                    case 0:
                                        useDefHead = true;
                                        avatorurl = SystemConfig.def_boy;
                                        headAvatar.setImageResource(R.mipmap.head_boy);
                                        uploadUserAvatar();
                                        break;
                                    case 1:
                                        useDefHead = true;
                                        avatorurl = SystemConfig.def_girl;
                                        headAvatar.setImageResource(R.mipmap.head_girl);
                                        uploadUserAvatar();
                                        break;
                                    case 2:
                                        useDefHead = true;
                                        avatorurl = SystemConfig.def_man;
                                        headAvatar.setImageResource(R.mipmap.men);
                                        uploadUserAvatar();
                                        break;
                                    case 3:
                                        useDefHead = true;
                                        avatorurl = SystemConfig.def_women;
                                        headAvatar.setImageResource(R.mipmap.women);
                                        uploadUserAvatar();
                                        break;
                                    case 4:
                                        useDefHead = false;
                                        sysphoto();
                                        break;
                                    case 5:
                                        useDefHead = false;
                                        sysablum();
                                        break;
                                }
                            }
                        }).show();
            }
        }
    }

    @OnClick(R.id.rl_csex)
    void csex() {

    }

    @OnClick(R.id.rl_shegnli)
    void shegnlistate() {

        if (enable) {
            dialog_title.setText("生理状态");
            // The same bottom panel serves every list, so the title and adapter are set each time
            // it opens.
            sheng_li_sta_check.setVisibility(View.VISIBLE);
            initdata();
        }
    }

    private void initdata() {
        // Resets the flag so that sure() applies the panel's selection as physiological status.
        choseforfollow = false;
        shengli_listview.setAdapter(adapter);
        shengli_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the tapped position in the adapter's selection, then redraws so the tick
                // image follows.
                adapter.toggleItem(position);
                adapter.notifyDataSetChanged();
            }
        });

    }

    @OnClick(R.id.bt_sure)
    void sure() {
        sheng_li_sta_check.setVisibility(View.GONE);
        if (!choseforfollow) {//生理状态
            // A null adapter, which happens when the dictionary has not loaded, is treated as an
            // empty selection.
            List<Integer> choselist = adapter == null ? new ArrayList<Integer>() : adapter.getChosed();
            String temp = "";
            String value = "";
            // With nothing ticked nothing is sent, so an empty choice can never clear a stored
            // status.
            if (choselist.size() != 0) {
                // Labels and values are joined in tap order, not list order. For data labels a,b,c
                // with values 10,20,30 and taps on 2 then 0, temp is "c,a," and value is "30,10,",
                // and both lose the final comma below.
                for (int i = 0; i < choselist.size(); i++) {
                    temp += beanshengli.getData().get(choselist.get(i)).getLabel() + ",";
                    value += beanshengli.getData().get(choselist.get(i)).getValue() + ",";
                }
                // Values go in as the eighth argument, which the patient request sends to the
                // server. Labels go in as the tenth, which the patient success handler stores in
                // the cache.
                updateInfo("", "", "", "", "","", "", value.substring(0, value.length() - 1), "", temp.substring(0, temp.length() - 1), "", "","");
                txsehgnli.setText(temp.substring(0, temp.length() - 1));
            }
        } else {//重点关注
            // Joins the follow adapter's choice and shows a tip when it is empty. Nothing is sent
            // from this branch.
            followreson = cadapter.getChosed();
            if (TextUtils.isEmpty(followreson)) {
                showTip("请至少选择一个原因！");
            }
        }

    }

    @OnClick(R.id.bt_cancle)
    void cancle() {
        sheng_li_sta_check.setVisibility(View.GONE);
    }

    @OnClick(R.id.rl_cdoc)
    void cdoc() {
        // Branches on the code captured in initListener. A change in auth state is seen only after
        // initListener runs again.
        if (code == 0 || code == 3) {
            startActivity(new Intent(this, DoctorAuth.class));
        } else if (code == 2) {
            showTip("您已经是医生了！");
        } else if (code == 1) {
            startActivity(new Intent(this, DocAuthing.class));
        }

    }

    /**
     * Only copies cached values for username into the rows through MyUserInfoCache setters, with
     * no network work. It therefore has to run after any change that updates the cache.
     */
    private void filldata() {
        MyUserInfoCache.getInstance().setUserHigh(username, txhigh);
        MyUserInfoCache.getInstance().setUserBirth(username, txbirth);
        MyUserInfoCache.getInstance().setUserWeight(username, txweight);
        MyUserInfoCache.getInstance().setUserWaist(username, txwaist);
        MyUserInfoCache.getInstance().setUserIdCard(username, txidcard);
        MyUserInfoCache.getInstance().setUserDetailass(username, tvDetailass);
        MyUserInfoCache.getInstance().setUserPhysiologicalStatus(username, txsehgnli);
        MyUserInfoCache.getInstance().setUserShanchang(username, docshanchang);
        MyUserInfoCache.getInstance().setUserIntro(username, docjianjie);
        MyUserInfoCache.getInstance().setUserAddress(username, tvAddress, "");
        MyUserInfoCache.getInstance().setUserRealName(username, txzhenname);
        MyUserInfoCache.getInstance().setUserPhone(username,userphone);
        MyUserInfoCache.getInstance().setUserSex(username,tvsex);

    }

    private void uploadUserAvatar() {
        // A default avatar already has a URL, so it goes straight to updateInfo as the second
        // argument.
        if (useDefHead) {
            updateInfo("", avatorurl, "", "", "","", "", "", "", "", "", "","");
        } else {
            dialog = ProgressDialog.show(this, getString(R.string.dl_update_photo), getString(R.string.dl_waiting));
            Log.e("zoompath", zoompath + "");
            // zoompath is not defined in this class. It must name the image file written before
            // this call.
            File file = new File(zoompath);
            String token = NimUIKit.token;
            MyUserInfoCache.getInstance().uploadUserAvatar(file, "avatar.jpg", token, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    Log.e(TAG, "上传失败");
                    dialog.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e(TAG, response + "");
                    // The upload dialog is dismissed before the response is parsed, so it closes
                    // on success and on failure.
                    dialog.dismiss();
                    UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                    if (bean.getSuccess().equals("0")) {
                        // Uses the first path in data as the new avatar URL. A photo change
                        // therefore makes two requests: the upload here and the profile update.
                        avatorurl = bean.getData().get(0).getPath();
                        updateInfo("", avatorurl, "", "", "","", "", "", "", "", "", "","");
                    } else {
                        Log.e(TAG, "上传失败");
                    }
                }
            });
        }

    }

    public void asyncFetchUserInfo(final String username) {
        showProgressDialog("加载个人信息...");
        MyUserInfoCache.getInstance().getUserInfoFromRemote(username, new RequestCallback<MyUserInfo>() {
            @Override
            public void onSuccess(MyUserInfo user) {
                disProgressDialog();
                if (user != null) {
                    // Checked after the dialog is dismissed, so a reply that arrives after the
                    // user has left touches no views.
                    if (isFinishing()) {
                        return;
                    }
                    // Only the member whose familyName equals that literal gets the
                    // detailed-address row.
                    if (user.familyName.equals("户主")) {
                        rl_detailass.setVisibility(View.VISIBLE);
                    } else {
                        rl_detailass.setVisibility(View.GONE);
                    }
                    tvUsername.setText(username);
                    MyUserInfoCache.getInstance().setUserSex(username, tvsex);
                    tvauth.setText("已认证");
                    MyUserInfoCache.getInstance().setUserNick(username, tvNickName);
                    MyUserInfoCache.getInstance().setUserAvatar(UserCurrentProfileActivity.this, username, headAvatar);
                    // Types 1 to 3 count only with status "0", and types 4 to 9 count whatever
                    // their status. For {1,"0"}, {2,"1"}, {5,"1"}, followReason becomes "1,5,".
                    if (user.focusFollow != null && user.focusFollow.size() > 0)
                        for (int i = 0; i < user.focusFollow.size(); i++) {
                            if ((user.focusFollow.get(i).type.equals("1") || user.focusFollow.get(i).type.equals("2") || user.focusFollow.get(i).type.equals("3")) && user.focusFollow.get(i).status.equals("0")) {
                                followReason += user.focusFollow.get(i).type + ",";
                            }
                            if (user.focusFollow.get(i).type.equals("4") || user.focusFollow.get(i).type.equals("5") || user.focusFollow.get(i).type.equals("6")) {
                                followReason += user.focusFollow.get(i).type + ",";
                            }
                            if (user.focusFollow.get(i).type.equals("7") || user.focusFollow.get(i).type.equals("8") || user.focusFollow.get(i).type.equals("9")) {
                                followReason += user.focusFollow.get(i).type + ",";
                            }
                        }
                    // The switch, isfollow and the drawn tags all follow from whether any type was
                    // collected.
                    if (TextUtils.isEmpty(followReason)) {
                        isfollow = "0";
                        switchCompat.setChecked(false);
                        SystemConfig.setfollowReason(followReason, autolayout, beanfollow, UserCurrentProfileActivity.this, R.drawable.shape_import_orange, R.color.import_color, false);//添加标签
                    } else {
                        isfollow = "1";
                        switchCompat.setChecked(true);
                        // Cuts the trailing comma, so "1,5," is drawn as "1,5".
                        SystemConfig.setfollowReason(followReason.substring(0, followReason.length() - 1), autolayout, beanfollow, UserCurrentProfileActivity.this, R.drawable.shape_import_orange, R.color.import_color, true);

                    }
                    if (!TextUtils.isEmpty(user.poor)) {
                        poolreason = "";
                        ispool = "0";
                    } else {
                        ispool = "1";
                        poolreason = user.poor;
                    }
                    userid = user.id;
                    filldata();
                } else {
                    // A null user means the id was not found, so the screen closes instead of
                    // showing empty rows.
                    Toast("联系人不存在！");
                    finish();
                }
            }

            @Override
            public void onFailed(int errorCode) {
                disProgressDialog();
                Toast("服务器异常！");
                finish();
            }

            @Override
            public void onException(Throwable throwable) {
                disProgressDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 6. FocusPeopleActivity returns the new dictionary bean, the
        // comma-terminated reason and the tag list, and these replace the local follow state.
        if (requestCode == 6 && resultCode == 6) {
            beanfollow = (ReasonBean) data.getSerializableExtra("reasonBean");
            followReason = data.getStringExtra("followreason");
            listFocus = (List<ResidentPostBean.FocusFollow>) data.getSerializableExtra("listFocus");
            if (TextUtils.isEmpty(followReason)) {
                switchCompat.setChecked(false);
                SystemConfig.setfollowReason(followReason, autolayout, beanfollow, UserCurrentProfileActivity.this, R.drawable.shape_import_orange, R.color.import_color, false);
            } else {
                switchCompat.setChecked(true);
                // The same trailing-comma trim and redraw as in asyncFetchUserInfo, so both paths
                // draw "1,4," as "1,4".
                SystemConfig.setfollowReason(followReason.substring(0, followReason.length() - 1), autolayout, beanfollow, UserCurrentProfileActivity.this, R.drawable.shape_import_orange, R.color.import_color, true);
            }
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Shows the image at zoompath straight away and then starts the upload. useDefHead
                // was cleared when camera or gallery was picked.
                case 52: // cropped avatar image
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    Bitmap bitmap = BitmapFactory.decodeFile(zoompath, options);
                    headAvatar.setImageBitmap(bitmap);
                    uploadUserAvatar();
                    break;
            }
            if (requestCode == 1) {//家庭地址
                if (data != null) {
                    String address = data.getStringExtra("address");
                    // An empty or missing address leaves the old text in place.
                    if (!TextUtils.isEmpty(address)) {
                        tvAddress.setText(address);
                    }
                }
            }
        }

    }

    /**
     * Thirteen positional strings, where an empty string means the field is unchanged. The patient
     * request sends every field except physiological, which goes only to the cache. The doctor
     * request sends neither physiological field, nor the address or phone.
     */
    public void updateInfo(final String nickname, final String avator, final String sex, final String birthday, final String high, final String weight, final String identityCard, final String physiologicalStatus, final String realName, final String physiological, final String waist, final String addressDetail, final String phone) {
        showProgressDialog("正在更新...");
        if (!isdoc) {
            PatientInfoPostBean patientInfoPostBean = new PatientInfoPostBean();
            patientInfoPostBean.setId(username);
            patientInfoPostBean.setName(nickname);
            patientInfoPostBean.setAvatar(avator);
            patientInfoPostBean.setSex(sex);
            patientInfoPostBean.setBirthday(birthday);
            patientInfoPostBean.setHeight(high);
            patientInfoPostBean.setWeight(weight);
            patientInfoPostBean.setWaistline(waist);
            patientInfoPostBean.setIdcard(identityCard);
            patientInfoPostBean.setPhysiological(physiologicalStatus);
            patientInfoPostBean.setRealname(realName);
            patientInfoPostBean.setAddressDetail(addressDetail);
            patientInfoPostBean.setPhone(phone);
            MyOkHttpUtils
                    .postString()
                    .url(SystemConfig.BaseUrl + "/phms/acc/patient/update")
                    .content(new Gson().toJson(patientInfoPostBean))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            disProgressDialog();
                            Log.e("tag", "onError");
                            e.printStackTrace();
                            showTip("服务器异常！");
                            // Only the patient path redraws from the cache on error. Rows that the
                            // caller changed before the request go back to their cached values
                            // where filldata covers them.
                            filldata();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            disProgressDialog();
                            Log.e("tag", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String success = jsonObject.getString("success");
                                String message = jsonObject.getString("message");
                                if ("0".equals(success)) {
                                    showTip(message);
                                    MyUserInfo temp;
                                    // For the own account the avatar URL is also saved in
                                    // preferences under KEY_AVATAR, in addition to the cached
                                    // info.
                                    if (username.equals(NimUIKit.getAccount())) {
                                        temp = MyUserInfoCache.getMyinfoBycache();
                                        if (!TextUtils.isEmpty(avator)) {
                                            MyPreferenceManager.getInstance().setStringCache("KEY_AVATAR", avator);
                                        }
                                    } else {
                                        temp = MyUserInfoCache.getInstance().getUserInfo(username);
                                    }
                                    // With no cache entry the server is updated but nothing local
                                    // is patched, so filldata would still show the old values.
                                    if (temp != null) {
                                        if (!TextUtils.isEmpty(avator)) {
                                            temp.avatar = avator;
                                        }
                                        if (!TextUtils.isEmpty(nickname)) {
                                            temp.name = nickname;
                                            // Only the nickname and real name are written to views
                                            // here. The other rows were set by their callers
                                            // before the request.
                                            tvNickName.setText(nickname);
                                        }
                                        if (!TextUtils.isEmpty(realName)) {
                                            temp.realname = realName;
                                            txzhenname.setText(realName);
                                        }
                                        if (!TextUtils.isEmpty(sex)) {
                                            temp.sex = sex;
                                        }
                                        if (!TextUtils.isEmpty(birthday)) {
                                            temp.birthday = birthday;
                                        }
                                        if (!TextUtils.isEmpty(high)) {
                                            temp.height = high;
                                        }
                                        if (!TextUtils.isEmpty(weight)) {
                                            temp.weight = weight;
                                        }
                                        if (!TextUtils.isEmpty(waist)) {
                                            temp.waistline = waist;
                                        }
                                        if (!TextUtils.isEmpty(identityCard)) {
                                            temp.idcard = identityCard;
                                        }
                                        // The cache gets the labels (physiological), while the
                                        // server got the values (physiologicalStatus). For
                                        // example, after sure() the cache holds "c,a" and the
                                        // request held "30,10".
                                        if (!TextUtils.isEmpty(physiological)) {
                                            temp.physiological = physiological;
                                        }
                                        if (!TextUtils.isEmpty(addressDetail)) {
                                            temp.addressDetail = addressDetail;
                                        }
                                        if (!TextUtils.isEmpty(phone)) {
                                            temp.phone = phone;
                                        }
                                    }
                                } else {
                                    showTip(message);
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                                disProgressDialog();
                            }
                        }
                    });
        } else {
            DoctorInfoPostBean doctorInfoBean = new DoctorInfoPostBean();
            doctorInfoBean.setId(username);
            doctorInfoBean.setName(nickname);
            doctorInfoBean.setAvatar(avator);
            doctorInfoBean.setSex(sex);
            doctorInfoBean.setBirthday(birthday);
            doctorInfoBean.setHeight(high);
            doctorInfoBean.setWeight(weight);
            doctorInfoBean.setWaistline(waist);
            doctorInfoBean.setIdcard(identityCard);
            doctorInfoBean.setRealname(realName);
            MyOkHttpUtils
                    .postString()
                    .url(SystemConfig.BaseUrl + "/phms/acc/doctor/update")
                    .content(new Gson().toJson(doctorInfoBean))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Unlike the patient path, an error here gives no tip and does not
                            // redraw, so the rows keep the unsaved text.
                            disProgressDialog();
                            e.printStackTrace();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            disProgressDialog();
                            Log.e("tag", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String success = jsonObject.getString("success");
                                String message = jsonObject.getString("message");
                                if ("0".equals(success)) {
                                    showTip(message);
                                    MyUserInfo temp;
                                    if (username.equals(NimUIKit.getAccount())) {
                                        temp = MyUserInfoCache.getMyinfoBycache();
                                        if (!TextUtils.isEmpty(avator)) {
                                            MyPreferenceManager.getInstance().setStringCache("KEY_AVATAR", avator);
                                        }
                                    } else {
                                        temp = MyUserInfoCache.getInstance().getUserInfo(username);
                                    }
                                    if (temp != null) {
                                        if (!TextUtils.isEmpty(avator)) {
                                            temp.avatar = avator;
                                        }
                                        if (!TextUtils.isEmpty(nickname)) {
                                            temp.name = nickname;
                                            tvNickName.setText(nickname);
                                        }
                                        if (!TextUtils.isEmpty(realName)) {
                                            temp.realname = realName;
                                            txzhenname.setText(realName);
                                        }
                                        if (!TextUtils.isEmpty(sex)) {
                                            temp.sex = sex;
                                        }
                                        if (!TextUtils.isEmpty(birthday)) {
                                            temp.birthday = birthday;
                                        }
                                        if (!TextUtils.isEmpty(high)) {
                                            temp.height = high;
                                        }
                                        if (!TextUtils.isEmpty(waist)) {
                                            temp.waistline = waist;
                                        }
                                        if (!TextUtils.isEmpty(weight)) {
                                            temp.weight = weight;
                                        }
                                        if (!TextUtils.isEmpty(identityCard)) {
                                            temp.idcard = identityCard;
                                        }
                                        // The doctor path caches the values argument
                                        // (physiologicalStatus) as physiological, where the
                                        // patient path caches the labels.
                                        if (!TextUtils.isEmpty(physiologicalStatus)) {
                                            temp.physiological = physiologicalStatus;
                                        }
                                    }
                                } else {
                                    showTip(message);
                                }
                            } catch (JSONException e1) {
                                disProgressDialog();
                                e1.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Posts doctorId and intro as form fields. On success it writes the intro into the own cached
     * info, whatever username is, and redraws.
     */
    public void updateIintro(final String intro) {
        showProgressDialog("请稍后...");
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/acc/doctor/update-intro")
                .addParams("doctorId", username)
                .addParams("intro", intro)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        disProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            if ("0".equals(success)) {
                                showTip(message);
                                MyUserInfo temp = MyUserInfoCache.getMyinfoBycache();
                                temp.intro = intro;
                                filldata();
                            } else {
                                showTip(message);
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same flow as updateIintro but for the skill field, with the same own-cache write and redraw
     * on success.
     */
    public void updateSkill(final String skill) {
        showProgressDialog("请稍后...");
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/phms/acc/doctor/update-skill")
                .addParams("doctorId", username)
                .addParams("skill", skill)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disProgressDialog();
                        showTip("服务器异常！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        disProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");
                            if ("0".equals(success)) {
                                showTip(message);
                                MyUserInfo temp = MyUserInfoCache.getMyinfoBycache();
                                temp.skill = skill;
                                filldata();
                            } else {
                                showTip(message);
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }

    //生理状态适配器
    class ShengliAdapter extends BaseAdapter {
        /**
         * Dictionary entries in server order. Positions in chosed index into this list and into
         * beanshengli's data, which are the same list.
         */
        private List<ReasonBean.Data> list;
        /**
         * Chosen positions in tap order. The list lives as long as the adapter, so it survives
         * closing and reopening the panel.
         */
        private List<Integer> chosed = new ArrayList<>();
        private Context mcontext;

        public ShengliAdapter(List<ReasonBean.Data> list, Context context) {
            this.list = list;
            this.mcontext = context;
        }

        public List<Integer> getChosed() {
            return chosed;
        }

        /**
         * Takes an Integer so that remove picks remove(Object) and drops the position value. An
         * int argument would pick remove(int) and delete by index.
         */
        public void toggleItem(Integer position) {
            if (chosed.contains(position)) {
                chosed.remove(position);
            } else {
                chosed.add(position);
            }
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            viewHolder holder;
            // A new row is inflated only when there is no recycled view, and its holder travels in
            // the tag. Recycled rows reuse the views bound by that holder.
            if (convertView == null) {
                convertView = LayoutInflater.from(mcontext).inflate(R.layout.shengli_listivew_item, null);
                holder = new viewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (viewHolder) convertView.getTag();
            }
            holder.shengli.setText(list.get(position).getLabel());
            // Visibility is set in both branches because a recycled row may still carry the tick
            // from its previous position.
            if (chosed.contains(position)) {
                holder.choose.setVisibility(View.VISIBLE);
            } else {
                holder.choose.setVisibility(View.GONE);
            }
            return convertView;
        }

        /**
         * Holds the label and tick views of one row, filled by ButterKnife from the row view.
         */
        class viewHolder {
            @BindView(R.id.shengli_sort)
            TextView shengli;
            @BindView(R.id.choose)
            ImageView choose;

            public viewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    //重点关注标签选择的适配器
    public static class ChoseAdapter extends MyBaseAdapter<ReasonBean.Data> {
        /**
         * Chosen dictionary values as strings, in the order they were picked.
         */
        List<String> chosed = new ArrayList<>();


        public ChoseAdapter(Context context, List<ReasonBean.Data> list) {
            super(context, list);
        }

        /**
         * Joins the values with commas and no trailing comma, for example ["4","7"] gives "4,7".
         * An empty selection gives an empty string.
         */
        public String getChosed() {
            String followreason = "";
            for (int i = 0; i < chosed.size(); i++) {
                if (i == chosed.size() - 1) {
                    followreason += chosed.get(i);
                } else {
                    followreason += chosed.get(i) + ",";
                }
            }
            return followreason;
        }

        public void chose(int position) {
            // A value that is already chosen is removed, so a second tap on a row un-picks it.
            if (chosed.contains(mList.get(position).getValue())) {
                chosed.remove(mList.get(position).getValue());
            } else {
                // Values "4" and "6" exclude each other: picking one silently drops the other
                // before it is added.
                if (mList.get(position).getValue().equals("4") && chosed.contains("6")) {
                    chosed.remove("6");
                }
                if (mList.get(position).getValue().equals("6") && chosed.contains("4")) {
                    chosed.remove("4");
                }
                chosed.add(mList.get(position).getValue() + "");
            }
            notifyDataSetChanged();
        }

        /**
         * Replaces the whole selection with the comma-split input. Empty or null input leaves the
         * current selection untouched instead of clearing it.
         */
        public void chose(String imp) {
            if (!TextUtils.isEmpty(imp)) {
                String[] strs = imp.split(",");
                chosed.clear();
                Collections.addAll(chosed, strs);
                notifyDataSetChanged();
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_pool_chose, null);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            // Compares by value, not position, so a selection restored from a string still ticks
            // the right rows.
            if (chosed.contains(mList.get(position).getValue())) {
                holder.imgchose.setVisibility(View.VISIBLE);
            } else {
                holder.imgchose.setVisibility(View.GONE);
            }
            holder.txpool.setText(mList.get(position).getLabel());
            return convertView;
        }

        /**
         * Holds the label and tick views of one follow-reason row, filled by ButterKnife from the
         * row view.
         */
        class Holder {
            @BindView(R.id.tx_pool)
            TextView txpool;
            @BindView(R.id.img_chose)
            ImageView imgchose;


            public Holder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
