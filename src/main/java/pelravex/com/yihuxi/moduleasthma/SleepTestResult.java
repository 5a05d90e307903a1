/*
 * Shows the quiz outcome. onCreate chooses the total, maps it to one of four bands and sets the
 * band label, advice text and icon. The total is the static score that SleepTest updates, unless
 * the intent carries a score extra or a saved state holds one. Posting CloseEvent at the end
 * finishes the question screens, whose onDestroy lowers the static score. For that reason the
 * displayed value is copied to shownScore and saved across recreation.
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

import de.greenrobot.event.EventBus;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.famous.R;

public class SleepTestResult extends MyBaseActivity {
    /**
     * Running quiz total shared with SleepTest; it lasts across activity instances for the life of
     * the process.
     */
    public static int score = 0;
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.img_score_type)
    ImageView type;
    @BindView(R.id.tx_des)
    TextView txresult;
    @BindView(R.id.tx_total)
    TextView txtotal;
    @BindView(R.id.tx_asthma_des)
    TextView txdes;
    @BindView(R.id.tx_asthma_score)
    TextView txscore;
    boolean his = false;
    private int shownScore;
    String[] dess = {"正常", "轻度", "中度", "重度"};
    String[] scores = {"您的状态属于正常！\n身体很健康，请继续保持哦~",
            "您最近有点轻度嗜睡症状!请注意！\n如果您怀疑患有睡眠呼吸暂停，请与医生联系。",
            "您最近有点中度嗜睡症状!请注意！\n为了您的健康，请与医生联系。",
            "您最近有点重度嗜睡症状!请注意！\n为了您的健康，请尽快与医生联系。"
    };

    /**
     * Opens the screen for a given score, which overrides the static total.
     */
    public static void Launch(Activity from, int score) {
        Intent intent = new Intent(from, SleepTestResult.class);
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
        // -1 marks a missing extra. A result started from SleepTest has no extra, so the static
        // total is kept.
        if (getIntent().getIntExtra("score", -1) != -1) {
            score = getIntent().getIntExtra("score", -1);
        }
        // After recreation, the saved shownScore takes priority over both other sources.
        if (savedInstanceState != null) {
            score = savedInstanceState.getInt("score", score);
        }
        shownScore = score;
        txscore.setText(score + "");
        txtotal.setText("总分24分");
        // The bands are 20 and up, 14 to 19, 10 to 13, and 9 or below. For example, a total of 15
        // fails the first test and matches >= 14, so it shows dess[2] and scores[2]; because score
        // is an int, the last branch covers every remaining value.
        if (score >= 20) {
            txdes.setText(dess[3]);
            txresult.setText(scores[3]);
            type.setImageResource(R.mipmap.icon_kun);
        } else if (score >= 14) {
            txdes.setText(dess[2]);
            txresult.setText(scores[2]);
            type.setImageResource(R.mipmap.icon_kun);
        } else if (score >= 10) {
            txdes.setText(dess[1]);
            txresult.setText(scores[1]);
            type.setImageResource(R.mipmap.icon_sleep);
        } else if (score <= 9) {
            txdes.setText(dess[0]);
            txresult.setText(scores[0]);
            type.setImageResource(R.mipmap.icon_happy3);
        }
        // Posted after score has been copied into shownScore, because the question screens
        // subtract their points from score as they finish.
        EventBus.getDefault().post(new CloseEvent());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("score", shownScore);
    }

}
