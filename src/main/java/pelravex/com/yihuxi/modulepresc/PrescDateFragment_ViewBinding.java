/*
 * Fills the fragment's calendar and list fields from the view tree passed in and nulls them on
 * unbind; there is no one-argument constructor, so the caller must supply that tree.
 */
package pelravex.com.yihuxi.modulepresc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import pelravex.com.yihuxi.famous.R;

/**
 * Binds PrescDateFragment's views from its layout; every lookup is required and throws if the id is missing.
 */
public class PrescDateFragment_ViewBinding implements Unbinder {
  private PrescDateFragment target;

  @UiThread
  public PrescDateFragment_ViewBinding(final PrescDateFragment target, View source) {
    this.target = target;

    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
    // The field is listView but the layout id is lowercase listview; renaming either one breaks
    // the lookup.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescDateFragment target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.listView = null;
  }
}
