/*
 * Renders doctor search results as list rows. getView reuses a recycled row when one is passed in
 * and keeps its Holder in the view tag. It then writes the avatar, the name and a hospital,
 * department and title line from the item at that position. It also hides the row's section
 * header, check icon and tx_guanliyuan_hub label.
 */
package pelravex.com.yihuxi.moduledoctorteam;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moduledoctorteam.bean.SeachBean;

public class DocSearchAdapter extends MyBaseAdapter<SeachBean.ResultBean> {
    String data = "";

    public DocSearchAdapter(Context mcontext, List<SeachBean.ResultBean> mList) {
        super(mcontext, mList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Holder holder;
        if (convertView == null) {
            // Inflating with a null parent means the row root's layout params are not resolved
            // against the ListView.
            convertView = mInflater.inflate(R.layout.item_teammember_section, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Avatar and name are set only when non-empty, so a recycled row keeps the previous item's
        // picture or name when this item has none.
        if (!TextUtils.isEmpty(mList.get(position).getUserHeadPicture())) {
            MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext, mList.get(position).getUserHeadPicture(), holder.avatar);
        }
        if (!TextUtils.isEmpty(mList.get(position).getUserName())) {
            holder.txdocname.setText(mList.get(position).getUserName());
        }
        // Joins the three parts with single spaces; a null part prints as "null" through string
        // concatenation.
        holder.txdes.setText(mList.get(position).getDocHospitallName() + " " + mList.get(position).getDocDeptName() + " " + mList.get(position).getDocProfessionTitleName());
        // These three views are hidden on every call, so a recycled row never shows them.
        holder.checkBox.setVisibility(View.GONE);
        holder. linsection.setVisibility(View.GONE);
        holder.txguanlihub.setVisibility(View.GONE);


        return convertView;
    }

    /**
     * One Holder per inflated row, stored in the row's tag; ButterKnife fills its fields through
     * the generated binding class.
     */
    class Holder {
        @BindView(R.id.lin_section)
        LinearLayout linsection;
        @BindView(R.id.tx_section)
        TextView txsection;
        @BindView(R.id.lin_docmsg)
        LinearLayout lindocmsg;
        @BindView(R.id.avatar)
        ImageView avatar;
        @BindView(R.id.ckbox)
        ImageView checkBox;
        @BindView(R.id.tx_docname)
        TextView txdocname;
        @BindView(R.id.tx_docdes)
        TextView txdes;
        @BindView(R.id.tx_guanliyuan_hub)
        TextView txguanlihub;

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
