/*
 * Connects EnsurePassActivityMy's annotated fields and click handler to the views in its layout.
 * The constructor finds the two password fields, the title bar and the confirm button under the
 * given root, failing if any is missing or of the wrong type. Clicks on the button go to ensure
 * through a debouncing listener. unbind clears those fields and the listener and may run only
 * once.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class EnsurePassActivityMy_ViewBinding implements Unbinder {
  private EnsurePassActivityMy target;

  private View btnEnsureView;

  @UiThread
  public EnsurePassActivityMy_ViewBinding(EnsurePassActivityMy target) {
    // Uses the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnsurePassActivityMy_ViewBinding(final EnsurePassActivityMy target, View source) {
    this.target = target;

    View view;
    target.fedpass = Utils.findRequiredViewAsType(source, R.id.ed_first_pass, "field 'fedpass'", EditText.class);
    target.sedpass = Utils.findRequiredViewAsType(source, R.id.ed_sec_pass, "field 'sedpass'", EditText.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    view = Utils.findRequiredView(source, R.id.btn_ensure, "field 'btnsure' and method 'ensure'");
    target.btnsure = Utils.castView(view, R.id.btn_ensure, "field 'btnsure'", Button.class);
    btnEnsureView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap calls ensure only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ensure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnsurePassActivityMy target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fedpass = null;
    target.sedpass = null;
    target.titleBar = null;
    target.btnsure = null;

    btnEnsureView.setOnClickListener(null);
    btnEnsureView = null;
  }
}
