/*
 * Shows one prescription detail as a one-row list. getView inflates item_presc, keeps a Holder in
 * the view's tag for reuse, and fills its text views from the single DataBean passed to the
 * constructor. The text joins drug name, dosage, units and time, and a date line joins form and
 * range. The last field shows a day count from now to the end date.
 */
package pelravex.com.yihuxi.modulepresc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import java.text.SimpleDateFormat;
import java.util.Date;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepresc.moduleprescmodel.PrecDetailsBean;

public class PrescAdapter extends BaseAdapter {
    private Context context;
    private PrecDetailsBean.DataBean datas;

    public PrescAdapter(Context context, PrecDetailsBean.DataBean datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // There is always one row whatever the data, so getView ignores its position argument.
        return 1;
    }

    @Override
    public Object getItem(int i) {
        // No item object or id is exposed: every position gets null here and 0 from getItemId.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder = null;

        if (view == null) {
            // Inflating with a null parent means the row root's layout parameters from item_presc
            // are not applied; the new Holder goes into the tag so a recycled view skips the
            // lookups.
            view = LayoutInflater.from(context).inflate(R.layout.item_presc, null);
            holder = new Holder(view);
            view.setTag(holder);

        } else {
            holder = (Holder) view.getTag();
        }

        // For example, name A, dosage 5, units ml and time T give "A,5ml/次,T"; a null getter
        // result appears as the text null.
        holder.txmed.setText(datas.getDrugName() + "," + datas.getDosage() +datas.getUnits()+"/次,"+ datas.getDrugTime());

        holder.txdate.setText(datas.getDrugForm() + "," + datas.getStartDate() + "-" + datas.getEndDate());

      // Passes txfrom and the value of getDocId() to MyUserInfoCache.setUserNick instead of
      // setting that view's text here.
      MyUserInfoCache.getInstance().setUserNick(datas.getDocId(),holder.txfrom);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        // Stays null when the end date cannot be parsed or equals the current instant, which
        // leaves txday showing no text; the empty catch also swallows any failure inside
        // daysBetween.
        String strday =null;
        try {
            // The end date must be in yyyy-MM-dd form; parse gives midnight of that day in the
            // default time zone, and that is compared with the current time including hours and
            // minutes.
            Date date = sdf.parse(datas.getEndDate());
            if (!date.equals(curDate)) {
                strday = String.valueOf(DateCalculationUtils.daysBetween(curDate,date));
            }

        } catch (Exception e) {
        }

        holder.txday.setText(strday);
        return view;
    }

    class Holder {
        @BindView(R.id.img_hub)
        ImageView hub;
        @BindView(R.id.tx_med)
        TextView txmed;
        @BindView(R.id.tx_date)
        TextView txdate;
        @BindView(R.id.tx_from)
        TextView txfrom;
        @BindView(R.id.tx_day)
        TextView txday;
        @BindView(R.id.lin_day_area)
        LinearLayout lin_days;

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
