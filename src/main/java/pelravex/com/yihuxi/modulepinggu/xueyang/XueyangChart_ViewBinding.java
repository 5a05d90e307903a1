/*
 * Binds the views of a blood-oxygen chart screen to the fields of an XueyangChart and wires its
 * two day-step buttons to that target's methods. The constructor finds five views in source by ID
 * and assigns them, then attaches debounced click listeners that call dayafter and daybe. unbind
 * reverses this by nulling the target's view fields and detaching both listeners, and it may run
 * only once per binding.
 */
package pelravex.com.yihuxi.modulepinggu.xueyang;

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

public class XueyangChart_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
   * call.
   */
  private XueyangChart target;

  /**
   * Kept so unbind can remove the click listener that the constructor attached to this view.
   */
  private View viewDayAfter;

  private View viewDayBefore;

  @UiThread
  public XueyangChart_ViewBinding(final XueyangChart target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.lineChart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'lineChart1'", MyLineChart.class);
    target.lineChart2 = Utils.findRequiredViewAsType(source, R.id.chart2, "field 'lineChart2'", MyLineChart.class);
    target.daycontral = Utils.findRequiredViewAsType(source, R.id.rel_day_contral, "field 'daycontral'", RelativeLayout.class);
    target.segmented = Utils.findRequiredViewAsType(source, R.id.segmented, "field 'segmented'", SegmentedGroup.class);
    target.txday = Utils.findRequiredViewAsType(source, R.id.tx_day, "field 'txday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day_after, "method 'dayafter'");
    viewDayAfter = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap moves the day only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dayafter();
      }
    });
    view = Utils.findRequiredView(source, R.id.day_before, "method 'daybe'");
    viewDayBefore = view;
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
    XueyangChart target = this.target;
    // A second unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are cleared, so the binding holds no reference to
    // the fragment or activity afterwards.
    this.target = null;

    target.lineChart1 = null;
    target.lineChart2 = null;
    target.daycontral = null;
    target.segmented = null;
    target.txday = null;

    viewDayAfter.setOnClickListener(null);
    viewDayAfter = null;
    viewDayBefore.setOnClickListener(null);
    viewDayBefore = null;
  }
}
