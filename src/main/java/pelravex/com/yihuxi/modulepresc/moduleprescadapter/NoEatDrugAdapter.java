/*
 * Lists medication records not taken, one row per Res_NoRecentMedicationRecord DataBean. Each row
 * shows the patient's avatar, name, age, disease and sex icon, the drug name, and look_data
 * labelled 提醒Ta. It uses the same medication_admin_listivew_item layout, viewHolder tag pattern
 * and three-row cap flag as LastEatDrugAdapter. It binds only seven views, so look_data_no_eat is
 * never looked up or set here.
 */
package pelravex.com.yihuxi.modulepresc.moduleprescadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.util.List;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.Res_NoRecentMedicationRecord;

/**
 * 用药管理之未服用
 */

public class NoEatDrugAdapter extends BaseAdapter {

    private List<Res_NoRecentMedicationRecord.DataBean> list;
    private Context mcontext;
    /**
     * Set once in the constructor; changing the cap needs a new adapter.
     */
    private boolean flag;//false为全部，true为前3条

    public NoEatDrugAdapter(List<Res_NoRecentMedicationRecord.DataBean> list, Context mcontext, boolean flag) {
        this.list = list;
        this.mcontext = mcontext;
        this.flag = flag;
    }

    @Override
    public int getCount() {
        // The same cap as the recent-records list: flag true gives the list size up to 3. For
        // example, 5 records show 3 rows.
        if (flag) {
            if (list.size() < 3) {
                return list.size();
            } else {
                return 3;
            }
        } else {
            return list.size();
        }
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
        viewHolder viewHolder;
        if (convertView == null) {
            // The inflated root gets no parent, so XML layout params on its root are not applied.
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.medication_admin_listivew_item, null);
            viewHolder = new viewHolder();
            viewHolder.drug_task_huanzhe_dis = (TextView) convertView.findViewById(R.id.drug_task_huanzhe_dis);
            viewHolder.drug_task_nick_name = (TextView) convertView.findViewById(R.id.drug_task_nick_name);
            viewHolder.drug_task_huanzhe_age = (TextView) convertView.findViewById(R.id.drug_task_huanzhe_age);
            viewHolder.look_data = (TextView) convertView.findViewById(R.id.look_data);
            viewHolder.sex_manorwom = (ImageView) convertView.findViewById(R.id.sex_manorwom);
            viewHolder.user_head_avatar = (ImageView) convertView.findViewById(R.id.drug_task_user_head_avatar);
            viewHolder.drug_task_no = (TextView) convertView.findViewById(R.id.drug_task_no);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (viewHolder) convertView.getTag();
        }
        // No visibility call is made, so the label keeps the layout's own visibility on every row.
        viewHolder.look_data.setText("提醒Ta");

        // Only the drug name is shown, with no dosage or units.
        viewHolder.drug_task_no.setText(list.get(position).getDrugName());
        //头像

        String ImgUrl = list.get(position).getUserHeadPicture();
        // Receives the raw URL from the bean together with the image view to fill.
        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext, ImgUrl, viewHolder.user_head_avatar);
        viewHolder.drug_task_nick_name.setText(list.get(position).getUserName());

        try {
            // On any exception the stack trace is printed and only the 岁 suffix is shown.
            viewHolder.drug_task_huanzhe_age.setText(DateCalculationUtils.age(list.get(position).getUserBirthday()) + "岁");
        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.drug_task_huanzhe_age.setText("岁");
        }
        // Receives the bean's disease value and the text view for it.
        MyUserInfoCache.getInstance().setUserDisTemp(list.get(position).getUserHealthDisease(), viewHolder.drug_task_huanzhe_dis);
        // Any value but "0" picks icon_women. A null sex value throws NullPointerException before
        // an icon is set.
        if (!(list.get(position).getUserSex().equals("0"))) {
            viewHolder.sex_manorwom.setImageDrawable(mcontext.getResources().getDrawable(R.mipmap.icon_women));
        } else {
            viewHolder.sex_manorwom.setImageDrawable(mcontext.getResources().getDrawable(R.mipmap.icon_men));
        }

        return convertView;
    }

    /**
     * Has no look_data_no_eat field, unlike the holder in LastEatDrugAdapter.
     */
    class viewHolder {
        private TextView drug_task_huanzhe_dis;
        private TextView drug_task_nick_name;
        private TextView drug_task_huanzhe_age;
        private TextView look_data;
        private TextView drug_task_no;

        private ImageView sex_manorwom;
        private ImageView user_head_avatar;
    }
}
