/*
 * Looks up five required views by ID in a source view and stores each, typed, into fields of a
 * ChooseHospitalActivity, and unbind later sets those fields back to null. The one-argument
 * constructor searches the activity's window decor view, so it must run after the content view is
 * set. A view that is missing or of the wrong type makes the lookup throw, and calling unbind a
 * second time throws IllegalStateException.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class ChooseHospitalActivity_ViewBinding implements Unbinder {
  private ChooseHospitalActivity target;

  @UiThread
  public ChooseHospitalActivity_ViewBinding(ChooseHospitalActivity target) {
    // The decor view is the root of the whole window, so every ID in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseHospitalActivity_ViewBinding(ChooseHospitalActivity target, View source) {
    this.target = target;

    target.leftImage = Utils.findRequiredViewAsType(source, R.id.left_image, "field 'leftImage'", ImageView.class);
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.ed, "field 'editText'", EditText.class);
    target.relEd = Utils.findRequiredViewAsType(source, R.id.rel_ed, "field 'relEd'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_chose, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied locally and then cleared, so a repeated unbind hits the null check and
    // fails instead of silently passing.
    ChooseHospitalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImage = null;
    target.leftLayout = null;
    target.editText = null;
    target.relEd = null;
    target.listView = null;
  }
}
