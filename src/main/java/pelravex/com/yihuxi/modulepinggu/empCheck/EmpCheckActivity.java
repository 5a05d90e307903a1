/*
 * Runs a Bluetooth LE measurement screen. On creation it binds views, asks the server whether the
 * signed-in doctor may enter results by hand, fills the patient header, sets up a two-page
 * instruction pager and starts a device scan through the shared EmpBluetoothController. Progress
 * arrives as EmpEvent objects over EventBus. onEventMainThread turns each connection state into
 * the step field, and updateStep draws that field as the four-stage header. Tapping the third
 * stage at step 2 writes a command to the device and shows a blocking dialog; the later value
 * event closes it and opens EmpResult or shows the error.
 */
package pelravex.com.yihuxi.modulepinggu.empCheck;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.MyApplication;
import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.modulepinggu.MyPageAdapter;
import pelravex.com.yihuxi.modulepinggu.shenghua.ShengHuaInputActivity;
import pelravex.com.yihuxi.modulepinggu.shenghua.bean.res_doctor_auth;
import pelravex.com.yihuxi.modulepinggu.xueya.Ble.ConnectProtocol;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;

@TargetApi(18)
public class EmpCheckActivity extends MyBaseActivity {

    /**
     * Static, so every instance shares it. onCreate overwrites it from the intent extra, and when
     * it is true the manual-entry button also closes this screen.
     */
    public static boolean suifang = false;
    /**
     * Patient account the measurement belongs to. It starts from the intent extra, is replaced by
     * a picked contact in random mode, and is passed on to EmpResult and the manual-entry screen.
     */
    String username = "";

    @BindView(pelravex.com.yihuxi.famous.R.id.slider)
    ViewPager viewPager;
    @BindView(pelravex.com.yihuxi.famous.R.id.title_bar)
    EaseTitleBar titleBar;
    private MyPageAdapter adapter;

    @BindView(pelravex.com.yihuxi.famous.R.id.img_step1)
    ImageView imgstep1;
    @BindView(pelravex.com.yihuxi.famous.R.id.img_step2)
    ImageView imgstep2;
    @BindView(pelravex.com.yihuxi.famous.R.id.img_step3)
    ImageView imgstep3;
    @BindView(pelravex.com.yihuxi.famous.R.id.img_step4)
    ImageView imgstep4;
    @BindView(pelravex.com.yihuxi.famous.R.id.img_arr_step1)
    ImageView imgarrstep1;
    @BindView(pelravex.com.yihuxi.famous.R.id.img_arr_step2)
    ImageView imgarrstep2;
    @BindView(pelravex.com.yihuxi.famous.R.id.img_arr_step3)
    ImageView imgarrstep3;
    @BindView(pelravex.com.yihuxi.famous.R.id.btn_shoudong)
    Button shoudong;

    @BindView(pelravex.com.yihuxi.famous.R.id.text_step1)
    TextView textstep1;
    @BindView(pelravex.com.yihuxi.famous.R.id.text_step2)
    TextView textstep2;
    @BindView(pelravex.com.yihuxi.famous.R.id.text_step3)
    TextView textstep3;
    @BindView(pelravex.com.yihuxi.famous.R.id.text_step4)
    TextView textstep4;

    @BindView(R.id.lin_piliang)
    LinearLayout piliang;
    @BindView(R.id.piliang_avatar)
    CircleImageView avatar;
    @BindView(R.id.piliang_nick)
    TextView nick;

    /**
     * Stage shown in the header: 0 searching, 1 device found, 2 connected. Only Bluetooth events
     * set it. updateStep ignores any other value, and the measure tap requires 2.
     */
    int step = 0;
    /**
     * True when the screen was opened for HealthJiance.suijiUser; it is forwarded to manual entry
     * as the random extra.
     */
    boolean israndom = false;
    /**
     * Progress dialog for a running measurement. It stays null until the first measure tap, and
     * each tap replaces it with a new dialog.
     */
    GifDialog dialog = null;

    /**
     * Assigned at the start of startSearchBle, which onCreate always reaches, so the event, tap,
     * back and destroy paths find it set.
     */
    private EmpBluetoothController mBluetoothController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(pelravex.com.yihuxi.famous.R.layout.activity_emp);
        // The guard avoids a second registration, which EventBus rejects; onDestroy does the
        // matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Binding must come after setContentView, because the binder searches the window's views,
        // and before the first use of titleBar or piliang.
        ButterKnife.bind(this);

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The request is asynchronous. The manual-entry button keeps its layout visibility until a
        // successful auth reply shows it.
        verPower();

