/*
 * Fills the platform's two-line list row for each follow-up: the first line names its kind and the
 * second shows its creation time, or nothing when that time is null.
 */
package pelravex.com.yihuxi.moduleouthos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.moduleouthos.bean.YuanWaiTypeBean;

/**
 * Rows of a resident's out-of-hospital follow-ups: the kind of follow-up and its day.
 */
public class YuanWaiAdapter extends BaseAdapter {

    private List<YuanWaiTypeBean.InfoBean> list;
    private Context mcontext;

    public YuanWaiAdapter(List<YuanWaiTypeBean.InfoBean> list, Context mcontext) {
        this.list = list;
        this.mcontext = mcontext;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can exist before data arrives. getItem and
        // getView assume a non-null list once the count is above zero.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A new row is inflated only when the list view has none to recycle; recycled rows
            // simply get new text.
            convertView = LayoutInflater.from(mcontext).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        YuanWaiTypeBean.InfoBean item = list.get(position);
        // Any type other than "1" is shown as hypertension, the same rule as
        // OutHightBloodActivity.typeName.
        String type = "1".equals(item.getFollowupType()) ? "糖尿病院外随访" : "高血压院外随访";
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(type);
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(item.getCreateTime() == null ? "" : item.getCreateTime());
        return convertView;
    }
}
