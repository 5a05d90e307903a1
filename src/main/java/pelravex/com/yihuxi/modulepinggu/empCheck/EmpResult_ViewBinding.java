/*
 * Binds on construction and clears the fields again on unbind, which may run only once.
 */
package pelravex.com.yihuxi.modulepinggu.empCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

/**
 * Connects EmpResult's fields to the views of activity_emp_result.
 */
public class EmpResult_ViewBinding implements Unbinder {
  private EmpResult target;

  @UiThread
  public EmpResult_ViewBinding(EmpResult target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmpResult_ViewBinding(EmpResult target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout change fails at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.lvEmpResult = Utils.findRequiredViewAsType(source, R.id.activit_emp_result_lv, "field 'lvEmpResult'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpResult target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.lvEmpResult = null;
  }
}
