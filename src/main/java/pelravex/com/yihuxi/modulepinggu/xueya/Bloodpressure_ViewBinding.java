/*
 * Connects the Bloodpressure activity's annotated fields and click handlers to views, and undoes
 * both on unbind. The one-argument constructor binds against the window's decor view. The
 * two-argument constructor looks up each required view, so a missing id fails at bind time. The
 * three click targets get listeners that call gosave, cTime and gohis, and those views are kept so
 * that unbind can detach the listeners.
 */
package pelravex.com.yihuxi.modulepinggu.xueya;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.yihuxi.famous.R;

public class Bloodpressure_ViewBinding implements Unbinder {
  private Bloodpressure target;

  private View view2131297084;

  private View view2131298289;

  private View view2131297064;

  @UiThread
  public Bloodpressure_ViewBinding(Bloodpressure target) {
    // The decor view is the window root, so every id in the content layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Bloodpressure_ViewBinding(final Bloodpressure target, View source) {
    this.target = target;

    View view;
    target.time = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'time'", TextView.class);
    target.ed_hbpre = Utils.findRequiredViewAsType(source, R.id.ed_h_bpre, "field 'ed_hbpre'", EditText.class);
    target.ed_lbpre = Utils.findRequiredViewAsType(source, R.id.ed_l_bpre, "field 'ed_lbpre'", EditText.class);
    target.ed_heart = Utils.findRequiredViewAsType(source, R.id.ed_heart, "field 'ed_heart'", EditText.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // These three ids come from the uikit R class, which matches the @BindView annotations on the
    // activity.
    target.piliang = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.lin_piliang, "field 'piliang'", LinearLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.piliang_avatar, "field 'avatar'", CircleImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.piliang_nick, "field 'nick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'gosave'");
    view2131297084 = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a rapid
    // double tap runs gosave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gosave();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_time, "method 'cTime'");
    view2131298289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_his, "method 'gohis'");
    view2131297064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gohis();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Bloodpressure target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.ed_hbpre = null;
    target.ed_lbpre = null;
    target.ed_heart = null;
    target.titleBar = null;
    target.piliang = null;
    target.avatar = null;
    target.nick = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
    view2131298289.setOnClickListener(null);
    view2131298289 = null;
    view2131297064.setOnClickListener(null);
    view2131297064 = null;
  }
}
