/*
 * Looks up the three text views of a blood-sugar list row by id and stores them in a
 * BloodSugarAdapter.Holder, and unbind sets them back to null. The constructor fills the fields,
 * and unbind may run only once per binding.
 */
package pelravex.com.yihuxi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class BloodSugarAdapter$Holder_ViewBinding implements Unbinder {
  private BloodSugarAdapter.Holder target;

  @UiThread
  public BloodSugarAdapter$Holder_ViewBinding(BloodSugarAdapter.Holder target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'time'", TextView.class);
    target.before = Utils.findRequiredViewAsType(source, R.id.tx_before, "field 'before'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.tx_value, "field 'value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodSugarAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call fail at the null check above.
    this.target = null;

    target.time = null;
    target.before = null;
    target.value = null;
  }
}
