/*
 * Binds the four views of one NoIdCardUserAdapter row onto its Holder fields by id, and releases
 * them again. The constructor looks up each view as a required view of the given type, so a
 * missing or mistyped id fails at bind time rather than later. unbind nulls every field and the
 * target reference, and a second call throws IllegalStateException.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class NoIdCardUserAdapter$Holder_ViewBinding implements Unbinder {
  private NoIdCardUserAdapter.Holder target;

  @UiThread
  public NoIdCardUserAdapter$Holder_ViewBinding(NoIdCardUserAdapter.Holder target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'avatar'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.txidcar = Utils.findRequiredViewAsType(source, R.id.tx_idcard, "field 'txidcar'", TextView.class);
    target.tocom = Utils.findRequiredViewAsType(source, R.id.btn_qianyue, "field 'tocom'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoIdCardUserAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.avatar = null;
    target.nick = null;
    target.txidcar = null;
    target.tocom = null;
  }
}
