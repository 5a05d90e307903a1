/*
 * Connects XinyihuaUpload to its layout: it fills the title bar, list, next button and upload text
 * fields and sends clicks on the next button to next(). unbind empties those fields and removes
 * the listener, and it may run only once.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

/**
 * Holds the target and the clicked view only until unbind clears them.
 */
public class XinyihuaUpload_ViewBinding implements Unbinder {
  private XinyihuaUpload target;

  /**
   * The btn_next view, kept so unbind can remove its click listener.
   */
  private View view2131297074;

  @UiThread
  public XinyihuaUpload_ViewBinding(XinyihuaUpload target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XinyihuaUpload_ViewBinding(final XinyihuaUpload target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    // One lookup serves both the btnnext field and the click target; it throws if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnnext' and method 'next'");
    // The cast throws if the view at btn_next is not a Button.
    target.btnnext = Utils.castView(view, R.id.btn_next, "field 'btnnext'", Button.class);
    view2131297074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // Field only; it has no click handler.
    target.txuploadover = Utils.findRequiredViewAsType(source, R.id.tx_uploadover, "field 'txuploadover'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XinyihuaUpload target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.listView = null;
    target.btnnext = null;
    target.txuploadover = null;

    // Removing the listener drops its hold on the activity.
    view2131297074.setOnClickListener(null);
    view2131297074 = null;
  }
}
