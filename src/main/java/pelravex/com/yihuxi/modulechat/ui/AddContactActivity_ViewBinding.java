/*
 * Connects AddContactActivity's list and scan button to its views. Construct it after the layout
 * is set, and call unbind once when done.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

/**
 * Binds the doctors list and the scan button's click.
 */
public class AddContactActivity_ViewBinding implements Unbinder {
  private AddContactActivity target;

  private View view2131296256;

  @UiThread
  public AddContactActivity_ViewBinding(AddContactActivity target) {
    // Looks up views under the window's decor view, so the activity's content must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddContactActivity_ViewBinding(final AddContactActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or belongs to another view type, and the
    // message names the field.
    target.doctor_list = Utils.findRequiredViewAsType(source, R.id.list, "field 'doctor_list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.Imagebtn, "method 'scan'");
    view2131296256 = view;
    // The debouncing listener drops repeated taps that arrive together, so scan runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddContactActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doctor_list = null;

    // Clearing the listener drops the click handler's hold on the activity.
    view2131296256.setOnClickListener(null);
    view2131296256 = null;
  }
}
