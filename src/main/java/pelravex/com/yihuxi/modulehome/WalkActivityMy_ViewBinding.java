/*
 * Binds WalkActivityMy's view fields by id from a root view. It routes taps on the submit button,
 * the video area and the start button to gosubmit, govideo and gostart. unbind clears every field
 * and the three listeners. Construction and unbind are annotated to run on the UI thread.
 */
package pelravex.com.yihuxi.modulehome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class WalkActivityMy_ViewBinding implements Unbinder {
  private WalkActivityMy target;

  /**
   * The three view fields hold the clickable views so unbind can detach each listener from the
   * exact view it was set on.
   */
  private View view2131297097;

  private View view2131298306;

  private View view2131297096;

  @UiThread
  public WalkActivityMy_ViewBinding(WalkActivityMy target) {
    // Searches the window's decor view, so it only works after setContentView has been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalkActivityMy_ViewBinding(final WalkActivityMy target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // Each clickable view is looked up once and then both cast into its field and wired to its
    // method, so a missing id fails the whole bind.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'submit' and method 'gosubmit'");
    target.submit = Utils.castView(view, R.id.btn_submit, "field 'submit'", Button.class);
    view2131297097 = view;
    // Debouncing drops extra taps that come in before the first one is handled. This stops a
    // double-tap from submitting twice or toggling the timer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gosubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_video, "field 'video' and method 'govideo'");
    target.video = Utils.castView(view, R.id.lin_video, "field 'video'", LinearLayout.class);
    view2131298306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.govideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'start' and method 'gostart'");
    target.start = Utils.castView(view, R.id.btn_start, "field 'start'", Button.class);
    view2131297096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gostart();
      }
    });
    target.ed_met = Utils.findRequiredViewAsType(source, R.id.ed_met, "field 'ed_met'", EditText.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'time'", TextView.class);
    target.hub = Utils.findRequiredViewAsType(source, R.id.tx_hub, "field 'hub'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkActivityMy target = this.target;
    // Calling unbind twice throws. Clearing target right away lets the check catch every later
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.submit = null;
    target.video = null;
    target.start = null;
    target.ed_met = null;
    target.time = null;
    target.hub = null;

    // Detaching the listeners removes their captured references to the activity.
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131298306.setOnClickListener(null);
    view2131298306 = null;
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
  }
}
