/*
 * Shows each Walkrecord as one row of core_item_walk_his. The row's three TextViews are kept in a
 * Holder stored as the row's tag, so recycled rows skip findViewById.
 */
package pelravex.com.yihuxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.Walkrecord;

/**
 * Rows of the six-minute-walk history: date, distance and grade.
 */
public class WalkHisAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<Walkrecord> list;

    public WalkHisAdapter(Context context, List<Walkrecord> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must not be null; unlike CommonAdapter, there is no null check here.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.core_item_walk_his, parent, false);
            holder = new Holder();
            holder.date = (TextView) convertView.findViewById(R.id.core_walk_date);
            holder.meter = (TextView) convertView.findViewById(R.id.core_walk_meter);
            holder.level = (TextView) convertView.findViewById(R.id.core_walk_level);
            // The tag is what lets the else branch recover the holder when the ListView hands this
            // view back for reuse.
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        Walkrecord record = list.get(position);
        // All three texts are rewritten for every position, which replaces the values a recycled
        // row carried from another record.
        holder.date.setText(record.date);
        holder.meter.setText(record.meter);
        holder.level.setText(record.level);
        return convertView;
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    static class Holder {
        TextView date;
        TextView meter;
        TextView level;
    }
}
