/*
 * Runs a measurement screen that talks to a Bluetooth device through BleApplication. onCreate
 * reads the target user and the suifang flag from the intent, starts an auth request that can
 * reveal the manual-entry button, and registers this activity as the connect-status, data and
 * exception listener before connecting. Status callbacks set canMesure once the device reports
 * STATUS_MEASURE_PREPARED; that flag gates the button text in measure and onResume and the
 * back-confirm dialog, and a disrupted connection clears it. Live readings drive the dashed
 * progress and number, and a final result opens XueyaResultActivity. With HealthJiance.suijiUser
 * the patient is picked through MyCntacts and comes back as a ContactChoseEvent over EventBus.
 */
package pelravex.com.yihuxi.modulepinggu.xueya;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.modulepinggu.shenghua.bean.res_doctor_auth;
import pelravex.com.yihuxi.modulepinggu.xueya.Ble.BleApplication;
import pelravex.com.yihuxi.modulepinggu.xueya.Ble.BluetoothConnector;
import pelravex.com.yihuxi.modulepinggu.xueya.Ble.ConnectStatus;
import pelravex.com.yihuxi.modulepinggu.xueya.Ble.MeasureException;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;
import pelravex.com.yihuxi.widget.dashedcircularprogress.DashedCircularProgress;

/**
 * Every BluetoothConnector callback may arrive off the UI thread, so each one wraps its view work
 * in runOnUiThread.
 */
