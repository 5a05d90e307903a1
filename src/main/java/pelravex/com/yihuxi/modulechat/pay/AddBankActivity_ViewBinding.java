/*
 * Connects AddBankActivity to its layout. It looks up the four input views into the activity's
 * fields and wires the back, choose-bank and save areas to back(), choose() and save(). The
 * one-argument constructor searches the window's decor view. unbind must follow a binding exactly
 * once; it clears the fields and click listeners so the activity's views are no longer held.
 */
package pelravex.com.yihuxi.modulechat.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulechat.pay.paytuils.CardEditText;

public class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  private View leftLayoutView;
  private View chooseBankView;
  private View rightLayoutView;

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time when the id is missing or the view has another type; the
    // quoted text names the field or method in that error.
    target.count_name = Utils.findRequiredViewAsType(source, R.id.count_name, "field 'count_name'", EditText.class);
    target.count_num = Utils.findRequiredViewAsType(source, R.id.count_num, "field 'count_num'", CardEditText.class);
    target.count_bank = Utils.findRequiredViewAsType(source, R.id.count_bank, "field 'count_bank'", TextView.class);
    target.count_address = Utils.findRequiredViewAsType(source, R.id.count_address, "field 'count_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    leftLayoutView = view;
    // The debouncing listener ignores a click that follows another too closely, which keeps a
    // quick double tap from calling the method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_bank, "method 'choose'");
    chooseBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_layout, "method 'save'");
    rightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.count_name = null;
    target.count_num = null;
    target.count_bank = null;
    target.count_address = null;

    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    chooseBankView.setOnClickListener(null);
    chooseBankView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
  }
}
