/*
 * ButterKnife binding for SexChose: the constructor finds the two required image views under the
 * source view and attaches debounced click listeners that call choseMen and choseWomen. unbind
 * detaches those listeners and drops every reference.
 */
package pelravex.com.yihuxi.modulepinggu.beneCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class SexChose_ViewBinding implements Unbinder {
  private SexChose target;

  private View imgMen;

  private View imgWomen;

  @UiThread
  public SexChose_ViewBinding(SexChose target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SexChose_ViewBinding(final SexChose target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the bound
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.img_men, "method 'choseMen'");
    imgMen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseMen();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_women, "method 'choseWomen'");
    imgWomen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseWomen();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgMen.setOnClickListener(null);
    imgMen = null;
    imgWomen.setOnClickListener(null);
    imgWomen = null;
  }
}
