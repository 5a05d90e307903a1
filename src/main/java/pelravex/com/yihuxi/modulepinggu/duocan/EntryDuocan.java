/*
 * Runs a multi-parameter measuring screen that takes blood pressure, blood oxygen, temperature and
 * ECG readings from one Bluetooth device and stores each result for a patient. Device events reach
 * the screen as messages on mHandler, which is handed to StaticReceive once ConnectActivity
 * reports a connection. Each finished reading is written as a local database record, and unless
 * onlyDb is set, every unsent record of that type for the user is then posted to the server and
 * marked upNet 1. An ECG session has a fixed order: a start message creates report and a second
 * timer, wave messages append samples to it, and an end message fills in its summary. Only after
 * that does the ECG button write the sample file, upload it and post the report. The fields
 * username, onlyDb, datas and report are shared by all of these paths.
 */
package pelravex.com.yihuxi.modulepinggu.duocan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennolor.SpotCheck.SpotSendCMDThread;
import com.fennolor.base.BaseDate;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import me.itangqi.waveloadingview.WaveLoadingView;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.event.SuifangEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.modeldb.XindianReport;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.modulepinggu.duocan.bean.XindianSave;
import pelravex.com.yihuxi.modulepinggu.duocan.bluetooth.ConnectActivity;
import pelravex.com.yihuxi.modulepinggu.duocan.bluetooth.MyBluetooth;
import pelravex.com.yihuxi.modulepinggu.duocan.recvdata.ReceiveService;
import pelravex.com.yihuxi.modulepinggu.duocan.recvdata.StaticReceive;
import pelravex.com.yihuxi.modulepinggu.tiwen.bean.TiwenSave;
import pelravex.com.yihuxi.modulepinggu.xindian.utils.LogUtil;
import pelravex.com.yihuxi.modulepinggu.xindian.widgets.ECGView;
import pelravex.com.yihuxi.modulepinggu.xueya.bean.XueyaSave;
import pelravex.com.yihuxi.modulepinggu.xueyang.bean.XueyangSave;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;
import pelravex.com.yihuxi.moudleaccount.bean.UploadBean;
import pelravex.com.yihuxi.util.FileUtil;

public class EntryDuocan extends MyBaseActivity {

    /**
     * Message code that mHandler handles by calling showPulse(false), the counterpart of code 527.
     */
    public static final int RECEIVEMSG_PULSE_OFF = 0x115;

    /**
     * Request code sent with the location permission request. The permission actually requested is
     * ACCESS_COARSE_LOCATION.
     */
    private static final int REQUEST_FINE_LOCATION = 0;

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    /**
     * Panel with the chosen patient's avatar and nickname. It is shown only once a real patient is
     * set, either from the intent or from ContactChoseEvent.
     */
    @BindView(com.netease.nim.uikit.R.id.lin_piliang)
    LinearLayout piliang;
    @BindView(com.netease.nim.uikit.R.id.piliang_avatar)
    CircleImageView avatar;
    @BindView(com.netease.nim.uikit.R.id.piliang_nick)
    TextView nick;
    /**
     * Account the measurements are saved for. It comes from the "username" intent extra and is
     * replaced when a ContactChoseEvent arrives.
     */
    String username;
    /**
     * Timestamp of the most recent save, rewritten by each save method before it builds its
     * record.
     */
    String date;
    /**
     * Uses the default locale. Because the pattern runs from year down to seconds with fixed
     * widths, ordering by the "date" string in the upload queries also orders by time.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @BindView(R.id.tx_xueya_high)
    TextView txhigh;
    @BindView(R.id.tx_xueya_low)
    TextView txlow;
    @BindView(R.id.tx_xueya_xinlv)
    TextView txxinlv;
    @BindView(R.id.tx_xueya_res)
    TextView txres;
    @BindView(R.id.img_type_1)
    ImageView imghub1;
    @BindView(R.id.img_type_2)
    ImageView imghub2;
    @BindView(R.id.img_type_3)
    ImageView imghub3;
    @BindView(R.id.img_type_4)
    ImageView imghub4;
    @BindView(R.id.img_type_5)
    ImageView imghub5;
    @BindView(R.id.img_type_6)
    ImageView imghub6;
    /**
     * Last blood pressure result, taken from the nSYS, nDIA and nPulse values of message 524 and
     * read later by saveXueya.
     */
    private int systolicPressure;
    private int diastolicPressure;
    private int heart;

