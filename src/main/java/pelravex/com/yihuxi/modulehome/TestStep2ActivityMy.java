/*
 * Shows the second questionnaire step: one question about exacerbations in the past year, with two
 * choices, reusing the first step's layout and row template. onCreate binds the views, registers
 * on the EventBus, relabels the button and builds the row through insertChoseItem. That row's
 * listener records the choice in the static TestActivityMy.score2. next opens TestStep3ActivityMy
 * only when score2 is positive, and a posted CloseEvent finishes the screen, as in step one.
 */
package pelravex.com.yihuxi.modulehome;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import de.greenrobot.event.EventBus;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.util.DensityUtil;

public class TestStep2ActivityMy extends MyBaseActivity {

    @BindView(R.id.scroll_chose)
    LinearLayout content;

    @BindView(R.id.tx_title)
    TextView tips;

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    /**
     * Bound so that onCreate can change its label; the same button also triggers next.
     */
    @BindView(R.id.btn_next_step)
    Button next;

    @BindView(R.id.tips1)
    TextView tips1;
    @BindView(R.id.tips2)
    TextView tips2;
    @BindView(R.id.tips3)
    TextView tips3;


    LayoutInflater inflater;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check skips unregister if registration in onCreate was never reached.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void onEvent(CloseEvent event) {  //EventBus的处理方法
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as step one, so the step labels, title bar, container and button
        // ids are shared.
        setContentView(R.layout.activity_test1);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        inflater = this.inflater;
        inflater = LayoutInflater.from(this);

        // On this step the second step label is blue and the other two use the secondary color.
        tips2.setTextColor(getResources().getColor(R.color.tx_blue));
        tips1.setTextColor(getResources().getColor(R.color.tx_sub2));
        tips3.setTextColor(getResources().getColor(R.color.tx_sub2));

        tips.setText(Html.fromHtml("<font color=\"blue\">自我测试问卷CAT   >   </font>" +
                "<font color=\"gray\">急性加重风险评估   >   </font>" +
                "<font color=\"gray\">肺功能   >   </font>"));
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The shared button is relabelled "save" on this step.
        next.setText("保  存");
        insertChoseItem();
    }

    @OnClick(R.id.btn_next_step)
    void next() {
        // Both options store a positive score2, so this check passes once either option has been
        // picked.
        if (TestActivityMy.score2 > 0) {
            startActivity(new Intent(TestStep2ActivityMy.this, TestStep3ActivityMy.class));
        } else {
            Toast("请您选择！");
        }
    }

    /**
     * Reuses the five-option row template and trims it to two vertically stacked options under a
     * single question line.
     */
    private void insertChoseItem() {

        View item = inflater.inflate(R.layout.item_chose, null);
        content.addView(item);

        TextView txindex = (TextView) item.findViewById(R.id.tx_index);
        txindex.setText("1、");
        TextView left = (TextView) item.findViewById(R.id.tx_left);
        TextView right = (TextView) item.findViewById(R.id.tx_right);
        left.setText("上一年急性加重次数或上一年因急性加重住院次数");
        left.setTextSize(18);
        // The right-hand text is cleared, so the row shows only the question, which is enlarged to
        // size 18 on the left.
        right.setText("");

        RadioGroup radioGroup = (RadioGroup) item.findViewById(R.id.rg_chose);
        RadioButton rb1 = (RadioButton) item.findViewById(R.id.rb_1);
        RadioButton rb2 = (RadioButton) item.findViewById(R.id.rb_2);
        // marg is the pixel value DensityUtil returns for 8. rb1 gets it as a top margin. rb2 gets
        // it as a top margin and three times it as a bottom margin, which spaces the options apart
        // from each other and from what follows.
        int marg = DensityUtil.dip2px(this, 8);
        RadioGroup.LayoutParams lay1 = (RadioGroup.LayoutParams) rb1.getLayoutParams();
        lay1.setMargins(0, marg, 0, 0);

        RadioGroup.LayoutParams lay2 = (RadioGroup.LayoutParams) rb2.getLayoutParams();
        lay2.setMargins(0, marg, 0, marg * 3);
        rb1.setText("0-1次");
        // Setting the layout params again makes the changed margins take effect.
        rb1.setLayoutParams(lay1);
        rb2.setText(">=2次");
        rb2.setLayoutParams(lay2);
        RadioButton rb3 = (RadioButton) item.findViewById(R.id.rb_3);
        RadioButton rb4 = (RadioButton) item.findViewById(R.id.rb_4);
        RadioButton rb5 = (RadioButton) item.findViewById(R.id.rb_5);
        // GONE rather than INVISIBLE, so the unused options take no space in the group.
        rb3.setVisibility(View.GONE);
        rb4.setVisibility(View.GONE);
        rb5.setVisibility(View.GONE);

        radioGroup.setOrientation(LinearLayout.VERTICAL);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // rb_1 ("0-1次") stores 2 and rb_2 (">=2次") stores 4; any other id leaves score2
                // unchanged.
                switch (checkedId) {
                    case R.id.rb_1:
                        TestActivityMy.score2 = 2;
                        break;
                    case R.id.rb_2:
                        TestActivityMy.score2 = 4;
                        break;
                }
            }
        });
    }

}
