/*
 * Connects OpenPrescActivity to its layout. The constructor fills the activity's view fields: five
 * containers and lists, many text views, an EditText, a Spinner and two ImageViews. It also
 * registers debounced click handlers on seventeen views, which forward to activity methods such as
 * hide, save, back, sure and cancle. A view that is both a field and a click source is looked up
 * once and then cast. A view that only takes clicks is stored solely in a private field of this
 * class. unbind then clears both groups, and it may run only once.
 */
package pelravex.com.yihuxi.modulepresc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class OpenPrescActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and while it is null a further unbind throws.
   */
  private OpenPrescActivity target;

  /**
   * One private field per click source, used by unbind to remove each listener, including those on
   * views that have no field in the activity.
   */
  private View viewHelpView;
  private View txYesView;
  private View txNoView;
  private View tvDrugDoseUnitView;
  private View eatMedicationModeView;
  private View viewHelp1View;
  private View personDetailView;
  private View lookDataView;
  private View addNewDrugView;
  private View rightLayoutView;
  private View leftLayoutView;
  private View medicationNameView;
  private View eatMedicationPinlvView;
  private View eatMedicationSureView;
  private View eatMedicationCancleView;
  private View startAndEndDataView;
  private View endDataView;

  @UiThread
  public OpenPrescActivity_ViewBinding(OpenPrescActivity target) {
    // The decor view is the search root, so the activity must already have its content view set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenPrescActivity_ViewBinding(final OpenPrescActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws IllegalStateException here with the quoted
    // description, and the constructor then stops, leaving later fields unset and later handlers
    // unregistered.
    target.eat_medication_check = Utils.findRequiredViewAsType(source, R.id.eat_medication_check, "field 'eat_medication_check'", LinearLayout.class);
    target.drug_listview_layout = Utils.findRequiredViewAsType(source, R.id.drug_listview_layout, "field 'drug_listview_layout'", LinearLayout.class);
    target.fengxian = Utils.findRequiredViewAsType(source, R.id.fengxian, "field 'fengxian'", LinearLayout.class);
    target.eat_medication_listview = Utils.findRequiredViewAsType(source, R.id.eat_medication_listview, "field 'eat_medication_listview'", ListView.class);
    target.drug_listview = Utils.findRequiredViewAsType(source, R.id.drug_listview, "field 'drug_listview'", ListView.class);
    View view;

    // view_help is kept as a plain View both in the activity and here, since no cast is requested,
    // and its click calls hide.
    view = Utils.findRequiredView(source, R.id.view_help, "field 'view_help' and method 'hide'");
    target.view_help = view;
    viewHelpView=view;
    // The debouncing listener ignores a click that arrives before the previous debounced click's
    // re-enable step has run on the main thread, so a double tap calls hide once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.hide();
      }
    });
    target.eat_mode = Utils.findRequiredViewAsType(source, R.id.eat_mode, "field 'eat_mode'", TextView.class);
    target.pinlv = Utils.findRequiredViewAsType(source, R.id.pinlv, "field 'pinlv'", TextView.class);
    target.start_end_data_text = Utils.findRequiredViewAsType(source, R.id.start_end_data_text, "field 'start_end_data_text'", TextView.class);
    target.end_data_text = Utils.findRequiredViewAsType(source, R.id.end_data_text, "field 'end_data_text'", TextView.class);
    target.open_drug_name = Utils.findRequiredViewAsType(source, R.id.open_drug_name, "field 'open_drug_name'", TextView.class);
    target.nick_name = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nick_name'", TextView.class);
    target.huan_zhe_weight = Utils.findRequiredViewAsType(source, R.id.huan_zhe_weight, "field 'huan_zhe_weight'", TextView.class);
    target.huanzhe_hight = Utils.findRequiredViewAsType(source, R.id.huanzhe_hight, "field 'huanzhe_hight'", TextView.class);
    target.sheng_li_zhuang_tai = Utils.findRequiredViewAsType(source, R.id.sheng_li_zhuang_tai, "field 'sheng_li_zhuang_tai'", TextView.class);
    target.bing_zheng = Utils.findRequiredViewAsType(source, R.id.bing_zheng, "field 'bing_zheng'", TextView.class);
    target.huanzhe_age = Utils.findRequiredViewAsType(source, R.id.huanzhe_age, "field 'huanzhe_age'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // tx_yes; its click calls setTx_yes, while tx_no below calls tx_no.
    view = Utils.findRequiredView(source, R.id.tx_yes, "field 'tx_yes' and method 'setTx_yes'");
    target.tx_yes = Utils.castView(view,R.id.tx_yes, "field 'tx_yes'", TextView.class);
    txYesView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.setTx_yes();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_no, "field 'tx_no' and method 'tx_no'");
    target.tx_no = Utils.castView(view,R.id.tx_no, "field 'tx_no'", TextView.class);
    txNoView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.tx_no();
      }
    });
    target.tvDrugCode = Utils.findRequiredViewAsType(source, R.id.tv_drug_code, "field 'tvDrugCode'", TextView.class);
    target.tvDrugSpec = Utils.findRequiredViewAsType(source, R.id.tv_drug_spec, "field 'tvDrugSpec'", TextView.class);
    // The field name tvDrugDoseUnit differs from the id tv_drug_dose_unit, so renaming either one
    // means changing this lookup, the cast and the unbind line together.
    view =Utils.findRequiredView(source, R.id.tv_drug_dose_unit, "field 'tvDrugDoseUnit' and method 'onDoseUnitClick'");
    target.tvDrugDoseUnit = Utils.castView(view,R.id.tv_drug_dose_unit, "field 'tvDrugDoseUnit'", TextView.class);
    tvDrugDoseUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onDoseUnitClick();
      }
    });
    target.one_jiliang = Utils.findRequiredViewAsType(source, R.id.one_jiliang, "field 'one_jiliang'", EditText.class);
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", Spinner.class);
    // The activity field user_head_avatar is bound from the id open_drug_user_head_avatar, not
    // from an id of the same name.
    target.user_head_avatar = Utils.findRequiredViewAsType(source,R.id.open_drug_user_head_avatar, "field 'user_head_avatar'", ImageView.class);
    target.sex_manorwom = Utils.findRequiredViewAsType(source, R.id.sex_manorwom, "field 'sex_manorwom'", ImageView.class);
    // From here on the views are click sources only: no activity field receives them, so they live
    // only in this class's private fields.
    view = Utils.findRequiredView(source, R.id.eat_medication_mode, "method 'check'");
    eatMedicationModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.check();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_help1, "method 'aVoid'");
    viewHelp1View=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.aVoid();
      }
    });
    view =Utils.findRequiredView(source, R.id.person_detail, "method 'person_detail'");
    personDetailView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.person_detail();
      }
    });
    // A second local, view1, carries the remaining click sources; it plays the same role as view,
    // and switching to it does not change behavior.
    View view1 =Utils.findRequiredView(source, R.id.look_data, "method 'look_data'");
    lookDataView=view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.look_data();
      }
    });
    view1 = Utils.findRequiredView(source, R.id.add_new_drug, "method 'add_new_drug'");
    addNewDrugView=view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.add_new_drug();
      }
    });
    // right_layout triggers save and left_layout triggers back; the lookup searches only this
    // activity's window, so the same ids used elsewhere do not clash.
    view1 = Utils.findRequiredView(source, R.id.right_layout, "method 'save'");
    rightLayoutView=view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.save();
      }
    });
    view1 = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    leftLayoutView=view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.back();
      }
    });
    view1 = Utils.findRequiredView(source, R.id.medication_name, "method 'medication_name'");
    medicationNameView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.medication_name();
      }
    });
    view1 = Utils.findRequiredView(source, R.id.eat_medication_pinlv, "method 'pinlv'");
    eatMedicationPinlvView =view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.pinlv();
      }
    });
    view1 = Utils.findRequiredView(source, R.id.eat_medication_sure, "method 'sure'");
    eatMedicationSureView=view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.sure();
      }
    });
    view1 =Utils.findRequiredView(source, R.id.eat_medication_cancle, "method 'cancle'");
    eatMedicationCancleView=view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.cancle();
      }
    });
    // Two separate views handle the dates: start_end_data calls startandend and end_data calls
    // endDate.
    view1 =Utils.findRequiredView(source, R.id.start_end_data, "method 'startandend'");
    startAndEndDataView=view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.startandend();
      }
    });
    view1 =Utils.findRequiredView(source, R.id.end_data, "method 'endDate'");
    endDataView=view1 ;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.endDate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled, so a second call
    // throws instead of clearing twice.
    OpenPrescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set by the constructor is nulled here, 26 in all; a newly bound field
    // needs a matching line here or the activity keeps its view after unbind.
    target.eat_medication_check = null;
    target.drug_listview_layout = null;
    target.fengxian = null;
    target.eat_medication_listview = null;
    target.drug_listview = null;
    target.view_help = null;
    target.eat_mode = null;
    target.pinlv = null;
    target.start_end_data_text = null;
    target.end_data_text = null;
    target.open_drug_name = null;
    target.nick_name = null;
    target.huan_zhe_weight = null;
    target.huanzhe_hight = null;
    target.sheng_li_zhuang_tai = null;
    target.bing_zheng = null;
    target.huanzhe_age = null;
    target.tx_yes = null;
    target.tx_no = null;
    target.tvDrugCode = null;
    target.tvDrugSpec = null;
    target.tvDrugDoseUnit = null;
    target.one_jiliang = null;
    target.spinner1 = null;
    target.user_head_avatar = null;
    target.sex_manorwom = null;

    // Each click source drops its listener, releasing the anonymous class that captured the
    // activity, and then its reference here is cleared.
    viewHelpView.setOnClickListener(null);
    viewHelpView = null;
    txYesView.setOnClickListener(null);
    txYesView = null;
    txNoView.setOnClickListener(null);
    txNoView = null;
    tvDrugDoseUnitView.setOnClickListener(null);
    tvDrugDoseUnitView = null;
    eatMedicationModeView.setOnClickListener(null);
    eatMedicationModeView = null;
    viewHelp1View.setOnClickListener(null);
    viewHelp1View = null;
    personDetailView.setOnClickListener(null);
    personDetailView = null;
    lookDataView.setOnClickListener(null);
    lookDataView = null;
    addNewDrugView.setOnClickListener(null);
    addNewDrugView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    medicationNameView.setOnClickListener(null);
    medicationNameView = null;
    eatMedicationPinlvView.setOnClickListener(null);
    eatMedicationPinlvView = null;
    eatMedicationSureView.setOnClickListener(null);
    eatMedicationSureView = null;
    eatMedicationCancleView.setOnClickListener(null);
    eatMedicationCancleView = null;
    startAndEndDataView.setOnClickListener(null);
    startAndEndDataView = null;
    endDataView.setOnClickListener(null);
    endDataView = null;


  }
}
