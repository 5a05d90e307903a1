/*
 * List adapter over user address entries that shows each entry's name and marks at most one row as
 * chosen. The chosen position is held in one int that select sets and getselect reads. getView
 * compares each row's position against that int to show or hide the choose icon.
 */
package pelravex.com.yihuxi.modulechat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.response.res_user_address;

public class AddRessAdapter extends MyBaseAdapter<res_user_address.InfoBean> {
    /**
     * Starts at -1, which matches no position, so no row is marked until select is called.
     */
    int chosed = -1;
    public AddRessAdapter(Context context, List<res_user_address.InfoBean> list) {
        super(context, list);
    }
    public void select(int selected) {
        this.chosed = selected;
        // Redraws all rows, so the old choice loses its icon and the new one gains it.
        notifyDataSetChanged();
    }

    public int getselect(){
        return chosed;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        viewHolder holder = null;
        // New rows get a holder stored as the view tag; recycled rows reuse it, so the view
        // lookups run once per inflated view.
        if(convertView == null){
            convertView = mInflater.inflate(R.layout.eat_medication_listivew_item, null);
            holder = new viewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (viewHolder) convertView.getTag();
        }
        holder.eat_eatication_sort.setText(mList.get(position).getName());

        // Both branches set visibility because a recycled row may still show the icon. After
        // select(2) only row 2 shows it, and select(-1) or any position past the end hides it on
        // every row.
        if(position == chosed){
            holder.choose.setVisibility(View.VISIBLE);
        }else {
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
