/*
 * Wires BmiActivity's view fields to the views found by id and routes clicks on the calculate
 * button to jisuan(). The one-argument constructor searches the activity's decor view. unbind()
 * clears every field and the button's listener, and it can run only once.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class BmiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a second unbind() call detects that null and fails.
   */
  private BmiActivity target;

  /**
   * Holds the calculate button so unbind() can still remove its click listener after btncau has
   * been cleared.
   */
  private View view2131297043;

  @UiThread
  public BmiActivity_ViewBinding(BmiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BmiActivity_ViewBinding(final BmiActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or has the wrong type; the quoted
    // text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.txshengao = Utils.findRequiredViewAsType(source, R.id.tx_shengao, "field 'txshengao'", TextView.class);
    target.txtizhong = Utils.findRequiredViewAsType(source, R.id.tx_tizhong, "field 'txtizhong'", TextView.class);
    target.hub = Utils.findRequiredViewAsType(source, R.id.img_hub, "field 'hub'", ImageView.class);
    target.hub2 = Utils.findRequiredViewAsType(source, R.id.img_hub2, "field 'hub2'", ImageView.class);
    target.txbmi = Utils.findRequiredViewAsType(source, R.id.tx_bmi, "field 'txbmi'", TextView.class);
    target.txbody = Utils.findRequiredViewAsType(source, R.id.tx_body, "field 'txbody'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cault, "field 'btncau' and method 'jisuan'");
    target.btncau = Utils.castView(view, R.id.btn_cault, "field 'btncau'", Button.class);
    view2131297043 = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap runs
    // jisuan() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jisuan();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.weight_scrollview, "field 'scrollView'", ObservableHorizontalScrollView.class);
    target.scrollView2 = Utils.findRequiredViewAsType(source, R.id.weight_scrollview2, "field 'scrollView2'", ObservableHorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BmiActivity target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.txshengao = null;
    target.txtizhong = null;
    target.hub = null;
    target.hub2 = null;
    target.txbmi = null;
    target.txbody = null;
    target.btncau = null;
    target.scrollView = null;
    target.scrollView2 = null;

    view2131297043.setOnClickListener(null);
    view2131297043 = null;
  }
}
