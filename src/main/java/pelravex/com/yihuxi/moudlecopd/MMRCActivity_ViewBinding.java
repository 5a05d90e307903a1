/*
 * Connects MMRCActivity's annotated fields and click handlers to its layout. The constructor looks
 * up the title bar, the radio group and the save button and assigns them to the activity. It gives
 * the save button and the five rows click listeners that call save() and lin1() to lin5(). Each
 * view that got a listener is kept in a field so that unbind() can detach it later. unbind()
 * clears the activity's fields, removes every listener and drops the views, and it may run only
 * once.
 */
package pelravex.com.yihuxi.moudlecopd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.MyRadioGroup;

public class MMRCActivity_ViewBinding implements Unbinder {
  private MMRCActivity target;

  private View view2131297084;

  private View view2131298116;

  private View view2131298117;

  private View view2131298118;

  private View view2131298119;

  private View view2131298120;

  @UiThread
  public MMRCActivity_ViewBinding(MMRCActivity target) {
    // Searches from the activity's window decor view, so the layout must already be set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MMRCActivity_ViewBinding(final MMRCActivity target, View source) {
    this.target = target;

    View view;
    // These are required lookups: a missing id or a view of the wrong type makes the Utils call
    // throw, and the message names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_chose, "field 'radioGroup'", MyRadioGroup.class);
    // One lookup serves both the save field and its click handler. The button is cast to Button
    // and is also kept in view2131297084.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'save' and method 'save'");
    target.save = Utils.castView(view, R.id.btn_save, "field 'save'", Button.class);
    view2131297084 = view;
    // A DebouncingOnClickListener ignores clicks that arrive too close together, so a rapid double
    // tap does not call save() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin1, "method 'lin1'");
    view2131298116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin1();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin2, "method 'lin2'");
    view2131298117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin2();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin3, "method 'lin3'");
    view2131298118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin3();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin4, "method 'lin4'");
    view2131298119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin4();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin5, "method 'lin5'");
    view2131298120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin5();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MMRCActivity target = this.target;
    // target also serves as the bound flag: a second unbind() finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.radioGroup = null;
    target.save = null;

    // Removing the listeners drops the anonymous classes that captured target, so the views no
    // longer reference the activity.
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
    view2131298116.setOnClickListener(null);
    view2131298116 = null;
    view2131298117.setOnClickListener(null);
    view2131298117 = null;
    view2131298118.setOnClickListener(null);
    view2131298118 = null;
    view2131298119.setOnClickListener(null);
    view2131298119 = null;
    view2131298120.setOnClickListener(null);
    view2131298120 = null;
  }
}
