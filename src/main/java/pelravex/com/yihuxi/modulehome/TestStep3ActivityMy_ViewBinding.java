/*
 * Binds TestStep3ActivityMy's view fields by id from a root view and routes taps on the next-step
 * button to target.next(). unbind reverses this, clearing the fields and that listener.
 * Construction and unbind are annotated to run on the UI thread.
 */
package pelravex.com.yihuxi.modulehome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class TestStep3ActivityMy_ViewBinding implements Unbinder {
  private TestStep3ActivityMy target;

  /**
   * Kept so unbind can remove the click listener from the same button it was attached to.
   */
  private View view2131297075;

  @UiThread
  public TestStep3ActivityMy_ViewBinding(TestStep3ActivityMy target) {
    // Uses the window's decor view as the lookup root, so it only finds views after setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestStep3ActivityMy_ViewBinding(final TestStep3ActivityMy target, View source) {
    this.target = target;

    View view;
    target.tips = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'tips'", TextView.class);
    // A required lookup fails if the id is absent. The message names both the field and the
    // method, since this view feeds both.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'next' and method 'next'");
    target.next = Utils.castView(view, R.id.btn_next_step, "field 'next'", Button.class);
    view2131297075 = view;
    // The debouncing listener ignores repeated taps that come in before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.scroll_chose, "field 'content'", LinearLayout.class);
    target.tips1 = Utils.findRequiredViewAsType(source, R.id.tips1, "field 'tips1'", TextView.class);
    target.tips2 = Utils.findRequiredViewAsType(source, R.id.tips2, "field 'tips2'", TextView.class);
    target.tips3 = Utils.findRequiredViewAsType(source, R.id.tips3, "field 'tips3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestStep3ActivityMy target = this.target;
    // A second unbind throws here instead of silently doing nothing. Clearing target first means
    // the check catches every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tips = null;
    target.next = null;
    target.titleBar = null;
    target.content = null;
    target.tips1 = null;
    target.tips2 = null;
    target.tips3 = null;

    // Detaching the listener drops its reference to the activity held through the final target
    // capture.
    view2131297075.setOnClickListener(null);
    view2131297075 = null;
  }
}