    @BindView(R.id.id_ec)
    ECGView ecgView;
    @BindView(R.id.btn_testxueyang)
    Button btn_xueyang;
    @BindView(R.id.wave_xueyang)
    WaveLoadingView wavexueyang;
    @BindView(R.id.wave_xinlv)
    WaveLoadingView wavexinlv;
    @BindView(R.id.tx_xueyang)
    TextView txxueyang;
    @BindView(R.id.tx_xueyang_xinlv)
    TextView txxueyangxinlv;
    @BindView(R.id.tx_xueyang_res)
    TextView tx_xueyang_res;
    @BindView(R.id.lin_draw_xueyang)
    LinearLayout lin_draw_xueyang;
    @BindView(R.id.lin_upload_xueyang)
    LinearLayout lin_up_xueyang;
    /**
     * True while the oxygen panel shows the live waves and the button reads "save". It is toggled
     * by btn_xueyang and by a successful oxygen upload, and cleared when the probe reports off.
     */
    boolean isReadingXueyang = false;
    private boolean isEcgTest = false;
    /**
     * bSpo2Ing follows the probe flag of message 515. bNIBPIng is true between pressure state
     * message 522 with arg1 1 and either arg1 2 or result message 524. btn_xueya uses it to choose
     * between the start and stop commands.
     */
    private boolean bSpo2Ing = false;
    private boolean bNIBPIng = false;

    @BindView(R.id.tx_xindianhub)
    TextView xindianhub;
    @BindView(R.id.tx_xindian_re)
    TextView tx_xindianre;
    @BindView(R.id.btn_xindian)
    Button btn_xindian;
    @BindView(R.id.tx_xindian_test_hub)
    TextView tx_xindiantesthub;
    @BindView(R.id.lin_xindian_re)
    LinearLayout linxindianre;
    @BindView(R.id.btn_testxueya)
    Button btn_xueya;
    @BindView(R.id.tx_tiwen)
    TextView txtiwen;


    /**
     * When true, results are only stored locally: pressure, oxygen and temperature records keep
     * upNet 0 with no upload, while an ECG report is stored with upNet 1. It is set for the
     * HealthJiance.suijiUser entry and cleared when a patient is chosen.
     */
    boolean onlyDb = false;

    /**
     * Current ECG display step. Each tap cycles it 3 → 4 → 2 → 3.
     */
    int argtype = 3;

    /**
     * Timer that advances timestart once a second during an ECG recording. It is created on each
     * new recording and cancelled by the end message.
     */
    Timer timer;
    /**
     * Unsent records from the most recent upload query. Each upload method reassigns it, and the
     * callbacks work on a captured reference named sent.
     */
    List<Measurerecord> datas = new ArrayList<>();

    /**
     * Latest probe readings from message 515, kept as the values saved and then displayed after an
     * oxygen upload.
     */
    int xueyang = 0;
    int xueyang_xinlv = 0;
    /**
     * xindianheart, xindianres and xindiantip hold the ECG end result: the heart rate, the result
     * code and the result text. report is the current session, created by the ECG start message.
     */
    int xindianheart = 0;
    int xindianres = -1;
    String xindiantip = "";
    XindianReport report;

