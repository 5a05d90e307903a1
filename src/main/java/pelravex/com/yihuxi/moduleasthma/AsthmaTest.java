/*
 * Runs one question of a five-question scored questionnaire per activity instance, chosen by the
 * "step" extra (0–4). Each instance shows that step's question and five answer rows, and it writes
 * the chosen answer's score (1–5) into the matching static field of AsthmaTestResult. Tapping
 * either a radio button or its row records a choice, and both paths keep the five buttons mutually
 * exclusive by hand. On Next, a step below 4 stacks a fresh instance for the following step. After
 * step 4 the screen finishes itself, posts CloseEvent so every earlier instance still registered
 * on EventBus finishes, and opens the result screen, which sums the static scores.
 */
package pelravex.com.yihuxi.moduleasthma;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

public class AsthmaTest extends MyBaseActivity {


    @BindView(R.id.btn_next)
    Button next;
    /**
     * Index of the question on this screen, 0–4; it selects the question text, the answer labels
     * and which AsthmaTestResult score field is written. It stays 0 until onCreate reads the
     * extra.
     */
    int step = 0;

    /**
     * Each step opens as a new activity on top of the previous ones, so earlier question screens
     * stay in the stack until CloseEvent finishes them.
     */
    public static void Launch(Activity from, int per) {
        Intent intent = new Intent(from, AsthmaTest.class);
        intent.putExtra("step", per);
        from.startActivity(intent);
    }

