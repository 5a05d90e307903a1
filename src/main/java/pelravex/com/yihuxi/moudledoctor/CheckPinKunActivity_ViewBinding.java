/*
 * Connects CheckPinKunActivity's annotated fields and click methods to views. The constructor
 * looks up each view by id under a root view, stores it in the matching activity field, and
 * attaches debounced click listeners that call back() and check(). The one-argument constructor
 * uses the activity window's decor view as that root. unbind reverses everything and may run only
 * once.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class CheckPinKunActivity_ViewBinding implements Unbinder {
  private CheckPinKunActivity target;

  /**
   * Holds the back button view so unbind can detach its listener.
   */
  private View view2131298113;

  /**
   * Holds the totals row view so unbind can detach its listener.
   */
  private View view2131296818;

  @UiThread
  public CheckPinKunActivity_ViewBinding(CheckPinKunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckPinKunActivity_ViewBinding(final CheckPinKunActivity target,
      View source) {
    this.target = target;

    View view;
    // The separator id comes from the UI kit's R class imported here, while every other id uses
    // the app's famous.R. Required lookups throw when a view is missing, so the layout must
    // contain each of these ids.
    target.v = Utils.findRequiredView(source, R.id.fengexian, "field 'v'");
    target.sp = Utils.findRequiredViewAsType(source, pelravex.com.yihuxi.famous.R.id.spinner1, "field 'sp'", Spinner.class);
    target.listView = Utils.findRequiredViewAsType(source, pelravex.com.yihuxi.famous.R.id.listView, "field 'listView'", ListView.class);
    target.hu_num = Utils.findRequiredViewAsType(source, pelravex.com.yihuxi.famous.R.id.hu_num, "field 'hu_num'", TextView.class);
    target.person_num = Utils.findRequiredViewAsType(source, pelravex.com.yihuxi.famous.R.id.person_num, "field 'person_num'", TextView.class);
    target.all_hu_num = Utils.findRequiredViewAsType(source, pelravex.com.yihuxi.famous.R.id.all_hu_num, "field 'all_hu_num'", TextView.class);
    target.img_pin_down = Utils.findRequiredViewAsType(source, pelravex.com.yihuxi.famous.R.id.img_pin_down, "field 'img_pin_down'", ImageView.class);
    target.img_pin_up = Utils.findRequiredViewAsType(source, pelravex.com.yihuxi.famous.R.id.img_pin_up, "field 'img_pin_up'", ImageView.class);
    view = Utils.findRequiredView(source, pelravex.com.yihuxi.famous.R.id.left_layout, "method 'back'");
    view2131298113 = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // cannot call back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, pelravex.com.yihuxi.famous.R.id.all_hu_num_rl, "method 'check'");
    view2131296818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPinKunActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v = null;
    target.sp = null;
    target.listView = null;
    target.hu_num = null;
    target.person_num = null;
    target.all_hu_num = null;
    target.img_pin_down = null;
    target.img_pin_up = null;

    // Listeners are removed so the views stop holding references to the activity.
    view2131298113.setOnClickListener(null);
    view2131298113 = null;
    view2131296818.setOnClickListener(null);
    view2131296818 = null;
  }
}
