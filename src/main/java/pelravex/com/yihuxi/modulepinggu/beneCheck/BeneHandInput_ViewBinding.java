/*
 * Binds nine views of the BeneHandInput layout to the activity's fields and wires three clickable
 * views: lin_time to cTime, jiance_sort_lin to chosechild and btn_save to saveData. The
 * two-argument constructor does the lookups against a given root, and the one-argument form uses
 * the window's decor view. The three clickable views are held only so unbind() can detach their
 * listeners after nulling the fields. unbind() may run only once.
 */
package pelravex.com.yihuxi.modulepinggu.beneCheck;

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
import pelravex.com.yihuxi.widget.MyRadioGroup;

public class BeneHandInput_ViewBinding implements Unbinder {
  private BeneHandInput target;

  private View cTimeView;

  private View chosechildView;

  private View saveDataView;

  @UiThread
  public BeneHandInput_ViewBinding(BeneHandInput target) {
    // The decor view holds the content only after setContentView, so the activity's onCreate sets
    // the layout before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeneHandInput_ViewBinding(final BeneHandInput target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the lookup throw with the quoted field
    // description.
    target.time = Utils.findRequiredViewAsType(source, R.id.tx_shenghua_time, "field 'time'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.txname = Utils.findRequiredViewAsType(source, R.id.tx_jiance_name, "field 'txname'", TextView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'input'", EditText.class);
    target.linforxuetang = Utils.findRequiredViewAsType(source, R.id.lin_for_xuetang, "field 'linforxuetang'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radioGroup'", MyRadioGroup.class);
    // These three ids come from the uikit module's R class, matching the activity's @BindView
    // annotations.
    target.piliang = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.lin_piliang, "field 'piliang'", LinearLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.piliang_avatar, "field 'avatar'", CircleImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.piliang_nick, "field 'nick'", TextView.class);
    // These three views are not stored on the activity; they are found only to receive click
    // handlers.
    view = Utils.findRequiredView(source, R.id.lin_time, "method 'cTime'");
    cTimeView = view;
    // The debouncing listener ignores taps that arrive while an earlier click is still being
    // handled, so a quick double tap on save does not run saveData twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.jiance_sort_lin, "method 'chosechild'");
    chosechildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chosechild();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'saveData'");
    saveDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BeneHandInput target = this.target;
    // Calling unbind() a second time finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.titleBar = null;
    target.txname = null;
    target.input = null;
    target.linforxuetang = null;
    target.radioGroup = null;
    target.piliang = null;
    target.avatar = null;
    target.nick = null;

    // Removing the listeners releases the anonymous classes' hold on the activity.
    cTimeView.setOnClickListener(null);
    cTimeView = null;
    chosechildView.setOnClickListener(null);
    chosechildView = null;
    saveDataView.setOnClickListener(null);
    saveDataView = null;
  }
}
