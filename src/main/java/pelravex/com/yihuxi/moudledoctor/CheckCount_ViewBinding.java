/*
 * Connects CheckCount's bound fields and click handlers to its layout. The constructor looks up
 * each required view by id and stores it in the target. It wraps the cancel, confirm and backdrop
 * views in debounced listeners that call cancel(), chose() and dis(). unbind() undoes all of this
 * and may be called only once.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moduleouthos.WheelView;

public class CheckCount_ViewBinding implements Unbinder {
  private CheckCount target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View view2131299806;

  private View view2131299807;

  private View view2131300440;

  /**
   * Uses the activity's decor view as the root for lookups, so it must run after setContentView.
   */
  @UiThread
  public CheckCount_ViewBinding(CheckCount target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckCount_ViewBinding(final CheckCount target, View source) {
    this.target = target;

    View view;
    // Required lookups fail here with an exception naming the field, rather than leaving it null.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.wheelView = Utils.findRequiredViewAsType(source, R.id.wheel_view_wv, "field 'wheelView'", WheelView.class);
    target.linchose = Utils.findRequiredViewAsType(source, R.id.ti_xing_date, "field 'linchose'", LinearLayout.class);
    target.lincopy = Utils.findRequiredViewAsType(source, R.id.lin_copy, "field 'lincopy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ti_xing_date_cancle, "method 'cancel'");
    view2131299806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.ti_xing_date_sure, "method 'chose'");
    view2131299807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chose();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_help1, "method 'dis'");
    view2131300440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dis();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckCount target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.listView = null;
    target.wheelView = null;
    target.linchose = null;
    target.lincopy = null;

    // Detaching the listeners drops their references to the activity.
    view2131299806.setOnClickListener(null);
    view2131299806 = null;
    view2131299807.setOnClickListener(null);
    view2131299807 = null;
    view2131300440.setOnClickListener(null);
    view2131300440 = null;
  }
}
