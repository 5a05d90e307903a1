/*
 * Fills the four row views of MoveShowAdapter.Holder (avatar, nickname, address and marker icon)
 * from an inflated item view. unbind nulls those fields and rejects a second call with an
 * exception.
 */
package pelravex.com.yihuxi.module_move;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import pelravex.com.yihuxi.famous.R;

public class MoveShowAdapter$Holder_ViewBinding implements Unbinder {
  private MoveShowAdapter.Holder target;

  @UiThread
  public MoveShowAdapter$Holder_ViewBinding(MoveShowAdapter.Holder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type in the item layout throws,
    // with a message that names the field.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundedImageView.class);
    target.txnick = Utils.findRequiredViewAsType(source, R.id.tx_nick, "field 'txnick'", TextView.class);
    target.txaddress = Utils.findRequiredViewAsType(source, R.id.tx_address, "field 'txaddress'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.img_move_icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveShowAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.txnick = null;
    target.txaddress = null;
    target.icon = null;
  }
}
