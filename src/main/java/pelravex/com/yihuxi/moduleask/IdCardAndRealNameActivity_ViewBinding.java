/*
 * Connects IdCardAndRealNameActivity to its layout. The title image, divider, two text fields and
 * checkbox go into the activity's fields, while the next and back views only get click listeners
 * that call next() and back(). Those two views are held here because the activity has no field for
 * them, and unbind() needs them to drop the listeners.
 */
package pelravex.com.yihuxi.moduleask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import pelravex.com.yihuxi.famous.R;

/**
 * Binds IdCardAndRealNameActivity's views and click handlers; unbind() clears them.
 */
public class IdCardAndRealNameActivity_ViewBinding implements Unbinder {
  private IdCardAndRealNameActivity target;

  private View viewnext;

  private View viewtv_back;

  @UiThread
  public IdCardAndRealNameActivity_ViewBinding(IdCardAndRealNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdCardAndRealNameActivity_ViewBinding(final IdCardAndRealNameActivity target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'imageView'", ImageView.class);
    // This id comes from the uikit module's R class rather than the app's, so the inflated layout
    // must contain a view under that id.
    target.divider = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.fengexian, "field 'divider'", View.class);
    target.ed_idcard_num = Utils.findRequiredViewAsType(source, R.id.ed_idcard_num, "field 'ed_idcard_num'", EditText.class);
    target.ed_real_name = Utils.findRequiredViewAsType(source, R.id.ed_real_name, "field 'ed_real_name'", EditText.class);
    target.yes_no = Utils.findRequiredViewAsType(source, R.id.yes_no, "field 'yes_no'", CheckBox.class);
    // Only a method is bound here, so the view is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.next, "method 'next'");
    viewnext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'back'");
    viewtv_back = view;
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
    IdCardAndRealNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind() fail at the check above instead of touching
    // nulled fields.
    this.target = null;

    target.imageView = null;
    target.divider = null;
    target.ed_idcard_num = null;
    target.ed_real_name = null;
    target.yes_no = null;
    viewnext.setOnClickListener(null);
    viewnext = null;
    viewtv_back.setOnClickListener(null);
    viewtv_back = null;
  }
}
