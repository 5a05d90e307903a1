/*
 * Connects a DocTaskAllAdapter.Holder to one task row: the date, time, nickname and task text
 * views, plus view_div, which is looked up as a plain View without a type check. The constructor
 * assigns all five fields. unbind sets them back to null and throws IllegalStateException when
 * called after the bindings were already cleared.
 */
package pelravex.com.yihuxi.moudledoctor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class DocTaskAllAdapter$Holder_ViewBinding implements Unbinder {
  private DocTaskAllAdapter.Holder target;

  @UiThread
  public DocTaskAllAdapter$Holder_ViewBinding(DocTaskAllAdapter.Holder target, View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.tx_date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'time'", TextView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.tx_nick, "field 'nick'", TextView.class);
    target.task = Utils.findRequiredViewAsType(source, R.id.tx_task, "field 'task'", TextView.class);
    target.div = Utils.findRequiredView(source, R.id.view_div, "field 'div'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DocTaskAllAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.time = null;
    target.nick = null;
    target.task = null;
    target.div = null;
  }
}