    @BindView(R.id.tx_title)
    TextView title;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asthma_test);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Must run after ButterKnife.bind, or the array would hold nulls that buildData then
        // dereferences; the order here matches the answer-label order used for scoring.
        txques = new TextView[]{ques0, ques1, ques2, ques3, ques4};
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing extra gives 0, the first question; the value must stay within 0–4 because
        // buildData reads ques[step] directly.
        step = getIntent().getIntExtra("step", 0);
        buildData(step);
        // The title number is 1-based, so step 2 shows "问题3".
        titleBar.setTitle("问题" + (step + 1));
        buildListen();
    }

    /**
     * With this EventBus library, subscribers are found by the method name onEvent. The last step
     * posts CloseEvent so all stacked question screens close together.
     */
    public void onEvent(CloseEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard keeps unregister from being called on an instance that is no longer
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Each radio button, once checked, unchecks the other four and stores its 1-based position as
     * the current step's score. The setChecked(false) calls fire the other listeners with
     * isChecked false, which fall through without writing, so the listeners don't loop.
     */
    private void buildListen() {
        // ra0 scores 1; for example, checking it on step 3 sets score4 = 1.
        ra0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ra1.setChecked(false);
                    ra2.setChecked(false);
                    ra3.setChecked(false);
                    ra4.setChecked(false);
                    switch (step) {
                        case 0:
                            AsthmaTestResult.score1 = 1;
                            break;
                        case 1:
                            AsthmaTestResult.score2 = 1;
                            break;
                        case 2:
                            AsthmaTestResult.score3 = 1;
                            break;
                        case 3:
                            AsthmaTestResult.score4 = 1;
                            break;
                        case 4:
                            AsthmaTestResult.score5 = 1;
                            break;
                    }
                }
            }
        });
        // ra1 scores 2 for the current step.
        ra1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ra0.setChecked(false);
                    ra2.setChecked(false);
                    ra3.setChecked(false);
                    ra4.setChecked(false);
                    switch (step) {
                        case 0:
                            AsthmaTestResult.score1 = 2;
                            break;
                        case 1:
                            AsthmaTestResult.score2 = 2;
                            break;
                        case 2:
                            AsthmaTestResult.score3 = 2;
                            break;
                        case 3:
                            AsthmaTestResult.score4 = 2;
                            break;
                        case 4:
                            AsthmaTestResult.score5 = 2;
                            break;
                    }
                }
            }
        });
        // ra2 scores 3 for the current step.
        ra2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ra0.setChecked(false);
                    ra1.setChecked(false);
                    ra3.setChecked(false);
                    ra4.setChecked(false);
                    switch (step) {
                        case 0:
                            AsthmaTestResult.score1 = 3;
                            break;
                        case 1:
                            AsthmaTestResult.score2 = 3;
                            break;
                        case 2:
                            AsthmaTestResult.score3 = 3;
                            break;
                        case 3:
                            AsthmaTestResult.score4 = 3;
                            break;
                        case 4:
                            AsthmaTestResult.score5 = 3;
                            break;
                    }
                }
            }
        });
        // ra3 scores 4 for the current step.
        ra3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ra0.setChecked(false);
                    ra1.setChecked(false);
                    ra2.setChecked(false);
                    ra4.setChecked(false);
                    switch (step) {
                        case 0:
                            AsthmaTestResult.score1 = 4;
                            break;
                        case 1:
                            AsthmaTestResult.score2 = 4;
                            break;
                        case 2:
                            AsthmaTestResult.score3 = 4;
                            break;
                        case 3:
                            AsthmaTestResult.score4 = 4;
                            break;
                        case 4:
                            AsthmaTestResult.score5 = 4;
                            break;
                    }
                }
            }
        });
        // ra4 scores 5 for the current step.
        ra4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ra1.setChecked(false);
                    ra2.setChecked(false);
                    ra3.setChecked(false);
                    ra0.setChecked(false);
                    switch (step) {
                        case 0:
                            AsthmaTestResult.score1 = 5;
                            break;
                        case 1:
                            AsthmaTestResult.score2 = 5;
                            break;
                        case 2:
                            AsthmaTestResult.score3 = 5;
                            break;
                        case 3:
                            AsthmaTestResult.score4 = 5;
                            break;
                        case 4:
                            AsthmaTestResult.score5 = 5;
                            break;
                    }
                }
            }
        });
    }

    /**
     * Tapping the first answer row selects ra0. This does nothing if ra0 is already checked.
     * Because the state changes, setChecked(true) also fires ra0's listener, so the same score 1
     * gets written twice.
     */
    @OnClick(R.id.lin1)
    void lin1() {
        if (!ra0.isChecked()) {
            ra0.setChecked(true);
            ra1.setChecked(false);
            ra2.setChecked(false);
            ra3.setChecked(false);
            ra4.setChecked(false);
            switch (step) {
                case 0:
                    AsthmaTestResult.score1 = 1;
                    break;
                case 1:
                    AsthmaTestResult.score2 = 1;
                    break;
                case 2:
                    AsthmaTestResult.score3 = 1;
                    break;
                case 3:
                    AsthmaTestResult.score4 = 1;
                    break;
                case 4:
                    AsthmaTestResult.score5 = 1;
                    break;
            }
        }
    }

    /**
     * Second row selects ra1, with score 2, in the same way as lin1.
     */
    @OnClick(R.id.lin2)
    void lin2() {
        if (!ra1.isChecked()) {
            ra0.setChecked(false);
            ra1.setChecked(true);
            ra2.setChecked(false);
            ra3.setChecked(false);
            ra4.setChecked(false);
            switch (step) {
                case 0:
                    AsthmaTestResult.score1 = 2;
                    break;
                case 1:
                    AsthmaTestResult.score2 = 2;
                    break;
                case 2:
                    AsthmaTestResult.score3 = 2;
                    break;
                case 3:
                    AsthmaTestResult.score4 = 2;
                    break;
                case 4:
                    AsthmaTestResult.score5 = 2;
                    break;
            }
        }
    }

    /**
     * Third row selects ra2, with score 3.
     */
    @OnClick(R.id.lin3)
    void lin3() {
        if (!ra2.isChecked()) {
            ra0.setChecked(false);
            ra1.setChecked(false);
            ra2.setChecked(true);
            ra3.setChecked(false);
            ra4.setChecked(false);
            switch (step) {
                case 0:
                    AsthmaTestResult.score1 = 3;
                    break;
                case 1:
                    AsthmaTestResult.score2 = 3;
                    break;
                case 2:
                    AsthmaTestResult.score3 = 3;
                    break;
                case 3:
                    AsthmaTestResult.score4 = 3;
                    break;
                case 4:
                    AsthmaTestResult.score5 = 3;
                    break;
            }
        }
    }

    /**
     * Fourth row selects ra3, with score 4.
     */
    @OnClick(R.id.lin4)
    void lin4() {
        if (!ra3.isChecked()) {
            ra0.setChecked(false);
            ra1.setChecked(false);
            ra2.setChecked(false);
            ra3.setChecked(true);
            ra4.setChecked(false);
            switch (step) {
                case 0:
                    AsthmaTestResult.score1 = 4;
                    break;
                case 1:
                    AsthmaTestResult.score2 = 4;
                    break;
                case 2:
                    AsthmaTestResult.score3 = 4;
                    break;
                case 3:
                    AsthmaTestResult.score4 = 4;
                    break;
                case 4:
                    AsthmaTestResult.score5 = 4;
                    break;
            }
        }
    }

    /**
     * Fifth row selects ra4, with score 5.
     */
    @OnClick(R.id.lin5)
    void lin5() {
        if (!ra4.isChecked()) {
            ra0.setChecked(false);
            ra1.setChecked(false);
            ra2.setChecked(false);
            ra3.setChecked(false);
            ra4.setChecked(true);
            switch (step) {
                case 0:
                    AsthmaTestResult.score1 = 5;
                    break;
                case 1:
                    AsthmaTestResult.score2 = 5;
                    break;
                case 2:
                    AsthmaTestResult.score3 = 5;
                    break;
                case 3:
                    AsthmaTestResult.score4 = 5;
                    break;
                case 4:
                    AsthmaTestResult.score5 = 5;
                    break;
            }
        }
    }

    /**
     * Labels of the five answer rows, filled by buildData through txques.
     */
    @BindView(R.id.ques0)
    TextView ques0;
    @BindView(R.id.ques1)
    TextView ques1;
    @BindView(R.id.ques2)
    TextView ques2;
    @BindView(R.id.ques3)
    TextView ques3;
    @BindView(R.id.ques4)
    TextView ques4;

    /**
     * The radio button at index i stands for the answer worth i + 1 points.
     */
    @BindView(R.id.radio0)
    RadioButton ra0;
    @BindView(R.id.radio1)
    RadioButton ra1;
    @BindView(R.id.radio2)
    RadioButton ra2;
    @BindView(R.id.radio3)
    RadioButton ra3;
    @BindView(R.id.radio4)
    RadioButton ra4;
    @BindView(R.id.lin_content)
    LinearLayout content;

    /**
     * The five answer labels in row order, built in onCreate; index i lines up with ra{i} and with
     * the answer arrays.
     */
    TextView[] txques;
    /**
     * One question text per step, indexed by step.
     */
    String[] ques = new String[]{"在过去的4周内，在工作、学习或家中，有多少时候哮喘妨碍您进行日常活动？",
            "在过去的4周内，您有多少次呼吸困难？",
            "在过去的4周内，因为哮喘症状（喘息、咳嗽、呼吸困难、胸闷或疼痛），您有多少次在夜间醒来或早上比平时早醒？",
            "在过去的4周内，您有多少次使用急性药物治疗（如沙丁胺醇）？",
            "您如何评估过去的4周内您的哮喘控制情况？"
    };

    /**
     * an1–an5 hold the answer labels for steps 0–4; the label at index i describes the answer
     * worth i + 1 points, matching the number in its parentheses.
     */
    String[] an1 = new String[]{"所有时间（1分）", "大多数时间（2分）", "有些时候（3分）", "很少时候（4分）", "没有（5分）"};
    String[] an2 = new String[]{"每天不止一次（1分）", "一天一次（2分）", "每周3到6次（3分）", " 每周1到2次（4分）", "完全没有（5分）"};
    String[] an3 = new String[]{"每周4次或更多（1分）", "每周2~3次（2分）", "每周1次（3分）", " 1到2次（4分）", "没有（5分）"};
    String[] an4 = new String[]{"每天3次及以上（1分）", "每天1~2次（2分）", " 每周2~3次（3分）", "每周1次或更少（4分）", "完全没有（5分）"};
    String[] an5 = new String[]{"没有控制（1分）", "控制很差（2分）", "有所控制（3分）", "控制很好（4分）", "完全控制（5分）"};

    /**
     * Puts ques[step] into the title, then fills the five labels from the answer array for this
     * step. The switch picks the same array on every pass of the loop, and a step outside 0–4
     * leaves the labels unchanged.
     */
    private void buildData(int step) {
        title.setText(ques[step]);
        for (int i = 0; i < 5; i++) {
            switch (step) {
                case 0:
                    txques[i].setText(an1[i]);
                    break;
                case 1:
                    txques[i].setText(an2[i]);
                    break;
                case 2:
                    txques[i].setText(an3[i]);
                    break;
                case 3:
                    txques[i].setText(an4[i]);
                    break;
                case 4:
                    txques[i].setText(an5[i]);
                    break;
            }
        }
    }

    /**
     * A score of 0 means the current question has no answer yet, since every field starts at 0 and
     * answers are 1–5. In that case a toast is shown and the method returns without moving on.
     */
    @OnClick(R.id.btn_next)
    void gonext() {
        switch (step) {
            case 0:
                if (AsthmaTestResult.score1 == 0) {
                    Toast("请选择！");
                    return;
                }
                break;
            case 1:
                if (AsthmaTestResult.score2 == 0) {
                    Toast("请选择！");
                    return;
                }
                break;
            case 2:
                if (AsthmaTestResult.score3 == 0) {
                    Toast("请选择！");
                    return;
                }
                break;
            case 3:
                if (AsthmaTestResult.score4 == 0) {
                    Toast("请选择！");
                    return;
                }
                break;
            case 4:
                if (AsthmaTestResult.score5 == 0) {
                    Toast("请选择！");
                    return;
                }
                break;
        }
        // Steps 0–3 launch the next question. Step 4 finishes this screen and posts CloseEvent so
        // the earlier question screens finish too. It then opens the result screen without a
        // "score" extra, so the result is computed from the static fields.
        if (step < 4) {
            Launch(this, step + 1);
        } else {
            finish();
            EventBus.getDefault().post(new CloseEvent());
            startActivity(new Intent(this, AsthmaTestResult.class));
        }

    }

}
