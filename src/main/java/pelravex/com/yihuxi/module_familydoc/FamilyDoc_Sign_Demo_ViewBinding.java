/*
 * Connects FamilyDoc_Sign_Demo's annotated fields and click methods to the views of its layout and
 * undoes that in unbind. The constructor fills titleBar, listView, checkBox, sign and signplan and
 * fails if a required view is absent or has the wrong type. It keeps the two clickable views so
 * their listeners can be removed later.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class FamilyDoc_Sign_Demo_ViewBinding implements Unbinder {
  private FamilyDoc_Sign_Demo target;

  private View view2131297095;

  private View view2131300275;

  @UiThread
  public FamilyDoc_Sign_Demo_ViewBinding(FamilyDoc_Sign_Demo target) {
    // Uses the activity's window decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyDoc_Sign_Demo_ViewBinding(final FamilyDoc_Sign_Demo target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.tx_sign_check, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'sign' and method 'sign'");
    target.sign = Utils.castView(view, R.id.btn_sign, "field 'sign'", Button.class);
    view2131297095 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to sign(); the
    // agreement link below is handled the same way for seeplan().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.sign();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sign_plan, "field 'signplan' and method 'seeplan'");
    target.signplan = Utils.castView(view, R.id.tx_sign_plan, "field 'signplan'", TextView.class);
    view2131300275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.seeplan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyDoc_Sign_Demo target = this.target;
    // A second unbind is rejected because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.listView = null;
    target.checkBox = null;
    target.sign = null;
    target.signplan = null;

    // Removing the listeners from the kept views means they no longer reach the activity.
    view2131297095.setOnClickListener(null);
    view2131297095 = null;
    view2131300275.setOnClickListener(null);
    view2131300275 = null;
  }
}
