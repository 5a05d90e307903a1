/*
 * Finds the login screen's phone and password inputs and avatar image under a root view and stores
 * them in the activity's fields. It then attaches click listeners to five more views that call the
 * activity's changeIp, login, findpass, reg and wx methods. The one-argument constructor uses the
 * activity window's decor view as that root. unbind undoes all of this, and it may be called only
 * once per binding.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.yihuxi.famous.R;

public class LoginActivityMy_ViewBinding implements Unbinder {
  private LoginActivityMy target;

  /**
   * Each view field keeps a clicked view so that unbind can detach its listener. These views are
   * not exposed to the activity.
   */
  private View view2131297066;

  private View view2131297068;

  private View view2131300149;

  private View view2131300247;

  private View view2131300483;

  @UiThread
  public LoginActivityMy_ViewBinding(LoginActivityMy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivityMy_ViewBinding(final LoginActivityMy target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent or the view has another
    // type, and the quoted text names the field in that message.
    target.edphone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edphone'", EditText.class);
    target.edpass = Utils.findRequiredViewAsType(source, R.id.ed_pass, "field 'edpass'", EditText.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'avatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_ip, "method 'changeIp'");
    view2131297066 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeIp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
    view2131297068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_find, "method 'findpass'");
    view2131300149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findpass();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_reg, "method 'reg'");
    view2131300247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reg();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login, "method 'wx'");
    view2131300483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wx();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and nulling it before any other work makes a second unbind throw at once
    // instead of clearing fields that are already cleared.
    LoginActivityMy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edphone = null;
    target.edpass = null;
    target.avatar = null;

    // The anonymous listeners capture the activity, so they are removed from the views before the
    // references are dropped; otherwise the views would keep the activity reachable.
    view2131297066.setOnClickListener(null);
    view2131297066 = null;
    view2131297068.setOnClickListener(null);
    view2131297068 = null;
    view2131300149.setOnClickListener(null);
    view2131300149 = null;
    view2131300247.setOnClickListener(null);
    view2131300247 = null;
    view2131300483.setOnClickListener(null);
    view2131300483 = null;
  }
}
