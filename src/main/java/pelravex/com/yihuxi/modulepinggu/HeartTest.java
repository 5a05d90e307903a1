/*
 * Estimates a heart age from a questionnaire. The user enters their actual age and ticks any of
 * thirteen factor checkboxes; tapping a row toggles its box. On submit, ticked boxes 1 to 9 add
 * years and ticked boxes 10 to 13 subtract years. The adjusted age goes to HeartTestResult.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;

public class HeartTest extends MyBaseActivity
{
    @BindView(R.id.ed_age)
    EditText edage;
    @BindView(R.id.cb1)
    CheckBox cb1;
    @BindView(R.id.cb2)
    CheckBox cb2;
    @BindView(R.id.cb3)
    CheckBox cb3;
    @BindView(R.id.cb4)
    CheckBox cb4;
    @BindView(R.id.cb5)
    CheckBox cb5;
    @BindView(R.id.cb6)
    CheckBox cb6;
    @BindView(R.id.cb7)
    CheckBox cb7;
    @BindView(R.id.cb8)
    CheckBox cb8;
    @BindView(R.id.cb9)
    CheckBox cb9;
    @BindView(R.id.cb10)
    CheckBox cb10;
    @BindView(R.id.cb11)
    CheckBox cb11;
    @BindView(R.id.cb12)
    CheckBox cb12;
    @BindView(R.id.cb13)
    CheckBox cb13;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    /**
     * Flips the box's state, so a tap anywhere on its row changes it, not only a tap on the box
     * itself.
     */
    private void toggle(CheckBox cb) {
        if (cb.isChecked()) {
            cb.setChecked(false);
        } else {
            cb.setChecked(true);
        }
    }

    /**
     * Each reN row handler toggles the checkbox with the same number N.
     */
    @OnClick(R.id.re1)
    void q1() {
        toggle(cb1);
    }

    @OnClick(R.id.re2)
    void q2() {
        toggle(cb2);
    }

    @OnClick(R.id.re3)
    void q3() {
        toggle(cb3);
    }

    @OnClick(R.id.re4)
    void q4() {
        toggle(cb4);
    }

    @OnClick(R.id.re5)
    void q5() {
        toggle(cb5);
    }

    @OnClick(R.id.re6)
    void q6() {
        toggle(cb6);
    }

    @OnClick(R.id.re7)
    void q7() {
        toggle(cb7);
    }

    @OnClick(R.id.re8)
    void q8() {
        toggle(cb8);
    }

    @OnClick(R.id.re9)
    void q9() {
        toggle(cb9);
    }

    @OnClick(R.id.re10)
    void q10() {
        toggle(cb10);
    }

    @OnClick(R.id.re11)
    void q11() {
        toggle(cb11);
    }

    @OnClick(R.id.re12)
    void q12() {
        toggle(cb12);
    }

    @OnClick(R.id.re13)
    void q13() {
        toggle(cb13);
    }

    int age = 0;
    /**
     * Holds the net year adjustment from the ticked factors. It is reset at the start of each
     * submit.
     */
    int mixage = 0;

    @OnClick(R.id.btn_submit)
    void submit() {
        // Empty or whitespace-only input stops here with a tip, and nothing is launched.
        if (TextUtils.isEmpty(edage.getText().toString().trim())) {
            showTip("请输入您的实际年龄！");
        } else {
            age = Integer.parseInt(edage.getText().toString().trim());
            // Reset so that a repeated submit does not add on top of the previous total.
            mixage = 0;
            // Boxes 1 to 9 add between 1 and 5 years each, up to +30 when all nine are ticked
            // (1+4+4+3+4+5+2+3+4).
            if (cb1.isChecked()) {
                mixage += 1;
            }
            if (cb2.isChecked()) {
                mixage += 4;
            }
            if (cb3.isChecked()) {
                mixage += 4;
            }
            if (cb4.isChecked()) {
                mixage += 3;
            }
            if (cb5.isChecked()) {
                mixage += 4;
            }
            if (cb6.isChecked()) {
                mixage += 5;
            }
            if (cb7.isChecked()) {
                mixage += 2;
            }
            if (cb8.isChecked()) {
                mixage += 3;
            }
            if (cb9.isChecked()) {
                mixage += 4;
            }

            // Boxes 10 to 13 lower the estimate, by up to 12 years in total (2+5+3+2). The result
            // therefore lies between age-12 and age+30.
            if (cb10.isChecked()) {
                mixage -= 2;
            }
            if (cb11.isChecked()) {
                mixage -= 5;
            }
            if (cb12.isChecked()) {
                mixage -= 3;
            }
            if (cb13.isChecked()) {
                mixage -= 2;
            }
            // Example: age 50 with boxes 2, 6 and 11 ticked gives mixage 4+5-5 = 4, so 54 is
            // passed on.
            age += mixage;
            HeartTestResult.Launch(HeartTest.this, age);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart_test);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
