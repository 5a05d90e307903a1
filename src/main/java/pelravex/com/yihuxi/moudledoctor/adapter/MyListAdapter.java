/*
 * Draws top-level department names and keeps one selected index; unlike ChoseItemAdapter.chose,
 * setSelectedPosition only stores it and does not redraw, so the caller has to refresh the list
 * for the change to show.
 */
package pelravex.com.yihuxi.moudledoctor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudledoctor.bean.ChoseDepartmentBean;

/**
 * The left list of the department picker: top-level departments, the selected one drawn in blue
 * on a white ground.
 */
public class MyListAdapter extends MyBaseAdapter<ChoseDepartmentBean.Data> {
    /**
     * -1 means no row is selected.
     */
    private int selectedPosition = -1;

    public MyListAdapter(Context context, List<ChoseDepartmentBean.Data> list) {
        super(context, list);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_choseitem, parent, false);
        }
        TextView item = (TextView) convertView.findViewById(R.id.tx_items);
        boolean selected = position == selectedPosition;
        item.setTextColor(mcontext.getResources().getColor(selected ? R.color.tx_blue : R.color.tx_sub1));
        // Unselected rows get an opaque light grey so a recycled white row does not stay
        // highlighted; both values are ARGB with full alpha.
        convertView.setBackgroundColor(selected ? 0xffffffff : 0xfff5f5f5);
        item.setText(mList.get(position).getName());
        return convertView;
    }
}
