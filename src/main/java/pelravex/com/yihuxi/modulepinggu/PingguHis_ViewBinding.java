/*
 * Binds PingguHis's tab layout, title bar and list view to its fields, throwing if any id is
 * missing. unbind nulls those fields once and throws on a second call.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import pelravex.com.yihuxi.famous.R;

/**
 * Binds PingguHis's views; unbind() clears them.
 */
public class PingguHis_ViewBinding implements Unbinder {
  private PingguHis target;

  @UiThread
  public PingguHis_ViewBinding(PingguHis target) {
    // The decor view is searched by default, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingguHis_ViewBinding(final PingguHis target, View source) {
    this.target = target;

    View view;
    // All three lookups check the view's class as well as its id.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingguHis target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target gone, a repeated unbind reaches the check above and throws.
    this.target = null;

    target.tabLayout = null;
    target.titleBar = null;
    target.listView = null;
  }
}
