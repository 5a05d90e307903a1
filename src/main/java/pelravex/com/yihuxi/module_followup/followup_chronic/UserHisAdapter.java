/*
 * Shows a patient's chronic follow-up history records in a list, one row per record. Each row
 * shows the visit date, a label chosen from the adapter's type code, and an upload icon when the
 * record is marked as uploaded. Row views are recycled through a Holder that is stored as the
 * view's tag.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_followup.bean.DmsmiBean;

public class UserHisAdapter extends MyBaseAdapter<DmsmiBean.InfoBean.HistoryBean> {
    /**
     * The type code is fixed per adapter. Values "1", "2" and "3" pick the label text for every
     * row.
     */
    String type;

    public UserHisAdapter(Context context, List<DmsmiBean.InfoBean.HistoryBean> list, String type) {
        super(context, list);
        this.type=type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Holder is created only when a new row is inflated. A recycled row gets its Holder back
        // from the tag.
        if(convertView==null){
            convertView=mInflater.inflate(R.layout.item_user_follow_chronichis_adapter,null);
            holder=new Holder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(Holder)convertView.getTag();
        }

        // Keeps the first ten characters, so a date-time value shows only its date part. An empty
        // or null date skips the call and leaves the text from the recycled row in place.
        if(!TextUtils.isEmpty(mList.get(position).getThisFollowupVisitDate())){
            holder.tx_date.setText(mList.get(position).getThisFollowupVisitDate().substring(0,10));
        }

        // These checks are independent ifs, and a code other than "1" to "3" sets no label.
        if(type.equals("1")){//高血压随访
            holder.tx_type.setText("高血压随访");
        }
        if(type.equals("2")){//二型糖尿病随访
            holder.tx_type.setText("二型糖尿病随访");
        }
        if(type.equals("3")){//严重精神障碍随访
            holder.tx_type.setText("严重精神障碍随访");
        }
        // The upload flag "1" shows the icon. Any other value removes it with GONE, so it takes no
        // space in the row.
        if(mList.get(position).getIsUpload().equals("1")){
            holder.has_upload.setVisibility(View.VISIBLE);
        }else{
            holder.has_upload.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * ButterKnife.bind fills the annotated fields from the row view by id.
     */
    class Holder{
        @BindView(R.id.tx_his_date)TextView tx_date;
        @BindView(R.id.tx_his_type)TextView tx_type;
        @BindView(R.id.img_upload)ImageView has_upload;
        public Holder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
