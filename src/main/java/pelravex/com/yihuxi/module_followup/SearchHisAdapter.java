package pelravex.com.yihuxi.module_followup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;

/**
 * The saved search strings of a search screen, newest first, one text row each.
 */
public class SearchHisAdapter extends MyBaseAdapter<String> {

    public SearchHisAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(mcontext);
        int pad = (int) (12 * mcontext.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setText(mList.get(position));
        return tv;
    }
}
