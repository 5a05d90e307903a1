/*
 * Turns each rating record into a row of parthi_item_evaluate, reusing a recycled row when the
 * list offers one. mList and mInflater come from MyBaseAdapter, which the constructor fills with
 * the given list.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_familydoc.bean.EvaluateListBean;

/**
 * Rows of residents' ratings of the team: name, stars, words and date.
 */
public class EvaluateListAdapter extends MyBaseAdapter<EvaluateListBean.Record> {

    public EvaluateListAdapter(Context context, List<EvaluateListBean.Record> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // With a null parent the row's root layout params are not applied; the ListView gives
            // the row its own.
            convertView = mInflater.inflate(R.layout.parthi_item_evaluate, null);
        }
        // Every field is set on every call, so a reused row never keeps the text of the record it
        // showed before.
        EvaluateListBean.Record record = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tx_name)).setText(record.getPatientName());
        ((TextView) convertView.findViewById(R.id.tx_content)).setText(record.getContent());
        ((TextView) convertView.findViewById(R.id.tx_time)).setText(record.getCreateTime());
        // A score that is null or not a number throws inside parseFloat and leaves the stars at 0,
        // while "4" shows four stars.
        float score = 0;
        try {
            score = Float.parseFloat(record.getScore());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((RatingBar) convertView.findViewById(R.id.rating)).setRating(score);
        return convertView;
    }
}
