/*
 * Binds the row views of a TeamWorkAdapter.Holder and later releases them. The constructor looks
 * up each child of the inflated row by resource id and stores it in the matching Holder field.
 * ButterKnife's required lookups throw if an id is missing from the layout or the view has another
 * type. unbind() nulls the same fields so the Holder stops referencing the row.
 */
package pelravex.com.yihuxi.moduledoctorteam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class TeamWorkAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind(), which is how a second unbind is detected.
   */
  private TeamWorkAdapter.Holder target;

  @UiThread
  public TeamWorkAdapter$Holder_ViewBinding(TeamWorkAdapter.Holder target, View source) {
    this.target = target;

    target.index = Utils.findRequiredViewAsType(source, R.id.tx_index, "field 'index'", TextView.class);
    target.mor = Utils.findRequiredViewAsType(source, R.id.tx_mor, "field 'mor'", TextView.class);
    target.noon = Utils.findRequiredViewAsType(source, R.id.tx_noon, "field 'noon'", TextView.class);
    target.night = Utils.findRequiredViewAsType(source, R.id.tx_night, "field 'night'", TextView.class);
    target.iconm = Utils.findRequiredViewAsType(source, R.id.icon_mor, "field 'iconm'", ImageView.class);
    target.iconn = Utils.findRequiredViewAsType(source, R.id.icon_noon, "field 'iconn'", ImageView.class);
    target.iconnight = Utils.findRequiredViewAsType(source, R.id.icon_night, "field 'iconnight'", ImageView.class);
    target.remor = Utils.findRequiredViewAsType(source, R.id.re_mor, "field 'remor'", LinearLayout.class);
    target.renoon = Utils.findRequiredViewAsType(source, R.id.re_noon, "field 'renoon'", LinearLayout.class);
    target.renight = Utils.findRequiredViewAsType(source, R.id.re_night, "field 'renight'", LinearLayout.class);
    // Bound with findRequiredView and no type argument, so any View subclass at top_line is
    // accepted.
    target.line = Utils.findRequiredView(source, R.id.top_line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamWorkAdapter.Holder target = this.target;
    // The target is cleared before the fields, so unbind() succeeds exactly once and any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.index = null;
    target.mor = null;
    target.noon = null;
    target.night = null;
    target.iconm = null;
    target.iconn = null;
    target.iconnight = null;
    target.remor = null;
    target.renoon = null;
    target.renight = null;
    target.line = null;
  }
}
