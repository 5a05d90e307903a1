/*
 * Connects a ShengliAdapter row holder to its views. The constructor finds R.id.shengli_sort as a
 * TextView and R.id.choose as an ImageView in the inflated row and stores them in the holder, and
 * unbind() later sets both back to null.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class UserCurrentProfileActivity$ShengliAdapter$viewHolder_ViewBinding implements Unbinder {
  private UserCurrentProfileActivity.ShengliAdapter.viewHolder target;

  @UiThread
  public UserCurrentProfileActivity$ShengliAdapter$viewHolder_ViewBinding(UserCurrentProfileActivity.ShengliAdapter.viewHolder target,
      View source) {
    this.target = target;

    target.shengli = Utils.findRequiredViewAsType(source, R.id.shengli_sort, "field 'shengli'", TextView.class);
    target.choose = Utils.findRequiredViewAsType(source, R.id.choose, "field 'choose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCurrentProfileActivity.ShengliAdapter.viewHolder target = this.target;
    // target is nulled before the views are, so calling unbind() a second time reaches this check
    // with null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shengli = null;
    target.choose = null;
  }
}
