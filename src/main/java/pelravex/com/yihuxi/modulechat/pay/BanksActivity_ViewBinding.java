/*
 * Binds BanksActivity's bank ListView and main LinearLayout into the activity, and attaches
 * listeners so the left header layout calls back() and the right one calls add(). unbind() nulls
 * the two fields, removes both listeners, and throws if it is called again.
 */
package pelravex.com.yihuxi.modulechat.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

/**
 * Connects BanksActivity's fields and click handlers to the views of activity_banks (the first commit has no
 * binding for it).
 */
public class BanksActivity_ViewBinding implements Unbinder {
  private BanksActivity target;

  private View view_left_layout;

  private View view_right_layout;

  @UiThread
  public BanksActivity_ViewBinding(BanksActivity target) {
    // The window's decor view is searched, so this constructor works only after the activity's
    // content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BanksActivity_ViewBinding(final BanksActivity target, View source) {
    this.target = target;

    View view;
    target.bank_listview = Utils.findRequiredViewAsType(source, R.id.bank_listview, "field 'bank_listview'", ListView.class);
    target.main_view = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'main_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    view_left_layout = view;
    // Debouncing ignores further clicks until the main thread has re-enabled clicks after the
    // previous one, so a fast double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_layout, "method 'add'");
    view_right_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BanksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bank_listview = null;
    target.main_view = null;

    // Both listeners are detached here because they capture the activity as target.
    view_left_layout.setOnClickListener(null);
    view_left_layout = null;
    view_right_layout.setOnClickListener(null);
    view_right_layout = null;
  }
}
