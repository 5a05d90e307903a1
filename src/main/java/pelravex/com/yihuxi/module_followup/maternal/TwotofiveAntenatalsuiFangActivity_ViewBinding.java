/*
 * Connects a TwotofiveAntenatalsuiFangActivity to its layout. The constructor looks up eleven
 * views by resource id and stores them in the activity's fields. It then attaches click listeners
 * to four more views; these call the activity's back, openpresc, choseDateNow and choseDateNext
 * methods. The binding keeps the activity and those four views so that unbind can later null the
 * fields and detach the listeners. Only the first unbind succeeds; a second call throws.
 */
package pelravex.com.yihuxi.module_followup.maternal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.ExpandView;

public class TwotofiveAntenatalsuiFangActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which also marks that the bindings are already
   * cleared.
   */
  private TwotofiveAntenatalsuiFangActivity target;

  /**
   * Views with click listeners are kept here because the activity has no fields for them, and
   * unbind needs them to remove the listeners.
   */
  private View leftLayoutView;
  private View rightLayoutView;
  private View checkDateHightView;
  private View checkDateLowView;

  @UiThread
  public TwotofiveAntenatalsuiFangActivity_ViewBinding(TwotofiveAntenatalsuiFangActivity target) {
    // Searches from the window's decor view, so every id must already be in the activity's content
    // hierarchy when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TwotofiveAntenatalsuiFangActivity_ViewBinding(final TwotofiveAntenatalsuiFangActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, quoting the field description, if the id is missing or the view
    // is not of the given class, so a field is never left null.
    target.twotofiveETRetest = Utils.findRequiredViewAsType(source, R.id.twotofive_ET_Retest, "field 'twotofiveETRetest'", TextView.class);
    target.twotofiveETSuifangDoctor = Utils.findRequiredViewAsType(source, R.id.twotofive_ET_suifang_doctor, "field 'twotofiveETSuifangDoctor'", TextView.class);
    target.ev_two_mbasic = Utils.findRequiredViewAsType(source, R.id.ev_two_mbasic, "field 'ev_two_mbasic'", ExpandView.class);
    target.ev_two_obstetricexamination = Utils.findRequiredViewAsType(source, R.id.ev_two_obstetricexamination, "field 'ev_two_obstetricexamination'", ExpandView.class);
    target.ev_two_examine = Utils.findRequiredViewAsType(source, R.id.ev_two_examine, "field 'ev_two_examine'", ExpandView.class);
    target.ev_two_classify = Utils.findRequiredViewAsType(source, R.id.ev_two_classify, "field 'ev_two_classify'", ExpandView.class);
    target.ev_two_guidance = Utils.findRequiredViewAsType(source, R.id.ev_two_guidance, "field 'ev_two_guidance'", ExpandView.class);
    target.ev_two_referral = Utils.findRequiredViewAsType(source, R.id.ev_two_referral, "field 'ev_two_referral'", ExpandView.class);
    // The photo panel's id, photo_msg_rl, does not match its field name, ev_photo.
    target.ev_photo = Utils.findRequiredViewAsType(source, R.id.photo_msg_rl, "field 'ev_photo'", ExpandView.class);
    target.txdate_now = Utils.findRequiredViewAsType(source, R.id.now_sui_fang_date, "field 'txdate_now'", TextView.class);
    target.txdate_next= Utils.findRequiredViewAsType(source,R.id.next_sui_fang_date,"field 'txdate_next'",TextView.class);
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    leftLayoutView = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread has handled
    // the current one, so a double tap runs back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_layout, "method 'openpresc'");
    rightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openpresc();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_date_hight, "method 'choseDateNow'");
    checkDateHightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseDateNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_date_low, "method 'choseDateNext'");
    checkDateLowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseDateNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TwotofiveAntenatalsuiFangActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops referencing the activity, even though the local copy is
    // still used below.
    this.target = null;

    target.twotofiveETRetest = null;
    target.twotofiveETSuifangDoctor = null;
    target.ev_two_mbasic = null;
    target.ev_two_obstetricexamination = null;
    target.ev_two_examine = null;
    target.ev_two_classify = null;
    target.ev_two_guidance = null;
    target.ev_two_referral = null;
    target.ev_photo = null;
    target.txdate_now = null;
    target.txdate_next= null;

    // Each anonymous listener captures the activity through target, so it is removed and the view
    // reference dropped.
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
    checkDateHightView.setOnClickListener(null);
    checkDateHightView = null;
    checkDateLowView.setOnClickListener(null);
    checkDateLowView = null;
  }
}
