/*
 * Shows a list of follow-up plan entries, one row per InfoBean, with the next follow-up date and a
 * type label. The flag string chosen at construction decides the row style. Any value other than
 * "0" darkens both texts and shows or hides the upload icon for each item. With "0", the layout's
 * own colors and icon state stay in place. Rows are reused through a Holder stored in the view
 * tag.
 */
package pelravex.com.yihuxi.moudledoctor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudledoctor.bean.res_nextsuifang_bean;

/*
* 随访计划适配器
* */
public class HosierySuiFangAdapter extends BaseAdapter {

    private List<res_nextsuifang_bean.InfoBean> list;
    private Context mcontext;
    /**
     * Compared with "0" in getView. The constructor overwrites this default with whatever string
     * it receives, and null takes the non-"0" branch.
     */
    private String flag = "0";

    public HosierySuiFangAdapter(List<res_nextsuifang_bean.InfoBean> list, Context mContext, String indent) {
        this.list = list;
        mcontext = mContext;
        flag = indent;
    }

    @Override
    public int getCount() {
        // The row count follows the list passed to the constructor, which is held by reference, so
        // changes to it appear after the adapter is notified.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.hosiery_sui_fang_listview, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        if (!"0".equals(flag)) {
            holder.next_suifang_date.setTextColor(Color.parseColor("#333333"));
            holder.next_suifang_type.setTextColor(Color.parseColor("#333333"));
            // The icon is shown for upload users and hidden otherwise, so a recycled row does not
            // keep showing it for an item that is not an upload user.
            if ("1".equals(list.get(position).getIsUploadXyh())) {//是否是上传血压用户
                holder.upload_img.setVisibility(View.VISIBLE);
            } else {
                holder.upload_img.setVisibility(View.GONE);
            }
        }
        // Only type codes "0", "1" and "2" set a label. For any other code the text is left as the
        // row last had it.
        if ("0".equals(list.get(position).getFollowUpType())) {
            holder.next_suifang_type.setText("高血压随访");
        } else if ("1".equals(list.get(position).getFollowUpType())) {
            holder.next_suifang_type.setText("2型糖尿病随访");
        } else if ("2".equals(list.get(position).getFollowUpType())) {
            holder.next_suifang_type.setText("冠心病随访");
        }
        // The date string is shown exactly as the bean holds it, without any parsing.
        holder.next_suifang_date.setText(list.get(position).getFollowupTimeNow());

        return convertView;
    }

    class Holder {
        @BindView(R.id.next_suifang_date)
        TextView next_suifang_date;
        @BindView(R.id.next_suifang_type)
        TextView next_suifang_type;
        @BindView(R.id.upload_img)
        ImageView upload_img;

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
