/*
 * Binds the six view fields of a XueyangResult screen to views looked up by id, and clears them
 * again. The one-argument constructor searches under the window's decor view, while the
 * two-argument one accepts any root view. Each lookup throws if the id is missing or the view has
 * another type, so construction succeeds only when all six views are found.
 */
package pelravex.com.yihuxi.modulepinggu.xueyang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class XueyangResult_ViewBinding implements Unbinder {
  private XueyangResult target;

  @UiThread
  public XueyangResult_ViewBinding(XueyangResult target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XueyangResult_ViewBinding(XueyangResult target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.tipxueyang = Utils.findRequiredViewAsType(source, R.id.tx_xueyang_tip, "field 'tipxueyang'", TextView.class);
    target.xueyang = Utils.findRequiredViewAsType(source, R.id.tx_xueyangzhi, "field 'xueyang'", TextView.class);
    target.xinlv = Utils.findRequiredViewAsType(source, R.id.tx_xinlvzhi, "field 'xinlv'", TextView.class);
    target.tips1 = Utils.findRequiredViewAsType(source, R.id.tx_measure_re1, "field 'tips1'", TextView.class);
    target.tips2 = Utils.findRequiredViewAsType(source, R.id.tx_measure_re2, "field 'tips2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XueyangResult target = this.target;
    // The target reference doubles as the bound marker: it is nulled before the fields, so a
    // second unbind fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tipxueyang = null;
    target.xueyang = null;
    target.xinlv = null;
    target.tips1 = null;
    target.tips2 = null;
  }
}
