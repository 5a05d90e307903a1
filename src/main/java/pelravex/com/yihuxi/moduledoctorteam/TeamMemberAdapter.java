/*
 * Draws the flat member list built by TeamMemberActivity, where a row with an empty userDocExtId
 * is a department header and any other row is a doctor. One layout serves both kinds by switching
 * which inner block is visible. In edit mode it keeps the selected ids in users and shows each one
 * as a checked or unchecked image. toggle changes that selection and getChosed returns it
 * comma-joined.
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

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moduledoctorteam.bean.Teammemberbean;

public class TeamMemberAdapter extends MyBaseAdapter<Teammemberbean.ResultBean.DocTeamMemberListBean.DocBean> {
    /**
     * When true, doctor rows show the selection image.
     */
    boolean editmodel = false;

    public TeamMemberAdapter(Context context, List<Teammemberbean.ResultBean.DocTeamMemberListBean.DocBean> data, boolean editmodel) {
        super(context, data);
        this.editmodel = editmodel;

    }

    /**
     * Pre-selects ids from a comma-separated string. Null or empty leaves nothing selected, and a
     * repeated id is stored twice.
     */
    public TeamMemberAdapter(Context context, List<Teammemberbean.ResultBean.DocTeamMemberListBean.DocBean> data, boolean editmodel, String emckid) {
        super(context, data);
        this.editmodel = editmodel;
        if (!TextUtils.isEmpty(emckid)) {
            String[] pids = emckid.split(",");
            for (String chid : pids) {
                users.add(chid);
            }
        }
    }

    List<String> users = new ArrayList<>();

    /**
     * Adds or removes one id and redraws so the image updates; remove drops only the first copy of
     * a repeated id.
     */
    public void toggle(String uid) {
        if (users.contains(uid))
            users.remove(uid);
        else users.add(uid);
        notifyDataSetChanged();
    }

    /**
     * Joins ids in selection order with commas and no trailing comma: [a, b, c] gives "a,b,c", one
     * id gives just that id, and none gives "".
     */
    public String getChosed() {
        String temp = "";
        for (int i = 0; i < users.size(); i++)
            if (i == users.size() - 1) {
                temp = temp + users.get(i);
            } else {
                temp = temp + users.get(i) + ",";
            }

        return temp;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;

        // Rows are recycled through the view tag, and both branches below set which block shows,
        // so a reused view takes the current row's kind.
        if (convertView == null) {

            convertView = mInflater.inflate(
                    R.layout.item_teammember_section, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        if (TextUtils.isEmpty(mList.get(position).getUserDocExtId())) {
            holder.linsection.setVisibility(View.VISIBLE);
            holder.lindocmsg.setVisibility(View.GONE);
            holder.txsection.setText(mList.get(position).getDocDeptName());

        } else {
            holder.linsection.setVisibility(View.GONE);
            holder.lindocmsg.setVisibility(View.VISIBLE);
            if (editmodel) {
                holder.checkBox.setVisibility(View.VISIBLE);
                if (users.contains(mList.get(position).getUserDocExtId())) {
                    holder.checkBox.setImageResource(R.mipmap.duoxuan1);
                } else holder.checkBox.setImageResource(R.mipmap.duoxuan2);
            } else {
                holder.checkBox.setVisibility(View.GONE);
            }

            // Position 0 is the admin row the activity puts first, so only it gets the admin
            // label.
            if (position == 0) {
                holder.txguanlihub.setVisibility(View.VISIBLE);
            } else holder.txguanlihub.setVisibility(View.GONE);
            MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext,
                    mList.get(position).getUserHeadPicture(),
                    holder.avatar);
            holder.txdocname.setText(mList.get(position).getUserName());
            // The description is department, title and hospital joined by two spaces.
            holder.txdes.setText(mList.get(position).getDocDeptName() + "  " + mList.get(position).getDocProfessionTitleName() + "  " + mList.get(position).getDocHospitallName());

        }


        return convertView;
    }

    class Holder {

        @BindView(R.id.lin_section)
        LinearLayout linsection;
        @BindView(R.id.tx_section)
        TextView txsection;
        @BindView(R.id.lin_docmsg)
        LinearLayout lindocmsg;
        @BindView(R.id.avatar)
        ImageView avatar;
        @BindView(R.id.tx_docname)
        TextView txdocname;
        @BindView(R.id.tx_docdes)
        TextView txdes;
        @BindView(R.id.tx_guanliyuan_hub)
        TextView txguanlihub;
        @BindView(R.id.ckbox)
        ImageView checkBox;

        public Holder(View v) {

            ButterKnife.bind(this, v);
        }
    }

}
