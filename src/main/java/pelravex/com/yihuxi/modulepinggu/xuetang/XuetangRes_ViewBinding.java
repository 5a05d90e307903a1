/*
 * Binds the four annotated views of XuetangRes from a root view into its fields and sets them back
 * to null on unbind. Each lookup goes through ButterKnife's findRequiredViewAsType, which throws
 * if an id is absent or the view has another type.
 */
package pelravex.com.yihuxi.modulepinggu.xuetang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class XuetangRes_ViewBinding implements Unbinder {
  private XuetangRes target;

  @UiThread
  public XuetangRes_ViewBinding(XuetangRes target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XuetangRes_ViewBinding(XuetangRes target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.xuetangtip = Utils.findRequiredViewAsType(source, R.id.tx_xuetang_tip, "field 'xuetangtip'", TextView.class);
    target.xuetangvalue = Utils.findRequiredViewAsType(source, R.id.tx_xuetang_value, "field 'xuetangvalue'", TextView.class);
    target.xuetangtime = Utils.findRequiredViewAsType(source, R.id.tx_xuetang_time, "field 'xuetangtime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XuetangRes target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer references the activity.
    this.target = null;

    target.titleBar = null;
    target.xuetangtip = null;
    target.xuetangvalue = null;
    target.xuetangtime = null;
  }
}
