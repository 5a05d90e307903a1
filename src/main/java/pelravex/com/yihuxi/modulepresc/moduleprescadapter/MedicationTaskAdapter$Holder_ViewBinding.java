/*
 * Implements ButterKnife's Unbinder for MedicationTaskAdapter.Holder. The constructor fills the
 * holder's six view fields from the row view, and unbind sets them back to null. ButterKnife.bind
 * in Holder's constructor finds this class from the holder's binary class name, so this class name
 * must keep matching it.
 */
package pelravex.com.yihuxi.modulepresc.moduleprescadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class MedicationTaskAdapter$Holder_ViewBinding implements Unbinder {
    private MedicationTaskAdapter.Holder target;

    @UiThread
    public MedicationTaskAdapter$Holder_ViewBinding(MedicationTaskAdapter.Holder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has another type. The quoted field name appears in that message.
        target.hub = Utils.findRequiredViewAsType(source, R.id.img_hub, "field 'hub'", ImageView.class);
        target.txmed = Utils.findRequiredViewAsType(source, R.id.tx_med, "field 'txmed'", TextView.class);
        target.txdate = Utils.findRequiredViewAsType(source, R.id.tx_date, "field 'txdate'", TextView.class);
        target.txfrom = Utils.findRequiredViewAsType(source, R.id.tx_from, "field 'txfrom'", TextView.class);
        target.txday = Utils.findRequiredViewAsType(source, R.id.tx_day, "field 'txday'", TextView.class);
        target.lin_days = Utils.findRequiredViewAsType(source, R.id.lin_day_area, "field 'lin_days'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MedicationTaskAdapter.Holder target = this.target;
        // A second unbind fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hub = null;
        target.txmed = null;
        target.txdate = null;
        target.txfrom = null;
        target.txday = null;
        target.lin_days = null;
    }
}
