package pelravex.com.yihuxi.modulepinggu.shenghua.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;

/**
 * Reference table under a result: one row per grade of ShenghuaFilter, its range and its tip,
 * both in the grade's colour.
 */
public class TipAdapter extends MyBaseAdapter<TipClass> {

    public TipAdapter(Context context, List<TipClass> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row;
        if (convertView == null) {
            row = new LinearLayout(mcontext);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < 2; i++) {
                TextView t = new TextView(mcontext);
                t.setPadding(10, 6, 10, 6);
                row.addView(t, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        } else {
            row = (LinearLayout) convertView;
        }
        TipClass tip = mList.get(position);
        TextView range = (TextView) row.getChildAt(0);
        TextView text = (TextView) row.getChildAt(1);
        range.setText(tip.range);
        text.setText(tip.tip);
        if (!TextUtils.isEmpty(tip.color)) {
            int color = Color.parseColor(tip.color);
            range.setTextColor(color);
            text.setTextColor(color);
        }
        return row;
    }
}
