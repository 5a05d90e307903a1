/*
 * Connects an AsthmaTest screen to its layout. The constructor finds each required view under a
 * root view, casts it to the field's type and writes it into the target's fields. It then attaches
 * debounced click listeners that forward to gonext and lin1 through lin5. The six view fields keep
 * the clickable views so unbind can detach their listeners later. unbind must run once after
 * construction; it nulls every injected field and listener, so the activity no longer holds its
 * views through this object.
 */
package pelravex.com.yihuxi.moduleasthma;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class AsthmaTest_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private AsthmaTest target;

  private View view2131297074;

  private View view2131298116;

  private View view2131298117;

  private View view2131298118;

  private View view2131298119;

  private View view2131298120;

  @UiThread
  public AsthmaTest_ViewBinding(AsthmaTest target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AsthmaTest_ViewBinding(final AsthmaTest target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is absent or the view has another type, so a layout mismatch fails here rather than later as
    // a null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'content'", LinearLayout.class);
    // btn_next is both a field and a click target, so it is looked up once as a plain View and
    // then cast, and one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'next' and method 'gonext'");
    target.next = Utils.castView(view, R.id.btn_next, "field 'next'", Button.class);
    // Kept so unbind can remove this listener; the local view is reused for every clickable below,
    // which is why each one needs its own field.
    view2131297074 = view;
    // DebouncingOnClickListener filters rapid repeat clicks across debounced views, so a fast
    // double tap normally reaches gonext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gonext();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'title'", TextView.class);
    target.ques0 = Utils.findRequiredViewAsType(source, R.id.ques0, "field 'ques0'", TextView.class);
    target.ques1 = Utils.findRequiredViewAsType(source, R.id.ques1, "field 'ques1'", TextView.class);
    target.ques2 = Utils.findRequiredViewAsType(source, R.id.ques2, "field 'ques2'", TextView.class);
    target.ques3 = Utils.findRequiredViewAsType(source, R.id.ques3, "field 'ques3'", TextView.class);
    target.ques4 = Utils.findRequiredViewAsType(source, R.id.ques4, "field 'ques4'", TextView.class);
    target.ra0 = Utils.findRequiredViewAsType(source, R.id.radio0, "field 'ra0'", RadioButton.class);
    target.ra1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'ra1'", RadioButton.class);
    target.ra2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'ra2'", RadioButton.class);
    target.ra3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'ra3'", RadioButton.class);
    target.ra4 = Utils.findRequiredViewAsType(source, R.id.radio4, "field 'ra4'", RadioButton.class);
    // lin1 to lin5 are click targets only, with no field, so the message names just the method.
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
    AsthmaTest target = this.target;
    // A second call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.content = null;
    target.next = null;
    target.title = null;
    target.ques0 = null;
    target.ques1 = null;
    target.ques2 = null;
    target.ques3 = null;
    target.ques4 = null;
    target.ra0 = null;
    target.ra1 = null;
    target.ra2 = null;
    target.ra3 = null;
    target.ra4 = null;

    // Detaching the listeners drops the anonymous classes' references to the target they captured
    // in the constructor.
    view2131297074.setOnClickListener(null);
    view2131297074 = null;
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
