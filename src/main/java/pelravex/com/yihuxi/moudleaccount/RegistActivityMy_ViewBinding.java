/*
 * Binds the four views of RegistActivityMy under a root view and sends clicks on the get-code and
 * next buttons to Getcode() and next() through debouncing listeners. Each clicked view is also
 * kept in a private field so unbind() can detach its listener. Every lookup is required and throws
 * if a view is missing or has the wrong type.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class RegistActivityMy_ViewBinding implements Unbinder {
  private RegistActivityMy target;

  private View view2131297062;

  private View view2131297074;

  @UiThread
  public RegistActivityMy_ViewBinding(RegistActivityMy target) {
    // The decor view is the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivityMy_ViewBinding(final RegistActivityMy target, View source) {
    this.target = target;

    View view;
    target.edphone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edphone'", EditText.class);
    target.edcode = Utils.findRequiredViewAsType(source, R.id.ed_checkcode, "field 'edcode'", EditText.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    view = Utils.findRequiredView(source, R.id.btn_getcheckcode, "field 'getcode' and method 'Getcode'");
    target.getcode = Utils.castView(view, R.id.btn_getcheckcode, "field 'getcode'", Button.class);
    view2131297062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Getcode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    view2131297074 = view;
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
    RegistActivityMy target = this.target;
    // target is nulled before clearing anything, so a second unbind() fails here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edphone = null;
    target.edcode = null;
    target.titleBar = null;
    target.getcode = null;

    // Removing the listeners drops their captured reference to the activity before the view
    // references are released.
    view2131297062.setOnClickListener(null);
    view2131297062 = null;
    view2131297074.setOnClickListener(null);
    view2131297074 = null;
  }
}
