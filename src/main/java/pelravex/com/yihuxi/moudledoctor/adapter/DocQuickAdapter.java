package pelravex.com.yihuxi.moudledoctor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudledoctor.bean.DocQuick;

/**
 * Lists a doctor's saved texts (quick replies or visiting places), one per row.
 */
public class DocQuickAdapter extends MyBaseAdapter<DocQuick> {

    public DocQuickAdapter(Context context, List<DocQuick> list) {
        super(context, list);
    }

    /**
     * The text of the last entry, the one saved most recently; null when the list is empty.
     */
    public String getEnd() {
        return mList == null || mList.isEmpty() ? null : mList.get(mList.size() - 1).content;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_choseitem, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tx_items)).setText(mList.get(position).content);
        return convertView;
    }
}
