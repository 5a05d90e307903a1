/*
 * Connects each annotated view field of MyFamilyDoc_package to the view with the matching id and
 * clears the fields again on unbind. The one-argument constructor searches the activity's decor
 * view, so setContentView must have run first; the two-argument form does the lookups. unbind
 * nulls the fields and the stored target, so a second call throws.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class MyFamilyDoc_package_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private MyFamilyDoc_package target;

  @UiThread
  public MyFamilyDoc_package_ViewBinding(MyFamilyDoc_package target) {
    // The decor view holds the whole window, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFamilyDoc_package_ViewBinding(MyFamilyDoc_package target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class; the
    // quoted field name appears in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.package_list, "field 'listView'", ListView.class);
    target.packagesubname = Utils.findRequiredViewAsType(source, R.id.tx_package_subname, "field 'packagesubname'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundedImageView.class);
    target.txusername = Utils.findRequiredViewAsType(source, R.id.tx_user_name, "field 'txusername'", TextView.class);
    target.txreleation = Utils.findRequiredViewAsType(source, R.id.tx_user_releation, "field 'txreleation'", TextView.class);
    target.txinfo = Utils.findRequiredViewAsType(source, R.id.tx_user_info, "field 'txinfo'", TextView.class);
    target.tx_docname = Utils.findRequiredViewAsType(source, R.id.tx_docname, "field 'tx_docname'", TextView.class);
    target.txpackage = Utils.findRequiredViewAsType(source, R.id.tx_package, "field 'txpackage'", TextView.class);
    target.txallpay = Utils.findRequiredViewAsType(source, R.id.tx_all_pay, "field 'txallpay'", TextView.class);
    target.txselfpay = Utils.findRequiredViewAsType(source, R.id.tx_self_pay, "field 'txselfpay'", TextView.class);
    target.txdate = Utils.findRequiredViewAsType(source, R.id.tx_use_date, "field 'txdate'", TextView.class);
    target.linsign = Utils.findRequiredViewAsType(source, R.id.lin_sign, "field 'linsign'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFamilyDoc_package target = this.target;
    // Stops a second unbind, since the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.titleBar = null;
    target.listView = null;
    target.packagesubname = null;
    target.avatar = null;
    target.txusername = null;
    target.txreleation = null;
    target.txinfo = null;
    target.tx_docname = null;
    target.txpackage = null;
    target.txallpay = null;
    target.txselfpay = null;
    target.txdate = null;
    target.linsign = null;
  }
}
