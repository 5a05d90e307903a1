/*
 * Fills the view fields of KnowledgeAdapterHome.Holder from an inflated item_knowledge row, and
 * clears them again on unbind. ButterKnife.bind in that Holder's constructor finds this class by
 * the holder's class name and runs the constructor below. Each id is looked up under the source
 * view. A missing id or a wrongly typed view makes the lookup throw, so the layout must provide
 * all eight.
 */
package pelravex.com.yihuxi.moudleknowledge.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import pelravex.com.yihuxi.famous.R;

public class KnowledgeAdapterHome$Holder_ViewBinding implements Unbinder {
  private KnowledgeAdapterHome.Holder target;

  @UiThread
  public KnowledgeAdapterHome$Holder_ViewBinding(KnowledgeAdapterHome.Holder target, View source) {
    this.target = target;

    target.common = Utils.findRequiredViewAsType(source, R.id.lin_common, "field 'common'", LinearLayout.class);
    target.linvideo = Utils.findRequiredViewAsType(source, R.id.lin_video, "field 'linvideo'", LinearLayout.class);
    target.div = Utils.findRequiredView(source, R.id.div_ge, "field 'div'");
    target.videotitle = Utils.findRequiredViewAsType(source, R.id.tx_video_title, "field 'videotitle'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'icon'", RoundedImageView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.tx_type, "field 'type'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tx_des, "field 'title'", TextView.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.tx_tip, "field 'from'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled first, so calling unbind twice throws instead of clearing again.
    KnowledgeAdapterHome.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common = null;
    target.linvideo = null;
    target.div = null;
    target.videotitle = null;
    target.icon = null;
    target.type = null;
    target.title = null;
    target.from = null;
  }
}
