/*
 * Binds a HosierySuiFangAdapter.Holder's date text, type text and upload icon to views found by id
 * in the row, and clears them on unbind. A missing view or a view of the wrong type makes the
 * constructor fail. unbind works only once and throws if it is called again.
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

public class HosierySuiFangAdapter$Holder_ViewBinding implements Unbinder {
  private HosierySuiFangAdapter.Holder target;

  @UiThread
  public HosierySuiFangAdapter$Holder_ViewBinding(HosierySuiFangAdapter.Holder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message raised when the view is absent or
    // has the wrong type.
    target.next_suifang_date = Utils.findRequiredViewAsType(source, R.id.next_suifang_date, "field 'next_suifang_date'", TextView.class);
    target.next_suifang_type = Utils.findRequiredViewAsType(source, R.id.next_suifang_type, "field 'next_suifang_type'", TextView.class);
    target.upload_img = Utils.findRequiredViewAsType(source, R.id.upload_img, "field 'upload_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HosierySuiFangAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next_suifang_date = null;
    target.next_suifang_type = null;
    target.upload_img = null;
  }
}
