/*
 * Adapter that shows team members, one per row, from a list it holds by reference. Count and items
 * are read straight from that list, so the owner must call notifyDataSetChanged after changing it.
 * getView reuses a ViewHolder kept in the row's tag and fills it from the member at that position.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.util.List;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_familydoc.bean.FamilyDocTeamMember;

public  class FamilyDocTeamMemberAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Same list object the caller passed in; not copied.
     */
    private List<FamilyDocTeamMember.DataBean> mList;

    public FamilyDocTeamMemberAdapter(Context context, List<FamilyDocTeamMember.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_familydoc_team_member, null);
             viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // teamLeader "1" shows the leader badge; any other value hides it, and it is hidden
        // explicitly because a recycled row may still show it.
        if(TextUtils.equals(mList.get(position).teamLeader,"1")){
            viewHolder.tx_isleader.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tx_isleader.setVisibility(View.GONE);
        }
        viewHolder.tx_name.setText(mList.get(position).name);
        MyUserInfoCache.getInstance().setUserAvatarTemp(mContext,mList.get(position).avatar,viewHolder.avatar);
        viewHolder.tx_title.setText(mList.get(position).title);
        // Without a country only the organisation name shows; orgName "A" with country "B" shows
        // "A【B】".
        if(TextUtils.isEmpty(mList.get(position).country)){
            viewHolder.tx_doc_org.setText(mList.get(position).orgName);
        }else {
            viewHolder.tx_doc_org.setText(mList.get(position).orgName+"【"+mList.get(position).country+"】");
        }
        viewHolder.tx_department.setText(mList.get(position).department);

        return convertView;
    }

    /**
     * Row holder whose six view fields ButterKnife fills from the row view in the constructor.
     */
    class ViewHolder {
        @BindView(R.id.tx_isleader)
        TextView tx_isleader;
        @BindView(R.id.avatar)
        RoundedImageView avatar;
        @BindView(R.id.name)
        TextView tx_name;
        @BindView(R.id.tx_doc_org)
        TextView tx_doc_org;
        @BindView(R.id.title)
        TextView tx_title;
        @BindView(R.id.tx_department)
        TextView tx_department;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this,convertView);
        }
    }
}
