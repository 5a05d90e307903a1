/*
 * Butter Knife view binding for UserFollowUpList. The constructor copies the title bar and the
 * MyTabLayout tab row from the layout into the screen's fields, and unbind nulls them so the view
 * is no longer referenced.
 */
package pelravex.com.yihuxi.module_followup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class UserFollowUpList_ViewBinding implements Unbinder {
  private UserFollowUpList target;

  @UiThread
  public UserFollowUpList_ViewBinding(UserFollowUpList target) {
    // Uses the decor view, so this must run after setContentView or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserFollowUpList_ViewBinding(UserFollowUpList target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // The layout's view with id tablayout must be a MyTabLayout, or the lookup throws naming field
    // 'tabLayout'.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", MyTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFollowUpList target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabLayout = null;
  }
}
