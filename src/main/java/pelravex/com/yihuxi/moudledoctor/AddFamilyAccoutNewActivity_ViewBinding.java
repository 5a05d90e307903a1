/*
 * Connects the views of the family-account form to the fields of AddFamilyAccoutNewActivity and
 * sends their taps to its handler methods, following Butter Knife's Unbinder contract. The
 * one-argument constructor uses the window's decor view as the search root and passes it to the
 * two-argument constructor. That constructor finds each view by resource id and casts it to its
 * field's type. For each clickable view it also keeps the view in a private field and attaches a
 * debouncing click listener. unbind() reverses all of this by nulling the activity's fields and
 * detaching every stored listener, and it succeeds only once per binding.
 */
package pelravex.com.yihuxi.moudledoctor;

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

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.AutoNewLineLayout;

public class AddFamilyAccoutNewActivity_ViewBinding implements Unbinder {
  /**
   * Points to the activity while bindings are live; unbind() sets it to null and uses that null to
   * refuse a second call.
   */
  private AddFamilyAccoutNewActivity target;

  /**
   * Each view… field keeps one clickable view so unbind() can remove its listener later; these are
   * not fields of the activity.
   */
  private View view2131299955;

  private View view2131298800;

  private View view2131297559;

  private View view2131297592;

  private View view2131297530;

  private View view2131298008;

  private View view2131297586;

  private View view2131297107;

  private View view2131297763;

  private View view2131297775;

  private View view2131300440;

  private View view2131299471;

  private View view2131299495;

  private View view2131299494;

  private View view2131297074;

