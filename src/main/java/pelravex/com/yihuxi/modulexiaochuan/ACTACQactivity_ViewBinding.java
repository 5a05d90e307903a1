/*
 * Finds the save button, the list, the title bar and the two text views in the source tree and
 * assigns them to the activity's fields. The button's clicks call target.save() through a
 * debouncing listener. The button is also kept in viewbtn_save so that unbind() can remove that
 * listener. Every lookup is required, and a missing id throws at bind time.
 */
package pelravex.com.yihuxi.modulexiaochuan;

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

/**
 * Binds ACTACQactivity's views and click handlers; unbind() clears them.
 */
public class ACTACQactivity_ViewBinding implements Unbinder {
  private ACTACQactivity target;

  /**
   * Kept only so that unbind() can detach the click listener after the target's fields are
   * cleared.
   */
  private View viewbtn_save;

  @UiThread
  public ACTACQactivity_ViewBinding(ACTACQactivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ACTACQactivity_ViewBinding(final ACTACQactivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding. castView then throws if the view
    // with that id is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'save' and method 'save'");
    target.save = Utils.castView(view, R.id.btn_save, "field 'save'", Button.class);
    viewbtn_save = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap calls save() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter, not the field, so the call still works however the
        // field changes. unbind() removes this listener, so it cannot fire after the binding is
        // cleared.
        target.save();
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.txscore = Utils.findRequiredViewAsType(source, R.id.tx_score, "field 'txscore'", TextView.class);
    target.txresult = Utils.findRequiredViewAsType(source, R.id.tx_result, "field 'txresult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ACTACQactivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.save = null;
    target.listView = null;
    target.titleBar = null;
    target.txscore = null;
    target.txresult = null;
    // Removing the listener drops its captured reference to the activity, so the button no longer
    // keeps the activity reachable.
    viewbtn_save.setOnClickListener(null);
    viewbtn_save = null;
  }
}