    /**
     * Every report passed to Tongbu is appended here.
     */
    List<XindianReport> xindiandatas = new ArrayList<>();
    /**
     * Result texts from R.array.ecg_measureres, indexed by arg2 of the ECG end message.
     */
    private String[] ecgERR;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry_duocan);
        // Registering lets onEvent receive ContactChoseEvent. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        username = getIntent().getStringExtra("username");
        // The intent must carry a "username" extra, because equals is called on it directly. The
        // HealthJiance.suijiUser value switches the screen into store-only mode with a patient
        // picker.
        if (username.equals(HealthJiance.suijiUser)) {
            onlyDb = true;
            titleBar.setTitle("随机/批量测量-多参");
            titleBar.setRightImageResource(R.mipmap.icon_huanzhe);
            titleBar.setRightText("选择患者");
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The contact list reports its choice back through ContactChoseEvent, which
                    // onEvent handles.
                    MyCntacts.Launch(EntryDuocan.this);
                }
            });
        } else {
            // A named patient was passed in: the picker icon is hidden and that patient's avatar
            // and nickname are shown.
            titleBar.setRightImageResource(R.color.transparent);
            piliang.setVisibility(View.VISIBLE);
            MyUserInfoCache.getInstance().setUserAvatar(this, username, avatar);
            MyUserInfoCache.getInstance().setUserNick(username, nick);
        }
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        initEcg();
        // ecgERR is loaded here, before any device message can arrive, because the ECG end handler
        // indexes into it.
        ecgERR = getResources().getStringArray(R.array.ecg_measureres);
        

        android6_RequestLocation();
        // ReceiveService is started every time, but ConnectActivity opens only when MyBluetooth
        // reports no connection. Request code 0x100 is the one onActivityResult checks.
        startService(new Intent(this, ReceiveService.class));
        if (!MyBluetooth.isConnected) {
            Intent i = new Intent(this, ConnectActivity.class);
            i.putExtra("device", 0);
            startActivityForResult(i, 0x100);
        }
    }

    /**
     * Sets ECG device type 1 and makes each tap on the trace step the display. From state 3 a tap
     * passes 4, labeled 20 mm/mV, and moves to 4. From 4 it passes 1, labeled 5 mm/mV, and moves
     * to 2. From 2 it passes 2, labeled 10 mm/mV, and moves back to 3. The speed label stays 25
     * mm/s.
     */
    void initEcg() {
        ecgView.setDeviceType(1);
        ecgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (argtype) {
                    case 2:
                        ecgView.setArguments(2);
                        argtype = 3;
                        xindianhub.setText("增益：10mm/mv\n走速：25mm/s");
                        break;
                    case 3:
                        ecgView.setArguments(4);
                        argtype = 4;
                        xindianhub.setText("增益：20mm/mv\n走速：25mm/s");
                        break;
                    case 4:
                        ecgView.setArguments(1);
                        argtype = 2;
                        xindianhub.setText("增益：5mm/mv\n走速：25mm/s");
                        break;
                }
            }
        });
    }

    /**
     * Runtime check used only on API 23 and later. The rationale toast appears only when the
     * platform says an explanation should be shown, and the request is made whether or not the
     * toast appeared.
     */
    private void android6_RequestLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {

                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    Toast.makeText(this, R.string.android6_request_location, Toast.LENGTH_LONG).show();
                }
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        REQUEST_FINE_LOCATION);
            }
        }
    }

    /**
     * mHandler is given to StaticReceive only when ConnectActivity, opened with request code
     * 0x100, returns result code 1. Any other request or result code changes nothing.
     */
    @Override
    protected void onActivityResult(int arg0, int arg1, Intent arg2) {
        super.onActivityResult(arg0, arg1, arg2);

        switch (arg0) {
            case 0x100:
                if (arg1 == 1) {
                    StaticReceive.setmHandler(mHandler);
                    Toast.makeText(this, "connect success", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Delivered by EventBus after a contact is picked. Setting onlyDb to false means later saves
     * for this patient also upload, and saveInDb no longer asks for a patient.
     */
    public void onEvent(ContactChoseEvent event) {
        username = event.user;
        Log.e(TAG, "onEvent: " + username);
        onlyDb = false;
        titleBar.setRightImageResource(R.color.transparent);
        piliang.setVisibility(View.VISIBLE);
        MyUserInfoCache.getInstance().setUserAvatar(EntryDuocan.this, username, avatar);
        MyUserInfoCache.getInstance().setUserNick(username, nick);
    }

    /**
     * When not connected, the button reopens ConnectActivity. Otherwise it clears the display and
     * sends stop if a measurement is running, or start if not. The button text changes later,
     * through message 522.
     */
    @OnClick(R.id.btn_testxueya)
    void btn_xueya() {
        if (!MyBluetooth.isConnected) {
            Intent i = new Intent(this, ConnectActivity.class);
            i.putExtra("device", 0);
            startActivityForResult(i, 0x100);
        } else {
            resetXueya();
            if (bNIBPIng) {
                SpotSendCMDThread.SendStopMeasure();
            } else {
                SpotSendCMDThread.SendStartMeasure();
            }
        }

    }

    /**
     * Clears the three values and the grade, and hides all six grade markers, so that only the
     * marker chosen by the next 524 result is visible.
     */
    void resetXueya() {
        txhigh.setText("- -");
        txlow.setText("- -");
        txxinlv.setText("- -");
        txres.setText("- -");
        imghub1.setVisibility(View.INVISIBLE);
        imghub2.setVisibility(View.INVISIBLE);
        imghub3.setVisibility(View.INVISIBLE);
        imghub4.setVisibility(View.INVISIBLE);
        imghub5.setVisibility(View.INVISIBLE);
        imghub6.setVisibility(View.INVISIBLE);
    }

    /**
     * Stores the last 524 result as a type 0 record with deviceType "9", after posting a
     * SuifangEvent with the same values and date. Upload runs only when onlyDb is false. Every
     * path closes the progress dialog, either here or inside the upload.
     */
    void saveXueya() {
        showProgressDialog("正在同步血压数据！");
        date = format.format(new Date());
        Measurerecord measurerecord = new Measurerecord();
        measurerecord.date = date;
        measurerecord.type = 0;
        measurerecord.highhanded = systolicPressure + "";
        measurerecord.lowpressure = diastolicPressure + "";
        measurerecord.heartrate = heart + "";
        measurerecord.username = username;
        // getuuId is called for its effect on the record, and its return value is not used. The
        // same call appears in every save method.
        measurerecord.getuuId();
        measurerecord.upNet = 0;
        measurerecord.deviceType = "9";
        measurerecord.createusername = NimUIKit.getAccount();


        EventBus.getDefault().post(new SuifangEvent("" + systolicPressure, "" + diastolicPressure, "" + heart, date));
        try {
            DataBaseHelper.getHelper(this).getMeasureDao().create(measurerecord);
            if (!onlyDb)
                upLoadXueYaCache();
            else disProgressDialog();
        } catch (SQLException e) {
            disProgressDialog();
            showTip("缓存本地失败！");
            e.printStackTrace();
        }
    }

    /**
     * Loads every not-yet-uploaded blood pressure record for this user, newest first. A grade is
     * computed for each, and all of them are posted and then marked upNet 1.
     */
    private void upLoadXueYaCache() {
        try {
            // Newest first, filtered to type 0, this user and upNet 0. So records that failed to
            // upload earlier are sent again together with the new one.
            datas = dataBaseHelper.getHelper(EntryDuocan.this).getMeasureDao().queryBuilder().orderBy("date", false)
                    .where().eq("type", 0).and().eq("username", username).and().eq("upNet", 0).query();
        } catch (SQLException e) {
            disProgressDialog();
            showTip("本地查询失败！");
            e.printStackTrace();
        }
        // An empty result, which can happen if the query failed or matched nothing, just closes
        // the dialog.
        if (datas.size() != 0) {
            String token = NimUIKit.token;
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).token = token;
                try {
                    // The grade comes from SystemConfig.jisuanXueya on the stored systolic and
                    // diastolic strings. A record whose strings do not parse keeps its old hub and
                    // result, and the loop and upload still go on.
                    int re = SystemConfig.jisuanXueya(Integer.parseInt(datas.get(i).highhanded), Integer.parseInt(datas.get(i).lowpressure));
                    datas.get(i).hub = re + "";
                    datas.get(i).result = re;
                } catch (Exception e) {
                    disProgressDialog();
                    e.printStackTrace();
                }
            }
            Log.e(TAG, "upload count=" + datas.size());
            // Capturing the list means the callback marks exactly the records that were posted,
            // even if datas is reassigned before the response arrives.
            final List<Measurerecord> sent = datas;
            List<XueyaSave> xueyaSavesList = new ArrayList<>();
            for (Measurerecord record : sent) {
                XueyaSave xueyaSave = new XueyaSave();
                xueyaSave.patientId = record.username;
                xueyaSave.high = record.highhanded;
                xueyaSave.low = record.lowpressure;
                xueyaSave.heartRate = record.heartrate;
                xueyaSave.deviceType = record.deviceType;
                xueyaSave.terminal = record.terminal;
                xueyaSave.result = record.result;
                xueyaSave.meaTime = record.date;
                xueyaSavesList.add(xueyaSave);
            }

            MyOkHttpUtils.getInstance().postString()
                    .url(SystemConfig.BaseUrl + "/phms/det/bp/save")
                    .content(new Gson().toJson(xueyaSavesList))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    e.printStackTrace();
                    disProgressDialog();
                    Toast("同步服务器失败！");
                }

                @Override
                public void onResponse(String s, int i) {
                    LogUtil.e(TAG, "res=" + s);
                    // The dialog closes on any response. Records are marked only when the
                    // "success" field equals the string "0"; any other value leaves them unsent
                    // for the next save.
                    Toast("同步成功！");
                    disProgressDialog();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String success = jsonObject.getString("success");
                        // getString throws for a missing key, so a response without "message"
                        // falls into the outer catch and the records stay unsent.
                        jsonObject.getString("message");
                        if (TextUtils.equals(success, "0")) {
                            try {
                                for (Measurerecord record : sent) {
                                    // createOrUpdate rewrites each sent record with upNet 1, which
                                    // keeps it out of later unsent queries.
                                    record.upNet = 1;
                                    DataBaseHelper.getHelper(EntryDuocan.this).getMeasureDao().createOrUpdate(record);
                                }
                                Toast("保存成功！");
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else disProgressDialog();
    }

    /**
     * Two-state button. While idle it switches to live mode only when the probe reports on, with
     * the text "保 存" and the wave panel shown. In live mode it saves only while the probe is still
     * on; otherwise it shows a tip.
     */
    @OnClick(R.id.btn_testxueyang)
    void btn_xueyang() {
        if (isReadingXueyang) {
            if (!bSpo2Ing) {
                showTip("请待血氧数据读数正常后再进行保存！");
            } else {
                saveXueyang();
            }
        } else {
            if (!bSpo2Ing) {
                showTip("请先链接血氧设备进行测量!");
            } else {
                btn_xueyang.setText("保 存");
                isReadingXueyang = !isReadingXueyang;
                lin_draw_xueyang.setVisibility(View.VISIBLE);
                lin_up_xueyang.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the latest probe reading as a type 2 record and uploads it unless onlyDb is set.
     * Whether the screen leaves live mode depends on the upload succeeding.
     */
    void saveXueyang() {
        showProgressDialog("正在同步血氧数据");
        date = format.format(new Date());
        Measurerecord measurerecord = new Measurerecord();
        measurerecord.date = date;
        measurerecord.type = 2;
        measurerecord.oxygen = xueyang + "";
        measurerecord.heartrate = xueyang_xinlv + "";
        measurerecord.username = username;
        measurerecord.getuuId();
        measurerecord.upNet = 0;
        measurerecord.deviceType = "9";
        measurerecord.createusername = NimUIKit.getAccount();

        try {
            DataBaseHelper.getHelper(this).getMeasureDao().create(measurerecord);
            if (!onlyDb)
                upLoadXueYangCache();
            else disProgressDialog();
        } catch (SQLException e) {
            disProgressDialog();
            showTip("血氧本地存储失败");
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the blood pressure upload: every unsent type 2 record for this user is posted
     * to /bo/save.
     */
    private void upLoadXueYangCache() {
        try {
            datas = DataBaseHelper.getHelper(EntryDuocan.this).getMeasureDao().queryBuilder().orderBy("date", false)
                    .where().eq("type", 2).and().eq("username", username).and().eq("upNet", 0).query();
        } catch (SQLException e) {
            disProgressDialog();
            e.printStackTrace();
        }
        if (datas.size() != 0) {
            String token = NimUIKit.token;
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).token = token;
                try {
                    // The oxygen grade comes from SystemConfig.jisuanxueyang on the stored oxygen
                    // string. It is an index that the success handler below also uses into
                    // xueyanghub and colors_xueyang.
                    int re = SystemConfig.jisuanxueyang(Integer.parseInt(datas.get(i).oxygen));
                    datas.get(i).hub = re + "";
                    datas.get(i).result = re;
                } catch (Exception e) {
                    disProgressDialog();
                    e.printStackTrace();
                }
            }
            final List<Measurerecord> sent = datas;
            List<XueyangSave> xueyangSaveList = new ArrayList<>();
            for (Measurerecord record : sent) {
                XueyangSave xueyangSave = new XueyangSave();
                xueyangSave.patientId = record.username;
                xueyangSave.oxygen = record.oxygen;
                xueyangSave.heartRate = record.heartrate;
                xueyangSave.deviceType = record.deviceType;
                xueyangSave.terminal = record.terminal;
                xueyangSave.result = record.result;
                xueyangSave.meaTime = record.date;
                xueyangSaveList.add(xueyangSave);
            }
            MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/det/bo/save")
                    .content(new Gson().toJson(xueyangSaveList))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    disProgressDialog();
                    Toast("同步服务器失败！");
                    e.printStackTrace();
                }

                @Override
                public void onResponse(String s, int i) {
                    disProgressDialog();
                    LogUtil.e(TAG, "upLoadXueYangCache res=" + s);
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String success = jsonObject.getString("success");
                        jsonObject.getString("message");
                        if (TextUtils.equals(success, "0")) {
                            try {
                                for (Measurerecord record : sent) {
                                    record.upNet = 1;
                                    DataBaseHelper.getHelper(EntryDuocan.this).getMeasureDao().createOrUpdate(record);
                                }
                                Toast("保存成功！");

                                // The result panel shows the current xueyang and xueyang_xinlv
                                // fields rather than any particular sent record, and only after a
                                // successful upload. In onlyDb mode or on failure, the screen
                                // stays in live mode.
                                txxueyang.setText(xueyang + "");
                                txxueyangxinlv.setText(xueyang_xinlv + "");
                                int re = SystemConfig.jisuanxueyang(xueyang);
                                tx_xueyang_res.setText(SystemConfig.xueyanghub[re]);
                                tx_xueyang_res.setTextColor(Color.parseColor(SystemConfig.colors_xueyang[re]));
                                lin_draw_xueyang.setVisibility(View.GONE);
                                lin_up_xueyang.setVisibility(View.VISIBLE);
                                btn_xueyang.setText("开始测量");
                                // Toggling rather than assigning false relies on isReadingXueyang
                                // being true here. It is true because saveXueyang is reached only
                                // from live mode.
                                isReadingXueyang = !isReadingXueyang;
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                        } else disProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } else disProgressDialog();
    }

    /**
     * Called only for temperature message 517 with status 0. It stores a type 21 record and
     * uploads unless onlyDb is set.
     */
    void saveTiwen(float tiwen) {
        showProgressDialog("正在同步体温数据");
        date = format.format(new Date());
        Measurerecord measurerecord = new Measurerecord();
        measurerecord.date = date;
        measurerecord.type = 21;
        measurerecord.temperature = tiwen + "";
        measurerecord.username = username;
        measurerecord.getuuId();
        measurerecord.upNet = 0;
        measurerecord.deviceType = "9";
        measurerecord.createusername = NimUIKit.getAccount();

        try {
            DataBaseHelper.getHelper(this).getMeasureDao().create(measurerecord);
            if (!onlyDb)
                upLoadTiwenCache();
            else disProgressDialog();
        } catch (SQLException e) {
            disProgressDialog();
            showTip("体温本地存储失败");
            e.printStackTrace();
        }
    }

    /**
     * Posts every unsent type 21 record. No grade is computed for temperature.
     */
    private void upLoadTiwenCache() {
        // Same filter as the other uploads, but with type 21. No grade is computed, so only the
        // value, device, terminal and time are sent.
        try {
            datas = DataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().orderBy("date", false).where()
                    .eq("type", 21).and().eq("username", username).and().eq("upNet", 0).query();
        } catch (SQLException e) {
            disProgressDialog();
            e.printStackTrace();
        }
        if (datas.size() != 0) {
            final List<Measurerecord> sent = datas;
            List<TiwenSave> tiwenSaveList = new ArrayList<>();
            for (Measurerecord record : sent) {
                TiwenSave tiwenSave = new TiwenSave();
                tiwenSave.patientId = record.username;
                tiwenSave.value = record.temperature;
                tiwenSave.deviceType = record.deviceType;
                tiwenSave.terminal = record.terminal;
                tiwenSave.meaTime = record.date;
                tiwenSaveList.add(tiwenSave);
            }
            MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/det/temperature/save")
                    .content(new Gson().toJson(tiwenSaveList))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    disProgressDialog();
                    Toast("同步服务器失败！");
                    e.printStackTrace();
                }

                @Override
                public void onResponse(String s, int i) {
                    disProgressDialog();
                    LogUtil.e(TAG, "upLoadTiwenCache res=" + s);
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String success = jsonObject.getString("success");
                        String message = jsonObject.getString("message");
                        if (TextUtils.equals(success, "0")) {
                            try {
                                for (Measurerecord record : sent) {
                                    record.upNet = 1;
                                    DataBaseHelper.getHelper(EntryDuocan.this).getMeasureDao().createOrUpdate(record);
                                }
                                Toast("保存成功！");
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Unlike the other uploads, a failed save shows the server's message
                            // text.
                            Toast(message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } else disProgressDialog();
    }


    /**
     * Runs from the ECG button, which becomes visible only after an ECG end message, so report
     * already holds samples. The samples are joined with commas and no trailing separator: samples
     * 3, -5 and 12 give "3,-5,12". They are written to report.uuid + ".ecgn", and that path is
     * stored in localpath before saveInDb runs.
     */
    @OnClick(R.id.btn_xindian)
    void saveXindian() {
        showProgressDialog("正在上传心电报告...");
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            showTip("无SD卡！");
            disProgressDialog();
            return;
        }
        String cache = "";
        for (int i = 0; i < report.data.size(); i++) {
            if (i == report.data.size() - 1)
                cache += report.data.get(i);
            else cache += report.data.get(i) + ",";
        }
        try {
            report.localpath = FileUtil.saveFile(this, null, report.uuid + ".ecgn", cache);
            Log.e(TAG, "save--path=" + report.localpath);
        } catch (Exception e) {
            e.printStackTrace();
            showTip("心电文件存储失败！");
            disProgressDialog();
            return;
        }
        saveInDb();
    }


    /**
     * Three outcomes. In onlyDb mode the report is stored with upNet 1 and never uploaded. With
     * the batch user still selected, a patient must be chosen first. Otherwise the report is
     * stored under username with upNet 0 and the file upload starts.
     */
    void saveInDb() {

        try {
            if (onlyDb) {
                report.upNet = 1;
                DataBaseHelper.getHelper(this).getXinDianDao().createOrUpdate(report);
                disProgressDialog();
            }
            if (!onlyDb) {
                if (TextUtils.equals(username, HealthJiance.suijiUser)) {
                    showTip("请选择患者");
                } else {
                    report.username = username;
                    DataBaseHelper.getHelper(this).getXinDianDao().createOrUpdate(report);
                    upLoadXindian();
                }
            }

        } catch (
                SQLException e
                )

        {
            e.printStackTrace();
            showTip("心电数据存储失败！");
            disProgressDialog();
        }

    }


    /**
     * The file written by saveXindian must still exist. It is uploaded under a new name made of
     * the current milliseconds plus ".ecgn", not its local uuid name.
     */
    private void upLoadXindian() {
        File file = new File(report.localpath);
        if (!file.exists()) {
            showTip("心电文件不存在！");
            disProgressDialog();
            return;
        }
        String name = String.valueOf(System.currentTimeMillis()) + ".ecgn";
        upLoadFile(name, file);
    }

    /**
     * Multipart upload with type "3". On a success field of "0", the path of the first returned
     * entry becomes report.fileurl before the report itself is posted. A null parse result or any
     * other success value ends the chain with a retry tip.
     */
    private void upLoadFile(final String filename, final File file) {
        Log.e(TAG, "upload file=" + filename);
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl + "/phms/acc/common/upload").addFile("file", filename, file)
                .addParams("type", "3")
                .build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                disProgressDialog();
                e.printStackTrace();
                showTip("报告上传失败！请重新上传");
            }

            @Override
            public void onResponse(String response, int i) {
                Log.e(TAG, "res=" + response);
                UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                if (bean != null) {
                    if (bean.getSuccess().equals("0")) {
                        report.fileurl = bean.getData().get(0).getPath();
                        upLoadReport();
                    } else {
                        disProgressDialog();
                        showTip("报告上传失败！请重新上传");
                    }
                } else {
                    disProgressDialog();
                    showTip("报告上传失败！请重新上传");
                }
            }
        });
    }


    /**
     * Storing the report first saves the new fileurl locally, so it is kept even if the report
     * post below fails.
     */
    private void upLoadReport() {
        try {
            DataBaseHelper.getHelper(this).getXinDianDao().createOrUpdate(report);
            Tongbu();
        } catch (SQLException e) {
            e.printStackTrace();
            disProgressDialog();
        }

    }

    /**
     * Sends this one report as a single-item list with terminal "1" and empty remarks. Only a
     * success field of "0" marks it upNet 1. Otherwise it keeps upNet 0 and can be retried with
     * the ECG button.
     */
    private void Tongbu() {
        xindiandatas.add(report);
        XindianSave xindianSave = new XindianSave();
        xindianSave.patientId = report.username;
        xindianSave.fileUrl = report.fileurl;
        xindianSave.resultTip = report.resulttip;
        xindianSave.result = report.result;
        xindianSave.sec = report.sec;
        xindianSave.avg = report.avg;
        xindianSave.low = report.low;
        xindianSave.high = report.high;
        xindianSave.remarks = "";
        xindianSave.deviceType = report.deviceType;
        xindianSave.terminal = "1";
        xindianSave.meaTime = report.date;
        List<XindianSave> xindianSaveList = new ArrayList<>();
        xindianSaveList.add(xindianSave);
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/det/ele/save")
                .content(new Gson().toJson(xindianSaveList))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                disProgressDialog();
                showTip("报告上传失败！请重新上传");
            }

            @Override
            public void onResponse(String s, int i) {
                disProgressDialog();
                Log.e(TAG, "res=" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String success = jsonObject.getString("success");
                    jsonObject.getString("message");
                    if (TextUtils.equals(success, "0")) {
                        report.upNet = 1;
                        try {
                            DataBaseHelper.getHelper(EntryDuocan.this).getXinDianDao().createOrUpdate(report);
                            Toast("报告上传成功！");
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                    } else {
                        showTip("报告上传失败！请重新上传");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.e(TAG, "res=" + s);
            }
        });

    }

    private void showPulse(boolean status) {
    }

    private void setBattery(int status, int nLevel) {
    }

    /**
     * Created while the activity is constructed on the main thread, so it runs on the main looper.
     * That matters because the timer's TimerTask posts message 1 from its own thread, and every
     * case here touches views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 527:
                    showPulse(true);
                    break;
                case RECEIVEMSG_PULSE_OFF:
                    showPulse(false);
                    break;
                // blood oxygen reading
                case 515:
                    Bundle data = msg.getData();
                    boolean bProbe = data.getBoolean("bProbe");
                    if (!bProbe) {
                        bSpo2Ing = false;
                        lin_draw_xueyang.setVisibility(View.GONE);
                        lin_up_xueyang.setVisibility(View.VISIBLE);
                        btn_xueyang.setText("开始测量");
                        isReadingXueyang = false;
                        wavexueyang.setCenterTitle("0%");
                        wavexinlv.setCenterTitle("0bpm");
                        wavexueyang.setProgressValue(0);
                        wavexinlv.setProgressValue(0);
                    } else {
                        bSpo2Ing = true;
                        xueyang = data.getInt("nSpO2");
                        xueyang_xinlv = data.getInt("nPR");
                        wavexueyang.setProgressValue(xueyang - 30);
                        wavexinlv.setProgressValue(xueyang_xinlv);
                        wavexueyang.setCenterTitle(xueyang + "%");
                        wavexinlv.setCenterTitle(xueyang_xinlv + "bpm");
                    }
                    break;
                // temperature result
                case 517:
                    Bundle data1 = msg.getData();
                    if (data1.getInt("nResultStatus") == 0) {
                        float tmp = data1.getFloat("nTmp");
                        txtiwen.setText(tmp + "");
                        saveTiwen(tmp);
                    } else if (data1.getInt("nResultStatus") == 1) {
                        txtiwen.setText("L");
                        showTip("体温过低！");
                    } else if (data1.getInt("nResultStatus") == 2) {
                        txtiwen.setText("H");
                        showTip("体温过高！");
                    }
                    break;
                // bluetooth disconnected or failed
                case 519:
                case 520:
                    Toast.makeText(EntryDuocan.this, R.string.connect_connect_off, Toast.LENGTH_SHORT).show();
                    break;
                // ECG measurement state
                case 521:
                    if (msg.arg1 == 0) {
                        showTip("心电待机");
                    } else if (msg.arg1 == 1) {
                        showTip("心电开始测量");
                        if (!isEcgTest) {
                            isEcgTest = true;
                            timestart = 0;
                            xindianheart = 0;
                            report = new XindianReport();
                            timer = new Timer();
                            ecgView.reset();
                            // Runs with no initial delay, so the first tick makes timestart 1000
                            // right away. After that it adds 1000 every second and posts message 1
                            // to refresh the elapsed label.
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    timestart += 1000;
                                    mHandler.sendEmptyMessage(1);
                                }
                            }, 0, 1000);
                        }
                        btn_xindian.setVisibility(View.INVISIBLE);
                        tx_xindiantesthub.setVisibility(View.VISIBLE);
                        linxindianre.setVisibility(View.INVISIBLE);
                        ecgView.setVisibility(View.VISIBLE);
                        xindianhub.setVisibility(View.VISIBLE);
                    } else if (msg.arg1 == 2) {
                        showTip("心电测量结束！");
                        isEcgTest = false;
                        try {
                            // msg.obj carries the heart rate, read through its string form.
                            // Anything unparsable or null records 0.
                            xindianheart = Integer.parseInt(String.valueOf(msg.obj));
                        } catch (Exception e) {
                            e.printStackTrace();
                            xindianheart = 0;
                        }
                        if (timer != null)
                            timer.cancel();
                        Log.e(TAG, "handleMessage: " + msg.arg2);
                        try {
                            // arg2 indexes the result texts. An index outside ecgERR shows a tip
                            // and leaves the case early, so the panels stay in recording layout
                            // and the report's summary fields are not filled in.
                            tx_xindianre.setText("" + ecgERR[msg.arg2]);

                        } catch (Exception e) {
                            e.printStackTrace();
                            showTip("测量错误");
                            break;
                        }
                        btn_xindian.setVisibility(View.VISIBLE);
                        tx_xindiantesthub.setVisibility(View.INVISIBLE);
                        linxindianre.setVisibility(View.VISIBLE);
                        ecgView.setVisibility(View.GONE);
                        xindianhub.setVisibility(View.INVISIBLE);
                        xindiantip = ecgERR[msg.arg2];
                        // Only result index 0 gives result -1 with colors_xindian[0]. Every other
                        // index gives 0 with colors_xindian[2].
                        if (msg.arg2 == 0) {
                            xindianres = -1;
                            tx_xindianre.setTextColor(Color.parseColor(SystemConfig.colors_xindian[0]));
                        } else {
                            xindianres = 0;
                            tx_xindianre.setTextColor(Color.parseColor(SystemConfig.colors_xindian[2]));
                        }
                        report.getuuId();
                        // The device sends one heart rate, so avg, high and low all receive that
                        // same value.
                        report.avg = xindianheart;
                        report.high = xindianheart;
                        report.low = xindianheart;
                        report.result = xindianres;
                        report.resulttip = xindiantip;
                        // timestart is a multiple of 1000, so after 7 ticks 7000 becomes 7
                        // seconds.
                        report.sec = (int) timestart / 1000;
                        report.date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
                        report.upNet = 0;
                        report.username = username;
                        report.deviceType = "9";


                    }
                    break;
                // blood pressure measurement state
                case 522:
                    if (msg.arg1 == 1) {
                        bNIBPIng = true;
                        btn_xueya.setText("停止测量");
                    }else if (msg.arg1 == 2) {
                        bNIBPIng = false;
                        btn_xueya.setText("开始测量");
                    }
                    break;
                // Puts msg.arg2 into the systolic field. A successful 524 result overwrites it,
                // and resetXueya clears it.
                case 523:
                    txhigh.setText(msg.arg2 + "");
                    break;
                // blood pressure result
                case 524:
                    bNIBPIng = false;
                    Bundle data2 = msg.getData();
                    heart = data2.getInt("nPulse");
                    systolicPressure = data2.getInt("nSYS");
                    diastolicPressure = data2.getInt("nDIA");
                    int err = data2.getInt("nBPErr");
                    btn_xueya.setText("开始测量");
                    if (err == 10) {
                        txhigh.setText(systolicPressure + "");
                        txlow.setText(diastolicPressure + "");
                        txxinlv.setText(heart + "");
                        int re = SystemConfig.jisuanXueya(systolicPressure, diastolicPressure);
                        txres.setText(SystemConfig.hubs[re]);
                        txres.setTextColor(Color.parseColor(SystemConfig.colors_xueya[re]));
                        switch (re) {
                            case 0:
                                imghub1.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                imghub2.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                imghub3.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                imghub4.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                imghub5.setVisibility(View.VISIBLE);
                                break;
                            case 5:
                                imghub6.setVisibility(View.VISIBLE);
                                break;
                        }
                        saveXueya();
                    } else {
                        showTip("测量失败，请重新测量！");
                    }
                    break;
                // ECG wave data
                case 525:
                    Bundle bundle = msg.getData();
                    boolean bLeadoff = bundle.getBoolean("bLeadoff");
                    if (!bLeadoff) {
                        showTip("导联脱落！！");
                        break;
                    }
                    BaseDate.ECGData waveData = (BaseDate.ECGData) msg.obj;
                    if (waveData.data != null) {
                        for (int i = 0; i < 25; i++) {
                            // With fewer than 25 samples, return leaves handleMessage entirely.
                            // The samples already appended stay in the report, but this block is
                            // not drawn.
                            if (i >= waveData.data.size()) return;
                            breatheData[i] = -(waveData.data.get(i).data - 128);
                            report.data.add(breatheData[i] + "");
                        }
                        ecgView.reportEcg(breatheData);
                    }
                    break;
                // battery state
                case 526:
                    setBattery(msg.arg1, msg.arg2);
                    break;
                // Message 1 from the ECG timer shows the elapsed seconds as a float, so 3000 ms
                // displays as "3.0".
                case 1:
                    float s = timestart / (float) 1000;
                    tx_xindiantesthub.setText("正在记录心电数据：" + s + "秒");
                    break;
            }
        }
    };
    /**
     * Reused buffer of 25 samples handed to ecgView for each wave block. timestart counts
     * milliseconds since recording began; the timer thread advances it and message 1 reads it.
     */
    int[] breatheData = new int[25];
    long timestart = 0;

    /**
     * Unregisters from EventBus, broadcasts a "disconnect" intent and stops ReceiveService, the
     * service started in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        sendBroadcast(new Intent("disconnect"));
        stopService(new Intent(this, ReceiveService.class));
    }
}
