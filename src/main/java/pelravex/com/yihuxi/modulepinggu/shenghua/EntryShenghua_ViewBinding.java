/*
 * Connects an EntryShenghua's view fields to views found by ID under a source view, wires two
 * click handlers, and clears all of it on unbind. The constructor looks up each required view and
 * casts it to the field's type. For the shoudong button and the ll_step3 row, it also keeps the
 * view so the listener can be removed later. Both handlers are debounced listeners that forward to
 * target.shoudong() and target.onViewClicked. unbind may run once: it nulls every bound field and
 * listener, and a second call throws IllegalStateException.
 */
package pelravex.com.yihuxi.modulepinggu.shenghua;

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

public class EntryShenghua_ViewBinding implements Unbinder {
  private EntryShenghua target;

  /**
   * Kept only so unbind can remove the click listeners it set.
   */
  private View shoudongView;  private View llStep3View;

  @UiThread
  public EntryShenghua_ViewBinding(EntryShenghua target) {
    // Uses the window's decor view as the search root, so every ID is resolved across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntryShenghua_ViewBinding(final EntryShenghua target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // The view is fetched untyped first because it serves both as the field value and as the click
    // source.
    View view = Utils.findRequiredView(source, R.id.btn_shoudong, "field 'shoudong' and method 'shoudong'");
    target.shoudong = Utils.castView(view, R.id.btn_shoudong, "field 'shoudong'", Button.class);
    shoudongView = view;
    // Butter Knife's debouncer ignores further clicks until the next posted frame, so a quick
    // double tap calls shoudong once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shoudong();
      }
    });
    // These three IDs come from the uikit library's R class, not the app's, so the layout must
    // include that library's views.
    target.piliang = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.lin_piliang, "field 'piliang'", LinearLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.piliang_avatar, "field 'avatar'", CircleImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.piliang_nick, "field 'nick'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.slider, "field 'viewPager'", ViewPager.class);
    target.imgstep1 = Utils.findRequiredViewAsType(source, R.id.img_step1, "field 'imgstep1'", ImageView.class);
    target.imgstep2 = Utils.findRequiredViewAsType(source, R.id.img_step2, "field 'imgstep2'", ImageView.class);
    target.imgstep3 = Utils.findRequiredViewAsType(source, R.id.img_step3, "field 'imgstep3'", ImageView.class);
    target.imgstep4 = Utils.findRequiredViewAsType(source, R.id.img_step4, "field 'imgstep4'", ImageView.class);
    target.imgarrstep1 = Utils.findRequiredViewAsType(source, R.id.img_arr_step1, "field 'imgarrstep1'", ImageView.class);
    target.imgarrstep2 = Utils.findRequiredViewAsType(source, R.id.img_arr_step2, "field 'imgarrstep2'", ImageView.class);
    target.imgarrstep3 = Utils.findRequiredViewAsType(source, R.id.img_arr_step3, "field 'imgarrstep3'", ImageView.class);
    target.textstep1 = Utils.findRequiredViewAsType(source, R.id.text_step1, "field 'textstep1'", TextView.class);
    target.textstep2 = Utils.findRequiredViewAsType(source, R.id.text_step2, "field 'textstep2'", TextView.class);
    target.textstep3 = Utils.findRequiredViewAsType(source, R.id.text_step3, "field 'textstep3'", TextView.class);
    target.textstep4 = Utils.findRequiredViewAsType(source, R.id.text_step4, "field 'textstep4'", TextView.class);
    // Reuses the local view variable for the second clickable view.
    view = Utils.findRequiredView(source, R.id.ll_step3, "field 'llStep3' and method 'onViewClicked'");
    target.llStep3 = Utils.castView(view, R.id.ll_step3, "field 'llStep3'", LinearLayout.class);
    llStep3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so onViewClicked can tell which view fired.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntryShenghua target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any later unbind hit the guard above.
    this.target = null;

    target.titleBar = null;
    target.shoudong = null;
    target.piliang = null;
    target.avatar = null;
    target.nick = null;
    target.viewPager = null;
    target.imgstep1 = null;
    target.imgstep2 = null;
    target.imgstep3 = null;
    target.imgstep4 = null;
    target.imgarrstep1 = null;
    target.imgarrstep2 = null;
    target.imgarrstep3 = null;
    target.textstep1 = null;
    target.textstep2 = null;
    target.textstep3 = null;
    target.textstep4 = null;
    target.llStep3 = null;

    // Needs the views kept at bind time; after this the binding holds no references to the
    // activity's views.
    shoudongView.setOnClickListener(null);
    shoudongView = null;
    llStep3View.setOnClickListener(null);
    llStep3View = null;
  }
}
