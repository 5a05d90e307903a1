/*
 * Binds QuickReplayActivity's list view and title bar from the window's decor view and nulls them
 * on unbind. Only fields are bound, with no listeners, so unbind has nothing else to undo. A
 * missing view fails at bind time with the field named in the message.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

/**
 * Connects QuickReplayActivity's fields to the views of activity_quickreplay.
 */
public class QuickReplayActivity_ViewBinding implements Unbinder {
  private QuickReplayActivity target;

  @UiThread
  public QuickReplayActivity_ViewBinding(QuickReplayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickReplayActivity_ViewBinding(QuickReplayActivity target, View source) {
    this.target = target;

    // The layout id is 'listview' while the field is listView; the lookup goes by id, so only the
    // id has to match the layout.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickReplayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.titleBar = null;
  }
}
