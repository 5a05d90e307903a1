/*
 * Looks up the time, name, dose and status text views of a medicine-task row by id and stores them
 * in a MedTaskAdapter.Holder; unbind sets them back to null. The constructor fills the fields, and
 * unbind may run only once, since it clears target first and a second call finds it null and
 * throws.
 */
package pelravex.com.yihuxi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class MedTaskAdapter$Holder_ViewBinding implements Unbinder {
  private MedTaskAdapter.Holder target;

  @UiThread
  public MedTaskAdapter$Holder_ViewBinding(MedTaskAdapter.Holder target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'time'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tx_med_name, "field 'name'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.tx_med_num, "field 'num'", TextView.class);
    target.staue = Utils.findRequiredViewAsType(source, R.id.tx_med_staue, "field 'staue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedTaskAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.name = null;
    target.num = null;
    target.staue = null;
  }
}
