/*
 * Finds Entry_Techkno's list view, title bar and pull-to-refresh frame in a view tree and stores
 * them in the activity's fields. It throws at once if any of the three ids is missing. unbind
 * later nulls those fields, so the activity stops holding the views, and unbind may run only once.
 */
package pelravex.com.yihuxi.moduleouthos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import pelravex.com.yihuxi.famous.R;

/**
 * Connects Entry_Techkno's fields to the views of activity_techkno_list.
 */
public class Entry_Techkno_ViewBinding implements Unbinder {
  private Entry_Techkno target;

  @UiThread
  public Entry_Techkno_ViewBinding(Entry_Techkno target) {
    // With no root given, the search runs over the window's decor view, so the activity's content
    // must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Entry_Techkno_ViewBinding(Entry_Techkno target, View source) {
    this.target = target;

    // Each lookup passes a field description, which appears in the error message if that id is
    // absent or has the wrong type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'ptrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Entry_Techkno target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any second unbind call meets the null check above and throws.
    this.target = null;

    target.listView = null;
    target.titleBar = null;
    target.ptrFrame = null;
  }
}
