/*
 * Binds the three views of one follow-up list row into a NewChildAdapter.ViewHolder and later
 * clears them. The constructor looks up each view by id in the inflated row. unbind nulls the
 * holder's fields. A second unbind finds target already null and throws, so a binding can be
 * cleared only once.
 */
package pelravex.com.yihuxi.module_followup.onetosixchild.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class NewChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewChildAdapter.ViewHolder target;

  @UiThread
  public NewChildAdapter$ViewHolder_ViewBinding(NewChildAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type; the quoted string names the field in that error.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.item_child_follow_time, "field 'tv_time'", TextView.class);
    target.tv_visitStatus = Utils.findRequiredViewAsType(source, R.id.item_child_follow_visitStatus, "field 'tv_visitStatus'", TextView.class);
    target.has_upload = Utils.findRequiredViewAsType(source, R.id.img_upload, "field 'has_upload'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_visitStatus = null;
    target.has_upload = null;
  }
}
