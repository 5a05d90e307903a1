/*
 * Connects an AutoSys_Upload screen to its layout. The constructor fills the target's view fields
 * from the source view and routes clicks on the upload button to target.upload(); unbind() nulls
 * those fields and detaches the listener. Each lookup throws when a required id is missing or has
 * the wrong type, so the layout and the fields must match.
 */
package pelravex.com.yihuxi.module_autosys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

/** Binds the offline-upload screen's views and its upload button. */
public class AutoSys_Upload_ViewBinding implements Unbinder {
  private AutoSys_Upload target;

  private View viewUpload;

  @UiThread
  public AutoSys_Upload_ViewBinding(AutoSys_Upload target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoSys_Upload_ViewBinding(final AutoSys_Upload target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.image_rotate = Utils.findRequiredViewAsType(source, R.id.image_rotate, "field 'image_rotate'", ImageView.class);
    target.txnoup = Utils.findRequiredViewAsType(source, R.id.tx_noupload, "field 'txnoup'", TextView.class);
    // The same view serves as both the btn_upload field and the click source, so its lookup
    // message names both.
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btn_upload' and method 'upload'");
    target.btn_upload = Utils.castView(view, R.id.btn_upload, "field 'btn_upload'", Button.class);
    viewUpload = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap calls upload() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoSys_Upload target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.image_rotate = null;
    target.txnoup = null;
    target.btn_upload = null;

    // Detaching the listener keeps a late click from calling upload() after the bindings are
    // cleared.
    viewUpload.setOnClickListener(null);
    viewUpload = null;
  }
}
