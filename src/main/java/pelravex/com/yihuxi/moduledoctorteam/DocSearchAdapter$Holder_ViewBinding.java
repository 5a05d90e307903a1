/*
 * Binds the views of one DocSearchAdapter row into a Holder and clears them again. The constructor
 * looks up each id in source and casts it to the declared type; a missing view or a view of
 * another type throws. unbind drops the holder reference and nulls every field, and a second call
 * throws because target is already null.
 */
package pelravex.com.yihuxi.moduledoctorteam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class DocSearchAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private DocSearchAdapter.Holder target;

  @UiThread
  public DocSearchAdapter$Holder_ViewBinding(DocSearchAdapter.Holder target, View source) {
    this.target = target;

    target.linsection = Utils.findRequiredViewAsType(source, R.id.lin_section, "field 'linsection'", LinearLayout.class);
    target.txsection = Utils.findRequiredViewAsType(source, R.id.tx_section, "field 'txsection'", TextView.class);
    target.lindocmsg = Utils.findRequiredViewAsType(source, R.id.lin_docmsg, "field 'lindocmsg'", LinearLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.txdocname = Utils.findRequiredViewAsType(source, R.id.tx_docname, "field 'txdocname'", TextView.class);
    target.txdes = Utils.findRequiredViewAsType(source, R.id.tx_docdes, "field 'txdes'", TextView.class);
    target.txguanlihub = Utils.findRequiredViewAsType(source, R.id.tx_guanliyuan_hub, "field 'txguanlihub'", TextView.class);
    // checkBox is bound as an ImageView to match the Holder field's type.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.ckbox, "field 'checkBox'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocSearchAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linsection = null;
    target.txsection = null;
    target.lindocmsg = null;
    target.avatar = null;
    target.txdocname = null;
    target.txdes = null;
    target.txguanlihub = null;
    target.checkBox = null;
  }
}
