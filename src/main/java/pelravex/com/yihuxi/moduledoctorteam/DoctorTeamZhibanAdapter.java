/*
 * Draws each duty choice's getaOrZ text as one drop-down row. The row most recently passed to
 * select shows in tx_blue and the others in tx_sub.
 */
package pelravex.com.yihuxi.moduledoctorteam;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moduledoctorteam.bean.res_team_zhiban;

/**
 * The duty choices (all / on duty) in DoctorTeamActivity's filter drop-down; the chosen row is shown in blue.
 */
public class DoctorTeamZhibanAdapter extends MyBaseAdapter<res_team_zhiban> {
    /**
     * -1 is no valid position, so no row stands out until select runs.
     */
    private int selected = -1;

    public DoctorTeamZhibanAdapter(Context context, List<res_team_zhiban> list) {
        super(context, list);
    }

    public void select(int position) {
        selected = position;
        // Asks the list to redraw, which moves the highlight to the new row.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused when given; otherwise a new one is inflated without a
            // parent.
            convertView = mInflater.inflate(R.layout.parthi_item_choose, null);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tx_name);
        name.setText(mList.get(position).getaOrZ());
        // The color is set each time because a reused row may still show another position's blue.
        name.setTextColor(mcontext.getResources().getColor(position == selected ? R.color.tx_blue : R.color.tx_sub));
        return convertView;
    }
}
