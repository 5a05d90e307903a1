/*
 * Binds the title bar and address list of a StrokeProvinceListActivity to its fields from a given
 * root view, and empties them on unbind; bind once, unbind once.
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
 * View binder for StrokeProvinceListActivity: finds the bound views, and clears them on unbind.
 */
public class StrokeProvinceListActivity_ViewBinding implements Unbinder {
  private StrokeProvinceListActivity target;

  @UiThread
  public StrokeProvinceListActivity_ViewBinding(StrokeProvinceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains both ids, not only the decor view.
   */
  @UiThread
  public StrokeProvinceListActivity_ViewBinding(final StrokeProvinceListActivity target, View source) {
    this.target = target;

    // Fails with an exception if title_bar is missing or is not an EaseTitleBar.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.lvAddress = Utils.findRequiredViewAsType(source, R.id.lv_address, "field 'lvAddress'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrokeProvinceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.titleBar = null;
    target.lvAddress = null;
  }
}
