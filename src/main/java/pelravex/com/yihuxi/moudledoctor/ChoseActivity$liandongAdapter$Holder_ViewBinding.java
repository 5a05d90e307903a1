/*
 * Binds the tx_items TextView of one list row into a liandongAdapter.Holder and sets it back to
 * null on unbind. Calling unbind twice throws IllegalStateException.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class ChoseActivity$liandongAdapter$Holder_ViewBinding implements Unbinder {
  private ChoseActivity.liandongAdapter.Holder target;

  @UiThread
  public ChoseActivity$liandongAdapter$Holder_ViewBinding(ChoseActivity.liandongAdapter.Holder target, View source) {
    // The source is the inflated row view that the Holder constructor receives.
    this.target = target;

    target.item = Utils.findRequiredViewAsType(source, R.id.tx_items, "field 'item'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseActivity.liandongAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
  }
}
