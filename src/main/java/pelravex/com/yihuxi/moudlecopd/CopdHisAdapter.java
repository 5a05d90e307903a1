/*
 * Adapter for stored sets: each row shows the creation time as sent and a count of completed
 * parts. The count comes from parsing the row's content string as BeanSave JSON on every getView
 * call.
 */
package pelravex.com.yihuxi.moudlecopd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepinggu.bean.QtnHisBean;

/**
 * Stored questionnaire sets, one row each: when it was made and how many of its questionnaires are
 * complete.
 */
public class CopdHisAdapter extends MyBaseAdapter<QtnHisBean.Data> {

    public CopdHisAdapter(Activity activity, List<QtnHisBean.Data> list) {
        super(activity, list);
    }

    @Override
    public int getCount() {
        // Reports no rows when the list is null.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.parte_item_copd_his, null);
        }
        QtnHisBean.Data data = mList.get(position);
        ((TextView) convertView.findViewById(R.id.parte_his_time)).setText(data.getCrtTime());
        int done = 0;
        // Gson returns null for null content, which the next check turns into a count of zero;
        // content that is not valid JSON throws instead.
        BeanSave save = new Gson().fromJson(data.getContent(), BeanSave.class);
        if (save != null && save.completes != null) {
            // Only explicit true values count, so a null flag is treated as not done; completes
            // {1: true, 3: false, 4: true} gives 已完成 2 项.
            for (Boolean complete : save.completes.values()) {
                if (Boolean.TRUE.equals(complete)) {
                    done++;
                }
            }
        }
        ((TextView) convertView.findViewById(R.id.parte_his_state)).setText("已完成 " + done + " 项");
        return convertView;
    }
}
