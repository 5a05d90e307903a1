/*
 * Binds XueyaChart's two line charts, day control bar, segmented group and day label from a given
 * root view, and hooks the day-after and day-before views to the target's dayafter and daybe
 * methods. Those two views are held only for their click listeners and are not assigned to any
 * field of XueyaChart. Only the two-argument constructor exists, so the caller must supply the
 * root. unbind clears the fields and detaches both listeners, and throws if called twice.
 */
package pelravex.com.yihuxi.modulepinggu.xueya;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.hoang8f.android.segmented.SegmentedGroup;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepinggu.chartfix.MyLineChart;

public class XueyaChart_ViewBinding implements Unbinder {
  private XueyaChart target;

  /**
   * Stored solely so unbind can remove their listeners.
   */
  private View dayAfterView;
  private View dayBeforeView;

  @UiThread
  public XueyaChart_ViewBinding(final XueyaChart target, View source) {
    this.target = target;

    View view;
    target.lineChart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'lineChart1'", MyLineChart.class);
    target.lineChart2 = Utils.findRequiredViewAsType(source, R.id.chart2, "field 'lineChart2'", MyLineChart.class);
    target.daycontral = Utils.findRequiredViewAsType(source, R.id.rel_day_contral, "field 'daycontral'", RelativeLayout.class);
    target.segmented = Utils.findRequiredViewAsType(source, R.id.segmented, "field 'segmented'", SegmentedGroup.class);
    target.txday = Utils.findRequiredViewAsType(source, R.id.tx_day, "field 'txday'", TextView.class);
    // The failure string names only the method, since no field receives this view.
    view = Utils.findRequiredView(source, R.id.day_after, "method 'dayafter'");
    dayAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dayafter();
      }
    });
    view = Utils.findRequiredView(source, R.id.day_before, "method 'daybe'");
    dayBeforeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.daybe();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XueyaChart target = this.target;
    // target is nulled here, so a repeat call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart1 = null;
    target.lineChart2 = null;
    target.daycontral = null;
    target.segmented = null;
    target.txday = null;

    // Clearing the listeners releases the captured target, which is final in the constructor and
    // held by each listener.
    dayAfterView.setOnClickListener(null);
    dayAfterView = null;
    dayBeforeView.setOnClickListener(null);
    dayBeforeView = null;
  }
}
