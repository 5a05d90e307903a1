/*
 * Binds TestActivityMy's title bar, level, group and tip text views from a root view. It attaches
 * a debouncing listener on the confirm button that calls sure. unbind clears those fields and
 * detaches the listener, and may run only once.
 */
package pelravex.com.yihuxi.modulehome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class TestActivityMy_ViewBinding implements Unbinder {
  private TestActivityMy target;

  private View view2131297098;

  @UiThread
  public TestActivityMy_ViewBinding(TestActivityMy target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivityMy_ViewBinding(final TestActivityMy target, View source) {
    this.target = target;

    View view;
    target.txgroup = Utils.findRequiredViewAsType(source, R.id.tx_group, "field 'txgroup'", TextView.class);
    target.txlevle = Utils.findRequiredViewAsType(source, R.id.tx_level, "field 'txlevle'", TextView.class);
    target.txmed1 = Utils.findRequiredViewAsType(source, R.id.tx_med_tip1, "field 'txmed1'", TextView.class);
    target.txmed2 = Utils.findRequiredViewAsType(source, R.id.tx_med_tip2, "field 'txmed2'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // Only the button's click is bound, not a field, so the view is held in view2131297098 solely
    // to remove its listener in unbind.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'sure'");
    view2131297098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivityMy target = this.target;
    // Nulling target first makes a repeated unbind throw rather than clear again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txgroup = null;
    target.txlevle = null;
    target.txmed1 = null;
    target.txmed2 = null;
    target.titleBar = null;

    view2131297098.setOnClickListener(null);
    view2131297098 = null;
  }
}
