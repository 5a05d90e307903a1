/*
 * Lists medicine tasks with their time, dose and name, and turns the status view into a "删除"
 * (delete) button. Tapping it marks the task invalid in the database, takes it out of the list,
 * deletes that task's records for the day in like that are not yet done, and refreshes the list.
 * Rows are recycled through a Holder kept in the view tag.
 */
package pelravex.com.yihuxi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.DataBaseHelper;
import pelravex.com.yihuxi.modeldb.Medicinetask;
import pelravex.com.yihuxi.modeldb.Medrecord;

public class MedTaskAdapter extends MyBaseAdapter<Medicinetask> {
    Calendar calendar = Calendar.getInstance();
    SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Computed once when the adapter is built, in yyyy-MM-dd form, so it stays the creation day
     * for the adapter's whole life.
     */
    String like = format2.format(calendar.getTime());
    public MedTaskAdapter(Context context, List<Medicinetask> list) {
        super(context, list);
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_medrecord, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.staue.setText("删除");
        holder.time.setText(mList.get(position).time);
        // Type 0 shows μg and any other type shows ml.
        holder.num.setText(mList.get(position).num + (mList.get(position).type == 0 ? "μg" : "ml"));
        holder.name.setText(mList.get(position).mname);
        holder.staue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Medicinetask temp = mList.get(position);
                temp.valid = false;
                try {
                    // The task is updated, not deleted, with valid set to false; it is removed
                    // from the list only after this update succeeds.
                    DataBaseHelper.getHelper(mcontext).getMedTaskDao().update(temp);
                    mList.remove(position);
                    DeleteBuilder<Medrecord, Integer> deleteBuilder= DataBaseHelper.getHelper(mcontext).getMedDao().deleteBuilder();
                    // Only records matching this task id, still not done and dated like are
                    // deleted; completed records and other days' records stay.
                    deleteBuilder.where().eq("task_id", temp.id).and().eq("done", false)
                            .and().eq("date", like);
                    deleteBuilder.delete();
                    notifyDataSetChanged();
                } catch (SQLException e) {
                    // On failure the error is only printed, and notifyDataSetChanged is skipped.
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
