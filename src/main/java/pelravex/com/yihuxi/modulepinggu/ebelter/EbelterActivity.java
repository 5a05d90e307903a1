/*
 * Drives a blood pressure measurement screen that is fed by a Bluetooth listener. onResume resets
 * the dial and text and calls initSheBei, which replaces the BlueToothMessageListener and starts
 * it with btMsgCallBack. The callback turns progress, error, connect and disconnect messages into
 * UI updates on the main thread; for the first reading after each resume in which no value is
 * zero, it either warns about a duplicate or opens the result screen. onCreate registers with
 * EventBus, asks the server whether the account may enter readings by hand, and sets up either
 * random/batch mode, where the patient arrives later through ContactChoseEvent, or a fixed patient
 * taken from the "username" extra. onStop and onDestroy stop the listener.
 */
package pelravex.com.yihuxi.modulepinggu.ebelter;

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
import pelravex.com.yihuxi.modulepinggu.ebelter.bean.BloodPressureBean;
import pelravex.com.yihuxi.modulepinggu.ebelter.bluetooth.BlueToothMessageListener;
import pelravex.com.yihuxi.modulepinggu.ebelter.bluetooth.IBlueToothMessageCallBack;
import pelravex.com.yihuxi.modulepinggu.ebelter.utils.ULog;
import pelravex.com.yihuxi.modulepinggu.shenghua.bean.res_doctor_auth;
import pelravex.com.yihuxi.modulepinggu.xueya.Bloodpressure;
import pelravex.com.yihuxi.modulepinggu.xueya.EntryXueya;
import pelravex.com.yihuxi.modulepinggu.xueya.XueyaResultActivity;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;
import pelravex.com.yihuxi.widget.dashedcircularprogress.DashedCircularProgress;

public class EbelterActivity extends MyBaseActivity {

    /**
     * Static, so the value set by the most recent onCreate is shared by every instance and is what
     * shoudong reads.
     */
    static public boolean suifang = false;

    /**
     * Starts EntryXueya and passes the username and suifang extras.
     */
    public static void Launch(Activity from, String username, boolean issuifang) {
        Intent intent = new Intent(from, EntryXueya.class);
        intent.putExtra("username", username);
        intent.putExtra("suifang", issuifang);
        from.startActivity(intent);
    }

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

    @BindView(R.id.lin_piliang)
    LinearLayout piliang;
    @BindView(R.id.piliang_avatar)
    CircleImageView avatar;
    @BindView(R.id.piliang_nick)
    TextView nick;

    boolean canMesure = false;


    private BlueToothMessageListener btMsgListener;

    /**
     * Replaced by onEvent in random mode, and passed on to the result and manual-entry screens.
     */
    String username = "";
    boolean israndom = false;

