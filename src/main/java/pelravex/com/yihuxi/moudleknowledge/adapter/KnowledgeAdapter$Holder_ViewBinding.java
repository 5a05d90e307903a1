/*
 * Fills the view fields of KnowledgeAdapter.Holder from an inflated item_knowledge row, and clears
 * them again on unbind. ButterKnife.bind in the Holder constructor finds this class by the
 * holder's class name and runs the constructor below. The constructor looks up each id under the
 * source view. A missing id, or a view of the wrong type, makes the lookup throw, so the layout
 * must contain all eight ids.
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

public class KnowledgeAdapter$Holder_ViewBinding implements Unbinder {
  private KnowledgeAdapter.Holder target;

  @UiThread
  public KnowledgeAdapter$Holder_ViewBinding(KnowledgeAdapter.Holder target, View source) {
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
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // running again.
    KnowledgeAdapter.Holder target = this.target;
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
