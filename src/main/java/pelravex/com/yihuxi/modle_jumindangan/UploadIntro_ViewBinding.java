/*
 * Connects an UploadIntro screen to its layout. The constructor looks up the title bar into
 * target.titleBar and routes clicks on btn_next to target.next(); unbind() undoes both. The
 * one-argument constructor searches the activity's window decor view, so it must run after the
 * layout is set, or the required lookup throws.
 */
package pelravex.com.yihuxi.modle_jumindangan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class UploadIntro_ViewBinding implements Unbinder {
  private UploadIntro target;

  /**
   * Kept only so unbind() can remove the click listener from the same view.
   */
  private View view2131297074;

  @UiThread
  public UploadIntro_ViewBinding(UploadIntro target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadIntro_ViewBinding(final UploadIntro target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    view2131297074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadIntro target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;

    view2131297074.setOnClickListener(null);
    view2131297074 = null;
  }
}
