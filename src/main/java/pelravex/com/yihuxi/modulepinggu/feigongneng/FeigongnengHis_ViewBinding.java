package pelravex.com.yihuxi.modulepinggu.feigongneng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

/**
 * Connects FeigongnengHis's fields to the views of fragment_feigongneng_his.
 */
public class FeigongnengHis_ViewBinding implements Unbinder {
  private FeigongnengHis target;

  @UiThread
  public FeigongnengHis_ViewBinding(FeigongnengHis target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_feigongneng_his, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeigongnengHis target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
