/*
 * Assigns XiaochuanHis's titleBar and listView from a view tree, and clears them in unbind(). The
 * one-argument constructor searches the window's decor view, so the layout must already be set. A
 * second unbind() throws.
 */
package pelravex.com.yihuxi.modulexiaochuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import pelravex.com.yihuxi.famous.R;

/**
 * Binds XiaochuanHis's views; unbind() clears them.
 */
public class XiaochuanHis_ViewBinding implements Unbinder {
  private XiaochuanHis target;

  @UiThread
  public XiaochuanHis_ViewBinding(XiaochuanHis target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaochuanHis_ViewBinding(final XiaochuanHis target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // The list is looked up under R.id.list, so the layout must use that id; a missing id throws
    // here.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaochuanHis target = this.target;
    // target was cleared by an earlier unbind(), so this call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.listView = null;
  }
}
