/*
 * Daily asthma log screen: it shows a peak flow value computed from the cached profile, lets the
 * user pick a record date, a symptom level and a medication answer, and posts the typed peak flow
 * reading to the server. onResume computes the value from birthday, height and sex and stores it
 * under KEY_FENGLIU, and save reads that cache entry back, so the cache links the two steps. The
 * radio listeners fill yongyao and zhengzhuang, and the date picker rewrites now. After a
 * successful post, the result screen opens with the cached value, the reading and the date, and
 * this screen finishes.
 */
package pelravex.com.yihuxi.moduleasthma;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.MyRadioGroup;

public class AsthmaDaily extends MyBaseActivity {
    @BindView(R.id.tx_fengliu)
    TextView txfengliu;
    @BindView(R.id.tx_date)
    TextView txdate;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.radio1)
    MyRadioGroup radioGroup1;
    @BindView(R.id.radio2)
    RadioGroup radioGroup2;
    @BindView(R.id.ed_input)
    EditText input;

    /**
     * now holds the record date as yyyy-MM-dd text and is sent as datetime; fengliu holds the
     * trimmed reading from the input box and is set only inside save.
     */
    String now, fengliu;

    /**
     * One formatter serves birthday parsing, the date label and the posted datetime, so all three
     * share the yyyy-MM-dd pattern. calnow starts at the current moment, and the picker only
     * overwrites its year, month and day.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    Calendar calnow = Calendar.getInstance();

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed on every resume, not once in onCreate, so the label and the cached value
        // follow the profile cache each time the screen returns to the front.
        initFengliu();
    }

    /**
     * Needs all three profile fields. If any is empty, the label asks the user to tap and set
     * them, and nothing is written to KEY_FENGLIU, so any earlier cached value stays.
     */
    private void initFengliu() {
        String strbirth = MyUserInfoCache.getMyinfoBycache().userBirthday;
        String strhigh = MyUserInfoCache.getMyinfoBycache().userHeight;
        String strsex = MyUserInfoCache.getMyinfoBycache().userSex;
        if (!TextUtils.isEmpty(strbirth) && !TextUtils.isEmpty(strhigh) && !TextUtils.isEmpty(strsex)) {
            //years
            int age = 0;
            try {
                Date date = format.parse(strbirth);
                Calendar now = Calendar.getInstance();
                // Elapsed whole days plus one, divided by 365 and truncated: 3650 elapsed days
                // gives 3651 / 365 ≈ 10.003, so age 10. If the birthday fails to parse, age stays
                // 0 and the computation continues.
                long length = (now.getTimeInMillis() - date.getTime()) / (1000 * 60 * 60 * 24) + 1;
                age = (int) (((float) length) / 365);
                Log.e(TAG, "age=" + age);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Sex must be an integer string; a non-numeric value throws NumberFormatException,
            // which is not caught here. Height may have decimals and is truncated, so 172.9
            // becomes 172.
            int sex = Integer.parseInt(strsex);
            int high = (int) (Double.parseDouble(strhigh));
            int result = SystemConfig.judge(sex, high, age);
            txfengliu.setText(result + "");
            // Cached so save and the result screen use the same value shown in this label.
            MyPreferenceManager.getInstance().setIntCache("KEY_FENGLIU", result);
        } else {
            txfengliu.setText("点击设置");
        }
    }

    /**
     * These stay empty until the user checks a radio button, and save posts them as they are, so
     * an unanswered group is sent as an empty string. marks is not assigned anywhere in this
     * class.
     */
    String yongyao = "", zhengzhuang = "", marks = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asthma);
        ButterKnife.bind(this);

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right side of the title bar opens the AsthmaChart screen.
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AsthmaDaily.this, AsthmaChart.class));
            }
        });

        // The date label starts at today's date until the picker changes it.
        now = format.format(calnow.getTime());
        txdate.setText(now);

        radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_21 maps to "0" and rb_22 to "1"; any other id leaves yongyao unchanged.
                switch (checkedId) {
                    case R.id.rb_21:
                        yongyao = "0";
                        break;
                    case R.id.rb_22:
                        yongyao = "1";
                        break;
                }
            }
        });
        radioGroup1.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // The five symptom buttons rb_11 to rb_15 map in order to "0" through "4".
                switch (checkedId) {
                    case R.id.rb_11:
                        zhengzhuang = "0";
                        break;
                    case R.id.rb_12:
                        zhengzhuang = "1";
                        break;
                    case R.id.rb_13:
                        zhengzhuang = "2";
                        break;
                    case R.id.rb_14:
                        zhengzhuang = "3";
                        break;
                    case R.id.rb_15:
                        zhengzhuang = "4";
                        break;
                }
            }
        });
    }

    /**
     * Built on the first tap and reused afterwards, so later taps only show it again.
     */
    TimePickerView pvTime1;

    @OnClick(R.id.tx_date)
    void getdate() {
        if (pvTime1 == null) {
            pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Only the calendar date is copied from the chosen time. The time of day in
                    // calnow is kept, and now and the label are then reformatted from calnow.
                    Calendar ca = Calendar.getInstance();
                    ca.setTime(date);
                    calnow.set(Calendar.YEAR, ca.get(Calendar.YEAR));
                    calnow.set(Calendar.MONTH, ca.get(Calendar.MONTH));
                    calnow.set(Calendar.DAY_OF_MONTH, ca.get(Calendar.DAY_OF_MONTH));
                    now = format.format(calnow.getTime());
                    txdate.setText(now);
                }
            }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
        }
        pvTime1.show();
    }

    @OnClick(R.id.lin_set)
    void set() {
        startActivity(new Intent(this, AsthmaFengliu.class));
    }

    @OnClick(R.id.save)
    void save() {
        // A cached value of -1 is treated as not set, and the user is asked to set the maximum
        // peak flow first. An empty reading is refused next, and only then is the log posted.
        if (MyPreferenceManager.getInstance().getIntCache("KEY_FENGLIU") == -1) {
            showTip("请设置最大峰流速值！");
        } else {
            fengliu = input.getText().toString().trim();
            if (TextUtils.isEmpty(fengliu)) {
                showTip("请填写峰流速！");
            } else {
                String token = NimUIKit.token;
                Log.e(TAG, "now=" + now);
                Log.e(TAG, "yongyao=" + yongyao);
                Log.e(TAG, "zhengzhuang=" + zhengzhuang);
                // Sends the session token, the reading, both answers, the remarks and the date as
                // form parameters to the xiaoChuanLog path under SystemConfig.BaseUrl; the reply
                // arrives asynchronously in the callback.
                OkHttpUtils.post()
                        .url(SystemConfig.BaseUrl + "/API/V2/xiaoChuanLog")
                        .addParams("token", token)
                        .addParams("pef", fengliu)
                        .addParams("yongyao", yongyao)
                        .addParams("zhengzhuang", zhengzhuang)
                        .addParams("remarks", marks)
                        .addParams("datetime", now)
                        .build()
                        .execute(new StringCallback() {

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // A failed request is only logged: the screen stays open and the
                                // user gets no tip.
                                e.printStackTrace();
                                Log.e("http error", "error");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Log.e("http ok", response);
                                // Any response body counts as success and is not inspected. The
                                // result screen gets the cached value, the reading parsed as an
                                // int and the date, and this screen then finishes, so going back
                                // skips it.
                                AsthmaDailyResult.Launch(AsthmaDaily.this,
                                        MyPreferenceManager.getInstance().getIntCache("KEY_FENGLIU"),
                                        Integer.parseInt(fengliu), now);
                                finish();
                            }
                        });
            }
        }
    }

}
