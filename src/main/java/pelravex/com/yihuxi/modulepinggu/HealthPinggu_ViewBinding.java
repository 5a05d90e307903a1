/*
 * Binds the HealthPinggu screen's title bar and seven assessment image views into the activity's
 * fields, and sets them back to null on unbind. The one-argument constructor uses the window's
 * decor view as the search root, so it has to run after the activity has set its content view.
 * Unbind may run only once.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class HealthPinggu_ViewBinding implements Unbinder {
  private HealthPinggu target;

  @UiThread
  public HealthPinggu_ViewBinding(HealthPinggu target) {
    // The decor view contains everything set by setContentView, so every id below is searched
    // across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthPinggu_ViewBinding(HealthPinggu target, View source) {
    this.target = target;

    // Each lookup checks that the id exists under source and casts the view to the given class. A
    // missing id or wrong type fails here, during binding, rather than later as a null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.img6fenzhong = Utils.findRequiredViewAsType(source, R.id.img_pinggu_6fenzhong, "field 'img6fenzhong'", ImageView.class);
    target.imgbmi = Utils.findRequiredViewAsType(source, R.id.img_pinggu_bmi, "field 'imgbmi'", ImageView.class);
    target.imgmanzu = Utils.findRequiredViewAsType(source, R.id.img_pinggu_manzufei, "field 'imgmanzu'", ImageView.class);
    target.imgxinzang = Utils.findRequiredViewAsType(source, R.id.img_pinggu_xinzang, "field 'imgxinzang'", ImageView.class);
    target.imgshuimian = Utils.findRequiredViewAsType(source, R.id.img_pinggu_shuimian, "field 'imgshuimian'", ImageView.class);
    target.imgxiaochuanrizhi = Utils.findRequiredViewAsType(source, R.id.img_pinggu_xiaochuanrizhi, "field 'imgxiaochuanrizhi'", ImageView.class);
    target.imgxiaochuan = Utils.findRequiredViewAsType(source, R.id.img_pinggu_xiaochuan, "field 'imgxiaochuan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthPinggu target = this.target;
    // The target field doubles as the "still bound" flag: null means unbind already ran, so a
    // second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the check above.
    this.target = null;

    target.titleBar = null;
    target.img6fenzhong = null;
    target.imgbmi = null;
    target.imgmanzu = null;
    target.imgxinzang = null;
    target.imgshuimian = null;
    target.imgxiaochuanrizhi = null;
    target.imgxiaochuan = null;
  }
}
