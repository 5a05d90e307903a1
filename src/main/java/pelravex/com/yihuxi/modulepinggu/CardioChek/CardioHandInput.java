/*
 * Lets the user hand-enter one blood lipid reading for a patient and pass it on to the
 * ShenghuaResult screen. onCreate sets the test time to now, reads the target username and the
 * "random" flag from the intent, and registers with EventBus so a later ContactChoseEvent can
 * switch the patient. The user picks a test item from a dialog, which sets type, may change the
 * time through a picker built on first use, which updates cstart and testdate, and types a number.
 * saveData checks type and value, launches the result screen and closes this one. cstart,
 * testdate, type and username are the state these steps share.
 */
package pelravex.com.yihuxi.modulepinggu.CardioChek;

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
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.modulepinggu.shenghua.DialogShenghua;
import pelravex.com.yihuxi.modulepinggu.shenghua.ShenghuaResult;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.TestData;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;
import pelravex.com.yihuxi.util.InputUtil;
import pelravex.com.yihuxi.widget.MyRadioGroup;

public class CardioHandInput extends MyBaseActivity {
    String username = "";
    Calendar cstart;

    @BindView(R.id.tx_shenghua_time)
    TextView time;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @BindView(R.id.tx_jiance_name)
    TextView txname;
    @BindView(R.id.ed_input)
    EditText input;
    @BindView(R.id.lin_for_xuetang)
    LinearLayout linforxuetang;
    @BindView(R.id.radio1)
    MyRadioGroup radioGroup;
    /**
     * Stays -1 until a button in radioGroup is checked, then holds 0 to 7 in the order the slot
     * buttons appear in the listener below.
     */
    int xuetang_time = -1;
    int xuetang_kongfu = 0;
    int result = -1;
    /**
     * -1 means "no usable number"; saveData stops with a tip whenever it ends up at -1.
     */
    float value = -1;
    /**
     * Stays -1 until an item is chosen in the dialog, then holds one of the codes from getType (5,
     * 6, 7 or 24); saveData refuses to go on while it is -1.
     */
    int type = -1;
    /**
     * Shared by the time label and testdate so both always show the same text; the pattern
     * includes seconds, so testdate does too.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    TimePickerView pvTime1;
    /**
     * The time string handed to ShenghuaResult; every place that changes the label also rewrites
     * this.
     */
    String testdate;
    /**
     * Only gates what the right title button does when clicked; it does not change the header.
     */
    boolean israndom = false;

