/*
 * Connects TiwenHandInput's annotated fields and click methods to the views of its layout, and
 * undoes that connection in unbind. The constructor looks up each view in the source view and
 * assigns it to the activity's field. It also attaches click listeners that call gosave, cTime and
 * gohis. The clickable views are kept in fields so unbind can detach their listeners.
 */
package pelravex.com.yihuxi.modulepinggu.tiwen;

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

public class TiwenHandInput_ViewBinding implements Unbinder {
  private TiwenHandInput target;

  /**
   * Holds the save button so unbind can remove its listener.
   */
  private View view2131297084;

  /**
   * Holds the time row so unbind can remove its listener.
   */
  private View view2131298289;

  /**
   * Holds the history button so unbind can remove its listener.
   */
  private View view2131297064;

  @UiThread
  public TiwenHandInput_ViewBinding(TiwenHandInput target) {
    // Uses the window's decor view as the root, so it must run after setContentView, when every id
    // below is present in the content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiwenHandInput_ViewBinding(final TiwenHandInput target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or has the wrong type, naming the field in
    // the message, so a layout that drops one of these views fails at bind time.
    target.time = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'time'", TextView.class);
    target.ed_tiwen = Utils.findRequiredViewAsType(source, R.id.ed_tiwen, "field 'ed_tiwen'", EditText.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // These three ids come from the uikit R class, matching the annotations on the activity.
    target.piliang = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.lin_piliang, "field 'piliang'", LinearLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.piliang_avatar, "field 'avatar'", CircleImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.piliang_nick, "field 'nick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'gosave'");
    view2131297084 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap calls gosave once.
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
    TiwenHandInput target = this.target;
    // A second unbind call throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.ed_tiwen = null;
    target.titleBar = null;
    target.piliang = null;
    target.avatar = null;
    target.nick = null;

    // Listeners are removed and the views dropped, so these views no longer call into the
    // activity.
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
    view2131298289.setOnClickListener(null);
    view2131298289 = null;
    view2131297064.setOnClickListener(null);
    view2131297064 = null;
  }
}
