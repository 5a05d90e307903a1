/*
 * Activity for typing in one test result (blood glucose, total cholesterol or uric acid) for a
 * user named by an intent extra or picked from contacts. onCreate binds views, sets the test time
 * to now, registers with EventBus and sets up the title bar and the glucose-period radio group.
 * cTime and chosechild update shared fields: the time strings, type and the input limits. saveData
 * then checks those fields in order and starts a result screen for the chosen type. The fields
 * type, value, testdate, xuetang_time, xuetang_kongfu and username carry state between these
 * handlers.
 */
package pelravex.com.yihuxi.modulepinggu.beneCheck;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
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
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.ContactChoseEvent;
import pelravex.com.yihuxi.event.SuifangEvent;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Measurerecord;
import pelravex.com.yihuxi.modulepinggu.HealthJiance;
import pelravex.com.yihuxi.modulepinggu.shenghua.DialogShenghua;
import pelravex.com.yihuxi.modulepinggu.shenghua.ShenghuaResult;
import pelravex.com.yihuxi.modulepinggu.xuetang.XuetangRes;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.TestData;
import pelravex.com.yihuxi.moudleaccount.MyCntacts;
import pelravex.com.yihuxi.util.InputUtil;
import pelravex.com.yihuxi.widget.MyRadioGroup;

