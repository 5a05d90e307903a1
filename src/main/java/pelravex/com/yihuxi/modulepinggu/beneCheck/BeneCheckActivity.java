/*
 * Runs one measurement session with a Bluetooth biochemistry meter and sends the reading to a
 * result screen. onCreate registers with EventBus, sets up the title for either a fixed patient or
 * random/batch mode, loads three instruction pages and starts a BLE scan. BeneEvent messages drive
 * the step indicator through updateStep; connection and data events also go to judgeResult, which
 * routes by type: glucose opens a timing dialog that leads to trysave, uric acid goes to SexChose
 * or UAresult, and cholesterol goes to ShenghuaResult. The newdata flag is shared by these
 * handlers, so only the first good reading after each connection is handled. verPower runs in
 * parallel and shows the manual-entry button once the server grants permission.
 */
package pelravex.com.yihuxi.modulepinggu.beneCheck;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import pelravex.com.yihuxi.MyApplication;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.modulepinggu.MyPageAdapter;
import pelravex.com.yihuxi.modulepinggu.shenghua.ShenghuaResult;
import pelravex.com.yihuxi.modulepinggu.shenghua.bean.res_doctor_auth;
import pelravex.com.yihuxi.modulepinggu.xuetang.XuetangRes;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;
import pelravex.com.yihuxi.widget.MyRadioGroup;

