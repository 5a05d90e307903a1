/*
 * Adapter for a set's questionnaire menu: each BeanCopd becomes a row with a colour bar from its
 * color, its obj name, and a done or not-done label from complete.
 */
package pelravex.com.yihuxi.moudlecopd;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;

/**
 * The questionnaires of a set, one row each: its colour mark, its name and whether it is complete.
 */
public class CopdMenuAdapter extends MyBaseAdapter<BeanCopd> {

    public CopdMenuAdapter(List<BeanCopd> list, Activity activity) {
        super(activity, list);
    }

    @Override
    public int getCount() {
        // A null list throws here, unlike in the history adapter, so the list passed in must be
        // non-null.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.parte_item_copd_menu, null);
        }
        BeanCopd copd = mList.get(position);
        // Color.parseColor needs a string such as "#RRGGBB" and throws IllegalArgumentException on
        // anything it cannot parse, so every menu entry must carry a valid color.
        convertView.findViewById(R.id.parte_menu_mark).setBackgroundColor(Color.parseColor(copd.color));
        ((TextView) convertView.findViewById(R.id.parte_menu_name)).setText(copd.getObj());
        ((TextView) convertView.findViewById(R.id.parte_menu_state)).setText(copd.complete ? "已完成" : "未完成");
        return convertView;
    }
}
