/*
 * Pulls six views of a StrokeRecords screen out of its window into fields: the title bar, the
 * search row and field, the list, its pull-to-refresh frame and the empty view. unbind sets all
 * six back to null and may be called only once.
 */
package pelravex.com.yihuxi.module_stroke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import pelravex.com.yihuxi.famous.R;

/**
 * View binder for StrokeRecords: finds the bound views, and clears them on unbind.
 */
public class StrokeRecords_ViewBinding implements Unbinder {
  private StrokeRecords target;

  @UiThread
  public StrokeRecords_ViewBinding(StrokeRecords target) {
    // Decor-view form; the content view must be set first, or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrokeRecords_ViewBinding(final StrokeRecords target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // The id ptr_layout maps to ptrFrame, typed as the library's classic pull-to-refresh frame; a
    // different view class in the layout throws here.
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'ptrFrame'", PtrClassicFrameLayout.class);
    // llEmptyview is typed LinearLayout, so the view under ll_emptyview in the layout must be one.
    target.llEmptyview = Utils.findRequiredViewAsType(source, R.id.ll_emptyview, "field 'llEmptyview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrokeRecords target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared up front, so a repeated unbind throws instead of passing silently.
    this.target = null;

    target.titleBar = null;
    target.rlSearch = null;
    target.etSearch = null;
    target.listView = null;
    target.ptrFrame = null;
    target.llEmptyview = null;
  }
}
