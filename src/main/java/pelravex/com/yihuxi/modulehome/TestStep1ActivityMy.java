/*
 * Shows the first questionnaire screen: eight symptom statements, each shown as a row with five
 * radio options scored 1 to 5, and opens TestStep2ActivityMy only once every row is answered.
 * onCreate binds the views, registers on the EventBus and calls initData, which builds the Chose
 * list and inflates one row per entry through insertChoseItem. Each row's RadioGroup listener
 * writes the picked score and a chosen flag into its own Chose object. next then runs judge over
 * the list, which totals the scores into the static TestActivityMy.score1. A posted CloseEvent
 * finishes the screen, and onDestroy drops the EventBus registration.
 */
package pelravex.com.yihuxi.modulehome;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.famous.R;

public class TestStep1ActivityMy extends MyBaseActivity {

    /**
     * Container that receives the inflated question rows in list order.
     */
    @BindView(R.id.scroll_chose)
    LinearLayout content;

    @BindView(R.id.tx_title)
    TextView tips;

    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @BindView(R.id.tips1)
    TextView tips1;
    @BindView(R.id.tips2)
    TextView tips2;
    @BindView(R.id.tips3)
    TextView tips3;
    /**
     * Assigned in onCreate before initData runs, because insertChoseItem inflates every row with
     * it.
     */
    LayoutInflater inflater;

    /**
     * One Chose per question; the row at position i in content belongs to datas.get(i), and the
     * radio listeners change these objects in place.
     */
    List<Chose> datas = new ArrayList<>();


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check skips unregister for an instance that never reached register in
        // onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * EventBus delivers every posted CloseEvent here, so one post closes this screen along with
     * the other step screens that register the same handler.
     */
    public void onEvent(CloseEvent event) {  //EventBus的处理方法
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test1);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Blue marks the first of the three step labels as the current one; the other two use the
        // secondary color.
        tips1.setTextColor(getResources().getColor(R.color.tx_blue));
        tips2.setTextColor(getResources().getColor(R.color.tx_sub2));
        tips3.setTextColor(getResources().getColor(R.color.tx_sub2));

