/*
 * Connects UserSearchForFollow's four view fields to views found by id and clears them again on
 * unbind. ButterKnife.bind(this) in the activity pairs with this class by its name.
 */
package pelravex.com.yihuxi.module_followup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class UserSearchForFollow_ViewBinding implements Unbinder {
  private UserSearchForFollow target;

  @UiThread
  public UserSearchForFollow_ViewBinding(UserSearchForFollow target) {
    // With no explicit source, the window's decor view is searched, so setContentView must run
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSearchForFollow_ViewBinding(UserSearchForFollow target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.edsearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edsearch'", EditText.class);
    target.list_his = Utils.findRequiredViewAsType(source, R.id.listView_his, "field 'list_his'", ListView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSearchForFollow target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edsearch = null;
    target.list_his = null;
    target.listview = null;
  }
}
