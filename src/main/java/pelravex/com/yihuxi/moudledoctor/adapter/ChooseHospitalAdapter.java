/*
 * Lists hospital entries in a ListView with one text line per ChoseHospitalBean.Data, reusing row
 * views through a Holder stored as each view's tag. Each row shows the entry's name, followed by
 * its area in 【】 brackets when the area is non-empty.
 */
package pelravex.com.yihuxi.moudledoctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudledoctor.bean.ChoseHospitalBean;

public class ChooseHospitalAdapter extends MyBaseAdapter<ChoseHospitalBean.Data> {
    /**
     * Row position compared against each position in getView; it starts at -1 so that no row
     * matches it.
     */
    private int perchose = -1;

    public ChooseHospitalAdapter(Context context, List<ChoseHospitalBean.Data> list) {
        super(context, list);
    }

    public void chose(int newpostion) {
        int pre = perchose;
        notifyDataSetChanged();
    }

    class Holder {

        @BindView(R.id.tx_items)
        TextView item;

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder = null;
        // A fresh row is inflated and gets its Holder as a tag, while a recycled row returns that
        // same Holder, so the view lookup runs once per row view.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_choseitem, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else holder = (Holder) convertView.getTag();
        if (position == perchose) {

        }
        // TextUtils.isEmpty covers both null and "", so either gives the bare name; for example,
        // name A and area B give A【B】.
        if (TextUtils.isEmpty(mList.get(position).getArea())) {
            holder.item.setText(mList.get(position).getName());
        } else {
            holder.item.setText(mList.get(position).getName() + "【" + mList.get(position).getArea() + "】");
        }

        return convertView;
    }
}
