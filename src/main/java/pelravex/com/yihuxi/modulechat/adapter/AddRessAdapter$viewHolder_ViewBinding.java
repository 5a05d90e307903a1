/*
 * Fills the two view fields of an AddRessAdapter row holder from a row view and clears them again.
 * The constructor looks up eat_eatication_sort as a TextView and choose as an ImageView, and it
 * throws if either is absent or has another type. unbind nulls both fields and throws if it runs a
 * second time.
 */
package pelravex.com.yihuxi.modulechat.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class AddRessAdapter$viewHolder_ViewBinding implements Unbinder {
  private AddRessAdapter.viewHolder target;

  @UiThread
  public AddRessAdapter$viewHolder_ViewBinding(AddRessAdapter.viewHolder target, View source) {
    this.target = target;

    target.eat_eatication_sort = Utils.findRequiredViewAsType(source, R.id.eat_eatication_sort, "field 'eat_eatication_sort'", TextView.class);
    target.choose = Utils.findRequiredViewAsType(source, R.id.choose, "field 'choose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRessAdapter.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eat_eatication_sort = null;
    target.choose = null;
  }
}
