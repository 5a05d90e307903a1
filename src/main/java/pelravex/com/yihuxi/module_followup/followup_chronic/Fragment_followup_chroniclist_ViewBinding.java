/*
 * Links the fragment's annotated fields and click methods to the views of an inflated layout and
 * later undoes that link. The constructor looks up each id in source and stores the typed view in
 * the fragment. For the three buttons it also keeps its own reference and sets a
 * DebouncingOnClickListener that calls the matching fragment method. unbind clears those fields
 * and listeners and may run only once.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class Fragment_followup_chroniclist_ViewBinding implements Unbinder {
  private Fragment_followup_chroniclist target;

  /**
   * Kept apart from the fragment's fields so unbind can still remove the listener after clearing
   * them.
   */
  private View viewFollowupto;

  private View viewFollowup;

  private View viewOut;

  @UiThread
  public Fragment_followup_chroniclist_ViewBinding(final Fragment_followup_chroniclist target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class; the quoted text names the field in the error message.
    target.lin_empty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'lin_empty'", LinearLayout.class);
    target.lin_next = Utils.findRequiredViewAsType(source, R.id.lin_next, "field 'lin_next'", LinearLayout.class);
    target.lin_only_his = Utils.findRequiredViewAsType(source, R.id.lin_only_his, "field 'lin_only_his'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.add_followupto, "field 'btn_followupto' and method 'addfollowupto'");
    target.btn_followupto = Utils.castView(view, R.id.add_followupto, "field 'btn_followupto'", Button.class);
    viewFollowupto = view;
    // The debouncing listener ignores further clicks until a re-enable it posts to the main thread
    // has run, so a rapid double tap calls addfollowupto once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addfollowupto();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_followup, "field 'btn_followup' and method 'addfollowup'");
    target.btn_followup = Utils.castView(view, R.id.add_followup, "field 'btn_followup'", Button.class);
    viewFollowup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addfollowup();
      }
    });
    target.txdate = Utils.findRequiredViewAsType(source, R.id.tx_nextdate, "field 'txdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_out, "field 'btn_out' and method 'daochu'");
    target.btn_out = Utils.castView(view, R.id.btn_out, "field 'btn_out'", Button.class);
    viewOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.daochu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_followup_chroniclist target = this.target;
    // target is cleared before anything else, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_empty = null;
    target.lin_next = null;
    target.lin_only_his = null;
    target.listView = null;
    target.btn_followupto = null;
    target.btn_followup = null;
    target.txdate = null;
    target.btn_out = null;

    // Removing the listeners stops the views from keeping the fragment reachable through their
    // click handlers.
    viewFollowupto.setOnClickListener(null);
    viewFollowupto = null;
    viewFollowup.setOnClickListener(null);
    viewFollowup = null;
    viewOut.setOnClickListener(null);
    viewOut = null;
  }
}
