/*
 * Wires TipActivity's title bar and tip input field to views in its layout, and routes clicks on
 * the confirm button to its sure method; unbind undoes all of it once.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class TipActivity_ViewBinding implements Unbinder {
  private TipActivity target;

  private View view2131297098;

  @UiThread
  public TipActivity_ViewBinding(TipActivity target) {
    // With no explicit root, views are searched under the activity window's decor view, so the
    // layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TipActivity_ViewBinding(final TipActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.edtip = Utils.findRequiredViewAsType(source, R.id.ed_tip, "field 'edtip'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'sure'");
    view2131297098 = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // does not run sure twice.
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
    TipActivity target = this.target;
    // Only one unbind is allowed; target is nulled on the first call, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtip = null;

    view2131297098.setOnClickListener(null);
    view2131297098 = null;
  }
}
