/*
 * Runs one measurement session with a Bluetooth lipid meter for a patient, or for the random/batch
 * user who is picked later from contacts. onCreate binds the views, registers with EventBus, asks
 * the server whether the doctor may enter results by hand, sets up the title bar for the chosen
 * mode, fills the three-page guide pager and then starts the Bluetooth search. From then on,
 * CardioEvent posts drive onEventMainThread. It moves a step index from 0 to 2, which updateStep
 * renders, and a successful reading opens CardioResult at most once per resume. A
 * ContactChoseEvent can replace the patient at any time, and onDestroy unregisters and stops
 * scanning and the connection.
 */
package pelravex.com.yihuxi.modulepinggu.CardioChek;

import android.content.Intent;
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
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.modulepinggu.MyPageAdapter;
import pelravex.com.yihuxi.modulepinggu.shenghua.bean.res_doctor_auth;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;

public class CardioChekActivity extends MyBaseActivity {
    @BindView(R.id.slider)
    ViewPager viewPager;
    @BindView(R.id.btn_shoudong)
    Button shoudong;
    @BindView(com.netease.nim.uikit.R.id.lin_piliang)
    LinearLayout piliang;
    @BindView(com.netease.nim.uikit.R.id.piliang_nick)
    TextView nick;
    @BindView(com.netease.nim.uikit.R.id.piliang_avatar)
    CircleImageView avatar;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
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
     * Created in startSearchBle; onDestroy stops it and the disconnect branch rescans through it,
     * so both depend on onCreate having reached startSearchBle.
     */
    private CardioBluetoothController mBluetoothController;
    private MyPageAdapter adapter;
    /**
     * Filled from the "username" extra and replaced by ContactChoseEvent; the hand-input and
     * result screens receive whatever it holds at that moment.
     */
    String username = "";
    /**
     * Ensures only the first good reading after each onResume opens the result screen; judgeResult
     * clears it and onResume sets it again.
     */
    boolean isFirst = true;
    /**
     * Connection progress: 0 searching or disconnected, 1 device found, 2 connected; updateStep
     * draws the indicator from it.
     */
    int step = 0;
    /**
     * True when the activity opened for HealthJiance.suijiUser; it stays true after a patient is
     * chosen and is forwarded as the "random" extra.
     */
    boolean israndom = false;
    /**
     * Static, so every instance shares it; it is reassigned from the intent in each onCreate and
     * makes shoudong close this screen after launching hand input.
     */
    public static boolean suifang=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardio);
        // The check prevents EventBus from throwing on a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must run before any bound field is used, because titleBar and the other views are null
        // until this call.
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Asynchronous; the manual-entry button appears only later, if the server's reply grants
        // the permission.
        verPower();
        username = getIntent().getStringExtra("username");
        suifang=getIntent().getBooleanExtra("suifang",false);
        // Chooses the mode: the random user gets a "choose patient" action, while a fixed patient
        // gets their avatar and nickname shown right away.
        if (username.equals(HealthJiance.suijiUser)) {
            israndom = true;
            titleBar.setTitle("随机/批量测量-生化");
            titleBar.setRightImageResource(R.mipmap.icon_huanzhe);
            titleBar.setRightText("选择患者");
            // The contact picker reports its choice through a ContactChoseEvent, which onEvent
            // handles.
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyCntacts.Launch(CardioChekActivity.this);
                }
            });
        } else {
            titleBar.setRightImageResource(R.color.transparent);
            piliang.setVisibility(View.VISIBLE);
            MyUserInfoCache.getInstance().setUserAvatar(this, username, avatar);
            MyUserInfoCache.getInstance().setUserNick(username, nick);
        }
        // Images and tips are parallel lists, so page i shows image i with tip i; the three pages
        // match steps 0 to 2, which updateStep selects with setCurrentItem.
        List<Integer> list = new ArrayList<>();
        List<String> tips = new ArrayList<>();
        list.add(R.mipmap.img_kdk1);
        list.add(R.mipmap.img_kdk2);
        list.add(R.mipmap.img_kdk3);
        tips.add("第一步：插入蓝牙模块和检测仪");
        tips.add("第二步：打开设备，插入试纸条");
        tips.add("第三步：开始采血，进行测量");
        adapter = new MyPageAdapter(list, tips, this);
        viewPager.setAdapter(adapter);
        // Started last, so the views that the resulting state events update are already bound and
        // set up.
        startSearchBle();
    }
    //验证是否有录入权限
    public void  verPower(){
        // Gson serializes this holder into a body whose only property is id, set to the logged-in
        // account.
        DoctorAuth doctorAuth=new DoctorAuth();
         doctorAuth.id= NimUIKit.getAccount();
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
                        Log.e(TAG, "onResponse: "+response );
                        try {
                            res_doctor_auth resDoctorAuth=new Gson().fromJson(response,res_doctor_auth.class);
                            // The button is shown only when success is "0" and auth is "1"; any
                            // other reply, or a parse failure caught below, leaves its visibility
                            // unchanged.
                            if (TextUtils.equals(resDoctorAuth.getSuccess(),"0")){
                                if (TextUtils.equals(resDoctorAuth.getData().getAuth(),"1")){
                                    shoudong.setVisibility(View.VISIBLE);}
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Switches the session to the chosen contact and shows their header; israndom stays as it was,
     * so later screens still get the random flag.
     */
    public void onEvent(ContactChoseEvent event) {
        username = event.user;
        titleBar.setRightImageResource(R.color.transparent);
        piliang.setVisibility(View.VISIBLE);
        MyUserInfoCache.getInstance().setUserAvatar(this, username, avatar);
        MyUserInfoCache.getInstance().setUserNick(username, nick);
    }

    /**
     * Passes the current patient and mode to the hand-input screen, and closes this one when the
     * static suifang flag is set.
     */
    @OnClick(R.id.btn_shoudong)
    void shoudong() {
        Intent intent = new Intent(this, CardioHandInput.class);
        intent.putExtra("username", username);
        intent.putExtra("random", israndom);
        startActivity(intent);
        if (suifang)
            finish();
    }

    /**
     * Maps device states to UI steps: searching gives 0, found gives 1, connected gives 2, and a
     * disconnect reopens Bluetooth and rescans from 0; a value is handled only while isFirst
     * holds.
     */
    public void onEventMainThread(CardioEvent event) {
        switch (event.state) {
            case CardioEvent.STATE_SEARCHING:
                Log.e(TAG, "正在搜索设备");
                step = 0;
                updateStep();
                break;
            case CardioEvent.STATE_DIS_CONNECTTED:
                Log.e(TAG, "连接已经断开");
                // If Bluetooth is still closed after the open request, only a tip is shown, and
                // both step and scanning stay as they were.
                CardioBluetoothController.getInstance().openBle();
                if (!CardioBluetoothController.getInstance().isBleOpen()) {
                    showTip(R.string.ble_state_ble_open);
                } else {
                    mBluetoothController.startScanBLE();
                    step = 0;
                    updateStep();
                }
                break;
            case CardioEvent.STATE_CONNECTTED:
                Log.e(TAG, "成功建立链接");
                step = 2;
                updateStep();
                break;
            case CardioEvent.STATE_FINNED:
                Log.e(TAG, "成功搜索到设备");
                step = 1;
                updateStep();
                break;
            case CardioEvent.STATE_VALUE:
                Log.e(TAG, "收到测量数据！");
                if (isFirst) {
                    judgeResult(event);
                }
                break;
        }
    }

    /**
     * A failed reading shows its message and leaves isFirst set, so a later reading is still
     * handled; a good one opens CardioResult with the four values and the unit, and blocks further
     * launches until the next resume.
     */
    private void judgeResult(CardioEvent event) {
        if (!event.ok) {
            showTip(event.msg);
        } else {
            CardioResult.Launch(this, username, event.CHOL, event.HDLCHOL, event.TRIG, event.CALCLDL, event.unittype);
            isFirst = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the result screen re-arms judgeResult, so the next reading opens a new
        // result.
        isFirst = true;

    }

    /**
     * Each higher step switches one more step image, arrow and label to the active resources and
     * turns the pager to the same page. For example, step 1 colours labels 1 and 2 with tx_sub1,
     * leaves label 3 as tx_tip and shows page 1. Any other step value changes nothing.
     */
    private void updateStep() {
        switch (step) {
            case 0:
                imgstep1.setImageResource(R.mipmap.icon_kdk1);
                imgstep2.setImageResource(R.mipmap.icon_bloodg2);
                imgstep3.setImageResource(R.mipmap.icon_kdk2h);
                imgstep4.setImageResource(R.mipmap.icon_bloodg4);
                imgarrstep1.setImageResource(R.mipmap.icon_bloodg5);
                imgarrstep2.setImageResource(R.mipmap.icon_bloodg5);
                imgarrstep3.setImageResource(R.mipmap.icon_bloodg5);
                textstep1.setTextColor(getResources().getColor(R.color.tx_sub1));
                textstep2.setTextColor(getResources().getColor(R.color.tx_tip));
                textstep3.setTextColor(getResources().getColor(R.color.tx_tip));
                viewPager.setCurrentItem(0);
                break;
            case 1:
                imgstep1.setImageResource(R.mipmap.icon_kdk1);
                imgstep2.setImageResource(R.mipmap.icon_blood2);
                imgstep3.setImageResource(R.mipmap.icon_kdk2h);
                imgstep4.setImageResource(R.mipmap.icon_bloodg4);
                imgarrstep1.setImageResource(R.mipmap.icon_blood5);
                imgarrstep2.setImageResource(R.mipmap.icon_bloodg5);
                imgarrstep3.setImageResource(R.mipmap.icon_bloodg5);
                textstep1.setTextColor(getResources().getColor(R.color.tx_sub1));
                textstep2.setTextColor(getResources().getColor(R.color.tx_sub1));
                textstep3.setTextColor(getResources().getColor(R.color.tx_tip));
                viewPager.setCurrentItem(1);
                break;
            case 2:
                imgstep1.setImageResource(R.mipmap.icon_kdk1);
                imgstep2.setImageResource(R.mipmap.icon_blood2);
                imgstep3.setImageResource(R.mipmap.icon_kdk2);
                imgstep4.setImageResource(R.mipmap.icon_bloodg4);
                imgarrstep1.setImageResource(R.mipmap.icon_blood5);
                imgarrstep2.setImageResource(R.mipmap.icon_blood5);
                imgarrstep3.setImageResource(R.mipmap.icon_bloodg5);
                textstep1.setTextColor(getResources().getColor(R.color.tx_sub1));
                textstep2.setTextColor(getResources().getColor(R.color.tx_sub1));
                textstep3.setTextColor(getResources().getColor(R.color.tx_sub1));
                viewPager.setCurrentItem(2);
                break;
        }
    }

    /**
     * The checks run in this order: init, BLE support, open, then scan. The first one that fails
     * shows a tip and ends the attempt, so no scan starts. The controller is obtained with the
     * application context.
     */
    private void startSearchBle() {
        mBluetoothController = CardioBluetoothController.getInstance(MyApplication.getInstance());
        if (!mBluetoothController.initBLE()) {
            showTip(R.string.ble_judgement_notsupport);
        } else if (!mBluetoothController.isSupportBLE()) {
            showTip("您的手机暂不支持蓝牙4.0");
        } else {
            CardioBluetoothController.getInstance().openBle();
            if (!CardioBluetoothController.getInstance().isBleOpen()) {
                showTip(R.string.ble_state_ble_open);
            } else {
                mBluetoothController.startScanBLE();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Stops both scanning and any open link, so the device is not left busy once this screen
        // is gone.
        mBluetoothController.stopScanBLE();
        mBluetoothController.stopConnectBLe();
    }
    /**
     * Request body for the permission check.
     */
    class  DoctorAuth{
         String id;
    }
}
