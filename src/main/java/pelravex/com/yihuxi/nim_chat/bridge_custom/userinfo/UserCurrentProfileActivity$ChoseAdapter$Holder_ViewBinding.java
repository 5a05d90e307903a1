/*
 * Connects a ChoseAdapter row holder to its views. The constructor finds R.id.tx_pool as a
 * TextView and R.id.img_chose as an ImageView in the inflated row and writes them into the holder,
 * and unbind() later sets both holder fields back to null.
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

public class UserCurrentProfileActivity$ChoseAdapter$Holder_ViewBinding implements Unbinder {
  private UserCurrentProfileActivity.ChoseAdapter.Holder target;

  @UiThread
  public UserCurrentProfileActivity$ChoseAdapter$Holder_ViewBinding(UserCurrentProfileActivity.ChoseAdapter.Holder target,
      View source) {
    this.target = target;

    target.txpool = Utils.findRequiredViewAsType(source, R.id.tx_pool, "field 'txpool'", TextView.class);
    target.imgchose = Utils.findRequiredViewAsType(source, R.id.img_chose, "field 'imgchose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCurrentProfileActivity.ChoseAdapter.Holder target = this.target;
    // target is cleared before the holder's fields are, so a second unbind() finds null here and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txpool = null;
    target.imgchose = null;
  }
}
