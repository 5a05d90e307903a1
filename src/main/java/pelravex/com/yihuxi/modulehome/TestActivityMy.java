/*
 * Shows an assessment result: a severity level label and an A–D group with two advice texts. With
 * his unset, it computes the group from the static scores. When launched through Launch, it takes
 * level and group from the intent and skips the score rules. showAdvice then fills the group label
 * and both tips from the matching array.
 */
package pelravex.com.yihuxi.modulehome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import de.greenrobot.event.EventBus;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.famous.R;

public class TestActivityMy extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.tx_group)TextView txgroup;
    @BindView(R.id.tx_level)TextView txlevle;
    @BindView(R.id.tx_med_tip1)TextView txmed1;
    @BindView(R.id.tx_med_tip2)TextView txmed2;
    boolean his=false;
    /**
     * These statics are read here but written nowhere in this class, so they keep their last
     * assigned values across instances of the screen.
     */
    public static int score1 = 0, score2 = 0, score3 = 0, level = 0;
    String[] slevel = {"Ⅰ级（轻度）", "Ⅱ级（中度）", "Ⅲ级（重度)", "Ⅳ级（极重度）"};
    /**
     * Each tips array holds the group label at index 0 and the two advice texts at 1 and 2, the
     * order showAdvice reads.
     */
    String[] groupATips = {"A组","1、推荐用药\n按需使用短效β2受体激动药或短效胆碱能受体阻断药\n" +
            "备选药物长效β2受体激动药或长效胆碱能受体阻断药","2、应避免危险因素；接种流感疫苗；按需使用短效支气管舒张剂"};
    String[] groupBTips = {"B组","1、推荐按需使用长效β2受体激动药或长效胆碱能受体阻断药","2、避免危险因素，接种流感疫苗；根据需要加用短效支气管舒张剂；加用1种或多种长效支气管舒张剂，加用康复治疗"};
    String[] groupCTips = {"C组","1、推荐按需使用长效β2受体激动药+吸入糖皮质激素或长效胆碱能受体阻断药，备选药物长效β2受体激动药+磷脂酶4抑制剂",
            "2、避免危险因素，接种流感疫苗；根据需要加用短效支气管舒张剂；加用1种或多种长效支气管舒张剂，加用康复治疗；如果反复加糖皮质激素吸入"};
    String[] groupDTips = {"D组","1、推荐按需使用长效β2受体激动药+吸入糖皮质激素或（和）长效胆碱能受体阻断药，备选药物长效β2受体激动药+磷脂酶4抑制剂",
            "2、应避免危险因素，接种流感疫苗；根据需要加用短效支气管舒张剂；加用1种或多种长效支气管舒张剂，加用康复治疗；如果反复加糖皮质激素吸入；慢性呼吸衰竭治疗加长期氧疗，必要时加用抗菌药物，可考虑外科治疗"};
    private String group = "";

    /**
     * Closes this screen, then posts a CloseEvent on the default EventBus so registered
     * subscribers can react.
     */
    @OnClick( R.id.btn_sure )
    void sure() {
        finish();
        EventBus.getDefault().post(new CloseEvent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        his=getIntent().getBooleanExtra("his",false);
        // Without a level extra, the static level and the empty group are kept.
        if (getIntent().getIntExtra("level",-1)!=-1){
            level=getIntent().getIntExtra("level",-1);
            group=getIntent().getStringExtra("group");
        }
        // The larger of score2 and score3 decides the group; only the values 2 and 4 match any
        // branch, so a record passed in (his) matches none and keeps its own group.
        int scoreall = his ? 0 : Math.max(score2, score3);

        // level must lie in 0 to 3, or indexing slevel throws.
        txlevle.setText(slevel[level]);
        // For example, score1 12, score2 2 and score3 4 give scoreall 4 and, since score1 is at
        // least 10, group D组.
        if (score1 < 10 && scoreall == 2)
            group = "A组";
        else if (score1 >= 10 && scoreall == 2)
            group = "B组";
        else if (score1 < 10 && scoreall == 4)
            group = "C组";
        else if (score1 >= 10 && scoreall == 4)
            group = "D组";
        showAdvice();
    }
    void showAdvice() {
        // group must not be null, because a switch on a String dereferences it. Any value other
        // than the four labels leaves the text views as they were.
        switch (group) {
            case "A组":
                txgroup.setText(groupATips[0]);
                txmed1.setText(groupATips[1]);
                txmed2.setText(groupATips[2]);
                break;
            case "B组":
                txgroup.setText(groupBTips[0]);
                txmed1.setText(groupBTips[1]);
                txmed2.setText(groupBTips[2]);
                break;
            case "C组":
                txgroup.setText(groupCTips[0]);
                txmed1.setText(groupCTips[1]);
                txmed2.setText(groupCTips[2]);
                break;
            case "D组":
                txgroup.setText(groupDTips[0]);
                txmed1.setText(groupDTips[1]);
                txmed2.setText(groupDTips[2]);
                break;
        }
    }
    /**
     * @param from  来源页
     * @param level 级别 0~3
     * @param group 对应组别 ABCD
     */
    public static void Launch(Activity from, int level, String group) {
        // Sets his to true, so the opened screen ignores the static scores and shows the given
        // level and group.
        Intent intent = new Intent(from, TestActivityMy.class);
        intent.putExtra("level", level);
        intent.putExtra("group", group);
        intent.putExtra("his", true);
        from.startActivity(intent);
    }
}
