/*
 * Binds the widgets of one inflated layout to the fields of a BasicInformation1 instance and
 * routes clicks from five of them to that instance's onViewClicked method, using ButterKnife's
 * lookup helpers. The constructor must run after the layout is inflated, since every lookup goes
 * through the supplied source view. It fills the target's fields in a single pass and attaches
 * debouncing click listeners, keeping its own references to the clickable views. unbind reverses
 * this: it nulls every target field, detaches the listeners and makes the binding unusable, so it
 * may be called only once per construction.
 */
package pelravex.com.yihuxi.module_stroke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * Holds the bound target and the clickable views between construction and unbind. An instance
 * serves exactly one target, and its fields are only ever cleared, never rebound.
 */
public class BasicInformation1_ViewBinding implements Unbinder {
  /**
   * The instance whose fields are filled; it is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private BasicInformation1 target;

  /**
   * Kept here because unbind nulls target.rb151 before it removes listeners, so the binding needs
   * its own reference to detach the click handler.
   */
  private View rb151View;

  private View rb152View;

  /**
   * Same role as the radio-button references: it lets unbind reach the save button after
   * target.btnSave has been cleared.
   */
  private View btnSaveView;

  /**
   * This view has no matching target field; this reference is the only handle unbind has for
   * removing its listener.
   */
  private View llBasicHaddressView;

  private View llBasicIaddressView;

