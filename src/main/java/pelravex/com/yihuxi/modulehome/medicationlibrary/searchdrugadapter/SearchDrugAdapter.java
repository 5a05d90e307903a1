/*
 * Shows drug search results, one row per SearchDrugModel.DataBean with its code, name and spec.
 * getView inflates a row only when none is recycled and keeps the three text views in a holder
 * stored in the view's tag. The list reference comes straight from the caller.
 */
package pelravex.com.yihuxi.modulehome.medicationlibrary.searchdrugadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulehome.medicationlibrary.searchdrugmodel.SearchDrugModel;

public class SearchDrugAdapter extends BaseAdapter {


    private List<SearchDrugModel.DataBean> list = new ArrayList<>();
    private Context mcontext;

    public SearchDrugAdapter(List<SearchDrugModel.DataBean> list, Context mcontext) {
        this.list = list;
        this.mcontext = mcontext;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every row, and getItemId returns 0, so callers index the list
        // themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        viewHolder holder;

        // The holder is created only for a new row; recycled rows reuse the one in their tag.
        if (convertView == null) {
            holder = new viewHolder();
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.search_drug_list_item, null);
            holder.guige = (TextView) convertView.findViewById(R.id.guige);
            holder.name = (TextView) convertView.findViewById(R.id.drug_name);
            holder.bianma = (TextView) convertView.findViewById(R.id.bianma);
            convertView.setTag(holder);
        } else {
            holder = (viewHolder) convertView.getTag();
        }

        holder.bianma.setText(list.get(position).getBwm());
        // Only the name goes through String.valueOf, so whatever getDrugName returns is shown as
        // its string form.
        holder.name.setText(String.valueOf(list.get(position).getDrugName()));
        holder.guige.setText(list.get(position).getSpec());

        return convertView;
    }

    class viewHolder {
        TextView name, bianma, guige;
    }
}
