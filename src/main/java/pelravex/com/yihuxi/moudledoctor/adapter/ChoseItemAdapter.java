/*
 * Renders one name per row and tracks a single chosen index; chose() stores the index and redraws
 * the whole list, so only that row turns blue.
 */
package pelravex.com.yihuxi.moudledoctor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudledoctor.bean.ChoseTitleBean;

/**
 * One name per row for ChoseActivity; the chosen row is drawn in blue.
 */
public class ChoseItemAdapter extends MyBaseAdapter<ChoseTitleBean.Data> {
    /**
     * -1 means nothing is chosen, so no row position can match it.
     */
    private int perchose = -1;

    public ChoseItemAdapter(Context context, List<ChoseTitleBean.Data> list) {
        super(context, list);
    }

    public void chose(int position) {
        perchose = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_choseitem, null);
        }
        TextView item = (TextView) convertView.findViewById(R.id.tx_items);
        // The color is set on every call, not only for the chosen row, because a recycled view may
        // still carry blue from its previous position.
        item.setTextColor(mcontext.getResources().getColor(position == perchose ? R.color.tx_blue : R.color.tx_sub1));
        item.setText(mList.get(position).getName());
        return convertView;
    }
}
