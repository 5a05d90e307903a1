/*
 * Connects an EntryXuetang screen's views to its fields: a pager, a title bar, four step images
 * with three arrow images between them, four step labels, a manual-entry button and an avatar and
 * nickname row. The shoudong button is the only view given a click listener, and it calls the
 * target's shoudong method. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any root it is given. unbind nulls all seventeen fields and detaches
 * that listener, and calling it a second time throws.
 */
package pelravex.com.yihuxi.modulepinggu.xuetang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.yihuxi.famous.R;

public class EntryXuetang_ViewBinding implements Unbinder {
  private EntryXuetang target;

  /**
   * The only view kept after construction, so that unbind can take its listener off.
   */
  private View view2131297094;

  @UiThread
  public EntryXuetang_ViewBinding(final EntryXuetang target) {
    // The content view must be set before this runs, because every lookup below is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntryXuetang_ViewBinding(EntryXuetang target, View source) {
    this.target = target;

    // Each required lookup throws if the ID is missing or the view has a different type, so a
    // layout change fails at construction instead of leaving a null field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.slider, "field 'viewPager'", ViewPager.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.imgstep1 = Utils.findRequiredViewAsType(source, R.id.img_step1, "field 'imgstep1'", ImageView.class);
    target.imgstep2 = Utils.findRequiredViewAsType(source, R.id.img_step2, "field 'imgstep2'", ImageView.class);
    target.imgstep3 = Utils.findRequiredViewAsType(source, R.id.img_step3, "field 'imgstep3'", ImageView.class);
    target.imgstep4 = Utils.findRequiredViewAsType(source, R.id.img_step4, "field 'imgstep4'", ImageView.class);
    target.imgarrstep1 = Utils.findRequiredViewAsType(source, R.id.img_arr_step1, "field 'imgarrstep1'", ImageView.class);
    target.imgarrstep2 = Utils.findRequiredViewAsType(source, R.id.img_arr_step2, "field 'imgarrstep2'", ImageView.class);
    target.imgarrstep3 = Utils.findRequiredViewAsType(source, R.id.img_arr_step3, "field 'imgarrstep3'", ImageView.class);
    View view;
    // The view is fetched untyped first because it fills the shoudong field and also gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_shoudong, "field 'shoudong' and method 'shoudong'");
    target.shoudong = Utils.castView(view, R.id.btn_shoudong, "field 'shoudong'", Button.class);
    view2131297094 = view;
    // Debouncing ignores a click that arrives before clicks are enabled again after an earlier
    // one, so a quick double tap calls shoudong once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shoudong();
      }
    });
    target.textstep1 = Utils.findRequiredViewAsType(source, R.id.text_step1, "field 'textstep1'", TextView.class);
    target.textstep2 = Utils.findRequiredViewAsType(source, R.id.text_step2, "field 'textstep2'", TextView.class);
    target.textstep3 = Utils.findRequiredViewAsType(source, R.id.text_step3, "field 'textstep3'", TextView.class);
    target.textstep4 = Utils.findRequiredViewAsType(source, R.id.text_step4, "field 'textstep4'", TextView.class);
    // These IDs belong to the uikit library, so the layout must include its avatar and nickname
    // views.
    target.piliang = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.lin_piliang, "field 'piliang'", LinearLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.piliang_avatar, "field 'avatar'", CircleImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.piliang_nick, "field 'nick'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntryXuetang target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind is caught by the check above.
    this.target = null;

    target.viewPager = null;
    target.titleBar = null;
    target.imgstep1 = null;
    target.imgstep2 = null;
    target.imgstep3 = null;
    target.imgstep4 = null;
    target.imgarrstep1 = null;
    target.imgarrstep2 = null;
    target.imgarrstep3 = null;
    target.shoudong = null;
    target.textstep1 = null;
    target.textstep2 = null;
    target.textstep3 = null;
    target.textstep4 = null;
    target.piliang = null;
    target.avatar = null;
    target.nick = null;

    // Taking the listener off stops the button from holding the screen through its anonymous
    // listener.
    view2131297094.setOnClickListener(null);
    view2131297094 = null;
  }
}
