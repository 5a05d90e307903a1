/*
 * Connects EntryXiaochuan's title bar, menu list and date text fields to layout views by id, and
 * clears them again in unbind. The one-argument constructor binds against the activity window's
 * decor view. findRequiredViewAsType reports the quoted field name when a view is missing or has
 * the wrong type.
 */
package pelravex.com.yihuxi.modulexiaochuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class EntryXiaochuan_ViewBinding implements Unbinder {
  private EntryXiaochuan target;

  @UiThread
  public EntryXiaochuan_ViewBinding(EntryXiaochuan target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntryXiaochuan_ViewBinding(EntryXiaochuan target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.menus_list, "field 'listView'", ListView.class);
    target.txdate = Utils.findRequiredViewAsType(source, R.id.tx_date, "field 'txdate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntryXiaochuan target = this.target;
    // Clearing target first means a second unbind call throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.listView = null;
    target.txdate = null;
  }
}
