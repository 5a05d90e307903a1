/*
 * Row binder for plain strings: init writes each string unchanged into the tv view of the row
 * layout given to the constructor.
 */
package pelravex.com.yihuxi.module_stroke.adapter;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.adapter.BaseViewHolder;
import pelravex.com.yihuxi.adapter.CommonAdapter;
import pelravex.com.yihuxi.famous.R;

public class SearchHisAdapter extends CommonAdapter<String>{

    public SearchHisAdapter(Context mContext, List<String> list, int layoutId) {
        super(mContext, list, layoutId);
    }

    @Override
    public void init(BaseViewHolder viewHolder, String b, int position) {
        TextView tv = (TextView) viewHolder.getView(R.id.tv);
        tv.setText(b);
    }
}
