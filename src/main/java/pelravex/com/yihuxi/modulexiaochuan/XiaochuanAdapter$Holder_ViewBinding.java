/*
 * Connects the views of one list row to a XiaochuanAdapter.Holder and later releases them. The
 * constructor looks up each view by id inside the row's root view and stores it in the matching
 * holder field. unbind clears the same fields so the holder no longer references the row's views.
 * The constructor has to run before any holder field is read, and unbind may run only once per
 * binding.
 */
package pelravex.com.yihuxi.modulexiaochuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.MyRadioGroup;

public class XiaochuanAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private XiaochuanAdapter.Holder target;

  @UiThread
  public XiaochuanAdapter$Holder_ViewBinding(XiaochuanAdapter.Holder target, View source) {
    // Kept so that unbind can reach the same holder whose fields are filled below.
    this.target = target;

    // The quoted text names the holder field in the error ButterKnife raises when the row layout
    // lacks this id or the view has another type, so a layout change fails here rather than later
    // with a null field.
    target.ques = Utils.findRequiredViewAsType(source, R.id.tx_ques, "field 'ques'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_chose, "field 'radioGroup'", MyRadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb_4, "field 'rb4'", RadioButton.class);
    target.rb5 = Utils.findRequiredViewAsType(source, R.id.rb_5, "field 'rb5'", RadioButton.class);
    target.rb6 = Utils.findRequiredViewAsType(source, R.id.rb_6, "field 'rb6'", RadioButton.class);
    target.rb7 = Utils.findRequiredViewAsType(source, R.id.rb_7, "field 'rb7'", RadioButton.class);
    target.tx1 = Utils.findRequiredViewAsType(source, R.id.tx_1, "field 'tx1'", TextView.class);
    target.tx2 = Utils.findRequiredViewAsType(source, R.id.tx_2, "field 'tx2'", TextView.class);
    target.tx3 = Utils.findRequiredViewAsType(source, R.id.tx_3, "field 'tx3'", TextView.class);
    target.tx4 = Utils.findRequiredViewAsType(source, R.id.tx_4, "field 'tx4'", TextView.class);
    target.tx5 = Utils.findRequiredViewAsType(source, R.id.tx_5, "field 'tx5'", TextView.class);
    target.tx6 = Utils.findRequiredViewAsType(source, R.id.tx_6, "field 'tx6'", TextView.class);
    target.tx7 = Utils.findRequiredViewAsType(source, R.id.tx_7, "field 'tx7'", TextView.class);
    // These two containers hold options six and seven, which the adapter hides for five-option
    // questions.
    target.lin6 = Utils.findRequiredViewAsType(source, R.id.lin_score_6, "field 'lin6'", LinearLayout.class);
    target.lin7 = Utils.findRequiredViewAsType(source, R.id.lin_score_7, "field 'lin7'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaochuanAdapter.Holder target = this.target;
    // A second unbind lands here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as released even if a later step fails.
    this.target = null;

    target.ques = null;
    target.radioGroup = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rb5 = null;
    target.rb6 = null;
    target.rb7 = null;
    target.tx1 = null;
    target.tx2 = null;
    target.tx3 = null;
    target.tx4 = null;
    target.tx5 = null;
    target.tx6 = null;
    target.tx7 = null;
    target.lin6 = null;
    target.lin7 = null;
  }
}
