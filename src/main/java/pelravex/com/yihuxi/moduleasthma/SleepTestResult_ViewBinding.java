/*
 * Binds SleepTestResult's six view fields from a root view and clears them again in unbind. There
 * are no click handlers, so no views are kept here beyond the target's fields. Each lookup throws
 * if its id is missing or the view has another type. unbind throws on a second call because the
 * first call nulls the target reference.
 */
package pelravex.com.yihuxi.moduleasthma;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class SleepTestResult_ViewBinding implements Unbinder {
  private SleepTestResult target;

  @UiThread
  public SleepTestResult_ViewBinding(SleepTestResult target) {
    // With the decor view as the root, the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SleepTestResult_ViewBinding(SleepTestResult target, View source) {
    this.target = target;

    target.txtotal = Utils.findRequiredViewAsType(source, R.id.tx_total, "field 'txtotal'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.txscore = Utils.findRequiredViewAsType(source, R.id.tx_asthma_score, "field 'txscore'", TextView.class);
    target.txdes = Utils.findRequiredViewAsType(source, R.id.tx_asthma_des, "field 'txdes'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.img_score_type, "field 'type'", ImageView.class);
    target.txresult = Utils.findRequiredViewAsType(source, R.id.tx_des, "field 'txresult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepTestResult target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that a repeated unbind is caught by the check above.
    this.target = null;

    target.txtotal = null;
    target.titleBar = null;
    target.txscore = null;
    target.txdes = null;
    target.type = null;
    target.txresult = null;
  }
}
