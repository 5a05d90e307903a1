/*
 * Shows follow-up records, each with a checkbox, and keeps the set the user picked for export.
 * checkedPosition is the only method that changes that set: it toggles a row, allows at most four
 * picked rows, requires them to share one follow-up type, and shows a toast when it refuses a
 * pick. getView draws the type label, the date and the checkbox state from the set, and getChecked
 * hands the set to the caller.
 */
package pelravex.com.yihuxi.moudledoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudledoctor.bean.res_nextsuifang_bean;

public class DaochuSuifangAdapter extends BaseAdapter {
    private List<res_nextsuifang_bean.InfoBean> list;
    private Context mcontext;

    /**
     * Picked records in the order they were added; membership uses List.contains and so relies on
     * the bean's equals.
     */
    private List<res_nextsuifang_bean.InfoBean> checked = new ArrayList<>();

    /**
     * Returns the adapter's own list, not a copy, so changes the caller makes alter the selection
     * as well.
     */
    public List<res_nextsuifang_bean.InfoBean> getChecked() {
        return checked;
    }

    /**
     * Example: with three type "1" records picked, a fourth "1" is added; a fifth "1" gets the
     * four-record toast, and a type "0" record gets the mixed-type toast. Tapping a row that is
     * already picked removes it, whatever its type.
     */
    public void checkedPosition(int position) {
        if(checked.contains(list.get(position))){
            checked.remove(list.get(position));
            notifyDataSetChanged();
        }else if (checked.isEmpty()){
            checked.add(list.get(position));
            type = list.get(position).getFollowUpType();
            notifyDataSetChanged();
        }else {
            if (type.equals(list.get(position).getFollowUpType())&&checked.size()<4) {
                checked.add(list.get(position));
                notifyDataSetChanged();
            } else if(type.equals(list.get(position).getFollowUpType())&&checked.size()>=4) {
                Toast.makeText(mcontext, "最多同时导出4条随访记录！", Toast.LENGTH_LONG).show();
            }else {
                Toast.makeText(mcontext, "不同类型随访不能同时导出！", Toast.LENGTH_LONG).show();
            }
        }
    }

    public DaochuSuifangAdapter(List<res_nextsuifang_bean.InfoBean> list, Context mcontext) {
        this.list = list;
        this.mcontext = mcontext;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Follow-up type shared by the current selection; it has meaning only while checked is
     * non-empty.
     */
    private String type = "";
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.item_suifangdaochu, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // The type code is compared as a string, and codes "0", "1" and "2" each map to a fixed
        // label.
        if ("0".equals(list.get(position).getFollowUpType())) {
            holder.next_suifang_type.setText("高血压随访");
        } else if ("1".equals(list.get(position).getFollowUpType())) {
            holder.next_suifang_type.setText("2型糖尿病随访");
        } else if ("2".equals(list.get(position).getFollowUpType())) {
            holder.next_suifang_type.setText("冠心病随访");
        }

        holder.next_suifang_date.setText(list.get(position).getFollowupTimeNow());
        // The listener consumes every touch, so the user cannot toggle the box directly; its state
        // comes from checked below, which changes through checkedPosition.
        holder.checkBox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        if(checked.contains(list.get(position))){
            holder.checkBox.setChecked(true);
        }else {
            holder.checkBox.setChecked(false);
        }
        return convertView;
    }

    class Holder {
        @BindView(R.id.ck_daochusuifang)
        CheckBox checkBox;
        @BindView(R.id.next_suifang_date)
        TextView next_suifang_date;
        @BindView(R.id.next_suifang_type)
        TextView next_suifang_type;

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
