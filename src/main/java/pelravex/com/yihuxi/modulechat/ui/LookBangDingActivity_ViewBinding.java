/*
 * Connects LookBangDingActivity's views and click handlers to its layout. Each required view is
 * looked up by id, and a missing view or a wrong type fails with the quoted field or method name.
 * change_num serves as both the change_num_btn field and the changeNUm trigger, and left_layout
 * only triggers back. unbind nulls the fields, detaches both listeners and can run only once.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class LookBangDingActivity_ViewBinding implements Unbinder {
  private LookBangDingActivity target;

  /**
   * Views with click listeners are retained so unbind can detach them.
   */
  private View view2131297259;

  private View view2131298113;

  @UiThread
  public LookBangDingActivity_ViewBinding(LookBangDingActivity target) {
    // Binds against the decor view, which holds the content set in onCreate before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookBangDingActivity_ViewBinding(final LookBangDingActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; the view is then cast to TextView.
    view = Utils.findRequiredView(source, R.id.change_num, "field 'change_num_btn' and method 'changeNUm'");
    target.change_num_btn = Utils.castView(view, R.id.change_num, "field 'change_num_btn'", TextView.class);
    view2131297259 = view;
    // Debouncing drops rapid repeat taps, so changeNUm starts the change screen only once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeNUm();
      }
    });
    target.num_te = Utils.findRequiredViewAsType(source, R.id.num_te, "field 'num_te'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.discus_img, "field 'img'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    view2131298113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LookBangDingActivity target = this.target;
    // A second unbind finds target already null and throws rather than touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.change_num_btn = null;
    target.num_te = null;
    target.img = null;
    target.titleBar = null;

    view2131297259.setOnClickListener(null);
    view2131297259 = null;
    view2131298113.setOnClickListener(null);
    view2131298113 = null;
  }
}
