/*
 * Connects ChangePhoneNumActivity's fields and click handlers to its layout views. Each required
 * view is found by id, and the lookup fails with the quoted field or method name if the view is
 * absent or of the wrong type. get_yan is both a field and the getSMS trigger, while left_layout
 * and bang_ding_card only trigger back and sub. unbind reverses all of this exactly once: it
 * clears the fields, detaches the listeners and drops the view references, and a second call
 * throws.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class ChangePhoneNumActivity_ViewBinding implements Unbinder {
  private ChangePhoneNumActivity target;

  /**
   * Click-bound views are held so unbind can remove their listeners.
   */
  private View view2131297889;

  private View view2131298113;

  private View view2131296980;

  @UiThread
  public ChangePhoneNumActivity_ViewBinding(ChangePhoneNumActivity target) {
    // Searches the window's decor view, so the activity's content must be set first, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneNumActivity_ViewBinding(final ChangePhoneNumActivity target, View source) {
    this.target = target;

    View view;
    target.idcard_ed = Utils.findRequiredViewAsType(source, R.id.idcard_ed, "field 'idcard_ed'", EditText.class);
    target.yan_zheng_ma = Utils.findRequiredViewAsType(source, R.id.yan_zheng_ma, "field 'yan_zheng_ma'", EditText.class);
    // One lookup serves both the field and the click listener; the view is then cast to Button.
    view = Utils.findRequiredView(source, R.id.get_yan, "field 'get_yan' and method 'getSMS'");
    target.get_yan = Utils.castView(view, R.id.get_yan, "field 'get_yan'", Button.class);
    view2131297889 = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap starts only one phone
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getSMS();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    view2131298113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.bang_ding_card, "method 'sub'");
    view2131296980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sub();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneNumActivity target = this.target;
    // Clearing target first makes any later unbind call throw instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idcard_ed = null;
    target.yan_zheng_ma = null;
    target.get_yan = null;

    view2131297889.setOnClickListener(null);
    view2131297889 = null;
    view2131298113.setOnClickListener(null);
    view2131298113 = null;
    view2131296980.setOnClickListener(null);
    view2131296980 = null;
  }
}
