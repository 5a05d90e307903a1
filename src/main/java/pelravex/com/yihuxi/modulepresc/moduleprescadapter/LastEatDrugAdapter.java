/*
 * Lists recent medication records, one row per Res_RecentMedicationRecord DataBean. Each row shows
 * the patient's avatar, name, age, disease and sex icon, the drug with its dosage, and a date text
 * followed by the drug time. The constructor's flag caps the row count at three; otherwise every
 * record is shown. getView builds a viewHolder when it first inflates
 * medication_admin_listivew_item and reads it back from the view tag afterwards. Every field is
 * refilled for the current position on each call.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.Res_RecentMedicationRecord;

/**
 * 用药管理中得适配器
 */

public class LastEatDrugAdapter extends BaseAdapter {

    private List<Res_RecentMedicationRecord.DataBean> list;
    private Context mcontext;
    private boolean flag;//false为全部，true为只显示前3条

    public LastEatDrugAdapter(List<Res_RecentMedicationRecord.DataBean> list, Context mcontext, boolean flag) {
        this.list = list;
        this.mcontext = mcontext;
        this.flag = flag;
    }

    @Override
    public int getCount() {
        // Example: with flag true, 2 records give 2 rows and 7 records give 3. With flag false, 7
        // records give 7.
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
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.medication_admin_listivew_item, null);
            viewHolder = new viewHolder();
            viewHolder.drug_task_huanzhe_dis = (TextView) convertView.findViewById(R.id.drug_task_huanzhe_dis);
            viewHolder.drug_task_nick_name = (TextView) convertView.findViewById(R.id.drug_task_nick_name);
            viewHolder.drug_task_huanzhe_age = (TextView) convertView.findViewById(R.id.drug_task_huanzhe_age);
            viewHolder.look_data = (TextView) convertView.findViewById(R.id.look_data);
            viewHolder.sex_manorwom = (ImageView) convertView.findViewById(R.id.sex_manorwom);
            viewHolder.user_head_avatar = (ImageView) convertView.findViewById(R.id.drug_task_user_head_avatar);
            viewHolder.drug_task_no = (TextView) convertView.findViewById(R.id.drug_task_no);
            viewHolder.look_data_no_eat = (TextView) convertView.findViewById(R.id.look_data_no_eat);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (viewHolder) convertView.getTag();
        }
        //服药时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The clock is read on each bind, so the date text is computed against the moment the row
        // is drawn.
        java.util.Date curDate = new java.util.Date(System.currentTimeMillis());//获取当前系统时间
        // NoEatDrugAdapter also uses this layout and sets a label on look_data. This adapter hides
        // it on every bind.
        viewHolder.look_data.setVisibility(View.GONE);
        try {
            // getDrugDate must parse as yyyy-MM-dd. On a ParseException setText is skipped, and
            // the view keeps whatever text it held before.
            viewHolder.look_data_no_eat.setText(DateCalculationUtils.getTimeDes(sdf.parse(list.get(position).getDrugDate()), curDate) + "  " + list.get(position).getDrugTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //药名及剂量
        viewHolder.drug_task_no.setText(list.get(position).getDrugName() + "   " + list.get(position).getDosage() + list.get(position).getUnits());
        //头像
        String ImgUrl = list.get(position).getUserHeadPicture();
        // The URL is passed as read from the bean, together with the image view to fill.
        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext, ImgUrl, viewHolder.user_head_avatar);
        viewHolder.drug_task_nick_name.setText(list.get(position).getUserName());

        try {
            // Any exception from the age lookup leaves just the 岁 suffix, so the row still
            // renders.
            viewHolder.drug_task_huanzhe_age.setText(DateCalculationUtils.age(list.get(position).getUserBirthday()) + "岁");
        } catch (Exception e) {
            viewHolder.drug_task_huanzhe_age.setText("岁");
        }
        MyUserInfoCache.getInstance().setUserDisTemp(list.get(position).getUserHealthDisease(), viewHolder.drug_task_huanzhe_dis);
        // Every value other than "0" shows icon_women; only "0" shows icon_men. A null sex value
        // throws NullPointerException here.
        if (!(list.get(position).getUserSex().equals("0"))) {
            viewHolder.sex_manorwom.setImageDrawable(mcontext.getResources().getDrawable(R.mipmap.icon_women));
        } else {
            viewHolder.sex_manorwom.setImageDrawable(mcontext.getResources().getDrawable(R.mipmap.icon_men));
        }

        return convertView;
    }

    /**
     * Stored in the row tag. The eight fields match the ids looked up at inflation.
     */
    class viewHolder {
        private TextView drug_task_huanzhe_dis;
        private TextView drug_task_nick_name;
        private TextView drug_task_huanzhe_age;
        private TextView look_data;
        private TextView look_data_no_eat;
        private TextView drug_task_no;

        private ImageView sex_manorwom;
        private ImageView user_head_avatar;
    }
}