  @UiThread
  public AddFamilyAccoutNewActivity_ViewBinding(AddFamilyAccoutNewActivity target) {
    // The decor view holds the content layout only after setContentView has run, so building the
    // binding earlier makes the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFamilyAccoutNewActivity_ViewBinding(final AddFamilyAccoutNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from source, and
    // the quoted description is part of that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // Looking up and casting in two steps lets the same view feed both the tv_guanxi field and the
    // click listener stored in view2131299955.
    view = Utils.findRequiredView(source, R.id.tv_guanxi, "field 'tv_guanxi' and method 'guanxi'");
    target.tv_guanxi = Utils.castView(view, R.id.tv_guanxi, "field 'tv_guanxi'", TextView.class);
    view2131299955 = view;
    // Each listener drops a tap that arrives before the previous debounced tap has been handled,
    // so a quick double tap calls guanxi() once. The anonymous class captures target, and this
    // link is what unbind() later cuts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guanxi();
      }
    });
    target.eduser = Utils.findRequiredViewAsType(source, R.id.ed_user, "field 'eduser'", EditText.class);
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'headAvatar' and method 'setAvatar'");
    target.headAvatar = Utils.castView(view, R.id.profile_image, "field 'headAvatar'", CircleImageView.class);
    view2131298800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAvatar();
      }
    });
    target.tvhuzhu = Utils.findRequiredViewAsType(source, R.id.tv_huzhu, "field 'tvhuzhu'", TextView.class);
    // ed_idcard is bound as a TextView and its taps go to inputIdcard(), so the value is entered
    // through a handler rather than typed into this view.
    view = Utils.findRequiredView(source, R.id.ed_idcard, "field 'edidcard' and method 'inputIdcard'");
    target.edidcard = Utils.castView(view, R.id.ed_idcard, "field 'edidcard'", TextView.class);
    view2131297559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputIdcard();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_sex, "field 'txsex' and method 'setSex'");
    target.txsex = Utils.castView(view, R.id.ed_sex, "field 'txsex'", TextView.class);
    view2131297592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSex();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_birth, "field 'txbirth' and method 'setBirth'");
    target.txbirth = Utils.castView(view, R.id.ed_birth, "field 'txbirth'", TextView.class);
    view2131297530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBirth();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan, "field 'imgscan' and method 'goScan'");
    target.imgscan = Utils.castView(view, R.id.img_scan, "field 'imgscan'", ImageView.class);
    view2131298008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goScan();
      }
    });
    // The height, weight and waist TextViews have no listeners of their own; taps reach
    // choseHigh(), choseweight() and choseWaist() through the rl_high, rl_weight and rl_waist rows
    // bound further down.
    target.txuserhigh = Utils.findRequiredViewAsType(source, R.id.user_high, "field 'txuserhigh'", TextView.class);
    target.txuserweight = Utils.findRequiredViewAsType(source, R.id.user_weight, "field 'txuserweight'", TextView.class);
    target.txuserwaist = Utils.findRequiredViewAsType(source, R.id.user_waist, "field 'txuserwaist'", TextView.class);
    target.autolayout = Utils.findRequiredViewAsType(source, R.id.autolayout, "field 'autolayout'", AutoNewLineLayout.class);
    // switchfollow here is a SwitchCompat field, while the handler called from btn_up is a method
    // with the same name; Java keeps the two apart.
    target.switchfollow = Utils.findRequiredViewAsType(source, R.id.switch_follow, "field 'switchfollow'", SwitchCompat.class);
    target.family_relation_check = Utils.findRequiredViewAsType(source, R.id.family_relation_check, "field 'family_relation_check'", LinearLayout.class);
    target.famile_relation_listview = Utils.findRequiredViewAsType(source, R.id.famile_relation_listview, "field 'famile_relation_listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ed_phone, "field 'edphone' and method 'inputPhone'");
    target.edphone = Utils.castView(view, R.id.ed_phone, "field 'edphone'", TextView.class);
    view2131297586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputPhone();
      }
    });
    // btn_up and the views after it are bound only for their clicks, so the activity gets no field
    // for them, and unbind() clears only their listeners.
    view = Utils.findRequiredView(source, R.id.btn_up, "method 'switchfollow'");
    view2131297107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchfollow();
      }
    });
    view = Utils.findRequiredView(source, R.id.family_cancle, "method 'cancle'");
    view2131297763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.family_sure, "method 'sure'");
    view2131297775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    // Tapping view_help1 calls hide(), and a missing view_help1 id makes construction fail like
    // any other required view.
    view = Utils.findRequiredView(source, R.id.view_help1, "method 'hide'");
    view2131300440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_high, "method 'choseHigh'");
    view2131299471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseHigh();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weight, "method 'choseweight'");
    view2131299495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseweight();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_waist, "method 'choseWaist'");
    view2131299494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseWaist();
      }
    });
    // btn_next is the last lookup, so its listener is attached only if every required view above
    // was found.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    view2131297074 = view;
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
    AddFamilyAccoutNewActivity target = this.target;
    // A second call finds target already null and throws instead of clearing views that no longer
    // belong to this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the binding no longer points to the
    // activity once it begins tearing down.
    this.target = null;

    // Once these fields are null, any activity code that reads them after unbind() gets null
    // rather than a view from the discarded layout.
    target.titleBar = null;
    target.tv_guanxi = null;
    target.eduser = null;
    target.headAvatar = null;
    target.tvhuzhu = null;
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

    // Removing each listener breaks the path from the view back to the activity through the
    // captured target, and nulling the field then releases the view from this binding.
    view2131299955.setOnClickListener(null);
    view2131299955 = null;
    view2131298800.setOnClickListener(null);
    view2131298800 = null;
    view2131297559.setOnClickListener(null);
    view2131297559 = null;
    view2131297592.setOnClickListener(null);
    view2131297592 = null;
    view2131297530.setOnClickListener(null);
    view2131297530 = null;
    view2131298008.setOnClickListener(null);
    view2131298008 = null;
    view2131297586.setOnClickListener(null);
    view2131297586 = null;
    view2131297107.setOnClickListener(null);
    view2131297107 = null;
    view2131297763.setOnClickListener(null);
    view2131297763 = null;
    view2131297775.setOnClickListener(null);
    view2131297775 = null;
    view2131300440.setOnClickListener(null);
    view2131300440 = null;
    view2131299471.setOnClickListener(null);
    view2131299471 = null;
    view2131299495.setOnClickListener(null);
    view2131299495 = null;
    view2131299494.setOnClickListener(null);
    view2131299494 = null;
    // btn_next is released last, matching the order in which the constructor attached its
    // listener.
    view2131297074.setOnClickListener(null);
    view2131297074 = null;
  }
}
