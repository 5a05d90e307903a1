/*
 * Fills the three annotated fields of SearchHuanzheActivity from the given root and clears them
 * again in unbind; the activity finds its other views itself with findViewById. Each lookup
 * throws, naming the field, if the id is missing or the view has another type.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import pelravex.com.yihuxi.famous.R;

public class SearchHuanzheActivity_ViewBinding implements Unbinder {
  private SearchHuanzheActivity target;

  @UiThread
  public SearchHuanzheActivity_ViewBinding(SearchHuanzheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchHuanzheActivity_ViewBinding(SearchHuanzheActivity target, View source) {
    this.target = target;

    target.imgscan = Utils.findRequiredViewAsType(source, R.id.img_scan, "field 'imgscan'", ImageView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'ptrFrame'", PtrClassicFrameLayout.class);
    target.ll_no_listview = Utils.findRequiredViewAsType(source, R.id.act_no_listview_ll, "field 'll_no_listview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHuanzheActivity target = this.target;
    // The target is nulled first, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgscan = null;
    target.ptrFrame = null;
    target.ll_no_listview = null;
  }
}
