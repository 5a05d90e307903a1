package pelravex.com.yihuxi.modulepinggu.shenghua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;

import pelravex.com.yihuxi.famous.R;

/**
 * Connects ShenghuaHistory's fields to the views of activity_his_shenghua.
 */
public class ShenghuaHistory_ViewBinding implements Unbinder {
  private ShenghuaHistory target;

  @UiThread
  public ShenghuaHistory_ViewBinding(ShenghuaHistory target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", SwipeMenuListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenghuaHistory target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
