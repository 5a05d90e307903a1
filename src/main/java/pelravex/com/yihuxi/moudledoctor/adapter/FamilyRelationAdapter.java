/*
 * Shows relation choices as text rows with a check mark and keeps the choice in each AddRelation's
 * flag rather than in the adapter; select() rewrites every flag and then redraws, and getView
 * reads the flags back. The adapter holds the caller's list without copying it, so flags changed
 * here are seen by its owner too.
 */
package pelravex.com.yihuxi.moudledoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudledoctor.bean.AddRelation;

/**
 * Single-choice list of the relations a member can have to the household head; the chosen row
 * shows a check mark.
 */
public class FamilyRelationAdapter extends BaseAdapter {
    private Context mcontext;
    private List<AddRelation> list;

    public FamilyRelationAdapter(Context mcontext, List<AddRelation> list) {
        this.mcontext = mcontext;
        this.list = list;
    }

    /**
     * Marks the row at this position and clears every other mark.
     */
    public void select(int position) {
        // An out-of-range position, such as -1, leaves every flag false, which clears the mark.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setFlag(i == position);
        }
        notifyDataSetChanged();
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
        // Ids are just positions, so they are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.partc_item_family_relation, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.famile_relation_sort);
        ImageView choose = (ImageView) convertView.findViewById(R.id.famile_relation_choose);
        name.setText(list.get(position).getData());
        // Uses GONE rather than INVISIBLE, and is set both ways because rows are recycled.
        choose.setVisibility(list.get(position).isFlag() ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
