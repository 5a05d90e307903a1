/*
 * Connects a HouseholderFragment to the views of its layout. The constructor looks up each view by
 * resource id under the given root, stores it in a fragment field, and attaches click listeners
 * that call the fragment's handler methods. Views that get a listener are also kept in this
 * object's own fields, so unbind can detach those listeners later. The constructor runs on the UI
 * thread once the layout exists, and unbind may be called only once. After unbind, the fragment's
 * view fields are null and no listener reaches the fragment.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.AutoNewLineLayout;

/**
 * Holds the fragment only between construction and unbind; a null target marks a binding that is
 * already cleared.
 */
public class HouseholderFragment_ViewBinding implements Unbinder {
  private HouseholderFragment target;

  /**
   * Views that got a click listener, kept so unbind can remove each one; for method-only views
   * such as rl_high, btn_next or view_help, these fields are the only reference this object holds.
   */
  private View profileImageView;
  private View edIdcardView;
  private View edSexView;
  private View edBirthView;
  private View imgScanView;
  private View edPhoneView;
  private View touchDisPoorView;
  private View choseCancelPoorView;
  private View choseOkPoorView;
  private View linChosePoorView;
  private View txPoolreasonView;
  private View txPoorAttributeView;
  private View autolayoutView;
  private View rlHighView;
  private View rlWeightView;
  private View rlWaistView;
  private View rlAddressView;
  private View btnNextView;
  private View btnUp1View;
  private View viewHelpView;
  private View shengLiCancleView;
  private View shegnliSureView;
  private View btnUpView;

