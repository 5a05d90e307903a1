/*
 * Connects AsthmaChart to its inflated layout. The constructor looks up each required view, casts
 * it into the matching activity field and attaches debounced click listeners that call datestart
 * and dateend. unbind later nulls those fields and detaches the listeners; bindings can be
 * released only once, and a second unbind throws.
 */
package pelravex.com.yihuxi.moduleasthma;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class AsthmaChart_ViewBinding implements Unbinder {
  private AsthmaChart target;

  /**
   * Holds the start-date view so unbind can remove its listener; view2131300143 does the same for
   * the end-date view.
   */
  private View view2131300278;

  private View view2131300143;

  @UiThread
  public AsthmaChart_ViewBinding(AsthmaChart target) {
    // With no explicit root, views are looked up from the window's decor view, so the content view
    // must already be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AsthmaChart_ViewBinding(final AsthmaChart target, View source) {
    this.target = target;

    View view;
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'lineChart'", LineChart.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // The start-date view is both a field and a click target, so it is found once, cast, then
    // given a listener; the description string names both in the error raised when the view is
    // absent.
    view = Utils.findRequiredView(source, R.id.tx_start_date, "field 'txstart' and method 'datestart'");
    target.txstart = Utils.castView(view, R.id.tx_start_date, "field 'txstart'", TextView.class);
    view2131300278 = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap calls datestart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.datestart();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_end_date, "field 'txend' and method 'dateend'");
    target.txend = Utils.castView(view, R.id.tx_end_date, "field 'txend'", TextView.class);
    view2131300143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateend();
      }
    });
    target.txchiyaoci = Utils.findRequiredViewAsType(source, R.id.tx_chiyaoci, "field 'txchiyaoci'", TextView.class);
    target.txchiyao = Utils.findRequiredViewAsType(source, R.id.tx_chiyao, "field 'txchiyao'", TextView.class);
    target.txkesou = Utils.findRequiredViewAsType(source, R.id.tx_kesou, "field 'txkesou'", TextView.class);
    target.txshouxian = Utils.findRequiredViewAsType(source, R.id.tx_shouxian, "field 'txshouxian'", TextView.class);
    target.txbiexing = Utils.findRequiredViewAsType(source, R.id.tx_biexing, "field 'txbiexing'", TextView.class);
    target.txchuanxi = Utils.findRequiredViewAsType(source, R.id.tx_chuanxi, "field 'txchuanxi'", TextView.class);
    target.txqita = Utils.findRequiredViewAsType(source, R.id.tx_qita, "field 'txqita'", TextView.class);
    target.txfengliu = Utils.findRequiredViewAsType(source, R.id.tx_fengliu, "field 'txfengliu'", TextView.class);
    target.tx80 = Utils.findRequiredViewAsType(source, R.id.ed_80, "field 'tx80'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AsthmaChart target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
    target.titleBar = null;
    target.txstart = null;
    target.txend = null;
    target.txchiyaoci = null;
    target.txchiyao = null;
    target.txkesou = null;
    target.txshouxian = null;
    target.txbiexing = null;
    target.txchuanxi = null;
    target.txqita = null;
    target.txfengliu = null;
    target.tx80 = null;

    // Detaching the listeners drops the anonymous callbacks, which hold a reference to target.
    view2131300278.setOnClickListener(null);
    view2131300278 = null;
    view2131300143.setOnClickListener(null);
    view2131300143 = null;
  }
}
