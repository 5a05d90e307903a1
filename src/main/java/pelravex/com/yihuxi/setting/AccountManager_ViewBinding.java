/*
 * Connects AccountManager's annotated fields and click handlers to its layout. titleBar and
 * username are looked up by id, and the lin_myusername and lin_change_pass rows call myuser() and
 * changepass() through debouncing listeners. The clickable views are kept in fields so unbind()
 * can detach their listeners later.
 */
package pelravex.com.yihuxi.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class AccountManager_ViewBinding implements Unbinder {
  private AccountManager target;

  private View view2131298226;

  private View view2131298141;

  @UiThread
  public AccountManager_ViewBinding(AccountManager target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountManager_ViewBinding(final AccountManager target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is absent from the layout, so a missing view fails at
    // bind time rather than later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.tx_usernmae, "field 'username'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_myusername, "method 'myuser'");
    view2131298226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myuser();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_change_pass, "method 'changepass'");
    view2131298141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changepass();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountManager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind() hits the check above and throws.
    this.target = null;

    target.titleBar = null;
    target.username = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity.
    view2131298226.setOnClickListener(null);
    view2131298226 = null;
    view2131298141.setOnClickListener(null);
    view2131298141 = null;
  }
}
