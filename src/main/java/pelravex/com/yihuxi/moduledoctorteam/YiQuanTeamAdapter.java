/*
 * List adapter that shows one doctor per row from res_yiquan_bean.ResultBean items. Each row gets
 * an avatar loaded through MyUserInfoCache, text fields from the bean, a duty badge, and a tap
 * target that opens a one-to-one chat. Inflated rows are reused through a viewHolder kept in the
 * view tag.
 */
package pelravex.com.yihuxi.moduledoctorteam;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moduledoctorteam.bean.res_yiquan_bean;
import pelravex.com.yihuxi.nim_chat.session.SessionHelper;

public class YiQuanTeamAdapter extends MyBaseAdapter<res_yiquan_bean.ResultBean> {

    public YiQuanTeamAdapter(Context context, List<res_yiquan_bean.ResultBean> list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        viewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.yiquan_item, null);
            holder = new viewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (viewHolder) convertView.getTag();
        }
        // The avatar load is handed to MyUserInfoCache with the image value and the target
        // ImageView.
        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext, mList.get(position).getImage(), holder.img_team_icon);
        // getName() fills tx_docteam_hos and getHospital() fills tx_docteam_name; the fields are
        // mapped by the code, not by their names.
        holder.tx_docteam_hos.setText(mList.get(position).getName());
        holder.tx_docteam_name.setText(mList.get(position).getHospital());
        // String concatenation turns a null office or title into the text "null", for example
        // "null Chief".
        holder.keshi_msg.setText(mList.get(position).getOffice() + " " + mList.get(position).getTitle());
        // Calling equals on the literal means a null zb hides the badge instead of throwing; only
        // the exact string "0" shows it.
        if ("0".equals(mList.get(position).getZb())) {
            holder.tx_zhiban.setVisibility(View.VISIBLE);
        } else {
            holder.tx_zhiban.setVisibility(View.GONE);
        }
        // A new listener is set on every bind and replaces the one from the view's previous row.
        // It captures this call's position.
        holder.tx_docteam_hub2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mList is read when the tap happens, so if the list changed after binding, this
                // opens the doctor now at that index.
                SessionHelper.startP2PSession(mcontext, mList.get(position).getDoctorId());
            }
        });
        return convertView;
    }

    class viewHolder {
        @BindView(R.id.tx_docteam_hos)
        TextView tx_docteam_hos;
        @BindView(R.id.keshi_msg)
        TextView keshi_msg;
        @BindView(R.id.tx_docteam_name)
        TextView tx_docteam_name;
        @BindView(R.id.zhi_ban)
        TextView zhi_ban;
        @BindView(R.id.tx_zhiban)
        TextView tx_zhiban;
        @BindView(R.id.tx_docteam_hub2)
        TextView tx_docteam_hub2;
        @BindView(R.id.img_team_icon)
        ImageView img_team_icon;

        public viewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
