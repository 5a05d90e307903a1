/*
 * Looks up FocuActivity's list view, title bar, tab layout and count text by id, and clears them
 * on unbind. Binding is field lookup only, with no click listeners attached, so unbind only has to
 * null the four fields. Construct after setContentView, since the one-argument constructor
 * searches the window's decor view.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.design.widget.TabLayout;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

/**
 * Connects FocuActivity's fields to the views of activity_focu.
 */
public class FocuActivity_ViewBinding implements Unbinder {
  private FocuActivity target;

  @UiThread
  public FocuActivity_ViewBinding(FocuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FocuActivity_ViewBinding(FocuActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // Ids and field names differ here ('tabs' for tabLayout, 'activity_focu_num' for tvFocuNum);
    // the lookup goes by id, so only the id has to match the layout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.tvFocuNum = Utils.findRequiredViewAsType(source, R.id.activity_focu_num, "field 'tvFocuNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.titleBar = null;
    target.tabLayout = null;
    target.tvFocuNum = null;
  }
}
