/*
 * Shows each question of a scored questionnaire as a list row with up to six radio options and
 * records the user's answer on the row's FormBean. getView reuses rows through Holder, restores
 * the saved choice, and then attaches a listener that writes itemchose and itemScore back into
 * mList and posts a RefreshEvent. getScore adds up the stored itemScore values, so a listener of
 * that event can read a fresh total after each answer.
 */
package pelravex.com.yihuxi.moudlecopd;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.event.RefreshEvent;
import pelravex.com.yihuxi.famous.R;

public class CopdScoreAdapter extends MyBaseAdapter<BeanCopd.FormBean> {
    /**
     * Holds only the result of the last getScore call and is reset on every call.
     */
    int score;

    public CopdScoreAdapter(Context mContext, List<BeanCopd.FormBean> mList) {
        super(mContext, mList);
    }

    /**
     * Sums itemScore over every row, answered or not. With answers scoring 2, 0 and 3 and one
     * unanswered row that still has its default score, the total is 5 plus that default.
     */
    public int getScore() {
        score = 0;
        for (int i = 0; i < mList.size(); i++) {
            score += mList.get(i).itemScore;
        }
        return score;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_copd1, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Numbers rows from 1, so position 0 shows "1." followed by title1.
        holder.txleft.setText(position + 1 + "." + mList.get(position).getTitle1());
        if (TextUtils.isEmpty(mList.get(position).getTitle2())) {
            holder.txright.setVisibility(View.GONE);
        } else {
            holder.txright.setVisibility(View.VISIBLE);
            holder.txright.setText(mList.get(position).getTitle2());
        }
        // Each question supplies its own option list, and option i is drawn on buttons.get(i).
        final List<BeanCopd.FormBean.ItemBean> items = mList.get(position).getItem();
        // recycled rows may have hidden the fifth and sixth options
        int extraVisibility = items.size() == 4 ? View.GONE : View.VISIBLE;
        holder.rb5.setVisibility(extraVisibility);
        holder.space.setVisibility(extraVisibility);
        holder.rb6.setVisibility(extraVisibility);
        holder.space6.setVisibility(extraVisibility);
        holder.radioGroup.clearCheck();
        // The listener is removed before the saved choice is restored, so setChecked below does
        // not write back to the model or post a RefreshEvent for a row that is only being redrawn.
        holder.radioGroup.setOnCheckedChangeListener(null);
        // More than six items would run past the six buttons in the holder.
        for (int i = 0; i < items.size(); i++) {
            holder.buttons.get(i).setText(items.get(i).getTitle());
            // itemchose is the zero-based index of the chosen option, so a stored 2 checks rb3.
            if (mList.get(position).itemchose == i) {
                holder.buttons.get(i).setChecked(true);
            }
        }
        holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button id back to its option index and copies that option's
                // score. An id outside rb_1 to rb_6, such as the one reported when the group is
                // cleared, changes nothing but still falls through to post the event.
                switch (checkedId) {
                    case R.id.rb_1:
                        mList.get(position).itemchose = 0;
                        mList.get(position).itemScore = items.get(0).getScore();
                        break;
                    case R.id.rb_2:
                        mList.get(position).itemchose = 1;
                        mList.get(position).itemScore = items.get(1).getScore();
                        break;
                    case R.id.rb_3:
                        mList.get(position).itemchose = 2;
                        mList.get(position).itemScore = items.get(2).getScore();
                        break;
                    case R.id.rb_4:
                        mList.get(position).itemchose = 3;
                        mList.get(position).itemScore = items.get(3).getScore();
                        break;
                    case R.id.rb_5:
                        mList.get(position).itemchose = 4;
                        mList.get(position).itemScore = items.get(4).getScore();
                        break;
                    case R.id.rb_6:
                        mList.get(position).itemchose = 5;
                        mList.get(position).itemScore = items.get(5).getScore();
                        break;
                }
                // Posted after every check change so that any subscriber to RefreshEvent can
                // recompute the total through getScore.
                RefreshEvent event = new RefreshEvent();
                EventBus.getDefault().post(event);
            }
        });
        return convertView;
    }

    /**
     * Caches the row's views so recycled rows skip the view lookups. The buttons list keeps rb1 to
     * rb6 in order, which lets getView address an option by its index.
     */
    class Holder {
        @BindView(R.id.tx_left)
        TextView txleft;
        @BindView(R.id.tx_right)
        TextView txright;
        @BindView(R.id.rg_chose)
        RadioGroup radioGroup;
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
        @BindView(R.id.space5)
        Space space;
        @BindView(R.id.space6)
        Space space6;
        List<RadioButton> buttons = new ArrayList<>();

        public Holder(View view) {
            // Binding has to finish before the buttons are added, or the list would hold nulls.
            ButterKnife.bind(this, view);
            buttons.add(rb1);
            buttons.add(rb2);
            buttons.add(rb3);
            buttons.add(rb4);
            buttons.add(rb5);
            buttons.add(rb6);
        }
    }
}
