/*
 * Binds TestStep2ActivityMy's view fields and its next click handler, and clears them on unbind.
 * Unlike the step-one binding, it also stores the next-step button in the activity's next field.
 * The constructor resolves every id against the source view. unbind may run only once; it nulls
 * every field and removes the click listener.
 */
package pelravex.com.yihuxi.modulehome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class TestStep2ActivityMy_ViewBinding implements Unbinder {
  private TestStep2ActivityMy target;

  private View nextStepView;

  @UiThread
  public TestStep2ActivityMy_ViewBinding(TestStep2ActivityMy target) {
    // The decor view serves as the search root when only the activity is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestStep2ActivityMy_ViewBinding(final TestStep2ActivityMy target, View source) {
    this.target = target;

    target.tips = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'tips'", TextView.class);
    View view;
    // A single lookup serves both the field and the click handler; the description names both
    // uses, so a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'next' and method 'next'");
    // castView checks that the found view is a Button before assigning it, and throws if it is
    // some other type.
    target.next = Utils.castView(view, R.id.btn_next_step, "field 'next'", Button.class);
    nextStepView = view;
    // Debouncing keeps a quick double tap from calling next twice and opening the third step
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.scroll_chose, "field 'content'", LinearLayout.class);
    target.tips1 = Utils.findRequiredViewAsType(source, R.id.tips1, "field 'tips1'", TextView.class);
    target.tips2 = Utils.findRequiredViewAsType(source, R.id.tips2, "field 'tips2'", TextView.class);
    target.tips3 = Utils.findRequiredViewAsType(source, R.id.tips3, "field 'tips3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestStep2ActivityMy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, so any later unbind call fails at the check
    // above.
    this.target = null;

    target.tips = null;
    target.next = null;
    target.titleBar = null;
    target.content = null;
    target.tips1 = null;
    target.tips2 = null;
    target.tips3 = null;

    // Removing the listener stops a late click from reaching the activity after its fields have
    // been nulled.
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
