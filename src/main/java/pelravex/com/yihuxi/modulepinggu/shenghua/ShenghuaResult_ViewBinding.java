/*
 * Wires the six views of a ShenghuaResult screen to its fields and clears them again. The
 * one-argument constructor takes the window's decor view as the source and delegates to the
 * two-argument one, which resolves each id and assigns the matching field. unbind nulls the stored
 * target before the fields, so it works only once per binding.
 */
package pelravex.com.yihuxi.modulepinggu.shenghua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class ShenghuaResult_ViewBinding implements Unbinder {
  private ShenghuaResult target;

  @UiThread
  public ShenghuaResult_ViewBinding(ShenghuaResult target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenghuaResult_ViewBinding(ShenghuaResult target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is missing from source or
    // the view is not of the requested class, so the layout must hold all six ids.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.tx_leixing = Utils.findRequiredViewAsType(source, R.id.tx_shenghua_type, "field 'tx_leixing'", TextView.class);
    target.tx_value = Utils.findRequiredViewAsType(source, R.id.tx_shenghua_value, "field 'tx_value'", TextView.class);
    target.tx_danwei = Utils.findRequiredViewAsType(source, R.id.tx_shenghua_danwei, "field 'tx_danwei'", TextView.class);
    target.tx_tip = Utils.findRequiredViewAsType(source, R.id.tx_shenghua_tip, "field 'tx_tip'", TextView.class);
    target.tiplist = Utils.findRequiredViewAsType(source, R.id.tip_list, "field 'tiplist'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenghuaResult target = this.target;
    // A repeated unbind throws here rather than doing nothing, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tx_leixing = null;
    target.tx_value = null;
    target.tx_danwei = null;
    target.tx_tip = null;
    target.tiplist = null;
  }
}
