/*
 * Attaches the five views of a ShenghuaTongxing screen to its fields and later clears them. The
 * one-argument constructor uses the window's decor view as the lookup root and delegates to the
 * two-argument one. unbind is single-use because it clears the stored target first.
 */
package pelravex.com.yihuxi.modulepinggu.shenghua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class ShenghuaTongxing_ViewBinding implements Unbinder {
  private ShenghuaTongxing target;

  @UiThread
  public ShenghuaTongxing_ViewBinding(ShenghuaTongxing target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenghuaTongxing_ViewBinding(ShenghuaTongxing target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.tx_leixing = Utils.findRequiredViewAsType(source, R.id.tx_shenghua_type, "field 'tx_leixing'", TextView.class);
    target.tx_value = Utils.findRequiredViewAsType(source, R.id.tx_shenghua_value, "field 'tx_value'", TextView.class);
    target.tx_danwei = Utils.findRequiredViewAsType(source, R.id.tx_shenghua_danwei, "field 'tx_danwei'", TextView.class);
    target.tx_tip = Utils.findRequiredViewAsType(source, R.id.tx_shenghua_tip, "field 'tx_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenghuaTongxing target = this.target;
    // Calling unbind twice throws here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tx_leixing = null;
    target.tx_value = null;
    target.tx_danwei = null;
    target.tx_tip = null;
  }
}
