/*
 * Shows medicine records grouped by date as an expandable list held in one flat list. The
 * constructor calls builddata, which adds one collapsed header row per date key of orders. getView
 * picks the header or record layout by isgroup. Tapping a header inserts that date's records right
 * after it in datas, or removes them, and then refreshes the list, so datas and orders must stay
 * in step.
 */
package pelravex.com.yihuxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.Medrecord;

public class MedRecoAdapter extends BaseAdapter {
    /**
     * Maps a date string to that date's records; a header's date is used as the key when it is
     * expanded or collapsed, so each header date must be a key here.
     */
    HashMap<String,List<Medrecord>> orders = new HashMap<String, List<Medrecord>>();
    /**
     * Rows the ListView shows: header rows, with the records of each expanded group placed
     * directly after their header.
     */
    ArrayList<Medrecord> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    public MedRecoAdapter(Context context, HashMap<String, List<Medrecord>> orders) {
        this.orders = orders;
        this.context = context;
        inflater = LayoutInflater.from(context);
        builddata();
    }
    /**
     * Header order follows HashMap iteration, so it is not sorted by date. datas is not cleared
     * first, so a second call would add the headers again.
     */
    public void builddata() {
        Set<Map.Entry<String,List<Medrecord>>> set = orders.entrySet();
        Iterator<Map.Entry<String,List<Medrecord>>> iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String,List<Medrecord>> mapentry =iterator.next();
            Medrecord temp = new Medrecord();
            temp.date = mapentry.getKey();
            temp.isgroup = true;
            temp.explan = false;
            datas.add(temp);
        }
    }
    @Override
    public int getCount() {
        return datas.size();
    }
    @Override
    public Object getItem(int position) {
        return null;
    }
    @Override
    public long getItemId(int position) {
        return 0;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a new view; convertView is never reused here.
        View v = null;
        if (datas.get(position).isgroup) {
            v = inflater.inflate(R.layout.item_med_group, null);
            TextView txdate = (TextView) v.findViewById(R.id.tx_date);
            ImageView imgicon = (ImageView) v.findViewById(R.id.img_explan);
            txdate.setText(datas.get(position).date);
            if (datas.get(position).explan) {
                imgicon.setImageResource(R.mipmap.iconfont_shangla);
            } else {
                imgicon.setImageResource(R.mipmap.iconfont_xiala);
            }
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggle the group: remove its records, or insert them right after the header
                    if (datas.get(position).explan) {
                        datas.get(position).explan = false;
                        datas.removeAll(orders.get(datas.get(position).date));
                    } else {
                        datas.get(position).explan = true;
                        // Example: with headers A and B and A collapsed, datas is A,B; tapping A
                        // at position 0 inserts A's two records at index 1, giving A,a1,a2,B, and
                        // B moves to index 3.
                        datas.addAll(position + 1, orders.get(datas.get(position).date));
                    }
                    notifyDataSetChanged();
                }
            });
        } else {
            v = inflater.inflate(R.layout.item_medrecord, null);
            TextView time = (TextView) v.findViewById(R.id.tx_time);
            TextView name = (TextView) v.findViewById(R.id.tx_med_name);
            TextView num = (TextView) v.findViewById(R.id.tx_med_num);
            TextView staue = (TextView) v.findViewById(R.id.tx_med_staue);
            View div = v.findViewById(R.id.div_ge);
            // Done records get grey text on a transparent background; pending ones get the button
            // background with white text.
            if (datas.get(position).done) {
                staue.setBackgroundColor(v.getResources().getColor(android.R.color.transparent));
                staue.setTextColor(v.getResources().getColor(R.color.tx_sub1));
            } else {
                staue.setBackgroundResource(R.drawable.sele_btn_common);
                staue.setTextColor(v.getResources().getColor(com.netease.nim.uikit.R.color.white));
            }
            staue.setText(datas.get(position).done  ? "已完成" : "未完成");
            // Disabled, so here the status is display only and cannot be tapped.
            staue.setEnabled(false);
            time.setText(datas.get(position).task.time);
            div.setVisibility(View.GONE);
            // Type 0 shows μg and any other type shows ml, so num 5 with type 1 reads "5ml".
            num.setText(datas.get(position).task.num + (datas.get(position).task.type == 0 ? "μg" : "ml"));
            name.setText(datas.get(position).task.mname);
        }
        return v;
    }
}
