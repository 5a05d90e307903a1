/*
 * Connects a Stroke6_xueguan object to the views of an inflated layout using ButterKnife's helper
 * calls. The constructor looks up each view by resource id under the given root, casts it to the
 * declared widget type and stores it in a field of the target. It also attaches a debouncing click
 * listener to eight of those views, and each listener forwards the click to the target's single
 * onViewClicked(View) method. The binding keeps the target and those eight views in its own
 * fields, so that unbind() can later null every target field, detach the listeners and refuse a
 * second call. The constructor must finish before the target uses any bound field, and unbind()
 * can succeed only once.
 */
package pelravex.com.yihuxi.module_stroke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can hold this object and release every binding
 * through one unbind() call.
 */
public class Stroke6_xueguan_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); its null state is what marks the binding as already
   * cleared.
   */
  private Stroke6_xueguan target;

  /**
   * The eight View fields below keep the views that received click listeners, because unbind()
   * needs them to remove those listeners after the target's own fields have been nulled.
   */
  private View view2131296321;

  private View view2131296781;

  private View view2131296889;

  private View view2131296876;

  private View view2131296339;

  private View view2131296346;

  private View view2131296343;

  private View view2131296337;

  /**
   * The annotation requires the constructor to run on the UI thread, since it reads views and sets
   * listeners on them.
   */
  @UiThread
  public Stroke6_xueguan_ViewBinding(Stroke6_xueguan target, View source) {
    this.target = target;

    // Reused as scratch for each view that needs both a field and a listener, so the raw View is
    // still at hand after the typed cast.
    View view;
    // Each findRequiredViewAsType call throws, naming the quoted field, when the id is absent
    // under source or the view is not of the given class; the quoted string only feeds that
    // message. A layout change that drops or renames any of these ids therefore stops the whole
    // constructor, not just one field.
    target.rb11 = Utils.findRequiredViewAsType(source, R.id.rb1_1, "field 'rb11'", RadioButton.class);
    target.rb12 = Utils.findRequiredViewAsType(source, R.id.rb1_2, "field 'rb12'", RadioButton.class);
    target.rg11 = Utils.findRequiredViewAsType(source, R.id.rg1_1, "field 'rg11'", RadioGroup.class);
    target.rb21 = Utils.findRequiredViewAsType(source, R.id.rb2_1, "field 'rb21'", RadioButton.class);
    target.rb22 = Utils.findRequiredViewAsType(source, R.id.rb2_2, "field 'rb22'", RadioButton.class);
    target.rb23 = Utils.findRequiredViewAsType(source, R.id.rb2_3, "field 'rb23'", RadioButton.class);
    target.rg21 = Utils.findRequiredViewAsType(source, R.id.rg2_1, "field 'rg21'", RadioGroup.class);
    // Time values are bound as TextView, while the department entry below is bound as EditText. An
    // EditText in the layout still passes a TextView cast, because EditText extends TextView, but
    // the target's field type must accept the class given here.
    target.etStrokeoperationstime = Utils.findRequiredViewAsType(source, R.id.et_strokeoperationstime, "field 'etStrokeoperationstime'", TextView.class);
    // Requires the view under this id to be an EditText or a subclass; a plain TextView here would
    // fail the cast at bind time.
    target.etStrokeOperationsDept = Utils.findRequiredViewAsType(source, R.id.et_strokeOperationsDept, "field 'etStrokeOperationsDept'", EditText.class);
    target.rb31 = Utils.findRequiredViewAsType(source, R.id.rb3_1, "field 'rb31'", RadioButton.class);
    target.rb32 = Utils.findRequiredViewAsType(source, R.id.rb3_2, "field 'rb32'", RadioButton.class);
    target.rg31 = Utils.findRequiredViewAsType(source, R.id.rg3_1, "field 'rg31'", RadioGroup.class);
    target.cb11 = Utils.findRequiredViewAsType(source, R.id.cb_1_1, "field 'cb11'", CheckBox.class);
    target.cb12 = Utils.findRequiredViewAsType(source, R.id.cb_1_2, "field 'cb12'", CheckBox.class);
    target.cb13 = Utils.findRequiredViewAsType(source, R.id.cb_1_3, "field 'cb13'", CheckBox.class);
    target.cb14 = Utils.findRequiredViewAsType(source, R.id.cb_1_4, "field 'cb14'", CheckBox.class);
    target.cb21 = Utils.findRequiredViewAsType(source, R.id.cb_2_1, "field 'cb21'", CheckBox.class);
    target.cb22 = Utils.findRequiredViewAsType(source, R.id.cb_2_2, "field 'cb22'", CheckBox.class);
    target.cb23 = Utils.findRequiredViewAsType(source, R.id.cb_2_3, "field 'cb23'", CheckBox.class);
    target.cb24 = Utils.findRequiredViewAsType(source, R.id.cb_2_4, "field 'cb24'", CheckBox.class);
    target.rb41 = Utils.findRequiredViewAsType(source, R.id.rb4_1, "field 'rb41'", RadioButton.class);
    target.rb42 = Utils.findRequiredViewAsType(source, R.id.rb4_2, "field 'rb42'", RadioButton.class);
    target.rg41 = Utils.findRequiredViewAsType(source, R.id.rg4_1, "field 'rg41'", RadioGroup.class);
    target.rb51 = Utils.findRequiredViewAsType(source, R.id.rb5_1, "field 'rb51'", RadioButton.class);
    target.rb52 = Utils.findRequiredViewAsType(source, R.id.rb5_2, "field 'rb52'", RadioButton.class);
    target.rg51 = Utils.findRequiredViewAsType(source, R.id.rg5_1, "field 'rg51'", RadioGroup.class);
    target.cb31 = Utils.findRequiredViewAsType(source, R.id.cb_3_1, "field 'cb31'", CheckBox.class);
    target.cb32 = Utils.findRequiredViewAsType(source, R.id.cb_3_2, "field 'cb32'", CheckBox.class);
    target.cb33 = Utils.findRequiredViewAsType(source, R.id.cb_3_3, "field 'cb33'", CheckBox.class);
    // Looking up with findRequiredView and then castView keeps the uncast View for the listener.
    // The description names both the field and the method, so a failure message points at either
    // use.
    view = Utils.findRequiredView(source, R.id.ll_ibgTime, "field 'llIbgTime' and method 'onViewClicked'");
    target.llIbgTime = Utils.castView(view, R.id.ll_ibgTime, "field 'llIbgTime'", LinearLayout.class);
    // Kept so unbind() can detach this listener once the target's field is already null.
    view2131296781 = view;
    // ButterKnife's DebouncingOnClickListener ignores any click that arrives before the runnable
    // it posts after the previous click has run, and this state is shared among all such
    // listeners. A quick double tap, or taps on two bound views in the same frame, reach the
    // target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes only the clicked view, so the target has nothing else to tell the eight sources
        // apart. The listener captures the constructor's target argument, which keeps the target
        // reachable for as long as the view holds the listener.
        target.onViewClicked(p0);
      }
    });
    // These containers get a field but no listener, so this binding routes no clicks from them to
    // the target.
    target.llCasOperationsCheckTime = Utils.findRequiredViewAsType(source, R.id.ll_casOperationsCheckTime, "field 'llCasOperationsCheckTime'", LinearLayout.class);
    target.llCasLnterveneAgain = Utils.findRequiredViewAsType(source, R.id.ll_casLnterveneAgain, "field 'llCasLnterveneAgain'", LinearLayout.class);
    target.llCasTreatment = Utils.findRequiredViewAsType(source, R.id.ll_casTreatment, "field 'llCasTreatment'", LinearLayout.class);
    target.llCasOperationsCheckMode = Utils.findRequiredViewAsType(source, R.id.ll_casOperationsCheckMode, "field 'llCasOperationsCheckMode'", LinearLayout.class);
    target.rb61 = Utils.findRequiredViewAsType(source, R.id.rb6_1, "field 'rb61'", RadioButton.class);
    target.rb62 = Utils.findRequiredViewAsType(source, R.id.rb6_2, "field 'rb62'", RadioButton.class);
    target.rg61 = Utils.findRequiredViewAsType(source, R.id.rg6_1, "field 'rg61'", RadioGroup.class);
    target.rb71 = Utils.findRequiredViewAsType(source, R.id.rb7_1, "field 'rb71'", RadioButton.class);
    target.rb72 = Utils.findRequiredViewAsType(source, R.id.rb7_2, "field 'rb72'", RadioButton.class);
    target.rb73 = Utils.findRequiredViewAsType(source, R.id.rb7_3, "field 'rb73'", RadioButton.class);
    target.rg71 = Utils.findRequiredViewAsType(source, R.id.rg7_1, "field 'rg71'", RadioGroup.class);
    target.etCeaOperationsTime = Utils.findRequiredViewAsType(source, R.id.et_ceaOperationsTime, "field 'etCeaOperationsTime'", TextView.class);
    target.etCeaOperationsDept = Utils.findRequiredViewAsType(source, R.id.et_ceaOperationsDept, "field 'etCeaOperationsDept'", EditText.class);
    target.rb81 = Utils.findRequiredViewAsType(source, R.id.rb8_1, "field 'rb81'", RadioButton.class);
    target.rb82 = Utils.findRequiredViewAsType(source, R.id.rb8_2, "field 'rb82'", RadioButton.class);
    target.rg81 = Utils.findRequiredViewAsType(source, R.id.rg8_1, "field 'rg81'", RadioGroup.class);
    target.cb41 = Utils.findRequiredViewAsType(source, R.id.cb_4_1, "field 'cb41'", CheckBox.class);
    target.cb42 = Utils.findRequiredViewAsType(source, R.id.cb_4_2, "field 'cb42'", CheckBox.class);
    target.cb43 = Utils.findRequiredViewAsType(source, R.id.cb_4_3, "field 'cb43'", CheckBox.class);
    target.cb44 = Utils.findRequiredViewAsType(source, R.id.cb_4_4, "field 'cb44'", CheckBox.class);
    target.cb51 = Utils.findRequiredViewAsType(source, R.id.cb_5_1, "field 'cb51'", CheckBox.class);
    target.cb52 = Utils.findRequiredViewAsType(source, R.id.cb_5_2, "field 'cb52'", CheckBox.class);
    target.cb53 = Utils.findRequiredViewAsType(source, R.id.cb_5_3, "field 'cb53'", CheckBox.class);
    target.cb54 = Utils.findRequiredViewAsType(source, R.id.cb_5_4, "field 'cb54'", CheckBox.class);
    target.rb91 = Utils.findRequiredViewAsType(source, R.id.rb9_1, "field 'rb91'", RadioButton.class);
    target.rb92 = Utils.findRequiredViewAsType(source, R.id.rb9_2, "field 'rb92'", RadioButton.class);
    target.rg91 = Utils.findRequiredViewAsType(source, R.id.rg9_1, "field 'rg91'", RadioGroup.class);
    target.rb101 = Utils.findRequiredViewAsType(source, R.id.rb10_1, "field 'rb101'", RadioButton.class);
    target.rb102 = Utils.findRequiredViewAsType(source, R.id.rb10_2, "field 'rb102'", RadioButton.class);
    target.rg101 = Utils.findRequiredViewAsType(source, R.id.rg10_1, "field 'rg101'", RadioGroup.class);
    target.cb61 = Utils.findRequiredViewAsType(source, R.id.cb_6_1, "field 'cb61'", CheckBox.class);
    target.cb62 = Utils.findRequiredViewAsType(source, R.id.cb_6_2, "field 'cb62'", CheckBox.class);
    target.cb63 = Utils.findRequiredViewAsType(source, R.id.cb_6_3, "field 'cb63'", CheckBox.class);
    target.rb111 = Utils.findRequiredViewAsType(source, R.id.rb11_1, "field 'rb111'", RadioButton.class);
    target.rb112 = Utils.findRequiredViewAsType(source, R.id.rb11_2, "field 'rb112'", RadioButton.class);
    // Bound here, apart from its llIbgTime container above; lookups go by id, so statement order
    // matters only for which failure is reported first.
    target.etIbgTime = Utils.findRequiredViewAsType(source, R.id.et_ibgTime, "field 'etIbgTime'", TextView.class);
    target.rg111 = Utils.findRequiredViewAsType(source, R.id.rg11_1, "field 'rg111'", RadioGroup.class);
    target.llCeaOperationsCheckTime = Utils.findRequiredViewAsType(source, R.id.ll_ceaOperationsCheckTime, "field 'llCeaOperationsCheckTime'", LinearLayout.class);
    target.llCeaOperationsCheckMode = Utils.findRequiredViewAsType(source, R.id.ll_ceaOperationsCheckMode, "field 'llCeaOperationsCheckMode'", LinearLayout.class);
    target.llCeaLnterveneAgain = Utils.findRequiredViewAsType(source, R.id.ll_ceaLnterveneAgain, "field 'llCeaLnterveneAgain'", LinearLayout.class);
    target.llCeaTreatment = Utils.findRequiredViewAsType(source, R.id.ll_ceaTreatment, "field 'llCeaTreatment'", LinearLayout.class);
    target.rb121 = Utils.findRequiredViewAsType(source, R.id.rb12_1, "field 'rb121'", RadioButton.class);
    target.rb122 = Utils.findRequiredViewAsType(source, R.id.rb12_2, "field 'rb122'", RadioButton.class);
    target.etCaiTime = Utils.findRequiredViewAsType(source, R.id.et_caiTime, "field 'etCaiTime'", TextView.class);
    target.rg121 = Utils.findRequiredViewAsType(source, R.id.rg12_1, "field 'rg121'", RadioGroup.class);
    target.rb131 = Utils.findRequiredViewAsType(source, R.id.rb13_1, "field 'rb131'", RadioButton.class);
    target.rb132 = Utils.findRequiredViewAsType(source, R.id.rb13_2, "field 'rb132'", RadioButton.class);
    target.etCbTime = Utils.findRequiredViewAsType(source, R.id.et_cbTime, "field 'etCbTime'", TextView.class);
    target.rg131 = Utils.findRequiredViewAsType(source, R.id.rg13_1, "field 'rg131'", RadioGroup.class);
    target.rb141 = Utils.findRequiredViewAsType(source, R.id.rb14_1, "field 'rb141'", RadioButton.class);
    target.rb142 = Utils.findRequiredViewAsType(source, R.id.rb14_2, "field 'rb142'", RadioButton.class);
    target.etInterveneTime = Utils.findRequiredViewAsType(source, R.id.et_interveneTime, "field 'etInterveneTime'", TextView.class);
    target.rg141 = Utils.findRequiredViewAsType(source, R.id.rg14_1, "field 'rg141'", RadioGroup.class);
    target.etInterveneType = Utils.findRequiredViewAsType(source, R.id.et_interveneType, "field 'etInterveneType'", EditText.class);
    // The save button uses the same field-plus-listener sequence, so a save tap and a tap on any
    // listener-bearing container all arrive at the same onViewClicked call.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    // Kept so unbind() can detach the save button's listener.
    view2131296321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, unlike the neighbouring ll_cea and ll_pci containers that follow.
    target.llJingdongmai = Utils.findRequiredViewAsType(source, R.id.ll_jingdongmai, "field 'llJingdongmai'", LinearLayout.class);
    // Each of the next five containers repeats the scratch-view sequence, and each one stores its
    // view in a distinct field so that its listener can be removed separately.
    view = Utils.findRequiredView(source, R.id.ll_cea, "field 'llCea' and method 'onViewClicked'");
    target.llCea = Utils.castView(view, R.id.ll_cea, "field 'llCea'", LinearLayout.class);
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pci, "field 'llPci' and method 'onViewClicked'");
    target.llPci = Utils.castView(view, R.id.ll_pci, "field 'llPci'", LinearLayout.class);
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chuxue, "field 'llChuxue' and method 'onViewClicked'");
    target.llChuxue = Utils.castView(view, R.id.ll_chuxue, "field 'llChuxue'", LinearLayout.class);
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row and the next two, the ceaOperationsTime and cbTime rows, are clickable, while the
    // rows bound earlier for ibgTime's text and caiTime's text have no listener of their own.
    view = Utils.findRequiredView(source, R.id.ll_strokeOperationsTime, "field 'llStrokeOperationsTime' and method 'onViewClicked'");
    target.llStrokeOperationsTime = Utils.castView(view, R.id.ll_strokeOperationsTime, "field 'llStrokeOperationsTime'", LinearLayout.class);
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ceaOperationsTime, "field 'llCeaOperationsTime' and method 'onViewClicked'");
    target.llCeaOperationsTime = Utils.castView(view, R.id.ll_ceaOperationsTime, "field 'llCeaOperationsTime'", LinearLayout.class);
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cbTime, "field 'llCbTime' and method 'onViewClicked'");
    target.llCbTime = Utils.castView(view, R.id.ll_cbTime, "field 'llCbTime'", LinearLayout.class);
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup. A failure in any lookup ends the constructor early, and listeners attached
    // before that point stay on their views.
    target.llInterveneType = Utils.findRequiredViewAsType(source, R.id.ll_interveneType, "field 'llInterveneType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before clearing the field, so the rest of the method can still reach the
    // target's view fields.
    Stroke6_xueguan target = this.target;
    // A second call, or any call after clearing, throws instead of doing nothing, so a double
    // unbind shows up as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so this object's null target marks it as spent from here on.
    this.target = null;

    // Nulling every bound field drops the target's references to the views. Any later use of a
    // field by the target then fails with a NullPointerException instead of touching views from
    // the old layout.
    target.rb11 = null;
    target.rb12 = null;
    target.rg11 = null;
    target.rb21 = null;
    target.rb22 = null;
    target.rb23 = null;
    target.rg21 = null;
    target.etStrokeoperationstime = null;
    target.etStrokeOperationsDept = null;
    target.rb31 = null;
    target.rb32 = null;
    target.rg31 = null;
    target.cb11 = null;
    target.cb12 = null;
    target.cb13 = null;
    target.cb14 = null;
    target.cb21 = null;
    target.cb22 = null;
    target.cb23 = null;
    target.cb24 = null;
    target.rb41 = null;
    target.rb42 = null;
    target.rg41 = null;
    target.rb51 = null;
    target.rb52 = null;
    target.rg51 = null;
    target.cb31 = null;
    target.cb32 = null;
    target.cb33 = null;
    // Listener-bearing containers are nulled here like the plain ones; their listeners are removed
    // further down through the binding's own view fields.
    target.llIbgTime = null;
    target.llCasOperationsCheckTime = null;
    target.llCasLnterveneAgain = null;
    target.llCasTreatment = null;
    target.llCasOperationsCheckMode = null;
    target.rb61 = null;
    target.rb62 = null;
    target.rg61 = null;
    target.rb71 = null;
    target.rb72 = null;
    target.rb73 = null;
    target.rg71 = null;
    target.etCeaOperationsTime = null;
    target.etCeaOperationsDept = null;
    target.rb81 = null;
    target.rb82 = null;
    target.rg81 = null;
    target.cb41 = null;
    target.cb42 = null;
    target.cb43 = null;
    target.cb44 = null;
    target.cb51 = null;
    target.cb52 = null;
    target.cb53 = null;
    target.cb54 = null;
    target.rb91 = null;
    target.rb92 = null;
    target.rg91 = null;
    target.rb101 = null;
    target.rb102 = null;
    target.rg101 = null;
    target.cb61 = null;
    target.cb62 = null;
    target.cb63 = null;
    target.rb111 = null;
    target.rb112 = null;
    target.etIbgTime = null;
    target.rg111 = null;
    target.llCeaOperationsCheckTime = null;
    target.llCeaOperationsCheckMode = null;
    target.llCeaLnterveneAgain = null;
    target.llCeaTreatment = null;
    target.rb121 = null;
    target.rb122 = null;
    target.etCaiTime = null;
    target.rg121 = null;
    target.rb131 = null;
    target.rb132 = null;
    target.etCbTime = null;
    target.rg131 = null;
    target.rb141 = null;
    target.rb142 = null;
    target.etInterveneTime = null;
    target.rg141 = null;
    target.etInterveneType = null;
    target.btnSave = null;
    target.llJingdongmai = null;
    target.llCea = null;
    target.llPci = null;
    target.llChuxue = null;
    target.llStrokeOperationsTime = null;
    target.llCeaOperationsTime = null;
    target.llCbTime = null;
    target.llInterveneType = null;

    // Removing each listener drops the anonymous listener that holds the target through the
    // captured constructor argument, so the views no longer keep the target reachable.
    view2131296781.setOnClickListener(null);
    view2131296781 = null;
    view2131296321.setOnClickListener(null);
    view2131296321 = null;
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
    // Last of the eight listener views; a view given a listener in the constructor but not handled
    // here would keep its listener after unbind.
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
  }
}
