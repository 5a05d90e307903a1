/*
 * Finds the title bar and the address ListView of a StrokeCityListActivity, stores them in its
 * fields, and sets them back to null on unbind. The views must already be in the window, so
 * binding comes after the content view is set.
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
 * View binder for StrokeCityListActivity: finds the bound views, and clears them on unbind.
 */
public class StrokeCityListActivity_ViewBinding implements Unbinder {
  private StrokeCityListActivity target;

  @UiThread
  public StrokeCityListActivity_ViewBinding(StrokeCityListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrokeCityListActivity_ViewBinding(final StrokeCityListActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the asked type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.lvAddress = Utils.findRequiredViewAsType(source, R.id.lv_address, "field 'lvAddress'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrokeCityListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the check above.
    this.target = null;

    target.titleBar = null;
    target.lvAddress = null;
  }
}
