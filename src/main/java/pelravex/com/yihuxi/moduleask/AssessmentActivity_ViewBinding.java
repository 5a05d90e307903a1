/*
 * Wires AssessmentActivity to its layout: the title bar and two image views are found by id and
 * copied into the activity, and both images send their clicks to the single onViewClicked handler.
 * The image views are also kept here so unbind() can detach their listeners after clearing the
 * activity's fields, and unbind() may run only once.
 */
package pelravex.com.yihuxi.moduleask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import pelravex.com.yihuxi.famous.R;

/**
 * Binds AssessmentActivity's views and click handlers; unbind() clears them.
 */
public class AssessmentActivity_ViewBinding implements Unbinder {
  private AssessmentActivity target;

  /**
   * Kept only so unbind() can remove the click listener from this view.
   */
  private View viewim_zhong;

  private View viewim_que;

  @UiThread
  public AssessmentActivity_ViewBinding(AssessmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessmentActivity_ViewBinding(final AssessmentActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // A missing view makes findRequiredView throw with this text naming the field and method, so
    // the layout and the code must agree on the id.
    view = Utils.findRequiredView(source, R.id.im_zhong, "field 'imZhong' and method 'onViewClicked'");
    target.imZhong = Utils.castView(view, R.id.im_zhong, "field 'imZhong'", ImageView.class);
    viewim_zhong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so the one handler receives whichever of the two images was
        // tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_que, "field 'imQue' and method 'onViewClicked'");
    target.imQue = Utils.castView(view, R.id.im_que, "field 'imQue'", ImageView.class);
    viewim_que = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.imZhong = null;
    target.imQue = null;
    viewim_zhong.setOnClickListener(null);
    viewim_zhong = null;
    viewim_que.setOnClickListener(null);
    viewim_que = null;
  }
}