  /**
   * Must run on the main thread because it touches views and sets listeners. It looks every id up
   * under source, so all ids have to exist in the inflated layout. Any lookup that fails stops
   * construction partway, leaving earlier fields set and later ones untouched.
   */
  @UiThread
  public BasicInformation1_ViewBinding(BasicInformation1 target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the id under source and casts the result to the given
    // class. If the id is absent or the widget has another class, ButterKnife throws an
    // IllegalStateException. Its message is built from the quoted description, so that text only
    // matters for diagnostics.
    target.etBasicName = Utils.findRequiredViewAsType(source, R.id.et_basic_name, "field 'etBasicName'", EditText.class);
    target.tvBasicSex = Utils.findRequiredViewAsType(source, R.id.tv_basic_sex, "field 'tvBasicSex'", TextView.class);
    target.rb11 = Utils.findRequiredViewAsType(source, R.id.rb1_1, "field 'rb11'", RadioButton.class);
    target.rb12 = Utils.findRequiredViewAsType(source, R.id.rb1_2, "field 'rb12'", RadioButton.class);
    // Some groups are typed as the plain RadioGroup and others as MyRadioGroup, such as rg2_1
    // below. Each layout element must be declared with the class requested here, or the cast step
    // throws at bind time.
    target.rg11 = Utils.findRequiredViewAsType(source, R.id.rg1_1, "field 'rg11'", RadioGroup.class);
    target.tvBasicIdCard = Utils.findRequiredViewAsType(source, R.id.tv_basic_id_card, "field 'tvBasicIdCard'", TextView.class);
    target.etBasicIdCard = Utils.findRequiredViewAsType(source, R.id.et_basic_id_card, "field 'etBasicIdCard'", EditText.class);
    target.etBasicBrothersAndSisters = Utils.findRequiredViewAsType(source, R.id.et_basic_brothers_and_sisters, "field 'etBasicBrothersAndSisters'", EditText.class);
    target.etBasicChildren = Utils.findRequiredViewAsType(source, R.id.et_basic_children, "field 'etBasicChildren'", EditText.class);
    target.rb21 = Utils.findRequiredViewAsType(source, R.id.rb2_1, "field 'rb21'", RadioButton.class);
    target.rb22 = Utils.findRequiredViewAsType(source, R.id.rb2_2, "field 'rb22'", RadioButton.class);
    target.rb23 = Utils.findRequiredViewAsType(source, R.id.rb2_3, "field 'rb23'", RadioButton.class);
    target.rb24 = Utils.findRequiredViewAsType(source, R.id.rb2_4, "field 'rb24'", RadioButton.class);
    target.rb25 = Utils.findRequiredViewAsType(source, R.id.rb2_5, "field 'rb25'", RadioButton.class);
    // The first group looked up as MyRadioGroup; changing the layout element to a plain RadioGroup
    // would make this cast fail.
    target.rg21 = Utils.findRequiredViewAsType(source, R.id.rg2_1, "field 'rg21'", MyRadioGroup.class);
    target.rb31 = Utils.findRequiredViewAsType(source, R.id.rb3_1, "field 'rb31'", RadioButton.class);
    target.rb32 = Utils.findRequiredViewAsType(source, R.id.rb3_2, "field 'rb32'", RadioButton.class);
    target.rb33 = Utils.findRequiredViewAsType(source, R.id.rb3_3, "field 'rb33'", RadioButton.class);
    target.rb34 = Utils.findRequiredViewAsType(source, R.id.rb3_4, "field 'rb34'", RadioButton.class);
    target.rb35 = Utils.findRequiredViewAsType(source, R.id.rb3_5, "field 'rb35'", RadioButton.class);
    target.rb36 = Utils.findRequiredViewAsType(source, R.id.rb3_6, "field 'rb36'", RadioButton.class);
    target.rb37 = Utils.findRequiredViewAsType(source, R.id.rb3_7, "field 'rb37'", RadioButton.class);
    target.rg31 = Utils.findRequiredViewAsType(source, R.id.rg3_1, "field 'rg31'", MyRadioGroup.class);
    target.rb41 = Utils.findRequiredViewAsType(source, R.id.rb4_1, "field 'rb41'", RadioButton.class);
    target.rb42 = Utils.findRequiredViewAsType(source, R.id.rb4_2, "field 'rb42'", RadioButton.class);
    target.rb43 = Utils.findRequiredViewAsType(source, R.id.rb4_3, "field 'rb43'", RadioButton.class);
    target.rb44 = Utils.findRequiredViewAsType(source, R.id.rb4_4, "field 'rb44'", RadioButton.class);
    target.rb45 = Utils.findRequiredViewAsType(source, R.id.rb4_5, "field 'rb45'", RadioButton.class);
    target.rg41 = Utils.findRequiredViewAsType(source, R.id.rg4_1, "field 'rg41'", MyRadioGroup.class);
    target.rb51 = Utils.findRequiredViewAsType(source, R.id.rb5_1, "field 'rb51'", RadioButton.class);
    target.rb52 = Utils.findRequiredViewAsType(source, R.id.rb5_2, "field 'rb52'", RadioButton.class);
    target.rg51 = Utils.findRequiredViewAsType(source, R.id.rg5_1, "field 'rg51'", RadioGroup.class);
    target.rb61 = Utils.findRequiredViewAsType(source, R.id.rb6_1, "field 'rb61'", RadioButton.class);
    target.rb62 = Utils.findRequiredViewAsType(source, R.id.rb6_2, "field 'rb62'", RadioButton.class);
    target.rb63 = Utils.findRequiredViewAsType(source, R.id.rb6_3, "field 'rb63'", RadioButton.class);
    target.rb64 = Utils.findRequiredViewAsType(source, R.id.rb6_4, "field 'rb64'", RadioButton.class);
    target.rb65 = Utils.findRequiredViewAsType(source, R.id.rb6_5, "field 'rb65'", RadioButton.class);
    target.rb66 = Utils.findRequiredViewAsType(source, R.id.rb6_6, "field 'rb66'", RadioButton.class);
    target.rb67 = Utils.findRequiredViewAsType(source, R.id.rb6_7, "field 'rb67'", RadioButton.class);
    target.rb68 = Utils.findRequiredViewAsType(source, R.id.rb6_8, "field 'rb68'", RadioButton.class);
    target.rg61 = Utils.findRequiredViewAsType(source, R.id.rg6_1, "field 'rg61'", MyRadioGroup.class);
    target.rb71 = Utils.findRequiredViewAsType(source, R.id.rb7_1, "field 'rb71'", RadioButton.class);
    target.rb72 = Utils.findRequiredViewAsType(source, R.id.rb7_2, "field 'rb72'", RadioButton.class);
    target.rb73 = Utils.findRequiredViewAsType(source, R.id.rb7_3, "field 'rb73'", RadioButton.class);
    target.rb74 = Utils.findRequiredViewAsType(source, R.id.rb7_4, "field 'rb74'", RadioButton.class);
    target.rg71 = Utils.findRequiredViewAsType(source, R.id.rg7_1, "field 'rg71'", MyRadioGroup.class);
    target.rb81 = Utils.findRequiredViewAsType(source, R.id.rb8_1, "field 'rb81'", RadioButton.class);
    target.rb82 = Utils.findRequiredViewAsType(source, R.id.rb8_2, "field 'rb82'", RadioButton.class);
    target.rb83 = Utils.findRequiredViewAsType(source, R.id.rb8_3, "field 'rb83'", RadioButton.class);
    target.rb84 = Utils.findRequiredViewAsType(source, R.id.rb8_4, "field 'rb84'", RadioButton.class);
    target.rb85 = Utils.findRequiredViewAsType(source, R.id.rb8_5, "field 'rb85'", RadioButton.class);
    target.rb88 = Utils.findRequiredViewAsType(source, R.id.rb8_8, "field 'rb88'", RadioButton.class);
    target.rb87 = Utils.findRequiredViewAsType(source, R.id.rb8_7, "field 'rb87'", RadioButton.class);
    target.rb86 = Utils.findRequiredViewAsType(source, R.id.rb8_6, "field 'rb86'", RadioButton.class);
    target.rb89 = Utils.findRequiredViewAsType(source, R.id.rb8_9, "field 'rb89'", RadioButton.class);
    target.rg81 = Utils.findRequiredViewAsType(source, R.id.rg8_1, "field 'rg81'", MyRadioGroup.class);
    target.tvBasicHaddress = Utils.findRequiredViewAsType(source, R.id.tv_basic_haddress, "field 'tvBasicHaddress'", TextView.class);
    // The requested class is TextView, so the layout may declare this element as a TextView or any
    // subclass of it, EditText included.
    target.etBasicHaddress = Utils.findRequiredViewAsType(source, R.id.et_basic_haddress, "field 'etBasicHaddress'", TextView.class);
    target.tvBasicHPostalCode = Utils.findRequiredViewAsType(source, R.id.tv_basic_hPostalCode, "field 'tvBasicHPostalCode'", TextView.class);
    target.etBasicHPostalCode = Utils.findRequiredViewAsType(source, R.id.et_basic_hPostalCode, "field 'etBasicHPostalCode'", EditText.class);
    target.tvBasicIaddress = Utils.findRequiredViewAsType(source, R.id.tv_basic_iaddress, "field 'tvBasicIaddress'", TextView.class);
    target.etBasicIaddress = Utils.findRequiredViewAsType(source, R.id.et_basic_iaddress, "field 'etBasicIaddress'", TextView.class);
    target.tvBasicIpostalcode = Utils.findRequiredViewAsType(source, R.id.tv_basic_ipostalcode, "field 'tvBasicIpostalcode'", TextView.class);
    target.etBasicIpostalcode = Utils.findRequiredViewAsType(source, R.id.et_basic_ipostalcode, "field 'etBasicIpostalcode'", EditText.class);
    target.tvBasicPhone = Utils.findRequiredViewAsType(source, R.id.tv_basic_phone, "field 'tvBasicPhone'", TextView.class);
    target.etBasicPhone = Utils.findRequiredViewAsType(source, R.id.et_basic_phone, "field 'etBasicPhone'", EditText.class);
    target.tvBasicEmail = Utils.findRequiredViewAsType(source, R.id.tv_basic_email, "field 'tvBasicEmail'", TextView.class);
    target.etBasicEmail = Utils.findRequiredViewAsType(source, R.id.et_basic_email, "field 'etBasicEmail'", EditText.class);
    target.tvBasicContacts = Utils.findRequiredViewAsType(source, R.id.tv_basic_contacts, "field 'tvBasicContacts'", TextView.class);
    target.etBasicContacts = Utils.findRequiredViewAsType(source, R.id.et_basic_contacts, "field 'etBasicContacts'", EditText.class);
    target.rb91 = Utils.findRequiredViewAsType(source, R.id.rb9_1, "field 'rb91'", RadioButton.class);
    target.rb92 = Utils.findRequiredViewAsType(source, R.id.rb9_2, "field 'rb92'", RadioButton.class);
    target.rb93 = Utils.findRequiredViewAsType(source, R.id.rb9_3, "field 'rb93'", RadioButton.class);
    target.rb94 = Utils.findRequiredViewAsType(source, R.id.rb9_4, "field 'rb94'", RadioButton.class);
    target.rb95 = Utils.findRequiredViewAsType(source, R.id.rb9_5, "field 'rb95'", RadioButton.class);
    target.rg91 = Utils.findRequiredViewAsType(source, R.id.rg9_1, "field 'rg91'", MyRadioGroup.class);
    target.tvBasicContactsPhone = Utils.findRequiredViewAsType(source, R.id.tv_basic_contactsPhone, "field 'tvBasicContactsPhone'", TextView.class);
    target.etBasicContactsPhone = Utils.findRequiredViewAsType(source, R.id.et_basic_contactsPhone, "field 'etBasicContactsPhone'", EditText.class);
    target.tvBasicIsLost = Utils.findRequiredViewAsType(source, R.id.tv_basic_isLost, "field 'tvBasicIsLost'", TextView.class);
    target.rb101 = Utils.findRequiredViewAsType(source, R.id.rb10_1, "field 'rb101'", RadioButton.class);
    target.rb102 = Utils.findRequiredViewAsType(source, R.id.rb10_2, "field 'rb102'", RadioButton.class);
    target.rg101 = Utils.findRequiredViewAsType(source, R.id.rg10_1, "field 'rg101'", RadioGroup.class);
    target.tvBasicIsself = Utils.findRequiredViewAsType(source, R.id.tv_basic_isself, "field 'tvBasicIsself'", TextView.class);
    target.rb111 = Utils.findRequiredViewAsType(source, R.id.rb11_1, "field 'rb111'", RadioButton.class);
    target.rb112 = Utils.findRequiredViewAsType(source, R.id.rb11_2, "field 'rb112'", RadioButton.class);
    target.rg111 = Utils.findRequiredViewAsType(source, R.id.rg11_1, "field 'rg111'", RadioGroup.class);
    target.rb121 = Utils.findRequiredViewAsType(source, R.id.rb12_1, "field 'rb121'", RadioButton.class);
    target.rb122 = Utils.findRequiredViewAsType(source, R.id.rb12_2, "field 'rb122'", RadioButton.class);
    target.rb123 = Utils.findRequiredViewAsType(source, R.id.rb12_3, "field 'rb123'", RadioButton.class);
    target.rb124 = Utils.findRequiredViewAsType(source, R.id.rb12_4, "field 'rb124'", RadioButton.class);
    target.rb125 = Utils.findRequiredViewAsType(source, R.id.rb12_5, "field 'rb125'", RadioButton.class);
    target.etBasicInformantRelationsODOther = Utils.findRequiredViewAsType(source, R.id.et_basic_informantRelationsOD_other, "field 'etBasicInformantRelationsODOther'", EditText.class);
    target.rg121 = Utils.findRequiredViewAsType(source, R.id.rg12_1, "field 'rg121'", MyRadioGroup.class);
    target.tvBasicQuesType = Utils.findRequiredViewAsType(source, R.id.tv_basic_quesType, "field 'tvBasicQuesType'", TextView.class);
    target.rb131 = Utils.findRequiredViewAsType(source, R.id.rb13_1, "field 'rb131'", RadioButton.class);
    target.rb132 = Utils.findRequiredViewAsType(source, R.id.rb13_2, "field 'rb132'", RadioButton.class);
    target.rg131 = Utils.findRequiredViewAsType(source, R.id.rg13_1, "field 'rg131'", RadioGroup.class);
    target.tvBasicLostreason = Utils.findRequiredViewAsType(source, R.id.tv_basic_lostreason, "field 'tvBasicLostreason'", TextView.class);
    target.rb141 = Utils.findRequiredViewAsType(source, R.id.rb14_1, "field 'rb141'", RadioButton.class);
    target.rb142 = Utils.findRequiredViewAsType(source, R.id.rb14_2, "field 'rb142'", RadioButton.class);
    target.rb143 = Utils.findRequiredViewAsType(source, R.id.rb14_3, "field 'rb143'", RadioButton.class);
    target.etBasicLostreasonOther = Utils.findRequiredViewAsType(source, R.id.et_basic_lostreason_other, "field 'etBasicLostreasonOther'", EditText.class);
    target.rg141 = Utils.findRequiredViewAsType(source, R.id.rg14_1, "field 'rg141'", MyRadioGroup.class);
    target.tvBasicIsdeath = Utils.findRequiredViewAsType(source, R.id.tv_basic_isdeath, "field 'tvBasicIsdeath'", TextView.class);
    // For views that need both a field and a click handler, the view is fetched once, untyped, and
    // then cast separately, so the same object backs the field, the stored reference and the
    // listener. The description names both uses so that a failure message points at either.
    View view = Utils.findRequiredView(source, R.id.rb15_1, "field 'rb151' and method 'onViewClicked'");
    // castView throws an IllegalStateException if rb15_1 is not a RadioButton, after the view was
    // already found.
    target.rb151 = Utils.castView(view, R.id.rb15_1, "field 'rb151'", RadioButton.class);
    rb151View = view;
    // DebouncingOnClickListener calls doClick for the first click and drops further clicks until
    // it re-enables itself on the main thread. This keeps a fast double tap from reaching
    // onViewClicked twice. All five listeners funnel into the same target method, which has to
    // tell the sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is handed on, so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    // Reuses the local variable for the next clickable view; each stored reference is taken right
    // after its lookup, before the variable is overwritten.
    view = Utils.findRequiredView(source, R.id.rb15_2, "field 'rb152' and method 'onViewClicked'");
    target.rb152 = Utils.castView(view, R.id.rb15_2, "field 'rb152'", RadioButton.class);
    rb152View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The group holding rb15_1 and rb15_2 is bound without a listener; clicks are observed on the
    // two buttons, not through the group.
    target.rg151 = Utils.findRequiredViewAsType(source, R.id.rg15_1, "field 'rg151'", RadioGroup.class);
    // The save button follows the same find, cast, store and listen sequence as the two radio
    // buttons above.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBasicName = Utils.findRequiredViewAsType(source, R.id.tv_basic_name, "field 'tvBasicName'", TextView.class);
    target.tvBasicNation = Utils.findRequiredViewAsType(source, R.id.tv_basic_nation, "field 'tvBasicNation'", TextView.class);
    target.etBasicNation = Utils.findRequiredViewAsType(source, R.id.et_basic_nation, "field 'etBasicNation'", EditText.class);
    target.tvBasicBrothers = Utils.findRequiredViewAsType(source, R.id.tv_basic_brothers, "field 'tvBasicBrothers'", TextView.class);
    target.tvBasicChildren = Utils.findRequiredViewAsType(source, R.id.tv_basic_children, "field 'tvBasicChildren'", TextView.class);
    target.tvBasicMaritalStatus = Utils.findRequiredViewAsType(source, R.id.tv_basic_maritalStatus, "field 'tvBasicMaritalStatus'", TextView.class);
    target.tvBasicLivestatus = Utils.findRequiredViewAsType(source, R.id.tv_basic_livestatus, "field 'tvBasicLivestatus'", TextView.class);
    target.tvBasicEducational = Utils.findRequiredViewAsType(source, R.id.tv_basic_educational, "field 'tvBasicEducational'", TextView.class);
    target.tvBasicRetire = Utils.findRequiredViewAsType(source, R.id.tv_basic_retire, "field 'tvBasicRetire'", TextView.class);
    target.tvBasicProfession = Utils.findRequiredViewAsType(source, R.id.tv_basic_profession, "field 'tvBasicProfession'", TextView.class);
    target.tvBasicAverageIncome = Utils.findRequiredViewAsType(source, R.id.tv_basic_averageIncome, "field 'tvBasicAverageIncome'", TextView.class);
    target.tvBasicMedicalType = Utils.findRequiredViewAsType(source, R.id.tv_basic_medicalType, "field 'tvBasicMedicalType'", TextView.class);
    target.tvBasicRelations = Utils.findRequiredViewAsType(source, R.id.tv_basic_relations, "field 'tvBasicRelations'", TextView.class);
    target.llInformantRelations = Utils.findRequiredViewAsType(source, R.id.ll_informantRelations, "field 'llInformantRelations'", LinearLayout.class);
    target.llLostReason = Utils.findRequiredViewAsType(source, R.id.ll_lostReason, "field 'llLostReason'", LinearLayout.class);
    target.tvBasicTelphone = Utils.findRequiredViewAsType(source, R.id.tv_basic_telphone, "field 'tvBasicTelphone'", TextView.class);
    target.etBasicTelphone = Utils.findRequiredViewAsType(source, R.id.et_basic_telphone, "field 'etBasicTelphone'", EditText.class);
    // This view is bound only for its click handler and assigned to no target field. A missing id
    // still throws, with a description that mentions only the method.
    view = Utils.findRequiredView(source, R.id.ll_basic_haddress, "method 'onViewClicked'");
    llBasicHaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same handling as the previous container: it gets a listener and a stored reference, but no
    // target field.
    view = Utils.findRequiredView(source, R.id.ll_basic_iaddress, "method 'onViewClicked'");
    llBasicIaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicInformation1 target = this.target;
    // A second call, or a call after clearing, fails here instead of dereferencing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's field is cleared before any field of the target is touched, so a repeated call
    // is rejected even if this method stops partway.
    this.target = null;

    // Nulling each field releases the target's references to the views; the order of these
    // assignments has no effect. Fields the constructor filled must all be listed here, or the
    // target keeps stale views after unbind.
    target.etBasicName = null;
    target.tvBasicSex = null;
    target.rb11 = null;
    target.rb12 = null;
    target.rg11 = null;
    target.tvBasicIdCard = null;
    target.etBasicIdCard = null;
    target.etBasicBrothersAndSisters = null;
    target.etBasicChildren = null;
    target.rb21 = null;
    target.rb22 = null;
    target.rb23 = null;
    target.rb24 = null;
    target.rb25 = null;
    target.rg21 = null;
    target.rb31 = null;
    target.rb32 = null;
    target.rb33 = null;
    target.rb34 = null;
    target.rb35 = null;
    target.rb36 = null;
    target.rb37 = null;
    target.rg31 = null;
    target.rb41 = null;
    target.rb42 = null;
    target.rb43 = null;
    target.rb44 = null;
    target.rb45 = null;
    target.rg41 = null;
    target.rb51 = null;
    target.rb52 = null;
    target.rg51 = null;
    target.rb61 = null;
    target.rb62 = null;
    target.rb63 = null;
    target.rb64 = null;
    target.rb65 = null;
    target.rb66 = null;
    target.rb67 = null;
    target.rb68 = null;
    target.rg61 = null;
    target.rb71 = null;
    target.rb72 = null;
    target.rb73 = null;
    target.rb74 = null;
    target.rg71 = null;
    target.rb81 = null;
    target.rb82 = null;
    target.rb83 = null;
    target.rb84 = null;
    target.rb85 = null;
    target.rb88 = null;
    target.rb87 = null;
    target.rb86 = null;
    target.rb89 = null;
    target.rg81 = null;
    target.tvBasicHaddress = null;
    target.etBasicHaddress = null;
    target.tvBasicHPostalCode = null;
    target.etBasicHPostalCode = null;
    target.tvBasicIaddress = null;
    target.etBasicIaddress = null;
    target.tvBasicIpostalcode = null;
    target.etBasicIpostalcode = null;
    target.tvBasicPhone = null;
    target.etBasicPhone = null;
    target.tvBasicEmail = null;
    target.etBasicEmail = null;
    target.tvBasicContacts = null;
    target.etBasicContacts = null;
    target.rb91 = null;
    target.rb92 = null;
    target.rb93 = null;
    target.rb94 = null;
    target.rb95 = null;
    target.rg91 = null;
    target.tvBasicContactsPhone = null;
    target.etBasicContactsPhone = null;
    target.tvBasicIsLost = null;
    target.rb101 = null;
    target.rb102 = null;
    target.rg101 = null;
    target.tvBasicIsself = null;
    target.rb111 = null;
    target.rb112 = null;
    target.rg111 = null;
    target.rb121 = null;
    target.rb122 = null;
    target.rb123 = null;
    target.rb124 = null;
    target.rb125 = null;
    target.etBasicInformantRelationsODOther = null;
    target.rg121 = null;
    target.tvBasicQuesType = null;
    target.rb131 = null;
    target.rb132 = null;
    target.rg131 = null;
    target.tvBasicLostreason = null;
    target.rb141 = null;
    target.rb142 = null;
    target.rb143 = null;
    target.etBasicLostreasonOther = null;
    target.rg141 = null;
    target.tvBasicIsdeath = null;
    target.rb151 = null;
    target.rb152 = null;
    target.rg151 = null;
    target.btnSave = null;
    target.tvBasicName = null;
    target.tvBasicNation = null;
    target.etBasicNation = null;
    target.tvBasicBrothers = null;
    target.tvBasicChildren = null;
    target.tvBasicMaritalStatus = null;
    target.tvBasicLivestatus = null;
    target.tvBasicEducational = null;
    target.tvBasicRetire = null;
    target.tvBasicProfession = null;
    target.tvBasicAverageIncome = null;
    target.tvBasicMedicalType = null;
    target.tvBasicRelations = null;
    target.llInformantRelations = null;
    target.llLostReason = null;
    target.tvBasicTelphone = null;
    target.etBasicTelphone = null;

    // Listeners are removed through the binding's own references, because the matching target
    // fields were nulled above. Removing them stops a view that outlives this binding from calling
    // onViewClicked on a target that has already been unbound.
    rb151View.setOnClickListener(null);
    rb151View = null;
    rb152View.setOnClickListener(null);
    rb152View = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    // The two container views are reached only through these references, since they were never
    // stored on the target.
    llBasicHaddressView.setOnClickListener(null);
    llBasicHaddressView = null;
    llBasicIaddressView.setOnClickListener(null);
    llBasicIaddressView = null;
  }
}
