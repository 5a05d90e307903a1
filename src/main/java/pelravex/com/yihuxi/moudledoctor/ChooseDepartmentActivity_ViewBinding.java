/*
 * Wires the back button of ChooseDepartmentActivity: the constructor finds left_layout under the
 * given root view, which is the decor view by default, and attaches a debounced listener that
 * calls back(). unbind clears the target and the listener, and throws if it is called twice.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class ChooseDepartmentActivity_ViewBinding implements Unbinder {
  private ChooseDepartmentActivity target;

  /**
   * Held so unbind can remove the back listener.
   */
  private View view2131298113;

  @UiThread
  public ChooseDepartmentActivity_ViewBinding(ChooseDepartmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDepartmentActivity_ViewBinding(final ChooseDepartmentActivity target,
      View source) {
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
    ChooseDepartmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131298113.setOnClickListener(null);
    view2131298113 = null;
  }
}
