package pelravex.com.yihuxi.modulepinggu.tiwen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;

import pelravex.com.yihuxi.famous.R;

/** Binds the temperature history's list. */
public class TiwenHis_ViewBinding implements Unbinder {
  private TiwenHis target;

  @UiThread
  public TiwenHis_ViewBinding(TiwenHis target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", SwipeMenuListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiwenHis target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
