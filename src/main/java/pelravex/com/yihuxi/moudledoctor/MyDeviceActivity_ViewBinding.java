/*
 * Binds MyDeviceActivity's id_bang_ding text, and sends taps on the title-bar back view and on
 * id_se_shenb_in to back() and jump(). The two tap views are kept only in this object, not on the
 * activity, so unbind uses them to remove the listeners. unbind runs once and throws on a second
 * call.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

/**
 * Connects MyDeviceActivity's fields and click handlers to the views of activity_my_device.
 */
public class MyDeviceActivity_ViewBinding implements Unbinder {
  private MyDeviceActivity target;

  private View viewTitleBarBack;

  private View viewIdSeShenbIn;

  @UiThread
  public MyDeviceActivity_ViewBinding(MyDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDeviceActivity_ViewBinding(final MyDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.id_bang_ding = Utils.findRequiredViewAsType(source, R.id.id_bang_ding, "field 'id_bang_ding'", TextView.class);
    // titleBar_back has no field on the activity; this lookup exists only to attach back().
    view = Utils.findRequiredView(source, R.id.titleBar_back, "method 'back'");
    viewTitleBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // A missing id_se_shenb_in throws here, after the back listener has already been attached.
    view = Utils.findRequiredView(source, R.id.id_se_shenb_in, "method 'jump'");
    viewIdSeShenbIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jump();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_bang_ding = null;

    // Listeners are removed so the views no longer keep the activity reachable after unbind.
    viewTitleBarBack.setOnClickListener(null);
    viewTitleBarBack = null;

    viewIdSeShenbIn.setOnClickListener(null);
    viewIdSeShenbIn = null;
  }
}
