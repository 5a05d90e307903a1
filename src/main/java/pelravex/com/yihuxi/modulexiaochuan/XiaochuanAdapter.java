/*
 * Shows a scored questionnaire as a list in which each row is one FormBean question with up to
 * seven radio options, each labelled with its points. Picking an option writes the option index
 * and its score back into that FormBean. It then posts a RefreshEvent on the default EventBus, and
 * a listener can call getScore to total the answers. Holder caches a row's views and keeps the
 * buttons and score labels in two parallel lists, so option j always maps to button j and label j.
 */
package pelravex.com.yihuxi.modulexiaochuan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.event.RefreshEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudlecopd.BeanCopd;
import pelravex.com.yihuxi.widget.MyRadioGroup;

public class XiaochuanAdapter extends MyBaseAdapter<BeanCopd.FormBean> {

    public XiaochuanAdapter(Context context, List<BeanCopd.FormBean> mList) {
        super(context, mList);
    }

    /**
     * Overwritten on every getScore call, so it only holds the latest total.
     */
    int score;

    /**
     * Adds itemScore over every question, answered or not. For example, answers worth 1, 3 and 5
     * give 9.
     */
    public int getScore() {
        score = 0;
        for (int i = 0;i < mList.size();i++){
            score += mList.get(i).itemScore;
        }
        return score;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        Holder holder;
        // A recycled row keeps its Holder in the view tag, so the by-id lookups happen only once
        // per inflated row.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_actacq, null);
            holder = new Holder(view);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        // Numbers questions from 1: position 0 shows "1." followed by the title.
        holder.ques.setText(position + 1 + "." + mList.get(position).getTitle1());

        final List<BeanCopd.FormBean.ItemBean> tmpItemBeans = mList.get(position).getItem();
        holder.radioGroup.clearCheck();
        // Detached so that the setChecked calls below, which restore a saved answer, neither
        // overwrite the FormBean nor post a RefreshEvent.
        holder.radioGroup.setOnCheckedChangeListener(null);

        // Only a count of exactly five hides rows six and seven; every other count shows both.
        if (tmpItemBeans.size() == 5) {//只有5个选项
            holder.lin6.setVisibility(View.GONE);
            holder.lin7.setVisibility(View.GONE);
        } else {
            holder.lin6.setVisibility(View.VISIBLE);
            holder.lin7.setVisibility(View.VISIBLE);
        }
        // Each question needs at most seven items, the number of buttons and labels the Holder
        // holds.
        for (int j = 0; j < tmpItemBeans.size(); j++) {
            holder.buttons.get(j).setText(tmpItemBeans.get(j).getTitle());
            // An option scoring 2 is labelled "(2分）".
            holder.txs.get(j).setText("(" + tmpItemBeans.get(j).getScore() + "分）");

            // itemchose holds the index of the chosen option; a value outside 0..size-1 leaves
            // every button unchecked.
            if (mList.get(position).itemchose == j) {
                holder.buttons.get(j).setChecked(true);
            }
        }

        // Attached only after the saved state is restored; it captures this row's position and
        // item list, so a reused row gets a fresh listener for its new question.
        holder.radioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // Turns the button id into the option index. An id outside rb_1..rb_7 changes
                // nothing, but the event below is still posted.
                switch (checkedId) {
                    case R.id.rb_1:
                        mList.get(position).itemchose = 0;
                        mList.get(position).itemScore = tmpItemBeans.get(0).getScore();
                        break;
                    case R.id.rb_2:
                        mList.get(position).itemchose = 1;
                        mList.get(position).itemScore = tmpItemBeans.get(1).getScore();
                        break;
                    case R.id.rb_3:
                        mList.get(position).itemchose = 2;
                        mList.get(position).itemScore = tmpItemBeans.get(2).getScore();
                        break;
                    case R.id.rb_4:
                        mList.get(position).itemchose = 3;
                        mList.get(position).itemScore = tmpItemBeans.get(3).getScore();
                        break;
                    case R.id.rb_5:
                        mList.get(position).itemchose = 4;
                        mList.get(position).itemScore = tmpItemBeans.get(4).getScore();
                        break;
                    case R.id.rb_6:
                        mList.get(position).itemchose = 5;
                        mList.get(position).itemScore = tmpItemBeans.get(5).getScore();
                        break;
                    case R.id.rb_7:
                        mList.get(position).itemchose = 6;
                        mList.get(position).itemScore = tmpItemBeans.get(6).getScore();
                        break;
                }
                EventBus.getDefault().post(new RefreshEvent());
            }
        });
        return view;
    }

    /**
     * Built once per inflated row and reused through the view tag.
     */
    class Holder {
        @BindView(R.id.tx_ques)
        TextView ques;
        @BindView(R.id.rg_chose)
        MyRadioGroup radioGroup;
        @BindView(R.id.rb_1)
        RadioButton rb1;
        @BindView(R.id.rb_2)
        RadioButton rb2;
        @BindView(R.id.rb_3)
        RadioButton rb3;
        @BindView(R.id.rb_4)
        RadioButton rb4;
        @BindView(R.id.rb_5)
        RadioButton rb5;
        @BindView(R.id.rb_6)
        RadioButton rb6;
        @BindView(R.id.rb_7)
        RadioButton rb7;

        @BindView(R.id.tx_1)
        TextView tx1;
        @BindView(R.id.tx_2)
        TextView tx2;
        @BindView(R.id.tx_3)
        TextView tx3;
        @BindView(R.id.tx_4)
        TextView tx4;
        @BindView(R.id.tx_5)
        TextView tx5;
        @BindView(R.id.tx_6)
        TextView tx6;
        @BindView(R.id.tx_7)
        TextView tx7;

        @BindView(R.id.lin_score_6)
        LinearLayout lin6;
        @BindView(R.id.lin_score_7)
        LinearLayout lin7;

        /**
         * Ordered rb1..rb7 and tx1..tx7, so list index j matches option index j in getView.
         */
        List<RadioButton> buttons = new ArrayList<>();
        List<TextView> txs = new ArrayList<>();

        public Holder(View v) {
            // Must run before the lists are filled, otherwise they would hold null fields.
            ButterKnife.bind(this, v);
            buttons.add(rb1);
            buttons.add(rb2);
            buttons.add(rb3);
            buttons.add(rb4);
            buttons.add(rb5);
            buttons.add(rb6);
            buttons.add(rb7);

            txs.add(tx1);
            txs.add(tx2);
            txs.add(tx3);
            txs.add(tx4);
            txs.add(tx5);
            txs.add(tx6);
            txs.add(tx7);
        }
    }
}
