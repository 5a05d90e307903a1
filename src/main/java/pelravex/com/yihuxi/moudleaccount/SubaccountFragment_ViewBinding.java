/*
 * Connects a SubaccountFragment to a caller-supplied view tree. The constructor looks up sixteen
 * views and writes each into a field of the target. Sixteen views get a click listener that
 * forwards to a no-argument target method. Some views are both a field and a click source, some
 * are only a field, and some are only clickable. Each clickable view is also kept in a private
 * field so unbind can detach its listener. There is no single-argument constructor, so the caller
 * must pass the root view, and unbind must be called at most once.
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

public class SubaccountFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private SubaccountFragment target;

  /**
   * One field per clickable view. Nothing else reads them; they exist so unbind can reach each
   * view after construction.
   */
  private View huzhuView;
  private View guanxiView;
  private View avatarView;
  private View idcardView;
  private View sexView;
  private View birthView;
  private View scanView;
  private View phoneView;
  private View upView;
  private View cancleView;
  private View sureView;
  private View help1View;
  private View highView;
  private View weightView;
  private View waistView;
  private View nextView;

  /**
   * Source must already contain every id below, because each required lookup throws on a missing
   * id or a wrong view type.
   */
  @UiThread
  public SubaccountFragment_ViewBinding(final SubaccountFragment target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used twice. It is cast into the target's field, and it also
    // receives the click listener, so the field and the listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_huzhu, "field 'tv_huzhu' and method 'huzhu'");
    // castView throws if the view found for this id is not a TextView.
    target.tv_huzhu = Utils.castView(view, R.id.tv_huzhu, "field 'tv_huzhu'", TextView.class);
    huzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.huzhu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guanxi, "field 'tv_guanxi' and method 'guanxi'");
    target.tv_guanxi = Utils.castView(view, R.id.tv_guanxi, "field 'tv_guanxi'", TextView.class);
    guanxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guanxi();
      }
    });
    // Field-only binding: ed_user gets no listener here, so any input handling for it must be set
    // up by the fragment itself.
    target.eduser = Utils.findRequiredViewAsType(source, R.id.ed_user, "field 'eduser'", EditText.class);
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'headAvatar' and method 'setAvatar'");
    target.headAvatar = Utils.castView(view, R.id.profile_image, "field 'headAvatar'", CircleImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAvatar();
      }
    });
    // The id suggests an input box, but the field is typed as TextView and taps are routed to
    // inputIdcard.
    view = Utils.findRequiredView(source, R.id.ed_idcard, "field 'edidcard' and method 'inputIdcard'");
    target.edidcard = Utils.castView(view, R.id.ed_idcard, "field 'edidcard'", TextView.class);
    idcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputIdcard();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_sex, "field 'txsex' and method 'setSex'");
    target.txsex = Utils.castView(view, R.id.ed_sex, "field 'txsex'", TextView.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSex();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_birth, "field 'txbirth' and method 'setBirth'");
    target.txbirth = Utils.castView(view, R.id.ed_birth, "field 'txbirth'", TextView.class);
    birthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBirth();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan, "field 'imgscan' and method 'goScan'");
    target.imgscan = Utils.castView(view, R.id.img_scan, "field 'imgscan'", ImageView.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goScan();
      }
    });
    // Height, weight and waist displays are bound as plain fields. Taps on them arrive through the
    // rl_high, rl_weight and rl_waist rows bound further down.
    target.txuserhigh = Utils.findRequiredViewAsType(source, R.id.user_high, "field 'txuserhigh'", TextView.class);
    target.txuserweight = Utils.findRequiredViewAsType(source, R.id.user_weight, "field 'txuserweight'", TextView.class);
    target.txuserwaist = Utils.findRequiredViewAsType(source, R.id.user_waist, "field 'txuserwaist'", TextView.class);
    target.autolayout = Utils.findRequiredViewAsType(source, R.id.autolayout, "field 'autolayout'", AutoNewLineLayout.class);
    // The field switchfollow holds the SwitchCompat. A method of the same name on the target is
    // the click handler for btn_up below; Java keeps fields and methods in separate namespaces.
    target.switchfollow = Utils.findRequiredViewAsType(source, R.id.switch_follow, "field 'switchfollow'", SwitchCompat.class);
    target.family_relation_check = Utils.findRequiredViewAsType(source, R.id.family_relation_check, "field 'family_relation_check'", LinearLayout.class);
    target.famile_relation_listview = Utils.findRequiredViewAsType(source, R.id.famile_relation_listview, "field 'famile_relation_listview'", ListView.class);
    // Bound after the field-only views; binding order does not matter here, since every lookup
    // searches the same source tree.
    view = Utils.findRequiredView(source, R.id.ed_phone, "field 'edphone' and method 'inputPhone'");
    target.edphone = Utils.castView(view, R.id.ed_phone, "field 'edphone'", TextView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputPhone();
      }
    });
    // Click-only binding: btn_up is not stored in the target. Its tap calls the target's
    // switchfollow method, not the switch widget.
    view = Utils.findRequiredView(source, R.id.btn_up, "method 'switchfollow'");
    upView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchfollow();
      }
    });
    // The family cancel and confirm buttons are click-only, as are the help overlay and the
    // measurement rows after them.
    view = Utils.findRequiredView(source, R.id.family_cancle, "method 'cancle'");
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.family_sure, "method 'sure'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    // A tap on view_help1 calls hide on the target.
    view = Utils.findRequiredView(source, R.id.view_help1, "method 'hide'");
    help1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_high, "method 'choseHigh'");
    highView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseHigh();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weight, "method 'choseweight'");
    weightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseweight();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_waist, "method 'choseWaist'");
    waistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseWaist();
      }
    });
    // Last listener attached; when the constructor returns, all sixteen tracked click views have
    // listeners.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taken into a local so this.target can be nulled before the clearing starts; a repeat call
    // then throws IllegalStateException.
    SubaccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the sixteen fields set in the constructor, so fragment code running after unbind sees
    // null views.
    target.tv_huzhu = null;
    target.tv_guanxi = null;
    target.eduser = null;
    target.headAvatar = null;
    target.edidcard = null;
    target.txsex = null;
    target.txbirth = null;
    target.imgscan = null;
    target.txuserhigh = null;
    target.txuserweight = null;
    target.txuserwaist = null;
    target.autolayout = null;
    target.switchfollow = null;
    target.family_relation_check = null;
    target.famile_relation_listview = null;
    target.edphone = null;

    // Each of the sixteen listeners captured the target when it was created. Clearing them, and
    // the view fields, releases those references.
    huzhuView.setOnClickListener(null);
    huzhuView = null;
    guanxiView.setOnClickListener(null);
    guanxiView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    idcardView.setOnClickListener(null);
    idcardView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    birthView.setOnClickListener(null);
    birthView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    upView.setOnClickListener(null);
    upView = null;
    cancleView.setOnClickListener(null);
    cancleView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    help1View.setOnClickListener(null);
    help1View = null;
    highView.setOnClickListener(null);
    highView = null;
    weightView.setOnClickListener(null);
    weightView = null;
    waistView.setOnClickListener(null);
    waistView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
