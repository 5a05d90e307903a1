/*
 * Binds SignCountActivity's views and its click handler, and releases them again. The constructor
 * looks up each required view by id under the source view, assigns it to the matching field and
 * hooks the lin_sign_all row to inputAll. unbind clears the same fields and removes the listener.
 * The target field doubles as the bound flag, so unbind can succeed only once.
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

public class SignCountActivity_ViewBinding implements Unbinder {
  private SignCountActivity target;

  private View linSignAll;

  @UiThread
  public SignCountActivity_ViewBinding(SignCountActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView has inflated
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignCountActivity_ViewBinding(final SignCountActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not of
    // the given type.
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
    // DebouncingOnClickListener filters out rapid repeat taps before calling inputAll.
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
    SignCountActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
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

    // Removing the listener drops the reference to target held by the anonymous click class.
    linSignAll.setOnClickListener(null);
    linSignAll = null;
  }
}
