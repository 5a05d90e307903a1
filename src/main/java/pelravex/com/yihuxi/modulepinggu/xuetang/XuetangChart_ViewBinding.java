/*
 * Binds the chart view with id chart to lineChart1 on the fragment. unbind clears both that field
 * and the stored target. A second unbind throws IllegalStateException, because the target is
 * already null.
 */
package pelravex.com.yihuxi.modulepinggu.xuetang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepinggu.chartfix.MyLineChart;

public class XuetangChart_ViewBinding implements Unbinder {
  private XuetangChart target;

  @UiThread
  public XuetangChart_ViewBinding(XuetangChart target, View source) {
    this.target = target;

    target.lineChart1 = Utils.findRequiredViewAsType(source, R.id.chart, "field 'lineChart1'", MyLineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XuetangChart target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart1 = null;
  }
}
