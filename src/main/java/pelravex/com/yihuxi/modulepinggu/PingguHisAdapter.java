/*
 * Shows history rows decoded from questionnaire content. Each row gets a type label, a score, the
 * result text and the time formatted from the record's milliseconds. Views are recycled through a
 * Holder stored as the row's tag.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepinggu.bean.PingguFormInNet;

public class PingguHisAdapter extends MyBaseAdapter<PingguFormInNet> {
    private List<PingguFormInNet> mList;
    /**
     * Formats to minute precision in the device's default time zone, and one instance serves all
     * rows of this adapter.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public PingguHisAdapter(Context context, List<PingguFormInNet> list) {
        super(context, list);
        // Keeps the caller's list object itself, so changes the caller makes to that list appear
        // on the next redraw.
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder h;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_pingguhis, null);
            h = new Holder(convertView);
            // The holder is stored as the tag so a recycled row skips the view lookups.
            convertView.setTag(h);
        } else {
            h = (Holder) convertView.getTag();
        }

        // The score view is shown first and hidden only for type 3, so a recycled row does not
        // keep it hidden for other types. An unknown type keeps the old row's label and score.
        h.score.setVisibility(View.VISIBLE);
        if (mList.get(position).type == 3) {
            h.type.setText("慢阻肺综合评估");
            h.score.setVisibility(View.GONE);
        } else if (mList.get(position).type == 4) {
            h.type.setText("嗜睡量表评估");
            h.score.setText(mList.get(position).value + " 分");
        } else if (mList.get(position).type == 1) {
            h.type.setText("BMI身体质量指标");
            h.score.setText(mList.get(position).value);
        } else if (mList.get(position).type == 2) {
            h.type.setText("哮喘控制测试");
            h.score.setText(mList.get(position).value + " 分");
        }
        h.result.setText(mList.get(position).result);
        // mills is taken as milliseconds since the epoch, as Date(long) expects.
        h.time.setText(simpleDateFormat.format(new Date(mList.get(position).mills)));
        return convertView;
    }

    class Holder {
        @BindView(R.id.tx_pinggu_result)
        TextView result;
        @BindView(R.id.tx_pinggu_score)
        TextView score;
        @BindView(R.id.tx_pinggu_time)
        TextView time;
        @BindView(R.id.tx_pinggu_type)
        TextView type;

        /**
         * Binds the four text views from the row view.
         */
        public Holder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
