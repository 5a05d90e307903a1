/*
 * Binds the row views of StrokeRecordsAdapter.Holder by id and releases them again. The
 * constructor looks up each id in the inflated row and stores the typed view in the matching
 * Holder field; unbind nulls those fields and can run only once.
 */
package pelravex.com.yihuxi.module_stroke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class StrokeRecordsAdapter$Holder_ViewBinding implements Unbinder {
  private StrokeRecordsAdapter.Holder target;

  @UiThread
  public StrokeRecordsAdapter$Holder_ViewBinding(StrokeRecordsAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type, so a layout edit that drops one of these ids fails at bind time.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'avatar'", ImageView.class);
    target.txname = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'txname'", TextView.class);
    target.imgsex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgsex'", ImageView.class);
    target.txage = Utils.findRequiredViewAsType(source, R.id.tx_age, "field 'txage'", TextView.class);
    target.linfollowreason = Utils.findRequiredViewAsType(source, R.id.lin_follow_reason, "field 'linfollowreason'", LinearLayout.class);
    target.txcreatedate = Utils.findRequiredViewAsType(source, R.id.tx_create_date, "field 'txcreatedate'", TextView.class);
    target.txstate = Utils.findRequiredViewAsType(source, R.id.tx_state, "field 'txstate'", TextView.class);
    target.txrisklevel = Utils.findRequiredViewAsType(source, R.id.tx_risk_level, "field 'txrisklevel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrokeRecordsAdapter.Holder target = this.target;
    // The first unbind clears target, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.txname = null;
    target.imgsex = null;
    target.txage = null;
    target.linfollowreason = null;
    target.txcreatedate = null;
    target.txstate = null;
    target.txrisklevel = null;
  }
}
