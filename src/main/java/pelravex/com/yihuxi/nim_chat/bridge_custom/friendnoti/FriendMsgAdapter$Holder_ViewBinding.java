/*
 * Connects the row views of a FriendMsgAdapter.Holder to its fields and releases them again. The
 * constructor looks up each view by ID in the inflated row and casts it, and throws when a view is
 * missing or has another type. unbind clears the holder's fields.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.friendnoti;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import pelravex.com.yihuxi.famous.R;

public class FriendMsgAdapter$Holder_ViewBinding implements Unbinder {
  private FriendMsgAdapter.Holder target;

  @UiThread
  public FriendMsgAdapter$Holder_ViewBinding(FriendMsgAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup names its field in the error message, so a layout change that drops an ID
    // reports which field broke.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundedImageView.class);
    target.txnickname = Utils.findRequiredViewAsType(source, R.id.name, "field 'txnickname'", TextView.class);
    target.txisdoc = Utils.findRequiredViewAsType(source, R.id.tx_isdoc, "field 'txisdoc'", TextView.class);
    target.txreason = Utils.findRequiredViewAsType(source, R.id.tx_reason, "field 'txreason'", TextView.class);
    target.btnagree = Utils.findRequiredViewAsType(source, R.id.btag_friend, "field 'btnagree'", Button.class);
    target.btnre = Utils.findRequiredViewAsType(source, R.id.btre_friend, "field 'btnre'", Button.class);
    target.linbtn = Utils.findRequiredViewAsType(source, R.id.lin_btn, "field 'linbtn'", LinearLayout.class);
    target.txstate = Utils.findRequiredViewAsType(source, R.id.tx_state, "field 'txstate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendMsgAdapter.Holder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the row's views be released while the holder itself lives
    // on.
    target.avatar = null;
    target.txnickname = null;
    target.txisdoc = null;
    target.txreason = null;
    target.btnagree = null;
    target.btnre = null;
    target.linbtn = null;
    target.txstate = null;
  }
}
