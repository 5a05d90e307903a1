/*
 * Looks up Askpage's web view and title bar in the window and stores them into the activity's
 * fields. unbind() later nulls those fields so the activity no longer points at its views.
 */
package pelravex.com.yihuxi.moduleask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import pelravex.com.yihuxi.famous.R;

/**
 * Binds Askpage's views; unbind() clears them.
 */
public class Askpage_ViewBinding implements Unbinder {
  private Askpage target;

  @UiThread
  public Askpage_ViewBinding(Askpage target) {
    // Binds against the decor view, so the activity's content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Askpage_ViewBinding(final Askpage target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Askpage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.titleBar = null;
  }
}
