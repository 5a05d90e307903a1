/*
 * Binds PaySureActivity's title bar and price text and routes taps on the sure view to its pay
 * method. The sure view is kept in view_sure so unbind can remove its listener; clearing the
 * fields alone would leave the view's listener holding the activity.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

/**
 * View binding of PaySureActivity (the first commit has none), in the ButterKnife 8.8.1 form.
 */
public class PaySureActivity_ViewBinding implements Unbinder {
  private PaySureActivity target;

  private View view_sure;

  @UiThread
  public PaySureActivity_ViewBinding(PaySureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySureActivity_ViewBinding(final PaySureActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.txview = Utils.findRequiredViewAsType(source, R.id.tx_price, "field 'txview'", TextView.class);
    // findRequiredView throws when the id is missing, and the text names pay as the method that
    // needs the view.
    view = Utils.findRequiredView(source, R.id.sure, "method 'pay'");
    view_sure = view;
    // The debouncing listener drops taps that come before the previous one has been handled, so a
    // fast double tap calls pay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.txview = null;

    // With the listener removed, a tap after unbind can't call pay on a cleared target.
    view_sure.setOnClickListener(null);
    view_sure = null;
  }
}
