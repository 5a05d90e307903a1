/*
 * Connects an EntryFeigongneng screen's views to its fields and four of those views' clicks to its
 * methods, then undoes that connection. The one-argument constructor uses the window's decor view
 * as the search root and delegates to the two-argument one. That constructor looks up each view by
 * id, casts it to the field's type and assigns it to the target. For the measure button and the
 * three rows it also keeps the view in a field and attaches a debouncing listener that calls
 * measure, sethigh, setweight or setbirth. unbind can succeed only once per binding; it nulls the
 * target's fields and removes those four listeners.
 */
package pelravex.com.yihuxi.modulepinggu.feigongneng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.yihuxi.famous.R;

public class EntryFeigongneng_ViewBinding implements Unbinder {
  private EntryFeigongneng target;

  private View view2131296329;

  private View view2131299471;

  private View view2131299485;

  private View view2131299459;

  @UiThread
  public EntryFeigongneng_ViewBinding(EntryFeigongneng target) {
    // The decor view holds the whole window content, so the layout must already be set on the
    // activity, or the required lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntryFeigongneng_ViewBinding(final EntryFeigongneng target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'tvNickName'",
        TextView.class);
    target.txhigh = Utils.findRequiredViewAsType(source, R.id.user_high, "field 'txhigh'", TextView.class);
    target.txbirth = Utils.findRequiredViewAsType(source, R.id.user_birth, "field 'txbirth'", TextView.class);
    target.txsex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'txsex'", TextView.class);
    // The description string names both the field and the click method, so a missing view produces
    // an error message that points to both uses.
    view = Utils.findRequiredView(source, R.id.act_entry_feigongneng_btn_measure, "field 'btnMeasure' and method 'measure'");
    target.btnMeasure = Utils.castView(view, R.id.act_entry_feigongneng_btn_measure, "field 'btnMeasure'", Button.class);
    // The view is kept here so that unbind can remove this listener later; target.btnMeasure alone
    // is cleared before the listeners are detached.
    view2131296329 = view;
    // A debouncing listener collapses rapid repeated taps, so a quick double tap does not start
    // measure twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.measure();
      }
    });
    // These three ids come from the uikit library's R rather than the app's R, so the screen's
    // layout must contain views from that library.
    target.piliang = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.lin_piliang, "field 'piliang'", LinearLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.piliang_avatar, "field 'avatar'", CircleImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.piliang_nick, "field 'nick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_high, "field 'rl_high' and method 'sethigh'");
    target.rl_high = Utils.castView(view, R.id.rl_high, "field 'rl_high'", RelativeLayout.class);
    view2131299471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sethigh();
      }
    });
    // The row stored as rl_sex triggers target.setweight(), as the description string records.
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rl_sex' and method 'setweight'");
    target.rl_sex = Utils.castView(view, R.id.rl_sex, "field 'rl_sex'", RelativeLayout.class);
    view2131299485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setweight();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birth, "field 'rl_birth' and method 'setbirth'");
    target.rl_birth = Utils.castView(view, R.id.rl_birth, "field 'rl_birth'", RelativeLayout.class);
    view2131299459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setbirth();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntryFeigongneng target = this.target;
    // A second call to unbind hits this guard, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvNickName = null;
    target.txhigh = null;
    target.txbirth = null;
    target.txsex = null;
    target.btnMeasure = null;
    target.piliang = null;
    target.avatar = null;
    target.nick = null;
    target.rl_high = null;
    target.rl_sex = null;
    target.rl_birth = null;

    // Removing the listeners drops the anonymous classes, which capture target, so the views no
    // longer keep the activity reachable.
    view2131296329.setOnClickListener(null);
    view2131296329 = null;
    view2131299471.setOnClickListener(null);
    view2131299471 = null;
    view2131299485.setOnClickListener(null);
    view2131299485 = null;
    view2131299459.setOnClickListener(null);
    view2131299459 = null;
  }
}
