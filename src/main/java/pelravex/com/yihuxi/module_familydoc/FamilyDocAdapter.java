/*
 * Renders one family member per row with their signing package, prices and service dates. Rows are
 * reused through a Holder stored in the view tag. Taps on the id card, the package name and the
 * question icon post an ItemChoseEvent with codes 5, 4 and 6 and the row position to the default
 * EventBus, so the subscriber to those events decides what each tap does.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.an_yihuxibridge.DateCalculationUtils;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;

import de.greenrobot.event.EventBus;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.event.ItemChoseEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_familydoc.bean.FamilyMember;

public  class FamilyDocAdapter extends MyBaseAdapter<FamilyMember> {
    public FamilyDocAdapter(Context context, List<FamilyMember> list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // A new row is inflated and bound only when no recycled view is supplied; otherwise the
        // Holder saved in its tag is reused.
        if (convertView == null){
            convertView = mInflater.inflate(R.layout.item_family_doc_packge, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (Holder) convertView.getTag();
        }
        // The avatar is loaded into the image view by the shared user-info cache helper, using the
        // member's avatar value.
        MyUserInfoCache.getInstance().setUserAvatarTemp(mcontext,mList.get(position).getAvatar(),holder.avatar);
        holder.txusername.setText(mList.get(position).getName());
        // Sex "0" shows the male label and any other value the female label; age is computed from
        // the birthday string by DateCalculationUtils.
        holder.txinfo.setText("性别："+(mList.get(position).getSex().equals("0") ? "男" : "女")+"   年龄："+ DateCalculationUtils.age(mList.get(position).getBirthday()));
        // An empty family-relation name shows the householder label, wrapped in parentheses.
        holder.txreleation.setText("("+(TextUtils.isEmpty(mList.get(position).getFamilyName()) ? "户主" : mList.get(position).getFamilyName())+")");
        // An empty id card number shows a "not set" label instead.
        holder.txidcard.setText(TextUtils.isEmpty(mList.get(position).getIdcard()) ? "未设置" : mList.get(position).getIdcard());
        holder.txpackage.setText(mList.get(position).getSigningPackageName());
        // Total and self-paid prices are shown as returned, with the yuan unit appended.
        holder.txallpay.setText(mList.get(position).getSigningPackagePrice()+"元");
        holder.txselfpay.setText(mList.get(position).getSigningPackageSelfPrice()+"元");
        holder.txdate.setText(mList.get(position).getStarttime()+" 至 "+mList.get(position).getEndtime());
        // The listeners are set again on every call so that a recycled row posts its current
        // position, not the one it was first created for.
        holder.txidcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 5 means the id card was tapped; the subscriber gets the position in mList.
                EventBus.getDefault().post(new ItemChoseEvent(5,position));
            }
        });
        holder.txpackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ItemChoseEvent(4,position));
            }
        });
        holder.imgwhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new ItemChoseEvent(6,position));
            }
        });
        return convertView;
    }

    /**
     * Row holder whose fields ButterKnife fills from the row view in the constructor.
     */
    class Holder{
        public Holder(View view) {
            ButterKnife.bind(this,view);
        }
        @BindView(R.id.avatar)
        RoundedImageView avatar;
        @BindView(R.id.tx_user_name)
        TextView txusername;
        @BindView(R.id.tx_user_releation)
        TextView txreleation;
        @BindView(R.id.tx_user_info)
        TextView txinfo;
        @BindView(R.id.tx_idcard)
        TextView txidcard;
        @BindView(R.id.tx_package)
        TextView txpackage;
        @BindView(R.id.tx_all_pay)
        TextView txallpay;
        @BindView(R.id.tx_self_pay)
        TextView txselfpay;
        @BindView(R.id.tx_use_date)
        TextView txdate;
        @BindView(R.id.img_why)
        ImageView imgwhy;
    }
}
