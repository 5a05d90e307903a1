/*
 * Connects DeviceMsgActivity's annotated fields and click methods to views in its layout and
 * undoes that in unbind. The constructor looks up the two text views and the bind button, then
 * attaches debouncing listeners that call clickBtn and back. unbind nulls those fields and removes
 * the listeners, and it may run only once.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class DeviceMsgActivity_ViewBinding implements Unbinder {
  private DeviceMsgActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131297037;

  private View view2131298113;

  @UiThread
  public DeviceMsgActivity_ViewBinding(DeviceMsgActivity target) {
    // Uses the window's decor view as the root for every lookup, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceMsgActivity_ViewBinding(final DeviceMsgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.device_num_tx = Utils.findRequiredViewAsType(source, R.id.device_num_tx, "field 'device_num_tx'", TextView.class);
    target.device_num_tx1 = Utils.findRequiredViewAsType(source, R.id.device_num_tx1, "field 'device_num_tx1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_bangding, "field 'btn_bangding' and method 'clickBtn'");
    target.btn_bangding = Utils.castView(view, R.id.btn_bangding, "field 'btn_bangding'", Button.class);
    view2131297037 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap does not start two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    view2131298113 = view;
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
    DeviceMsgActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.device_num_tx = null;
    target.device_num_tx1 = null;
    target.btn_bangding = null;

    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131298113.setOnClickListener(null);
    view2131298113 = null;
  }
}
