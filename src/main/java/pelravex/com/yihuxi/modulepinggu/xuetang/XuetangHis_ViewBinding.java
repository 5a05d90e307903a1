package pelravex.com.yihuxi.modulepinggu.xuetang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

/** Binds the blood sugar history's list. */
public class XuetangHis_ViewBinding implements Unbinder {
  private XuetangHis target;

  @UiThread
  public XuetangHis_ViewBinding(XuetangHis target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XuetangHis target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
