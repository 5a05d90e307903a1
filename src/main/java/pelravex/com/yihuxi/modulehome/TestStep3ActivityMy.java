/*
 * Third step of a self-test: it shows a single spirometry question with four radio options and
 * records the choice in the static fields TestActivityMy.score3 and TestActivityMy.level, which
 * this screen shares with TestActivityMy. onCreate binds the views, registers with EventBus and
 * builds the question row. The save button then opens TestActivityMy once a score is set. A posted
 * CloseEvent finishes the screen, and onDestroy removes the EventBus registration.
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

public class TestStep3ActivityMy extends MyBaseActivity {
    @BindView(R.id.tx_title)
    TextView tips;


    @BindView(R.id.btn_next_step)
    Button next;

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @BindView(R.id.scroll_chose)
    LinearLayout content;
    @BindView(R.id.tips1)
    TextView tips1;
    @BindView(R.id.tips2)
    TextView tips2;
    @BindView(R.id.tips3)
    TextView tips3;

    /**
     * Created in onCreate before insertChoseItem runs; insertChoseItem needs it to inflate the
     * question row.
     */
    LayoutInflater inflater;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps unregister balanced with the register in onCreate, so a second teardown
        // does not call unregister on an object that is not registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus (greenrobot 2.x style) delivers posted CloseEvent objects to methods named onEvent;
     * any such post closes this screen.
     */
    public void onEvent(CloseEvent ev) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test1);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        inflater = LayoutInflater.from(this);

        // tips3 gets the highlight colour and tips1/tips2 the secondary colour, matching the
        // header breadcrumb set on the next line.
        tips3.setTextColor(getResources().getColor(R.color.tx_blue));
        tips2.setTextColor(getResources().getColor(R.color.tx_sub2));
        tips1.setTextColor(getResources().getColor(R.color.tx_sub2));
        tips.setText(Html.fromHtml("<font color=\"blue\">自我测试问卷CAT   >   </font><font color=\"gray\">急性加重风险评估   >   </font><font color=\"gray\">肺功能   >   </font>"));
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        next.setText("保  存");
        // Must come after ButterKnife.bind and the inflater assignment, because it adds a row to
        // the bound content layout.
        insertChoseItem();
    }

    @OnClick(R.id.btn_next_step)
    void next() {
        // Each option handled by the listener in insertChoseItem sets score3 to 2 or 4, so a
        // picked option passes this check; with score3 at zero or below, a toast asks the user to
        // choose.
        if (TestActivityMy.score3 > 0) {
            startActivity(new Intent(this, TestActivityMy.class));

        } else {
            Toast("请您选择！");
        }
    }

    /**
     * Inflates one question row, fills its label and four visible options, spaces them, and wires
     * the choice into the shared score fields.
     */
    private void insertChoseItem() {
        // Inflating with a null root attaches nothing; the addView on the next line places the row
        // in content.
        View v = inflater.inflate(R.layout.item_chose, null);
        content.addView(v);
        TextView tx_index = (TextView) v.findViewById(R.id.tx_index);
        tx_index.setText("1、");
        TextView tx_left = (TextView) v.findViewById(R.id.tx_left);
        TextView tx_right = (TextView) v.findViewById(R.id.tx_right);
        tx_left.setText("FEV1/FVC<70%");
        tx_left.setTextSize(18);
        tx_right.setText("");
        // 8 dp converted to pixels for this screen's density; the row's bottom padding grows by
        // twice this (16 dp), and the last option gets three times it (24 dp) below.
        int marg = DensityUtil.dip2px(this, 8);
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom() + marg * 2);
        RadioGroup group = (RadioGroup) v.findViewById(R.id.rg_chose);
        RadioButton rb1 = (RadioButton) v.findViewById(R.id.rb_1);
        RadioButton rb2 = (RadioButton) v.findViewById(R.id.rb_2);
        RadioButton rb3 = (RadioButton) v.findViewById(R.id.rb_3);
        RadioButton rb4 = (RadioButton) v.findViewById(R.id.rb_4);
        rb1.setText("FEV1%预计值>=80%");
        rb2.setText("50%<=FEV1%预估值<80%");
        rb3.setText("30%<=FEV1%预估值<50%");
        rb4.setText("FEV1%预计值<30%");

        // These buttons sit inside the inflated RadioGroup, so their params are
        // RadioGroup.LayoutParams. They are changed in place before the first layout pass.
        RadioGroup.LayoutParams rlayoutParams11 = (RadioGroup.LayoutParams) rb1.getLayoutParams();
        rlayoutParams11.setMargins(0, marg, 0, 0);
        RadioGroup.LayoutParams rlayoutParams12 = (RadioGroup.LayoutParams) rb2.getLayoutParams();
        rlayoutParams12.setMargins(0, marg, 0, 0);
        RadioGroup.LayoutParams rlayoutParams13 = (RadioGroup.LayoutParams) rb3.getLayoutParams();
        rlayoutParams13.setMargins(0, marg, 0, 0);
        RadioGroup.LayoutParams rlayoutParams14 = (RadioGroup.LayoutParams) rb4.getLayoutParams();
        rlayoutParams14.setMargins(0, marg, 0, marg * 3);

        // The shared row layout has a fifth option; hiding it leaves exactly four choices.
        RadioButton rb5 = (RadioButton) v.findViewById(R.id.rb_5);
        rb5.setVisibility(View.GONE);

        group.setOrientation(RadioGroup.VERTICAL);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The mapping: rb_1 gives score 2 and level 0, rb_2 gives 2 and 1, rb_3 gives 4
                // and 2, rb_4 gives 4 and 3. Any other id leaves both fields unchanged.
                switch (checkedId) {
                    case R.id.rb_1:
                        TestActivityMy.score3 = 2;
                        TestActivityMy.level = 0;
                        break;
                    case R.id.rb_2:
                        TestActivityMy.score3 = 2;
                        TestActivityMy.level = 1;
                        break;
                    case R.id.rb_3:
                        TestActivityMy.score3 = 4;
                        TestActivityMy.level = 2;
                        break;
                    case R.id.rb_4:
                        TestActivityMy.score3 = 4;
                        TestActivityMy.level = 3;
                        break;
                }
            }
        });

    }
}
