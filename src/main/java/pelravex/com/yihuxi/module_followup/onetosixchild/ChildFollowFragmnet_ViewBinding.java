/*
 * Binds a fragment's four list views, four add buttons and one stop image from an inflated view
 * tree, and routes each of the five clickable views to its own handler method on the target. The
 * constructor fills the target's fields and attaches the listeners. unbind, which may be called
 * only once afterwards, nulls those fields and detaches the listeners through the view references
 * this class keeps.
 */
package pelravex.com.yihuxi.module_followup.onetosixchild;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.MyListView;

public class ChildFollowFragmnet_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private ChildFollowFragmnet target;

  /**
   * Kept apart from the target's fields so unbind can still clear the click listeners after it has
   * nulled those fields.
   */
  private View newchildAddFollowupView;
  private View withinoneAddFollowupView;
  private View onetotwoAddFollowupView;
  private View threetosixAddFollowupView;
  private View imStopView;

  @UiThread
  public ChildFollowFragmnet_ViewBinding(final ChildFollowFragmnet target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException quoting the description string if the ID
    // is absent or the view is not of the given class. Fields assigned before a failing lookup
    // stay set.
    target.lv_newchild = Utils.findRequiredViewAsType(source, R.id.newchild_listView, "field 'lv_newchild'", MyListView.class);
    target.lv_withinone = Utils.findRequiredViewAsType(source, R.id.withinone_listView, "field 'lv_withinone'", ListView.class);
    target.lv_onetotwo = Utils.findRequiredViewAsType(source, R.id.onetotwo_listView, "field 'lv_onetotwo'", ListView.class);
    target.lv_threetosix = Utils.findRequiredViewAsType(source, R.id.threetosix_listView, "field 'lv_threetosix'", ListView.class);
    // Looked up once as a plain View and then cast, so the field and the listener both refer to
    // this one instance.
    View view = Utils.findRequiredView(source, R.id.newchild_add_followup, "field 'btn_newchild' and method 'btn_newchild_add_followup'");
    target.btn_newchild = Utils.castView(view, R.id.newchild_add_followup, "field 'btn_newchild'", Button.class);
    newchildAddFollowupView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable posted on the main
    // thread runs, so a double tap does not call the handler twice. The anonymous listener
    // captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_newchild_add_followup();
      }
    });
    view = Utils.findRequiredView(source, R.id.withinone_add_followup, "field 'btn_withinone' and method 'btn_withinone_add_followup'");
    target.btn_withinone = Utils.castView(view, R.id.withinone_add_followup, "field 'btn_withinone'", Button.class);
    withinoneAddFollowupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_withinone_add_followup();
      }
    });
    view = Utils.findRequiredView(source, R.id.onetotwo_add_followup, "field 'btn_onetotwo' and method 'btn_onetotwo_add_followup'");
    target.btn_onetotwo = Utils.castView(view, R.id.onetotwo_add_followup, "field 'btn_onetotwo'", Button.class);
    onetotwoAddFollowupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_onetotwo_add_followup();
      }
    });
    view = Utils.findRequiredView(source, R.id.threetosix_add_followup, "field 'btn_threetosix' and method 'btn_threetosix_add_followup'");
    target.btn_threetosix = Utils.castView(view, R.id.threetosix_add_followup, "field 'btn_threetosix'", Button.class);
    threetosixAddFollowupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_threetosix_add_followup();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_stop, "field 'iv_stop' and method 'im_stop'");
    target.iv_stop = Utils.castView(view, R.id.im_stop, "field 'iv_stop'", ImageView.class);
    imStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.im_stop();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildFollowFragmnet target = this.target;
    // Clearing this.target first makes a second call fail here instead of touching views that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_newchild = null;
    target.lv_withinone = null;
    target.lv_onetotwo = null;
    target.lv_threetosix = null;
    target.btn_newchild = null;
    target.btn_withinone = null;
    target.btn_onetotwo = null;
    target.btn_threetosix = null;
    target.iv_stop = null;

    // Removing each listener drops the view's reference to the target that the listener captured.
    newchildAddFollowupView.setOnClickListener(null);
    newchildAddFollowupView = null;
    withinoneAddFollowupView.setOnClickListener(null);
    withinoneAddFollowupView = null;
    onetotwoAddFollowupView.setOnClickListener(null);
    onetotwoAddFollowupView = null;
    threetosixAddFollowupView.setOnClickListener(null);
    threetosixAddFollowupView = null;
    imStopView.setOnClickListener(null);
    imStopView = null;
  }
}
