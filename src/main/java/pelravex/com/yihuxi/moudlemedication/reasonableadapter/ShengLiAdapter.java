/*
 * List adapter over the state names that also keeps the chosen rows as a set of positions.
 * toggleItem changes that set, getView draws the mark from it, and getChosed hands back a copy.
 */
package pelravex.com.yihuxi.moudlemedication.reasonableadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import pelravex.com.yihuxi.famous.R;

/**
 * The physiological states to choose from (pregnancy, nursing, ...); several can be chosen, a
 * tap on a row chooses or un-chooses it and the chosen rows show their mark.
 */
public class ShengLiAdapter extends BaseAdapter {

    private List<String> list;
    private Context mcontext;
    /**
     * A TreeSet keeps positions unique and sorted, which is why getChosed comes out ascending;
     * positions are stored, not names, so a change to the list leaves the marks on the same rows.
     */
    private final TreeSet<Integer> chosed = new TreeSet<>();

    public ShengLiAdapter(List<String> list, Context mcontext) {
        this.list = list;
        this.mcontext = mcontext;
    }

    /** The chosen rows' positions, in list order. */
    public List<Integer> getChosed() {
        // A new list each call, so callers can change it without touching the selection.
        return new ArrayList<>(chosed);
    }

    public void toggleItem(int position) {
        // remove returns false when the position is absent, so one call both unchooses and
        // chooses: toggleItem(2) twice leaves 2 out. It does not notify; the caller must redraw.
        if (!chosed.remove(position)) {
            chosed.add(position);
        }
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused; only a missing row is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.shengli_listivew_item, null);
        }
        ((TextView) convertView.findViewById(R.id.shengli_sort)).setText(list.get(position));
        ((ImageView) convertView.findViewById(R.id.choose)).setVisibility(chosed.contains(position) ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
