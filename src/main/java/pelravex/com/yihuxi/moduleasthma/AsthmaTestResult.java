/*
 * Shows the result of the five-question test: a total score, a short label, a longer explanation
 * and an icon. The static score1–score5 fields are the shared state that AsthmaTest writes as
 * answers are chosen. onCreate takes either a score passed through Launch or the sum of those
 * fields, then picks one of three bands to fill the views.
 */
package pelravex.com.yihuxi.moduleasthma;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;

/**
 * 测试报告
 */
public class AsthmaTestResult extends MyBaseActivity {
    /**
     * 0 means unanswered; AsthmaTest sets each field to 1–5, so a finished test sums to 5–25.
     */
    public static int score1 = 0;
    public static int score2 = 0;
    public static int score3 = 0;
    public static int score4 = 0;
    public static int score5 = 0;

    /**
     * Opens the screen with a precomputed score and his=true, so the static fields are not read.
     */
    public static void Launch(Activity from, int score) {
        Intent intent = new Intent(from, AsthmaTestResult.class);
        intent.putExtra("score", score);
        intent.putExtra("his", true);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asthma_result);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        his = getIntent().getBooleanExtra("his", false);
        // -1 marks "no score extra", as when AsthmaTest opens this screen with a plain intent. For
        // example, answers 5, 4, 5, 3, 4 give a total of 21.
        if (getIntent().getIntExtra("score", -1) == -1) {
            score = score1 + score2 + score3 + score4 + score5;
        } else {
            score = getIntent().getIntExtra("score", -1);
        }
        txscore.setText(score + "");
        // Bands: exactly 25 uses index 0, 20–24 uses index 1, and anything below 20 uses index 2.
        // A total of 21 therefore shows dess[1] and scores[1].
        if (score == 25) {
            txdes.setText(dess[0]);
            txresult.setText(scores[0]);
            type.setImageResource(R.mipmap.icon_happy3);
        } else if (score >= 20) {
            txdes.setText(dess[1]);
            txresult.setText(scores[1]);
            type.setImageResource(R.mipmap.icon_happy2);
        } else if (score < 20) {
            txdes.setText(dess[2]);
            txresult.setText(scores[2]);
            type.setImageResource(R.mipmap.icon_happy);
        }
    }


    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tx_asthma_score)
    TextView txscore;
    @BindView(R.id.tx_asthma_des)
    TextView txdes;
    @BindView(R.id.img_score_type)
    ImageView type;
    @BindView(R.id.tx_des)
    TextView txresult;
    private int score;
    boolean his = false;

    /**
     * dess holds the short band labels and scores holds the matching explanations; both are
     * indexed by the band chosen in onCreate.
     */
    String[] dess = new String[]{"完全控制", "接近目标", "未达到目标"};
    String[] scores = new String[]{"在过去的4周内，您的哮喘已经得到完全控制。您没有哮喘症状，您的生活不受哮喘所限制。如果有变化，请联系您的医生",
            "在过去的4周内，您的哮喘已经得到良好控制，但还没有完全控制。您的医生也许可以帮助您得到完全控制",
            "在过去的4周内，您的哮喘可能没有得到控制。您的医生可以帮您制订一个哮喘管理计划，帮助您改善哮喘控制"};
}
