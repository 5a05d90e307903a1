/*
 * Binds the seventeen views of one measurement-history row to a FeigongnengAdapter.Holder and
 * clears them again. FeigongnengAdapter.Holder's constructor calls ButterKnife.bind, which reaches
 * the constructor here with the row's root view. Each field is filled by a required lookup by id
 * and a cast to the field's type. No click listeners are attached here; the adapter adds its own,
 * so unbind only nulls the fields. unbind can succeed only once per binding.
 */
package pelravex.com.yihuxi.modulepinggu.feigongneng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class FeigongnengAdapter$Holder_ViewBinding implements Unbinder {
  private FeigongnengAdapter.Holder target;

  /**
   * Every lookup is required: if the row layout lacks any of these ids or holds a different view
   * type, construction throws and the row is never shown.
   */
  @UiThread
  public FeigongnengAdapter$Holder_ViewBinding(FeigongnengAdapter.Holder target, View source) {
    this.target = target;

    // iv_arrow and the two layouts bound last carry the expand and collapse state that
    // FeigongnengAdapter applies to each row.
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_high = Utils.findRequiredViewAsType(source, R.id.tv_high, "field 'tv_high'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    // The PEF, FEV1 and FVC lines each bind three views: the measured value, the percentage and
    // the colored result label.
    target.tv_pef_num = Utils.findRequiredViewAsType(source, R.id.tv_pef_num, "field 'tv_pef_num'", TextView.class);
    target.tv_pef_percent = Utils.findRequiredViewAsType(source, R.id.tv_pef_percent, "field 'tv_pef_percent'", TextView.class);
    target.tv_pef_result = Utils.findRequiredViewAsType(source, R.id.tv_pef_result, "field 'tv_pef_result'", TextView.class);
    target.tv_fev1_num = Utils.findRequiredViewAsType(source, R.id.tv_fev1_num, "field 'tv_fev1_num'", TextView.class);
    target.tv_fev1_percent = Utils.findRequiredViewAsType(source, R.id.tv_fev1_percent, "field 'tv_fev1_percent'", TextView.class);
    target.tv_fev1_result = Utils.findRequiredViewAsType(source, R.id.tv_fev1_result, "field 'tv_fev1_result'", TextView.class);
    target.tv_fvc_num = Utils.findRequiredViewAsType(source, R.id.tv_fvc_num, "field 'tv_fvc_num'", TextView.class);
    target.tv_fvc_percent = Utils.findRequiredViewAsType(source, R.id.tv_fvc_percent, "field 'tv_fvc_percent'", TextView.class);
    target.tv_fvc_result = Utils.findRequiredViewAsType(source, R.id.tv_fvc_result, "field 'tv_fvc_result'", TextView.class);
    // The adapter puts its tap handler on this title layout and shows or hides the content layout
    // below it.
    target.rl_feigongneng_title = Utils.findRequiredViewAsType(source, R.id.rl_feigongneng_title, "field 'rl_feigongneng_title'", RelativeLayout.class);
    target.item_feigongneng_his_content = Utils.findRequiredViewAsType(source, R.id.item_feigongneng_his_content, "field 'item_feigongneng_his_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeigongnengAdapter.Holder target = this.target;
    // A repeated unbind throws here instead of writing nulls into a holder that was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the row's views be collected even if the holder is still referenced.
    target.iv_arrow = null;
    target.tv_time = null;
    target.tv_name = null;
    target.tv_high = null;
    target.tv_sex = null;
    target.tv_age = null;
    target.tv_pef_num = null;
    target.tv_pef_percent = null;
    target.tv_pef_result = null;
    target.tv_fev1_num = null;
    target.tv_fev1_percent = null;
    target.tv_fev1_result = null;
    target.tv_fvc_num = null;
    target.tv_fvc_percent = null;
    target.tv_fvc_result = null;
    target.rl_feigongneng_title = null;
    target.item_feigongneng_his_content = null;
  }
}
