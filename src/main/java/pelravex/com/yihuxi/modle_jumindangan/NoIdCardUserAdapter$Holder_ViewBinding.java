/*
 * Binds the four row views of a NoIdCardUserAdapter.Holder and clears them again on unbind. The
 * constructor looks up each view by id in the row's root view and casts it to its widget type. It
 * must run before the holder's fields are read, and unbind may run only once per binding.
 */
package pelravex.com.yihuxi.modle_jumindangan;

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
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.nick = null;
    target.txidcar = null;
    target.tocom = null;
  }
}
