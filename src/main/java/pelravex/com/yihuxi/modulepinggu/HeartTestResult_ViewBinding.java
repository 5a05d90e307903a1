/*
 * Binds HeartTestResult's result text and title bar to its fields. It also wires the back view's
 * clicks to the activity's back method, keeping only a local reference to that view, since the
 * activity has no field for it.
 */
package pelravex.com.yihuxi.modulepinggu;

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
 * Binds HeartTestResult's views and click handlers; unbind() clears them.
 */
public class HeartTestResult_ViewBinding implements Unbinder {
  private HeartTestResult target;

  /**
   * This is the only reference to the back view, which unbind needs to detach its listener.
   */
  private View viewtv_back;

  @UiThread
  public HeartTestResult_ViewBinding(HeartTestResult target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartTestResult_ViewBinding(final HeartTestResult target, View source) {
    this.target = target;

    View view;
    target.txresult = Utils.findRequiredViewAsType(source, R.id.tx_result, "field 'txresult'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // The lookup fails at once if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'back'");
    viewtv_back = view;
    // Debounced, so a fast double tap calls back only once.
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
    HeartTestResult target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.txresult = null;
    target.titleBar = null;
    // Removing the listener stops the view from keeping the activity alive through the anonymous
    // class.
    viewtv_back.setOnClickListener(null);
    viewtv_back = null;
  }
}
