/*
 * Connects AsthmaDaily's six view fields to views found by id, and sends clicks on the date label,
 * the lin_set area and the save button to getdate, set and save. The date label is both a field
 * and a click target, so a single lookup serves both roles. unbind nulls the fields, detaches the
 * three listeners, and throws if it is called again.
 */
package pelravex.com.yihuxi.moduleasthma;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.MyRadioGroup;

public class AsthmaDaily_ViewBinding implements Unbinder {
  private AsthmaDaily target;

  private View view2131300116;

  private View view2131298265;

  private View view2131299521;

  @UiThread
  public AsthmaDaily_ViewBinding(AsthmaDaily target) {
    // Searches from the window's decor view, so setContentView has to run first, as onCreate does,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AsthmaDaily_ViewBinding(final AsthmaDaily target, View source) {
    this.target = target;

    View view;
    target.txfengliu = Utils.findRequiredViewAsType(source, R.id.tx_fengliu, "field 'txfengliu'", TextView.class);
    // The view is found once, cast to TextView for the field, and the same object then gets the
    // click listener that calls getdate.
    view = Utils.findRequiredView(source, R.id.tx_date, "field 'txdate' and method 'getdate'");
    target.txdate = Utils.castView(view, R.id.tx_date, "field 'txdate'", TextView.class);
    view2131300116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getdate();
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // radioGroup1 must be the MyRadioGroup type and radioGroup2 a plain RadioGroup, which matches
    // the two listener types AsthmaDaily installs on them.
    target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radioGroup1'", MyRadioGroup.class);
    target.radioGroup2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radioGroup2'", RadioGroup.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lin_set, "method 'set'");
    view2131298265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.set();
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'save'");
    view2131299521 = view;
    // Like the other two targets, save is reached through a debouncing listener, and the view is
    // kept so unbind can remove that listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target acts as the bound flag: it is null after the first call, so a second unbind throws
    // IllegalStateException.
    AsthmaDaily target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txfengliu = null;
    target.txdate = null;
    target.titleBar = null;
    target.radioGroup1 = null;
    target.radioGroup2 = null;
    target.input = null;

    // Each listener captures target, so removing them, as well as clearing the fields, stops the
    // held views from keeping a reference back to the activity.
    view2131300116.setOnClickListener(null);
    view2131300116 = null;
    view2131298265.setOnClickListener(null);
    view2131298265 = null;
    view2131299521.setOnClickListener(null);
    view2131299521 = null;
  }
}
