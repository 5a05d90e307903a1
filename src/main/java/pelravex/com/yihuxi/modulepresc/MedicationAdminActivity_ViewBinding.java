/*
 * Connects MedicationAdminActivity to its layout. The constructor looks up three list views and
 * four linear layouts into the activity's fields. It attaches click handlers to five views, which
 * forward to jump_no_eat, jump_no_task, jump_last_eat, back and openpresc on the activity. Each
 * clickable view is also kept in a private field so unbind can detach its listener. The
 * constructor needs the activity's content view to exist already. unbind may run only once, and
 * after it the activity's bound fields are null.
 */
package pelravex.com.yihuxi.modulepresc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class MedicationAdminActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as already cleared.
   */
  private MedicationAdminActivity target;

  private View noEatMedicationLinView;
  private View noMedicationLinView;
  private View lastEatMedicationLinView;
  private View leftLayoutView;
  private View rightLayoutView;

  @UiThread
  public MedicationAdminActivity_ViewBinding(MedicationAdminActivity target) {
    // Uses the window's decor view as the search root, so every id below must be present somewhere
    // in the activity's inflated window; calling this before the content view is set makes the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicationAdminActivity_ViewBinding(final MedicationAdminActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing or the view is not of the given class, so a layout change that drops or retypes
    // one of these ids fails here at bind time and skips every later line of the constructor.
    target.no_medication_task_listiew = Utils.findRequiredViewAsType(source, R.id.no_medication_task_listiew, "field 'no_medication_task_listiew'", ListView.class);
    target.last_eat_medication_listiew = Utils.findRequiredViewAsType(source, R.id.last_eat_medication_listiew, "field 'last_eat_medication_listiew'", ListView.class);
    target.no_eat_medication_listiew = Utils.findRequiredViewAsType(source, R.id.no_eat_medication_listiew, "field 'no_eat_medication_listiew'", ListView.class);
    View view;
    // This view is both a field and a click source, so it is found untyped first and then cast for
    // the field, while the raw reference is kept for unbinding.
    view =Utils.findRequiredView(source, R.id.no_eat_medication_lin, "field 'no_eat_medication_lin' and method 'jump_no_eat'");
    target.no_eat_medication_lin = Utils.castView(view,R.id.no_eat_medication_lin, "field 'no_eat_medication_lin'", LinearLayout.class);
    noEatMedicationLinView=view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has run the
    // re-enable step posted by the previous debounced click, so a fast double tap calls the target
    // once.
    view.setOnClickListener( new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.jump_no_eat();
      }
    });
    target.no_eat_medication = Utils.findRequiredViewAsType(source, R.id.no_eat_medication, "field 'no_eat_medication'", LinearLayout.class);
    target.no_medication = Utils.findRequiredViewAsType(source, R.id.no_medication, "field 'no_medication'", LinearLayout.class);
    target.last_eat_medication = Utils.findRequiredViewAsType(source, R.id.last_eat_medication, "field 'last_eat_medication'", LinearLayout.class);

    // No activity field receives no_medication_lin; the view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.no_medication_lin, "method 'jump_no_task'");
    noMedicationLinView=view;
    view.setOnClickListener( new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.jump_no_task();
      }
    });
    view = Utils.findRequiredView(source, R.id.last_eat_medication_lin, "method 'jump_last_eat'");
    lastEatMedicationLinView =view;
    view.setOnClickListener( new DebouncingOnClickListener(){
      @Override public void doClick(
          View p0) {
        target.jump_last_eat();
      }
    });
    view =Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    leftLayoutView =view;
    view.setOnClickListener( new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_layout, "method 'openpresc'");
    rightLayoutView=view;
    view.setOnClickListener( new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.openpresc();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicationAdminActivity target = this.target;
    // A second call to unbind finds target already null and throws, because the first call cleared
    // it on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops them from holding views after unbind, and any later use
    // of them fails at once with a NullPointerException.
    target.no_medication_task_listiew = null;
    target.last_eat_medication_listiew = null;
    target.no_eat_medication_listiew = null;
    target.no_eat_medication_lin = null;
    target.no_eat_medication = null;
    target.no_medication = null;
    target.last_eat_medication = null;

    // Each anonymous listener captured the activity, so removing it from its view drops that
    // reference before the view field itself is cleared.
    noEatMedicationLinView.setOnClickListener(null);
    noEatMedicationLinView = null;
    noMedicationLinView.setOnClickListener(null);
    noMedicationLinView = null;
    lastEatMedicationLinView.setOnClickListener(null);
    lastEatMedicationLinView = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;

  }
}
