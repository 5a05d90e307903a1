/*
 * Binds a BindWxPhone screen's views by looking up the phone input, code input, title bar and
 * get-code button in a view tree and storing them in the target's fields. It also wires the
 * get-code and next buttons to the target's Getcode and next methods through click listeners that
 * filter rapid repeat taps. unbind reverses each step and may run only once per binding.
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

public class BindWxPhone_ViewBinding implements Unbinder {
  private BindWxPhone target;

  private View getcodeView;

  private View nextView;

  @UiThread
  public BindWxPhone_ViewBinding(BindWxPhone target) {
    // Without an explicit root, lookups search the whole window decor view, so the activity's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindWxPhone_ViewBinding(final BindWxPhone target, View source) {
    this.target = target;

    target.edphone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edphone'", EditText.class);
    target.edcode = Utils.findRequiredViewAsType(source, R.id.ed_checkcode, "field 'edcode'", EditText.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_getcheckcode, "field 'getcode' and method 'Getcode'");
    target.getcode = Utils.castView(view, R.id.btn_getcheckcode, "field 'getcode'", Button.class);
    // The button is also kept here so unbind can detach its listener after the target's field has
    // been cleared.
    getcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Getcode();
      }
    });
    // The next button is bound only for clicks, not to a field; nextView is its only reference for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindWxPhone target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edphone = null;
    target.edcode = null;
    target.titleBar = null;
    target.getcode = null;

    getcodeView.setOnClickListener(null);
    getcodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
