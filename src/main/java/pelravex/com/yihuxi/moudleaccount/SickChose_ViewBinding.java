/*
 * Connects a SickChose screen to its layout. The constructor looks up seven ImageView fields and a
 * title bar and stores them in the target. It then attaches a click listener to each of seven row
 * views, and each listener forwards to the matching no-argument method on the target. The row
 * views are kept in fields so that unbind can detach their listeners. unbind may run only once,
 * and the target's bound fields are null after it.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class SickChose_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is what marks this binding as
   * already released.
   */
  private SickChose target;

  /**
   * Each of these seven fields is kept only so unbind can remove the listener from its row.
   */
  private View gaoxueyaView;
  private View manzufeiView;
  private View xiaochuanView;
  private View tangniaoView;
  private View heartView;
  private View zantingView;
  private View otherView;

  /**
   * Binds against the target's window decor view, so the ids are searched across the whole window
   * content.
   */
  @UiThread
  public SickChose_ViewBinding(SickChose target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SickChose_ViewBinding(final SickChose target, View source) {
    this.target = target;

    // Reused for each clickable row; its value is copied into the matching field before the
    // listener is attached.
    View view;
    // Each lookup throws if the id is not found under source or the view is not an ImageView, so a
    // layout missing one of these ids fails here instead of later on a null field.
    target.hub1 = Utils.findRequiredViewAsType(source, R.id.dise_hub1, "field 'hub1'", ImageView.class);
    target.hub2 = Utils.findRequiredViewAsType(source, R.id.dise_hub2, "field 'hub2'", ImageView.class);
    target.hub3 = Utils.findRequiredViewAsType(source, R.id.dise_hub3, "field 'hub3'", ImageView.class);
    target.hub4 = Utils.findRequiredViewAsType(source, R.id.dise_hub4, "field 'hub4'", ImageView.class);
    target.hub5 = Utils.findRequiredViewAsType(source, R.id.dise_hub5, "field 'hub5'", ImageView.class);
    target.hub6 = Utils.findRequiredViewAsType(source, R.id.dise_hub6, "field 'hub6'", ImageView.class);
    target.hub7 = Utils.findRequiredViewAsType(source, R.id.dise_hub7, "field 'hub7'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // The description string is used only in the error message when the id is missing.
    view = Utils.findRequiredView(source, R.id.lin_gaoxueya, "method 'gaoxueya'");
    gaoxueyaView = view;
    // The debouncing listener ignores clicks that arrive before the main thread has finished with
    // the previous one, so a fast double tap calls gaoxueya once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gaoxueya();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_manzufei, "method 'manzufei'");
    manzufeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manzufei();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xiaochuan, "method 'xiaochuan'");
    xiaochuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xiaochuan();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_tangniao, "method 'tangniao'");
    tangniaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tangniao();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_heart, "method 'heart'");
    heartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.heart();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_huxizanting, "method 'zanting'");
    zantingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zanting();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_other, "method 'other'");
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.other();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first; a second call then finds null and throws
    // instead of clearing twice.
    SickChose target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be garbage-collected even while the target object
    // stays alive.
    target.hub1 = null;
    target.hub2 = null;
    target.hub3 = null;
    target.hub4 = null;
    target.hub5 = null;
    target.hub6 = null;
    target.hub7 = null;
    target.titleBar = null;

    // The anonymous listeners capture the target, so removing them cuts the link from each row
    // view back to it.
    gaoxueyaView.setOnClickListener(null);
    gaoxueyaView = null;
    manzufeiView.setOnClickListener(null);
    manzufeiView = null;
    xiaochuanView.setOnClickListener(null);
    xiaochuanView = null;
    tangniaoView.setOnClickListener(null);
    tangniaoView = null;
    heartView.setOnClickListener(null);
    heartView = null;
    zantingView.setOnClickListener(null);
    zantingView = null;
    otherView.setOnClickListener(null);
    otherView = null;
  }
}
