/*
 * Runs the screen for entering biochemistry results: it switches Bluetooth on, scans for an
 * analyser, connects over RFCOMM and turns the analyser's reply into a reading, then shows that
 * reading in a glucose dialog or passes it to ShenghuaResult. Two kinds of device are handled on
 * separate sockets. One is matched by a fixed model-name text; readData reads it and parse decodes
 * it in one pass. The other is matched by Hiholname and bonded with a PIN; ReadThread reads it
 * into mHandler, which checks a three-stage exchange with the encode checksum. The receiver
 * registered in initBlue moves the field step from 0 to 1 once the adapter is on, and the reader
 * threads post message 2 to reach step 2. Only at step 2 does tapping the third step start a
 * one-second polling Timer and a 61-second countdown dialog. Both paths refuse a reading that the
 * local database already holds under the same test id and time.
 */
package pelravex.com.yihuxi.modulepinggu.shenghua;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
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
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.event.SuifangEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.modulepinggu.MyPageAdapter;
import pelravex.com.yihuxi.modulepinggu.shenghua.bean.res_doctor_auth;
import pelravex.com.yihuxi.modulepinggu.xuetang.XuetangRes;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;
import pelravex.com.yihuxi.widget.CountDownTimerDialog;
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * 生化结果录入：蓝牙连接、自动录入、随机测量、手动录入
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class EntryShenghua extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @BindView(R.id.slider)
    ViewPager viewPager;

    @BindView(R.id.img_step1)
    ImageView imgstep1;

    @BindView(R.id.img_step2)
    ImageView imgstep2;

    @BindView(R.id.img_step3)
    ImageView imgstep3;

    @BindView(R.id.img_step4)
    ImageView imgstep4;

    @BindView(R.id.img_arr_step1)
    ImageView imgarrstep1;

    @BindView(R.id.img_arr_step2)
    ImageView imgarrstep2;

    @BindView(R.id.img_arr_step3)
    ImageView imgarrstep3;


    @BindView(R.id.text_step1)
    TextView textstep1;

    @BindView(R.id.text_step2)
    TextView textstep2;

    @BindView(R.id.text_step3)
    TextView textstep3;

    @BindView(R.id.text_step4)
    TextView textstep4;

    /**
     * These two views are bound through the uikit library's R ids rather than this module's R, so
     * those ids must exist in the inflated layout.
     */
    @BindView(com.netease.nim.uikit.R.id.piliang_avatar)
    CircleImageView avatar;

    @BindView(com.netease.nim.uikit.R.id.piliang_nick)
    TextView nick;

    /**
     * Manual-entry button; verPower is the only code here that makes it visible, when the
     * account's auth flag comes back as "1".
     */
    @BindView(R.id.btn_shoudong)
    Button shoudong;
    /**
     * Third-step row; onViewClicked starts polling from it only once step has reached 2.
     */
    @BindView(R.id.ll_step3)
    LinearLayout llStep3;

    /*
        *批量功能的布局部分
        */
    @BindView(com.netease.nim.uikit.R.id.lin_piliang)
    LinearLayout piliang;
    /**
     * Values decoded from the bonded path's packets; the direct path's parse fills only
     * SendTestType and SendTestTime.
     */
    private String SendOutId, SendOutTime, SendMachineId, SendVersion, SendTestTime, SendTestType, SendPageId;
    private MyPageAdapter adapter;

    private BluetoothAdapter mBtAdapter;

    /**
     * Substring that a discovered device name must contain to take the PIN-bonding path; a
     * separate model-name check in onReceive selects the direct path.
     */
    private String Hiholname = "Hihol";
    /**
     * Address of the most recently matched device; getSocketToConnect looks the remote device up
     * again from it, so it must be set before bonding completes.
     */
    private String Hiholaddr = "";
    /**
     * PIN passed as bytes to setPin through reflection before createBond, when the device is not
     * yet bonded.
     */
    private String strpsw = "4321";
    /**
     * Last device reported by discovery. The direct path builds its socket from it, and the
     * step-three handlers read its name to choose which socket to check, so it stays null until
     * some device is found.
     */
    BluetoothDevice device;
    /**
     * Socket and streams of the direct path, opened by initSocket and read by readData.
     */
    public BluetoothSocket socket;
    public OutputStream outputStream;
    public InputStream inputStream;
    private String username = "";
    /**
     * True when the screen was opened for the random-measurement user; it is passed on to manual
     * entry.
     */
    boolean israndom = false;

    /**
     * UI progress: 0 when the adapter is off or the link is lost, 1 when the adapter is on and
     * scanning, 2 when a reader thread is running. updateStep draws it and onViewClicked only acts
     * at 2.
     */
    int step = 0;

    private BroadcastReceiver mReceiver;
    /**
     * Code for a chunk that ReadThread has read; code 2 marks a reader starting and code 9 a
     * failed bonded connect.
     */
    public final int MSG_READ = 3;

    /**
     * Created with no looper argument while the activity is being built, so it runs on the main
     * thread. Reader threads post here, and the bonded path's buffering, parsing and UI updates
     * all happen on that thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 2 comes from a reader thread as its loop starts and moves the UI to step
                // 2.
                case 2:
                    step = 2;
                    updateStep();
                    break;
                case MSG_READ:
                    // A negative count, or a chunk that would run past the 1024-byte buffer,
                    // throws away what was buffered. For example, readsize 1020 plus 10 new bytes
                    // restarts at 0 and the 10 bytes land at positions 0 to 9.
                    if (msg.arg1 < 0 || readsize + msg.arg1 > readbuf.length)
                        readsize = 0;
                    // bytes1 is the write offset, taken before readsize grows by the new count, so
                    // each chunk is appended after the earlier ones.
                    final int bytes1 = readsize;
                    byte[] data1 = (byte[]) msg.obj;
                    readsize += msg.arg1;
                    for (int i = bytes1; i < readsize; i++)
                        readbuf[i] = data1[i - bytes1];// 数据缓存复制
                    // Stage 0 waits for 12 bytes and compares them with one fixed reply; any other
                    // 12 bytes are dropped, so the next poll starts from an empty buffer.
                    if (sendtype == 0 && readsize >= 12) {
                        Log.e(TAG, bytesToHexString(readbuf, readsize) + "");
                        if (readbuf[0] == (byte) 0xa7 && readbuf[1] == (byte) 0xb8
                                && readbuf[2] == (byte) 0x00 && readbuf[3] == (byte) 0x01
                                && readbuf[4] == (byte) 0x00 && readbuf[5] == (byte) 0x00
                                && readbuf[6] == (byte) 0x00 && readbuf[7] == (byte) 0x0c
                                && readbuf[8] == (byte) 0x01 && readbuf[9] == (byte) 0x01
                                && readbuf[10] == (byte) 0x21 && readbuf[11] == (byte) 0x4b) {
                            Log.e(TAG, "鉴权通过！！！");
                            // Moving to stage 1 changes which request MyTask sends on its next
                            // tick, and clearing readsize makes the next packet start at offset 0.
                            sendtype = 1;
                            readsize = 0;

                        } else {
                            readsize = 0;
                        }
                    } else if (sendtype == 1 && readsize >= 131) {
                        // Stage 1 needs 131 bytes: 129 bytes covered by the checksum, then its low
                        // byte at 129 and its high byte at 130. A mismatch drops the buffer and
                        // leaves the stage unchanged, so the next poll asks again.
                        Log.e(TAG, readsize + "\ncontent=" + bytesToHexString(readbuf, readsize) + "");
                        // Worked example: encode over a single byte 0x01 gives 0x1189, so a frame
                        // of that length would carry 0x89 and then 0x11.
                        short crc = encode(readbuf, 129);
                        if (((byte) (crc >> 8) == readbuf[130] && (byte) crc == readbuf[129])) {
                            // The device id is built from bytes 14 to 25, skipping zero and
                            // negative bytes, so padding bytes do not appear in it.
                            for (int i = 0; i < 12; i++) {
                                if (readbuf[14 + i] > 0)
                                    SendMachineId += (char) readbuf[14 + i];
                            }
                            SendMachineId.toString().trim();
                            SendOutTime = "";
                            // Bytes 27 to 29 hold the year offset by 2000, then month and day.
                            // Month and day below 10 get a leading zero, so 5 is written as 05
                            // while 11 stays 11.
                            int t = readbuf[27] + 2000;
                            SendOutTime += t;
                            SendOutTime += "-";
                            if (readbuf[28] < 10)
                                SendOutTime += "0";
                            SendOutTime += (int)readbuf[28];
                            SendOutTime += "-";
                            if (readbuf[29] < 10)
                                SendOutTime += "0";
                            SendOutTime += (int)readbuf[29];
                            SendOutTime.toString().trim();

                            // Bytes 30 to 33 form a second id, again keeping only positive bytes.
                            SendOutId = "";
                            for (int i = 0; i < 4; i++) {
                                if (readbuf[30 + i] > 0)
                                    SendOutId += (char) readbuf[30 + i];
                            }
                            SendOutId.toString().trim();

                            // The version bytes are ASCII digits; subtracting 48 turns the
                            // characters 1 and 2 into the text 1.2.
                            SendVersion = "";
                            SendVersion += (readbuf[35] - 48);
                            SendVersion += ".";
                            SendVersion += (readbuf[36] - 48);

                            SendVersion.toString().trim();

                            Log.e(TAG, SendMachineId+"");
                            Log.e(TAG,  SendOutId+"");
                            Log.e(TAG, SendOutTime+"");
                            Log.e(TAG, SendVersion+"");
                            // Stage 2 makes MyTask request the measurement result on later ticks.
                            sendtype = 2;
                            readsize = 0;
                        } else {
                            Log.e(TAG, "handleMessage: sendtype1" );
                            readsize = 0;
                        }
                    } else if (sendtype == 2 && readsize >= 55) {
                        // Stage 2 needs 55 bytes, with the checksum over the first 53, its low
                        // byte at 53 and its high byte at 54.
                        Log.e(TAG, readsize + "\ncontent=" + bytesToHexString(readbuf, readsize) + "");
                        short crc = encode(readbuf, 53);
                        Log.e(TAG, (int) crc + "");
                        if (((byte) (crc >> 8) == readbuf[54] && (byte) crc == readbuf[53])) {
                            // A frame that passes the check stops the polling timer and the
                            // countdown dialog before anything is decoded, so no more requests go
                            // out even if the type code turns out to be unknown.
                            disconTimer();
                            readsize = 0;
                            float fvalue = 0;
                            int ValueType = 0;
                            int recordType = -1;
                            // Byte 31 is the test type code. Codes 8 and 14 to 17 give a decimal
                            // reading and record types 4 to 8; codes 18 to 28 give a one-byte
                            // reading and record types 9 to 19; any other code leaves recordType
                            // at -1.
                            switch (readbuf[31]) {
                                case 8:
                                    ValueType = 0;
                                    SendTestType = "";
                                    recordType = 4;
                                    fvalue = GettestValue(true);
                                    break;
                                case 14:
                                    ValueType = 0;
                                    SendTestType = "";
                                    recordType = 5;
                                    fvalue = GettestValue(true);
                                    break;
                                case 15:
                                    ValueType = 0;
                                    SendTestType = "";
                                    recordType = 6;
                                    fvalue = GettestValue(true);
                                    break;
                                case 16:
                                    ValueType = 0;
                                    SendTestType = "";
                                    recordType = 7;
                                    fvalue = GettestValue(true);
                                    break;
                                case 17:
                                    ValueType = 0;
                                    SendTestType = "";
                                    recordType = 8;
                                    fvalue = GettestValue(true);
                                    break;
                                case 18:
                                    ValueType = 1;
                                    SendTestType = "";
                                    recordType = 9;
                                    fvalue = GettestValue(false);
                                    break;
                                case 19:
                                    ValueType = 1;
                                    SendTestType = "";
                                    recordType = 10;
                                    fvalue = GettestValue(false);
                                    break;
                                case 20:
                                    ValueType = 1;
                                    SendTestType = "";
                                    recordType = 11;
                                    fvalue = GettestValue(false);
                                    break;
                                case 21:
                                    ValueType = 1;
                                    SendTestType = "";
                                    recordType = 12;
                                    fvalue = GettestValue(false);
                                    break;
                                case 22:
                                    ValueType = 1;
                                    SendTestType = "";
                                    recordType = 13;
                                    fvalue = GettestValue(false);
                                    break;
                                case 23:
                                    ValueType = 1;
                                    SendTestType = "";
                                    recordType = 14;
                                    fvalue = GettestValue(false);
                                    break;
                                case 24:
                                    ValueType = 1;
                                    SendTestType = "";
                                    recordType = 15;
                                    fvalue = GettestValue(false);
                                    break;
                                case 25:
                                    ValueType = 1;
                                    SendTestType = "";
                                    recordType = 16;
                                    fvalue = GettestValue(false);
                                    break;
                                case 26:
                                    ValueType = 1;
                                    SendTestType = "";
                                    recordType = 17;
                                    fvalue = GettestValue(false);
                                    break;
                                case 27:
                                    ValueType = 1;
                                    SendTestType = "";
                                    recordType = 18;
                                    fvalue = GettestValue(false);
                                    break;
                                case 28:
                                    ValueType = 1;
                                    SendTestType = "";
                                    recordType = 19;
                                    fvalue = GettestValue(false);
                                    break;

                                default:
                                    SendTestType = "";
                                    break;
                            }
                            // Bytes 20 to 24 give the year offset by 2000, month, day, hour and
                            // minute, each padded to two digits when below 10; seconds are always
                            // written as 00.
                            SendTestTime = "";
                            int t = readbuf[20] + 2000;
                            SendTestTime += t;
                            SendTestTime += "-";
                            if (readbuf[21] < 10)
                                SendTestTime += "0";
                            SendTestTime += (int)readbuf[21];
                            SendTestTime += "-";
                            if (readbuf[22] < 10)
                                SendTestTime += "0";
                            SendTestTime += (int)readbuf[22];
                            SendTestTime += " ";
                            if (readbuf[23] < 10)
                                SendTestTime += "0";
                            SendTestTime += (int)readbuf[23];
                            SendTestTime += ":";
                            if (readbuf[24] < 10)
                                SendTestTime += "0";
                            SendTestTime += (int)readbuf[24];
                            SendTestTime += ":00";
                            SendPageId = "";
                            // Every case above leaves SendTestType empty, so this branch builds
                            // the page id from bytes 47 to 49, skipping non-positive bytes.
                            if (SendTestType.equals("")) {
                                SendPageId = "";
                                for (int i = 1; i < 4; i++) {
                                    if (readbuf[46 + i] > 0)
                                        SendPageId += (char) readbuf[46 + i];
                                }
                            } else {

                                for (int i = 0; i < 4; i++) {
                                    if (readbuf[46 + i] > 0)
                                        SendPageId += (char) readbuf[46 + i];
                                }
                            }

                            // The test id joins the decimal values of bytes 11 to 14 with no
                            // separators, so bytes 1, 0, 2, 3 give 1023. Together with
                            // SendTestTime it forms the duplicate-check key.
                            String testid = "" + (int)readbuf[11] + (int)readbuf[12] + (int)readbuf[13] + (int)readbuf[14];
                            Log.e(TAG,  testid + "");
                            Log.e(TAG,  SendPageId + "");
                            Log.e(TAG,  SendTestTime + "");
                            byte[] data = new byte[4];
                            for (int i = 0; i < 4; i++)
                                data[i] = readbuf[27 + i];
                            Log.e(TAG,  bytesToHexString(data,4) + "");
                            Log.e(TAG,  GettestValue(true) + "");

                            try {
                                Log.e(TAG, "handleMessage: "+ readbuf[31] );
                                Log.e(TAG, "handleMessage: "+ recordType);
                                // The break leaves the whole MSG_READ case, so an unknown type
                                // only shows a tip and nothing is looked up, stored or launched;
                                // code 7 gets its own no-sample message.
                                if (recordType == -1 && readbuf[31] == 7) {
                                    showTip("未检测到样本！");
                                    break;
                                } else if (recordType == -1) {
                                    showTip("");
                                    break;
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                break;
                            }
                            try {
                                // A stored Measurerecord whose shegnhuaID equals the test id plus
                                // the test time means this reading was already taken. State is
                                // reset, the screen closes and handleMessage returns. If the query
                                // itself fails, the error is printed and processing goes on as if
                                // there were no duplicate.
                                if (DataBaseHelper.getHelper(EntryShenghua.this).getMeasureDao().queryBuilder().where().eq("shegnhuaID", testid + SendTestTime).query().size() > 0) {
                                    readsize = 0;
                                    sendtype = 0;
                                    showTip("该数据已存在!请正确操作设备！");
                                    EntryShenghua.this.finish();
                                    return;
                                }
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                            // Record type 4 goes to the glucose dialog, which needs a radio choice
                            // before saving. Every other type opens ShenghuaResult with the
                            // reading, its value kind, the record type, the patient, the duplicate
                            // key and source code 4.
                            if (recordType == 4) {
                                //血糖测量，弹出血糖提交框
                                textstep3.setText("");
                                initDialog("" + fvalue);
                            } else {
                                //不是血糖打开另外一页
                                textstep3.setText("");
                                ShenghuaResult.Launch(EntryShenghua.this, fvalue, ValueType, recordType, username, testid + SendTestTime, 4);
                            }

                        } else {
                            readsize = 0;
                        }
                    }
                    break;
                // Posted by getSocketToConnect after a failed bonded-path connection.
                case 9:
                    //断线
                    showTip("蓝牙超时/断开，请重新打开测试页面！");
                    break;
                default:
                    break;
            }
        }
    };

    private final UUID SPP_UUID = UUID.fromString("");
    // 引入成员变量
    private BluetoothSocket mmSocket = null;
    private InputStream mmInStream;
    private OutputStream mmOutStream;
    /**
     * Polling timer started by onViewClicked; disconTimer, discon and the end of the countdown
     * cancel it.
     */
    private Timer timer = null;
    private ReadThread readthread = null;

    /**
     * Stage of the bonded exchange: 0 for the first fixed reply, 1 for device details, 2 for the
     * result. MyTask sends by it, and mHandler both checks and advances it.
     */
    public int sendtype = 0;
    /**
     * Collects bytes across reads until a stage's packet is complete; readsize is the number of
     * valid bytes at its start.
     */
    byte[] readbuf = new byte[1024];
    public int readsize = 0;
    /**
     * Glucose dialog state: xuetang_time stays -1 until a radio option is chosen, and
     * xuetang_kongfu becomes 1 for three of the options.
     */
    int xuetang_time = -1;
    int xuetang_kongfu = 0;
    String xuetang_value = "";
    /**
     * Keeps the direct-path read loop alive; every failure handler clears it.
     */
    private boolean isRunning = true;
    /**
     * Countdown dialog shown while polling; disconTimer dismisses it.
     */
    CountDownTimerDialog dialog = null;
    CountDownTimer countDownTimer;
    String date;
    /**
     * Result fields of the direct path. parse sets them on the reader thread, and the runnable it
     * posts reads them later on the UI thread.
     */
    int recordType = -1;
    float fvalue = 0;
    int ValueType = 0;
    String testid = "";

    /**
     * Posts the current account id as JSON to the doctor-auth endpoint. The manual-entry button is
     * shown only when the reply's success is "0" and its auth is "1"; network errors and
     * unparsable replies are just printed, which leaves the button as the layout set it.
     */
    public void verPower()  {
        //获取该医生的权限
        DoctorAuth doctorAuth = new DoctorAuth();
        doctorAuth.id = NimUIKit.getAccount();
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/acc/doctor/auth/edit").content(new Gson().toJson(doctorAuth)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse: " + response);
                try {
                    res_doctor_auth resDoctorAuth = new Gson().fromJson(response, res_doctor_auth.class);
                    if (TextUtils.equals(resDoctorAuth.getSuccess(), "0")) {
                        if (TextUtils.equals(resDoctorAuth.getData().getAuth(), "1")) {
                            shoudong.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so that the bound views exist.
        setContentView(R.layout.activity_entry_shenghua);
        // Registering lets onEvent receive the contact chosen on the MyCntacts screen; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        verPower();
        // The caller must supply the username extra; if it is missing, the equals call below
        // throws.
        username = getIntent().getStringExtra("username");
        // The random-measurement user has no patient yet, so the title bar offers a contact picker
        // and onEvent fills the header later.
        if (username.equals(HealthJiance.suijiUser)) {
            //随机测量
            titleBar.setTitle("随机/批量测量-生化");
            israndom = true;
            titleBar.setRightImageResource(R.mipmap.icon_huanzhe);
            titleBar.setRightText("选择患者");
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳到联系人列表
                    MyCntacts.Launch(EntryShenghua.this);
                }
            });
        } else {
            // A known patient shows the batch header with avatar and nickname at once.
            titleBar.setRightImageResource(R.color.transparent);
            piliang.setVisibility(View.VISIBLE);
            MyUserInfoCache.getInstance().setUserAvatar(this, username, avatar);
            MyUserInfoCache.getInstance().setUserNick(username, nick);
        }
        initUI();
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The adapter must be fetched before initBlue and discover use it. initBlue registers the
        // receiver first, so the found-device broadcasts caused by discover are caught.
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        initBlue();
        discover();
    }

    /**
     * EventBus calls this with the patient chosen from the contact list. Later readings are stored
     * and launched under this username, and the header switches from the picker to the chosen
     * patient.
     */
    public void onEvent(ContactChoseEvent event) {
        username = event.user;
        titleBar.setRightImageResource(R.color.transparent);
        piliang.setVisibility(View.VISIBLE);
        MyUserInfoCache.getInstance().setUserAvatar(this, username, avatar);
        MyUserInfoCache.getInstance().setUserNick(username, nick);
    }

    @OnClick(R.id.btn_shoudong)
        //手动录入
    void shoudong() {
        // Opens manual entry for the current patient and passes whether this is a random
        // measurement.
        Intent intent = new Intent(this, ShengHuaInputActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("random", israndom);
        startActivity(intent);
    }

    /**
     * Fills the pager with three instruction images and their captions; list and tips must keep
     * the same length and order.
     */
    private void initUI() {
        List<Integer> list = new ArrayList<>();
        List<String> tips = new ArrayList<>();
        list.add(R.mipmap.shenghua_pic1);
        list.add(R.mipmap.shenghua_pic2);
        list.add(R.mipmap.shenghua_pic3);
        tips.add("第一步：打开干式血尿生化分析仪");
        tips.add("第二步：放入测量项目的memo chip 和测试条");
        tips.add("第三步：采集样本，放置到测试条上");
        adapter = new MyPageAdapter(list, tips, this);
        viewPager.setAdapter(adapter);
    }

    /**
     * Sets the step icons, arrows and text colours for step 0, 1 or 2; any other value leaves the
     * views as they are. Step 2 highlights the third label as the one to tap.
     */
    private void updateStep() {
        switch (step) {
            case 0:
                imgstep1.setImageResource(R.mipmap.icon_bioc2);
                imgstep2.setImageResource(R.mipmap.icon_bloodg2);
                imgstep3.setImageResource(R.mipmap.icon_bioch3_btn);
                imgstep4.setImageResource(R.mipmap.icon_bloodg4);
                imgarrstep1.setImageResource(R.mipmap.icon_bloodg5);
                imgarrstep2.setImageResource(R.mipmap.icon_bloodg5);
                imgarrstep3.setImageResource(R.mipmap.icon_bloodg5);
                textstep1.setTextColor(getResources().getColor(R.color.tx_sub1));
                textstep2.setTextColor(getResources().getColor(R.color.tx_tip));
                textstep3.setTextColor(getResources().getColor(R.color.tx_tip));
                textstep3.setText("");
                break;
            case 1:
                imgstep1.setImageResource(R.mipmap.icon_bioc2);
                imgstep2.setImageResource(R.mipmap.icon_blood2);
                imgstep3.setImageResource(R.mipmap.icon_bioch3_btn);
                imgstep4.setImageResource(R.mipmap.icon_bloodg4);
                imgarrstep1.setImageResource(R.mipmap.icon_blood5);
                imgarrstep2.setImageResource(R.mipmap.icon_bloodg5);
                imgarrstep3.setImageResource(R.mipmap.icon_bloodg5);
                textstep1.setTextColor(getResources().getColor(R.color.tx_sub1));
                textstep2.setTextColor(getResources().getColor(R.color.tx_sub1));
                textstep3.setTextColor(getResources().getColor(R.color.tx_tip));

                break;
            case 2:
                imgstep1.setImageResource(R.mipmap.icon_bioc2);
                imgstep2.setImageResource(R.mipmap.icon_blood2);
                imgstep3.setImageResource(R.mipmap.icon_bioc3_btn);
                imgstep4.setImageResource(R.mipmap.icon_bloodg4);
                imgarrstep1.setImageResource(R.mipmap.icon_blood5);
                imgarrstep2.setImageResource(R.mipmap.icon_blood5);
                imgarrstep3.setImageResource(R.mipmap.icon_bloodg5);
                textstep3.setText("");
                textstep1.setTextColor(getResources().getColor(R.color.tx_sub1));
                textstep2.setTextColor(getResources().getColor(R.color.tx_sub1));
                textstep3.setTextColor(getResources().getColor(R.color.rgb_f89505));

                break;
        }
    }


    /**
     * Intent.ACTION_FOUND
     * 搜索设备
     */
    private void discover() {
        // Does nothing while the adapter is off; the ACTION_STATE_CHANGED branch calls this again
        // once the adapter reports STATE_ON. A running scan is cancelled first so that
        // startDiscovery begins a fresh one.
        if (mBtAdapter.isEnabled()) {
            if (mBtAdapter.isDiscovering())
                mBtAdapter.cancelDiscovery();
            mBtAdapter.startDiscovery();

        }
    }

    private void initBlue() {
        // Switches the adapter on if needed and registers a receiver that drives discovery,
        // bonding, connection and step changes for both paths.
        Log.e(TAG, "initBlue: ");
        if (!mBtAdapter.isEnabled()) mBtAdapter.enable();
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Each device found overwrites the device field, which later code reads for its
                // name and, on the direct path, for its socket.
                if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                    // 当找到设备时
                    device = intent
                            .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (device != null && device.getName() != null) {
                        Log.e(TAG, "ACTION_FOUND================================" + device.getName());
                        // A name with the fixed model text takes the direct path: scanning stops,
                        // then the socket connects and is read on a new thread, because connect
                        // blocks.
                        if (device.getName().contains("hihol-BU-34")) {
                            Hiholaddr = device.getAddress();
                            mBtAdapter.getRemoteDevice(Hiholaddr);
                            mBtAdapter.cancelDiscovery();
                            new Thread() {
                                public void run() {
                                    if (SPPConnect()) {
                                        Log.e(TAG, "配对完成。。。。");
                                        readData();
                                    } else {
                                        // On failure the UI changes run through runOnUiThread,
                                        // since this is a background thread, and scanning restarts
                                        // to find the device again.
                                        step = 0;
                                        isRunning = false;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                textstep3.setText("");
                                                updateStep();
                                                discover();
                                            }
                                        });

                                    }
                                }
                            }.start();
                        }
                        // This check runs independently of the one above for the same device. An
                        // unbonded device gets the PIN and a bond request through reflection, and
                        // the connection follows later from ACTION_BOND_STATE_CHANGED; an already
                        // bonded device connects at once. Reflection failures are ignored.
                        if (device.getName().contains(Hiholname)) {

                            Hiholaddr = device.getAddress();
                            mBtAdapter.getRemoteDevice(Hiholaddr);
                            try {
                                int state = device.getBondState();
                                if (state == BluetoothDevice.BOND_NONE) {
                                    Method byteStringMethod = device.getClass().getDeclaredMethod("setPin", byte[].class);
                                    byteStringMethod.invoke(device, strpsw.getBytes());
                                    Method creMethod = device.getClass().getMethod("createBond");
                                    creMethod.invoke(device);
                                } else if (state == BluetoothDevice.BOND_BONDED) {
                                    Log.e(TAG, "配对完成。。。。");
                                    getSocketToConnect();
                                }
                            } catch (Exception e) {
                            }
                            mBtAdapter.cancelDiscovery();
                        }
                    }
                } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                    // 配对状态监听
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Reaching BOND_BONDED, including after the PIN request above, opens the
                    // bonded-path socket through getSocketToConnect.
                    if (device != null) {
                        if (device.getBondState() == BluetoothDevice.BOND_BONDING) {
                            Log.e(TAG, "111配对中。。。。");
                        }
                        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                            Log.e(TAG, "111配对完成。。。。");
                            getSocketToConnect();
                        }
                    }
                } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                    // Adapter turned on: move to step 1 and start the scan that discover skipped
                    // while the adapter was off.
                    if (mBtAdapter.getState() == BluetoothAdapter.STATE_ON) {
                        step = 1;
                        Log.e(TAG, "onReceive: ACTION_STATE_CHANGED");
                        updateStep();
                        discover();
                    } else if (mBtAdapter.getState() == BluetoothAdapter.STATE_OFF) {
                        // Adapter turned off: drop to step 0, stop the direct read loop and switch
                        // the adapter back on; the STATE_ON broadcast that follows restarts
                        // scanning.
                        step = 0;
                        isRunning = false;
                        Log.e(TAG, "onReceive: STATE_OFF");
                        textstep3.setText("");
                        updateStep();
                        discover();
                        if (!mBtAdapter.isEnabled()) mBtAdapter.enable();
                    }
                } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                    //检测到蓝牙异常断开
                    Log.e(TAG, "");
                }
            }
        };
        // Registered with the activity as context, so onDestroy must unregister it before the
        // activity goes away.
        registerReceiver(mReceiver, makeGattUpdateIntentFilter());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Pairs with the registration in initBlue. The scan is then cancelled and both paths'
        // streams and sockets are closed, which makes any blocked read fail.
        unregisterReceiver(mReceiver);
        if (mBtAdapter.isDiscovering()) mBtAdapter.cancelDiscovery();
        discon();
    }

    /**
     * Builds the filter for the adapter-state, discovery, bond and link broadcasts that onReceive
     * branches on.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);

        intentFilter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        return intentFilter;
    }

    /**
     * Reads the bonded-path reading from readbuf at offset 27. With isfloat it takes four ASCII
     * digits weighted 1000, 100, 10 and 1 and divides by 100, so the characters 0, 5, 6, 7 give
     * 5.67. Otherwise it takes byte 27 alone as an unsigned value. Any exception yields 0.
     */
    private float GettestValue(boolean isfloat) {
        try {
            float ret = 0;
            if (isfloat) {
                byte[] data = new byte[4];
                for (int i = 0; i < 4; i++)
                    data[i] = readbuf[27 + i];
                ret = ((data[0] - 48) * 1000 + (data[1] - 48) * 100 + (data[2] - 48) * 10 + (data[3] - 48)) / (float) 100;
            } else {

                long data = readbuf[27];

                // Java bytes are signed, so adding 256 maps -128 to -1 onto 128 to 255; a byte of
                // -56 reads as 200.
                if (data < 0)
                    data += 256;
                ret = data;
            }
            return ret;
        } catch (Exception e) {
            e.printStackTrace();

            try {
                return 0;

            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }
        return 0;
    }

    /**
     * Stops polling and the countdown and dismisses the dialog, but keeps the sockets open, so a
     * later tap on step three can poll again.
     */
    private void disconTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Closes the polling timer and the streams and sockets of both paths; one try covers them all,
     * so the first close that throws skips the rest.
     */
    private void discon() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        try {

            if (mmInStream != null) {
                mmInStream.close();
                mmInStream = null;
            }
            if (mmOutStream != null) {
                mmOutStream.close();
                mmOutStream = null;
            }
            if (mmSocket != null)
                mmSocket.close();

            if (inputStream != null) {
                inputStream.close();
                inputStream = null;
            }
            if (outputStream != null) {
                outputStream.close();
                mmOutStream = null;
            }
            if (socket != null)
                socket.close();
            readthread = null;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens an RFCOMM socket to the device at Hiholaddr on a new thread, because connect blocks.
     * Discovery is cancelled first, since a running scan slows the connection.
     */
    private void getSocketToConnect() {

        Thread connectThread = new Thread() {
            public void run() {

                BluetoothDevice btDev_print = mBtAdapter.getRemoteDevice(Hiholaddr);
                try {
                    mBtAdapter.cancelDiscovery();
                    UUID uuid = UUID.fromString("");
                    // Uses the insecure RFCOMM socket on API 10 and later, and the secured variant
                    // below that.
                    if (Build.VERSION.SDK_INT >= 10)
                        mmSocket = btDev_print.createInsecureRfcommSocketToServiceRecord(uuid);
                    else mmSocket = btDev_print.createRfcommSocketToServiceRecord(uuid);
                    mmSocket.connect();
                    mmInStream = mmSocket.getInputStream();
                    mmOutStream = mmSocket.getOutputStream();

                    if (mmSocket.isConnected()) {
                        Log.e(TAG, "设备已连接，开始发送指令！！！");

                        // run() is called directly, so the read loop runs on this connect thread
                        // and stays there until the stream fails.
                        readthread = new ReadThread();
                        readthread.run();
                    }
                } catch (IOException e) {

                    e.printStackTrace();

                    Log.e(TAG, "run: " + e);
                    try {
                        // After a failed connect the socket is closed, the UI reset and scanning
                        // restarted; message 9 then shows the timeout tip.
                        mmSocket.close();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    step = 0;
                    isRunning = false;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            textstep3.setText("");
                            updateStep();
                            discover();
                        }
                    });
                    mHandler.sendEmptyMessage(9);
                }
            }
        };
        connectThread.start();
    }

    /**
     * Computes the bonded path's checksum bit by bit, least significant bit first, starting from a
     * register of 0 with no final XOR; a single byte 0x01 goes through eight shifts to 0x1189.
     * Callers compare its low byte with data[length] and its high byte with data[length + 1].
     */
    public short encode(byte[] data, int length) {
        int crc_reg = 0;
        for (int i = 0; i < length; i++) {
            // Masking with 0xff treats each byte as unsigned, so negative bytes do not sign-extend
            // into the register.
            short cur = (short) ((short) (data[i]) & 0xff);
            int s_temp = (crc_reg ^ cur) & 0xff;
            for (int j = 0; j < 8; j++) {
                if ((s_temp & 0x01) != 0) {
                    s_temp = (s_temp >> 1) ^ 0x8408;
                } else {
                    s_temp = s_temp >> 1;
                }

            }
            crc_reg = (crc_reg >> 8) ^ s_temp;
        }
        return (short) crc_reg;
    }


    /**
     * Timer task of the direct path: once per period it writes its request through write(), until
     * disconTimer or the countdown cancels the timer.
     */
    private class newMyTask extends TimerTask {
        @Override
        public void run() {
            // 需要做的事:发送消息
            synchronized (this) {
                try {
                    Log.e(TAG,  "");
                    String cmd = "";
                    write(cmd.getBytes());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Timer task of the bonded path. Each tick writes the request for the current sendtype stage
     * to mmOutStream, and because mHandler advances sendtype as replies pass their checks, later
     * ticks move through the stages. A failed write is printed and tried again on the next tick.
     */
    private class MyTask extends TimerTask {
        @Override
        public void run() {
            {
                // 需要做的事:发送消息
                if (sendtype == 0) {
                    synchronized (this) {
                        try {
                            byte[] data = new byte[]{};
                            mmOutStream.write(data);
                            Log.e(TAG,  "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                if (sendtype == 1) {
                    synchronized (this) {
                        try {
                            byte[] data = new byte[]{};
                            mmOutStream.write(data);
                            Log.e(TAG,  "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                if (sendtype == 2) {
                    synchronized (this) {
                        try {
                            Log.e(TAG,  "");
                            byte[] data = new byte[]{};
                            mmOutStream.write(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        }
    }

    class ReadThread extends Thread {
        public void run() {
            // Sends message 2 to reach step 2, then reads mmInStream until it fails, posting each
            // chunk to mHandler as MSG_READ with the byte count in arg1.
            Log.e(TAG,  "==========================");
            mHandler.sendEmptyMessage(2);
            try {
                while (mmInStream != null) {
                    // A fresh array for each read keeps a queued message's bytes from being
                    // overwritten by the next read before the handler copies them.
                    byte[] temp = new byte[1024];
                    int bytes_in = mmInStream.read(temp);
                    if (bytes_in > 0) {
                        Log.e(TAG,  bytes_in + "");
                        Message msg = new Message();
                        msg.what = MSG_READ;
                        msg.arg1 = bytes_in;
                        msg.obj = temp;
                        mHandler.sendMessage(msg);
                    } else Log.e(TAG,  "");
                }
            } catch (IOException e) {
                // A failed read resets to step 0 and closes both paths on the UI thread.
                Log.e(TAG,  "断开连接！！！");
                step = 0;
                isRunning = false;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        textstep3.setText("");
                        updateStep();
                        discon();
                    }
                });
            }
        }
    }


    /**
     * byte转换成string 16进制字符串。
     */
    public static final String bytesToHexString(byte[] bArray, int size) {
        // Each of the first size bytes becomes two lowercase hex digits and a space, so 0x0A and
        // 0xFF give 0a ff followed by a trailing space; size must not exceed the array length.
        StringBuffer sb = new StringBuffer(bArray.length);
        String sTemp;
        for (int i = 0; i < size; i++) {
            sTemp = Integer.toHexString(0xFF & bArray[i]);
            if (sTemp.length() < 2)
                sb.append(0);
            sb.append(sTemp + " ");
        }
        return sb.toString();
    }

    void initDialog(String va) {
        // Shows the glucose confirmation dialog for value va, stamped with the current time to the
        // minute. Saving goes ahead only after a radio option has set xuetang_time.
        xuetang_value = va;
        xuetang_time = -1;
        xuetang_kongfu = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        date = sdf.format(new Date());
        final Dialog dialog;
        dialog = new Dialog(this);
        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_xuetang, null);
        TextView ed_bsugar = (TextView) view.findViewById(R.id.ed_bsugar);
        TextView tx_time = (TextView) view.findViewById(R.id.tx_time);
        Button btn_save = (Button) view.findViewById(R.id.btn_save);
        MyRadioGroup radiog = (MyRadioGroup) view.findViewById(R.id.radio1);
        ed_bsugar.setText(xuetang_value);
        tx_time.setText(date);
        // The ids radio_a_brek, radio_a_lan and radio_a_din set xuetang_kongfu to 1 and the others
        // set 0. xuetang_time takes 0 to 7 in the listed order and later indexes
        // SystemConfig.xuetangtime.
        radiog.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_mor:
                        xuetang_kongfu = 0;
                        xuetang_time = 0;
                        break;
                    case  R.id.radio_b_brek:
                        xuetang_kongfu = 0;
                        xuetang_time = 1;
                        break;
                    case  R.id.radio_a_brek:
                        xuetang_kongfu = 1;
                        xuetang_time = 2;
                        break;
                    case  R.id.radio_b_lan:
                        xuetang_kongfu = 0;
                        xuetang_time = 3;
                        break;
                    case  R.id.radio_a_lan:
                        xuetang_kongfu = 1;
                        xuetang_time = 4;
                        break;
                    case  R.id.radio_b_din:
                        xuetang_kongfu = 0;
                        xuetang_time = 5;
                        break;
                    case  R.id.radio_a_din:
                        xuetang_kongfu = 1;
                        xuetang_time = 6;
                        break;
                    case  R.id.radio_b_sleep:
                        xuetang_kongfu = 0;
                        xuetang_time = 7;
                        break;
                }
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no choice made, xuetang_time is still -1, so save only shows a tip and the
                // dialog stays open.
                if (xuetang_time == -1)
                    showTip("");
                else {
                    trysave();
                    dialog.dismiss();
                }
            }
        });
    }


    void trysave() {
        // Builds a type 1 Measurerecord from the dialog state, then looks for a stored type 1
        // record with the same username and uuid. If one exists it asks whether to overwrite;
        // otherwise it opens XuetangRes with the values directly.
        final Measurerecord data = new Measurerecord();
        data.date = date;
        data.type = 1;
        data.bloodsugar = xuetang_value;
        data.bsbefore = xuetang_kongfu;
        data.xuetangtime = xuetang_time;
        data.username = username;
        // The query below reads data.uuid, so this call must come before it.
        data.getxuetangUUID(date, xuetang_time, username);
        data.getxuetangmill();
        data.upNet = 0;
        data.createusername = NimUIKit.getAccount();
        // The value is posted as a SuifangEvent only when xuetang_kongfu is 0, and it is posted
        // before the duplicate check runs.
        if (xuetang_kongfu == 0) {
            EventBus.getDefault().post(new SuifangEvent(String.valueOf(xuetang_value), date));
        }
        try {
            final Measurerecord datas = DataBaseHelper.getHelper(EntryShenghua.this).getMeasureDao().queryBuilder().where()
                    .eq("type", 1).and().eq("username", username).and().eq("uuid", data.uuid).queryForFirst();
            if (datas != null) {
                textstep3.setText("");
                // The negative button deletes the stored record and then opens XuetangRes; the
                // positive button only closes the prompt and keeps the old record.
                new AlertDialog.Builder(EntryShenghua.this)
                        .setMessage("" + SystemConfig.xuetangtime[xuetang_time] + "]是否覆盖该数据？")
                        .setNegativeButton("", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                try {
                                    DataBaseHelper.getHelper(EntryShenghua.this).getMeasureDao().delete(datas);
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                                arg0.dismiss();
                                XuetangRes.Launch(EntryShenghua.this, xuetang_time, xuetang_value, xuetang_kongfu, date, username, 4);
                            }
                        })
                        .setPositiveButton("", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
            } else {
                textstep3.setText("");
                XuetangRes.Launch(EntryShenghua.this, xuetang_time, xuetang_value, xuetang_kongfu, date, username, 4);

            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }


    private boolean SPPConnect() {
        // Creates the direct-path socket and tries one connect, with 100 ms pauses around it.
        // Returns true only when connect succeeds, and false when the socket could not be created
        // or connect threw.
        boolean con = false;
        try {
            initSocket();
            sleep(100);
            try {
                socket.connect();

                sleep(100);
                con = true;
            } catch (IOException e) {

                sleep(100);

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return con;
    }

    private void initSocket() throws IOException {
        // Builds the RFCOMM socket from the device field, insecure on API 10 and later, and keeps
        // its streams in the direct-path fields; discovery must already have set device.
        UUID uuid = UUID.fromString("");
        if (Build.VERSION.SDK_INT >= 10)
            socket = device.createInsecureRfcommSocketToServiceRecord(uuid);
        else socket = device.createRfcommSocketToServiceRecord(uuid);
        inputStream = socket.getInputStream();
        outputStream = socket.getOutputStream();
    }

    private void sleep(long millis) {
        // Interruptions are ignored, so the pause can end early with no notice.
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }

    private void readData() {
        // Reads the direct-path input on a new thread, after posting message 2 to reach step 2,
        // and hands each chunk to receveData on that same thread; the loop stops once isRunning is
        // cleared.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(2);
                // The same buffer serves every read, which holds because receveData and parse
                // finish with it before the next read starts.
                byte[] buffer = new byte[1000];
                int len = 0;
                while (isRunning) {
                    try {
                        Log.e(TAG, "run: readData" + len);
                        len = inputStream.read(buffer);
                        receveData(buffer, len);
                    } catch (IOException e) {
                        // A failed read drops the UI to step 0 on the UI thread and ends the loop.
                        isRunning = false;
                        step = 0;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                textstep3.setText("");
                                updateStep();
                            }
                        });
                    } catch (Exception e) {
                        // Any other exception also ends the loop. That includes a read returning
                        // -1, which makes new String in receveData throw, and non-numeric reading
                        // text from parse.
                        isRunning = false;
                    }
                }
            }
        }).start();
    }

    private void receveData(byte[] buffer, int size) {
        // Logs the chunk as text and as 61 hex bytes, then parses the whole buffer. size only
        // limits the text log; parse reads from the start of the buffer.
        String receive = new String(buffer, 0, size);
        Log.e(TAG, bytesToHexString(buffer, 61) + "");
        Log.e(TAG, "get data=" + receive);
        parse(buffer);
    }

    /**
     * 根据分包处理
     */
    public int write(byte[] by) {

        // Sends by in chunks of at most 1000 bytes and returns how many writes succeeded; for 2500
        // bytes it writes 1000, 1000 and 500 and returns 3.
        int count = 0;
        int length = by.length;

        if (length > 1000) {
            int start = 0;
            byte[] _1;
            _1 = new byte[1000];
            while (length > 1000) {
                System.arraycopy(by, start, _1, 0, 1000);
                try {
                    outputStream.write(_1);
                    start = start + 1000;
                    length = length - 1000;
                    count++;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


            // When the loop ends with exactly 1000 bytes left, as with a 2000-byte input, length
            // stays 1000. Taking 2000 % 1000 would give 0 and skip the last chunk, so that value
            // is used only for other remainders.
            if (length != 1000) {
                length = by.length % 1000;
            }

            if (length > 0) {
                byte[] _2 = new byte[length];
                System.arraycopy(by, start, _2, 0, length);

                try {
                    outputStream.write(_2);
                    count++;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } else {
            // Inputs of up to 1000 bytes go out in a single write.
            try {
                outputStream.write(by);
                count++;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return count;
    }

    private void showCountDownDialog() {
        // Shows a countdown dialog that touches and back presses cannot dismiss while polling
        // runs, and starts a 61-second CountDownTimer that ticks every second.
        dialog = new CountDownTimerDialog(mContext, 0);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The no button stops polling. If the socket of the path matching the device name is not
        // connected, it also resets to step 0 and scans again.
        dialog.setNoOnclickListener(new CountDownTimerDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                disconTimer();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "newMyTask: ");
                        textstep3.setText("");
                        if (device.getName().contains("hihol-BU-34")) {
                            if (!socket.isConnected()) {
                                step = 0;
                                isRunning = false;
                                updateStep();
                                discover();
                            }
                        } else {
                            if (device.getName().contains(Hiholname) && !mmSocket.isConnected()) {
                                step = 0;
                                isRunning = false;
                                updateStep();
                                discover();
                            }
                        }
                    }
                });

            }
        });
        dialog.show();
        //开启倒计时读秒

        countDownTimer = new CountDownTimer(61000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, by integer division, so 45500 ms shows 45.
                dialog.setMessage("" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // On expiry a dialog still showing is closed, the timer cancelled, and the same
                // reconnect check as the no button runs, here inside a try.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    if (timer != null) {
                        timer.cancel();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e(TAG, "newMyTask: ");
                                textstep3.setText("");
                                try {
                                    if (device.getName().contains("hihol-BU-34")) {
                                        if (!socket.isConnected()) {
                                            step = 0;
                                            isRunning = false;
                                            updateStep();
                                            discover();
                                        }
                                    } else {
                                        if (device.getName().contains(Hiholname) && !mmSocket.isConnected()) {
                                            step = 0;
                                            isRunning = false;
                                            updateStep();
                                            discover();
                                        }
                                    }
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        });
                    }
                }
            }
        }.start();

    }

    @OnClick(R.id.ll_step3)
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.ll_step3: //第三步点击事件
                // Taps before step 2 are ignored, since no reader is running yet.
                if (step == 2) {

                    showCountDownDialog();
                    textstep3.setText("");
                    try {
                        // The device name picks the path; a null device or socket throws here and
                        // is caught below.
                        if (device.getName().contains("hihol-BU-34")) {
                            try {
                                timer = new Timer();
                                // 每隔 1 秒发送一次指令
                                timer.schedule(new newMyTask(), 0, 1000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (device.getName().contains(Hiholname)) {
                            Log.e(TAG, "onViewClicked: ");
                            // Only a connected bonded socket is polled. The buffer and stage are
                            // reset so the exchange starts again from stage 0.
                            if (mmSocket.isConnected()) {
                                try {
                                    readsize = 0;
                                    sendtype = 0;
                                    // There is no initial delay, so the first stage-0 request goes
                                    // out at once and repeats every second until a valid result
                                    // calls disconTimer.
                                    timer = new Timer();
                                    timer.schedule(new MyTask(), 0, 1000);
                                } catch (Exception e1) {
                                    Log.e(TAG, "onViewClicked1: " + e1);
                                    e1.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "onViewClicked2: " + e);
                        e.printStackTrace();
                    }

                }
                break;
            default:
                break;
        }
    }


    private void parse(byte[] readbuf) {
        // Decodes one direct-path result packet from the start of the buffer. Byte 1 is the test
        // type code, with the same mapping as the bonded path; bytes 10 to 15 are the reading as
        // text, bytes 6 and 7 the test id and bytes 28 to 37 the test time. It runs on the reader
        // thread, so the dialogs and navigation are posted with runOnUiThread.
        switch (readbuf[1]) {
            case 8:
                ValueType = 0;
                SendTestType = "";
                recordType = 4;
                fvalue = newGettestValue(readbuf,true);
                break;
            case 14:
                ValueType = 0;
                SendTestType = "";
                recordType = 5;
                fvalue = newGettestValue(readbuf,true);
                break;
            case 15:
                ValueType = 0;
                SendTestType = "";
                recordType = 6;
                fvalue = newGettestValue(readbuf,true);
                break;
            case 16:
                ValueType = 0;
                SendTestType = "";
                recordType = 7;
                fvalue = newGettestValue(readbuf,true);
                break;
            case 17:
                ValueType = 0;
                SendTestType = "";
                recordType = 8;
                fvalue = newGettestValue(readbuf,true);
                break;
            case 18:
                ValueType = 1;
                SendTestType = "";
                recordType = 9;
                fvalue = newGettestValue(readbuf,false);
                break;
            case 19:
                ValueType = 1;
                SendTestType = "";
                recordType = 10;
                fvalue = newGettestValue(readbuf,false);
                break;
            case 20:
                ValueType = 1;
                SendTestType = "";
                recordType = 11;
                fvalue = newGettestValue(readbuf,false);
                break;
            case 21:
                ValueType = 1;
                SendTestType = "";
                recordType = 12;
                fvalue = newGettestValue(readbuf,false);
                break;
            case 22:
                ValueType = 1;
                SendTestType = "";
                recordType = 13;
                fvalue = newGettestValue(readbuf,false);
                break;
            case 23:
                ValueType = 1;
                SendTestType = "";
                recordType = 14;
                fvalue = newGettestValue(readbuf,false);
                break;
            case 24:
                ValueType = 1;
                SendTestType = "";
                recordType = 15;
                fvalue = newGettestValue(readbuf,false);
                break;
            case 25:
                ValueType = 1;
                SendTestType = "";
                recordType = 16;
                fvalue = newGettestValue(readbuf,false);
                break;
            case 26:
                ValueType = 1;
                SendTestType = "";
                recordType = 17;
                fvalue = newGettestValue(readbuf,false);
                break;
            case 27:
                ValueType = 1;
                SendTestType = "";
                recordType = 18;
                fvalue = newGettestValue(readbuf,false);
                break;
            case 28:
                ValueType = 1;
                SendTestType = "";
                recordType = 19;
                fvalue = newGettestValue(readbuf,false);
                break;
            default:
                recordType = -1;
                SendTestType = "";
                break;
        }
        // Any packet, whether its code is known or not, stops polling and the countdown.
        disconTimer();
        if (recordType == -1) {
            Toast("测量发生错误，请重新测试！");
        } else {
            byte[] data1 = new byte[2];
            // The duplicate-check key is the two-byte id text followed by the ten-byte time text.
            System.arraycopy(readbuf, 6, data1, 0, 2);
            testid = new String(data1);
            byte[] data = new byte[10];
            System.arraycopy(readbuf, 28, data, 0, 10);
            SendTestTime = new String(data);


            try {
                Log.e(TAG, recordType + "");
                Log.e(TAG, (int) readbuf[1] + "");
                Log.e(TAG, testid + "");
                Log.e(TAG, SendTestTime + "");
                if (recordType == -1 && readbuf[1] == 7) {
                    //没有样本
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showTip("未检测到样本！");
                        }
                    });

                } else if (recordType == -1) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showTip("");
                        }
                    });

                } else {
                    try {
                        // Same duplicate rule as the bonded path: a stored shegnhuaID equal to the
                        // key closes the screen, and the return skips the launch below.
                        if (DataBaseHelper.getHelper(EntryShenghua.this).getMeasureDao().queryBuilder().where().eq("shegnhuaID",testid + SendTestTime).query().size() > 0) {
                            readsize = 0;
                            sendtype = 0;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showTip("该数据已存在!请正确操作设备！");
                                    finish();
                                }
                            });
                            return;
                        }
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }


                    // The runnable reads the recordType, fvalue and ValueType fields when it runs,
                    // not when it is posted.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (recordType == 4) {
                                //血糖测量，弹出血糖提交框
                                textstep3.setText("");
                                initDialog("" + fvalue);
                            } else {
                                //不是血糖打开另外一页
                                textstep3.setText("");
                                Log.e(TAG, "run:11 " );
                                ShenghuaResult.Launch(EntryShenghua.this, fvalue, ValueType, recordType, username, testid + SendTestTime, 4);
                            }
                        }
                    });

                }

            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    private float newGettestValue(byte[] readbuf, boolean isBlood) {
        // Parses bytes 10 to 15 as text into a float, so the six characters 012.50 give 12.5. Both
        // branches read the same bytes, and text that is not a number throws NumberFormatException
        // out through parse.
        float result;
        if (isBlood) {
            byte[] data = new byte[6];
            System.arraycopy(readbuf, 10, data, 0, 6);
            String strvalue = new String(data);
            Log.e(TAG, "blood value=" + strvalue);
            result = Float.parseFloat(strvalue);
        } else {
            byte[] data = new byte[6];
            System.arraycopy(readbuf, 10, data, 0, 6);
            String strvalue = new String(data);
            Log.e(TAG, "" + strvalue);
            result = Float.parseFloat(strvalue);
        }
        return result;
    }

    /**
     * Request body for verPower; Gson writes the id field as the JSON property id.
     */
    public class DoctorAuth {
        String id;
    }

}
