/*
 * Connects ShengHuaInputActivity's view fields and five click handlers to the views of an inflated
 * layout, then undoes that in unbind. The constructor finds each required view by id under source
 * and writes it straight into the target's fields. Each clickable view gets a
 * DebouncingOnClickListener that forwards to a target method, and is kept in a field here so
 * unbind can detach it. unbind may run only once after construction; a second call throws.
 */
package pelravex.com.yihuxi.modulepinggu.shenghua;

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

public class ShengHuaInputActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the "already unbound" marker checked there.
   */
  private ShengHuaInputActivity target;

  /**
   * These five views are held only so unbind can remove the listeners attached in the constructor.
   */
  private View btnSave;
  private View linSort;
  private View jianceSortLin;
  private View linInput;
  private View linTime;

  @UiThread
  public ShengHuaInputActivity_ViewBinding(ShengHuaInputActivity target) {
    // Uses the activity window's decor view as the search root, so the content view must already
    // be set or the required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShengHuaInputActivity_ViewBinding(final ShengHuaInputActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the given class; the
    // quoted string only names the field in that error message.
    target.time = Utils.findRequiredViewAsType(source, R.id.tx_shenghua_time, "field 'time'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.txunit = Utils.findRequiredViewAsType(source, R.id.tx_unit, "field 'txunit'", TextView.class);
    target.txtype = Utils.findRequiredViewAsType(source, R.id.tx_jiance_type, "field 'txtype'", TextView.class);
    target.txname = Utils.findRequiredViewAsType(source, R.id.tx_jiance_name, "field 'txname'", TextView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'input'", EditText.class);
    target.linforxuetang = Utils.findRequiredViewAsType(source, R.id.lin_for_xuetang, "field 'linforxuetang'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radioGroup'", MyRadioGroup.class);
    // These three ids come from the uikit library's R class rather than the app's, so the activity
    // layout must contain those library views as well.
    target.piliang = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.lin_piliang, "field 'piliang'", LinearLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.piliang_avatar, "field 'avatar'", CircleImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.piliang_nick, "field 'nick'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_save, "method 'saveData'");
    btnSave = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap runs saveData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveData();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_sort, "method 'choseType'");
    linSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseType();
      }
    });
    view = Utils.findRequiredView(source, R.id.jiance_sort_lin, "method 'chosechild'");
    jianceSortLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chosechild();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_input, "method 'canInput'");
    linInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.canInput();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_time, "method 'cTime'");
    linTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShengHuaInputActivity target = this.target;
    // Prevents a double unbind, which would otherwise hit null listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.titleBar = null;
    target.txunit = null;
    target.txtype = null;
    target.txname = null;
    target.input = null;
    target.linforxuetang = null;
    target.radioGroup = null;
    target.piliang = null;
    target.avatar = null;
    target.nick = null;

    // Clearing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity after unbinding.
    btnSave.setOnClickListener(null);
    btnSave = null;
    linSort.setOnClickListener(null);
    linSort = null;
    jianceSortLin.setOnClickListener(null);
    jianceSortLin = null;
    linInput.setOnClickListener(null);
    linInput = null;
    linTime.setOnClickListener(null);
    linTime = null;
  }
}
