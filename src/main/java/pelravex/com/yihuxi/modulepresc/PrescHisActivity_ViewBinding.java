/*
 * Fills the activity's title bar and list fields from its layout and clears them on unbind; the
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set when it runs.
 */
package pelravex.com.yihuxi.modulepresc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import pelravex.com.yihuxi.famous.R;

/**
 * Binds PrescHisActivity's views from its layout; every lookup is required and throws if the id is missing.
 */
public class PrescHisActivity_ViewBinding implements Unbinder {
  private PrescHisActivity target;

  @UiThread
  public PrescHisActivity_ViewBinding(PrescHisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescHisActivity_ViewBinding(final PrescHisActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // The id is lowercase listview while the field is listView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescHisActivity target = this.target;
    // Throws on a second unbind, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.listView = null;
  }
}
