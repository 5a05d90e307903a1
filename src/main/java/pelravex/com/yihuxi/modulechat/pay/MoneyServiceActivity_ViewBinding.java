/*
 * Connects MoneyServiceActivity to its layout. The constructor finds the five views stored in the
 * activity's fields and wires four click targets to cash, imgText, charge and back through
 * debouncing listeners. unbind clears those fields and listeners and throws if it is called a
 * second time.
 */
package pelravex.com.yihuxi.modulechat.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class MoneyServiceActivity_ViewBinding implements Unbinder {
  private MoneyServiceActivity target;

  /**
   * Each of these four fields keeps one clickable view solely so that unbind can remove its
   * listener.
   */
  private View view2131299833;

  private View view2131298019;

  private View view2131299444;

  private View view2131298113;

  @UiThread
  public MoneyServiceActivity_ViewBinding(MoneyServiceActivity target) {
    // Searches from the decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyServiceActivity_ViewBinding(final MoneyServiceActivity target, View source) {
    this.target = target;

    View view;
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.yve, "field 'linearLayout'", LinearLayout.class);
    // The divider uses an id from com.netease.nim.uikit.R and is stored as a plain View, so its
    // type is not checked.
    target.fengexian = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.fengexian, "field 'fengexian'");
    target.setprice = Utils.findRequiredViewAsType(source, R.id.setprice, "field 'setprice'", TextView.class);
    target.zong = Utils.findRequiredViewAsType(source, R.id.zongshouyi, "field 'zong'", TextView.class);
    target.count_yve = Utils.findRequiredViewAsType(source, R.id.count_yve, "field 'count_yve'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tiquxianjin, "method 'cash'");
    view2131299833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cash();
      }
    });
    // This row opens the fee editor for a result, and that result later drives onActivityResult.
    view = Utils.findRequiredView(source, R.id.img_text, "method 'imgText'");
    view2131298019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgText();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_layout, "method 'charge'");
    view2131299444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.charge();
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
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a repeated unbind into an IllegalStateException.
    this.target = null;

    target.linearLayout = null;
    target.fengexian = null;
    target.setprice = null;
    target.zong = null;
    target.count_yve = null;

    // Removing the listeners breaks the link from these views back to the activity through the
    // anonymous listener classes.
    view2131299833.setOnClickListener(null);
    view2131299833 = null;
    view2131298019.setOnClickListener(null);
    view2131298019 = null;
    view2131299444.setOnClickListener(null);
    view2131299444 = null;
    view2131298113.setOnClickListener(null);
    view2131298113 = null;
  }
}
