/*
 * Fills one parthi_item_package_service row per contract service, reusing recycled rows. Name,
 * times and unit go into the three text views, and the unit lands in the view with the content id.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_familydoc.bean.MyContractBean;

/**
 * The services of a resident's contract: name, times and where they are given.
 */
public class FamilyDocPackageAdapter extends MyBaseAdapter<MyContractBean.PackageItem> {

    public FamilyDocPackageAdapter(Context context, List<MyContractBean.PackageItem> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.parthi_item_package_service, null);
        }
        // All three texts are reset on each call, so a recycled row shows only this item's values.
        MyContractBean.PackageItem item = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tx_name)).setText(item.getName());
        ((TextView) convertView.findViewById(R.id.tx_time)).setText(item.getTimes());
        ((TextView) convertView.findViewById(R.id.tx_content)).setText(item.getUnit());
        return convertView;
    }
}
