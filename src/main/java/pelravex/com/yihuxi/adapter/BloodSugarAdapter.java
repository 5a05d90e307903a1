/*
 * Shows each Measurerecord as a list row with its date, a fasting or after-meal label, and the
 * reading in mmol/L. getView inflates a row only when no recycled view is passed, keeps its Holder
 * in the view tag, and sets all three texts on every call, so a reused row never keeps the
 * previous record's values.
 */
package pelravex.com.yihuxi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.Measurerecord;

public class BloodSugarAdapter extends MyBaseAdapter<Measurerecord> {
    public BloodSugarAdapter(Context context, List<Measurerecord> list) {
        super(context, list);
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_bsugar, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // A bsbefore of 0 gives the fasting label; any other value gives the after-meal label.
        holder.before.setText(mList.get(position).bsbefore == 0 ? "空腹血糖：" : "饭后血糖：");
        holder.time.setText(mList.get(position).date);
        holder.value.setText(mList.get(position).bloodsugar + " mmol/L");
        return convertView;
    }
    class Holder {
        @BindView(R.id.tx_time)
        TextView time;
        @BindView(R.id.tx_before)
        TextView before;
        @BindView(R.id.tx_value)
        TextView value;
        public Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
