/*
 * Binds the attribute-picker row holder's txpool and imgchose to the tx_pool and img_chose views
 * of a row, and fails if a required view is absent or mistyped. unbind then clears both references
 * so the holder stops pointing at the row views.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class FamilyAccountActivity$ChosePoorAdapter$Holder_ViewBinding implements Unbinder {
  private FamilyAccountActivity.ChosePoorAdapter.Holder target;

  @UiThread
  public FamilyAccountActivity$ChosePoorAdapter$Holder_ViewBinding(
      FamilyAccountActivity.ChosePoorAdapter.Holder target, View source) {
    this.target = target;

    target.txpool = Utils.findRequiredViewAsType(source, R.id.tx_pool, "field 'txpool'", TextView.class);
    target.imgchose = Utils.findRequiredViewAsType(source, R.id.img_chose, "field 'imgchose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyAccountActivity.ChosePoorAdapter.Holder target = this.target;
    // The null check makes unbind a one-shot call: the first call clears target and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txpool = null;
    target.imgchose = null;
  }
}
