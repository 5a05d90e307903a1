/*
 * Row adapter for a fixed ten-section stroke record checklist. Each row shows a two-digit number,
 * the section title from items, and a done or pending label taken from the Integer at the same
 * position in the list. Rows are recycled through a tagged ViewHolder, and every branch resets
 * text and colours, so reused rows carry nothing over.
 */
package pelravex.com.yihuxi.module_stroke.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;

public class AdapterUserRecords extends MyBaseAdapter<Integer> {
    /**
     * Titles by position. getView reads items[i], so the list passed in must have no more than ten
     * entries or the lookup goes out of bounds.
     */
    private String[] items = new String[]{"一  基本信息","二 生活方式","三 家族史","四 本次调查期间主要病史及控制情况",
            "五 体格检查","六 调查期间血管病变的外科手术或介入治疗情况","七 心电图","八 实验室检查","九 颈部血管超声",
            "十 脑卒中风险评级"};

    public AdapterUserRecords(Context c, List<Integer> list) {
        super(c, list);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_stroke_userrecord, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.txItem.setText(items[i]);

        // The number is the position plus one, zero-padded to two digits: position 0 gives "01"
        // and position 9 gives "10".
        String strindex = i + 1 + "";
        if (strindex.length() < 2) {
            strindex = "0" + strindex;
        }

        holder.txIndex.setText(strindex);
        // Even positions get the blue badge and odd ones the green, so the colours alternate down
        // the list.
        if (i % 2 == 0) {
            holder.txIndex.setBackgroundResource(R.drawable.icon_stork_blue);
            holder.txIndex.setTextColor(Color.parseColor("#00b7ff"));
        } else {
            holder.txIndex.setBackgroundResource(R.drawable.icon_stork_green);
            holder.txIndex.setTextColor(Color.parseColor("#00d489"));
        }

        // 0 marks the section complete and any other value marks it pending. A null entry fails on
        // unboxing.
        if (mList.get(i) == 0) {
            holder.txState.setText("已完善");
            holder.txState.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.txState.setText("待完善");
            holder.txState.setTextColor(Color.parseColor("#f23030"));
        }


        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tx_index)
        TextView txIndex;
        @BindView(R.id.tx_item)
        TextView txItem;
        @BindView(R.id.tx_state)
        TextView txState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
