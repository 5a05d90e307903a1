/*
 * Binds the views of one follow-up list row holder. The constructor looks up each view in the row
 * by its id and stores it in the matching holder field. Unbind then nulls every one of those
 * fields. The two calls must run in that order, and unbind may run only once: a second call
 * throws, because the stored target has already been cleared.
 */
package pelravex.com.yihuxi.module_followup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class AllFollowListAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is null once unbind has run, and that is what the check in unbind
   * tests.
   */
  private AllFollowListAdapter.Holder target;

  @UiThread
  public AllFollowListAdapter$Holder_ViewBinding(AllFollowListAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks the id or holds another view type,
    // construction fails, and the quoted field name appears in the error.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'avatar'", ImageView.class);
    target.txname = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'txname'", TextView.class);
    target.imgsex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgsex'", ImageView.class);
    target.txage = Utils.findRequiredViewAsType(source, R.id.tx_age, "field 'txage'", TextView.class);
    target.linfollowreason = Utils.findRequiredViewAsType(source, R.id.lin_follow_reason, "field 'linfollowreason'", LinearLayout.class);
    target.linright = Utils.findRequiredViewAsType(source, R.id.lin_right_layout, "field 'linright'", LinearLayout.class);
    target.txfollowtime = Utils.findRequiredViewAsType(source, R.id.tx_follow_time, "field 'txfollowtime'", TextView.class);
    target.txfollowtype = Utils.findRequiredViewAsType(source, R.id.tx_follow_type, "field 'txfollowtype'", TextView.class);
    target.txstate = Utils.findRequiredViewAsType(source, R.id.tx_state, "field 'txstate'", TextView.class);
  }

  /**
   * Reads the target into a local first, so the fields can still be nulled after the stored
   * reference is cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    AllFollowListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the null check above instead of
    // clearing the fields twice.
    this.target = null;

    target.avatar = null;
    target.txname = null;
    target.imgsex = null;
    target.txage = null;
    target.linfollowreason = null;
    target.linright = null;
    target.txfollowtime = null;
    target.txfollowtype = null;
    target.txstate = null;
  }
}
