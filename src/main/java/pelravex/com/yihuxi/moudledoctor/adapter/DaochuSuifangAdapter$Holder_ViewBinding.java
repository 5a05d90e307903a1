/*
 * Connects a DaochuSuifangAdapter.Holder to the checkbox and the two text views of one export row:
 * ck_daochusuifang, next_suifang_date and next_suifang_type. Each lookup requires the view to
 * exist with the given type. unbind nulls all three fields and throws IllegalStateException when
 * the bindings were already cleared.
 */
package pelravex.com.yihuxi.moudledoctor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class DaochuSuifangAdapter$Holder_ViewBinding implements Unbinder {
  private DaochuSuifangAdapter.Holder target;

  @UiThread
  public DaochuSuifangAdapter$Holder_ViewBinding(DaochuSuifangAdapter.Holder target,
      View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.ck_daochusuifang, "field 'checkBox'", CheckBox.class);
    target.next_suifang_date = Utils.findRequiredViewAsType(source, R.id.next_suifang_date, "field 'next_suifang_date'", TextView.class);
    target.next_suifang_type = Utils.findRequiredViewAsType(source, R.id.next_suifang_type, "field 'next_suifang_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaochuSuifangAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the null check above.
    this.target = null;

    target.checkBox = null;
    target.next_suifang_date = null;
    target.next_suifang_type = null;
  }
}
