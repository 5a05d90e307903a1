/*
 * Binds the six views of CreateResidentActivity into its annotated fields by id, and clears them
 * again on unbind. No listeners are attached here; the activity installs its own.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.hoang8f.android.segmented.SegmentedGroup;

import pelravex.com.yihuxi.famous.R;

public class CreateResidentActivity_ViewBinding implements Unbinder {
  private CreateResidentActivity target;

  @UiThread
  public CreateResidentActivity_ViewBinding(CreateResidentActivity target) {
    // This overload searches the activity's window decor view, so it must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateResidentActivity_ViewBinding(CreateResidentActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to match the declared type; a missing or
    // mismatched view makes binding fail, with the quoted field name in the error.
    target.leftImage = Utils.findRequiredViewAsType(source, R.id.left_image, "field 'leftImage'", ImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    target.rbHousehold = Utils.findRequiredViewAsType(source, R.id.rb_household, "field 'rbHousehold'", RadioButton.class);
    target.rbSubaccount = Utils.findRequiredViewAsType(source, R.id.rb_subaccount, "field 'rbSubaccount'", RadioButton.class);
    target.sgCreat = Utils.findRequiredViewAsType(source, R.id.sg_creat, "field 'sgCreat'", SegmentedGroup.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateResidentActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImage = null;
    target.rlLeft = null;
    target.rbHousehold = null;
    target.rbSubaccount = null;
    target.sgCreat = null;
    target.fragmentContainer = null;
  }
}
