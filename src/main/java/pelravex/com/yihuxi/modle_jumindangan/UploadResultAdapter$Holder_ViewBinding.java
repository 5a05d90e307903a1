/*
 * Binds the seven views of an UploadResultAdapter.Holder by id from the row's root view, casts
 * each to its widget type, and nulls them all on unbind. Every id must be present in the row
 * layout, since each lookup is a required one. The row's button is bound under the id btn_qianyue
 * but held as gosee.
 */
package pelravex.com.yihuxi.modle_jumindangan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class UploadResultAdapter$Holder_ViewBinding implements Unbinder {
  private UploadResultAdapter.Holder target;

  @UiThread
  public UploadResultAdapter$Holder_ViewBinding(UploadResultAdapter.Holder target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'avatar'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.linok = Utils.findRequiredViewAsType(source, R.id.lin_ok, "field 'linok'", LinearLayout.class);
    target.lin_err = Utils.findRequiredViewAsType(source, R.id.lin_error, "field 'lin_err'", LinearLayout.class);
    target.gosee = Utils.findRequiredViewAsType(source, R.id.btn_qianyue, "field 'gosee'", Button.class);
    target.txerror = Utils.findRequiredViewAsType(source, R.id.tx_wrong_result, "field 'txerror'", TextView.class);
    target.hub = Utils.findRequiredViewAsType(source, R.id.img_hub, "field 'hub'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadResultAdapter.Holder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields of a
    // holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.nick = null;
    target.linok = null;
    target.lin_err = null;
    target.gosee = null;
    target.txerror = null;
    target.hub = null;
  }
}
