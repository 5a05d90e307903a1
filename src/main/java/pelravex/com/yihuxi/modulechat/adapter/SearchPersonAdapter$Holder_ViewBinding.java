/*
 * Assigns the four view fields of a SearchPersonAdapter row holder from a row view and nulls them
 * on unbind. The view with id unread_msg_number goes into the tip field, and tx_isdoc into isdoc.
 * Each lookup is required and type-checked, and a second unbind throws.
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

public class SearchPersonAdapter$Holder_ViewBinding implements Unbinder {
  private SearchPersonAdapter.Holder target;

  @UiThread
  public SearchPersonAdapter$Holder_ViewBinding(SearchPersonAdapter.Holder target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.unread_msg_number, "field 'tip'", TextView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.name, "field 'nickname'", TextView.class);
    target.isdoc = Utils.findRequiredViewAsType(source, R.id.tx_isdoc, "field 'isdoc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPersonAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.tip = null;
    target.nickname = null;
    target.isdoc = null;
  }
}
