/*
 * List adapter that shows stored measurement records as rows, in a mode fixed at construction.
 * Type 0 shows the highhanded/lowpressure pair with heart rate, and type 2 shows oxygen as a
 * percent with heart rate. Each getView call reuses or inflates a row, then jisuan rates the
 * reading through SystemConfig and colors the rating label. The value texts are filled after that.
 */
package pelravex.com.yihuxi.modulepinggu.xueya;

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
import pelravex.com.yihuxi.modeldb.Measurerecord;

/**
 * 血压
 */
public class BloodPressureAdapter extends MyBaseAdapter<Measurerecord> {

    /**
     * Display mode. 0 means pressure rows and 2 means oxygen rows. For any other value getView and
     * jisuan skip every text and visibility update.
     */
    private int type = 0;

    public BloodPressureAdapter(Context context, List<Measurerecord> data) {
        super(context, data);
    }

    public BloodPressureAdapter(Context context, List<Measurerecord> data, int type) {
        super(context, data);
        this.type = type;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder holder;
        // The Holder is stored as the row's tag on first inflation and read back when the row is
        // recycled, so the view lookups happen once per row.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_bpre, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // This runs before the value texts are set. It parses the record's numbers, so a
        // non-numeric value throws NumberFormatException here.
        jisuan(holder, position);
        if (type == 0) {
            holder.heart.setText(mList.get(position).heartrate + "");
            holder.time.setText(mList.get(position).date);
            // Shown as high/low: highhanded "120" and lowpressure "80" display as "120/80".
            holder.pre.setText(mList.get(position).highhanded + "/" + mList.get(position).lowpressure);
        } else if (type == 2) {
            holder.danwei.setText("%");
            holder.heart.setText(mList.get(position).heartrate + "");
            holder.time.setText(mList.get(position).date);
            holder.pre.setText(mList.get(position).oxygen + "");
        }

        return convertView;
    }

    /**
     * Turns the reading into a rating index and uses that one index to pick both the label text
     * and its color from parallel SystemConfig arrays. Both arrays must therefore cover every
     * index the rating method can return.
     */
    void jisuan(final Holder holder, final int i) {
        if (type == 0) {
            // Integer.parseInt accepts only integer text, so null, empty or "120.5" throws.
            int h = Integer.parseInt(mList.get(i).highhanded);
            int l = Integer.parseInt(mList.get(i).lowpressure);
            int re = SystemConfig.jisuanXueya(h, l);
            holder.hub.setText(SystemConfig.hubs[re]);
            int strokeColor = Color.parseColor(SystemConfig.colors_xueya[re]);
            holder.hub.setTextColor(strokeColor);
            // The upload marker is shown for any isUpload value other than "0".
            if (!mList.get(i).isUpload.equals("0")) {
                holder.imghub.setVisibility(View.VISIBLE);
            } else {
                holder.imghub.setVisibility(View.INVISIBLE);
            }
        } else if (type == 2) {

            int oxy = Integer.parseInt(mList.get(i).oxygen);
            int re = SystemConfig.jisuanxueyang(oxy);
            holder.hub.setText(SystemConfig.xueyanghub[re]);
            int strokeColor = Color.parseColor(SystemConfig.colors_xueyang[re]);
            holder.hub.setTextColor(strokeColor);
            if (!mList.get(i).isUpload.equals("0")) {
                holder.imghub.setVisibility(View.VISIBLE);
            } else {
                holder.imghub.setVisibility(View.INVISIBLE);
            }
        }

        // A new listener is set on every bind and replaces the previous one on the same view.
        holder.imghub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.lintip.setVisibility(View.VISIBLE);
                // The tip panel hides 1500 ms after a tap. Each tap queues its own hide, so after
                // taps at 0 s and 1 s the panel hides at 1.5 s.
                holder.imghub.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.lintip.setVisibility(View.INVISIBLE);
                    }
                }, 1500);
            }
        });
    }

    /**
     * Holds one row's views. ButterKnife fills the annotated fields in the constructor.
     */
    class Holder {
        @BindView(R.id.tx_danwei)
        TextView danwei;
        @BindView(R.id.tx_heart)
        TextView heart;
        @BindView(R.id.tx_time)
        TextView time;
        @BindView(R.id.tx_pre)
        TextView pre;
        @BindView(R.id.tx_hub)
        TextView hub;
        @BindView(R.id.img_hub)
        ImageView imghub;
        @BindView(R.id.lin_tips)
        LinearLayout lintip;

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
