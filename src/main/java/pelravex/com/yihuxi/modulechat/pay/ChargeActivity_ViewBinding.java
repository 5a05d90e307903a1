/*
 * Binds ChargeActivity's charge ListView into the activity and makes the left header layout call
 * back() on click. unbind() clears the field and the listener, and a second unbind() throws.
 */
package pelravex.com.yihuxi.modulechat.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

/**
 * Connects ChargeActivity's fields and click handlers to the views of activity_charge (the first commit has no
 * binding for it).
 */
public class ChargeActivity_ViewBinding implements Unbinder {
  private ChargeActivity target;

  /**
   * Held only so unbind() can remove the back listener, because the activity keeps no field for
   * this view.
   */
  private View view_left_layout;

  @UiThread
  public ChargeActivity_ViewBinding(ChargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeActivity_ViewBinding(final ChargeActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one that is not a ListView, makes this throw, so the layout must provide
    // charge_listview.
    target.charge_listview = Utils.findRequiredViewAsType(source, R.id.charge_listview, "field 'charge_listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    view_left_layout = view;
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
    ChargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.charge_listview = null;

    view_left_layout.setOnClickListener(null);
    view_left_layout = null;
  }
}
