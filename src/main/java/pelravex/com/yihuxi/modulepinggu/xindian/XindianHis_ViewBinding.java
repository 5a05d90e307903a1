package pelravex.com.yihuxi.modulepinggu.xindian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;

import pelravex.com.yihuxi.famous.R;

/**
 * Connects XindianHis's fields to the views of activity_xindian_his.
 */
public class XindianHis_ViewBinding implements Unbinder {
  private XindianHis target;

  @UiThread
  public XindianHis_ViewBinding(XindianHis target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", SwipeMenuListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XindianHis target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
