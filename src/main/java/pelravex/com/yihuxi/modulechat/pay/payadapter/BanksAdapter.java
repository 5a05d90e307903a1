/*
 * Shows a list of QueryBankBean entries in the platform's single-line list item, putting each
 * bank's name into its text1 view. Rows are inflated once and refilled when reused.
 */
package pelravex.com.yihuxi.modulechat.pay.payadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.modulechat.pay.paymodel.QueryBankBean;

/**
 * The banks to choose from, one name per row.
 */
public class BanksAdapter extends BaseAdapter {
    private Context mcontext;
    private List<QueryBankBean> list;

    public BanksAdapter(Context mcontext, List<QueryBankBean> list) {
        this.mcontext = mcontext;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of failing on
        // size().
        return list == null ? 0 : list.size();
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
        if (convertView == null) {
            // Attaching is left false because the list view adds the row itself.
            convertView = LayoutInflater.from(mcontext).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(list.get(position).getBankName());
        return convertView;
    }
}
