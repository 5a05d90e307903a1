/*
 * Fills the three text fields of an AdapterUserRecords row holder from the inflated row view, and
 * requires each id to be present as a TextView. unbind nulls those fields and the stored target,
 * so a second call throws IllegalStateException.
 */
package pelravex.com.yihuxi.module_stroke.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class AdapterUserRecords$ViewHolder_ViewBinding implements Unbinder {
  private AdapterUserRecords.ViewHolder target;

  @UiThread
  public AdapterUserRecords$ViewHolder_ViewBinding(AdapterUserRecords.ViewHolder target,
      View source) {
    this.target = target;

    target.txIndex = Utils.findRequiredViewAsType(source, R.id.tx_index, "field 'txIndex'", TextView.class);
    target.txItem = Utils.findRequiredViewAsType(source, R.id.tx_item, "field 'txItem'", TextView.class);
    target.txState = Utils.findRequiredViewAsType(source, R.id.tx_state, "field 'txState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterUserRecords.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a repeat call be detected.
    this.target = null;

    target.txIndex = null;
    target.txItem = null;
    target.txState = null;
  }
}
