/*
 * Stores the history screen's swipe-menu list on the target from a view tree and nulls it again on
 * unbind.
 */
package pelravex.com.yihuxi.modulepinggu.xueyang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import com.baoyz.swipemenulistview.SwipeMenuListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

/** Binds the blood oxygen history's list. */
public class XueyangHistory_ViewBinding implements Unbinder {
  private XueyangHistory target;

  @UiThread
  public XueyangHistory_ViewBinding(XueyangHistory target, View source) {
    this.target = target;

    // Fails at bind time if the id is missing or the view is not a SwipeMenuListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", SwipeMenuListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XueyangHistory target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
