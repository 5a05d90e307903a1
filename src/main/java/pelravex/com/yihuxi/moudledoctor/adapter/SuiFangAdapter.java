/*
 * Builds rows for a list of follow-up tasks, one per SuiFangBean.InfoBean. Each row shows the
 * patient's name, age, disease, sex icon and avatar, plus the follow-up type and the days until
 * the follow-up date. Views are looked up by id once, when a row is inflated, and kept in a plain
 * viewHolder in the view tag, so later calls only rebind values. The boolean given to the
 * constructor only decides whether the day count is colored red. Today's date and the item's date
 * are parsed with the same yyyy-MM-dd pattern and handed to DateCalculationUtils to produce the
 * text.
 */
package pelravex.com.yihuxi.moudledoctor.adapter;

import android.content.Context;
import android.util.Log;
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
import java.util.Date;
import java.util.List;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudledoctor.bean.SuiFangBean;

public class SuiFangAdapter extends BaseAdapter {

    private Context mcontext;
    private List<SuiFangBean.InfoBean> list;
    private boolean flag = true;//为true时天数以红色显示

    public SuiFangAdapter(Context mcontext, List<SuiFangBean.InfoBean> list, boolean indent) {

        this.mcontext = mcontext;
        this.list = list;
        this.flag = indent;
    }

    @Override
    public int getCount() {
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

        viewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.doc_task_all_listivew_item, null);
            holder = new viewHolder();
            holder.drug_task_huanzhe_dis = convertView.findViewById(R.id.drug_task_huanzhe_dis);//疾病
            holder.drug_task_nick_name = convertView.findViewById(R.id.drug_task_nick_name);//  名字；
            holder.drug_task_huanzhe_age = convertView.findViewById(R.id.drug_task_huanzhe_age);//  年龄
            holder.look_data = convertView.findViewById(R.id.look_data);//    随访类型
            holder.sex_manorwom = convertView.findViewById(R.id.sex_manorwom);//    性别
            holder.user_head_avatar = convertView.findViewById(R.id.drug_task_user_head_avatar);// 头像
            holder.drug_task_no = convertView.findViewById(R.id.drug_task_no);//距随访日期的天数
            convertView.setTag(holder);
        } else {
            holder = (viewHolder) convertView.getTag();
        }
        // Codes "0" to "2" and the empty string each get a label. Any other code leaves the
        // previous text in place.
        if ("0".equals(list.get(position).getFollowUpType())) {
            holder.look_data.setText("高血压随访");
        } else if ("1".equals(list.get(position).getFollowUpType())) {
            holder.look_data.setText("2型糖尿病随访");
        } else if ("2".equals(list.get(position).getFollowUpType())) {
            holder.look_data.setText("冠心病随访");
        } else if ("".equals(list.get(position).getFollowUpType())) {
            holder.look_data.setText("神经病随访");
        }
        // Red is applied only when flag is true. When it is false nothing sets a color, so a new
        // row keeps the layout's color.
        if (flag) {
            holder.drug_task_no.setTextColor(mcontext.getResources().getColor(R.color.tx_red));
        }
        //传入格式yyyy-mm-dd
        final SimpleDateFormat sfday = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Both dates are parsed as yyyy-MM-dd, so the day count ignores time of day; a date in
            // another format leaves the day count empty.
            Date now1 = sfday.parse(DateCalculationUtils.getNowDate());
            Date later = sfday.parse(list.get(position).getFollowupTimeNow());
            // The follow-up date is passed first and today second, and DateCalculationUtils
            // produces the text for the gap.
            holder.drug_task_no.setText(DateCalculationUtils.getTimeDesLater(later, now1));
        } catch (ParseException e) {
            holder.drug_task_no.setText("");
            e.printStackTrace();
        }
        String ImgUrl = list.get(position).getUserHeadPicture();
        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext, ImgUrl, holder.user_head_avatar);
        holder.drug_task_nick_name.setText(list.get(position).getUserName());
        // The value from getUserBirthday is shown with the age suffix appended, and no date
        // arithmetic is done here.
        holder.drug_task_huanzhe_age.setText(list.get(position).getUserBirthday() + "岁");
        // An empty disease string clears the text so that a recycled row does not keep the last
        // patient's disease. A non-empty value goes to MyUserInfoCache, which fills the text view.
        if ("".equals(list.get(position).getUserHealthDisease())) {
            holder.drug_task_huanzhe_dis.setText("");
        } else {
            Log.e("tag", list.get(position).getUserHealthDisease());
            MyUserInfoCache.getInstance().setUserDisTemp(list.get(position).getUserHealthDisease(), holder.drug_task_huanzhe_dis);
        }
        // Any sex code other than "0" gets the women icon, and only "0" gives the men icon.
        if (!list.get(position).getUserSex().equals("0")) {
            holder.sex_manorwom.setImageDrawable(mcontext.getResources().getDrawable(R.mipmap.icon_women));
        } else {
            holder.sex_manorwom.setImageDrawable(mcontext.getResources().getDrawable(R.mipmap.icon_men));
        }
        return convertView;
    }

    /**
     * A plain holder filled by findViewById when a row is first inflated, not by ButterKnife.
     */
    class viewHolder {
        TextView drug_task_nick_name, drug_task_huanzhe_dis,
                drug_task_huanzhe_age, look_data, drug_task_no, look_data_no_eat;
        ImageView user_head_avatar, sex_manorwom;
    }

}
