/*
 * Binds each EmpData row to a list item: name, a status label and value colored by the result
 * code, and a nested tip list chosen by the row's type. Expand or collapse state per row lives in
 * map and is shared by every bind. Tapping a row's title flips that state and refreshes the whole
 * list, so init re-applies the arrow and the panel visibility.
 */
package pelravex.com.yihuxi.modulepinggu.empCheck;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.adapter.BaseViewHolder;
import pelravex.com.yihuxi.adapter.CommonAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepinggu.shenghua.ShenghuaFilter;
import pelravex.com.yihuxi.modulepinggu.shenghua.adapter.TipAdapter;
import pelravex.com.yihuxi.widget.MyListView;

public class EmpResultAdapter extends CommonAdapter<EmpData> {
    /**
     * Expand state keyed by row position: 0 shows the result panel with an up arrow, 1 hides it
     * with a down arrow. Keying by position, not by view, keeps the state across view recycling.
     */
    Map<Integer, Integer> map = new HashMap<>();

    public EmpResultAdapter(Context mContext, List<EmpData> list, int layoutId) {
        super(mContext, list, layoutId);
        // Seeds every position present at construction with 0, so the list opens fully expanded;
        // init unboxes map.get(position), so each bound position needs an entry.
        for (int j = 0; j < list.size(); j++) {
            map.put(j, 0);
        }
    }

    @Override
    public void init(final BaseViewHolder baseViewHolder, EmpData empData, final int position) {
        TextView tv_shenghua_name = (TextView) baseViewHolder.getView(R.id.tv_item_shenghua_name);
        TextView tv_shenghua_tip = (TextView) baseViewHolder.getView(R.id.tv_item_shenghua_tip);
        TextView tv_shenghua_value = (TextView) baseViewHolder.getView(R.id.tv_item_shenghua_value);
        ImageView iv_arrow = (ImageView) baseViewHolder.getView(R.id.iv_item_shenghua_arrow);
        MyListView lv_bioresult = (MyListView) baseViewHolder.getView(R.id.lv_item_shenghua_bioresult);
        LinearLayout ll_bioresult = (LinearLayout) baseViewHolder.getView(R.id.lin_item_shenghua_bioresult);
        LinearLayout ll_title = (LinearLayout) baseViewHolder.getView(R.id.ll_item_shenghua_title);
        tv_shenghua_name.setText(empData.data);
        //带颜色的字
        tv_shenghua_tip.setText(SystemConfig.shenghua_niao[empData.result]);
        // empData.result indexes both SystemConfig.shenghua_niao and colors_shenghua, so it must
        // be a valid index into each array; the value text below reuses the same color.
        tv_shenghua_tip.setTextColor(Color.parseColor(SystemConfig.colors_shenghua[empData.result]));
        //数值
        if (empData.type == 11 || empData.type == 17 || empData.type == 19) {
            // Only types 11, 17 and 19 get the unit appended, e.g. save "5.6" with unit "u" shows
            // "5.6u"; other types show save alone.
            tv_shenghua_value.setText(empData.save + empData.unit);
        } else {
            tv_shenghua_value.setText(empData.save);
        }
        // A fresh TipAdapter is built on each bind from ShenghuaFilter.getFilter(type), so the
        // nested list always matches the row's current type.
        TipAdapter adapter = new TipAdapter(context, ShenghuaFilter.getFilter(empData.type));
        lv_bioresult.setAdapter(adapter);
        //添加颜色高亮
        tv_shenghua_value.setTextColor(Color.parseColor(SystemConfig.colors_shenghua[empData.result]));
        //默认全部展开
        if (map.get(position) == 0) {
            iv_arrow.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_up1));
            ll_bioresult.setVisibility(View.VISIBLE);
        } else {
            iv_arrow.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_down1));
            ll_bioresult.setVisibility(View.GONE);
        }
        ll_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the tapped row between 0 and 1, using the position captured when this view
                // was last bound.
                if (map.get(position) == 0) {
                    map.put(position, 1);
                } else {
                    map.put(position, 0);
                }
                // Redraws every row so init reads map again and updates the arrow and the panel.
                notifyDataSetChanged();
            }
        });
    }
}
