/*
 * Binds WalkResult's views to its fields. The constructor looks up each view by id in the source
 * tree, stores it on the target, and sends the history button's clicks to gohistory. unbind later
 * nulls those fields and removes the listener, and it may run only once per binding.
 */
package pelravex.com.yihuxi.modulehome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class WalkResult_ViewBinding implements Unbinder {
  private WalkResult target;

  private View historyView;

  @UiThread
  public WalkResult_ViewBinding(WalkResult target) {
    // The window's decor view is the root, so every id must be inside the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalkResult_ViewBinding(final WalkResult target, View source) {
    this.target = target;

    View view;
    target.tx_level = Utils.findRequiredViewAsType(source, R.id.tx_walk_level, "field 'tx_level'", TextView.class);
    target.tx_result = Utils.findRequiredViewAsType(source, R.id.tx_result, "field 'tx_result'", TextView.class);
    // One lookup serves both the history field and its click listener.
    view = Utils.findRequiredView(source, R.id.btn_see_history, "field 'history' and method 'gohistory'");
    target.history = Utils.castView(view, R.id.btn_see_history, "field 'history'", Button.class);
    // Kept so unbind can detach the listener after the target's field is nulled.
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gohistory();
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkResult target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tx_level = null;
    target.tx_result = null;
    target.history = null;
    target.titleBar = null;

    historyView.setOnClickListener(null);
    historyView = null;
  }
}
