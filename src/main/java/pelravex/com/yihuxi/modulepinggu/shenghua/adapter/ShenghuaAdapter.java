/*
 * Adapts a list of Measurerecord entries to item_shenghua rows. getView reuses recycled rows
 * through a tagged Holder, then fills time, type name, value, unit and a result label. It picks
 * the label array from the record's type and the color from its result index. A tap on the upload
 * icon shows a tip strip for 1500 ms.
 */
package pelravex.com.yihuxi.modulepinggu.shenghua.adapter;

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

public class ShenghuaAdapter extends MyBaseAdapter<Measurerecord> {
    /**
     * Holds -1 unless the three-argument constructor supplies a value.
     */
    private int type = -1;

    public ShenghuaAdapter(Context context, List<Measurerecord> mList) {
        super(context, mList);
    }

    public ShenghuaAdapter(Context context, List<Measurerecord> mList, int type) {
        super(context, mList);
        this.type = type;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder holder;
        // A fresh row gets a Holder stored in its tag; a recycled row reuses that tag, so each row
        // binds its views only once.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_shenghua, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = ((Holder) convertView.getTag());
        }

        holder.time.setText(mList.get(position).date);
        // Both the record's type and its result are used as array indexes, so values outside the
        // SystemConfig arrays throw.
        holder.leixing.setText(SystemConfig.shenghuaName[mList.get(position).type]);
        // Types 4–8 and 23–26 each choose a label array, with 25 and 26 sharing one; any other
        // type uses shenghua_niao, like 23. For example, type 6 with result 1 shows
        // shenghua_xuesanzhi[1].
        if(mList.get(position).type==4){
            holder.result.setText(SystemConfig.shenghua_xuetang[mList.get(position).result]);
        }else if(mList.get(position).type==5){
            holder.result.setText(SystemConfig.shenghua_xuedanguchun[mList.get(position).result]);
        }else if(mList.get(position).type==6){
            holder.result.setText(SystemConfig.shenghua_xuesanzhi[mList.get(position).result]);
        }else if(mList.get(position).type==7){
            holder.result.setText(SystemConfig.shenghua_xuegaomizhi[mList.get(position).result]);
        }else if(mList.get(position).type==8){
            holder.result.setText(SystemConfig.shenghua_xuetongti[mList.get(position).result]);
        }else if(mList.get(position).type==23){
            holder.result.setText(SystemConfig.shenghua_niao[mList.get(position).result]);
        }else if(mList.get(position).type==24){
            holder.result.setText(SystemConfig.shenghua_xuedimizhi[mList.get(position).result]);
        }else if(mList.get(position).type==25){
            holder.result.setText(SystemConfig.shenghua_tanghuadanbai[mList.get(position).result]);
        }else if(mList.get(position).type==26){
            holder.result.setText(SystemConfig.shenghua_tanghuadanbai[mList.get(position).result]);
        }else {
            holder.result.setText(SystemConfig.shenghua_niao[mList.get(position).result]);
        }

        holder.value.setText(mList.get(position).value);
        holder.danwei.setText(mList.get(position).unit);
        // The same result index colors value and label, so both share a color.
        holder.value.setTextColor(Color.parseColor(SystemConfig.colors_shenghua[mList.get(position).result]));
        holder.result.setTextColor(Color.parseColor(SystemConfig.colors_shenghua[mList.get(position).result]));

        // Any isUpload string other than "0" shows the icon; a null isUpload throws here.
        if (!mList.get(position).isUpload.equals("0")) {
            holder.imghub.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so rows stay aligned.
            holder.imghub.setVisibility(View.INVISIBLE);
        }


        // The listener is set again on every bind and replaces the one from the row's previous
        // record. A tap shows lintip and posts a hide on the icon's view after 1500 ms.
        holder.imghub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Caches a row's child views; filled by ButterKnife from the view passed in.
     */
    class Holder {
        @BindView(R.id.tx_shenghua_time)
        TextView time;
        @BindView(R.id.tx_shenghua_leixing)
        TextView leixing;
        @BindView(R.id.tx_shenghua_result)
        TextView result;
        @BindView(R.id.tx_value)
        TextView value;
        @BindView(R.id.tx_danwei)
        TextView danwei;
        @BindView(R.id.img_hub)
        ImageView imghub;
        @BindView(R.id.lin_tips)
        LinearLayout lintip;

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
