/*
 * Fills five view fields of a StrokeContent from its window and hooks a tap on the subtitle text
 * to toggleList. unbind empties the fields and removes that listener, and it may run only once.
 */
package pelravex.com.yihuxi.module_stroke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

/**
 * View binder for StrokeContent: finds the bound views and wires the click handler, and clears them on unbind.
 */
public class StrokeContent_ViewBinding implements Unbinder {
  private StrokeContent target;

  /**
   * The same view as txStrokeSubtitle, kept separately so unbind can detach its click listener.
   */
  private View view0;

  @UiThread
  public StrokeContent_ViewBinding(StrokeContent target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrokeContent_ViewBinding(final StrokeContent target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, pelravex.com.yihuxi.famous.R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.list = Utils.findRequiredViewAsType(source, pelravex.com.yihuxi.famous.R.id.list, "field 'list'", ListView.class);
    // container is looked up with the id from com.netease.nim.uikit.R, while the other lookups use
    // the app's own R, so the layout must carry that id.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.mask = Utils.findRequiredViewAsType(source, pelravex.com.yihuxi.famous.R.id.mask, "field 'mask'", View.class);
    target.txStrokeSubtitle = Utils.findRequiredViewAsType(source, pelravex.com.yihuxi.famous.R.id.tx_stroke_subtitle, "field 'txStrokeSubtitle'", TextView.class);
    view0 = Utils.findRequiredView(source, pelravex.com.yihuxi.famous.R.id.tx_stroke_subtitle, "method 'toggleList'");
    // The debouncing listener drops repeat taps that come in quick succession, so a fast double
    // tap calls toggleList once.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StrokeContent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.list = null;
    target.container = null;
    target.mask = null;
    target.txStrokeSubtitle = null;

    // The anonymous listener holds target, so removing it lets the activity be freed even if the
    // view outlives the binding.
    view0.setOnClickListener(null);
    view0 = null;
  }
}
