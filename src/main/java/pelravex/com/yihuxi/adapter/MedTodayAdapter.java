/*
 * Shows Medrecords, each with its task's time, dose and name, and a status button. A pending
 * record shows an enabled "未完成" (not done) button; tapping it sets done, saves the record through
 * the record DAO, and refreshes, so the row redraws as a disabled "已完成" (completed) label. Rows
 * are recycled through a Holder kept in the view tag.
 */
package pelravex.com.yihuxi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.sql.SQLException;
import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Medrecord;

public class MedTodayAdapter extends MyBaseAdapter<Medrecord> {
    public MedTodayAdapter(Context context, List<Medrecord> list) {
        super(context, list);
    }
    @Override
    public View getView(final int  position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_medrecord, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (Holder) convertView.getTag();
        }
        // Both branches set background and text colour, so a recycled row never keeps the other
        // state's style.
        if (mList.get(position).done) {
            holder.staue.setBackgroundColor(convertView.getResources().getColor(android.R.color.transparent));
            holder.staue.setTextColor(convertView.getResources().getColor(R.color.tx_sub1));
        } else {
            holder.staue.setBackgroundResource(R.drawable.sele_btn_common);
            holder.staue.setTextColor(convertView.getResources().getColor(com.netease.nim.uikit.R.color.white));
        }
        holder.staue.setText(mList.get(position).done  ? "已完成" : "未完成");
        // Enabled only while not done, so a completed record cannot be tapped again.
        holder.staue.setEnabled(!mList.get(position).done);
        holder.time.setText(mList.get(position).task.time);
        // Type 0 shows μg and any other type shows ml.
        holder.num.setText(mList.get(position).task.num + (mList.get(position).task.type == 0 ? "μg" : "ml"));
        holder.name.setText(mList.get(position).task.mname);
        holder.staue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // done is set in memory before the update; if the update throws, the record
                    // stays done in the list but the list is not refreshed.
                    mList.get(position).done = true;
                    DataBaseHelper.getHelper(mcontext).getMedDao().update(mList.get(position));
                    notifyDataSetChanged();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        });

        return convertView;
    }
    class Holder {
        @BindView(R.id.tx_time)
        TextView time;
        @BindView(R.id.tx_med_name)
        TextView name;
        @BindView(R.id.tx_med_num)
        TextView num;
        @BindView(R.id.tx_med_staue)
        TextView staue;
        public Holder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
