/*
 * Binds each poverty-household member into a patient row, reusing the row view when given and
 * rewriting both text fields on every call.
 */
package pelravex.com.yihuxi.moudledoctor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudledoctor.bean.StatisticsPoorBean;

/**
 * Members of poverty households: name and poverty reason per row.
 */
public class PinKunAdapter extends MyBaseAdapter<StatisticsPoorBean.Data.Patient> {

    /**
     * The list goes to MyBaseAdapter, and getView reads it back as mList.
     */
    public PinKunAdapter(Context context, List<StatisticsPoorBean.Data.Patient> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.partj_item_patient, parent, false);
        }
        // No holder is kept, so both TextViews are found again for each row; a null name or reason
        // shows as empty text.
        StatisticsPoorBean.Data.Patient p = mList.get(position);
        ((TextView) convertView.findViewById(R.id.partj_tx_name)).setText(p.getName());
        ((TextView) convertView.findViewById(R.id.partj_tx_info)).setText(p.getPoorReason());
        return convertView;
    }
}
