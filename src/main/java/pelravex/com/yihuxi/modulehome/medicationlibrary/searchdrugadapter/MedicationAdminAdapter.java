/*
 * Shows patients from a list of Res_NoMedicationUser.DataBean, one row each with avatar, name, age
 * and a sex icon, plus a button that opens OpenPrescActivity for that patient. getView inflates a
 * row only when none is recycled and keeps its child views in a holder stored in the view's tag.
 * The constructor keeps the caller's list as given.
 */
package pelravex.com.yihuxi.modulehome.medicationlibrary.searchdrugadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepresc.OpenPrescActivity;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.Res_NoMedicationUser;

public class MedicationAdminAdapter extends BaseAdapter {

    /**
     * The initial empty list is replaced by the constructor argument; a null argument makes
     * getCount throw.
     */
    private List<Res_NoMedicationUser.DataBean> list = new ArrayList<>();
    private Context mcontext;
    private boolean flag;

    public MedicationAdminAdapter(List<Res_NoMedicationUser.DataBean> list, Context mcontext, boolean flag) {
        this.list = list;
        this.mcontext = mcontext;
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem gives null and getItemId gives 0 for every row, so click handlers on the list
        // must index the data themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        viewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the item root's layout params are not applied by the
            // inflater.
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.medication_admin_listivew_item, null);
            holder = new viewHolder();
            holder.drug_task_huanzhe_dis = (TextView) convertView.findViewById(R.id.drug_task_huanzhe_dis);
            holder.drug_task_nick_name = (TextView) convertView.findViewById(R.id.drug_task_nick_name);
            holder.drug_task_huanzhe_age = (TextView) convertView.findViewById(R.id.drug_task_huanzhe_age);
            holder.look_data = (TextView) convertView.findViewById(R.id.look_data);
            holder.sex_manorwom = (ImageView) convertView.findViewById(R.id.sex_manorwom);
            holder.user_head_avatar = (ImageView) convertView.findViewById(R.id.drug_task_user_head_avatar);
            holder.drug_task_no = (TextView) convertView.findViewById(R.id.look_data_no_eat);
            convertView.setTag(holder);
        } else {
            holder = (viewHolder) convertView.getTag();
        }


        // Hidden on every bind, so a recycled row never shows it, whatever its earlier state.
        holder.drug_task_no.setVisibility(View.GONE);

        String ImgUrl = list.get(position).getUserHeadPicture();
        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext, ImgUrl, holder.user_head_avatar);
        holder.drug_task_nick_name.setText(list.get(position).getUserName());
        try {
            // The text is the computed age followed by "岁"; if age(...) throws, only the suffix is
            // shown.
            holder.drug_task_huanzhe_age.setText(DateCalculationUtils.age(list.get(position).getUserBirthday()) + "岁");
        } catch (Exception e) {
            holder.drug_task_huanzhe_age.setText("岁");
        }
        // Only the value "0" gets the men icon; any other value, including an empty string, gets
        // the women icon, and a null value throws here.
        if (!list.get(position).getUserSex().equals("0")) {
            holder.sex_manorwom.setImageDrawable(mcontext.getResources().getDrawable(R.mipmap.icon_women));
        } else {
            holder.sex_manorwom.setImageDrawable(mcontext.getResources().getDrawable(R.mipmap.icon_men));
        }

        // Set again on every bind, replacing the listener left from the row's earlier position;
        // the entry is read from the list at click time, not at bind time.
        holder.look_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Extras are passed under the keys "user" and "Imgurl", and the receiving activity
                // must read those exact names.
                mcontext.startActivity(new Intent(mcontext, OpenPrescActivity.class)
                        .putExtra("user", list.get(position).getUserHealthExtId())
                        .putExtra("Imgurl", list.get(position).getUserHeadPicture()));
            }
        });
        return convertView;
    }

    class viewHolder {

        TextView drug_task_huanzhe_dis, drug_task_nick_name, drug_task_huanzhe_age, look_data, drug_task_no;
        ImageView user_head_avatar;
        ImageView sex_manorwom;
    }
}
