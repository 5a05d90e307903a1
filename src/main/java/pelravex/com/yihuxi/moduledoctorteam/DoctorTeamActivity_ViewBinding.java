/*
 * Wires a DoctorTeamActivity to its layout. The constructor looks up the title bar, three
 * clickable TextViews, two ListViews, a LinearLayout and a view_help view under a root view, and
 * stores them in the activity's fields. It also attaches debounced click listeners that call
 * chooseAllOrZhiban, chooseKeshi, chooseZhiCheng and hide. The four clicked views are kept in
 * fields so unbind can detach their listeners. unbind may run only once after construction, and it
 * leaves the activity's view fields null.
 */
package pelravex.com.yihuxi.moduledoctorteam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class DoctorTeamActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null also marks the binder as already
   * unbound.
   */
  private DoctorTeamActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners; each one is assigned
   * in the constructor next to its listener.
   */
  private View view2131300546;

  private View view2131298089;

  private View view2131300547;

  private View view2131300439;

  /**
   * Uses the window's decor view as the lookup root, so the activity must already have its content
   * view set before this runs.
   */
  @UiThread
  public DoctorTeamActivity_ViewBinding(DoctorTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorTeamActivity_ViewBinding(final DoctorTeamActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    view = Utils.findRequiredView(source, R.id.zhi_ban_or_all, "field 'zhi_ban_or_all' and method 'chooseAllOrZhiban'");
    target.zhi_ban_or_all = Utils.castView(view, R.id.zhi_ban_or_all, "field 'zhi_ban_or_all'", TextView.class);
    view2131300546 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap calls
    // chooseAllOrZhiban once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAllOrZhiban();
      }
    });
    view = Utils.findRequiredView(source, R.id.ke_shi, "field 'ke_shi' and method 'chooseKeshi'");
    target.ke_shi = Utils.castView(view, R.id.ke_shi, "field 'ke_shi'", TextView.class);
    view2131298089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseKeshi();
      }
    });
    view = Utils.findRequiredView(source, R.id.zhi_cheng, "field 'zhi_cheng' and method 'chooseZhiCheng'");
    target.zhi_cheng = Utils.castView(view, R.id.zhi_cheng, "field 'zhi_cheng'", TextView.class);
    view2131300547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseZhiCheng();
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listivew, "field 'listView'", ListView.class);
    target.choose_listivew = Utils.findRequiredViewAsType(source, R.id.choose_listivew, "field 'choose_listivew'", ListView.class);
    target.choose_check = Utils.findRequiredViewAsType(source, R.id.choose_check, "field 'choose_check'", LinearLayout.class);
    // view_help is looked up only for its click handler hide; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.view_help, "method 'hide'");
    view2131300439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorTeamActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.zhi_ban_or_all = null;
    target.ke_shi = null;
    target.zhi_cheng = null;
    target.listView = null;
    target.choose_listivew = null;
    target.choose_check = null;

    // The anonymous listeners capture the activity, so removing them stops the stored views from
    // referencing it through them.
    view2131300546.setOnClickListener(null);
    view2131300546 = null;
    view2131298089.setOnClickListener(null);
    view2131298089 = null;
    view2131300547.setOnClickListener(null);
    view2131300547 = null;
    view2131300439.setOnClickListener(null);
    view2131300439 = null;
  }
}
