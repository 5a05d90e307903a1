/*
 * Binds the four views of UserSearchForStroke by resource id and clears them again. Each lookup
 * requires the view to exist with the given type, and any error names the field it was meant to
 * fill. unbind may run only once; a second call throws because target is already null.
 */
package pelravex.com.yihuxi.module_stroke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class UserSearchForStroke_ViewBinding implements Unbinder {
  private UserSearchForStroke target;

  @UiThread
  public UserSearchForStroke_ViewBinding(UserSearchForStroke target) {
    // When only the activity is given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSearchForStroke_ViewBinding(UserSearchForStroke target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.edsearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edsearch'", EditText.class);
    target.list_his = Utils.findRequiredViewAsType(source, R.id.listView_his, "field 'list_his'", ListView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSearchForStroke target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edsearch = null;
    target.list_his = null;
    target.listview = null;
  }
}
