/*
 * Binds the views of an STactivity2 screen into that activity's fields and wires its save button,
 * then undoes all of it in unbind. Construction looks up each required view by id and assigns it
 * to the target. The save button is also kept in saveView so that unbind can detach its click
 * listener.
 */
package pelravex.com.yihuxi.moudlecopd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class STactivity2_ViewBinding implements Unbinder {
  private STactivity2 target;

  private View saveView;

  @UiThread
  public STactivity2_ViewBinding(STactivity2 target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public STactivity2_ViewBinding(final STactivity2 target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'content'", LinearLayout.class);
    target.imghub = Utils.findRequiredViewAsType(source, R.id.img_hub, "field 'imghub'", ImageView.class);
    target.txhub = Utils.findRequiredViewAsType(source, R.id.tx_hub, "field 'txhub'", TextView.class);
    View view;
    // The view is kept as a plain View because it serves both the save field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'save' and method 'save'");
    target.save = Utils.castView(view, R.id.btn_save, "field 'save'", Button.class);
    saveView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks calls save only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    STactivity2 target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.content = null;
    target.imghub = null;
    target.txhub = null;
    target.save = null;

    // Clearing the listener drops its captured reference to the old target activity.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
