/*
 * Links UAresult's title bar and its two TextViews to their layout ids, and clears those links
 * again. findRequiredViewAsType throws when an id is missing or the view has another type.
 */
package pelravex.com.yihuxi.modulepinggu.beneCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class UAresult_ViewBinding implements Unbinder {
  private UAresult target;

  /**
   * Looks the views up in the activity window's decor view, so the content view must already be
   * set.
   */
  @UiThread
  public UAresult_ViewBinding(UAresult target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UAresult_ViewBinding(UAresult target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.tx_value = Utils.findRequiredViewAsType(source, R.id.tx_ua_value, "field 'tx_value'", TextView.class);
    target.tx_tip = Utils.findRequiredViewAsType(source, R.id.tx_ua_tip, "field 'tx_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UAresult target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tx_value = null;
    target.tx_tip = null;
  }
}
