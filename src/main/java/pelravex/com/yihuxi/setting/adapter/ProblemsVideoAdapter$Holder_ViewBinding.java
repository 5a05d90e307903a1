/*
 * Binds the six row views of a video problem item to ProblemsVideoAdapter's Holder fields and
 * releases them on unbind. The lookups run in the constructor, and unbind works only once before
 * it throws.
 */
package pelravex.com.yihuxi.setting.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import pelravex.com.yihuxi.famous.R;

public class ProblemsVideoAdapter$Holder_ViewBinding implements Unbinder {
  private ProblemsVideoAdapter.Holder target;

  @UiThread
  public ProblemsVideoAdapter$Holder_ViewBinding(ProblemsVideoAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row or names a view of another type, so
    // every one of the six ids must exist in the inflated layout.
    target.common = Utils.findRequiredViewAsType(source, R.id.lin_common, "field 'common'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'icon'", RoundedImageView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.tx_type, "field 'type'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tx_des, "field 'title'", TextView.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.tx_tip, "field 'from'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemsVideoAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row views.
    target.common = null;
    target.icon = null;
    target.type = null;
    target.title = null;
    target.from = null;
    target.time = null;
  }
}
