package pelravex.com.yihuxi.modulepinggu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

/** Binds the activity's annotated fields and routes both tab labels to onViewClicked. */
public class HealthZhinengNewActivity_ViewBinding implements Unbinder {
  private HealthZhinengNewActivity target;

  private View view2131298630;

  private View view2131298640;

  @UiThread
  public HealthZhinengNewActivity_ViewBinding(HealthZhinengNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthZhinengNewActivity_ViewBinding(final HealthZhinengNewActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_celiang, "field 'tvCeliang' and method 'onViewClicked'");
    target.tvCeliang = Utils.castView(view, R.id.tv_celiang, "field 'tvCeliang'", TextView.class);
    view2131298630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jilu, "field 'tvJilu' and method 'onViewClicked'");
    target.tvJilu = Utils.castView(view, R.id.tv_jilu, "field 'tvJilu'", TextView.class);
    view2131298640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthZhinengNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvCeliang = null;
    target.tvJilu = null;
    target.view1 = null;
    target.view2 = null;
    target.fragmentContainer = null;

    view2131298630.setOnClickListener(null);
    view2131298630 = null;
    view2131298640.setOnClickListener(null);
    view2131298640 = null;
  }
}
