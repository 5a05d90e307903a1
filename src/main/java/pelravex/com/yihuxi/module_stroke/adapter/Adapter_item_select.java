/*
 * Single-choice list adapter over BeanStrokeItem. Each row shows the item's name; the row whose
 * position equals chosed is drawn in tx_blue and the rest use tx_sub1. selectItem stores the
 * position and redraws the visible rows, and getChosed reports it back.
 */
package pelravex.com.yihuxi.module_stroke.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;

public class Adapter_item_select extends MyBaseAdapter<BeanStrokeItem> {

    /**
     * -1 means nothing is selected, since no row position can match it.
     */
    int chosed = -1;

    public void selectItem(int index) {
        this.chosed = index;
        notifyDataSetChanged();
    }

    public int getChosed() {
        return chosed;
    }

    public Adapter_item_select(Context c, List<BeanStrokeItem> list) {
        super(c, list);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        holder holder;
        if (view == null) {
            view = LayoutInflater.from(mcontext).inflate(R.layout.item_stroke_item_select, null);
            holder = new holder(view);
            view.setTag(holder);
        } else {
            holder = (holder) view.getTag();
        }

        holder.tximte.setText(mList.get(i).name);

        // Both branches set the colour, so a recycled view that was once selected gets reset.
        if(chosed==i){
            holder.tximte.setTextColor(mcontext.getResources().getColor(R.color.tx_blue));
        }else{
            holder.tximte.setTextColor(mcontext.getResources().getColor(R.color.tx_sub1));
        }

        return view;
    }

    class holder {
        @BindView(R.id.tx_stroke_item)
        TextView tximte;

        public holder (View view) {
            ButterKnife.bind(this, view);
        }
    }
}
