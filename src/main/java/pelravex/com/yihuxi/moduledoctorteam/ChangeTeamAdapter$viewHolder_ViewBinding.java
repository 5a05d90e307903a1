/*
 * Fills the five view fields of a ChangeTeamAdapter row holder from one row layout and clears them
 * again on unbind. Each lookup is required, so a layout missing any of these ids makes
 * construction throw with the field's name.
 */
package pelravex.com.yihuxi.moduledoctorteam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class ChangeTeamAdapter$viewHolder_ViewBinding implements Unbinder {
  private ChangeTeamAdapter.viewHolder target;

  @UiThread
  public ChangeTeamAdapter$viewHolder_ViewBinding(ChangeTeamAdapter.viewHolder target,
      View source) {
    // Takes a row view as its source rather than a window, since it binds a single inflated list
    // item.
    this.target = target;

    target.img_team_icon = Utils.findRequiredViewAsType(source, R.id.img_team_icon, "field 'img_team_icon'", ImageView.class);
    target.tx_docteam_hub1 = Utils.findRequiredViewAsType(source, R.id.tx_docteam_hub1, "field 'tx_docteam_hub1'", TextView.class);
    target.tx_docteam_hos = Utils.findRequiredViewAsType(source, R.id.tx_docteam_hos, "field 'tx_docteam_hos'", TextView.class);
    target.tx_docteam_name = Utils.findRequiredViewAsType(source, R.id.tx_docteam_name, "field 'tx_docteam_name'", TextView.class);
    target.tx_docteam_hub2 = Utils.findRequiredViewAsType(source, R.id.tx_docteam_hub2, "field 'tx_docteam_hub2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeTeamAdapter.viewHolder target = this.target;
    // unbind may run only once; target was nulled by the first call, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_team_icon = null;
    target.tx_docteam_hub1 = null;
    target.tx_docteam_hos = null;
    target.tx_docteam_name = null;
    target.tx_docteam_hub2 = null;
  }
}
