/*
 * Shows TestData items as rows of text with a check image, where at most one row is marked as
 * chosen. select stores a position and redraws every row, and getChosed returns the item at that
 * position, or null while nothing is chosen. The list passed to the constructor is kept by
 * reference, so outside changes to it show up after the next redraw.
 */
package pelravex.com.yihuxi.modulepresc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.TestData;

public class EatMedicationAdapter extends BaseAdapter {

    private Context mcontext;
    private List<TestData> list = new ArrayList<>();
    /**
     * -1 means nothing chosen; any other value must be a valid index into list, or getChosed
     * throws.
     */
    int chosed = -1;

    public EatMedicationAdapter(Context cotext, List<TestData> list) {
        this.mcontext = cotext;
        this.list = list;
    }

    public TestData getChosed() {
        if (chosed == -1) {
            return null;
        }
        return list.get(chosed);
    }

    public void select(int position) {
        this.chosed = position;
        notifyDataSetChanged();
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
        viewHolder holder = null;
        // Rows are recycled: a new view stores its holder as tag, while a reused view hands back
        // the holder created with it.
        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.eat_medication_listivew_item, null);
            holder = new viewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (viewHolder) convertView.getTag();
        }

        holder.eat_eatication_sort.setText(list.get(position).getData());

        // Both branches set visibility, because a recycled row may still show the mark from the
        // row it last displayed.
        if (position == chosed) {
            holder.choose.setVisibility(View.VISIBLE);
        } else {
            holder.choose.setVisibility(View.GONE);
        }
        return convertView;
    }

    class viewHolder {
        @BindView(R.id.eat_eatication_sort)
        TextView eat_eatication_sort;
        @BindView(R.id.choose)
        ImageView choose;

        public viewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
