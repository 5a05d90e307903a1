/*
 * Connects YuanWaiChaKanActivity's two annotated fields to views found by id and clears them again
 * in unbind. Lookups use the activity's decor view unless another root is given, and
 * findRequiredViewAsType throws with the field name when an id is absent or has the wrong type.
 */
package pelravex.com.yihuxi.moduleouthos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class YuanWaiChaKanActivity_ViewBinding implements Unbinder {
  private YuanWaiChaKanActivity target;

  @UiThread
  public YuanWaiChaKanActivity_ViewBinding(YuanWaiChaKanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuanWaiChaKanActivity_ViewBinding(YuanWaiChaKanActivity target, View source) {
    this.target = target;

    target.yuan_wai_listView = Utils.findRequiredViewAsType(source, R.id.yuan_wai_listView, "field 'yuan_wai_listView'", ListView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuanWaiChaKanActivity target = this.target;
    // A second unbind call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yuan_wai_listView = null;
    target.titleBar = null;
  }
}
