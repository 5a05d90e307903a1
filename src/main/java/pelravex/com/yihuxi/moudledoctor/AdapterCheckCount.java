/*
 * Adapter for patients with abnormal readings: each row shows the name and the abnormal count
 * written as 异常N次, so 3 becomes 异常3次. Row views are reused when the list hands one back.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudledoctor.bean.StatisticsErrorBean;

/**
 * Patients with abnormal readings on the statistics screen: name and how many abnormal readings.
 */
public class AdapterCheckCount extends MyBaseAdapter<StatisticsErrorBean.Patient> {

    public AdapterCheckCount(Context context, List<StatisticsErrorBean.Patient> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against the parent without attaching keeps the layout's own size settings
            // for the row.
            convertView = mInflater.inflate(R.layout.partj_item_patient, parent, false);
        }
        StatisticsErrorBean.Patient p = mList.get(position);
        ((TextView) convertView.findViewById(R.id.partj_tx_name)).setText(p.getName());
        ((TextView) convertView.findViewById(R.id.partj_tx_info)).setText("异常" + p.getAbnormalNum() + "次");
        return convertView;
    }
}
