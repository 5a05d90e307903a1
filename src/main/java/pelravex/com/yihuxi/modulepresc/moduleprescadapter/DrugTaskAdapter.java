/*
 * Feeds a ListView with one row per prescription DataBean. Each row shows a comma-joined drug
 * summary and a status badge. getView inflates drug_task_listview_item only when no view is
 * recycled and keeps its views in a viewHolder stored as the row's tag. The holder also records
 * the layout's own badge background, text and text colours at inflation, so a reused row can be
 * put back to that look.
 */
package pelravex.com.yihuxi.modulepresc.moduleprescadapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.res_getPrescriptionInfo;

//用药任务中适配器
public class DrugTaskAdapter extends BaseAdapter {

    /**
     * The constructor replaces this empty list with its argument. A null argument makes getCount
     * and getView throw NullPointerException.
     */
    private List<res_getPrescriptionInfo.DataBean> list = new ArrayList<>();
    private Context mcontext;

    public DrugTaskAdapter(List<res_getPrescriptionInfo.DataBean> list, Context mcontext) {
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        viewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new viewHolder();
            // With a null parent, the layout params of the XML root are not applied to the
            // inflated row.
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.drug_task_listview_item, null);
            viewHolder.or_eat = (TextView) convertView.findViewById(R.id.or_eat);
            viewHolder.drug_name_and_model = (TextView) convertView.findViewById(R.id.drug_name_and_model);
            viewHolder.color_sahpe = (View) convertView.findViewById(R.id.color_sahpe);
            // These are read right after inflation, before any binding changes the views. They are
            // the values the "1" branch restores.
            viewHolder.defaultBackground = viewHolder.color_sahpe.getBackground();
            viewHolder.defaultText = viewHolder.or_eat.getText();
            viewHolder.defaultTextColors = viewHolder.or_eat.getTextColors();


            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (viewHolder) convertView.getTag();
        }
        // Example: a bean with name A, dosage 2, units 片, form 口服 and time 早 gives "A,2片/次,口服,早".
        // The empty string adds nothing.
        viewHolder.drug_name_and_model.setText(list.get(position).getDrugName() + "" + "," + list.get(position).getDosage() + list.get(position).getUnits() + "/" + "次," + list.get(position).getDrugForm() + "," + list.get(position).getDrugTime());


        // Any status other than the exact string "1" takes the new-drug branch. A null status
        // throws NullPointerException here.
        if (!(list.get(position).getPrescriptionUserStatus().equals("1")))
        {
            // The badge is set in this branch; other rows get the layout's original look back.
            viewHolder.color_sahpe.setBackgroundDrawable(mcontext.getResources().getDrawable(R.drawable.shape_presc5));
            viewHolder.or_eat.setText("新用药");
            viewHolder.or_eat.setTextColor(mcontext.getResources().getColor(R.color.tx_blue));
        }
        else
        {
            // Without this restore, a reused view that last showed a new drug would keep the blue
            // 新用药 badge.
            viewHolder.color_sahpe.setBackgroundDrawable(viewHolder.defaultBackground);
            viewHolder.or_eat.setText(viewHolder.defaultText);
            viewHolder.or_eat.setTextColor(viewHolder.defaultTextColors);
        }
        return convertView;
    }

    /**
     * Each holder is tied to one inflated row, not to a data item. Its three default fields
     * therefore stay valid across rebinding.
     */
    class viewHolder {
        private TextView drug_name_and_model;

        private TextView or_eat;
        private View color_sahpe;
        private Drawable defaultBackground;
        private CharSequence defaultText;
        private ColorStateList defaultTextColors;
    }



}