public class BeneHandInput extends MyBaseActivity {
    @BindView(pelravex.com.yihuxi.famous.R.id.tx_shenghua_time)
    TextView time;
    @BindView(pelravex.com.yihuxi.famous.R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(pelravex.com.yihuxi.famous.R.id.tx_jiance_name)
    TextView txname;
    @BindView(pelravex.com.yihuxi.famous.R.id.ed_input)
    EditText input;
    @BindView(pelravex.com.yihuxi.famous.R.id.lin_for_xuetang)
    LinearLayout linforxuetang;
    @BindView(pelravex.com.yihuxi.famous.R.id.radio1)
    MyRadioGroup radioGroup;
    @BindView(R.id.lin_piliang)
    LinearLayout piliang;
    @BindView(R.id.piliang_avatar)
    CircleImageView avatar;
    @BindView(R.id.piliang_nick)
    TextView nick;
    /**
     * Chosen test time; the picker callback changes its fields one by one, and it starts as the
     * moment onCreate ran.
     */
    Calendar cstart;
    TimePickerView pvTime1;
    /**
     * testdate is the formatted cstart and is the date string passed on to each result screen.
     */
    String testdate, username = "";
    /**
     * xuetang_time -1 means no glucose period has been picked yet; saveData refuses glucose until
     * one is.
     */
    int xuetang_time = -1, xuetang_kongfu = 0, result = -1;
    /**
     * -1 marks a missing or unparseable entry.
     */
    float value = -1;
    /**
     * Item code chosen in the dialog: 4 glucose, 5 total cholesterol, 23 uric acid, -1 not chosen.
     */
    int type = -1;
    /**
     * One pattern is used for both the displayed time and the stored testdate, so the two always
     * match.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    boolean israndom = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(pelravex.com.yihuxi.famous.R.layout.activity_benehand_input);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        cstart = Calendar.getInstance();
        testdate = format.format(cstart.getTime());
        time.setText(format.format(cstart.getTime()));
        EventBus.getDefault().register(this);
        username = getIntent().getStringExtra("username");
        // Only when this extra is true does the right title button open the contact picker.
        israndom = getIntent().getBooleanExtra("random", false);
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (israndom)
                    MyCntacts.Launch(BeneHandInput.this);
            }
        });
        // For the special user the title bar offers patient selection; otherwise the known
        // patient's avatar and nick are shown at once.
        if (username.equals(HealthJiance.suijiUser)) {
            titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.mipmap.icon_huanzhe);
            titleBar.setRightText("选择患者");
        } else {
            titleBar.setRightImageResource(pelravex.com.yihuxi.famous.R.color.transparent);
            piliang.setVisibility(View.VISIBLE);
            MyUserInfoCache.getInstance().setUserAvatar(this, username, avatar);
            MyUserInfoCache.getInstance().setUserNick(username, nick);
        }
        // Each radio button sets a period index, later used to index SystemConfig.xuetangtime, and
        // a flag. The radio_a_ buttons set the flag to 1, and the radio_b_ buttons and radio_mor
        // set it to 0. For example, radio_a_lan gives kongfu 1 and time 4. Unknown ids leave both
        // values as they were.
        radioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case pelravex.com.yihuxi.famous.R.id.radio_mor:
                        xuetang_kongfu = 0;
                        xuetang_time = 0;
                        break;
                    case pelravex.com.yihuxi.famous.R.id.radio_a_lan:
                        xuetang_kongfu = 1;
                        xuetang_time = 4;
                        break;
                    case pelravex.com.yihuxi.famous.R.id.radio_b_lan:
                        xuetang_kongfu = 0;
                        xuetang_time = 3;
                        break;
                    case pelravex.com.yihuxi.famous.R.id.radio_a_brek:
                        xuetang_kongfu = 1;
                        xuetang_time = 2;
                        break;
                    case pelravex.com.yihuxi.famous.R.id.radio_b_brek:
                        xuetang_kongfu = 0;
                        xuetang_time = 1;
                        break;
                    case pelravex.com.yihuxi.famous.R.id.radio_a_din:
                        xuetang_kongfu = 1;
                        xuetang_time = 6;
                        break;
                    case pelravex.com.yihuxi.famous.R.id.radio_b_din:
                        xuetang_kongfu = 0;
                        xuetang_time = 5;
                        break;
                    case pelravex.com.yihuxi.famous.R.id.radio_b_sleep:
                        xuetang_kongfu = 0;
                        xuetang_time = 7;
                        break;
                    default:
                }
            }
        });
    }

    /**
     * Called by EventBus when a contact is chosen; it switches the target user and shows the same
     * patient card as the non-special branch of onCreate.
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
        // Unregistering stops the bus from delivering ContactChoseEvent to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(pelravex.com.yihuxi.famous.R.id.lin_time)
    void cTime() {
        // The keyboard is hidden first so it does not cover the picker.
        InputUtil.hideinpput(this);
        // The picker is built once on first tap and reused afterwards, so its callback always
        // writes into the same cstart.
        if (pvTime1 == null) {
            //时间选择器
            pvTime1 = new TimePickerView.Builder(BeneHandInput.this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    Calendar ca = Calendar.getInstance();
                    ca.setTime(date);
                    // Fields are copied one at a time into the existing cstart rather than
                    // replacing it; SECOND comes from the picked date even though the picker shows
                    // no seconds.
                    cstart.set(Calendar.YEAR, ca.get(Calendar.YEAR));
                    cstart.set(Calendar.MONTH, ca.get(Calendar.MONTH));
                    cstart.set(Calendar.DAY_OF_MONTH, ca.get(Calendar.DAY_OF_MONTH));
                    cstart.set(Calendar.HOUR_OF_DAY, ca.get(Calendar.HOUR_OF_DAY));
                    cstart.set(Calendar.MINUTE, ca.get(Calendar.MINUTE));
                    cstart.set(Calendar.SECOND, ca.get(Calendar.SECOND));
                    time.setText(format.format(cstart.getTime()));
                    testdate = format.format(cstart.getTime());
                }
            }).setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN).build();
        }
        pvTime1.show();
    }

    @OnClick(pelravex.com.yihuxi.famous.R.id.jiance_sort_lin)
    void chosechild() {
        DialogShenghua dialogShenghua = new DialogShenghua();
        dialogShenghua.getDialog(this, new DialogShenghua.DialogListener() {
            @Override
            public void onClick(boolean isok, TestData data) {
                // Cancelling, or a null selection, leaves type and the input limits unchanged.
                if (isok && data != null) {
                    txname.setText(data.getData());
                    type = data.type;

                    // Only glucose (4) shows the period selector. Each branch applies different
                    // limits to the input and then writes the current text back into the field.
                    if (type == 4) {
                        InputUtil.limitEdit(BeneHandInput.this, input, 2, 1);
                        input.setText(input.getEditableText().toString());
                        linforxuetang.setVisibility(View.VISIBLE);
                    } else if (type == 5) {
                        InputUtil.limitEdit(BeneHandInput.this, input, 2, 2);
                        input.setText(input.getEditableText().toString());
                        linforxuetang.setVisibility(View.GONE);
                    } else {
                        InputUtil.limitEdit(BeneHandInput.this, input, 1, 2);
                        input.setText(input.getEditableText().toString());
                        linforxuetang.setVisibility(View.GONE);
                    }
                }
            }
        }, getType());
    }

    /**
     * The three items offered in the dialog; their codes are the values type can take and the
     * values saveData branches on.
     */
    private List<TestData> getType() {
        List<TestData> list = new ArrayList<>();
        list.clear();
        list.add(new TestData("血糖", 4));
        list.add(new TestData("血总胆固醇", 5));
        list.add(new TestData("尿酸", 23));
        return list;
    }

    @OnClick(pelravex.com.yihuxi.famous.R.id.btn_save)
    void saveData() {
        // Checks run in order: item chosen, then a numeric result, then for glucose a period. Only
        // the first failure is shown.
        if (type == -1)
            showTip("请选择监测项目！");
        else {
            // Blank text and text that Float cannot parse both become -1, so an entered value of
            // exactly -1 is also reported as missing.
            if (TextUtils.isEmpty(input.getEditableText().toString().trim()))
                value = -1;
            else {
                try {
                    value = Float.parseFloat(input.getEditableText().toString().trim());
                } catch (NumberFormatException e) {
                    value = -1;
                }
            }
            if (value == -1)
                showTip("请填写监测结果！");
            else {
                if (type == 4) {
                    if (xuetang_time == -1) {
                        showTip("请选择血糖测量时间！");
                    } else {
                        // Only when kongfu is 0 is a follow-up event posted, and it happens before
                        // the duplicate check, so it is posted even if the user then cancels.
                        if (xuetang_kongfu == 0)
                            EventBus.getDefault().post(new SuifangEvent(String.valueOf(value), testdate));
                        //先判断有没有本地数据
                        Measurerecord measurerecord = new Measurerecord();
                        measurerecord.date = testdate;
                        measurerecord.type = 1;
                        measurerecord.bloodsugar = value + "";
                        measurerecord.bsbefore = xuetang_kongfu;
                        measurerecord.xuetangtime = xuetang_time;
                        measurerecord.username = username;
                        measurerecord.getxuetangUUID(testdate, xuetang_time, username);
                        measurerecord.getxuetangmill();
                        measurerecord.upNet = 0;
                        measurerecord.createusername = NimUIKit.getAccount();
                        try {
                            // Looks for an earlier glucose record (type 1) of this user with the
                            // same uuid, i.e. the same period on the same date.
                            Measurerecord datas = dataBaseHelper.getHelper(this).getMeasureDao().queryBuilder().where()
                                    .eq("type", 1).and().eq("username", username).and().eq("uuid", measurerecord.uuid).queryForFirst();
                            if (datas != null) {
                                // On a match the user must confirm. The negative button, labelled
                                // overwrite, deletes the old record and continues; the positive
                                // button, labelled cancel, only closes the dialog and the activity
                                // stays open.
                                new AlertDialog.Builder(this)
                                        .setMessage("您已保存过本时间段[" + SystemConfig.xuetangtime[xuetang_time] + "]的血糖值，是否覆盖之前的数据？")
                                        .setNegativeButton("覆盖", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                try {
                                                    dataBaseHelper.getHelper(BeneHandInput.this).getMeasureDao().delete(datas);
                                                } catch (SQLException e) {
                                                    e.printStackTrace();
                                                }
                                                dialog.dismiss();
                                                // finish() only schedules closing, so this activity
                                                // is still a usable context for the launch that
                                                // follows.
                                                finish();
                                                XuetangRes.Launch(BeneHandInput.this, xuetang_time, "" + value, xuetang_kongfu, testdate, username, 14);
                                            }
                                        })
                                        .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .create().show();

                            } else {
                                finish();
                                XuetangRes.Launch(BeneHandInput.this, xuetang_time, "" + value, xuetang_kongfu, testdate, username, 14);
                            }
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }

                    }
                } else if (type == 5) {
                    // Cholesterol goes straight to the result screen with the float value and the
                    // source tag "handinput".
                    ShenghuaResult.Launch(BeneHandInput.this, value, 0, 5, username, "handinput", testdate, 14);
                    finish();
                } else if (type == 23) {
                    String sex = "";
                    // Any failure while reading the cached user info, such as no entry for this
                    // user, leaves sex empty.
                    try {
                        MyUserInfo myUserInfo = MyUserInfoCache.getInstance().getUserInfo(username);
                        sex = myUserInfo.sex;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Uric acid needs the user's sex, so without a cached value the user is sent
                    // to a screen to choose it first; both paths pass the current time in
                    // milliseconds as a string.
                    if (TextUtils.isEmpty(sex)) {
                        SexChose.Launch(BeneHandInput.this, "" + value, username, System.currentTimeMillis() + "", testdate, 14);
                    } else {
                        UAresult.Launch(BeneHandInput.this, "" + value, username, System.currentTimeMillis() + "", testdate, sex, 14);
                    }
                }
            }
        }
    }

}
