/*
 * Looks up the three views of a follow-up history row and assigns them to an
 * UserHisAdapter.Holder, and unbind nulls them again.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class UserHisAdapter$Holder_ViewBinding implements Unbinder {
  private UserHisAdapter.Holder target;

  /**
   * Each lookup is required, so inflating a layout that lacks one of these ids, or uses another
   * view class for one, throws here.
   */
  @UiThread
  public UserHisAdapter$Holder_ViewBinding(UserHisAdapter.Holder target, View source) {
    this.target = target;

    target.tx_date = Utils.findRequiredViewAsType(source, R.id.tx_his_date, "field 'tx_date'", TextView.class);
    target.tx_type = Utils.findRequiredViewAsType(source, R.id.tx_his_type, "field 'tx_type'", TextView.class);
    target.has_upload = Utils.findRequiredViewAsType(source, R.id.img_upload, "field 'has_upload'", ImageView.class);
  }

  /**
   * A second call throws, because target is already null after the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserHisAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tx_date = null;
    target.tx_type = null;
    target.has_upload = null;
  }
}
