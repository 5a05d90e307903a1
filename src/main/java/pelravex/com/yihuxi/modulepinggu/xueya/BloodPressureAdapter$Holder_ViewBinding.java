/*
 * Fills each view field of a BloodPressureAdapter.Holder from its row view, and clears those
 * fields again on unbind. The constructor looks up every id immediately. A row layout missing any
 * of the seven ids therefore fails when the holder is created, not when a field is first used.
 */
package pelravex.com.yihuxi.modulepinggu.xueya;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class BloodPressureAdapter$Holder_ViewBinding implements Unbinder {
  private BloodPressureAdapter.Holder target;

  @UiThread
  public BloodPressureAdapter$Holder_ViewBinding(BloodPressureAdapter.Holder target, View source) {
    // The target is kept so that unbind knows which holder to clear.
    this.target = target;

    target.hub = Utils.findRequiredViewAsType(source, R.id.tx_hub, "field 'hub'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'time'", TextView.class);
    target.pre = Utils.findRequiredViewAsType(source, R.id.tx_pre, "field 'pre'", TextView.class);
    target.heart = Utils.findRequiredViewAsType(source, R.id.tx_heart, "field 'heart'", TextView.class);
    target.danwei = Utils.findRequiredViewAsType(source, R.id.tx_danwei, "field 'danwei'", TextView.class);
    target.imghub = Utils.findRequiredViewAsType(source, R.id.img_hub, "field 'imghub'", ImageView.class);
    target.lintip = Utils.findRequiredViewAsType(source, R.id.lin_tips, "field 'lintip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodPressureAdapter.Holder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hub = null;
    target.time = null;
    target.pre = null;
    target.heart = null;
    target.danwei = null;
    target.imghub = null;
    target.lintip = null;
  }
}
