/*
 * Attaches the seven child views of one list row to the fields of a ShenghuaAdapter.Holder and
 * clears them on unbind. Only a two-argument constructor exists, because a holder has no window,
 * so the caller must pass the inflated row view. unbind clears the stored target first and so may
 * run once.
 */
package pelravex.com.yihuxi.modulepinggu.shenghua.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class ShenghuaAdapter$Holder_ViewBinding implements Unbinder {
  private ShenghuaAdapter.Holder target;

  @UiThread
  public ShenghuaAdapter$Holder_ViewBinding(ShenghuaAdapter.Holder target, View source) {
    this.target = target;

    // Every id must exist in the row layout with the requested class, or the lookup throws an
    // exception naming the field.
    target.time = Utils.findRequiredViewAsType(source, R.id.tx_shenghua_time, "field 'time'", TextView.class);
    target.leixing = Utils.findRequiredViewAsType(source, R.id.tx_shenghua_leixing, "field 'leixing'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.tx_shenghua_result, "field 'result'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.tx_value, "field 'value'", TextView.class);
    target.danwei = Utils.findRequiredViewAsType(source, R.id.tx_danwei, "field 'danwei'", TextView.class);
    target.imghub = Utils.findRequiredViewAsType(source, R.id.img_hub, "field 'imghub'", ImageView.class);
    target.lintip = Utils.findRequiredViewAsType(source, R.id.lin_tips, "field 'lintip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenghuaAdapter.Holder target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.leixing = null;
    target.result = null;
    target.value = null;
    target.danwei = null;
    target.imghub = null;
    target.lintip = null;
  }
}
