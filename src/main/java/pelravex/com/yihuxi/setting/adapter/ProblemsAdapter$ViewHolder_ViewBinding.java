/*
 * Binds the three row views of a problems list item to the fields of ProblemsAdapter's ViewHolder
 * and clears them again. The constructor does the lookups, and unbind releases them once.
 */
package pelravex.com.yihuxi.setting.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.ExpandableTextView;

public class ProblemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProblemsAdapter.ViewHolder target;

  @UiThread
  public ProblemsAdapter$ViewHolder_ViewBinding(ProblemsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, so the
    // layout must hold all three.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_problems_title, "field 'tvTitle'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'tvAnswer'", ExpandableTextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.item_porblems_ll, "field 'll_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAnswer = null;
    target.ll_item = null;
  }
}