    /**
     * Allows one reading to be handled per resume; cleared on the first accepted reading and set
     * again in onResume.
     */
    boolean isFirst = true;
    /**
     * Callbacks may arrive off the main thread, so every view change is posted with runOnUiThread.
     */
    IBlueToothMessageCallBack btMsgCallBack = new IBlueToothMessageCallBack() {

        @Override
        public void onReceiveMessage(final Object data) {
            if (data instanceof BloodPressureBean) {
                ULog.i(TAG, "receive data type is bloodPressure.");
                ULog.i(TAG, "receive data type is weight.");
                // Each value is turned into a string and compared with "0", so a reading whose
                // systolic, diastolic or pulse value is 0 is dropped and isFirst is left
                // unchanged.
                if (!TextUtils.equals(((BloodPressureBean) data).getSbpData() + "", "0") && !TextUtils.equals(((BloodPressureBean) data).getDbpData() + "", "0") && !TextUtils.equals(((BloodPressureBean) data).getPulseData() + "", "0")) {
                    Log.e(TAG, "onReceiveMessage: " + data.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // isFirst is cleared before the duplicate check, so a rejected
                            // duplicate also uses up the one reading allowed until the next
                            // onResume.
                            if (isFirst) {
                                isFirst = false;
                                if (isTheSameData(data.toString(), username)) {
                                    Toast("该数据已存在无法重复上传");
                                } else {
                                    XueyaResultActivity.Launch(EbelterActivity.this, ((BloodPressureBean) data).getSbpData(), ((BloodPressureBean) data).getDbpData(), ((BloodPressureBean) data).getPulseData(), username, 1);
                                }
                            }
                        }
                    });
                }
            } else {
                ULog.e(TAG, "receive undefined type.");
            }
        }

        @Override
        public void onProgressMessage(final String progress) {
            Log.e(TAG, "onProgressMessage: " + progress);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    btn.setText("正在测量");
                    // Float.valueOf throws NumberFormatException if the progress text is not a
                    // number.
                    circularProgress.setValue(Float.valueOf(progress) * 1.0f);
                    txnum.setText(progress);
                }
            });
        }

        @Override
        public void onErrorMessage(final String error) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e(TAG, "onErrorMessage: " + error + "------" + Thread.currentThread().getName());
                    // Errors whose text contains the power-off marker show no toast; code "6"
                    // shows the low-battery toast, and any other error shows the
                    // measurement-failed toast.
                    if (!error.contains("设备关机")) {
                        if (TextUtils.equals(error, "6")) {
                            Toast("血压计电量低");
                        } else {
                            Toast("测量失败，请检测绑带，并重新测量");
                        }
                    }
                    btn.setText("请打开血压计，设备将自动连接...");
                    circularProgress.setValue(0);
                    txnum.setText("0");
                    // Stopping and then starting the listener puts the screen back into waiting
                    // for the device after any error.
                    btMsgListener.stopListenerMessage();
                    btMsgListener.startListenerMessage();
                }
            });
        }

        @Override
        public int onDisConnected() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    btMsgListener.stopListenerMessage();
                    btn.setText("请打开血压计，设备将自动连接...");
                    circularProgress.setValue(0);
                    txnum.setText("0");
                    btMsgListener.startListenerMessage();
                }
            });
            return 0;
        }

        @Override
        public void onConnected() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    btn.setText("连接成功");

                }
            });
        }

        @Override
        public void onConnecting() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    btn.setText("正在连接中");
                }
            });
        }

        @Override
        public void writeData(final byte[] bytes) {
            Log.e(TAG, "writeData: " + bytes);
            new Thread() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(100);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    btMsgListener.write(bytes);
                }
            }.start();

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so ContactChoseEvent reaches this activity only
        // while it exists.
        EventBus.getDefault().register(this);
        setContentView(pelravex.com.yihuxi.famous.R.layout.activity_entry_xueya);
        ButterKnife.bind(this);
        Log.e(TAG, "onErrorMessage: " + "------" + Thread.currentThread().getName());

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The request is asynchronous; its reply can only make the manual-entry button visible and
        // does not depend on the extras read below.
        verPower();

        username = getIntent().getStringExtra("username");
        suifang = getIntent().getBooleanExtra("suifang", false);
        // Matching HealthJiance.suijiUser selects random/batch mode, where the title bar's right
        // button lets the user pick a patient; any other name is treated as a fixed patient.
        if (username.equals(HealthJiance.suijiUser)) {
            israndom = true;
            titleBar.setTitle("随机/批量测量-血压");
            titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_huanzhe);
            titleBar.setRightText("选择患者");
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyCntacts.Launch(EbelterActivity.this);
                }
            });
        } else {
            // For a fixed patient, the right icon is made transparent and the avatar and nickname
            // strip is filled in for that user.
            titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.color.transparent);
            piliang.setVisibility(View.VISIBLE);
            MyUserInfoCache.getInstance().setUserAvatar(this, username, avatar);
            MyUserInfoCache.getInstance().setUserNick(username, nick);
        }
    }

    //检测该账号是否有权限，有则显示手动录入按钮
    public void verPower() {
        // Posts the current account id as JSON; the manual-entry button is shown only when success
        // is "0" and auth is "1", while network errors and unparsable replies leave it hidden.
        DoctorAuth edit = new DoctorAuth();
        edit.id = NimUIKit.getAccount();
        String json = new Gson().toJson(edit);
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/acc/doctor/auth/edit").
                content(json).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);

                        try {
                            res_doctor_auth resDoctorAuth = new Gson().fromJson(response, res_doctor_auth.class);
                            if (TextUtils.equals(resDoctorAuth.getSuccess(), "0") && TextUtils.equals(resDoctorAuth.getData().getAuth(), "1")) {
                                shoudong.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Request body that Gson serializes as a single id field.
     */
    class DoctorAuth {
        String id;

    }

    /**
     * Called by EventBus when a ContactChoseEvent is posted; the chosen user replaces username and
     * the patient strip is shown, as in the fixed-patient branch of onCreate.
     */
    public void onEvent(ContactChoseEvent event) {
        username = event.user;
        titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.color.transparent);

        piliang.setVisibility(View.VISIBLE);
        MyUserInfoCache.getInstance().setUserAvatar(this, username, avatar);
        MyUserInfoCache.getInstance().setUserNick(username, nick);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the listener while the screen is hidden; onResume builds a new one through
        // initSheBei.
        btMsgListener.stopListenerMessage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: ");
        btMsgListener.stopListenerMessage();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stops any existing listener before creating a new one, so repeated onResume calls never
     * leave two listeners running.
     */
    void initSheBei() {
        if (btMsgListener != null) {
            btMsgListener.stopListenerMessage();
        }
        btMsgListener = new BlueToothMessageListener(this, btMsgCallBack);
        btMsgListener.startListenerMessage();
        btn.setText("请打开血压计，设备将自动连接...");

        // This replaces the click listener that EbelterActivity_ViewBinding set on btn, so after
        // the first onResume a tap only logs and measure is not reached.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(TAG, "onClick: ");
            }
        });
    }

    @OnClick(pelravex.com.yihuxi.famous.R.id.btn_shoudong)
    void shoudong() {
        // Opens manual entry for the current patient, together with the random-mode flag.
        Intent intent = new Intent(this, Bloodpressure.class);
        intent.putExtra("username", username);
        intent.putExtra("random", israndom);
        startActivity(intent);
        //随访模式下跳转后直接关闭当前页面
        if (suifang) {
            this.finish();
        }
    }

    @OnClick(pelravex.com.yihuxi.famous.R.id.btn_measure)
    void measure() {
        // The label changes only when canMesure is true.
        if (canMesure) {
            btn.setText("正在测量");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        btn.setText("请打开血压计，设备将自动连接...");
        circularProgress.setValue(0);
        txnum.setText("0");
        // Re-arms reading handling so that one new measurement is accepted after each return to
        // the screen.
        isFirst = true;
        initSheBei();

    }

    @Override
    public void onBackPressed() {
        // A confirmation dialog is shown only when both israndom and canMesure are true; otherwise
        // the screen closes at once.
        if (israndom && canMesure) {
            new AlertDialog.Builder(this).setMessage("与血压计蓝牙已连接。您确定要离开该页面么？")
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).setNegativeButton("否", null).show();
        } else {
            finish();
        }

    }


    /**
     * 接收数据的时间
     */
    protected long lastReceiveDataMillis = 0;

    /**
     * 最后接收的数据内容
     */
    protected String lastReceiveData = "";

    /**
     * 最后上传的用户名
     */
    protected String lastUsername = "";

    /**
     * 判断接收的是否为相同的数据(防止发送多次)
     *
     * @param data     最新接收的数据
     * @param username 上传数据的名称
     * @return true-相同, false-不相同
     */
    protected boolean isTheSameData(String data, String username) {
        // Starts as true and is set to false only when the data counts as new.
        boolean result = true;

        // Example: the same text for the same user 10 s after the last message counts as a
        // duplicate and restarts the 30 s window without storing anything else; after 31 s of
        // silence it is accepted and stored. A different user or different text is always
        // accepted.
        if ((System.currentTimeMillis() - lastReceiveDataMillis < 30000) && data.equals(lastReceiveData) && username.equals(lastUsername)) {
            lastReceiveDataMillis = System.currentTimeMillis();

            ULog.i(TAG, "接收到重复消息内容!");
        } else {
            lastReceiveDataMillis = System.currentTimeMillis();
            lastReceiveData = data;
            lastUsername = username;
            result = false;
        }

        return result;
    }
}
