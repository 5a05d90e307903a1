/*
 * Connects a CopdScoreAdapter.Holder to the views inside one inflated row, and later disconnects
 * it. The two-argument constructor looks up each id under the source view and casts it to the
 * expected widget type before storing it in the matching Holder field. unbind sets those same
 * fields back to null and can succeed only once.
 */
package pelravex.com.yihuxi.moudlecopd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class CopdScoreAdapter$Holder_ViewBinding implements Unbinder {
  private CopdScoreAdapter.Holder target;

  @UiThread
  public CopdScoreAdapter$Holder_ViewBinding(CopdScoreAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row layout or the view has a
    // different type, so a layout change shows up here rather than as a later null.
    target.txleft = Utils.findRequiredViewAsType(source, R.id.tx_left, "field 'txleft'", TextView.class);
    target.txright = Utils.findRequiredViewAsType(source, R.id.tx_right, "field 'txright'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_chose, "field 'radioGroup'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb_4, "field 'rb4'", RadioButton.class);
    target.rb5 = Utils.findRequiredViewAsType(source, R.id.rb_5, "field 'rb5'", RadioButton.class);
    target.rb6 = Utils.findRequiredViewAsType(source, R.id.rb_6, "field 'rb6'", RadioButton.class);
    target.space = Utils.findRequiredViewAsType(source, R.id.space5, "field 'space'", Space.class);
    target.space6 = Utils.findRequiredViewAsType(source, R.id.space6, "field 'space6'", Space.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CopdScoreAdapter.Holder target = this.target;
    // Clearing target before the fields means a second unbind call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txleft = null;
    target.txright = null;
    target.radioGroup = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rb5 = null;
    target.rb6 = null;
    target.space = null;
    target.space6 = null;
  }
}
