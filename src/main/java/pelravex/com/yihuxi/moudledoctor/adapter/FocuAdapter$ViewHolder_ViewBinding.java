/*
 * Binds a FocuAdapter.ViewHolder's three fields to views in its row layout and releases them
 * again. The constructor looks up each view by id in the source view and fails if one is missing
 * or has the wrong type. unbind may be called once, and after that the holder's fields are null.
 */
package pelravex.com.yihuxi.moudledoctor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.AutoNewLineLayout;

public class FocuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FocuAdapter.ViewHolder target;

  @UiThread
  public FocuAdapter$ViewHolder_ViewBinding(FocuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivUserHeadPic = Utils.findRequiredViewAsType(source, R.id.item_focu_iv, "field 'ivUserHeadPic'", RoundedImageView.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.item_focu_name, "field 'tvUserNickName'", TextView.class);
    target.autolayout = Utils.findRequiredViewAsType(source, R.id.autolayout, "field 'autolayout'", AutoNewLineLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocuAdapter.ViewHolder target = this.target;
    // A second unbind call throws rather than passing silently, because the first call has already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHeadPic = null;
    target.tvUserNickName = null;
    target.autolayout = null;
  }
}