        username = getIntent().getStringExtra("username");
        // This also resets the static flag for any earlier instance, since all instances share the
        // field.
        suifang = getIntent().getBooleanExtra("suifang",false);
        // Random mode shows a contact picker whose choice returns through
        // onEvent(ContactChoseEvent). Otherwise the patient header is filled at once from the user
        // cache.
        if (username.equals(HealthJiance.suijiUser)) {
            israndom = true;
            titleBar.setTitle("随机/批量测量-生化");
            titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_huanzhe);
            titleBar.setRightText("选择患者");
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyCntacts.Launch(EmpCheckActivity.this);
                }
            });
        } else {
            titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.color.transparent);
            piliang.setVisibility(View.VISIBLE);
            MyUserInfoCache.getInstance().setUserAvatar(this, username, avatar);
            MyUserInfoCache.getInstance().setUserNick(username, nick);

        }

        //数据源
        List<Integer> datas = new ArrayList<>();
        // Images and captions are paired by index, so both lists must keep the same order and
        // length.
        List<String> ll = new ArrayList<>();
        datas.add(pelravex.com.yihuxi.famous.R.mipmap.img_anal0);
        datas.add(pelravex.com.yihuxi.famous.R.mipmap.img_anal1);

        ll.add("第一步：打开仪器，在尿液试管里浸泡试纸条");
        ll.add("第二步：将浸泡好的试纸放到试纸槽内");

        adapter = new MyPageAdapter(datas, ll, this);
        viewPager.setAdapter(adapter);

        //第一步-----搜索
        startSearchBle();
    }


    /**
     * Posts the current account id as JSON to the doctor-auth endpoint. The button becomes visible
     * only when the reply parses with success "0" and auth "1". Network errors only print a trace.
     * Parse failures or a missing data block throw inside the try and are swallowed, which leaves
     * the button as it was.
     */
    public void verPower() {
        DoctorAuth doctorAuth = new DoctorAuth();
        doctorAuth.id = NimUIKit.getAccount();

        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl + "/phms/acc/doctor/auth/edit")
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
                        try {
                            res_doctor_auth res = new Gson().fromJson(response, res_doctor_auth.class);
                            if (TextUtils.equals(res.getSuccess(), "0")) {
                                if (TextUtils.equals(res.getData().getAuth(), "1")) {
                                    shoudong.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Delivered on the thread that posted the event. It makes the picked contact the patient,
     * clears the picker icon and fills the patient header, matching the non-random branch of
     * onCreate.
     */
    public void onEvent(ContactChoseEvent event) {
        username = event.user;
        titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.color.transparent);
        piliang.setVisibility(View.VISIBLE);
        MyUserInfoCache.getInstance().setUserAvatar(this, username, avatar);
        MyUserInfoCache.getInstance().setUserNick(username, nick);
    }

    /**
     * Delivered on the main thread, so views can be updated here. Each connection state sets step
     * and redraws the header; a value event goes to judgeResult instead.
     */
    public void onEventMainThread(EmpEvent event) {

        switch (event.state) {
            case EmpEvent.STATE_DIS_CONNECTTED:
                Log.e(TAG, "连接已经断开");
                // After a disconnect, step drops back to searching, Bluetooth is turned back on and
                // the scan restarts; if it is still off the user is told.
                step = 0;
                updateStep();
                EmpBluetoothController.getInstance(MyApplication.getInstance()).openBle();
                // If Bluetooth is still off right after the open request, the tip is shown and
                // this disconnect starts no new scan.
                if (!EmpBluetoothController.getInstance(MyApplication.getInstance()).isBleOpen()) {
                    showTip(pelravex.com.yihuxi.famous.R.string.ble_state_ble_open);
                    return;
                }

                //跳第一步
                mBluetoothController.startScanBLE();
                // step was reset above, so the header shows the search stage until a later event.
                updateStep();
                break;
            case EmpEvent.STATE_SEARCHING:
                Log.e(TAG, "正在搜索设备");
                step = 0;
                updateStep();
                break;
            case EmpEvent.STATE_FINNED:
                Log.e(TAG, "成功搜索到设备");
                step = 1;
                updateStep();
                break;
            case EmpEvent.STATE_CONNECTTED:
                Log.e(TAG, "成功建立链接");
                step = 2;
                updateStep();
                break;
            case EmpEvent.STATE_VALUE:
                Log.e(TAG, "收到测量数据1111！");
                judgeResult(event);
                break;
        }
    }

    /**
     * The progress dialog is dismissed in both branches if it is showing. A failed event shows its
     * message. A good event passes the eleven 10-suffixed readings, in this order, with the
     * current patient to EmpResult.
     */
    private void judgeResult(EmpEvent event) {
        if (!event.ok) {
            showTip(event.msg);
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        } else {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
            EmpResult.Launch(this, username,
                    event.mLEU10, event.mBLD10, event.mPH10, event.mPRO10, event.mUBG10, event.mNIT10
                    , event.mVC10, event.mGLU10, event.mBIL10, event.mKET10, event.mSG10);
        }
    }

    /**
     * Stages 0 to 2 each set all four step icons, the three arrows and the first three labels, so
     * the result does not depend on the previous stage. Other values leave the views unchanged,
     * and textstep4 is never touched.
     */
    private void updateStep() {

        switch (step) {
            case 2:
                imgstep1.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bioc2);
                imgstep2.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_blood2);
                // Only at stage 2 does the third stage get this icon and the accent colour. This
                // matches the step == 2 check in onViewClicked that makes the stage tappable.
                imgstep3.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bioc3_btn);
                imgstep4.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bloodg4);

                imgarrstep1.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_blood5);
                imgarrstep2.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_blood5);
                imgarrstep3.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bloodg5);

                textstep1.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.tx_sub1));
                textstep2.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.tx_sub1));
                textstep3.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.rgb_f89505));
                break;
            case 1:
                imgstep1.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bioc2);
                imgstep2.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_blood2);
                imgstep3.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bioch3_btn);
                imgstep4.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bloodg4);

                imgarrstep1.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_blood5);
                imgarrstep2.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bloodg5);
                imgarrstep3.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bloodg5);

                textstep1.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.tx_sub1));
                textstep2.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.tx_sub1));
                textstep3.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.tx_tip));
                break;

            case 0:
                imgstep1.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bioc2);
                imgstep2.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bloodg2);
                imgstep3.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bioch3_btn);
                imgstep4.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bloodg4);

                imgarrstep1.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bloodg5);
                imgarrstep2.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bloodg5);
                imgarrstep3.setImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_bloodg5);

                textstep1.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.tx_sub1));
                textstep2.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.tx_tip));
                textstep3.setTextColor(getResources().getColor(pelravex.com.yihuxi.famous.R.color.tx_tip));
                break;
        }
    }


    @OnClick(pelravex.com.yihuxi.famous.R.id.btn_shoudong)
    void shoudong() {
        Intent intent = new Intent(this, ShengHuaInputActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("random", israndom);
        intent.putExtra("isEmp", true);
        startActivity(intent);
        if (suifang)finish();
    }


    /**
     * 步骤1：通过>=android 4.3（API 18）来判断该设备是否支持BLE
     */
    private void startSearchBle() {

        // The controller is assigned before the checks below, because later handlers use it even
        // when a check fails and returns early.
        mBluetoothController = EmpBluetoothController.getInstance(MyApplication.getInstance());
        if (!mBluetoothController.initBLE()) {
            showTip(pelravex.com.yihuxi.famous.R.string.ble_judgement_notsupport);
            return;
        }
        // There are three checks: controller init, controller BLE support and the package-manager
        // BLE feature. Any failure shows a tip and skips the scan.
        if (!mBluetoothController.isSupportBLE()) {
            showTip("您的手机暂不支持蓝牙4.0");
            return;
        }

        //检查当前手机是否支持ble 蓝牙,如果不支持则提示
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            showTip("您的手机暂不支持蓝牙4.0");
            return;
        }

        // Bluetooth is asked to open, then the calling thread sleeps for 1500 ms so the adapter
        // has time to change state before it is checked.
        EmpBluetoothController.getInstance(MyApplication.getInstance()).openBle();
        try {
            new Thread();
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (!EmpBluetoothController.getInstance(MyApplication.getInstance()).isBleOpen()) {
            Log.e(TAG, "startSearchBle: ");
            showTip(pelravex.com.yihuxi.famous.R.string.ble_state_ble_open);
        }
        // The scan starts even when the check above found Bluetooth still off; in that case the
        // tip is shown first.
        mBluetoothController.startScanBLE();
    }

    /**
     * At step 2 (connected), tapping the third stage writes a fixed command to the device and
     * opens the blocking dialog. At any other step the tap does nothing.
     */
    @OnClick(pelravex.com.yihuxi.famous.R.id.ll_step3)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case pelravex.com.yihuxi.famous.R.id.ll_step3:
                if (step == 2) {
                    byte[] data1 = ConnectProtocol.hexStringToBytes("938e0500080B0018");
                    mBluetoothController.write(data1);
                    showGifDialog();
                }
                break;
        }
    }

    /**
     * The dialog cannot be closed by back or an outside touch. It closes only through its cancel
     * button, which also writes a second fixed command to the device, or through judgeResult on a
     * value event.
     */
    private void showGifDialog() {
        dialog = new GifDialog(mContext, 0);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        /**
         * 设置取消按钮的监听
         */
        dialog.setNoOnclickListener(new GifDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    byte[] data1 = ConnectProtocol.hexStringToBytes("938E040008EEFA");
                    mBluetoothController.write(data1);
                }

            }
        });

        dialog.show();
    }

    /**
     * After the default back handling, the scan and connection are stopped and the GATT link is
     * disconnected, but only when a GATT object exists.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (mBluetoothController.bleGatt != null) {
            mBluetoothController.stopScanBLE();
            mBluetoothController.stopConnectBLe();
            mBluetoothController.bleGatt.disconnect();
            finish();
        }
    }

    /**
     * Unregistering stops events from reaching the destroyed activity. Any exception from stopping
     * the scan or connection is printed and ignored.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        try {
            mBluetoothController.stopScanBLE();
            mBluetoothController.stopConnectBLe();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Request body for verPower. Gson writes it as a JSON object with the single field id.
     */
    class DoctorAuth {
        String id;
    }
}
