/*
 * Row binder for address entries: for each position, init puts the entry's getName value into the
 * tv_city_name view of the layout passed to the constructor.
 */
package pelravex.com.yihuxi.module_stroke.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.adapter.BaseViewHolder;
import pelravex.com.yihuxi.adapter.CommonAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.response.res_user_address;

public class AddressAdapter extends CommonAdapter<res_user_address.InfoBean>{

    public AddressAdapter(Context mContext, List<res_user_address.InfoBean> list, int layoutId) {
        super(mContext, list, layoutId);
    }

    @Override
    public void init(BaseViewHolder viewHolder, res_user_address.InfoBean b, int position) {
        TextView tv = (TextView) viewHolder.getView(R.id.tv_city_name);
        ImageView iv = (ImageView) viewHolder.getView(R.id.iv_more);
        tv.setText(b.getName());
    }
}
