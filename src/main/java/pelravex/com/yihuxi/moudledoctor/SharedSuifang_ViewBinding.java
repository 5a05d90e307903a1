/*
 * Binds SharedSuifang's title bar, tx_nick and txdate text views, and routes taps on tx_copy,
 * tx_openweb and tx_shared to copy(), openweb() and share(). The three tap views have no fields on
 * the activity and are held only in view_copy, view_openweb and view_shared, which unbind needs in
 * order to detach the listeners. Construction looks everything up from the window's decor view, so
 * it must follow setContentView. unbind may be called once.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

/**
 * Holds target only between construction and unbind; after unbind, target is null and a further
 * unbind throws.
 */
public class SharedSuifang_ViewBinding implements Unbinder {
  private SharedSuifang target;

  private View view_copy;
  private View view_openweb;
  private View view_shared;

  @UiThread
  public SharedSuifang_ViewBinding(SharedSuifang target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharedSuifang_ViewBinding(final SharedSuifang target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.tx_nick = Utils.findRequiredViewAsType(source, R.id.tx_nick, "field 'tx_nick'", TextView.class);
    target.txdate = Utils.findRequiredViewAsType(source, R.id.tx_date, "field 'txdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_copy, "method 'copy'");
    view_copy = view;
    // Each tap view gets its own debouncing listener; a tap that closely follows another on any
    // such view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_openweb, "method 'openweb'");
    view_openweb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openweb();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_shared, "method 'share'");
    view_shared = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SharedSuifang target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tx_nick = null;
    target.txdate = null;

    // Listeners are cleared after the fields are nulled, through the views kept in this object.
    view_copy.setOnClickListener(null);
    view_copy = null;
    view_openweb.setOnClickListener(null);
    view_openweb = null;
    view_shared.setOnClickListener(null);
    view_shared = null;
  }
}
