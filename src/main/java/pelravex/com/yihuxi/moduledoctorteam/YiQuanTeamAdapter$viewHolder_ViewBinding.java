/*
 * Binds the seven views of a YiQuanTeamAdapter.viewHolder from an inflated yiquan_item row and
 * clears them again. Each lookup is required and type-checked, so a layout missing one of these
 * ids fails at bind time instead of leaving a null field. unbind() may run only once.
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

public class YiQuanTeamAdapter$viewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind() to mark the bindings as released.
   */
  private YiQuanTeamAdapter.viewHolder target;

  @UiThread
  public YiQuanTeamAdapter$viewHolder_ViewBinding(YiQuanTeamAdapter.viewHolder target,
      View source) {
    this.target = target;

    target.tx_docteam_hos = Utils.findRequiredViewAsType(source, R.id.tx_docteam_hos, "field 'tx_docteam_hos'", TextView.class);
    target.keshi_msg = Utils.findRequiredViewAsType(source, R.id.keshi_msg, "field 'keshi_msg'", TextView.class);
    target.tx_docteam_name = Utils.findRequiredViewAsType(source, R.id.tx_docteam_name, "field 'tx_docteam_name'", TextView.class);
    target.zhi_ban = Utils.findRequiredViewAsType(source, R.id.zhi_ban, "field 'zhi_ban'", TextView.class);
    target.tx_zhiban = Utils.findRequiredViewAsType(source, R.id.tx_zhiban, "field 'tx_zhiban'", TextView.class);
    target.tx_docteam_hub2 = Utils.findRequiredViewAsType(source, R.id.tx_docteam_hub2, "field 'tx_docteam_hub2'", TextView.class);
    // img_team_icon is the only ImageView; the other six targets are all TextViews.
    target.img_team_icon = Utils.findRequiredViewAsType(source, R.id.img_team_icon, "field 'img_team_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiQuanTeamAdapter.viewHolder target = this.target;
    // Nulling the target before the fields means a repeated unbind() throws rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tx_docteam_hos = null;
    target.keshi_msg = null;
    target.tx_docteam_name = null;
    target.zhi_ban = null;
    target.tx_zhiban = null;
    target.tx_docteam_hub2 = null;
    target.img_team_icon = null;
  }
}
