/*
 * Fills a ListView with one row per follow-up record, held in the base adapter's mList. Each row
 * shows the visit date, a visit label chosen from the record's month mark, and an upload icon.
 * Rows are recycled through a ViewHolder stored in the view's tag, so every field is set again on
 * each getView call.
 */
package pelravex.com.yihuxi.module_followup.onetosixchild.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_followup.bean.HistoryListBean;

public class NewChildAdapter extends MyBaseAdapter<HistoryListBean.InfoBean> {
    private Context context;
    List<HistoryListBean.InfoBean> listChild=new ArrayList<>();

    public NewChildAdapter(Context c, List list) {
        super(c, list);
        this.context=c;
        listChild=list;
    }

    class ViewHolder {
        @BindView(R.id.item_child_follow_time)
        TextView tv_time;
        @BindView(R.id.item_child_follow_visitStatus)
        TextView tv_visitStatus;
        @BindView(R.id.img_upload)
        ImageView has_upload;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated and bound once, and its holder is kept as the tag. A recycled
        // convertView gives back that same holder without looking its views up again.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflating with a null parent means the root layout params from item_child_follow's
            // XML are not applied.
            convertView = mInflater.inflate(R.layout.item_child_follow, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tv_time.setText(mList.get(position).getThisFollowupVisitDate());
        // Maps the month mark to a label. "12" is the newborn home visit and "0" the full-month
        // visit. "1" to "7" are the 3-, 6-, 8-, 12-, 18-, 24- and 30-month visits, and "8" to "11"
        // are ages 3 to 6 years. equals is called on getMonthMark, so it must not be null. Any
        // other value leaves tv_visitStatus as it was.
        if (mList.get(position).getMonthMark().equals("12")) {
            viewHolder.tv_visitStatus.setText("新生儿家庭访视");
        } else if (mList.get(position).getMonthMark().equals("0")) {
            viewHolder.tv_visitStatus.setText("满月龄随访");
        } else if (mList.get(position).getMonthMark().equals("1")) {
            viewHolder.tv_visitStatus.setText("3月龄随访");
        } else if (mList.get(position).getMonthMark().equals("2")) {
            viewHolder.tv_visitStatus.setText("6月龄随访");
        } else if (mList.get(position).getMonthMark().equals("3")) {
            viewHolder.tv_visitStatus.setText("8月龄随访");
        } else if (mList.get(position).getMonthMark().equals("4")) {
            viewHolder.tv_visitStatus.setText("12月龄随访");
        } else if (mList.get(position).getMonthMark().equals("5")) {
            viewHolder.tv_visitStatus.setText("18月龄随访");
        } else if (mList.get(position).getMonthMark().equals("6")) {
            viewHolder.tv_visitStatus.setText("24月龄随访");
        } else if (mList.get(position).getMonthMark().equals("7")) {
            viewHolder.tv_visitStatus.setText("30月龄随访");
        } else if (mList.get(position).getMonthMark().equals("8")) {
            viewHolder.tv_visitStatus.setText("3岁龄随访");
        } else if (mList.get(position).getMonthMark().equals("9")) {
            viewHolder.tv_visitStatus.setText("4岁龄随访");
        } else if (mList.get(position).getMonthMark().equals("10")) {
            viewHolder.tv_visitStatus.setText("5岁龄随访");
        } else if (mList.get(position).getMonthMark().equals("11")) {
            viewHolder.tv_visitStatus.setText("6岁龄随访");
        }

        // TextUtils.equals accepts null, so a null upload flag hides the icon. Both branches set
        // visibility, so a recycled row never keeps the icon state of an earlier record.
        if (TextUtils.equals(mList.get(position).getIsUpload(),"1")){
            viewHolder.has_upload.setVisibility(View.VISIBLE);
        }else viewHolder.has_upload.setVisibility(View.GONE);

        return convertView;
    }

}
