/*
 * Binds the five views of one user row into a ForChoseAdapter.Holder: check image, avatar,
 * nickname, address and letter header. unbind nulls them and throws if called again after the
 * target is cleared.
 */
package pelravex.com.yihuxi.module_move;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.yihuxi.famous.R;

public class ForChoseAdapter$Holder_ViewBinding implements Unbinder {
  private ForChoseAdapter.Holder target;

  @UiThread
  public ForChoseAdapter$Holder_ViewBinding(ForChoseAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is of a different type.
    target.checkimg = Utils.findRequiredViewAsType(source, R.id.imgSelect, "field 'checkimg'", ImageView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'avatar'", CircleImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'nickname'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'address'", TextView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForChoseAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkimg = null;
    target.avatar = null;
    target.nickname = null;
    target.address = null;
    target.headerView = null;
  }
}
