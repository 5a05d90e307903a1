/*
 * Connects EntryCopd's title bar, menu list and date text to views in its layout, and later
 * disconnects them. Each view is looked up by id and cast before it is stored. unbind nulls the
 * three fields and can succeed only once.
 */
package pelravex.com.yihuxi.moudlecopd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class EntryCopd_ViewBinding implements Unbinder {
  private EntryCopd target;

  @UiThread
  public EntryCopd_ViewBinding(EntryCopd target) {
    // With no source given, lookups start from the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntryCopd_ViewBinding(EntryCopd target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.menus_list, "field 'listView'", ListView.class);
    target.txdate = Utils.findRequiredViewAsType(source, R.id.tx_date, "field 'txdate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntryCopd target = this.target;
    // Clearing target first means a second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.listView = null;
    target.txdate = null;
  }
}
