/*
 * Lists DocTask entries as rows grouped by date. A row shows its date and a divider only when its
 * date differs from the row above, so consecutive tasks on one day share a single heading. Each
 * row also shows the task's time, nickname and text.
 */
package pelravex.com.yihuxi.moudledoctor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudledoctor.bean.DocTask;

public class DocTaskAllAdapter extends MyBaseAdapter<DocTask> {
    public DocTaskAllAdapter(Context context, List<DocTask> list) {
        super(context, list);
    }

    class Holder {
        @BindView(R.id.tx_date)
        TextView date;
        @BindView(R.id.tx_time)
        TextView time;
        @BindView(R.id.tx_nick)
        TextView nick;
        @BindView(R.id.tx_task)
        TextView task;

        @BindView(R.id.view_div)
        View div;

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_doctask, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else holder = (Holder) convertView.getTag();

        // Example: dates A, A, B give a heading at positions 0 and 2 and none at 1. Only the
        // previous item is compared, so equal dates that are not next to each other each get their
        // own heading.
        if (position > 0 && mList.get(position).date.equals(mList.get(position - 1).date)) {
            holder.date.setVisibility(View.GONE);
            holder.div.setVisibility(View.GONE);
        } else {
            // Both branches set visibility explicitly because a recycled row may arrive with its
            // heading hidden.
            holder.date.setVisibility(View.VISIBLE);
            holder.date.setText(mList.get(position).date);
            holder.div.setVisibility(View.VISIBLE);
        }
        holder.time.setText(mList.get(position).time);
        holder.nick.setVisibility(View.VISIBLE);
        holder.nick.setText(mList.get(position).nickname);
        holder.task.setText(mList.get(position).task);

        return convertView;
    }
}
