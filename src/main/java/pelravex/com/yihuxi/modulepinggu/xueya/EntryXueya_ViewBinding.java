/*
 * Looks up every view that EntryXueya marks with @BindView inside a root view, assigns each to the
 * activity's field, and wires the measure and manual-entry buttons to the activity's measure and
 * shoudong methods. The one-argument constructor uses the activity window's decor view as the
 * root. findRequiredView fails when an id is absent, and the string passed with each id names the
 * field or method in that failure. unbind reverses every assignment and listener.
 */
package pelravex.com.yihuxi.modulepinggu.xueya;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.dashedcircularprogress.DashedCircularProgress;

public class EntryXueya_ViewBinding implements Unbinder {
  private EntryXueya target;

  /**
   * Kept only so unbind can detach the click listeners it set.
   */
  private View measureView;
  private View shoudongView;

  @UiThread
  public EntryXueya_ViewBinding(EntryXueya target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntryXueya_ViewBinding(final EntryXueya target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.circularProgress = Utils.findRequiredViewAsType(source, R.id.simple, "field 'circularProgress'", DashedCircularProgress.class);
    target.txnum = Utils.findRequiredViewAsType(source, R.id.tx_num, "field 'txnum'", TextView.class);
    // One view lookup serves both the btn field and the measure click handler, so the id is
    // resolved once.
    view = Utils.findRequiredView(source, R.id.btn_measure, "field 'btn' and method 'measure'");
    target.btn = Utils.castView(view, R.id.btn_measure, "field 'btn'", Button.class);
    measureView = view;
    // DebouncingOnClickListener collapses rapid repeat taps into one call, so a double tap cannot
    // call beginMeasure twice in one go.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.measure();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_shoudong, "field 'shoudong' and method 'shoudong'");
    target.shoudong = Utils.castView(view, R.id.btn_shoudong, "field 'shoudong'", Button.class);
    shoudongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shoudong();
      }
    });
    // These ids come from the other R class, matching the ids EntryXueya declares for these three
    // fields.
    target.piliang = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.lin_piliang, "field 'piliang'", LinearLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.piliang_avatar, "field 'avatar'", CircleImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.piliang_nick, "field 'nick'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntryXueya target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.circularProgress = null;
    target.txnum = null;
    target.btn = null;
    target.progressBar = null;
    target.shoudong = null;
    target.piliang = null;
    target.avatar = null;
    target.nick = null;

    // Listeners are removed before the view references are dropped so the views no longer keep the
    // activity reachable.
    measureView.setOnClickListener(null);
    measureView = null;
    shoudongView.setOnClickListener(null);
    shoudongView = null;
  }
}
