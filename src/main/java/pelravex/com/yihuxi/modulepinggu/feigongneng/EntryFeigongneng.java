/*
 * Runs a Bluetooth LE lung-function measurement for one patient. It shows and edits the patient's
 * height, sex and birth date, searches for a device and connects to it, then turns the device's
 * PEF, FEV1 and FVC readings into ratios and opens the result screen. Profile edits are posted to
 * the server and copied into MyUserInfoCache, and filldata reads the cache back into the fields
 * that measure() checks. A measure press runs initDatas, initBle and startSearchBle in that order,
 * so the holder bean exists before MessageManager receives it. connect_state goes from 0 (idle) to
 * 1 (searching or connecting) to 2 (command matched), and updateBtn links the lock flag that gates
 * profile editing to that state.
 */
package pelravex.com.yihuxi.modulepinggu.feigongneng;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.MyApplication;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.asynctask.SearchBleDeviceTask;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean.BleVersionMsgBean;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean.BluetoothDeviceBean;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean.HolderBean;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.bean.PefDataFromBleBean;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.broadreceiver.BroadcastResponse;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.controller.BluetoothController;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.message.MessageManager;
import pelravex.com.yihuxi.modulepinggu.feigongneng.BLE.utils.BreathHomeLog;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;
import pelravex.com.yihuxi.nim_chat.bridge_custom.bean.PatientInfoPostBean;

/**
 * Expects the intent extras "username" and "from". username is compared with equals at once in
 * onCreate, so it must be present; from is only passed on to the result screen.
 */
