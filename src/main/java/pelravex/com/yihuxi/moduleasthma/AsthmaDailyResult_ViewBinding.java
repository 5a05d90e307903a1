/*
 * Fills AsthmaDailyResult's view fields with views found by id under a root view and routes clicks
 * on btn_more to more(). unbind undoes both steps. The constructor must run after the layout is
 * set and before the activity uses these fields, and unbind may run only once.
 */
package pelravex.com.yihuxi.moduleasthma;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class AsthmaDailyResult_ViewBinding implements Unbinder {
  private AsthmaDailyResult target;

  private View view2131297072;

  @UiThread
  public AsthmaDailyResult_ViewBinding(AsthmaDailyResult target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AsthmaDailyResult_ViewBinding(final AsthmaDailyResult target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // type.
    target.txfengliu = Utils.findRequiredViewAsType(source, R.id.tx_fengliu, "field 'txfengliu'", TextView.class);
    target.tx80 = Utils.findRequiredViewAsType(source, R.id.ed_80, "field 'tx80'", TextView.class);
    target.face = Utils.findRequiredViewAsType(source, R.id.img_score_type, "field 'face'", ImageView.class);
    target.txdes = Utils.findRequiredViewAsType(source, R.id.tx_des, "field 'txdes'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'lineChart'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'more'");
    // The button is kept so unbind can later detach its listener, and clicks pass through a
    // debouncing listener before reaching more().
    view2131297072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AsthmaDailyResult target = this.target;
    // target doubles as the bound flag, so a second unbind throws. Clearing the fields and the
    // listener drops the references to the activity's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txfengliu = null;
    target.tx80 = null;
    target.face = null;
    target.txdes = null;
    target.titleBar = null;
    target.lineChart = null;

    view2131297072.setOnClickListener(null);
    view2131297072 = null;
  }
}
