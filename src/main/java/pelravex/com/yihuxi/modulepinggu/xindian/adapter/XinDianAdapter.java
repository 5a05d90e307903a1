/*
 * Fills one list row per ECG record, reusing row views through a Holder stored in each view's tag.
 * The result code picks a label and a colour from parallel arrays in SystemConfig. Rows marked as
 * uploaded show an icon that briefly reveals a tip when clicked.
 */
package pelravex.com.yihuxi.modulepinggu.xindian.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modeldb.XindianReport;

public class XinDianAdapter extends MyBaseAdapter<XindianReport> {


    public XinDianAdapter(Context context, List<XindianReport> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Holder holder;
        // A new row is inflated and bound only when there is no recycled view. Otherwise the
        // Holder saved in the tag is reused.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_xindian, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Shifts the result code to an array index and clamps anything below zero. For example,
        // result -1 gives index 0, result 0 gives 1, and result -3 gives -2, which is clamped to
        // 0.
        int result = mList.get(position).result + 1;
        if (result < 0) {
            result = 0;
        }
        holder.time.setText(mList.get(position).date);
        holder.hub.setText(SystemConfig.xindainhubs[result]);
        holder.hub.setTextColor(Color.parseColor(SystemConfig.colors_xindian[result]));
        holder.avg.setText(mList.get(position).avg + "");
        holder.tip.setText(mList.get(position).resulttip);
        // Codes of -2 or lower have no known duration, so "?" is shown instead of sec.
        if (mList.get(position).result <= -2) {
            holder.sec.setText("时长：?秒");
        } else {
            holder.sec.setText("时长：" + mList.get(position).sec + "秒");
        }
        // Any isUpload value other than "0" shows the icon. INVISIBLE keeps the icon's space in
        // the layout.
        if (!mList.get(position).isUpload.equals("0"))
            holder.imghub.setVisibility(View.VISIBLE);
        else
            holder.imghub.setVisibility(View.INVISIBLE);
        // The listener is set on every bind because recycled rows carry the previous record's
        // Holder. A click shows the tip for 1500 ms and then hides it again.
        holder.imghub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.lintip.setVisibility(View.VISIBLE);
                holder.imghub.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.lintip.setVisibility(View.INVISIBLE);
                    }
                }, 1500);
            }
        });
        return convertView;
    }

    /**
     * Its fields are filled by the generated binding class when the constructor calls
     * ButterKnife.bind.
     */
    class Holder {
        @BindView(R.id.tx_hub)
        TextView hub;
        @BindView(R.id.tx_time)
        TextView time;
        @BindView(R.id.tx_avg)
        TextView avg;
        @BindView(R.id.tx_tip)
        TextView tip;
        @BindView(R.id.tx_sec)
        TextView sec;
        @BindView(R.id.img_hub)
        ImageView imghub;
        @BindView(R.id.lin_tips)
        LinearLayout lintip;

        public Holder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
