/*
 * Connects a FamilySignedAdapter.viewHolder to one family member row: famile_relation_sort and
 * famile_name as TextViews and famile_relation_choose as an ImageView. The constructor fails if
 * any of the three ids is missing or has another type. unbind nulls the fields and throws
 * IllegalStateException when called after the bindings were already cleared.
 */
package pelravex.com.yihuxi.moudledoctor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class FamilySignedAdapter$viewHolder_ViewBinding implements Unbinder {
  private FamilySignedAdapter.viewHolder target;

  @UiThread
  public FamilySignedAdapter$viewHolder_ViewBinding(FamilySignedAdapter.viewHolder target,
      View source) {
    this.target = target;

    target.famile_relation_sort = Utils.findRequiredViewAsType(source, R.id.famile_relation_sort, "field 'famile_relation_sort'", TextView.class);
    target.famile_name = Utils.findRequiredViewAsType(source, R.id.famile_name, "field 'famile_name'", TextView.class);
    target.famile_relation_choose = Utils.findRequiredViewAsType(source, R.id.famile_relation_choose, "field 'famile_relation_choose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilySignedAdapter.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.famile_relation_sort = null;
    target.famile_name = null;
    target.famile_relation_choose = null;
  }
}
