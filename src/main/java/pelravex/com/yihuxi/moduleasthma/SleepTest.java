/*
 * Runs an eight-question sleepiness quiz, one question per activity instance: each instance shows
 * question step, and gonext starts a new instance for step + 1 until the eighth question opens
 * SleepTestResult. Each answer adds 0 to 3 points to the static SleepTestResult.score. The
 * instance's own score field remembers that contribution, so a changed answer swaps the old points
 * for the new ones, and onDestroy takes them back out. Step 0 resets the shared total. The stacked
 * question screens stay open until SleepTestResult posts a CloseEvent, and each registered
 * instance finishes when it receives one.
 */
package pelravex.com.yihuxi.moduleasthma;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import de.greenrobot.event.EventBus;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.famous.R;

public class SleepTest extends MyBaseActivity {


    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tx_title)
    TextView title;
    @BindView(R.id.radio0)
    RadioButton ra0;
    @BindView(R.id.radio1)
    RadioButton ra1;
    @BindView(R.id.radio2)
    RadioButton ra2;
    @BindView(R.id.radio3)
    RadioButton ra3;
    @BindView(R.id.ques0)
    TextView ques0;
    @BindView(R.id.ques1)
    TextView ques1;
    @BindView(R.id.ques2)
    TextView ques2;
    @BindView(R.id.ques3)
    TextView ques3;
    @BindView(R.id.btn_next)
    Button next;
    @BindView(R.id.lin_content)
    LinearLayout content;
    /**
     * Filled in onCreate with the four answer labels; index i pairs with radio button ra0 to ra3
     * in the same order.
     */
    TextView[] txques;
    /**
     * Indexed by step, so step must stay within 0 to 7.
     */
    String[] ques_sleep = {"第一题：坐着看书时会打瞌睡么？", "第二题：看电视时会打瞌睡么？",
            "第三题：在公众场合静坐时（例如剧院或会议）会打瞌睡么？", "第四题：连续乘车一小时没有休息会打瞌睡么？",
            "第五题：如果环境允许的话，午后躺下休息时会打瞌睡么？", "第六题：坐着与别人说话会打瞌睡么？",
            "第七题：午饭后（不饮酒）会打瞌睡么？", "第八题：乘出租车遇到交通阻塞，停车几分钟时会打瞌睡么？"};
    String[] an_sleep = {"从不", "很少", "有时", "经常"};
    /**
     * Set by any answer; gonext will not move on until it is true.
     */
    private boolean choosed = false;
    /**
     * Points this screen has added to the shared total, 0 to 3; they are subtracted again before a
     * new answer is counted and on destroy.
     */
    private int score = 0;
    private int step = 0;

    /**
     * per becomes the step extra that onCreate reads back, with 0 used when it is absent.
     */
    public static void Launch(Activity from, int per) {
        Intent intent = new Intent(from, SleepTest.class);
        intent.putExtra("step", per);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep_test);
        ButterKnife.bind(this);
        // Registering lets onEvent receive the CloseEvent that the result screen posts.
        EventBus.getDefault().register(this);
        // Built after ButterKnife.bind, so the array holds the bound views and not nulls.
        txques = new TextView[]{ques0, ques1, ques2, ques3};
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        step = getIntent().getIntExtra("step", 0);
        buildData(step);
        titleBar.setTitle("问题" + (step + 1));
        buildListen();
        Log.e(TAG, "step=" + step + " and score =" + SleepTestResult.score);
    }

    public void onEvent(CloseEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Backing out of a question removes its points, so returning to the previous screen leaves
        // a total that counts only the answers still on the stack.
        SleepTestResult.score -= score;
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void buildData(int step) {
        // The first question starts a new run and clears any total a previous quiz left in the
        // static field.
        if (step == 0) {
            SleepTestResult.score = 0;
        }
        title.setText(ques_sleep[step]);
        for (int i = 0; i < 4; i++) {
            txques[i].setText(an_sleep[i]);
        }
    }

    @OnClick(R.id.go_up)
    void goup() {
        finish();
    }

    @OnClick(R.id.btn_next)
    void gonext() {
        if (!choosed) {
            Toast("请选择！");
        } else {
            // Steps 0 to 6 chain to the next question. At step 7 this screen finishes and the
            // result activity starts without extras, so it reads the static total.
            if (step < 7) {
                Launch(this, step + 1);
            } else {
                finish();
                startActivity(new Intent(this, SleepTestResult.class));
            }
        }
    }

    private void buildListen() {
        // Each listener unchecks the other three buttons; their listeners then fire with isChecked
        // false and do nothing. The total is updated by removing this screen's previous points and
        // adding the new value. For example, switching from the third option to the fourth
        // subtracts 2 and adds 3, a net change of 1.
        ra0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ra1.setChecked(false);
                    ra2.setChecked(false);
                    ra3.setChecked(false);
                    choosed = true;
                    SleepTestResult.score -= score;
                    score = 0;
                    SleepTestResult.score += score;
                }
            }
        });
        ra1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ra0.setChecked(false);
                    ra2.setChecked(false);
                    ra3.setChecked(false);
                    choosed = true;
                    SleepTestResult.score -= score;
                    score = 1;
                    SleepTestResult.score += score;
                }
            }
        });
        ra2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ra0.setChecked(false);
                    ra1.setChecked(false);
                    ra3.setChecked(false);
                    choosed = true;
                    SleepTestResult.score -= score;
                    score = 2;
                    SleepTestResult.score += score;
                }
            }
        });
        ra3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ra0.setChecked(false);
                    ra1.setChecked(false);
                    ra2.setChecked(false);
                    choosed = true;
                    SleepTestResult.score -= score;
                    score = 3;
                    SleepTestResult.score += score;
                }
            }
        });
    }

    @OnClick(R.id.lin1)
    void lin1() {
        // Tapping the row of an option that is already chosen changes nothing. setChecked(true)
        // also fires ra0's listener, which makes the same update first; repeating the subtract and
        // add with the same value leaves the total unchanged.
        if (!ra0.isChecked()) {
            ra0.setChecked(true);
            ra1.setChecked(false);
            ra2.setChecked(false);
            ra3.setChecked(false);
            choosed = true;
            SleepTestResult.score -= score;
            score = 0;
            SleepTestResult.score += score;
        }
    }

    @OnClick(R.id.lin2)
    void lin2() {
        // Same pattern as lin1, for the second option, which is worth 1 point.
        if (!ra1.isChecked()) {
            ra0.setChecked(false);
            ra1.setChecked(true);
            ra2.setChecked(false);
            ra3.setChecked(false);
            choosed = true;
            SleepTestResult.score -= score;
            score = 1;
            SleepTestResult.score += score;
        }
    }

    @OnClick(R.id.lin3)
    void lin3() {
        if (!ra2.isChecked()) {
            ra0.setChecked(false);
            ra1.setChecked(false);
            ra2.setChecked(true);
            ra3.setChecked(false);
            choosed = true;
            SleepTestResult.score -= score;
            score = 2;
            SleepTestResult.score += score;
        }
    }

    @OnClick(R.id.lin4)
    void lin4() {
        // The fourth option is worth the maximum 3 points; eight questions at 3 points each give
        // the 24 shown as the total on the result screen.
        if (!ra3.isChecked()) {
            ra0.setChecked(false);
            ra1.setChecked(false);
            ra2.setChecked(false);
            ra3.setChecked(true);
            choosed = true;
            SleepTestResult.score -= score;
            score = 3;
            SleepTestResult.score += score;
        }
    }

}