public class BeneCheckActivity extends MyBaseActivity {
    /**
     * Static, so it is shared by every instance; onCreate resets it from the "suifang" extra. When
     * true, shoudong and trysave close this screen after starting the next one.
     */
    public static boolean suifang=false;
    @BindView(pelravex.com.yihuxi.famous.R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(pelravex.com.yihuxi.famous.R.id.slider)
    ViewPager viewPager;
    /**
     * Patient account that readings belong to; it comes from the launching intent and is replaced
     * when a contact is picked in random mode.
     */
    String username = "";
    /**
     * Progress shown by updateStep: 0 searching, 1 device found, 2 connected and waiting for data;
     * the same number is used as the pager page.
     */
    int step = 0;
    /**
     * True only when the screen was opened for the random/batch placeholder user; it is passed on
     * to manual entry.
     */
    boolean israndom = false;

    /**
     * Glucose timing slot; -1 means none chosen yet, and the dialog's save button refuses to
     * continue until a radio sets 0 to 7. trysave also uses it as an index into
     * SystemConfig.xuetangtime.
     */
    int xuetang_time = -1;
    /**
     * 0 for the morning, before-meal and before-sleep choices, 1 for the three after-meal choices.
     */
    int xuetang_kongfu = 0;
    String xuetang_value = "";
    /**
     * Timestamp captured when the glucose dialog opens; the record, its UUID and the result screen
     * all use this same string.
     */
    String date;
    /**
     * Set true on each connection event and false once a reading is handled, so repeated data
     * frames from one connection are ignored.
     */
    boolean newdata = true;

    /**
     * Two decimals with US symbols, so the decimal mark is always '.'; the cholesterol branch
     * parses this text back with Float.parseFloat. Example: 5.678 formats as "5.68".
     */
    DecimalFormat df2 = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * One decimal in the default locale, used only for the glucose value shown in the dialog, e.g.
     * 6.27 becomes "6.3".
     */
    DecimalFormat df1 = new DecimalFormat("#0.0");
    /**
     * Assigned in startSearchBle during onCreate; onDestroy uses it to stop scanning and any
     * connection.
     */
    private BluetoothController mBluetoothController;
    @BindView(R.id.piliang_avatar)
    CircleImageView avatar;
    @BindView(R.id.piliang_nick)
    TextView nick;
    @BindView(R.id.lin_piliang)
    LinearLayout piliang;
    @BindView(pelravex.com.yihuxi.famous.R.id.btn_shoudong)
    Button shoudong;
    @BindView(pelravex.com.yihuxi.famous.R.id.img_step1)
    ImageView imgstep1;
    @BindView(pelravex.com.yihuxi.famous.R.id.text_step1)
    TextView textstep1;
    @BindView(pelravex.com.yihuxi.famous.R.id.img_step2)
    ImageView imgstep2;
    @BindView(pelravex.com.yihuxi.famous.R.id.text_step2)
    TextView textstep2;
    @BindView(pelravex.com.yihuxi.famous.R.id.img_step3)
    ImageView imgstep3;
    @BindView(pelravex.com.yihuxi.famous.R.id.text_step3)
    TextView textstep3;
    @BindView(pelravex.com.yihuxi.famous.R.id.img_step4)
    ImageView imgstep4;
    @BindView(pelravex.com.yihuxi.famous.R.id.text_step4)
    TextView textstep4;
    @BindView(pelravex.com.yihuxi.famous.R.id.img_arr_step1)
    ImageView imgarrstep1;
    @BindView(pelravex.com.yihuxi.famous.R.id.img_arr_step2)
    ImageView imgarrstep2;
    @BindView(pelravex.com.yihuxi.famous.R.id.img_arr_step3)
    ImageView imgarrstep3;
    /**
     * Pager adapter built from the three step images and tips; page index matches step.
     */
    private MyPageAdapter adapter;


    /**
     * setContentView must come before ButterKnife.bind so the bound views exist. The isRegistered
     * guard keeps the activity from registering with EventBus a second time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(pelravex.com.yihuxi.famous.R.layout.activity_bene_check);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        verPower();
        // Callers must pass a "username" extra, since it is compared on the next lines.
        username = getIntent().getStringExtra("username");
        suifang=getIntent().getBooleanExtra("suifang",false);
        // In random/batch mode the title changes and the right button opens the contact picker;
        // the chosen patient comes back through onEvent(ContactChoseEvent). Otherwise the fixed
        // patient's avatar and nickname are shown at once.
        if (username.equals(HealthJiance.suijiUser)) {
            israndom = true;
            titleBar.setTitle("随机/批量测量-生化");
            titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_huanzhe);
            titleBar.setRightText("选择患者");
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyCntacts.Launch(BeneCheckActivity.this);
                }
            });
        } else {
            titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.color.transparent);
            piliang.setVisibility(View.VISIBLE);
            MyUserInfoCache.getInstance().setUserAvatar(this, username, avatar);
            MyUserInfoCache.getInstance().setUserNick(username, nick);
        }
        // Three pages in step order, so setCurrentItem(step) in updateStep shows the matching
        // picture and tip.
        List<Integer> list = new ArrayList<>();
        List<String> tips = new ArrayList<>();
        list.add(pelravex.com.yihuxi.famous.R.mipmap.bj_img1);
        list.add(pelravex.com.yihuxi.famous.R.mipmap.bj_img2);
        list.add(pelravex.com.yihuxi.famous.R.mipmap.bj_img3);
        tips.add("第一步：打开百捷多功能仪，插入蓝牙模块");
        tips.add("第二步：蓝牙连接中，请稍后");
        tips.add("第三步：开始采血，进行测量");
        adapter = new MyPageAdapter(list, tips, this);
        viewPager.setAdapter(adapter);
        // Scanning starts last, after the views and pager that the BeneEvent handlers update are
        // ready.
        startSearchBle();
    }

    /**
     * Posts {"id": current account} as JSON to the doctor-auth endpoint. The manual-entry button
     * is made visible only when success is "0" and auth is "1"; network errors and parse failures
     * are printed and leave the button's visibility unchanged.
     */
    public void verPower() {
        DoctorAuth doctorAuth = new DoctorAuth();
        doctorAuth.id = NimUIKit.getAccount();
        MyOkHttpUtils
                .postString()
                .url(SystemConfig.BaseUrl + "/phms/acc/doctor/auth/edit")
                .content(new Gson().toJson(doctorAuth))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.e(TAG, "onResponse: " + response);
                        try {
                            res_doctor_auth item = new Gson().fromJson(response, res_doctor_auth.class);
                            if (TextUtils.equals(item.getSuccess(), "0") && TextUtils.equals(item.getData().getAuth(), "1")) {
                                shoudong.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Request body for verPower; Gson writes the field name as the JSON key "id".
     */
    class DoctorAuth {
        String id;
    }

    /**
     * EventBus 2 naming convention for delivery on the posting thread. It switches the session to
     * the chosen patient, so later saves and result screens use the new username, and it swaps the
     * picker button for that patient's avatar and nickname.
     */
    public void onEvent(ContactChoseEvent event) {
        username = event.user;
        titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.color.transparent);
        piliang.setVisibility(View.VISIBLE);
        MyUserInfoCache.getInstance().setUserAvatar(this, username, avatar);
        MyUserInfoCache.getInstance().setUserNick(username, nick);
    }

    /**
     * Opens manual entry for the same patient and mode. In follow-up mode this screen closes, so
     * going back does not return to the meter flow.
     */
    @OnClick(pelravex.com.yihuxi.famous.R.id.btn_shoudong)
    void shoudong() {
        Intent intent = new Intent(this, BeneHandInput.class);
        intent.putExtra("username", username);
        intent.putExtra("random", israndom);
        startActivity(intent);
        if(suifang) {
            finish();
        }
    }

    /**
     * Each case sets every indicator image and label colour, so no state from an earlier step is
     * left showing. The fourth icon stays on its grey variant in all three cases, and any step
     * outside 0 to 2 leaves the views as they are.
     */
    private void updateStep() {
        switch (step) {
            case 0://初始化步骤
                imgstep1.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bj_blood1);
                imgstep2.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bloodg2);
                imgstep3.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bj_bloodg2);
                imgstep4.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bloodg4);

                imgarrstep1.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bloodg5);
                imgarrstep2.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bloodg5);
                imgarrstep3.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bloodg5);

                textstep1.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.tx_sub1));
                textstep2.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.tx_tip));
                textstep3.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.tx_tip));
                viewPager.setCurrentItem(0);
                break;
            case 1://搜索到设备
                imgstep1.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bj_blood1);
                imgstep2.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_blood2);
                imgstep3.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bj_bloodg2);
                imgstep4.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bloodg4);

                imgarrstep1.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_blood5);
                imgarrstep2.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bloodg5);
                imgarrstep3.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bloodg5);

                textstep1.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.tx_sub1));
                textstep2.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.tx_sub1));
                textstep3.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.tx_tip));
                viewPager.setCurrentItem(1);
                break;
            case 2://连接成功，等待数据
                imgstep1.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bj_blood1);
                imgstep2.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_blood2);
                imgstep3.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bj_blood2);
                imgstep4.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bloodg4);

                imgarrstep1.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_blood5);
                imgarrstep2.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_blood5);
                imgarrstep3.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bloodg5);

                textstep1.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.tx_sub1));
                textstep2.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.tx_sub1));
                textstep3.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.tx_sub1));
                viewPager.setCurrentItem(2);
                break;
        }
    }

    /**
     * Clears the timing choice every time, so a selection from a previous reading cannot be saved
     * with a new value. It also fixes the timestamp at the moment the reading arrives.
     */
    void initDialog(String value) {
        xuetang_value = value;
        xuetang_time = -1;
        xuetang_kongfu = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        date = df.format(new Date());
        final Dialog dialog = new Dialog(this);

        View v = LayoutInflater.from(this).inflate(pelravex.com.yihuxi.famous.R.layout.dialog_xuetang, null);
        final TextView tvBsugar = (TextView) v.findViewById(pelravex.com.yihuxi.famous.R.id.ed_bsugar);
        final TextView tvTime = (TextView) v.findViewById(pelravex.com.yihuxi.famous.R.id.tx_time);
        Button ok = (Button) v.findViewById(pelravex.com.yihuxi.famous.R.id.btn_save);
        final MyRadioGroup myRadioGroup = (MyRadioGroup) v.findViewById(pelravex.com.yihuxi.famous.R.id.radio1);
        tvBsugar.setText(xuetang_value);
        tvTime.setText(date);
        myRadioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // Each radio id maps to a timing slot and a fasting/after-meal flag. For example,
                // the after-lunch choice gives kongfu 1 and time 4, and before-dinner gives kongfu
                // 0 and time 5.
                switch (checkedId) {
                    case pelravex.com.yihuxi.famous.R.id.radio_mor:
                        xuetang_kongfu = 0;
                        xuetang_time = 0;
                        break;
                    case pelravex.com.yihuxi.famous.R.id.radio_b_brek:
                        xuetang_kongfu = 0;
                        xuetang_time = 1;
                        break;
                    case pelravex.com.yihuxi.famous.R.id.radio_b_lan:
                        xuetang_kongfu = 0;
                        xuetang_time = 3;
                        break;
                    case pelravex.com.yihuxi.famous.R.id.radio_b_din:
                        xuetang_kongfu = 0;
                        xuetang_time = 5;
                        break;
                    case pelravex.com.yihuxi.famous.R.id.radio_b_sleep:
                        xuetang_kongfu = 0;
                        xuetang_time = 7;
                        break;
                    case pelravex.com.yihuxi.famous.R.id.radio_a_brek:
                        xuetang_kongfu = 1;
                        xuetang_time = 2;
                        break;
                    case pelravex.com.yihuxi.famous.R.id.radio_a_lan:
                        xuetang_kongfu = 1;
                        xuetang_time = 4;
                        break;
                    case pelravex.com.yihuxi.famous.R.id.radio_a_din:
                        xuetang_kongfu = 1;
                        xuetang_time = 6;
                        break;
                }
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        dialog.show();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // -1 means no radio has been chosen; the dialog stays open until one is.
                if (xuetang_time == -1) {
                    showTip("请选择血糖测量时间！");
                } else {
                    trysave();
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Builds a glucose record (type 1, device "7", not yet uploaded) only to work out its UUID and
     * look for an earlier record with the same type, patient and UUID. It does not insert the new
     * record; the values go to XuetangRes. If an earlier record exists, the user chooses to
     * overwrite it, which deletes it and then opens the result screen, or to cancel, which does
     * nothing.
     */
    void trysave() {
        final Measurerecord datas = new Measurerecord();
        datas.date = date;
        datas.type = 1;
        datas.bloodsugar = xuetang_value;
        datas.bsbefore = xuetang_kongfu;
        datas.xuetangtime = xuetang_time;
        datas.username = username;
        // Called before the query below, which reads datas.uuid; the UUID is built from the date,
        // timing slot and patient, so the same slot with the same inputs finds the earlier entry.
        datas.getxuetangUUID(date, xuetang_time, username);
        datas.getxuetangmill();
        datas.upNet = 0;
        datas.deviceType = "7";
        datas.createusername = NimUIKit.getAccount();
        try {
            Dao<Measurerecord, Integer> reDao = dataBaseHelper.getHelper(BeneCheckActivity.this).getMeasureDao();
            QueryBuilder<Measurerecord, Integer> mQueryBuilder = reDao.queryBuilder();
            final Measurerecord measurerecord = mQueryBuilder.where().eq("type", 1).and().eq("username", username).and().eq("uuid", datas.uuid).queryForFirst();
            if (measurerecord != null) {
                // xuetang_time is 0 to 7 here because the dialog blocks -1. The negative button
                // carries the overwrite action and the positive button cancels.
                AlertDialog alertDialog = new AlertDialog.Builder(BeneCheckActivity.this).setMessage("您已经录入[" + SystemConfig.xuetangtime[xuetang_time] + "]是否覆盖该数据？").setNegativeButton
                        ("覆盖", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // Gets a fresh DAO inside the callback because the outer one
                                    // is local to the try block.
                                    Dao<Measurerecord, Integer> reDao =  dataBaseHelper.getHelper(BeneCheckActivity.this).getMeasureDao();
                                    reDao.delete(measurerecord);
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                                dialog.dismiss();
                                XuetangRes.Launch(BeneCheckActivity.this, xuetang_time, xuetang_value, xuetang_kongfu, date, username, 7);
                            }
                        }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
                alertDialog.show();
            } else {
                XuetangRes.Launch(BeneCheckActivity.this, xuetang_time, xuetang_value, xuetang_kongfu, date, username, 7);
                if(suifang) {
                    finish();
                }
            }
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Three checks in order (controller init, BLE support, Bluetooth on), each showing a tip and
     * returning early, so a scan starts only when all three pass. openBle is called before
     * isBleOpen so the check sees any switch it just made.
     */
    private void startSearchBle() {
        mBluetoothController = BluetoothController.getInstance(MyApplication.getInstance());
        boolean initResult = mBluetoothController.initBLE();
        if (!initResult) {
            showTip(pelravex.com.yihuxi.famous.R.string.ble_judgement_notsupport);
            return;
        }
        if (!mBluetoothController.isSupportBLE()) {
            showTip("您的手机暂不支持蓝牙4.0");
            return;
        }
        BluetoothController.getInstance().openBle();
        if (!BluetoothController.getInstance().isBleOpen()) {
            showTip(pelravex.com.yihuxi.famous.R.string.ble_state_ble_open);
            return;
        }
        mBluetoothController.startScanBLE();
    }

    /**
     * EventBus delivers this on the main thread, so views can be updated directly. The state
     * values run from -1 (disconnected) to 3 (data received); unknown states are ignored.
     */
    public void onEventMainThread(BeneEvent event) {
        switch (event.state) {
            // On disconnect it tries to reopen Bluetooth and rescan, then goes back to step 0 so
            // the user sees the search page again.
            case -1://连接已经断开
                Log.e(TAG, "连接已经断开" );
                BluetoothController.getInstance().openBle();
                if (!BluetoothController.getInstance().isBleOpen()) {
                    showTip(pelravex.com.yihuxi.famous.R.string.ble_state_ble_open);
                } else {
                    mBluetoothController.startScanBLE();
                    step = 0;
                    updateStep();
                }
                break;
            case 0://正在搜索设备
                Log.e(TAG, "正在搜索设备" );
                step = 0;
                updateStep();
                break;
            case 1://搜索到设备
                Log.e(TAG, "成功搜索到设备" );
                step = 1;
                updateStep();
                break;
            // judgeResult runs before newdata is reset, so an error message sent with the
            // connection is shown. Resetting newdata afterwards lets the next data event through.
            case 2://成功建立链接
                Log.e(TAG, "成功建立链接" );
                judgeResult(event);
                step = 2;
                updateStep();
                newdata=true;
                break;
            case 3://收到测量数据
                Log.e(TAG, "收到测量数据！" );
                judgeResult(event);
                break;
            default:
                break;
        }
    }

    /**
     * A failed event only shows its message and returns before newdata changes, so an error does
     * not use up the connection's one reading. For example: connect sets newdata true, the first
     * state-3 reading is handled and sets it false, and a second state-3 reading is dropped until
     * the next connect.
     */
    private void judgeResult(BeneEvent event) {
        if (!event.ok) {
            showTip(event.msg);
            return;
        }
        if (!newdata) {
            Log.e(TAG, "连续发送的出重复数据，不再处理");
            return;
        }
        newdata = false;
        switch (event.type) {
            case 1://血糖
                Log.e(TAG, "TYPE_GLU 血糖=" + event.value + "mg/dl  " + event.mmolvalue + "mmol/L");
                // Glucose goes through the timing dialog in mmol/L with one decimal, and from
                // there to trysave.
                initDialog(df1.format(event.mmolvalue) + "");
                break;
            case 2://尿酸
                // An empty sex, whether from missing info or from any exception while reading the
                // cache, sends the user to SexChose first; a known sex goes straight to UAresult.
                String sex = "";
                try {
                    MyUserInfo info = MyUserInfoCache.getInstance().getUserInfo(username);
                    sex = info.sex;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(sex)) {
                    SexChose.Launch(this, df2.format(event.mmolvalue), username, System.currentTimeMillis() + "", "",7);
                } else {
                    UAresult.Launch(this, df2.format(event.mmolvalue), username, System.currentTimeMillis() + "", "", sex,7);
                }
                Log.e(TAG, "TYPE_UA 尿酸=" + event.value + "mg/dl  " + event.mmolvalue + "mmol/L");
                break;
            case 3://胆固醇
                Log.e(TAG, "TYPE_CHOL 胆固醇=" + event.value + "mg/dl  " + event.mmolvalue + "mmol/L");
                // Relies on df2's US symbols, because Float.parseFloat accepts only '.' as the
                // decimal mark.
                ShenghuaResult.Launch(this, Float.parseFloat(df2.format(event.mmolvalue)), 0, 5, username, System.currentTimeMillis() + "",7);
                break;
            case 4://血红素
                // Hemoglobin readings are only logged; no screen is opened.
                Log.e(TAG, "TYPE_HB 血红素=" + event.value + "g/dl  " + event.mmolvalue + "mmol/L");
                break;
            default:
                break;
        }
    }

    /**
     * Unregisters from EventBus and stops both scanning and the device connection, so no further
     * BeneEvent reaches this finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mBluetoothController.stopScanBLE();
        mBluetoothController.stopConnectBLe();

    }
}
