package pelravex.com.yihuxi.modulepinggu.xindian;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fennolor.base.BaseDate;
import com.liulishuo.magicprogresswidget.MagicProgressBar;
import com.liulishuo.magicprogresswidget.MagicProgressCircle;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import butterknife.ButterKnife;
import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;
import info.hoang8f.android.segmented.SegmentedGroup;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.XindianReport;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.modulepinggu.duocan.bluetooth.ConnectActivity;
import pelravex.com.yihuxi.modulepinggu.duocan.bluetooth.MyBluetooth;
import pelravex.com.yihuxi.modulepinggu.duocan.recvdata.ReceiveService;
import pelravex.com.yihuxi.modulepinggu.duocan.recvdata.StaticReceive;
import pelravex.com.yihuxi.modulepinggu.xindian.adapter.XinDianAdapter;
import pelravex.com.yihuxi.modulepinggu.xindian.widgets.ECGView;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;

/**
 * ECG recording for the user in "username" over the monitor link (connected through
 * ConnectActivity): "auto" records for the length chosen in the radio group, "handle" ends the
 * recording by hand. Every wave block's heart rate goes through FilterXindian; the finished report
 * opens in XinDianResult (model 0), which stores and uploads it. The list shows this user's local
 * reports.
 */
public class XinDianEntryActivity extends MyBaseActivity {
    EaseTitleBar titleBar;
    ECGView ecgView;
    ListView listView;
    LinearLayout lin_test;
    Button btn_auto;
    Button btn_handle;
    TextView tx_xinlv;
    TextView xindianhub;
    TextView tx_dianliang;
    SegmentedGroup radioGroup;
    TextView timetip;
    MagicProgressCircle cicle;
    MagicProgressBar mpbbar;
    Button btnScanDevice;
    LinearLayout piliang;
    CircleImageView avatar;
    TextView nick;

    String username;
    boolean recording = false;
    /** Recording length in seconds, from the radio group. */
    int total = 30;
    int elapsed = 0;
    Timer timer;
    XindianReport report;
    FilterXindian filter;
    List<XindianReport> reports = new ArrayList<>();
    int[] breatheData = new int[25];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partd_xindian_entry);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        username = getIntent().getStringExtra("username");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (HealthJiance.suijiUser.equals(username)) {
            titleBar.setTitle("随机/批量测量-心电");
            titleBar.setRightImageResource(R.mipmap.icon_huanzhe);
            titleBar.setRightText("选择患者");
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyCntacts.Launch(XinDianEntryActivity.this);
                }
            });
        } else {
            titleBar.setTitle("心电测量");
            showUser();
        }
        ecgView.setDeviceType(1);
        btnScanDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(XinDianEntryActivity.this, ConnectActivity.class).putExtra("device", 1), 0x100);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                XinDianResult.report = reports.get(position);
                startActivity(new Intent(XinDianEntryActivity.this, XinDianResult.class).putExtra("model", 1));
            }
        });
        startService(new Intent(this, ReceiveService.class));
        if (MyBluetooth.isConnected) {
            StaticReceive.setmHandler(mHandler);
            btnScanDevice.setText("已连接");
        }
    }

    void showUser() {
        piliang.setVisibility(View.VISIBLE);
        MyUserInfoCache.getInstance().setUserAvatar(this, username, avatar);
        MyUserInfoCache.getInstance().setUserNick(username, nick);
    }

    public void onEvent(ContactChoseEvent event) {
        username = event.user;
        titleBar.setRightImageResource(R.color.transparent);
        showUser();
        loadReports();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadReports();
    }

    /** This user's local reports, newest first. */
    void loadReports() {
        try {
            reports = DataBaseHelper.getHelper(this).getXinDianDao().queryBuilder().orderBy("date", false)
                    .where().eq("username", username).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        listView.setAdapter(new XinDianAdapter(this, reports));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x100 && resultCode == 1) {
            StaticReceive.setmHandler(mHandler);
            btnScanDevice.setText("已连接");
        }
    }

    /** Starts a recording of the chosen length. */
    void auto() {
        if (!MyBluetooth.isConnected) {
            showTip("请先连接心电设备！");
            return;
        }
        if (recording) {
            return;
        }
        total = radioGroup.getCheckedRadioButtonId() == R.id.partd_rb_60 ? 60 : 30;
        elapsed = 0;
        report = new XindianReport();
        filter = new FilterXindian();
        recording = true;
        ecgView.reset();
        lin_test.setVisibility(View.VISIBLE);
        btn_handle.setEnabled(true);
        timetip.setText("剩余" + total + "秒");
        cicle.setPercent(0);
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(1);
            }
        }, 1000, 1000);
    }

    /** Ends the recording now. */
    void handle() {
        if (recording) {
            finishRecord();
        }
    }

    /**
     * The beat type FilterXindian is given for a block's heart rate: 10 (sinus tachycardia) above
     * 100, 11 (sinus bradycardia) below 60, otherwise no finding (a type past its table).
     */
    public static int beatType(int heartRate) {
        if (heartRate > 100) return 10;
        if (heartRate < 60) return 11;
        return 99;
    }

    void finishRecord() {
        recording = false;
        if (timer != null) timer.cancel();
        lin_test.setVisibility(View.GONE);
        if (filter.timecount == 0) {
            showTip("未采集到心电数据！");
            return;
        }
        filter.getResult();
        report.getuuId();
        report.avg = filter.avgheart;
        report.high = filter.highheart;
        report.low = filter.lowheart;
        report.result = filter.resultint;
        report.resulttip = filter.res;
        report.sec = elapsed;
        report.date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        report.username = username;
        report.upNet = 0;
        report.deviceType = "9";
        XinDianResult.report = report;
        startActivity(new Intent(this, XinDianResult.class).putExtra("model", 0));
    }

    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (!recording) break;
                    elapsed++;
                    timetip.setText("剩余" + (total - elapsed) + "秒");
                    cicle.setPercent(elapsed / (float) total);
                    if (elapsed >= total) finishRecord();
                    break;
                case 525:
                    if (!recording) break;
                    if (!msg.getData().getBoolean("bLeadoff")) {
                        showTip("导联脱落！！");
                        break;
                    }
                    BaseDate.ECGData wave = (BaseDate.ECGData) msg.obj;
                    int n = Math.min(wave.data.size(), breatheData.length);
                    for (int i = 0; i < n; i++) {
                        breatheData[i] = -(wave.data.get(i).data - 128);
                        report.data.add(breatheData[i] + "");
                    }
                    ecgView.reportEcg(breatheData);
                    int hr = msg.getData().getInt("nHR");
                    tx_xinlv.setText(hr + "");
                    filter.insert(beatType(hr), hr);
                    break;
                case 521:
                    if (msg.arg1 == 2 && recording) finishRecord();
                    break;
                case 526:
                    tx_dianliang.setText(msg.arg2 + "%");
                    mpbbar.setPercent(msg.arg2 / 100f);
                    break;
                case 519:
                case 520:
                    btnScanDevice.setText("连接设备");
                    showTip("设备连接已断开！");
                    if (recording) finishRecord();
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (timer != null) timer.cancel();
        StaticReceive.setmHandler(null);
    }
}
