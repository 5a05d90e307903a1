package pelravex.com.yihuxi.modulepinggu.tiwen;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.Measurerecord;

/**
 * 体温: one row per temperature reading, its time and value in ℃, in the blood-pressure row
 * layout (the pulse and grade fields stay empty).
 */
public class TiwenAdapter extends MyBaseAdapter<Measurerecord> {

    public TiwenAdapter(Context context, List<Measurerecord> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_bpre, null);
        }
        Measurerecord record = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tx_time)).setText(record.date);
        ((TextView) convertView.findViewById(R.id.tx_pre)).setText(record.temperature);
        ((TextView) convertView.findViewById(R.id.tx_danwei)).setText("℃");
        ((TextView) convertView.findViewById(R.id.tx_heart)).setText("");
        ((TextView) convertView.findViewById(R.id.tx_hub)).setText("");
        convertView.findViewById(R.id.img_hub).setVisibility(View.INVISIBLE);
        return convertView;
    }
}
