/*
 * Lists contract packages and marks the one whose id equals the selected id: its name is blue and
 * its hub image shown, while every other row uses the secondary colour with the image hidden.
 * chose changes the selection and redraws the list, and getId reports it back.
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

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_familydoc.bean.ContractPackageBean;

public class PackageAdapter extends MyBaseAdapter<ContractPackageBean>{
    /**
     * Selected package id, which may start as null; TextUtils.equals treats two nulls as equal, so
     * a null id also matches items with no id.
     */
    String id;
    public PackageAdapter(Context context, List<ContractPackageBean> list,String id) {
        super(context, list);
        this.id=id;
    }

    public void chose(String id){
        this.id=id;
        notifyDataSetChanged();
    }

    public String getId(){
        return  id;
    }

    // 复用ViewHolder
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Rows are inflated once and their Holder is stored in the tag, so a recycled row reuses
        // its looked-up views.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_package, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Both branches set colour and visibility because a recycled row keeps whatever the
        // previous item left there.
        if (TextUtils.equals(id,mList.get(position).getId())) {
            holder.packname.setTextColor(mcontext.getResources().getColor(R.color.tx_blue));
            holder.hub.setVisibility(View.VISIBLE);
        }else {
            holder.packname.setTextColor(mcontext.getResources().getColor(R.color.tx_sub));
            // INVISIBLE rather than GONE keeps the image's space, so the names stay aligned.
            holder.hub.setVisibility(View.INVISIBLE);
        }
        holder.packname.setText(mList.get(position).getName());
        return convertView;
    }

    class Holder {

        @BindView(R.id.img_chose_hub)
        ImageView hub;
        @BindView(R.id.tx_pack_name)
        TextView packname;

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
