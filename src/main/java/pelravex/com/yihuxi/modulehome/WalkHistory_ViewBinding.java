/*
 * Connects WalkHistory's title bar and walk list fields to its layout's views, and unbind clears
 * both. Bind once after the content view is set.
 */
package pelravex.com.yihuxi.modulehome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import pelravex.com.yihuxi.famous.R;

/**
 * Binds WalkHistory's views; unbind() clears them.
 */
public class WalkHistory_ViewBinding implements Unbinder {
  private WalkHistory target;

  @UiThread
  public WalkHistory_ViewBinding(WalkHistory target) {
    // Uses the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalkHistory_ViewBinding(final WalkHistory target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // Throws with the field's name if list_walk_history is absent or not a ListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_walk_history, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkHistory target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.titleBar = null;
    target.listView = null;
  }
}
