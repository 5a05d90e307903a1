/*
 * Connects CashActivity's views and clicks. The constructor looks up the account label and amount
 * field. It wires three required views to back, mycountnum and cash through debounced listeners,
 * and keeps each view so unbind can detach it. unbind clears the target's fields and listeners and
 * may run only once.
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

public class CashActivity_ViewBinding implements Unbinder {
  private CashActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131298113;

  private View view2131298579;

  private View view2131297042;

  @UiThread
  public CashActivity_ViewBinding(CashActivity target) {
    // The single-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashActivity_ViewBinding(final CashActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is missing or the wrong type, naming the field in the
    // message.
    target.my_count_number = Utils.findRequiredViewAsType(source, R.id.my_count_number, "field 'my_count_number'", TextView.class);
    target.cash_num = Utils.findRequiredViewAsType(source, R.id.cash_num, "field 'cash_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    view2131298113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_bank_count, "method 'mycountnum'");
    view2131298579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mycountnum();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash, "method 'cash'");
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cash();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashActivity target = this.target;
    // target acts as the bound flag: it is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_count_number = null;
    target.cash_num = null;

    view2131298113.setOnClickListener(null);
    view2131298113 = null;
    view2131298579.setOnClickListener(null);
    view2131298579 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
  }
}
