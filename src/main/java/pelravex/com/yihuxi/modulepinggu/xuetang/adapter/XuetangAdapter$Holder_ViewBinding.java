/*
 * Binds the eighteen views of one list row to the fields of XuetangAdapter.Holder, and later
 * releases them. The constructor finds ten TextViews and eight ImageViews by resource id under the
 * row's root view and stores each one on the holder. unbind nulls the same fields and the stored
 * holder reference. The constructor must run first, and unbind works only once: a second call
 * finds the reference already cleared and throws.
 */
package pelravex.com.yihuxi.modulepinggu.xuetang.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class XuetangAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that null marks the binding as
   * spent.
   */
  private XuetangAdapter.Holder target;

  @UiThread
  public XuetangAdapter$Holder_ViewBinding(XuetangAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws and names the field if the id is missing from the row layout or refers to
    // a view of another type. The row layout must therefore hold all eighteen ids.
    target.tmouth = Utils.findRequiredViewAsType(source, R.id.xuetang_mouth, "field 'tmouth'", TextView.class);
    target.tday = Utils.findRequiredViewAsType(source, R.id.xuetang_day, "field 'tday'", TextView.class);
    target.tmor = Utils.findRequiredViewAsType(source, R.id.xuetang_mor, "field 'tmor'", TextView.class);
    target.tsleep = Utils.findRequiredViewAsType(source, R.id.xuetang_sleep, "field 'tsleep'", TextView.class);
    target.tbb = Utils.findRequiredViewAsType(source, R.id.xuetang_b_bre, "field 'tbb'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.xuetang_a_bre, "field 'tab'", TextView.class);
    target.tbl = Utils.findRequiredViewAsType(source, R.id.xuetang_b_lau, "field 'tbl'", TextView.class);
    target.tal = Utils.findRequiredViewAsType(source, R.id.xuetang_a_lau, "field 'tal'", TextView.class);
    target.tbd = Utils.findRequiredViewAsType(source, R.id.xuetang_b_din, "field 'tbd'", TextView.class);
    target.tad = Utils.findRequiredViewAsType(source, R.id.xuetang_a_din, "field 'tad'", TextView.class);
    // One icon for each of the eight reading cells above; the month and day labels have none.
    target.tmorhub = Utils.findRequiredViewAsType(source, R.id.xuetang_mor_hub, "field 'tmorhub'", ImageView.class);
    target.tsleephub = Utils.findRequiredViewAsType(source, R.id.xuetang_sleep_hub, "field 'tsleephub'", ImageView.class);
    target.tbbhub = Utils.findRequiredViewAsType(source, R.id.xuetang_b_bre_hub, "field 'tbbhub'", ImageView.class);
    target.tabhub = Utils.findRequiredViewAsType(source, R.id.xuetang_a_bre_hub, "field 'tabhub'", ImageView.class);
    target.tblhub = Utils.findRequiredViewAsType(source, R.id.xuetang_b_lau_hub, "field 'tblhub'", ImageView.class);
    target.talhub = Utils.findRequiredViewAsType(source, R.id.xuetang_a_lau_hub, "field 'talhub'", ImageView.class);
    target.tbdhub = Utils.findRequiredViewAsType(source, R.id.xuetang_b_din_hub, "field 'tbdhub'", ImageView.class);
    target.tadhub = Utils.findRequiredViewAsType(source, R.id.xuetang_a_din_hub, "field 'tadhub'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XuetangAdapter.Holder target = this.target;
    // The check runs before any clearing, so a repeated unbind throws instead of quietly running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields, so a later call fails the check above even
    // though the holder's fields are already null.
    this.target = null;

    target.tmouth = null;
    target.tday = null;
    target.tmor = null;
    target.tsleep = null;
    target.tbb = null;
    target.tab = null;
    target.tbl = null;
    target.tal = null;
    target.tbd = null;
    target.tad = null;
    target.tmorhub = null;
    target.tsleephub = null;
    target.tbbhub = null;
    target.tabhub = null;
    target.tblhub = null;
    target.talhub = null;
    target.tbdhub = null;
    target.tadhub = null;
  }
}
