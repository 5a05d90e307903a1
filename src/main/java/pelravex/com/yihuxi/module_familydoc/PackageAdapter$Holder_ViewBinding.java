/*
 * Fills the name text and selection-mark image of one PackageAdapter row holder from that row's
 * view, and clears both on unbind; a second unbind throws because the stored target is already
 * null.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class PackageAdapter$Holder_ViewBinding implements Unbinder {
  private PackageAdapter.Holder target;

  @UiThread
  public PackageAdapter$Holder_ViewBinding(PackageAdapter.Holder target, View source) {
    this.target = target;

    target.packname = Utils.findRequiredViewAsType(source, R.id.tx_pack_name, "field 'packname'", TextView.class);
    // The img_chose_hub ImageView becomes the holder's selection mark.
    target.hub = Utils.findRequiredViewAsType(source, R.id.img_chose_hub, "field 'hub'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.packname = null;
    target.hub = null;
  }
}
