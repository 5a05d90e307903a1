/*
 * Connects CashResultActivity's back control to back() with a debounced click listener. It keeps
 * the view so unbind can remove the listener. unbind clears the target and throws if called a
 * second time.
 */
package pelravex.com.yihuxi.modulechat.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class CashResultActivity_ViewBinding implements Unbinder {
  private CashResultActivity target;

  /**
   * Kept so unbind can remove the listener; once it is removed, the view no longer references the
   * activity.
   */
  private View view2131298113;

  @UiThread
  public CashResultActivity_ViewBinding(CashResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashResultActivity_ViewBinding(final CashResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    view2131298113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashResultActivity target = this.target;
    // A null target means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131298113.setOnClickListener(null);
    view2131298113 = null;
  }
}
