/*
 * Binds views under a source view into a StationFragment's fields and wires the lin_kno row's
 * click to the fragment's kno method. unbind reverses this and may run only once, because it nulls
 * target and throws on a second call.
 */
package pelravex.com.yihuxi.tabs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class StationFragment_ViewBinding implements Unbinder {
  private StationFragment target;

  /**
   * Kept so that unbind can detach the click listener after the fragment's field is cleared.
   */
  private View linknoView;

  @UiThread
  public StationFragment_ViewBinding(final StationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // without lin_kno breaks binding here.
    view = Utils.findRequiredView(source, R.id.lin_kno, "field 'linkno' and method 'kno'");
    target.linkno = Utils.castView(view, R.id.lin_kno, "field 'linkno'", LinearLayout.class);
    linknoView = view;
    // The debouncing listener drops rapid repeat clicks, so kno does not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kno();
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkno = null;
    target.content = null;
    target.titleBar = null;

    linknoView.setOnClickListener(null);
    linknoView = null;
  }
}
