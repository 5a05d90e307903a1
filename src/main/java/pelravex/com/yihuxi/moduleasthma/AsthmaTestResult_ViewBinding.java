/*
 * Connects AsthmaTestResult's @BindView fields to views in a layout. The constructor looks up each
 * id under a root view and assigns the result to the matching field of the activity. unbind nulls
 * those fields and drops the activity reference, so a second unbind is rejected.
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

public class AsthmaTestResult_ViewBinding implements Unbinder {
  private AsthmaTestResult target;

  @UiThread
  public AsthmaTestResult_ViewBinding(AsthmaTestResult target) {
    // Searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AsthmaTestResult_ViewBinding(AsthmaTestResult target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not of the expected type; the quoted
    // field name is used in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.txscore = Utils.findRequiredViewAsType(source, R.id.tx_asthma_score, "field 'txscore'", TextView.class);
    target.txdes = Utils.findRequiredViewAsType(source, R.id.tx_asthma_des, "field 'txdes'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.img_score_type, "field 'type'", ImageView.class);
    target.txresult = Utils.findRequiredViewAsType(source, R.id.tx_des, "field 'txresult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AsthmaTestResult target = this.target;
    // target doubles as the "still bound" flag, so calling unbind twice throws instead of silently
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.txscore = null;
    target.txdes = null;
    target.type = null;
    target.txresult = null;
  }
}
