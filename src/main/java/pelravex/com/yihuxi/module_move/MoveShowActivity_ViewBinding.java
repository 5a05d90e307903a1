/*
 * Connects MoveShowActivity's title bar, list, count text and accept button to its fields, and
 * routes button clicks to agreePatient. unbind clears the fields and the listener, and it may run
 * only once.
 */
package pelravex.com.yihuxi.module_move;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class MoveShowActivity_ViewBinding implements Unbinder {
  private MoveShowActivity target;

  private View btnAgreeView;

  @UiThread
  public MoveShowActivity_ViewBinding(MoveShowActivity target) {
    // Looks the views up in the activity window's decor view, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoveShowActivity_ViewBinding(final MoveShowActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the layout lacks the id or the view has
    // another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btn_agree' and method 'agreePatient'");
    target.btn_agree = Utils.castView(view, R.id.btn_agree, "field 'btn_agree'", Button.class);
    // Kept so unbind can still detach the listener after the activity's field has been nulled.
    btnAgreeView = view;
    // The debouncing listener absorbs a rapid second tap, so one double tap does not start two
    // accept chains.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreePatient();
      }
    });
    target.tx_count = Utils.findRequiredViewAsType(source, R.id.tx_move_count, "field 'tx_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveShowActivity target = this.target;
    // A second unbind throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.listView = null;
    target.btn_agree = null;
    target.tx_count = null;

    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
  }
}
