/*
 * Wires MedicationSetting's views and click handlers for ButterKnife. The constructor looks up
 * each required view in the given root, stores it in the activity's fields, and attaches
 * debouncing listeners that call choseTime and save. unbind clears those fields and listeners, and
 * may run only once.
 */
package pelravex.com.yihuxi.modulehome;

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

public class MedicationSetting_ViewBinding implements Unbinder {
  private MedicationSetting target;

  private View view2131297103;
  private View view2131297091;

  @UiThread
  public MedicationSetting_ViewBinding(MedicationSetting target) {
    // Uses the activity's decor view as the root, so views anywhere in its window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicationSetting_ViewBinding(final MedicationSetting target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is also kept in view2131297103 to remove
    // its listener in unbind.
    view = Utils.findRequiredView(source, R.id.btn_time, "field 'time' and method 'choseTime'");
    target.time = Utils.castView(view, R.id.btn_time, "field 'time'", EditText.class);
    view2131297103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseTime();
      }
    });
    target.edname = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edname'", EditText.class);
    target.ednum = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'ednum'", EditText.class);
    target.txunit = Utils.findRequiredViewAsType(source, R.id.tx_unit, "field 'txunit'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_med_eat, "field 'radioGroup'", RadioGroup.class);
    // The confirm button has a handler but no field, so it is held only in view2131297091.
    view = Utils.findRequiredView(source, R.id.btn_setting_med_ok, "method 'save'");
    view2131297091 = view;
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
    MedicationSetting target = this.target;
    // target is nulled before the fields are cleared, so a second unbind fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.edname = null;
    target.ednum = null;
    target.txunit = null;
    target.titleBar = null;
    target.radioGroup = null;

    view2131297103.setOnClickListener(null);
    view2131297103 = null;
    view2131297091.setOnClickListener(null);
    view2131297091 = null;
  }
}
