/*
 * Binds a follow-up activity's views and click handlers against a root view, and later releases
 * them. The constructor looks up eighteen views by id and stores them in the activity's fields. It
 * then attaches debounced click listeners to four more views, which forward to the activity's
 * back, openpresc, choseDateNow and choseDateNext methods. Those four views are kept in fields so
 * unbind can detach their listeners. unbind may run only once; afterwards every bound field on the
 * activity is null.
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

public class FirstAntenatalsuiFangActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is what tells unbind that the
   * bindings were already released.
   */
  private FirstAntenatalsuiFangActivity target;

  /**
   * Holds the view that calls back(), so unbind can remove its listener later; the next three
   * fields do the same for the other clickable views.
   */
  private View view2131298113;

  private View view2131299444;

  private View view2131297276;

  private View view2131297277;

  @UiThread
  public FirstAntenatalsuiFangActivity_ViewBinding(FirstAntenatalsuiFangActivity target) {
    // Searches from the window's decor view, so every id bound below must exist somewhere in the
    // activity's current window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstAntenatalsuiFangActivity_ViewBinding(final FirstAntenatalsuiFangActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws if the id is absent or the view has a different type,
    // and the quoted text names the field in that error, so a layout change that drops an id fails
    // here at bind time.
    target.fistEtSuiFangDoctor = Utils.findRequiredViewAsType(source, R.id.fist_et_sui_fang_Doctor, "field 'fistEtSuiFangDoctor'", TextView.class);
    target.ev_mbasic = Utils.findRequiredViewAsType(source, R.id.ev_mbasic, "field 'ev_mbasic'", ExpandView.class);
    target.ev_Maternal = Utils.findRequiredViewAsType(source, R.id.ev_Maternal, "field 'ev_Maternal'", ExpandView.class);
    target.ev_husband = Utils.findRequiredViewAsType(source, R.id.ev_husband, "field 'ev_husband'", ExpandView.class);
    target.ev_pasthistory = Utils.findRequiredViewAsType(source, R.id.ev_pasthistory, "field 'ev_pasthistory'", ExpandView.class);
    target.ev_familyhistory = Utils.findRequiredViewAsType(source, R.id.ev_familyhistory, "field 'ev_familyhistory'", ExpandView.class);
    target.ev_personhistory = Utils.findRequiredViewAsType(source, R.id.ev_personhistory, "field 'ev_personhistory'", ExpandView.class);
    target.ev_gynecologic_surgery_history = Utils.findRequiredViewAsType(source, R.id.ev_gynecologicsurgery_history, "field 'ev_gynecologic_surgery_history'", ExpandView.class);
    target.ev_Maternalhistory = Utils.findRequiredViewAsType(source, R.id.ev_Maternalhistory, "field 'ev_Maternalhistory'", ExpandView.class);
    target.ev_auscultation = Utils.findRequiredViewAsType(source, R.id.ev_auscultation, "field 'ev_auscultation'", ExpandView.class);
    target.ev_GynecologicalExamination = Utils.findRequiredViewAsType(source, R.id.ev_GynecologicalExamination, "field 'ev_GynecologicalExamination'", ExpandView.class);
    target.ev_assistantexamination = Utils.findRequiredViewAsType(source, R.id.ev_assistantexamination, "field 'ev_assistantexamination'", ExpandView.class);
    target.ev_Overallrating = Utils.findRequiredViewAsType(source, R.id.ev_Overallrating, "field 'ev_Overallrating'", ExpandView.class);
    target.ev_Careinstruction = Utils.findRequiredViewAsType(source, R.id.ev_Careinstruction, "field 'ev_Careinstruction'", ExpandView.class);
    target.ev_Referral = Utils.findRequiredViewAsType(source, R.id.ev_Referral, "field 'ev_Referral'", ExpandView.class);
    // This field is bound to the photo_msg_rl id rather than an ev_ id, but that view must still
    // be an ExpandView or binding throws.
    target.ev_photo = Utils.findRequiredViewAsType(source, R.id.photo_msg_rl, "field 'ev_photo'", ExpandView.class);
    target.txdate_now = Utils.findRequiredViewAsType(source, R.id.now_sui_fang_date, "field 'txdate_now'", TextView.class);
    target.txdate_next = Utils.findRequiredViewAsType(source, R.id.next_sui_fang_date, "field 'txdate_next'", TextView.class);
    // The local view variable is reused for each clickable view, so the field assignment right
    // after each lookup is what keeps a reference for unbind.
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    view2131298113 = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread runs its next
    // posted task, so a fast double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_layout, "method 'openpresc'");
    view2131299444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openpresc();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_date_hight, "method 'choseDateNow'");
    view2131297276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseDateNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_date_low, "method 'choseDateNext'");
    view2131297277 = view;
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
    FirstAntenatalsuiFangActivity target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind call throw
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the view tree, so those views are
    // not kept alive after the activity lets it go.
    target.fistEtSuiFangDoctor = null;
    target.ev_mbasic = null;
    target.ev_Maternal = null;
    target.ev_husband = null;
    target.ev_pasthistory = null;
    target.ev_familyhistory = null;
    target.ev_personhistory = null;
    target.ev_gynecologic_surgery_history = null;
    target.ev_Maternalhistory = null;
    target.ev_auscultation = null;
    target.ev_GynecologicalExamination = null;
    target.ev_assistantexamination = null;
    target.ev_Overallrating = null;
    target.ev_Careinstruction = null;
    target.ev_Referral = null;
    target.ev_photo = null;
    target.txdate_now = null;
    target.txdate_next = null;

    // Each anonymous listener captures target, so the listener is removed before the field is
    // cleared; this stops the view from still pointing at the activity.
    view2131298113.setOnClickListener(null);
    view2131298113 = null;
    view2131299444.setOnClickListener(null);
    view2131299444 = null;
    view2131297276.setOnClickListener(null);
    view2131297276 = null;
    view2131297277.setOnClickListener(null);
    view2131297277 = null;
  }
}
