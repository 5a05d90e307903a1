/*
 * Finds TechKnoActivity's title bar, WebView and progress bar in a view tree and assigns them to
 * the activity's fields, throwing if any id is absent. unbind nulls the same three fields so the
 * activity no longer holds the views, and a second unbind call fails.
 */
package pelravex.com.yihuxi.moduleouthos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

/**
 * Connects TechKnoActivity's fields to the views of activity_techkno.
 */
public class TechKnoActivity_ViewBinding implements Unbinder {
  private TechKnoActivity target;

  @UiThread
  public TechKnoActivity_ViewBinding(TechKnoActivity target) {
    // Without an explicit root, the decor view is searched, so setContentView must have run before
    // this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TechKnoActivity_ViewBinding(TechKnoActivity target, View source) {
    this.target = target;

    // The type given with each lookup is checked, so a view of another class under the same id
    // raises an error here rather than later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechKnoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields makes any repeated call reach the check above and
    // throw.
    this.target = null;

    target.titleBar = null;
    target.webView = null;
    target.progressBar = null;
  }
}