  @UiThread
  public HouseholderFragment_ViewBinding(final HouseholderFragment target, View source) {
    this.target = target;

    // Plain field bindings only look up and type-check the view and attach no listener, so nothing
    // for them is stored here for unbind.
    target.eduser = Utils.findRequiredViewAsType(source, R.id.ed_user, "field 'eduser'", EditText.class);
    target.eddetiladress = Utils.findRequiredViewAsType(source, R.id.ed_detiladress, "field 'eddetiladress'", EditText.class);
    // Reused for every view that gets both a field and a listener: the view is found once, cast
    // into the field, saved for unbind, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'headAvatar' and method 'setAvatar'");
    target.headAvatar = Utils.castView(view, R.id.profile_image, "field 'headAvatar'", CircleImageView.class);
    profileImageView = view;
    // The debouncing listener drops a tap that arrives before clicks are re-enabled on the main
    // thread, so a quick double tap calls setAvatar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAvatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_idcard, "field 'edidcard' and method 'inputIdcard'");
    // The id starts with ed_, but the check is only against TextView, so any TextView subclass in
    // the layout passes the cast.
    target.edidcard = Utils.castView(view, R.id.ed_idcard, "field 'edidcard'", TextView.class);
    edIdcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputIdcard();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_sex, "field 'txsex' and method 'setSex'");
    target.txsex = Utils.castView(view, R.id.ed_sex, "field 'txsex'", TextView.class);
    edSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSex();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_birth, "field 'txbirth' and method 'setBirth'");
    target.txbirth = Utils.castView(view, R.id.ed_birth, "field 'txbirth'", TextView.class);
    edBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBirth();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan, "field 'imgscan' and method 'goScan'");
    target.imgscan = Utils.castView(view, R.id.img_scan, "field 'imgscan'", ImageView.class);
    imgScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goScan();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_phone, "field 'edphone' and method 'inputPhone'");
    target.edphone = Utils.castView(view, R.id.ed_phone, "field 'edphone'", TextView.class);
    edPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputPhone();
      }
    });
    target.txuserhigh = Utils.findRequiredViewAsType(source, R.id.user_high, "field 'txuserhigh'", TextView.class);
    target.txuserwaist = Utils.findRequiredViewAsType(source, R.id.user_waist, "field 'txuserwaist'", TextView.class);
    target.txuserweight = Utils.findRequiredViewAsType(source, R.id.user_weight, "field 'txuserweight'", TextView.class);
    target.txuseraddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'txuseraddress'", TextView.class);
    // This view and four later ones (chose_cancel_poor, chose_ok_poor, lin_chose_poor,
    // tx_PoorAttribute) all call onViewClicked with the clicked view, so the fragment has to tell
    // them apart, for example by the view's id.
    view = Utils.findRequiredView(source, R.id.touch_dis_poor, "field 'touchDisPoor' and method 'onViewClicked'");
    target.touchDisPoor = Utils.castView(view, R.id.touch_dis_poor, "field 'touchDisPoor'", ImageView.class);
    touchDisPoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chose_cancel_poor, "field 'choseCancelPoor' and method 'onViewClicked'");
    target.choseCancelPoor = Utils.castView(view, R.id.chose_cancel_poor, "field 'choseCancelPoor'", TextView.class);
    choseCancelPoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chose_ok_poor, "field 'choseOkPoor' and method 'onViewClicked'");
    target.choseOkPoor = Utils.castView(view, R.id.chose_ok_poor, "field 'choseOkPoor'", TextView.class);
    choseOkPoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // list_chose_poor sits between listener bindings but gets no listener, so unbind only clears
    // its field.
    target.listChosePoor = Utils.findRequiredViewAsType(source, R.id.list_chose_poor, "field 'listChosePoor'", ListView.class);
    view = Utils.findRequiredView(source, R.id.lin_chose_poor, "field 'linChosePoor' and method 'onViewClicked'");
    target.linChosePoor = Utils.castView(view, R.id.lin_chose_poor, "field 'linChosePoor'", LinearLayout.class);
    linChosePoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listchose = Utils.findRequiredViewAsType(source, R.id.shengli_listview, "field 'listchose'", ListView.class);
    target.dialog_title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialog_title'", TextView.class);
    target.linchose = Utils.findRequiredViewAsType(source, R.id.sheng_li_sta_check, "field 'linchose'", LinearLayout.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.swith_pool, "field 'switchCompat'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.tx_Poolreason, "field 'txpoolreason' and method 'chosePos'");
    target.txpoolreason = Utils.castView(view, R.id.tx_Poolreason, "field 'txpoolreason'", TextView.class);
    txPoolreasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chosePos();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_PoorAttribute, "field 'txPoorAttribute' and method 'onViewClicked'");
    target.txPoorProperty = Utils.castView(view, R.id.tx_PoorAttribute, "field 'txPoorAttribute'", TextView.class);
    txPoorAttributeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The AutoNewLineLayout container itself takes the click, so choseFollow runs for taps on it
    // that its children do not consume.
    view = Utils.findRequiredView(source, R.id.autolayout, "field 'autolayout' and method 'choseFollow'");
    target.autolayout = Utils.castView(view, R.id.autolayout, "field 'autolayout'", AutoNewLineLayout.class);
    autolayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseFollow();
      }
    });
    target.switchfollow = Utils.findRequiredViewAsType(source, R.id.switch_follow, "field 'switchfollow'", SwitchCompat.class);
    // From here on only methods are bound, so rl_high, rl_weight, rl_waist, rl_address and the
    // buttons have no fragment field, and the description names only the method.
    view = Utils.findRequiredView(source, R.id.rl_high, "method 'choseHigh'");
    rlHighView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseHigh();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weight, "method 'choseweight'");
    rlWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseweight();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_waist, "method 'choseWaist'");
    rlWaistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseWaist();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'choseaddress'");
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseaddress();
      }
    });
    // next() receives no view argument, unlike onViewClicked, so each such handler serves exactly
    // one view.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_up1, "method 'switchbtn'");
    btnUp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchbtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_help, "method 'dis'");
    viewHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dis();
      }
    });
    view = Utils.findRequiredView(source, R.id.sheng_li_cancle, "method 'cancle'");
    shengLiCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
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
    // btn_up calls the fragment method switchfollow(), which is separate from the SwitchCompat
    // field of the same name bound above; Java keeps method and field names apart.
    view = Utils.findRequiredView(source, R.id.btn_up, "method 'switchfollow'");
    btnUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchfollow();
      }
    });
  }

  /**
   * Call once, when the fragment's views go away; a second call throws because target is already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fragment's fields be cleared after this.target is set to null.
    HouseholderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clears means a repeated call finds the cleared state and throws
    // instead of clearing again.
    this.target = null;

    // Dropping these references lets the old views be collected while the fragment lives on; code
    // that reads these fields after unbind gets null.
    target.eduser = null;
    target.eddetiladress = null;
    target.headAvatar = null;
    target.edidcard = null;
    target.txsex = null;
    target.txbirth = null;
    target.imgscan = null;
    target.edphone = null;
    target.txuserhigh = null;
    target.txuserwaist = null;
    target.txuserweight = null;
    target.txuseraddress = null;
    target.touchDisPoor = null;
    target.choseCancelPoor = null;
    target.choseOkPoor = null;
    target.listChosePoor = null;
    target.linChosePoor = null;
    target.listchose = null;
    target.dialog_title = null;
    target.linchose = null;
    target.switchCompat = null;
    target.txpoolreason = null;
    target.txPoorProperty = null;
    target.autolayout = null;
    target.switchfollow = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // fragment reachable. It also stops late clicks from calling handlers on a fragment whose
    // fields are now null.
    profileImageView.setOnClickListener(null);
    profileImageView = null;
    edIdcardView.setOnClickListener(null);
    edIdcardView = null;
    edSexView.setOnClickListener(null);
    edSexView = null;
    edBirthView.setOnClickListener(null);
    edBirthView = null;
    imgScanView.setOnClickListener(null);
    imgScanView = null;
    edPhoneView.setOnClickListener(null);
    edPhoneView = null;
    touchDisPoorView.setOnClickListener(null);
    touchDisPoorView = null;
    choseCancelPoorView.setOnClickListener(null);
    choseCancelPoorView = null;
    choseOkPoorView.setOnClickListener(null);
    choseOkPoorView = null;
    linChosePoorView.setOnClickListener(null);
    linChosePoorView = null;
    txPoolreasonView.setOnClickListener(null);
    txPoolreasonView = null;
    txPoorAttributeView.setOnClickListener(null);
    txPoorAttributeView = null;
    autolayoutView.setOnClickListener(null);
    autolayoutView = null;
    rlHighView.setOnClickListener(null);
    rlHighView = null;
    rlWeightView.setOnClickListener(null);
    rlWeightView = null;
    rlWaistView.setOnClickListener(null);
    rlWaistView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnUp1View.setOnClickListener(null);
    btnUp1View = null;
    viewHelpView.setOnClickListener(null);
    viewHelpView = null;
    shengLiCancleView.setOnClickListener(null);
    shengLiCancleView = null;
    shegnliSureView.setOnClickListener(null);
    shegnliSureView = null;
    btnUpView.setOnClickListener(null);
    btnUpView = null;
  }
}
