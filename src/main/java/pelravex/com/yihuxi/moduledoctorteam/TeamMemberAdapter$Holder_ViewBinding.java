/*
 * Binds the eight views of one TeamMemberAdapter row into a Holder and later releases them. The
 * constructor looks up each id in the inflated row and stores the view in the matching Holder
 * field. unbind clears those fields and the target, so the row's views are no longer referenced
 * through the Holder.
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

public class TeamMemberAdapter$Holder_ViewBinding implements Unbinder {
  private TeamMemberAdapter.Holder target;

  /**
   * Each lookup throws if the id is missing from the row or the view has another type; the quoted
   * string names the field in that error.
   */
  @UiThread
  public TeamMemberAdapter$Holder_ViewBinding(TeamMemberAdapter.Holder target, View source) {
    this.target = target;

    target.linsection = Utils.findRequiredViewAsType(source, R.id.lin_section, "field 'linsection'", LinearLayout.class);
    target.txsection = Utils.findRequiredViewAsType(source, R.id.tx_section, "field 'txsection'", TextView.class);
    target.lindocmsg = Utils.findRequiredViewAsType(source, R.id.lin_docmsg, "field 'lindocmsg'", LinearLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.txdocname = Utils.findRequiredViewAsType(source, R.id.tx_docname, "field 'txdocname'", TextView.class);
    target.txdes = Utils.findRequiredViewAsType(source, R.id.tx_docdes, "field 'txdes'", TextView.class);
    target.txguanlihub = Utils.findRequiredViewAsType(source, R.id.tx_guanliyuan_hub, "field 'txguanlihub'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.ckbox, "field 'checkBox'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMemberAdapter.Holder target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linsection = null;
    target.txsection = null;
    target.lindocmsg = null;
    target.avatar = null;
    target.txdocname = null;
    target.txdes = null;
    target.txguanlihub = null;
    target.checkBox = null;
  }
}
