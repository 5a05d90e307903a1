/*
 * Binds HeartTestEntry's title bar field and sends clicks on btn_test to its hearttest method
 * through a debouncing listener. The clicked view is kept so that unbind can remove the listener
 * as well as null the field. Unbind throws if called twice.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class HeartTestEntry_ViewBinding implements Unbinder {
  private HeartTestEntry target;

  private View view2131297100;

  @UiThread
  public HeartTestEntry_ViewBinding(HeartTestEntry target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartTestEntry_ViewBinding(final HeartTestEntry target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    view = Utils.findRequiredView(source, R.id.btn_test, "method 'hearttest'");
    // Kept so that unbind can detach the listener; without that, the button would keep a reference
    // to the activity.
    view2131297100 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one quick double tap does not start
    // HeartTest twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hearttest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartTestEntry target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;

    // The listener is removed before the view reference is dropped; a second unbind never gets
    // here because of the check above.
    view2131297100.setOnClickListener(null);
    view2131297100 = null;
  }
}
