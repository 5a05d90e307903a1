/*
 * Wires a HeartTest screen to its view tree. The constructor looks up the title bar, the age field
 * and thirteen checkboxes and stores them on the screen. It then hooks thirteen row views and a
 * submit button to the screen's q1 through q13 and submit methods. The row and button views are
 * kept here only so unbind can detach their listeners. Binding happens once in a constructor and
 * unbind undoes it once, leaving the screen's fields null, so the screen must not use them after
 * unbinding.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class HeartTest_ViewBinding implements Unbinder {
  /**
   * The bound screen. Unbind sets it to null, and that null is how a second unbind is detected.
   */
  private HeartTest target;

  /**
   * Each clickable row, like linQ2 to linQ13 and submitButton below, is stored only so unbind can
   * remove the listener that captures the screen.
   */
  private View linQ1;

  private View linQ2;

  private View linQ3;

  private View linQ4;

  private View linQ5;

  private View linQ6;

  private View linQ7;

  private View linQ8;

  private View linQ9;

  private View linQ10;

  private View linQ11;

  private View linQ12;

  private View linQ13;

  private View submitButton;

  /**
   * Binds against the activity's decor view, so the ids are searched across the whole window
   * content rather than one subtree.
   */
  @UiThread
  public HeartTest_ViewBinding(HeartTest target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup follows ButterKnife's contract: if an id is missing from source or has
   * another view class, it throws, and the quoted text names the field or method that could not be
   * bound.
   */
  @UiThread
  public HeartTest_ViewBinding(final HeartTest target, View source) {
    this.target = target;

    // Reused for each clickable view, since the view is only needed long enough to store it and
    // attach its listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.edage = Utils.findRequiredViewAsType(source, R.id.ed_age, "field 'edage'", EditText.class);
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CheckBox.class);
    target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb3, "field 'cb3'", CheckBox.class);
    target.cb4 = Utils.findRequiredViewAsType(source, R.id.cb4, "field 'cb4'", CheckBox.class);
    target.cb5 = Utils.findRequiredViewAsType(source, R.id.cb5, "field 'cb5'", CheckBox.class);
    target.cb6 = Utils.findRequiredViewAsType(source, R.id.cb6, "field 'cb6'", CheckBox.class);
    target.cb7 = Utils.findRequiredViewAsType(source, R.id.cb7, "field 'cb7'", CheckBox.class);
    target.cb8 = Utils.findRequiredViewAsType(source, R.id.cb8, "field 'cb8'", CheckBox.class);
    target.cb9 = Utils.findRequiredViewAsType(source, R.id.cb9, "field 'cb9'", CheckBox.class);
    target.cb10 = Utils.findRequiredViewAsType(source, R.id.cb10, "field 'cb10'", CheckBox.class);
    target.cb11 = Utils.findRequiredViewAsType(source, R.id.cb11, "field 'cb11'", CheckBox.class);
    target.cb12 = Utils.findRequiredViewAsType(source, R.id.cb12, "field 'cb12'", CheckBox.class);
    target.cb13 = Utils.findRequiredViewAsType(source, R.id.cb13, "field 'cb13'", CheckBox.class);
    // The row's listener calls q1 on the screen, and each row from lin_q1 to lin_q13 calls the
    // method with the same number.
    view = Utils.findRequiredView(source, R.id.lin_q1, "method 'q1'");
    linQ1 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous debounced
    // click has been re-enabled, so a fast double tap runs q1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q1();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q2, "method 'q2'");
    linQ2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q2();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q3, "method 'q3'");
    linQ3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q3();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q4, "method 'q4'");
    linQ4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q4();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q5, "method 'q5'");
    linQ5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q5();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q6, "method 'q6'");
    linQ6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q6();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q7, "method 'q7'");
    linQ7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q7();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q8, "method 'q8'");
    linQ8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q8();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q9, "method 'q9'");
    linQ9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q9();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q10, "method 'q10'");
    linQ10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q10();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q11, "method 'q11'");
    linQ11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q11();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q12, "method 'q12'");
    linQ12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q12();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_q13, "method 'q13'");
    linQ13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.q13();
      }
    });
    // The submit button follows the same pattern and calls submit on the screen.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    submitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the screen's views are released.
    HeartTest target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing first means any later unbind call hits the check above and throws.
    this.target = null;

    // Nulling the screen's fields lets the views be released with the layout even while the screen
    // object lives on.
    target.titleBar = null;
    target.edage = null;
    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
    target.cb4 = null;
    target.cb5 = null;
    target.cb6 = null;
    target.cb7 = null;
    target.cb8 = null;
    target.cb9 = null;
    target.cb10 = null;
    target.cb11 = null;
    target.cb12 = null;
    target.cb13 = null;

    // Removing each listener drops the anonymous class that holds the screen, and then the view
    // reference itself is dropped.
    linQ1.setOnClickListener(null);
    linQ1 = null;
    linQ2.setOnClickListener(null);
    linQ2 = null;
    linQ3.setOnClickListener(null);
    linQ3 = null;
    linQ4.setOnClickListener(null);
    linQ4 = null;
    linQ5.setOnClickListener(null);
    linQ5 = null;
    linQ6.setOnClickListener(null);
    linQ6 = null;
    linQ7.setOnClickListener(null);
    linQ7 = null;
    linQ8.setOnClickListener(null);
    linQ8 = null;
    linQ9.setOnClickListener(null);
    linQ9 = null;
    linQ10.setOnClickListener(null);
    linQ10 = null;
    linQ11.setOnClickListener(null);
    linQ11 = null;
    linQ12.setOnClickListener(null);
    linQ12 = null;
    linQ13.setOnClickListener(null);
    linQ13 = null;
    submitButton.setOnClickListener(null);
    submitButton = null;
  }
}
