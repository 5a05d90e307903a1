/*
 * Connects Feedback's views once its layout is set. The one-argument constructor searches the
 * window's decor view, stores the feedback EditText and the title bar in the activity's fields,
 * and routes clicks on subit_feed to submit(). unbind() reverses all of this and may run only
 * once.
 */
package pelravex.com.yihuxi.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

/**
 * The ButterKnife 8.8.1 binding of Feedback (the first commit has the class but not its binding).
 */
public class Feedback_ViewBinding implements Unbinder {
  private Feedback target;

  private View viewSubitFeed;

  @UiThread
  public Feedback_ViewBinding(Feedback target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Feedback_ViewBinding(final Feedback target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout, naming the field in the
    // message. The target's fields must not be private for these assignments to compile.
    target.edfeed = Utils.findRequiredViewAsType(source, R.id.ed_feed, "field 'edfeed'", EditText.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    view = Utils.findRequiredView(source, R.id.subit_feed, "method 'submit'");
    viewSubitFeed = view;
    // The debouncing listener drops further clicks until the first has been handled, so a double
    // tap calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Feedback target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edfeed = null;
    target.titleBar = null;

    // The listener is removed so the button no longer holds the activity through the anonymous
    // class.
    viewSubitFeed.setOnClickListener(null);
    viewSubitFeed = null;
  }
}