    @BindView(com.netease.nim.uikit.R.id.lin_piliang)
    LinearLayout piliang;
    @BindView(com.netease.nim.uikit.R.id.piliang_avatar)
    CircleImageView avatar;
    @BindView(com.netease.nim.uikit.R.id.piliang_nick)
    TextView nick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_benehand_input);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cstart = Calendar.getInstance();
        // Filled here so that saving without ever opening the picker still sends the moment the
        // screen opened.
        testdate = format.format(cstart.getTime());
        time.setText(format.format(cstart.getTime()));
        // Paired with the unregister in onDestroy; between the two, ContactChoseEvent posts reach
        // onEvent.
        EventBus.getDefault().register(this);
        username = getIntent().getStringExtra("username");
        israndom = getIntent().getBooleanExtra("random", false);
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when the intent's "random" extra was true; otherwise the click does
                // nothing, whatever icon the header shows.
                if (israndom) {
                    MyCntacts.Launch(CardioHandInput.this);
                }
            }
        });

        // The header is chosen by username alone: equal to HealthJiance.suijiUser shows a "choose
        // patient" button, anything else blanks the button image and shows that user's avatar and
        // nickname.
        if (username.equals(HealthJiance.suijiUser)) {
            titleBar.setRightImageResource(R.mipmap.icon_huanzhe);
            titleBar.setRightText("选择患者");
        } else {
            titleBar.setRightImageResource(R.color.transparent);
            piliang.setVisibility(View.VISIBLE);
            MyUserInfoCache.getInstance().setUserAvatar(this, username, avatar);
            MyUserInfoCache.getInstance().setUserNick(username, nick);
        }
        radioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // maps the chosen slot to its time code; kongfu is 1 for the after-meal slots
                switch (checkedId) {
                    case R.id.radio_mor:
                        xuetang_kongfu = 0;
                        xuetang_time = 0;
                        break;
                    case R.id.radio_b_brek:
                        xuetang_kongfu = 0;
                        xuetang_time = 1;
                        break;
                    case R.id.radio_a_brek:
                        xuetang_kongfu = 1;
                        xuetang_time = 2;
                        break;

                    case R.id.radio_b_lan:
                        xuetang_kongfu = 0;
                        xuetang_time = 3;
                        break;
                    case R.id.radio_a_lan:
                        xuetang_kongfu = 1;
                        xuetang_time = 4;
                        break;

                    case R.id.radio_b_din:
                        xuetang_kongfu = 0;
                        xuetang_time = 5;
                        break;
                    case R.id.radio_a_din:
                        xuetang_kongfu = 1;
                        xuetang_time = 6;
                        break;

                    case R.id.radio_b_sleep:
                        xuetang_kongfu = 0;
                        xuetang_time = 7;
                        break;

                }
            }
        });


    }

    /**
     * EventBus delivers ContactChoseEvent here by the onEvent method name; the new username is
     * what the next saveData sends, and the header switches to the same avatar and nickname view
     * as a non-suiji user.
     */
    public void onEvent(ContactChoseEvent event) {
        username = event.user;
        titleBar.setRightImageResource(R.color.transparent);
        piliang.setVisibility(View.VISIBLE);
        MyUserInfoCache.getInstance().setUserAvatar(this, username, avatar);
        MyUserInfoCache.getInstance().setUserNick(username, nick);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.lin_time)
    void cTime() {
        // Hides the keyboard first so it does not sit over the picker.
        InputUtil.hideinpput(this);

        // Built once and reused; every later tap only shows it, and its listener always writes
        // into the same cstart.
        if (pvTime1 == null) {
            pvTime1 = new TimePickerView.Builder(CardioHandInput.this,
                    new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            Calendar ca = Calendar.getInstance();
                            ca.setTime(date);
                            // Copies fields into the existing cstart instead of replacing it, so
                            // its other fields, such as milliseconds, stay as they were, though
                            // the format never prints them.
                            cstart.set(Calendar.YEAR, ca.get(Calendar.YEAR));
                            cstart.set(Calendar.MONTH, ca.get(Calendar.MONTH));
                            cstart.set(Calendar.DATE, ca.get(Calendar.DATE));
                            cstart.set(Calendar.HOUR_OF_DAY, ca.get(Calendar.HOUR_OF_DAY));
                            cstart.set(Calendar.MINUTE, ca.get(Calendar.MINUTE));
                            cstart.set(Calendar.SECOND, ca.get(Calendar.SECOND));
                            // Label and testdate are refreshed together so what is shown is what
                            // gets saved.
                            time.setText(format.format(cstart.getTime()));
                            testdate = format.format(cstart.getTime());
                        }
                    }).setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                    .build();

        }
        pvTime1.show();
    }


    @OnClick(R.id.jiance_sort_lin)
    void chosechild() {
        // getType builds the item list again on every open.
        new DialogShenghua().getDialog(this, new DialogShenghua.DialogListener() {
            @Override
            public void onClick(boolean ok, TestData data) {
                // A cancel, or a confirm without data, leaves type and the item label as they
                // were.
                if (ok && data != null) {
                    txname.setText(data.getData());
                    type = data.type;
                    InputUtil.limitEdit(CardioHandInput.this, input, 2, 2);
                    input.setText(input.getEditableText().toString());
                    // Once an item is picked, the block holding the slot buttons is hidden.
                    linforxuetang.setVisibility(View.GONE);
                }
            }
        }, getType());
    }

    /**
     * Each name is paired with the code that becomes type and is sent by saveData; the list is new
     * on each call, so clear() has nothing to remove.
     */
    private List<TestData> getType() {
        List<TestData> list = new ArrayList<>();
        list.clear();
        list.add(new TestData("血总胆固醇", 5));
        list.add(new TestData("血甘油三脂", 6));
        list.add(new TestData("血高密度脂蛋白", 7));
        list.add(new TestData("血低密度脂蛋白", 24));

        return list;
    }

    @OnClick(R.id.btn_save)
    void saveData() {
        // The item is checked before the value, so with both missing only the item tip is shown.
        if (type == -1) {
            showTip("请选择监测项目！");
            return;
        }

        // Empty or whitespace-only input is treated as no value.
        if (TextUtils.isEmpty(input.getEditableText().toString().trim())) {
            value = -1;
        } else {

            // Text that is not a number is stored as -1. An entered value of exactly -1 is
            // rejected like empty input.
            try {
                value = Float.parseFloat(input.getEditableText().toString().trim());
            } catch (NumberFormatException e) {
                value = -1;
            }
        }

        // For example, "abc" throws NumberFormatException and becomes -1, so the tip shows; "5.2"
        // becomes 5.2f and goes through.
        if (value == -1) {
            showTip("请填写监测结果！");
            return;
        }
        ShenghuaResult.Launch(this, value, 0, type, username, "handinput", testdate, 14);
        // Closes the form after launching, so going back from the result screen does not return to
        // it.
        finish();
    }
}