public class EntryFeigongneng extends MyBaseActivity {
    @BindView(pelravex.com.yihuxi.famous.R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(pelravex.com.yihuxi.famous.R.id.rl_high)
    RelativeLayout rl_high;
    @BindView(pelravex.com.yihuxi.famous.R.id.rl_sex)
    RelativeLayout rl_sex;
    @BindView(pelravex.com.yihuxi.famous.R.id.rl_birth)
    RelativeLayout rl_birth;
    @BindView(pelravex.com.yihuxi.famous.R.id.user_high)
    TextView txhigh;
    @BindView(pelravex.com.yihuxi.famous.R.id.user_sex)
    TextView txsex;
    @BindView(pelravex.com.yihuxi.famous.R.id.user_birth)
    TextView txbirth;
    @BindView(pelravex.com.yihuxi.famous.R.id.user_nickname)
    TextView tvNickName;
    @BindView(pelravex.com.yihuxi.famous.R.id.act_entry_feigongneng_btn_measure)
    Button btnMeasure;
    /**
     * Holds the patient account, or the random/batch placeholder until onEvent replaces it with a
     * chosen contact.
     */
    String username;
    String from;

    @BindView(R.id.lin_piliang)
    LinearLayout piliang;
    @BindView(R.id.piliang_avatar)
    CircleImageView avatar;
    @BindView(R.id.piliang_nick)
    TextView nick;

    private Context context = this;
    /**
     * highs is the height in centimetres, where 0 means unknown; sexs and birth use the empty
     * string for unknown. measure() checks these three before connecting.
     */
    int highs = 0;
    int weights = 0;
    String sexs="";
    String birth="";

    /**
     * When true, the three profile pickers open. doLock sets it false and unLock sets it back to
     * true.
     */
    private Boolean lock = true;

    /**
     * 0 means idle, 1 means searching or connected but not yet matched, and 2 means MessageManager
     * has matched the device and a measurement can start.
     */
    private int connect_state = 0; //蓝牙连接状态

    //用户信息
    private HolderBean holder;
    /**
     * Filled asynchronously by getTheNewsVersion, from the server reply or from getDefaultMsg. It
     * stays null until one of its callbacks has run.
     */
    private BleVersionMsgBean bleVersionMsg;

    /**
     * Holds the last complete device message whose first comma field is #db_sk_b1_ip.
     */
    private StringBuffer commond;
    /**
     * Collects incoming BLE chunks until a CRLF arrives. It is recreated in initDatas for each
     * connection session.
     */
    private StringBuffer sb;//用于接收蓝牙信息

    private Intent searchIntent;  //后台蓝牙服务
    private SystemBleBroadcast systemBleBroadcast;  //系统蓝牙状态监听广播
    private MyBleStateBroadcast myBleStateBroadcast;  //后台蓝牙广播
    private MessageManager myMessageManager; //业务逻辑工具类
    private BluetoothController mBluetoothController;

    /**
     * Predicted values computed in initDatas. They are the divisors for the PEF and FEV1 ratios in
     * sendDataFromBleDevice.
     */
    int hopepef;
    float hopefev1, hopefvc;

    private SearchBleDeviceTask mySearchBleDeviceTask; //搜索蓝牙
    private BluetoothAdapter mBluetoothAdapter;

    /**
     * The patient for whom the last connection session was set up. onEvent compares it with the
     * newly chosen patient.
     */
    private String olduser="";//上次连接用户
    /**
     * Devices seen during search, kept unique by address. The list only grows, and onGattNone
     * walks it to reconnect.
     */
    private List<BluetoothDeviceBean> devicelist = new ArrayList<>();//存储搜索到的蓝牙设备清单

    /**
     * Empty until a device name matches p. Once it is set and devicelist is not empty,
     * onSearchBleSuccess connects to later search results directly.
     */
    private String IMEI = "";//设备序列号（取自设备名）
    /**
     * Requires a full match of the letter B followed by exactly nine digits. For example,
     * "B116080001" matches, while "B11608" and "XB116080001" do not.
     */
    Pattern p =Pattern.compile("[B][0-9]{9}");//设备名格式


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy. While registered, ContactChoseEvent posts
        // reach onEvent.
        EventBus.getDefault().register(this);
        setContentView(pelravex.com.yihuxi.famous.R.layout.activity_entry_feigongneng);

        ButterKnife.bind(this);

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

         username = getIntent().getStringExtra("username");
         from = getIntent().getStringExtra("from");


        // Random/batch mode starts with no patient. doLock blocks profile editing until onEvent
        // supplies a chosen contact and calls unLock.
        if (username.equals(HealthJiance.suijiUser)) {
            titleBar.setTitle("随机/批量测量-肺功能仪");
            titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_huanzhe);
            titleBar.setRightText("选择患者");
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyCntacts.Launch(EntryFeigongneng.this);
                }
            });
            doLock();

        } else {
            titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.color.transparent);
            piliang.setVisibility(View.VISIBLE);
            MyUserInfoCache.getInstance().setUserAvatar(this, username, avatar);
            MyUserInfoCache.getInstance().setUserNick(username, nick);



            // Fills the fields from the cache only. Unlike onEvent, it does not fetch fresh data
            // from the server here.
            filldata();

        }
        // Runs in both modes, so the version request starts early and usually finishes before
        // initTools reads bleVersionMsg.
        initSheBei();


    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void initSheBei() {
//初始化蓝牙服务对象
        if (Build.VERSION.SDK_INT < 18) {
            Toast("手机系统版本与当前设备不兼容，请使用系统版本为4.3以上手机！");
        } else {
            BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetoothAdapter = bluetoothManager.getAdapter();
            // enable() turns the adapter on without asking the user and returns before the adapter
            // is actually on.
            if (!mBluetoothAdapter.isEnabled()) {
                mBluetoothAdapter.enable();
            }
            btnMeasure.setText("点击开始蓝牙连接");
            getTheNewsVersion();
        }
    }

    @OnClick(pelravex.com.yihuxi.famous.R.id.act_entry_feigongneng_btn_measure)
    void measure() {
        // While username is still the placeholder, no measurement can start; a contact must be
        // chosen first.
        if (username.equals(HealthJiance.suijiUser)) {
            Toast("请先选择患者");
        } else {
            Log.e(TAG, "measure: "+highs+"--"+weights+"--"+birth );
            // Weight is not checked because initDatas always uses 0 for it. A sex picked in the
            // sheet counts here only after the server accepts it and filldata copies it into sexs.
            if(highs==0){
                Toast("身高不完整");
            }else if(TextUtils.isEmpty(sexs)){
                Toast("性别不完整");

            }else if(birth.equals("")){
                Toast("出生日期不完整");
            }else {

                //连接蓝牙
                conBle();

            }

        }

    }

    /**
     * Makes sethigh, setweight and setbirth return without opening anything. unLock reverses this.
     */
    private void doLock() {
        lock = false;
    }

    private void unLock() {
        lock = true;
    }


    @OnClick(pelravex.com.yihuxi.famous.R.id.rl_high)
    void sethigh() {
        if (lock) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(EntryFeigongneng.this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The chosen index maps to a height string in SystemConfig.getHigharea(),
                    // which is parsed as centimetres. highs changes at once, before the server
                    // replies; if the post fails, onError's filldata restores the cached value.
                    highs = Integer.parseInt(SystemConfig.getHigharea().get(options1));
                    txhigh.setText(highs + "CM");
                    updateInfo("", "", "", "", SystemConfig.getHigharea().get(options1), "", "", "", ""); //修改身高
                }
            }).setLabels("厘米", "", "").build();
            pvOptions.setNPicker(SystemConfig.getHigharea(), null, null);
            // Preselects list index 140, not the height value 140.
            pvOptions.setSelectOptions(140
            );
            pvOptions.show();
        }
    }

    @OnClick(pelravex.com.yihuxi.famous.R.id.rl_sex)
    void setweight() {
        if (lock) {
            ActionSheet.createBuilder(EntryFeigongneng.this, getSupportFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles("男", "女")
                    .setCancelableOnTouchOutside(true)
                    .setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                        }

                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                            switch (index) {
                                case 0:
                                    updateInfo("", "", "0", "", "", "", "", "", ""); //更新性别
                                    txsex.setText("男");
                                    break;
                                case 1:
                                    updateInfo("", "", "1", "", "", "", "", "", ""); //更新性别
                                    txsex.setText("女");
                                    break;
                                default:
                                    break;
                            }
                        }
                    }).show();

        }
    }

    @OnClick(pelravex.com.yihuxi.famous.R.id.rl_birth)
    void setbirth() {
        if (lock) {

            TimePickerView pvTime = new TimePickerView.Builder(EntryFeigongneng.this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // Calendar.MONTH is zero-based, hence the +1. Parts are not zero-padded, so 7
                    // March 1985 becomes "1985-3-7", and the same string is sent to the server.
                    birth = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
                    txbirth.setText(birth); //更新出生
                    updateInfo("", "", "", birth, "", "", "", "", ""); //更新生日
                }
            }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
            pvTime.show();

        }
    }


    /**
     * Called by EventBus for each ContactChoseEvent. It touches views, so it relies on the event
     * being posted on the main thread.
     */
    public void onEvent(ContactChoseEvent event) {
        username = event.user;
        titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.color.transparent);
        piliang.setVisibility(View.VISIBLE);
        // Unlocks so the new patient's profile can be edited. It is locked again below if this
        // same patient is still matched.
        unLock();

        MyUserInfoCache.getInstance().setUserAvatar(this, username, avatar);
        MyUserInfoCache.getInstance().setUserNick(username, nick);
        // Shows a progress dialog until the remote fetch reports back. On success, filldata
        // refreshes the fields from the updated cache.
        asyncFetchUserInfo(username);  //请求服务器获取最新的用户数据

        Log.e(TAG, "onEvent: " );
        // A different patient was chosen while matched. The session's predicted values belong to
        // olduser, so the connection is stopped and the state reset, and updateBtn leaves editing
        // unlocked.
        if(!olduser.equals(username)&&connect_state==2){
            {
                if (mBluetoothController != null) {
                    mBluetoothController.stopConnectBLe();
                }
                connect_state = 0;
                btnMeasure.setText("点击开始蓝牙连接");
                updateBtn();
            }

        }


        // Same patient still matched: the unLock above is undone, because updateBtn locks editing
        // in state 2.
        if(olduser.equals(username)&&connect_state==2){
            doLock();
        }


    }

    public void asyncFetchUserInfo(String username) {
        showProgressDialog("请稍后...");
        MyUserInfoCache.getInstance().getUserInfoFromRemote(username, new RequestCallback<MyUserInfo>() {
            @Override
            public void onSuccess(MyUserInfo user) {
                disProgressDialog();
                // A null user means the contact does not exist, and the screen closes. A failure
                // code also closes it, while onException only hides the dialog and leaves the
                // fields as they were.
                if (user != null) {
                    if (!EntryFeigongneng.this.isFinishing()) {
                        Log.e(TAG, "onSuccess: " + user);
                        filldata();
                    }
                } else {
                    Toast("联系人不存在！");
                    finish();
                }

            }

            @Override
            public void onFailed(int code) {
                disProgressDialog();
                Toast("服务器异常！");
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                disProgressDialog();
            }
        });
    }

    private void filldata() {
        // The view setters fill the text views from the cache. The lines after them copy the same
        // record into highs, sexs and birth.
        MyUserInfoCache.getInstance().setUserHigh(username, txhigh);
        MyUserInfoCache.getInstance().setUserBirth(username, txbirth);
        MyUserInfoCache.getInstance().setUserSex(username, txsex);
        MyUserInfoCache.getInstance().setUserNick(username, tvNickName);

        MyUserInfo user = MyUserInfoCache.getInstance().getUserInfo(username);
        if (user != null && !TextUtils.isEmpty(user.height)) {

            // Parses the cached height string; for example, "170" gives 170. A missing record or
            // empty height gives 0, which measure() reports as incomplete.
            highs = Integer.parseInt(user.height);
        }else {
            highs = 0;

        }
        if (user != null&&!TextUtils.isEmpty(user.sex)) {

            sexs = user.sex;
        }else{
            sexs = "";
        }
        if (user != null&&!TextUtils.isEmpty(user.birthday)) {

            birth=user.birthday;
        }else{
            birth="";
        }

    }

    /**
     * Each non-empty argument is a change, and callers pass "" for fields they leave alone. The
     * server receives all of them in one JSON body built from PatientInfoPostBean.
     */
    public void updateInfo(String nickname, String avator, String sex, String birthday, String high, String weight, String identityCard, String physiologicalStatus, String realName) {
        Log.e("username", username);
        PatientInfoPostBean patientInfoPostBean = new PatientInfoPostBean();

        patientInfoPostBean.setId(username);
        patientInfoPostBean.setName(nickname);
        patientInfoPostBean.setAvatar(avator);
        patientInfoPostBean.setSex(sex);
        patientInfoPostBean.setBirthday(birthday);
        patientInfoPostBean.setHeight(high);
        patientInfoPostBean.setWeight(weight);
        patientInfoPostBean.setIdcard(identityCard);
        patientInfoPostBean.setPhysiological(physiologicalStatus);

        MyOkHttpUtils
                .postString()
                .url(SystemConfig.BaseUrl + "/phms/acc/patient/update")
                .content(new Gson().toJson(patientInfoPostBean))
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("tag", "onError");
                        e.printStackTrace();
                        // On a transport error, the fields are reread from the cache, which undoes
                        // the early highs or birth change made by the pickers.
                        filldata();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("tag", response);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String message = jsonObject.getString("message");

                            // A success value of "0" means the update was accepted. The server
                            // message is shown in both branches.
                            if ("0".equals(success)) {
                                showTip(message);

                                MyUserInfo temp;
                                // Edits to the signed-in account patch MyUserInfoCache.myinfo, and
                                // a changed avatar is also stored under KEY_AVATAR. Any other
                                // account patches its cache entry.
                                if (username.equals(NimUIKit.getAccount())) {
                                    temp = MyUserInfoCache.myinfo;
                                    if (!TextUtils.isEmpty(avator)) {
                                        if (temp.getAccount().equals(NimUIKit.getAccount())) {
                                            MyPreferenceManager.getInstance().setStringCache("KEY_AVATAR", avator);
                                        }
                                    }

                                } else {
                                    temp = MyUserInfoCache.getInstance().getUserInfo(username);  //获取更新后的联系人
                                }
                                // Only non-empty arguments are copied into the cached record, so
                                // the cache matches the accepted update without another fetch.
                                if (temp != null) {


                                    if (!TextUtils.isEmpty(avator)) {
                                        temp.avatar = avator;
                                    }

                                    if (!TextUtils.isEmpty(nickname)) {
                                        temp.name = nickname;
                                        tvNickName.setText(nickname);
                                    }

                                    if (!TextUtils.isEmpty(birthday)) {
                                        temp.birthday = birthday;
                                    }

                                    if (!TextUtils.isEmpty(sex)) {
                                        temp.sex = sex;
                                        if (sex.equals("0")) {
                                            txsex.setText("男");
                                        } else if (sex.equals("1")) {
                                            txsex.setText("女");
                                        } else {

                                            txsex.setText("未设置");
                                        }
                                    }
                                    if (!TextUtils.isEmpty(high)) {
                                        temp.height = high;
                                        txhigh.setText(high + "CM");
                                    }

                                    // Copies the patched cache back into highs, sexs and birth.
                                    // This is the only place where the sex picker's choice reaches
                                    // sexs.
                                    filldata();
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
    private void updateBtn() {
        // Only state 2 locks profile editing. Every other state unlocks it, so a disconnect makes
        // the pickers usable again.
        if (connect_state == 2) {
            btnMeasure.setBackgroundResource(pelravex.com.yihuxi.famous.R.drawable.shape_yellow_btn);
            doLock();
        } else {
            unLock();
            btnMeasure.setBackgroundResource(pelravex.com.yihuxi.famous.R.drawable.sele_btn_common);
        }
    }

    private void conBle() {
        // Starts a session only from idle. The three calls run in order because initTools needs
        // the holder that initDatas builds.
        if (connect_state == 0) {
            //开启服务
            initDatas();
            initBle();
            startSearchBle();
        }
    }

    private void initDatas() {

        // Records the patient so onEvent can tell whether the patient changed while connected.
        olduser= username;

        // A fresh buffer drops any partial message left from an earlier session.
        sb = new StringBuffer();


        holder = new HolderBean();
        //检测代码
        holder.setDetectedNo(33);
        //渠道编号
        holder.setSaleChannel(7200000);
        holder.setDevieceNo("B116080001");


        // Needs a cached record with numeric height and sex strings, because Integer.valueOf
        // parses both.
        MyUserInfo userInfo= MyUserInfoCache.getInstance().getUserInfo(username);


        String userbirth = userInfo.birthday;

        //身高
        int height = Integer.valueOf(userInfo.height);

        //体重 设为0 不用
        int weight = 0;

        // Age stays 0 if DateCalculationUtils.age throws on the birth string.
        int age = 0;
        try {
            age = DateCalculationUtils.age(userbirth);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //性别
        int sex = Integer.valueOf(userInfo.sex);

        //预期值
        hopepef = SystemConfig.eccs93_zapletal_pef(age, height, weight, sex);
        hopefev1 = (float) SystemConfig.eccs93_zapletal_fev1(age, height, weight, sex);
        hopefvc = (float) SystemConfig.eccs93_zapletal_fvc(age, height, weight, sex);

        Log.e(TAG, "用户："+userInfo.userNickName+" 身高，年龄，体重，性别分别为"
                + height + "*" + age + "*" + weight + "*" + sex);
        Log.e(TAG, "预期值分别为：" + "hopePEF:" + hopepef + "*hopefev1:" + hopefev1 + "hopefve:" + hopefvc);

        // The holder carries the patient data and predicted values to MessageManager through
        // initTools.
        holder.setBirthdate(userbirth);
        holder.setHeight(height);
        holder.setWeight(weight);
        holder.setPef(hopepef);
        holder.setFev1(hopefev1);
        holder.setFvc(hopefvc);
        holder.setGender(sex);
    }

    private BleVersionMsgBean getDefaultMsg() {
        // Fixed fallback values, used when the version request fails or its reply cannot be
        // parsed.
        BleVersionMsgBean tmp = new BleVersionMsgBean();
        tmp.setDeviceCversionB1("B4.03");
        tmp.setPefCalibration("0.0");
        tmp.setFvcCalibration("0.02");
        tmp.setFev1Calibration("0.09");
        return tmp;
    }

    /*
     *  获取服务器最新信息
     */
    private void getTheNewsVersion() {
        OkHttpUtils.getInstance();
        OkHttpUtils
                .get()
                .url("https://www.device-service.example/svc/auth2api/server/get_bluetooth_version.json?")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BreathHomeLog.e("get blue ver Error////////");
                        bleVersionMsg = getDefaultMsg();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // The reply's "object" field is deserialised into the bean. If the
                            // field is missing, a JSONException is thrown and the fallback is
                            // used.
                            bleVersionMsg = new Gson().fromJson(jsonObject.getString("object"), BleVersionMsgBean.class);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            bleVersionMsg = getDefaultMsg();
                        }
                    }
                });

    }

    /*
    * 初始化蓝牙
    * */
    private void initBle() {
        // initTools runs before initBroadcast because the broadcast callbacks use
        // mBluetoothController and the search task that initTools sets up.
        initTools();
        initBroadcast();
        btnMeasure.setText("点击开始连接设备！");

        // Resets to idle here; startSearchBle then moves the state to 1.
        connect_state = 0;
        updateBtn();
    }

    private void initBroadcast() {
        // Runs once per activity. Later sessions reuse the same receiver and callbacks.
        if (myBleStateBroadcast == null) {
            myBleStateBroadcast = new MyBleStateBroadcast();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("action.update.device.list");
            intentFilter.addAction("action.connected.one.device");
            intentFilter.addAction("action.receive.message");
            intentFilter.addAction("action.stop.connect");
            // Listens for the four custom actions; each one reaches the BroadcastResponse
            // callbacks set below.
            registerReceiver(myBleStateBroadcast, intentFilter);
            myBleStateBroadcast.setMyBroadcastResponse(new BroadcastResponse() {


                /**
                 * 蓝牙搜索成功
                 * @param bleDevice
                 */
                @Override
                public void onSearchBleSuccess(BluetoothDeviceBean bleDevice) {

                    // When IMEI is already set and devicelist is not empty, the device in each
                    // search result is connected directly, without checking its name.
                    Log.e(TAG, "搜索到：" + bleDevice.getName());

                    //已识别设备时直接连接
                    if (!TextUtils.isEmpty(IMEI)&&devicelist.size() > 0) {
                        //搜索到就停止搜索
                        mBluetoothController.stopScanBLE();
                        mBluetoothController.connect(bleDevice);
                        showTip("自动识别IMEI：" + IMEI);
                }else
                        {


                        // Otherwise the device is recorded only if its address is new. A repeated
                        // address is ignored, even if it has a different name.
                        boolean findhuanzhe=false;
                        for (BluetoothDeviceBean device : devicelist) {
                            if(device.getAddress().equals(bleDevice.getAddress())){
                                findhuanzhe=true;
                                break;
                            }
                        }

                        if( findhuanzhe==false)
                        {
                            devicelist.add(bleDevice);
                            //按设备名识别后连接
                            Matcher m = p.matcher(bleDevice.getName());

                            //设备名匹配
                            if (m.matches()){
                                IMEI = bleDevice.getName();
                                mBluetoothController.stopScanBLE();
                                mBluetoothController.connect(bleDevice);
                                showTip("自动识别IMEI：" + IMEI);

                            }

                        }
                    }


                }

                /**
                 * 接收到到蓝牙设备返回的消息
                 * @param msg
                 */
                @Override
                public void onReceiveBleMsg(String msg) {
                    // Chunks are appended until the buffer contains a CRLF anywhere. Everything
                    // collected so far, including any text after the CRLF, is then handled as one
                    // message.
                    sb.append(msg);
                    if (-1 != sb.lastIndexOf("\r\n")) {//返回间隔点为 \r\n
                        Log.e(TAG, "Receive Msg" + sb.toString());
                        // A copy is passed, so matchCommandCode works on its own buffer while sb
                        // is cleared below.
                        StringBuffer tmp = new StringBuffer(sb.toString());
                        myMessageManager.matchCommandCode(tmp);

                        // The first comma-separated field names the command. For example,
                        // "#db_sk_b1_ip,..." is kept whole in commond.
                        String[] messageStringsArrays = tmp.toString().split(",");
                        //保存连接命令
                        if (messageStringsArrays[0].equals("#db_sk_b1_ip")) {
                            commond = new StringBuffer("");
                            commond.append(tmp.toString());
                        }
                        sb.setLength(0);
                    }

                }

                /**
                 * 蓝牙设备断开
                 */
                @Override
                public void onBleDisconnect() {
                    /**
                     * UI相应的改变
                     */
                    btnMeasure.setText("点击开始蓝牙连接(设备未连接)");
                    // A disconnect returns to idle, and updateBtn unlocks profile editing.
                    connect_state = 0;
                    updateBtn();
                }

                @Override
                public void onBleConnect() {
                    btnMeasure.setText("连接中（已配完成）...");
                    // Connected but not yet matched; matchSuccess later moves the state to 2.
                    connect_state = 1;
                    updateBtn();
                }
            });


            IntentFilter systemBleListenerFilter = new IntentFilter();
            systemBleListenerFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            // Registers systemBleBroadcast for system adapter on/off changes. onDestroy
            // unregisters it.
            registerReceiver(systemBleBroadcast, systemBleListenerFilter);
        }
    }

    private void initTools() {
        // One-time setup of the MessageManager and BluetoothController singletons. The lines after
        // this block run for every session.
        if (myMessageManager == null) {
            new MessageManager();
            myMessageManager = MessageManager.getInstance(this);
            // Takes the application context, so the controller does not hold this activity.
            mBluetoothController = BluetoothController.getInstance(MyApplication.getInstance());
            mBluetoothController.setOnGattNoneListener(new BluetoothController.onGattNoneListener() {
                @Override
                public void onGattNone() {
                    BreathHomeLog.e("onGattNone");

                    // With nothing recorded, nothing happens. Otherwise it reconnects to the first
                    // recorded device whose name equals IMEI, or does nothing if none matches.
                    if (devicelist.size()==0){

                    }else {
                        //按设备名重新连接
                        for (BluetoothDeviceBean device : devicelist) {
                            if(device.getName().equals(IMEI)){
                                mBluetoothController.stopScanBLE();
                                mBluetoothController.connect(device);
                                break;
                            }
                        }
                    }
                }
            });
            myMessageManager.setmBluetoothController(mBluetoothController);
            BreathHomeLog.i("bleDetectBean", holder.toString());
        }

        // Each session hands over its new holder and listener, so MessageManager uses the current
        // patient's predicted values.
        myMessageManager.setHolder(holder);

        // Still null when the version reply has not arrived yet. In that case only an error code
        // is logged, and MessageManager keeps whatever it had.
        if (bleVersionMsg == null) {
            BreathHomeLog.e("Error Code:40006");
        } else {
            BreathHomeLog.i("bleVersionMsg", bleVersionMsg.toString());
            myMessageManager.setBleVersionmsg(bleVersionMsg);
        }
        myMessageManager.setmListener(new MessageManager.ReceiveCommandCodeListener() {
            @Override
            public void matchSuccess() {
                btnMeasure.setText("请开始仪器测量");
                // A matched command code allows measurement and locks profile editing through
                // updateBtn.
                connect_state = 2;
                updateBtn();
            }

            @Override
            public void needUpdateBleProgram(Boolean isNeedUpdate) {
                if (isNeedUpdate) {
                    showTip(pelravex.com.yihuxi.famous.R.string.hint_updateprogram);
                }
            }

            @Override
            public void sendDataFromBleDevice(PefDataFromBleBean pefdata) {

                // Measured PEF divided by predicted PEF, rounded to two places half-up. For
                // example, 380 over 500 gives 0.76.
                Float pefpercent = (float) (Float.valueOf(pefdata.getPefValue())/
                        Float.valueOf(hopepef));
                pefpercent = new BigDecimal(pefpercent).
                        setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

                // Measured FEV1 divided by predicted FEV1. For example, 2.4 over 3.0 gives 0.80
                // after rounding.
                Float fev1percent = (float) (Float.valueOf(pefdata.getFev1Value())/
                        Float.valueOf(hopefev1));
                fev1percent = new BigDecimal(fev1percent).
                        setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

                // This ratio is FEV1 over the measured FVC, not FVC over its expected value: FEV1
                // 2.4 with FVC 3.0 gives 0.80. A measured FVC of zero yields Infinity or NaN,
                // and such a reading is then dropped with a notice.
                Float fvcpercent = (float) (Float.valueOf(pefdata.getFev1Value())/
                        Float.valueOf(pefdata.getFvcValue()));
                if (fvcpercent.isNaN() || fvcpercent.isInfinite()) {
                    Toast("测量无效，请重新测量");
                    return;
                }
                fvcpercent = new BigDecimal(fvcpercent).
                        setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

                Log.e(TAG, "测量完成："
                        + "身高，年龄，体重，性别分别是：" + pefdata.getHeight() + "*"
                        + pefdata.getAge() + "*" + pefdata.getWeight() + "*"
                        + pefdata.getGender() + "日期:" + pefdata.getDate()
                        + "\r\nPef:" + pefdata.getPefValue()
                        + "\r\nFVC:" + pefdata.getFvcValue()
                        + "\r\nFEV1:" + pefdata.getFev1Value()
                        + " per_pef=" + pefpercent + " *fev1per=" + fev1percent + " *fvcper=" + fvcpercent);

                // Passes the raw readings, the three ratios, from, and the age, height and weight
                // reported by the device, not the cached profile.
                FeigongnengResultActivity.Launch(EntryFeigongneng.this, username,
                        pefdata.getFvcValue(), pefdata.getFev1Value(),
                        pefdata.getPefValue(), pefpercent,
                        fev1percent, fvcpercent, from,
                        pefdata.getAge(), pefdata.getHeight(), pefdata.getWeight());
            }

        });
        // A new task is created each session because an AsyncTask can execute only once.
        mySearchBleDeviceTask = new SearchBleDeviceTask(mBluetoothController);
    }

    private void startSearchBle() {
        btnMeasure.setText("连接中（搜索设备）...");
        // State 1 during the search makes conBle ignore further presses.
        connect_state = 1;
        searchIntent = new Intent(this, MyBLEService.class);
        // The service starts before the checks below. In the failure branches it keeps running
        // until onDestroy stops it.
        startService(searchIntent);

        // A false result means BLE is unsupported, so the state returns to idle and the search is
        // not started.
        if (!mBluetoothController.initBLE()) {
            showTip(pelravex.com.yihuxi.famous.R.string.ble_judgement_notsupport);
            connect_state = 0;
            btnMeasure.setText("点击开始蓝牙连接");
        } else if (!BluetoothController.getInstance().isBleOpen()) {
            showTip(pelravex.com.yihuxi.famous.R.string.ble_state_ble_open);
            connect_state = 0;
            btnMeasure.setText("点击开始蓝牙连接");
        } else {
            try {
                // Any exception thrown by execute is ignored, and the state stays 1.
                mySearchBleDeviceTask.execute();
            } catch (Exception e) {
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: " );

        // Teardown goes in order: event bus, service, connection, search task, message manager,
        // then the receivers.
        EventBus.getDefault().unregister(this);
        if (searchIntent != null) stopService(searchIntent);
        if (mBluetoothController != null) mBluetoothController.stopConnectBLe();
        // Cancels with interruption only when the task is still pending or running.
        if (mySearchBleDeviceTask != null && mySearchBleDeviceTask.getStatus() != AsyncTask.Status.FINISHED) {
            mySearchBleDeviceTask.cancel(true);
        }
        if (myMessageManager != null) {
            myMessageManager.destroyMessageManager();
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, for example when no session was started. If the first call throws, the
        // second is skipped.
        try {
            unregisterReceiver(myBleStateBroadcast);
            unregisterReceiver(systemBleBroadcast);
        } catch (Exception e) {
            finish();
        }
        finish();
    }

    /**
     * Registered in initBroadcast for adapter on/off changes.
     */
    public class SystemBleBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // Reads the new adapter state, or 0 when the extra is missing.
                    int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (blueState) {

                    }
                    break;

            }
        }
    }
}
