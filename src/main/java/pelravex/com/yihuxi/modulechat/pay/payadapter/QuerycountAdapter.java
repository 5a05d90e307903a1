/*
 * Feeds a ListView with rows of bound payout accounts, one row per BanksBean in the given list.
 * getView inflates item_countbanks_listview only when no recycled row is handed in, and caches its
 * four TextViews in a viewHolder stored with setTag. It then fills them from the bean: bindingType
 * "0" shows name, number and bankId plus bankOpening, and any other value shows a fixed label and
 * hides the address line. bindingDefault "1" shows the default marker.
 */
package pelravex.com.yihuxi.modulechat.pay.payadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulechat.pay.paymodel.BanksBean;

public class QuerycountAdapter extends BaseAdapter {
    private List<BanksBean> list;
    private Context mcontext;
    /**
     * The caller's list is stored by reference, so the adapter reads whatever that list holds each
     * time the ListView asks for rows.
     */
    public QuerycountAdapter(List<BanksBean> list,Context mcontext) {
        this.list = list;
        this.mcontext=mcontext;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is also the id, so ids shift whenever rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        viewHolder viewHolder=null;
        if (convertView==null){
            viewHolder=new viewHolder();
            // With a null parent the inflated root loses the layout params declared in the XML.
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.item_countbanks_listview, null);
            viewHolder.countname = (TextView) convertView.findViewById(R.id.countname);
            viewHolder.countnumber = (TextView) convertView.findViewById(R.id.countnumber);
            viewHolder.countaddress = (TextView) convertView.findViewById(R.id.countaddress);
            viewHolder.count_default=(TextView)convertView.findViewById(R.id.default_count);
            convertView.setTag(viewHolder);
        }else {
            viewHolder=(viewHolder)convertView.getTag();
        }
        // Any bindingType other than "0" goes to the second branch. Each branch sets every field
        // it shows, because the row may have been recycled from another account.
        if (list.get(position).bindingType.equals("0")){
            viewHolder.countname.setText(list.get(position).accountName);
            viewHolder.countnumber.setText(list.get(position).accountNumber);
            viewHolder.countaddress.setText(list.get(position).bankId+"  "+list.get(position).bankOpening);
            viewHolder.countaddress.setVisibility(View.VISIBLE);
        }else {
            viewHolder.countname.setText("支付宝");
            viewHolder.countnumber.setText(list.get(position).accountNumber);
            // The address view is hidden here; the bank branch above makes it visible again when a
            // recycled row later shows a bank account.
            viewHolder.countaddress.setVisibility(View.GONE);
        }
        // Only "1" shows the marker and only "0" hides it.
        if (list.get(position).bindingDefault.equals("1")){
            viewHolder.count_default.setVisibility(View.VISIBLE);
        }else if (list.get(position).bindingDefault.equals("0")){
            viewHolder.count_default.setVisibility(View.GONE);
        }
        return convertView;
    }
    /**
     * Holds the looked-up views so findViewById runs once per inflated row, not on every bind.
     */
    class viewHolder{
        TextView countname;
        TextView countnumber;
        TextView countaddress;
        TextView count_default;
    }
}
