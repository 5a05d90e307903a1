/*
 * Binds the listview_bank view into ChooseBankActivity's listView field and has the left header
 * layout call back() when clicked. unbind() undoes both and may be called only once.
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
 * Connects ChooseBankActivity's fields and click handlers to the views of activity_choose_bank (the first commit has no
 * binding for it).
 */
public class ChooseBankActivity_ViewBinding implements Unbinder {
  private ChooseBankActivity target;

  private View view_left_layout;

  @UiThread
  public ChooseBankActivity_ViewBinding(ChooseBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBankActivity_ViewBinding(final ChooseBankActivity target, View source) {
    this.target = target;

    View view;
    // The field name and the layout id differ; the description text names the field, so a failed
    // lookup reports listView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview_bank, "field 'listView'", ListView.class);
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
    ChooseBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first, and the listener below, leaves the binding with no reference to the
    // activity.
    this.target = null;

    target.listView = null;

    view_left_layout.setOnClickListener(null);
    view_left_layout = null;
  }
}
