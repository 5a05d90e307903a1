/*
 * Wires an AddFamilyAccoutActivity to its layout by resource id. Required views are looked up from
 * a root view and cast into the activity's fields, and many of them get click listeners that call
 * back into the activity. The fifteen views with listeners are also kept in fields here so that
 * unbind can detach them. unbind clears the activity's fields, removes every listener and drops
 * the activity reference, throwing if it runs a second time.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.AutoNewLineLayout;

public class AddFamilyAccoutActivity_ViewBinding implements Unbinder {
  private AddFamilyAccoutActivity target;

  /**
   * Holders for clickable views; the first five also back activity fields, while the rest exist
   * only here.
   */
  private View familyIdNumEditView;
  private View profileImageView;
  private View familyBirthView;
  private View familySexView;
  private View autolayoutView;
  private View imgScanView;
  private View familyCancleView;
  private View familySureView;
  private View viewHelp1View;
  private View familyRelationView;
  private View leftLayoutView;
  private View btnSaveView;
  private View viewHelpView;
  private View btnUpView;
  private View shegnliSureView;

  @UiThread
  public AddFamilyAccoutActivity_ViewBinding(AddFamilyAccoutActivity target) {
    // Uses the decor view as the root, so setContentView must have run first or every required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFamilyAccoutActivity_ViewBinding(final AddFamilyAccoutActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // The field name and the id differ here: family_relation_Tx is filled from
    // R.id.family_relation_edit, so a layout change must keep that id, not the field name.
    target.family_relation_Tx = Utils.findRequiredViewAsType(source, R.id.family_relation_edit, "field 'family_relation_Tx'", TextView.class);
    target.family_relation_check = Utils.findRequiredViewAsType(source, R.id.family_relation_check, "field 'family_relation_check'", LinearLayout.class);
    target.family_name_edit = Utils.findRequiredViewAsType(source, R.id.family_name_edit, "field 'family_name_edit'", EditText.class);
    // castView only checks that this is a TextView, so any TextView subclass in the layout passes;
    // taps call inputIdcard().
    view = Utils.findRequiredView(source, R.id.family_id_num_edit, "field 'family_id_num_edit' and method 'inputIdcard'");
    target.family_id_num_edit = Utils.castView(view, R.id.family_id_num_edit, "field 'family_id_num_edit'", TextView.class);
    familyIdNumEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputIdcard();
      }
    });
    target.famile_relation_listview = Utils.findRequiredViewAsType(source, R.id.famile_relation_listview, "field 'famile_relation_listview'", ListView.class);
    // profile_image must be a CircleImageView; a plain ImageView in the layout would make castView
    // throw with the 'headAvatar' field name.
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'headAvatar' and method 'setAvatar'");
    target.headAvatar = Utils.castView(view, R.id.profile_image, "field 'headAvatar'", CircleImageView.class);
    profileImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAvatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.family_birth, "field 'txbirth' and method 'setBirth'");
    target.txbirth = Utils.castView(view, R.id.family_birth, "field 'txbirth'", TextView.class);
    familyBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBirth();
      }
    });
    view = Utils.findRequiredView(source, R.id.family_sex, "field 'txsex' and method 'setSex'");
    target.txsex = Utils.castView(view, R.id.family_sex, "field 'txsex'", TextView.class);
    familySexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSex();
      }
    });
    // shengli_listview maps to listchose and sheng_li_sta_check maps to linchose; neither has a
    // listener, so unbind only nulls them.
    target.listchose = Utils.findRequiredViewAsType(source, R.id.shengli_listview, "field 'listchose'", ListView.class);
    target.dialog_title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialog_title'", TextView.class);
    target.linchose = Utils.findRequiredViewAsType(source, R.id.sheng_li_sta_check, "field 'linchose'", LinearLayout.class);
    // autolayout is both a field and a click target, so taps on the layout itself reach
    // choseFollow().
    view = Utils.findRequiredView(source, R.id.autolayout, "field 'autolayout' and method 'choseFollow'");
    target.autolayout = Utils.castView(view, R.id.autolayout, "field 'autolayout'", AutoNewLineLayout.class);
    autolayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseFollow();
      }
    });
    // The activity has both a field and a method named switchfollow; this SwitchCompat fills the
    // field.
    target.switchfollow = Utils.findRequiredViewAsType(source, R.id.switch_follow, "field 'switchfollow'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'goScan'");
    imgScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goScan();
      }
    });
    view = Utils.findRequiredView(source, R.id.family_cancle, "method 'cancle'");
    familyCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.family_sure, "method 'sure'");
    familySureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_help1, "method 'hide'");
    viewHelp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide();
      }
    });
    view = Utils.findRequiredView(source, R.id.family_relation, "method 'relation'");
    familyRelationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relation();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // btn_save is bound only to save(); the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_help, "method 'hidefollow'");
    viewHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hidefollow();
      }
    });
    // Calls the switchfollow() method, not the SwitchCompat field of the same name bound above.
    view = Utils.findRequiredView(source, R.id.btn_up, "method 'switchfollow'");
    btnUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchfollow();
      }
    });
    view = Utils.findRequiredView(source, R.id.shegnli_sure, "method 'ok'");
    shegnliSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
  }

  /**
   * Single-use teardown on the main thread; any override must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddFamilyAccoutActivity target = this.target;
    // A repeated call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.family_relation_Tx = null;
    target.family_relation_check = null;
    target.family_name_edit = null;
    target.family_id_num_edit = null;
    target.famile_relation_listview = null;
    target.headAvatar = null;
    target.txbirth = null;
    target.txsex = null;
    target.listchose = null;
    target.dialog_title = null;
    target.linchose = null;
    target.autolayout = null;
    target.switchfollow = null;

    // Detaching each listener releases the activity reference it captured; the view fields are
    // then nulled so this object holds no views either.
    familyIdNumEditView.setOnClickListener(null);
    familyIdNumEditView = null;
    profileImageView.setOnClickListener(null);
    profileImageView = null;
    familyBirthView.setOnClickListener(null);
    familyBirthView = null;
    familySexView.setOnClickListener(null);
    familySexView = null;
    autolayoutView.setOnClickListener(null);
    autolayoutView = null;
    imgScanView.setOnClickListener(null);
    imgScanView = null;
    familyCancleView.setOnClickListener(null);
    familyCancleView = null;
    familySureView.setOnClickListener(null);
    familySureView = null;
    viewHelp1View.setOnClickListener(null);
    viewHelp1View = null;
    familyRelationView.setOnClickListener(null);
    familyRelationView = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    viewHelpView.setOnClickListener(null);
    viewHelpView = null;
    btnUpView.setOnClickListener(null);
    btnUpView = null;
    shegnliSureView.setOnClickListener(null);
    shegnliSureView = null;
  }
}
