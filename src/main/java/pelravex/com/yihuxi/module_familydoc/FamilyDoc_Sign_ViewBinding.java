/*
 * Binds FamilyDoc_Sign's view fields and its sign and seeplan click methods to the layout's views
 * by id, and clears them again in unbind. Any required view that is missing or of the wrong type
 * makes the constructor fail. The two clickable views are kept in fields so unbind can detach
 * their listeners.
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

public class FamilyDoc_Sign_ViewBinding implements Unbinder {
  private FamilyDoc_Sign target;

  private View view2131297095;

  private View view2131300275;

  @UiThread
  public FamilyDoc_Sign_ViewBinding(FamilyDoc_Sign target) {
    // The decor view of the activity's window is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyDoc_Sign_ViewBinding(final FamilyDoc_Sign target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.tx_sign_check, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'sign' and method 'sign'");
    target.sign = Utils.castView(view, R.id.btn_sign, "field 'sign'", Button.class);
    view2131297095 = view;
    // Rapid repeated taps are suppressed by DebouncingOnClickListener before sign() is called; the
    // same applies to seeplan() below.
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
    FamilyDoc_Sign target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.listView = null;
    target.checkBox = null;
    target.sign = null;
    target.signplan = null;

    // Listeners are detached from the stored views so clicks no longer reach the activity.
    view2131297095.setOnClickListener(null);
    view2131297095 = null;
    view2131300275.setOnClickListener(null);
    view2131300275 = null;
  }
}
