/*
 * Turns each high-risk record in the list held by MyBaseAdapter into a row view, reusing row views
 * through a holder stored in each view's tag.
 */
package pelravex.com.yihuxi.module_stroke.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_stroke.bean.HighRiskBean;

/**
 * One high-risk person per row: avatar, name, sex icon ("0" male, else female) and age. Pages are
 * 10 rows, as AddStrokeActivity requests them.
 */
public class AddStrokeAdapter extends MyBaseAdapter<HighRiskBean.DataBean.RecordsBean> {

    public AddStrokeAdapter(Context context, List<HighRiskBean.DataBean.RecordsBean> list) {
        super(context, list);
        setPagesize(10);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            // Inflating with no parent drops the layout parameters of the row root, and the
            // ListView gives it its default ones.
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.item_stroke_records_list, null);
            // The holder is made once per new row view; recycled views reuse it and skip
            // findViewById.
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        HighRiskBean.DataBean.RecordsBean item = mList.get(position);
        holder.txname.setText(item.name);
        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext, item.avatar, holder.avatar);
        // A null age shows blank; otherwise the text gets the unit suffix, so "65" becomes "65岁".
        holder.txage.setText(item.age == null ? "" : item.age + "岁");
        // The literal comes first, so a null sex does not throw; null or any value but "0" picks
        // the women icon.
        holder.imgsex.setImageResource("0".equals(item.sex) ? R.mipmap.icon_men : R.mipmap.icon_women);
        return convertView;
    }

    class Holder {
        ImageView avatar;
        TextView txname;
        ImageView imgsex;
        TextView txage;

        Holder(View view) {
            avatar = (ImageView) view.findViewById(R.id.img_avatar);
            txname = (TextView) view.findViewById(R.id.tx_name);
            imgsex = (ImageView) view.findViewById(R.id.img_sex);
            txage = (TextView) view.findViewById(R.id.tx_age);
        }
    }
}
