/*
 * Binds the single TextView of an Adapter_item_select row holder by id, and requires it to exist
 * with that type. unbind clears it and the stored target, and a second call throws
 * IllegalStateException.
 */
package pelravex.com.yihuxi.module_stroke.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class Adapter_item_select$holder_ViewBinding implements Unbinder {
  private Adapter_item_select.holder target;

  @UiThread
  public Adapter_item_select$holder_ViewBinding(Adapter_item_select.holder target, View source) {
    this.target = target;

    target.tximte = Utils.findRequiredViewAsType(source, R.id.tx_stroke_item, "field 'tximte'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_item_select.holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tximte = null;
  }
}
