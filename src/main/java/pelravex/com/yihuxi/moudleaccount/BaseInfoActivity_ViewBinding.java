/*
 * Connects BaseInfoActivity's annotated fields and click methods to views in the given root view,
 * and clears them again on unbind. The constructor finds each required view, assigns it to the
 * activity's field and adds click listeners that call setAvatar and sure.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.yihuxi.famous.R;

public class BaseInfoActivity_ViewBinding implements Unbinder {
  private BaseInfoActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners.
   */
  private View view2131298800;

  private View view2131297098;

  @UiThread
  public BaseInfoActivity_ViewBinding(BaseInfoActivity target) {
    // With only the activity given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseInfoActivity_ViewBinding(final BaseInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'headAvatar' and method 'setAvatar'");
    target.headAvatar = Utils.castView(view, R.id.profile_image, "field 'headAvatar'", CircleImageView.class);
    view2131298800 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not open two sheets
    // or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setAvatar();
      }
    });
    target.ednick = Utils.findRequiredViewAsType(source, R.id.ed_nick, "field 'ednick'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'sure'");
    view2131297098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.sure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseInfoActivity target = this.target;
    // A second unbind call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.headAvatar = null;
    target.ednick = null;

    view2131298800.setOnClickListener(null);
    view2131298800 = null;
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
  }
}
