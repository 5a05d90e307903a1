/*
 * Renders a weekly schedule as a list with a morning cell and an afternoon cell per row, marking
 * the booked half-days and the place attached to each. Tapping a cell reports the half-day and row
 * through DocTimeCallBack, and setTime writes a choice back into the DocTime item and redraws. Row
 * 0 is a fixed header with the two column labels and no click handling.
 */
package pelravex.com.yihuxi.moudledoctor.adapter;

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

public class DocTimeAdapter extends MyBaseAdapter<DocTime> {
    private DocTimeCallBack callBack;

    /**
     * morning is true for the morning cell and false for the afternoon cell; position is never 0,
     * because the header row has no listeners.
     */
    public interface DocTimeCallBack {
        void choseItem(boolean morning, int position);
    }

    public DocTimeAdapter(Context context, List<DocTime> list, DocTimeCallBack callBack) {
        super(context, list);
        this.callBack = callBack;
    }

    /**
     * Stores 1 and the place when checked, otherwise 0 and an empty string, so the flag and the
     * place change together. Example: setTime(false, 3, "X", true) sets item 3's noon to 1 and
     * noonplace to "X".
     */
    public void setTime(boolean mor, int position, String place, boolean checked) {
        if (mor) {
            mList.get(position).mor = checked ? 1 : 0;
            mList.get(position).morplace = checked ? place : "";
        } else {
            mList.get(position).noon = checked ? 1 : 0;
            mList.get(position).noonplace = checked ? place : "";
        }
        notifyDataSetChanged();
    }

    class Holder {
        @BindView(R.id.tx_mor)
        TextView mor;
        @BindView(R.id.tx_noon)
        TextView noon;
        @BindView(R.id.tx_index)
        TextView index;
        @BindView(R.id.re_mor)
        LinearLayout remor;
        @BindView(R.id.re_noon)
        LinearLayout renoon;
        @BindView(R.id.top_line)
        View line;
        @BindView(R.id.icon_noon)
        ImageView iconn;
        @BindView(R.id.icon_mor)
        ImageView iconm;

        public Holder(View view) {
            ButterKnife.bind(this, view);

        }

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_doctime, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else holder = (Holder) convertView.getTag();
        // The item at index 0 is not read. The row clears its click listeners and icons because a
        // recycled view may still carry those of a data row.
        if (position == 0) {
            holder.index.setText("");
            holder.mor.setCompoundDrawables(null, null, null, null);
            holder.mor.setText("上午");
            holder.remor.setOnClickListener(null);
            holder.iconn.setVisibility(View.GONE);
            holder.noon.setCompoundDrawables(null, null, null, null);
            holder.noon.setText("下午");
            holder.renoon.setOnClickListener(null);
            holder.iconm.setVisibility(View.GONE);
            holder.line.setVisibility(View.VISIBLE);

        } else {
            holder.line.setVisibility(View.GONE);
            // The item's week value indexes DocTime.weeks directly, so it must lie within that
            // array's bounds.
            holder.index.setText(DocTime.weeks[mList.get(position).week]);
            if (mList.get(position).mor==1){
                holder.iconm.setVisibility(View.VISIBLE);
            }else {
                holder.iconm.setVisibility(View.GONE);
            }
            // A cell shows its place only when its flag equals 1; any other value gives empty text
            // and a hidden icon.
            holder.mor.setText(mList.get(position).mor == 1 ? mList.get(position).morplace : "");
            // position is final so the listener can capture it, and each bind replaces the
            // listener the recycled row had before.
            holder.remor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.choseItem(true, position);
                }
            });
            holder.noon.setCompoundDrawables(null, null, null, null);
            if (mList.get(position).noon==1){
                holder.iconn.setVisibility(View.VISIBLE);
            }else {
                holder.iconn.setVisibility(View.GONE);
            }
            holder.noon.setText(mList.get(position).noon == 1 ? mList.get(position).noonplace : "");
            holder.renoon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.choseItem(false, position);
                }
            });
        }

        return convertView;
    }
}
