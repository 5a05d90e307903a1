/*
 * Connects a ChooseHospitalAdapter.Holder to the TextView with id tx_items inside a row view, and
 * later detaches it. The constructor fills the holder's item field and fails if that view is
 * missing or of another type; unbind clears the field, and a second unbind throws because target
 * is already null.
 */
package pelravex.com.yihuxi.moudledoctor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class ChooseHospitalAdapter$Holder_ViewBinding implements Unbinder {
  private ChooseHospitalAdapter.Holder target;

  @UiThread
  public ChooseHospitalAdapter$Holder_ViewBinding(ChooseHospitalAdapter.Holder target,
      View source) {
    this.target = target;

    target.item = Utils.findRequiredViewAsType(source, R.id.tx_items, "field 'item'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseHospitalAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
  }
}
