/*
 * Attaches TestStep1ActivityMy's annotated view fields and its next click handler, and detaches
 * them on unbind. The constructor looks up each view by id in the source view and assigns it to
 * the activity's field. It then wires the next-step button to target.next through a
 * DebouncingOnClickListener. unbind reverses all of this and may run only once.
 */
package pelravex.com.yihuxi.modulehome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class TestStep1ActivityMy_ViewBinding implements Unbinder {
  private TestStep1ActivityMy target;

  private View nextStepView;

  @UiThread
  public TestStep1ActivityMy_ViewBinding(TestStep1ActivityMy target) {
    // When no source is given, views are searched in the activity window's decor view, which
    // contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestStep1ActivityMy_ViewBinding(final TestStep1ActivityMy target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // names the field in its message.
    target.content = Utils.findRequiredViewAsType(source, R.id.scroll_chose, "field 'content'", LinearLayout.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'tips'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.tips1 = Utils.findRequiredViewAsType(source, R.id.tips1, "field 'tips1'", TextView.class);
    target.tips2 = Utils.findRequiredViewAsType(source, R.id.tips2, "field 'tips2'", TextView.class);
    target.tips3 = Utils.findRequiredViewAsType(source, R.id.tips3, "field 'tips3'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'next'");
    // Kept so that unbind can remove the click listener later.
    nextStepView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so a double tap calls next only once.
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
    TestStep1ActivityMy target = this.target;
    // A second unbind call fails here instead of clearing bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.tips = null;
    target.titleBar = null;
    target.tips1 = null;
    target.tips2 = null;
    target.tips3 = null;

    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
