/*
 * Finds the title bar and the record list of a StrokeUserRecords screen, writes them into its
 * fields, and writes null back on unbind.
 */
package pelravex.com.yihuxi.module_stroke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import pelravex.com.yihuxi.famous.R;

/**
 * View binder for StrokeUserRecords: finds the bound views, and clears them on unbind.
 */
public class StrokeUserRecords_ViewBinding implements Unbinder {
  private StrokeUserRecords target;

  @UiThread
  public StrokeUserRecords_ViewBinding(StrokeUserRecords target) {
    // Searches the decor view, so call it after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrokeUserRecords_ViewBinding(final StrokeUserRecords target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // Bound to R.id.listview; the layout must define that exact id with a ListView under it, or
    // binding throws.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrokeUserRecords target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.titleBar = null;
    target.listview = null;
  }
}
