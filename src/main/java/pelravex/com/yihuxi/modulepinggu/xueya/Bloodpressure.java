/*
 * Activity where the user enters high pressure, low pressure and heart rate for a patient, picks
 * the measurement time, and passes the values to XueyaResultActivity. The patient username comes
 * from the launching intent. A ContactChoseEvent posted on EventBus can replace it, which is why
 * the activity registers in onCreate and unregisters in onDestroy. cstart holds the chosen time
 * and is shared by the picker, the time label and the save step. When username equals
 * HealthJiance.suijiUser the title bar offers a patient chooser; otherwise the patient's avatar
 * and nick are shown.
 */
package pelravex.com.yihuxi.modulepinggu.xueya;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.modulepinggu.BloodHistory;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;
import pelravex.com.yihuxi.util.InputUtil;

/**
 * 血压测量
 */
public class Bloodpressure extends MyBaseActivity {

    /**
     * Built on the first tap of the time row and reused after that.
     */
    TimePickerView pvTime1;
    /**
     * The chosen measurement time. onCreate sets it to now, and the picker callback overwrites it
     * field by field.
     */
    Calendar cstart;
    /**
     * The label and the save step both use this format, so the time passed on save matches what
     * the label shows.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    @BindView(pelravex.com.yihuxi.famous.R.id.ed_h_bpre)
    EditText ed_hbpre;
    @BindView(pelravex.com.yihuxi.famous.R.id.ed_l_bpre)
    EditText ed_lbpre;
    @BindView(pelravex.com.yihuxi.famous.R.id.ed_heart)
    EditText ed_heart;
    @BindView(pelravex.com.yihuxi.famous.R.id.tx_time)
    TextView time;
    @BindView(pelravex.com.yihuxi.famous.R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.lin_piliang)
    LinearLayout piliang;
    @BindView(R.id.piliang_avatar)
    CircleImageView avatar;
    @BindView(R.id.piliang_nick)
    TextView nick;
    /**
     * The patient whose reading is entered. It is set from the intent and replaced on
     * ContactChoseEvent.
     */
    String username = "";
    /**
     * Read from the "random" intent extra. It only decides whether the right title action opens
     * the contact list.
     */
    boolean israndom = false;

    /**
     * Checks the three fields in order and shows a toast for the first empty one, then stops. If
     * all are filled it launches the result screen with the parsed numbers, the formatted cstart,
     * username and the constant 14.
     */
    @OnClick(pelravex.com.yihuxi.famous.R.id.btn_save)
    void gosave() {
        String spo = ed_hbpre.getEditableText().toString().trim();
        if (TextUtils.isEmpty(spo)) {
            Toast("请填写高压");
            return;
        }
        String spulse = ed_lbpre.getEditableText().toString().trim();
        if (TextUtils.isEmpty(spulse)) {
            Toast("请填写低压");
            return;
        }

        String heart = ed_heart.getEditableText().toString().trim();
        if (TextUtils.isEmpty(heart)) {
            Toast("请填写心率");
            return;
        }

        // Only emptiness is checked above, and parseInt needs plain integer text.
        XueyaResultActivity.Launch(Bloodpressure.this, Integer.parseInt(spo), Integer.parseInt(spulse), Integer.parseInt(heart), format.format(cstart.getTime()), username, 14);

        // When suifang is set this screen finishes after launching, so going back skips it.
        if (EntryXueya.suifang) {
            finish();
        }
    }

    @OnClick(pelravex.com.yihuxi.famous.R.id.lin_time)
    void cTime() {
        // The keyboard is hidden first so that it does not cover the picker.
        InputUtil.hideinpput(this);
        if (pvTime1 == null) {
            pvTime1 = new TimePickerView.Builder(Bloodpressure.this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The fields are copied into cstart rather than replacing it, so gosave reads
                    // the same Calendar object.
                    Calendar ca = Calendar.getInstance();
                    ca.setTime(date);
                    cstart.set(Calendar.YEAR, ca.get(Calendar.YEAR));
                    cstart.set(Calendar.MONTH, ca.get(Calendar.MONTH));
                    cstart.set(Calendar.DAY_OF_MONTH, ca.get(Calendar.DAY_OF_MONTH));
                    cstart.set(Calendar.HOUR_OF_DAY, ca.get(Calendar.HOUR_OF_DAY));
                    cstart.set(Calendar.MINUTE, ca.get(Calendar.MINUTE));
                    cstart.set(Calendar.SECOND, ca.get(Calendar.SECOND));
                    time.setText(format.format(cstart.getTime()));
                }
            }).setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN).build();
        }
        pvTime1.show();
    }

    @OnClick(pelravex.com.yihuxi.famous.R.id.btn_his)
    void gohis() {
        // Opens the history screen for the current username with mode 0.
        BloodHistory.Launch(Bloodpressure.this, username, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(pelravex.com.yihuxi.famous.R.layout.activity_bloodpressure);
        ButterKnife.bind(this);
        // onEvent below is the receiving method, found by this EventBus's naming convention.
        EventBus.getDefault().register(this);
        username = getIntent().getStringExtra("username");
        israndom = getIntent().getBooleanExtra("random", false);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The right action does nothing unless the screen was opened with random set, even
                // when its icon is showing.
                if (israndom) {
                    MyCntacts.Launch(Bloodpressure.this);
                }

            }
        });
        cstart = Calendar.getInstance();
        time.setText(format.format(cstart.getTime()));

        // username must not be null here. A launch without the "username" extra throws
        // NullPointerException.
        if (username.equals(HealthJiance.suijiUser)) {
            titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_huanzhe);
            titleBar.setRightText("选择患者");
        } else {
            titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.color.transparent);
            piliang.setVisibility(View.VISIBLE);
            MyUserInfoCache.getInstance().setUserAvatar(this, username, avatar);
            MyUserInfoCache.getInstance().setUserNick(username, nick);
        }
    }

    /**
     * Switches the screen to the chosen contact. It hides the chooser icon and shows the contact's
     * avatar and nick, as the non-suijiUser branch of onCreate does.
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
        // Pairs with the register call in onCreate so that the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
