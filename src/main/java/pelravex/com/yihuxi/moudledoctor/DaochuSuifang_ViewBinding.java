/*
 * ButterKnife binding for DaochuSuifang that finds its title bar and list view, throwing if either
 * id is missing or of another type. It clears both fields in unbind(), which throws if called
 * twice.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class DaochuSuifang_ViewBinding implements Unbinder {
  private DaochuSuifang target;

  @UiThread
  public DaochuSuifang_ViewBinding(DaochuSuifang target) {
    // Uses the activity's decor view as the root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaochuSuifang_ViewBinding(DaochuSuifang target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaochuSuifang target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.listView = null;
  }
}
