/*
 * Assigns a MemberWorkAdapter.Holder's 23 view fields from a row view. Five of them are row-level
 * views: the work container, the no-work text, the big divider, the slot label and the count. The
 * other eighteen are a container, an avatar and a name for each of six members.
 * ButterKnife.bind(this, view) in the Holder constructor reaches this constructor, so every field
 * is set before the Holder builds its lists. This binder attaches no listeners, so unbind only
 * clears the same fields, and it may run only once.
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

public class MemberWorkAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that null marks that unbinding already
   * happened.
   */
  private MemberWorkAdapter.Holder target;

  /**
   * Every lookup is required: a missing id or a view of another type fails here, so the row layout
   * the adapter inflates must contain all 23 ids.
   */
  @UiThread
  public MemberWorkAdapter$Holder_ViewBinding(MemberWorkAdapter.Holder target, View source) {
    this.target = target;

    target.linwork = Utils.findRequiredViewAsType(source, R.id.lin_work, "field 'linwork'", LinearLayout.class);
    target.nowork = Utils.findRequiredViewAsType(source, R.id.tx_no_work, "field 'nowork'", TextView.class);
    target.bigdiv = Utils.findRequiredViewAsType(source, R.id.img_bigdiv, "field 'bigdiv'", ImageView.class);
    target.txtimehub = Utils.findRequiredViewAsType(source, R.id.tx_time_hub, "field 'txtimehub'", TextView.class);
    target.txnumhub = Utils.findRequiredViewAsType(source, R.id.tx_num_hub, "field 'txnumhub'", TextView.class);
    // The six member triples follow the same id pattern, memberN_lin, memberN_avatar and
    // memberN_name. The Holder needs member1 to member6 set here to build its index lists.
    target.member1 = Utils.findRequiredViewAsType(source, R.id.member1_lin, "field 'member1'", LinearLayout.class);
    target.avatar1 = Utils.findRequiredViewAsType(source, R.id.member1_avatar, "field 'avatar1'", ImageView.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.member1_name, "field 'name1'", TextView.class);
    target.member2 = Utils.findRequiredViewAsType(source, R.id.member2_lin, "field 'member2'", LinearLayout.class);
    target.avatar2 = Utils.findRequiredViewAsType(source, R.id.member2_avatar, "field 'avatar2'", ImageView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.member2_name, "field 'name2'", TextView.class);
    target.member3 = Utils.findRequiredViewAsType(source, R.id.member3_lin, "field 'member3'", LinearLayout.class);
    target.avatar3 = Utils.findRequiredViewAsType(source, R.id.member3_avatar, "field 'avatar3'", ImageView.class);
    target.name3 = Utils.findRequiredViewAsType(source, R.id.member3_name, "field 'name3'", TextView.class);
    target.member4 = Utils.findRequiredViewAsType(source, R.id.member4_lin, "field 'member4'", LinearLayout.class);
    target.avatar4 = Utils.findRequiredViewAsType(source, R.id.member4_avatar, "field 'avatar4'", ImageView.class);
    target.name4 = Utils.findRequiredViewAsType(source, R.id.member4_name, "field 'name4'", TextView.class);
    target.member5 = Utils.findRequiredViewAsType(source, R.id.member5_lin, "field 'member5'", LinearLayout.class);
    target.avatar5 = Utils.findRequiredViewAsType(source, R.id.member5_avatar, "field 'avatar5'", ImageView.class);
    target.name5 = Utils.findRequiredViewAsType(source, R.id.member5_name, "field 'name5'", TextView.class);
    target.member6 = Utils.findRequiredViewAsType(source, R.id.member6_lin, "field 'member6'", LinearLayout.class);
    target.avatar6 = Utils.findRequiredViewAsType(source, R.id.member6_avatar, "field 'avatar6'", ImageView.class);
    target.name6 = Utils.findRequiredViewAsType(source, R.id.member6_name, "field 'name6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberWorkAdapter.Holder target = this.target;
    // Calling unbind twice throws rather than clearing an already-cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the Holder's references to the row's views.
    target.linwork = null;
    target.nowork = null;
    target.bigdiv = null;
    target.txtimehub = null;
    target.txnumhub = null;
    target.member1 = null;
    target.avatar1 = null;
    target.name1 = null;
    target.member2 = null;
    target.avatar2 = null;
    target.name2 = null;
    target.member3 = null;
    target.avatar3 = null;
    target.name3 = null;
    target.member4 = null;
    target.avatar4 = null;
    target.name4 = null;
    target.member5 = null;
    target.avatar5 = null;
    target.name5 = null;
    target.member6 = null;
    target.avatar6 = null;
    target.name6 = null;
  }
}
