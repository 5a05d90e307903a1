/*
 * Looks up three views by id and stores them in SickShowActivity's package-visible fields, and
 * unbind clears them again. The one-argument constructor searches the window's decor view, so it
 * must run after the activity's content view is set.
 */
package pelravex.com.yihuxi.sickmodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

/**
 * Connects SickShowActivity's fields to the views of activity_sick_show.
 */
public class SickShowActivity_ViewBinding implements Unbinder {
  private SickShowActivity target;

  @UiThread
  public SickShowActivity_ViewBinding(SickShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SickShowActivity_ViewBinding(SickShowActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given type; the quoted name only
    // shapes that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SickShowActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    target.titleBar = null;
    target.mSwipeRefreshLayout = null;
    target.listView = null;
  }
}
