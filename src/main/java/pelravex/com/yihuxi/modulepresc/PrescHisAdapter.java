/*
 * Turns each DrugTaskModel.InfoBean of the given list into one item_presc row with three texts
 * built from its fields. getCount and getItem read the list directly, so the rows always reflect
 * the list passed in. getItemId is just the position.
 */
package pelravex.com.yihuxi.modulepresc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.DrugTaskModel;

/**
 * Rows of a patient's medication history: drug, dose per use and frequency; route and dates; the
 * prescribing doctor.
 */
public class PrescHisAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so changes to the caller's list show up here once the list
     * view redraws.
     */
    private List<DrugTaskModel.InfoBean> list;
    private Context mcontext;

    public PrescHisAdapter(List<DrugTaskModel.InfoBean> list, Context mcontext) {
        this.list = list;
        this.mcontext = mcontext;
    }

    @Override
    public int getCount() {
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
        // A new row is inflated only when no recycled one is offered. Every text below is set
        // again each time, so a recycled row never keeps another drug's values.
        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.item_presc, null);
        }
        // Example: name X, dosage "1", units "片" and drugTime T give "X,1片/次,T". A null field is
        // printed as "null" by string concatenation.
        DrugTaskModel.InfoBean datas = list.get(position);
        ((TextView) convertView.findViewById(R.id.tx_med)).setText(datas.getDrugName() + "," + datas.getDosage() + datas.getUnits() + "/次," + datas.getDrugTime());
        ((TextView) convertView.findViewById(R.id.tx_date)).setText(datas.getDrugForm() + "," + datas.getStartDate() + "-" + datas.getEndDate());
        ((TextView) convertView.findViewById(R.id.tx_from)).setText(datas.getDocUserName());
        return convertView;
    }
}
