/*
 * Binds the five views of a PrescTaskAdapter.Holder from a row and clears them again. The
 * constructor looks up each view by id and type and fails if one is missing or of another type;
 * unbind sets every field back to null.
 */
package pelravex.com.yihuxi.modulepresc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class PrescTaskAdapter$Holder_ViewBinding implements Unbinder {
  private PrescTaskAdapter.Holder target;

  @UiThread
  public PrescTaskAdapter$Holder_ViewBinding(PrescTaskAdapter.Holder target, View source) {
    this.target = target;

    // The quoted field name is used in the error message when this lookup fails.
    target.txtime = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'txtime'", TextView.class);
    target.tx_med = Utils.findRequiredViewAsType(source, R.id.tx_med, "field 'tx_med'", TextView.class);
    target.txjiliang = Utils.findRequiredViewAsType(source, R.id.tx_med_jiliang, "field 'txjiliang'", TextView.class);
    target.tx_warn = Utils.findRequiredViewAsType(source, R.id.tx_med_warn, "field 'tx_warn'", TextView.class);
    target.hub = Utils.findRequiredViewAsType(source, R.id.img_hub, "field 'hub'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescTaskAdapter.Holder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtime = null;
    target.tx_med = null;
    target.txjiliang = null;
    target.tx_warn = null;
    target.hub = null;
  }
}
