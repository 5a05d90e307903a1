/*
 * Connects SignCount's fields to its layout views and routes taps on the total row to inputAll.
 * The constructor resolves every required view by id and stores it on the target. unbind reverses
 * this by nulling those fields and removing the click listener. A null target marks the binding as
 * already released.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liulishuo.magicprogresswidget.MagicProgressCircle;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class SignCount_ViewBinding implements Unbinder {
  private SignCount target;

  private View linSignAll;

  @UiThread
  public SignCount_ViewBinding(SignCount target) {
    // Takes the decor view as the search root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignCount_ViewBinding(final SignCount target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this throw an exception that names the
    // field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.mgc = Utils.findRequiredViewAsType(source, R.id.mpc_sign, "field 'mgc'", MagicProgressCircle.class);
    target.tx_pre = Utils.findRequiredViewAsType(source, R.id.tx_pre, "field 'tx_pre'", TextView.class);
    target.txinputall = Utils.findRequiredViewAsType(source, R.id.ed_sign_all, "field 'txinputall'", TextView.class);
    target.tx_all = Utils.findRequiredViewAsType(source, R.id.tx_all, "field 'tx_all'", TextView.class);
    target.tx_sign = Utils.findRequiredViewAsType(source, R.id.tx_sign, "field 'tx_sign'", TextView.class);
    target.tx_nosign = Utils.findRequiredViewAsType(source, R.id.tx_no_sign, "field 'tx_nosign'", TextView.class);
    target.tx_sign_pre = Utils.findRequiredViewAsType(source, R.id.tx_sign_pre, "field 'tx_sign_pre'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lin_sign_all, "method 'inputAll'");
    linSignAll = view;
    // The debouncing listener ignores quick repeat taps, so a double tap reaches inputAll once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignCount target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mgc = null;
    target.tx_pre = null;
    target.txinputall = null;
    target.tx_all = null;
    target.tx_sign = null;
    target.tx_nosign = null;
    target.tx_sign_pre = null;

    // Detaching the listener releases the anonymous class's hold on target.
    linSignAll.setOnClickListener(null);
    linSignAll = null;
  }
}
