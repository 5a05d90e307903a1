/*
 * Assigns the activity's titleBar field from a view tree, and clears it again in unbind(). The
 * one-argument constructor searches the window's decor view, so it must run after the activity has
 * set its content view.
 */
package pelravex.com.yihuxi.modulepresc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import pelravex.com.yihuxi.famous.R;

/**
 * Binds PrescTaskActivity's views from its layout; every lookup is required and throws if the id is missing.
 */
public class PrescTaskActivity_ViewBinding implements Unbinder {
  private PrescTaskActivity target;

  @UiThread
  public PrescTaskActivity_ViewBinding(PrescTaskActivity target) {
    // The decor view is the search root, so the layout holding title_bar must already be inflated
    // into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescTaskActivity_ViewBinding(final PrescTaskActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescTaskActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind() finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
