/*
 * Binds MedicalTrainActivity's title bar and its two RelativeLayout rows into the activity, and
 * routes taps on both rows to one onViewClicked method with the tapped view as argument. The rows
 * are also kept here, because after unbind() clears the activity's fields it must still reach the
 * rows to detach their listeners.
 */
package pelravex.com.yihuxi.moduleask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import pelravex.com.yihuxi.famous.R;

/**
 * Binds MedicalTrainActivity's views and click handlers; unbind() clears them.
 */
public class MedicalTrainActivity_ViewBinding implements Unbinder {
  private MedicalTrainActivity target;

  private View viewrl_train;

  private View viewrl_education;

  @UiThread
  public MedicalTrainActivity_ViewBinding(MedicalTrainActivity target) {
    // Used when the activity binds itself: the lookups search the whole window, so setContentView
    // must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalTrainActivity_ViewBinding(final MedicalTrainActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    view = Utils.findRequiredView(source, R.id.rl_train, "field 'rlTrain' and method 'onViewClicked'");
    target.rlTrain = Utils.castView(view, R.id.rl_train, "field 'rlTrain'", RelativeLayout.class);
    viewrl_train = view;
    // ButterKnife's debouncing listener drops any click that comes before the main thread has run
    // the re-enable it posts after each click. A quick double tap therefore reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_education, "field 'rlEducation' and method 'onViewClicked'");
    target.rlEducation = Utils.castView(view, R.id.rl_education, "field 'rlEducation'", RelativeLayout.class);
    viewrl_education = view;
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
    MedicalTrainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rlTrain = null;
    target.rlEducation = null;
    viewrl_train.setOnClickListener(null);
    viewrl_train = null;
    viewrl_education.setOnClickListener(null);
    viewrl_education = null;
  }
}
