/*
 * Adapts a list of Menu_patient entries for a grid. The count, items and ids come straight from
 * the list, and each cell is inflated once from item_menu, then refilled with the entry's icon
 * resource and name whenever it is reused.
 */
package pelravex.com.yihuxi.modulechat.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.famous.R;

/**
 * One page of menus: each cell shows the menu's icon and name.
 */
public class MenuGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<Menu_patient> menus;

    public MenuGridAdapter(Context context, List<Menu_patient> menus) {
        this.context = context;
        this.menus = menus;
    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public Menu_patient getItem(int position) {
        return menus.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay with an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with the parent but without attaching lets the grid's layout params apply
            // to the cell.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.img_menu)).setImageResource(menus.get(position).src);
        ((TextView) convertView.findViewById(R.id.tx_menu)).setText(menus.get(position).name);
        return convertView;
    }
}
