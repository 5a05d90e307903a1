/*
 * Fills the four TextView fields of a PingguHisAdapter row holder from an inflated row and clears
 * them again on unbind.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class PingguHisAdapter$Holder_ViewBinding implements Unbinder {
  private PingguHisAdapter.Holder target;

  @UiThread
  public PingguHisAdapter$Holder_ViewBinding(PingguHisAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup requires the id in the row layout and the TextView type, and otherwise fails
    // with the quoted field name.
    target.result = Utils.findRequiredViewAsType(source, R.id.tx_pinggu_result, "field 'result'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.tx_pinggu_score, "field 'score'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tx_pinggu_time, "field 'time'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.tx_pinggu_type, "field 'type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingguHisAdapter.Holder target = this.target;
    // A second unbind throws, because the first one cleared the stored holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.result = null;
    target.score = null;
    target.time = null;
    target.type = null;
  }
}
