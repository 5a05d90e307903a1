/*
 * Binds a row holder's text view and check image by id within a row view and clears them on
 * unbind. Both lookups throw if an id is absent or the view has the wrong type. unbind nulls its
 * holder reference before clearing the fields, so a second call throws IllegalStateException.
 */
package pelravex.com.yihuxi.modulepresc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class EatMedicationAdapter$viewHolder_ViewBinding implements Unbinder {
  private EatMedicationAdapter.viewHolder target;

  @UiThread
  public EatMedicationAdapter$viewHolder_ViewBinding(EatMedicationAdapter.viewHolder target,
      View source) {
    this.target = target;

    target.eat_eatication_sort = Utils.findRequiredViewAsType(source, R.id.eat_eatication_sort, "field 'eat_eatication_sort'", TextView.class);
    target.choose = Utils.findRequiredViewAsType(source, R.id.choose, "field 'choose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EatMedicationAdapter.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eat_eatication_sort = null;
    target.choose = null;
  }
}
