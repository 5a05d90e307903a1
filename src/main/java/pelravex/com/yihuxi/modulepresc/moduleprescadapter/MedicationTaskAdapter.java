/*
 * Shows one row per prescription DataBean. Each row shows the drug summary, the form with its date
 * range, the doctor's name, and a day count with a coloured badge. getView inflates item_presc
 * only when no view is recycled and lets Holder bind its views through ButterKnife, then fills
 * them from the bean at that position. The day count comes from DateCalculationUtils.daysBetween,
 * given today and the end date, both handled with one yyyy-MM-dd format.
 */
package pelravex.com.yihuxi.modulepresc.moduleprescadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.res_getPrescriptionInfo;

public class MedicationTaskAdapter extends BaseAdapter {

    /**
     * The constructor replaces this list with its argument; getCount reads that list's size on
     * each call.
     */
    private List<res_getPrescriptionInfo.DataBean> list = new ArrayList<>();
    private Context mcontext;

    public MedicationTaskAdapter(List<res_getPrescriptionInfo.DataBean> list, Context mcontext) {
        this.list = list;
        this.mcontext = mcontext;
    }

    @Override
    public int getCount() {
        return list.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.item_presc, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        res_getPrescriptionInfo.DataBean datas = list.get(position);
        // Example: name A, dosage 1, units 粒, time 睡前 gives "A,1粒/次,睡前".
        holder.txmed.setText(datas.getDrugName() + "," + datas.getDosage() + datas.getUnits() + "/次," + datas.getDrugTime());
        holder.txdate.setText(datas.getDrugForm() + "," + datas.getStartDate() + "-" + datas.getEndDate());
        holder.txfrom.setText(datas.getDocUserName());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date curDate = new java.util.Date(System.currentTimeMillis());//获取当前系统时间
        // Formatting now and parsing it back drops the time of day. This makes d2 midnight today
        // in the default time zone, on the same footing as the parsed end date.
        String now_date = sdf.format(curDate);
        try {
            // A null or malformed end date throws here. The empty catch below then skips the day
            // text and badge for this row.
            Date d1 = sdf.parse(datas.getEndDate());
            Date d2 = sdf.parse(now_date);
            if (!d1.equals(curDate)) {
                // Today is passed first and the end date second. The branches below treat a
                // positive result as days still remaining.
                int day = DateCalculationUtils.daysBetween(d2, d1);
                holder.txday.setText(String.valueOf(day));

                // The day count sets the badge: 15 or more gives shape_presc2, 6 to 14 gives
                // shape_presc1, 1 to 5 gives shape_presc3, and 0 gives the "今天结束" text. Negative
                // counts give shape_presc3 and the "已结束" text.
                if (day >= 15) {
                    holder.hub.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.shape_presc2));
                } else if (5 < day && day < 15) {
                    holder.hub.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.shape_presc1));
                } else if (day > 0 && day <= 5) {
                    holder.hub.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.shape_presc3));
                } else if (day >= 0) {
                    holder.txday.setText("今天结束");
                } else {
                    holder.hub.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.shape_presc3));
                    holder.txday.setText("已结束");
                }
            }
        } catch (Exception e) {

        }
        return convertView;
    }


    /**
     * The fields are package-private so the binding class in this package can assign them. One
     * Holder lives in each row's tag.
     */
    class Holder {
        @BindView(R.id.img_hub)
        ImageView hub;
        @BindView(R.id.tx_med)
        TextView txmed;
        @BindView(R.id.tx_date)
        TextView txdate;
        @BindView(R.id.tx_from)
        TextView txfrom;
        @BindView(R.id.tx_day)
        TextView txday;
        @BindView(R.id.lin_day_area)
        LinearLayout lin_days;

        public Holder(View convertView) {
            // Throws if item_presc lacks any of the six bound ids.
            ButterKnife.bind(this, convertView);
        }
    }
}
