/*
 * Runs a six-minute walk test. The start button toggles a 360-second countdown whose ticks show
 * mm:ss and swap in encouragement text at whole-minute marks. When the countdown finishes, the
 * user enters a walked distance. Submitting grades it into one of four levels, saves a Walkrecord
 * through DataBaseHelper and opens WalkResult. The title bar's right action opens WalkHistory, and
 * the video area opens KnowledgeDetailActivity with a video address.
 */
package pelravex.com.yihuxi.modulehome;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Walkrecord;
import pelravex.com.yihuxi.moudleknowledge.KnowledgeDetailActivity;
import pelravex.com.yihuxi.moudleknowledge.bean.bean_knowledge;

public class WalkActivityMy extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.btn_submit)
    Button submit;
    @BindView(R.id.lin_video)
    LinearLayout video;
    @BindView(R.id.btn_start)
    Button start;
    @BindView(R.id.tx_time)
    TextView time;
    @BindView(R.id.ed_met)
    EditText ed_met;
    @BindView(R.id.tx_hub)
    TextView hub;

    /**
     * 360000 ms total at one tick per 1000 ms. The single instance is restarted after each cancel
     * or finish.
     */
    TimeCount timeCount = new TimeCount(360000, 1000);

    /**
     * True while a countdown is running. gostart flips it, and onFinish clears it when the
     * countdown ends by itself.
     */
    boolean iswalk = false;

    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Both arrays are indexed by the grade 0–3 from gosubmit and must stay four long and aligned.
     */
    String[] levles = new String[]{"1级", "2级", "3级", "4级"};
    String[] results = new String[]{"心肺功能差，请重视！", "心肺功能有点差，请多加重视~！", "心肺功能接近正常", "心肺功能已正常"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walk);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WalkActivityMy.this, WalkHistory.class));
            }
        });
    }

    @OnClick(R.id.btn_submit)
    void gosubmit() {
        // Submission is allowed only when the clock reads 00:00. In the shown code only onFinish
        // writes that, because reset writes 06:00, so an aborted run cannot submit.
        if (!time.getText().toString().trim().equals("00:00")) {
            Toast("请等待计时结束后，填写正确数值！");
        } else {
            if (TextUtils.isEmpty(ed_met.getEditableText().toString().trim())) {
                Toast("请您填写步行距离！");
            } else {
                int met = Integer.parseInt(ed_met.getEditableText().toString().trim());
                int re = 0;
                // With integer metres: below 300 gives 0; 300–374 is below 374.9 and gives 1;
                // 375–449 gives 2; 450 and up gives 3. For example, 420 falls to the third branch
                // and is stored as levles[2] with results[2].
                if (met < 300) {
                    re = 0;
                } else if (met < 374.9) {
                    re =1;
                } else if (met < 449.5) {
                    re =2;
                }else if (met >= 450) {
                    re =3;
                }
                String date = format.format(new Date());

                Walkrecord walkrecord = new Walkrecord();
                walkrecord.date = date;
                walkrecord.level = levles[re];
                walkrecord.meter = met+"米";
                walkrecord.des = results[re];

                // Stored through the helper's walk DAO. A SQLException is only printed, and the
                // result screen still opens with the unsaved record.
                dataBaseHelper = DataBaseHelper.getHelper(this);
                try {
                    dataBaseHelper.getWalkDao().create(walkrecord);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(this,WalkResult.class);
                // WalkResult reads the record back from this "data" extra as a Serializable.
                intent.putExtra("data",walkrecord);
                startActivity(new Intent(intent));
            }
        }

    }

    @OnClick(R.id.lin_video)
    void govideo() {
        // Empty name and f02 fields, and f04 holding the video address; canfav=false passes a
        // favouriting flag to the detail screen.
        bean_knowledge kno = new bean_knowledge();
        kno.usernmae = "";
        kno.f02 = "";
        kno.f04 = "http://v.youku.com/v_show/id_XMTQ1MzUxMDgzMg==.html?qq-pf-to=pcqq.c2c";
        Intent intent = new Intent(this, KnowledgeDetailActivity.class);
        intent.putExtra("data", kno);
        intent.putExtra("canfav", false);
        startActivity(intent);
    }


    @OnClick(R.id.btn_start)
    void gostart() {
        // First tap starts the countdown and turns the button into an abort. A tap while running
        // cancels and restores the idle texts.
        if (!iswalk) {
            timeCount.start();
            start.setText("中止");
        } else {
            timeCount.cancel();
            reset();
        }
        iswalk = !iswalk;
    }

    private void reset() {
        // Resets the display to the full six minutes, never to 00:00, so a cancelled run never
        // unlocks submit.
        time.setText("06:00");
        start.setText("开始测试");
        hub.setText("如果您一切就绪，就点击开始按钮吧");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from writing into views after the activity is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // reset would show 06:00, so 00:00 is written after it; that is the value gosubmit
            // checks for.
            reset();
            time.setText("00:00");
            iswalk = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Whole seconds split into minutes and seconds. For 65000 ms this gives 65 s, then 1
            // and 5, shown as "01:05"; the leading "0" assumes minutes stay below 10, which holds
            // for a 6-minute total.
            int min = (int) (millisUntilFinished / 1000) / 60;
            int sec = (int) (millisUntilFinished / 1000) % 60;
            time.setText("0" + min + ":" + (sec >= 10 ? sec : ("0" + sec)));

            // The hints appear only on a tick whose whole-second remainder is exactly 300, 240,
            // 180, 120 or 60.
            if (millisUntilFinished / 1000 == 300) {
                hub.setText("干得好，还剩下5分钟");
            }
            if (millisUntilFinished / 1000 == 240) {
                hub.setText("继续走，您还有4分钟");
            }
            if (millisUntilFinished / 1000 == 180) {
                hub.setText("干得很好，您已经完成一半了");
            }
            if (millisUntilFinished / 1000 == 120) {
                hub.setText("继续坚持走，只剩下2分钟了");
            }
            if (millisUntilFinished / 1000 == 60) {
                hub.setText("干得非常好，剩下最后1分钟了");
            }
        }
    }
}