public class EntryXueya extends MyBaseActivity implements
        BluetoothConnector.ConnectStatusListener,
        BluetoothConnector.MeasureDataListener,
        BluetoothConnector.ExceptionListener {

    @BindView(pelravex.com.yihuxi.famous.R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(pelravex.com.yihuxi.famous.R.id.simple)
    DashedCircularProgress circularProgress;
    @BindView(pelravex.com.yihuxi.famous.R.id.tx_num)
    TextView txnum;
    @BindView(pelravex.com.yihuxi.famous.R.id.btn_measure)
    Button btn;
    @BindView(pelravex.com.yihuxi.famous.R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(pelravex.com.yihuxi.famous.R.id.btn_shoudong)
    Button shoudong;

    @BindView(R.id.piliang_avatar)
    CircleImageView avatar;
    @BindView(R.id.piliang_nick)
    TextView nick;
    @BindView(R.id.lin_piliang)
    LinearLayout piliang;

    /**
     * Shared device session from BleApplication.getInstance; created in initSheBei and paused and
     * destroyed in onDestroy.
     */
    private BleApplication mhealthApp;
    /**
     * True only between STATUS_MEASURE_PREPARED and a TYPE_CONNECT_DISRUPTED exception; starts
     * false, so the start-measure text is not shown before the device is ready.
     */
    boolean canMesure = false;
    /**
     * Account the reading is stored for; in random mode it keeps the suijiUser value until a
     * ContactChoseEvent replaces it.
     */
    String username = "";
    boolean israndom = false;
    /**
     * Static, so it is shared by every instance and overwritten by each launch intent; shoudong
     * reads it to decide whether to close this screen.
     */
    public static boolean suifang=false;

    /**
     * Puts the "username" and "suifang" extras that onCreate reads back with the same keys.
     */
    public static void Launch(Activity from, String username,boolean issuifang) {
        Intent intent = new Intent(from, EntryXueya.class);
        intent.putExtra("username", username);
        intent.putExtra("suifang",issuifang);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any view setup so that a ContactChoseEvent posted while MyCntacts is
        // open reaches onEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        setContentView(pelravex.com.yihuxi.famous.R.layout.activity_entry_xueya);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //验证权限，有权限时显示手动录入按钮
        verPower();


        username = getIntent().getStringExtra("username");
        suifang=getIntent().getBooleanExtra("suifang",false);

        // Comparing against HealthJiance.suijiUser picks the mode: random/batch mode shows a
        // patient picker in the title bar, while a named user shows the piliang row with that
        // user's avatar and nick straight away.
        if (username.equals(HealthJiance.suijiUser)) {
            israndom = true;
            titleBar.setTitle("随机/批量测量-血压");
            titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_huanzhe);
            titleBar.setRightText("选择患者");
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyCntacts.Launch(EntryXueya.this);
                }
            });
        } else {
            titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.color.transparent);
            piliang.setVisibility(View.VISIBLE);
            MyUserInfoCache.getInstance().setUserAvatar(this, username, avatar);
            MyUserInfoCache.getInstance().setUserNick(username, nick);
        }
        // Connection starts only after username and the mode are set, because result callbacks
        // read username.
        initSheBei();
    }

    /**
     * Posts the current account id as JSON and reveals shoudong only when the reply has success
     * "0" and data auth "1"; any other reply, a parse error or a network error leaves it hidden.
     */
    public void verPower() {
        DoctorAuth doctorAuth = new DoctorAuth();
        doctorAuth.id = NimUIKit.getAccount();
        MyOkHttpUtils.postString()
                .url(SystemConfig.BaseUrl + "/phms/acc/doctor/auth/edit")
                .content(new Gson().toJson(doctorAuth))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        // A malformed body or a missing data object throws inside this block, and
                        // the catch only logs it, so the button stays hidden.
                        try {
                            res_doctor_auth resDoctorAuth = new Gson().fromJson(response, res_doctor_auth.class);
                            if (TextUtils.equals(resDoctorAuth.getSuccess(), "0")
                                    && TextUtils.equals(resDoctorAuth.getData().getAuth(), "1")) {
                                shoudong.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Request body for verPower; Gson serialises it as a single id field.
     */
    class DoctorAuth {
        String id;
    }

    /**
     * EventBus 2 calls a public method named onEvent for each posted ContactChoseEvent; it
     * switches the screen from random mode display to the chosen user, mirroring the else branch
     * of onCreate, though israndom stays true.
     */
    public void onEvent(ContactChoseEvent event) {
        username = event.user;
        titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.color.transparent);
        piliang.setVisibility(View.VISIBLE);
        MyUserInfoCache.getInstance().setUserAvatar(this, username, avatar);
        MyUserInfoCache.getInstance().setUserNick(username, nick);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pause is called before destroy so the device session is stopped before it is released.
        mhealthApp.pause();
        mhealthApp.destroy();
        EventBus.getDefault().unregister(this);
    }

    void initSheBei() {
        // Listeners are registered before beginConnect so that the first status change is not
        // missed.
        mhealthApp = BleApplication.getInstance(this);
        mhealthApp.registerListeners(this, this, this);
        mhealthApp.beginConnect();
        btn.setText("请打开血压计，设备将自动连接...");
    }

    @OnClick(pelravex.com.yihuxi.famous.R.id.btn_shoudong)
    void shoudong() {
        Intent intent = new Intent(this, Bloodpressure.class);
        intent.putExtra("username", username);
        intent.putExtra("random", israndom);
        startActivity(intent);
        // In suifang mode this screen closes after opening Bloodpressure, so returning from manual
        // entry does not land back here.
        if(suifang){
            finish();
        }
    }

    @OnClick(pelravex.com.yihuxi.famous.R.id.btn_measure)
    void measure() {
        // beginMeasure is always forwarded to the device; only the button text depends on
        // canMesure, so an early tap leaves the connection prompt showing.
        mhealthApp.beginMeasure();
        if (canMesure)
            btn.setText("正在测量");
    }


    @Override
    public void onExceptionOcurred(final MeasureException exception) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only a disrupted connection changes state; every exception type, including that
                // one, is still shown as a long toast.
                switch (exception.getType()) {
                    case TYPE_CONNECT_DISRUPTED:
                        canMesure = false;
                        break;
                }
                Toast.makeText(EntryXueya.this, exception.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public void onProcessDataChanged(final int press, final int heartbeat) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The same raw press value sets both the progress arc and the number; for example
                // press 120 gives an arc value of 120.0f and the text "120".
                circularProgress.setValue(press * 1.0f);
                Log.e(TAG, "press=" + press);
                txnum.setText("" + press);
            }
        });
    }

    @Override
    public void onResultDataChanged(final int high_bp, final int low_bp, final int heartrate) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The final reading is handed on with the current username, so in random mode the
                // result belongs to whichever patient was last chosen.
                XueyaResultActivity.Launch(EntryXueya.this, high_bp, low_bp, heartrate, username, 1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the result screen with the device still ready, the button, arc and
        // number are reset to 0 for a new measurement.
        if (canMesure) {
            btn.setText("点击开始测量");
            circularProgress.setValue(0);
            txnum.setText("" + 0);
        }
    }

    @Override
    public void onConnectStatusChanged(final ConnectStatus status, String deviceId) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only STATUS_MEASURE_PREPARED hides the spinner and enables measuring; every
                // other status keeps the spinner visible and shows the status name on the button.
                switch (status) {
                    case STATUS_PAIRING:
                        progressBar.setVisibility(View.VISIBLE);
                        btn.setText(status.toString());
                        break;
                    case STATUS_MEASURE_PREPARED:
                        canMesure = true;
                        progressBar.setVisibility(View.GONE);
                        btn.setText("点击开始测量");
                        break;
                    case STATUS_CONNECTED:
                        progressBar.setVisibility(View.VISIBLE);
                        btn.setText(status.toString());
                        break;
                    case STATUS_PAIRED:
                        progressBar.setVisibility(View.VISIBLE);
                        btn.setText(status.toString());
                        break;
                    default:
                        progressBar.setVisibility(View.VISIBLE);
                        btn.setText(status.toString());
                        break;
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The confirm dialog appears only in random mode while the device is ready; choosing "否"
        // passes null as the listener, so the dialog just closes and the screen stays.
        if (israndom && canMesure) {
            new AlertDialog.Builder(this)
                    .setMessage("与血压计蓝牙已连接。您确定要离开该页面么？")
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setNegativeButton("否", null)
                    .show();
        } else
            finish();
    }
}
