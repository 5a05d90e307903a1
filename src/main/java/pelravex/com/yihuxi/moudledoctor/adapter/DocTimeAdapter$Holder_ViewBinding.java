/*
 * Connects a DocTimeAdapter.Holder to one row of the schedule grid: the index label, the morning
 * and afternoon text views and icons, the clickable LinearLayout cells re_mor and re_noon, and
 * top_line, which is bound as a plain View. The constructor fills all eight fields and fails if
 * any required view is missing or of the wrong type. unbind nulls them, and a second unbind throws
 * IllegalStateException because target is cleared first.
 */
package pelravex.com.yihuxi.moudledoctor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class DocTimeAdapter$Holder_ViewBinding implements Unbinder {
  private DocTimeAdapter.Holder target;

  @UiThread
  public DocTimeAdapter$Holder_ViewBinding(DocTimeAdapter.Holder target, View source) {
    this.target = target;

    target.index = Utils.findRequiredViewAsType(source, R.id.tx_index, "field 'index'", TextView.class);
    target.mor = Utils.findRequiredViewAsType(source, R.id.tx_mor, "field 'mor'", TextView.class);
    target.noon = Utils.findRequiredViewAsType(source, R.id.tx_noon, "field 'noon'", TextView.class);
    target.iconm = Utils.findRequiredViewAsType(source, R.id.icon_mor, "field 'iconm'", ImageView.class);
    target.iconn = Utils.findRequiredViewAsType(source, R.id.icon_noon, "field 'iconn'", ImageView.class);
    target.remor = Utils.findRequiredViewAsType(source, R.id.re_mor, "field 'remor'", LinearLayout.class);
    target.renoon = Utils.findRequiredViewAsType(source, R.id.re_noon, "field 'renoon'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.top_line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DocTimeAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.index = null;
    target.mor = null;
    target.noon = null;
    target.iconm = null;
    target.iconn = null;
    target.remor = null;
    target.renoon = null;
    target.line = null;
  }
}
