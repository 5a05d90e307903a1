/*
 * Adapts a day's medication tasks to item_presc_task rows showing time, drug name, and dosage with
 * units, plus a status marker. getView reuses a recycled row's Holder from its tag, fills in the
 * text, and then picks which of the warning text and the hub image to show. With show true both
 * are hidden; otherwise status "0" shows the warning and any other status shows the image.
 */
package pelravex.com.yihuxi.modulepresc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.BeanPrescTask;

public class PrescTaskAdapter extends BaseAdapter {

    private Context context;
    /**
     * Stored as passed, so the adapter reads the caller's list directly.
     */
    private List<BeanPrescTask.InfoBean> datas;
    private boolean show;

    class Holder {
        @BindView(R.id.tx_time)
        TextView txtime;
        @BindView(R.id.tx_med)
        TextView tx_med;
        @BindView(R.id.tx_med_jiliang)
        TextView txjiliang;
        @BindView(R.id.tx_med_warn)
        TextView tx_warn;
        @BindView(R.id.img_hub)
        ImageView hub;

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Leaves show false, so each row shows one of the two status markers.
     */
    public PrescTaskAdapter(Context context, List<BeanPrescTask.InfoBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    public PrescTaskAdapter(Context context, List<BeanPrescTask.InfoBean> datas, boolean show) {
        this.context = context;
        this.datas = datas;
        this.show = show;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // A row is inflated only when ListView has none to recycle; the Holder kept as its tag
        // saves repeated view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_presc_task, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (Holder) convertView.getTag();
        }

        holder.txtime.setText(datas.get(position).getDrugTime());
        holder.tx_med.setText(datas.get(position).getDrugName());

        // Dosage and units are joined with no space, so a dosage of 2 with units "mg" shows as
        // "2mg".
        holder.txjiliang.setText(datas.get(position).getDosage() + datas.get(position).getUnits());

        // Both visibilities are set in every branch, because a recycled row still carries the
        // visibility from the task it showed before.
        if (show) {
            holder.hub.setVisibility(View.GONE);
            holder.tx_warn.setVisibility(View.GONE);
        } else {


            if ("0".equals(datas.get(position).getStatus())) {

                holder.hub.setVisibility(View.GONE);
                holder.tx_warn.setVisibility(View.VISIBLE);


            } else {


                holder.hub.setVisibility(View.VISIBLE);
                holder.tx_warn.setVisibility(View.GONE);

            }
        }


        return convertView;
    }

}
