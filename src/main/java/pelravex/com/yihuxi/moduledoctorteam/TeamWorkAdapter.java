/*
 * List adapter that draws a weekly duty grid from DocTime items. Position 0 is a header row
 * showing the morning, afternoon and evening labels. Every other row shows a weekday name and an
 * icon for each of the three periods whose flag is 1. Row views are recycled: a Holder is created
 * once per inflated view and kept in the view's tag.
 */
package pelravex.com.yihuxi.moduledoctorteam;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudledoctor.bean.DocTime;

public class TeamWorkAdapter extends MyBaseAdapter<DocTime> {

    public TeamWorkAdapter(Context context, List<DocTime> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {

            // Reached only when there is no recycled view; the new Holder is stored as the tag so
            // the else branch can recover it.
            convertView = mInflater.inflate(R.layout.item_teamwork, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // The header ignores mList.get(0), so whatever item sits at index 0 is never displayed.
        // Because rows are recycled, each branch must reset every label, icon and divider it
        // touches, or state from a data row would leak into the header and back.
        if (position == 0) {
            holder.index.setText("");

            holder.mor.setVisibility(View.VISIBLE);
            holder.mor.setText("上午");
            holder.iconn.setVisibility(View.GONE);


            holder.noon.setVisibility(View.VISIBLE);
            holder.noon.setText("下午");
            holder.iconm.setVisibility(View.GONE);

            holder.night.setVisibility(View.VISIBLE);
            holder.night.setText("晚上");

            holder.iconnight.setVisibility(View.GONE);
            holder.line.setVisibility(View.VISIBLE);


        } else {

            // The top divider appears only on the header row.
            holder.line.setVisibility(View.GONE);
            // week indexes DocTime.weeks directly; for example, week 2 shows weeks[2], and a value
            // outside the array throws ArrayIndexOutOfBoundsException.
            holder.index.setText(DocTime.weeks[mList.get(position).week]);
            // Only the value 1 shows the marker; 0 or any other number hides it. The noon and
            // night checks below follow the same rule.
            if (mList.get(position).mor == 1) {
                holder.iconm.setVisibility(View.VISIBLE);
            } else {
                holder.iconm.setVisibility(View.GONE);
            }
            holder.mor.setVisibility(View.GONE);
            holder.noon.setCompoundDrawables(null, null, null, null);
            if (mList.get(position).noon == 1) {
                holder.iconn.setVisibility(View.VISIBLE);
            } else {
                holder.iconn.setVisibility(View.GONE);
            }
            holder.noon.setVisibility(View.GONE);
            holder.night.setCompoundDrawables(null, null, null, null);

            if (mList.get(position).night == 1) {
                holder.iconnight.setVisibility(View.VISIBLE);
            } else {
                holder.iconnight.setVisibility(View.GONE);
            }
            holder.night.setVisibility(View.GONE);
        }


        return convertView;
    }

    /**
     * View cache for one row; its fields are filled by the generated
     * TeamWorkAdapter$Holder_ViewBinding.
     */
    class Holder {

        @BindView(R.id.tx_index)
        TextView index;
        @BindView(R.id.tx_mor)
        TextView mor;
        @BindView(R.id.tx_noon)
        TextView noon;
        @BindView(R.id.tx_night)
        TextView night;

        @BindView(R.id.icon_mor)
        ImageView iconm;
        @BindView(R.id.icon_noon)
        ImageView iconn;
        @BindView(R.id.icon_night)
        ImageView iconnight;
        @BindView(R.id.re_mor)
        LinearLayout remor;
        @BindView(R.id.re_noon)
        LinearLayout renoon;

        @BindView(R.id.re_night)
        LinearLayout renight;
@BindView(R.id.top_line)
View line;
        /**
         * ButterKnife.bind runs the generated binding, which throws if the view lacks any of the
         * ids above.
         */
        public Holder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
