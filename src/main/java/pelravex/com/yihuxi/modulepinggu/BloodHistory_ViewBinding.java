/*
 * Binds BloodHistory's four annotated view fields and routes clicks on img_toggle_chart to
 * toggleChart, then undoes both in unbind. Lookups run against the given root, which is the decor
 * view by default. Each required lookup throws with the field name if its id is absent or has the
 * wrong type. The toggle view is also kept in its own field, so unbind can still detach its
 * listener after the target's fields are cleared.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import info.hoang8f.android.segmented.SegmentedGroup;

import pelravex.com.yihuxi.famous.R;

public class BloodHistory_ViewBinding implements Unbinder {
  private BloodHistory target;

  private View imgToggleChartView;

  @UiThread
  public BloodHistory_ViewBinding(BloodHistory target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodHistory_ViewBinding(final BloodHistory target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_toggle_chart, "field 'img_toggle_chart' and method 'toggleChart'");
    target.img_toggle_chart = Utils.castView(view, R.id.img_toggle_chart, "field 'img_toggle_chart'", ImageView.class);
    imgToggleChartView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before its posted reset runs,
    // so a quick double tap flips showchart only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleChart();
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.segmented2, "field 'group'", SegmentedGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodHistory target = this.target;
    // A second unbind call throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_toggle_chart = null;
    target.titleBar = null;
    target.tabLayout = null;
    target.group = null;

    // Removing the listener drops its reference to the activity, which it holds through the
    // captured target.
    imgToggleChartView.setOnClickListener(null);
    imgToggleChartView = null;
  }
}
