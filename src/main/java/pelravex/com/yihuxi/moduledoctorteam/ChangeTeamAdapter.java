/*
 * Draws each team as a list row with its icon, name, introduction and a grade label, reusing row
 * views through a holder kept in each view's tag.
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
import pelravex.com.yihuxi.moduledoctorteam.bean.ChangeTeamBean;

/**
 * mInflater, mcontext and mList are not declared here and come from MyBaseAdapter; rows are drawn
 * from the list passed in.
 */
public class ChangeTeamAdapter extends MyBaseAdapter<ChangeTeamBean.ResultBean> {
    public ChangeTeamAdapter(Context mcontext, List<ChangeTeamBean.ResultBean> mList) {
        super(mcontext, mList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        viewHolder holder;
        // A row is inflated and its holder bound only when no recycled view is given; otherwise
        // the holder saved in the tag is reused and no lookups are repeated.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_change_team, null);
            holder = new viewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (viewHolder) convertView.getTag();
        }
        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext,mList.get(position).getTeamIcon(),holder.img_team_icon);
        holder.tx_docteam_hos.setText(mList.get(position).getTeamName());
        holder.tx_docteam_name.setText(mList.get(position).getTeamIntroduce());
        // Visibility is reset first because a recycled row may have hidden the label for an
        // earlier grade "0" team.
        holder.tx_docteam_hub2.setVisibility(View.VISIBLE);
        // Grade "0" hides the label and "1" or "2" set fixed texts; any other value leaves it
        // visible with whatever text the view last held.
        if ("0".equals(mList.get(position).getTeamGrade())){
            holder.tx_docteam_hub2.setVisibility(View.GONE);
        }else if ("1".equals(mList.get(position).getTeamGrade())){
            holder.tx_docteam_hub2.setText("\u4e09\u7532");
        }else if ("2".equals(mList.get(position).getTeamGrade())){
            holder.tx_docteam_hub2.setText("\u4e8c\u7532");
        }
        return convertView;
    }

    class viewHolder {
        @BindView(R.id.img_team_icon)
        ImageView img_team_icon;
        @BindView(R.id.tx_docteam_hub1)
        TextView tx_docteam_hub1;
        @BindView(R.id.tx_docteam_hos)
        TextView tx_docteam_hos;
        @BindView(R.id.tx_docteam_name)
        TextView tx_docteam_name;
        @BindView(R.id.tx_docteam_hub2)
        TextView tx_docteam_hub2;

        public viewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