        inflater = this.inflater;
        inflater = LayoutInflater.from(this);
        tips.setText(Html.fromHtml("<font color=\"blue\">自我测试问卷CAT   >   </font>" +
                "<font color=\"gray\">急性加重风险评估   >   </font>" +
                "<font color=\"gray\">肺功能   >   </font>"));
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs after ButterKnife.bind and the inflater assignment, since building the rows uses
        // both content and inflater.
        initData();
    }


    /**
     * Recomputes score1 from the current answers on each call; for example, eight rows each
     * answered with rb_3 give 8 × 3 = 24, and all-rb_5 answers give the maximum of 40.
     */
    private boolean judge() {

        boolean next = true;
        // The reset comes first so repeated taps on the next button do not add onto an earlier
        // total.
        TestActivityMy.score1 = 0;
        for (int i = 0; i < datas.size(); i++) {
            TestActivityMy.score1 = TestActivityMy.score1 + datas.get(i).perscroe;
            // The loop keeps going after an unanswered row, so score1 still holds the partial sum
            // when false is returned.
            if (!datas.get(i).chosed) {
                next = false;
            }
        }
        return next;
    }

    @OnClick(R.id.btn_next_step)
    void next() {
        // Only a full set of answers opens the next step; otherwise a toast asks the user to make
        // a choice.
        if (judge()) {
            startActivity(new Intent(TestStep1ActivityMy.this, TestStep2ActivityMy.class));
        } else {
            Toast("请您选择！");
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // android.R.id.home is the action bar's home/up item, handled the same way as the title
        // bar's back button.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The order of the add calls sets the question numbering, from 1 for the first entry to 8 for
     * the last. Each Chose pairs a best-case statement, shown on the left, with a worst-case
     * statement, shown on the right.
     */
    private void initData() {

        Chose temp = new Chose();
        temp.sleft = "我从不咳嗽";
        temp.sright = "我总是在咳嗽";
        datas.add(temp);

        Chose temp1 = new Chose();
        temp1.sleft = "我一点痰也没有";
        temp1.sright = "我有很多很多痰";
        datas.add(temp1);

        Chose temp2 = new Chose();
        temp2.sleft = "我没有任何胸闷的感觉";
        temp2.sright = "我有很严重的胸闷感觉";
        datas.add(temp2);

        Chose temp3 = new Chose();
        temp3.sleft = "当我爬坡或上1层楼梯时，没有气喘感觉";
        temp3.sright = "当我爬坡或上1层楼梯时，感觉严重，喘不过气";
        datas.add(temp3);

        Chose temp4 = new Chose();
        temp4.sleft = "我在家里能够做任何事情";
        temp4.sright = "我在家做任何事情都受影响";
        datas.add(temp4);

        Chose temp5 = new Chose();
        temp5.sleft = "尽管我有肺部疾病，但对外出很有信心";
        temp5.sright = "由于我有肺部疾病，对离开家一点信心没有";
        datas.add(temp5);

        Chose temp6 = new Chose();
        temp6.sleft = "我的睡眠非常好";
        temp6.sright = "由于我又肺部疾病，睡眠相当差";
        datas.add(temp6);

        Chose temp7 = new Chose();
        temp7.sleft = "我精力旺盛";
        temp7.sright = "我一点精力也没有";
        datas.add(temp7);

        // Rows are inserted in list order, so the index passed matches the entry's position in
        // datas.
        for (int i = 0; i < datas.size(); i++) {

            insertChoseItem(datas.get(i), i);
        }

    }

    private void insertChoseItem(Chose data, final int index) {

        View item = inflater.inflate(R.layout.item_chose, null);
        content.addView(item);

        TextView txindex = (TextView) item.findViewById(R.id.tx_index);
        TextView left = (TextView) item.findViewById(R.id.tx_left);
        TextView right = (TextView) item.findViewById(R.id.tx_right);
        left.setText(data.sleft);
        right.setText(data.sright);
        // Integer addition runs before string concatenation, so index 0 gives "1、" rather than
        // "01、".
        txindex.setText(index + 1 + "、");

        RadioButton rb1 = (RadioButton) item.findViewById(R.id.rb_1);
        RadioButton rb2 = (RadioButton) item.findViewById(R.id.rb_2);
        RadioButton rb3 = (RadioButton) item.findViewById(R.id.rb_3);
        RadioButton rb4 = (RadioButton) item.findViewById(R.id.rb_4);
        RadioButton rb5 = (RadioButton) item.findViewById(R.id.rb_5);

        // The button drawable is replaced by a transparent one and each option gets a shape
        // background. Text color comes from a ColorStateList, so each option shows as a label
        // whose color follows its checked state.
        ColorStateList csl = getResources().getColorStateList(R.color.tx_color_radio2);
        rb1.setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
        rb1.setBackgroundResource(R.drawable.shape_radio);
        rb1.setTextColor(csl);


        rb2.setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
        rb2.setBackgroundResource(R.drawable.shape_radio);
        rb2.setTextColor(csl);

        rb3.setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
        rb3.setBackgroundResource(R.drawable.shape_radio);
        rb3.setTextColor(csl);

        rb4.setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
        rb4.setBackgroundResource(R.drawable.shape_radio);
        rb4.setTextColor(csl);

        rb5.setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
        rb5.setBackgroundResource(R.drawable.shape_radio);
        rb5.setTextColor(csl);

        RadioGroup radioGroup = (RadioGroup) item.findViewById(R.id.rg_chose);
        // Answers are written straight into data, so judge always reads each row's latest choice.
        // Picking another option overwrites the earlier score; for example, moving from rb_2 to
        // rb_4 changes perscroe from 2 to 4.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Checked ids outside rb_1 to rb_5, including -1 when the group is cleared, match
                // no case and leave data unchanged.
                switch (checkedId) {
                    case R.id.rb_1:
                        data.perscroe = 1;
                        data.chosed = true;
                        break;
                    case R.id.rb_2:
                        data.perscroe = 2;
                        data.chosed = true;
                        break;
                    case R.id.rb_3:
                        data.perscroe = 3;
                        data.chosed = true;
                        break;
                    case R.id.rb_4:
                        data.perscroe = 4;
                        data.chosed = true;
                        break;
                    case R.id.rb_5:
                        data.perscroe = 5;
                        data.chosed = true;
                        break;
                }
            }
        });
    }
}
