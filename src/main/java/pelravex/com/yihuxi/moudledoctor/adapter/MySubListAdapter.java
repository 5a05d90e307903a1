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
 * The right list of the department picker: the child departments of the selected department; a
 * null list shows no rows.
 */
public class MySubListAdapter extends MyBaseAdapter<ChoseDepartmentBean.Data.ChildOrg> {

    public MySubListAdapter(Context context, List<ChoseDepartmentBean.Data.ChildOrg> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_choseitem, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tx_items)).setText(mList.get(position).getName());
        return convertView;
    }
}
