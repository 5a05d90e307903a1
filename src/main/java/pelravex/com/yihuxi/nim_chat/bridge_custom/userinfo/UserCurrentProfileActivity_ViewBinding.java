/*
 * Wires the views of a user profile screen to fields of UserCurrentProfileActivity and routes taps
 * on its rows and buttons to the activity's handler methods. The constructor looks up each view by
 * resource id under one root view, casts it to the field's type and stores it in the activity. For
 * each clickable view it also keeps a private reference and attaches a listener that calls one
 * no-argument activity method. unbind() reverses all of this and may run only once after
 * construction, because it nulls the target and a second call throws.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.AutoNewLineLayout;

/**
 * Owns the bindings for one activity instance: the forty view fields it fills on the activity and
 * the twenty-six click listeners it attaches, all released together by unbind().
 */
public class UserCurrentProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(); a null value marks the bindings as
   * released and makes any later unbind() call throw.
   */
  private UserCurrentProfileActivity target;

  /**
   * Each view2131… field keeps one view that received a click listener. unbind() needs these to
   * detach the listener, and several of them (btn_up, view_help, rl_nickname and others) are never
   * stored in the activity at all.
   */
  private View view2131300400;

  private View view2131299487;

  private View view2131299460;

  private View view2131299474;

  private View view2131299496;

  private View view2131299457;

  private View view2131299463;

  private View view2131299497;

  private View view2131299495;

  private View view2131299494;

  private View view2131299486;

  private View view2131299472;

  private View view2131299482;

  private View view2131298271;

  private View view2131296923;

  private View view2131297107;

  private View view2131300439;

  private View view2131299479;

  private View view2131299467;

  private View view2131299466;

  private View view2131299471;

  private View view2131299459;

  private View view2131299485;

  private View view2131299588;

  private View view2131299590;

  private View view2131299465;

  /**
   * Uses the activity window's decor view as the search root, so every id below must be present in
   * the activity's content by the time this runs, or the lookups fail.
   */
  @UiThread
  public UserCurrentProfileActivity_ViewBinding(UserCurrentProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: an id missing from the layout, or a view of the wrong class,
   * stops the binding with an exception naming the field or method in the quoted description
   * string.
   */
  @UiThread
  public UserCurrentProfileActivity_ViewBinding(final UserCurrentProfileActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the view is found once and
    // then cast and registered from the same reference.
    View view;
    // Finds and casts in one step, for views bound to a field with no click handler.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // The avatar is both a field and a click target, so it is found as a plain View first and then
    // cast. The uncast reference is kept for detaching the listener later.
    view = Utils.findRequiredView(source, R.id.user_head_avatar, "field 'headAvatar' and method 'cheader'");
    target.headAvatar = Utils.castView(view, R.id.user_head_avatar, "field 'headAvatar'", ImageView.class);
    view2131300400 = view;
    // The debouncing listener drops a repeated click that arrives before it re-enables itself, so
    // a fast double tap on the avatar calls cheader() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the final constructor parameter, not this.target, so nulling the field in
        // unbind() does not stop the call; only removing the listener there does.
        target.cheader();
      }
    });
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'tvNickName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'tvAddress'", TextView.class);
    target.tvDetailass = Utils.findRequiredViewAsType(source, R.id.user_detailass, "field 'tvDetailass'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.user_username, "field 'tvUsername'", TextView.class);
    target.tvsex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'tvsex'", TextView.class);
    target.tvauth = Utils.findRequiredViewAsType(source, R.id.user_doc, "field 'tvauth'", TextView.class);
    target.txhigh = Utils.findRequiredViewAsType(source, R.id.user_high, "field 'txhigh'", TextView.class);
    target.txbirth = Utils.findRequiredViewAsType(source, R.id.user_birth, "field 'txbirth'", TextView.class);
    target.txweight = Utils.findRequiredViewAsType(source, R.id.user_weight, "field 'txweight'", TextView.class);
    target.txwaist = Utils.findRequiredViewAsType(source, R.id.user_waist, "field 'txwaist'", TextView.class);
    target.txidcard = Utils.findRequiredViewAsType(source, R.id.user_idcard, "field 'txidcard'", TextView.class);
    target.txsehgnli = Utils.findRequiredViewAsType(source, R.id.doc_sehgnli, "field 'txsehgnli'", TextView.class);
    target.txzhenname = Utils.findRequiredViewAsType(source, R.id.user_zhen_name, "field 'txzhenname'", TextView.class);
    target.lindoc = Utils.findRequiredViewAsType(source, R.id.lin_doc, "field 'lindoc'", LinearLayout.class);
    // Field linsick is bound to the rl_sick row, while the separate lin_sick view is bound further
    // down to linsick1. Edits to either must keep these ids paired with their fields.
    view = Utils.findRequiredView(source, R.id.rl_sick, "field 'linsick' and method 'gosick'");
    target.linsick = Utils.castView(view, R.id.rl_sick, "field 'linsick'", RelativeLayout.class);
    view2131299487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gosick();
      }
    });
    // Same pattern for the remaining clickable rows: find, cast to the field's layout class, keep
    // the reference, then attach a listener that calls the named method.
    view = Utils.findRequiredView(source, R.id.rl_buy_med, "field 'linbuy' and method 'buy'");
    target.linbuy = Utils.castView(view, R.id.rl_buy_med, "field 'linbuy'", RelativeLayout.class);
    view2131299460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buy();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_manzu_ceshi, "field 'linceshi' and method 'manzuceshi'");
    target.linceshi = Utils.castView(view, R.id.rl_manzu_ceshi, "field 'linceshi'", RelativeLayout.class);
    view2131299474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manzuceshi();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yuan_wai, "field 'linyuanwai' and method 'yuanwaisuifang'");
    target.linyuanwai = Utils.castView(view, R.id.rl_yuan_wai, "field 'linyuanwai'", RelativeLayout.class);
    view2131299496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yuanwaisuifang();
      }
    });
    // Tapping the address row calls setAddress(), which takes no arguments. The chosen value is
    // handled inside the activity, not passed through the binding.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rl_address' and method 'setAddress'");
    target.rl_address = Utils.castView(view, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    view2131299457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detailass, "field 'rl_detailass' and method 'detailass'");
    target.rl_detailass = Utils.castView(view, R.id.rl_detailass, "field 'rl_detailass'", RelativeLayout.class);
    view2131299463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailass();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhen_name, "field 'rl_zhen_name' and method 'realName'");
    target.rl_zhen_name = Utils.castView(view, R.id.rl_zhen_name, "field 'rl_zhen_name'", RelativeLayout.class);
    view2131299497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.realName();
      }
    });
    // The weight and waist rows below follow the height and birth rows' pattern but are also kept
    // as fields, so the activity can change them directly, not only react to taps.
    view = Utils.findRequiredView(source, R.id.rl_weight, "field 'rl_weight' and method 'setweight'");
    target.rl_weight = Utils.castView(view, R.id.rl_weight, "field 'rl_weight'", RelativeLayout.class);
    view2131299495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setweight();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_waist, "field 'rl_waist' and method 'setwaist'");
    target.rl_waist = Utils.castView(view, R.id.rl_waist, "field 'rl_waist'", RelativeLayout.class);
    view2131299494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setwaist();
      }
    });
    // Although the field name starts with rl_, this view is cast to LinearLayout. The layout must
    // declare rl_shegnli as a LinearLayout or this cast throws.
    view = Utils.findRequiredView(source, R.id.rl_shegnli, "field 'rl_shegnli' and method 'shegnlistate'");
    target.rl_shegnli = Utils.castView(view, R.id.rl_shegnli, "field 'rl_shegnli'", LinearLayout.class);
    view2131299486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shegnlistate();
      }
    });
    // These three views get fields only, with no listeners, so unbind() clears them but has
    // nothing to detach.
    target.sheng_li_sta_check = Utils.findRequiredViewAsType(source, R.id.sheng_li_sta_check, "field 'sheng_li_sta_check'", LinearLayout.class);
    target.linbar = Utils.findRequiredViewAsType(source, R.id.lin_bar, "field 'linbar'", LinearLayout.class);
    target.dialog_title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialog_title'", TextView.class);
    // The id card row is both stored and clickable; taps go to idCard().
    view = Utils.findRequiredView(source, R.id.rl_idcard, "field 'rl_idcard' and method 'idCard'");
    target.rl_idcard = Utils.castView(view, R.id.rl_idcard, "field 'rl_idcard'", RelativeLayout.class);
    view2131299472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.idCard();
      }
    });
    target.docshanchang = Utils.findRequiredViewAsType(source, R.id.doc_shanchang, "field 'docshanchang'", TextView.class);
    target.docjianjie = Utils.findRequiredViewAsType(source, R.id.doc_jianjie, "field 'docjianjie'", TextView.class);
    // Tapping the phone row calls changePhoen(); the number itself is shown in userphone, bound on
    // the next line.
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rl_phone' and method 'changePhoen'");
    target.rl_phone = Utils.castView(view, R.id.rl_phone, "field 'rl_phone'", RelativeLayout.class);
    view2131299482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePhoen();
      }
    });
    target.userphone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userphone'", TextView.class);
    // lin_sick is a LinearLayout, distinct from the rl_sick RelativeLayout bound to linsick above.
    // Its taps go to chosesick(), not gosick().
    view = Utils.findRequiredView(source, R.id.lin_sick, "field 'linsick1' and method 'chosesick'");
    target.linsick1 = Utils.castView(view, R.id.lin_sick, "field 'linsick1'", LinearLayout.class);
    view2131298271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chosesick();
      }
    });
    target.txsick = Utils.findRequiredViewAsType(source, R.id.sick, "field 'txsick'", TextView.class);
    // The follow switch gets only a field here, with no listener. The btn_up click handler below
    // (switchfollow) is wired separately.
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switch_follow, "field 'switchCompat'", SwitchCompat.class);
    target.linfollow = Utils.findRequiredViewAsType(source, R.id.lin_follow, "field 'linfollow'", LinearLayout.class);
    // The listener is attached to the AutoNewLineLayout container itself. Taps on the container's
    // own area call chosePos(); a child view with its own click handling does not pass its taps up
    // to this listener.
    view = Utils.findRequiredView(source, R.id.autolayout, "field 'autolayout' and method 'chosePos'");
    target.autolayout = Utils.castView(view, R.id.autolayout, "field 'autolayout'", AutoNewLineLayout.class);
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chosePos();
      }
    });
    target.shengli_listview = Utils.findRequiredViewAsType(source, R.id.shengli_listview, "field 'shengli_listview'", ListView.class);
    // From here on, views are bound only for clicks: the activity gets no field for them, so the
    // view2131… reference is the only handle unbind() has on each.
    view = Utils.findRequiredView(source, R.id.btn_up, "method 'switchfollow'");
    view2131297107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchfollow();
      }
    });
    // view_help routes its taps to dis().
    view = Utils.findRequiredView(source, R.id.view_help, "method 'dis'");
    view2131300439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dis();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nickname, "method 'cnick'");
    view2131299479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cnick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shanchang, "method 'goshanchang'");
    view2131299467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goshanchang();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_intro, "method 'gointro'");
    view2131299466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gointro();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_high, "method 'sethigh'");
    view2131299471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sethigh();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birth, "method 'setbirth'");
    view2131299459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setbirth();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'csex'");
    view2131299485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.csex();
      }
    });
    // shegnli_sure and sheng_li_cancle call sure() and cancle().
    view = Utils.findRequiredView(source, R.id.shegnli_sure, "method 'sure'");
    view2131299588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.sheng_li_cancle, "method 'cancle'");
    view2131299590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    // Last listener set up; unbind() detaches all twenty-six in the same order they were attached
    // here.
    view = Utils.findRequiredView(source, R.id.rl_doc_do, "method 'cdoc'");
    view2131299465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cdoc();
      }
    });
  }

  /**
   * Must be called exactly once, after the constructor has completed. Subclasses overriding it are
   * required to call through because of the CallSuper annotation.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the rest of the method can still reach the
    // activity's fields.
    UserCurrentProfileActivity target = this.target;
    // A second unbind(), or one after a failed construction left target unset, stops here without
    // touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so the binding is already marked released if a later step
    // fails partway.
    this.target = null;

    // Each field set in the constructor is nulled, 40 in all, so the activity stops holding views
    // after teardown. Activity code that reads these fields after unbind() gets null.
    target.titleBar = null;
    target.headAvatar = null;
    target.tvNickName = null;
    target.tvAddress = null;
    target.tvDetailass = null;
    target.tvUsername = null;
    target.tvsex = null;
    target.tvauth = null;
    target.txhigh = null;
    target.txbirth = null;
    target.txweight = null;
    target.txwaist = null;
    target.txidcard = null;
    target.txsehgnli = null;
    target.txzhenname = null;
    target.lindoc = null;
    target.linsick = null;
    target.linbuy = null;
    target.linceshi = null;
    target.linyuanwai = null;
    target.rl_address = null;
    target.rl_detailass = null;
    target.rl_zhen_name = null;
    target.rl_weight = null;
    target.rl_waist = null;
    target.rl_shegnli = null;
    target.sheng_li_sta_check = null;
    target.linbar = null;
    target.dialog_title = null;
    target.rl_idcard = null;
    target.docshanchang = null;
    target.docjianjie = null;
    target.rl_phone = null;
    target.userphone = null;
    target.linsick1 = null;
    target.txsick = null;
    target.switchCompat = null;
    target.linfollow = null;
    target.autolayout = null;
    target.shengli_listview = null;

    // Each listener is removed before its reference is dropped; otherwise the view would keep a
    // listener that still calls into the activity.
    view2131300400.setOnClickListener(null);
    view2131300400 = null;
    view2131299487.setOnClickListener(null);
    view2131299487 = null;
    view2131299460.setOnClickListener(null);
    view2131299460 = null;
    view2131299474.setOnClickListener(null);
    view2131299474 = null;
    view2131299496.setOnClickListener(null);
    view2131299496 = null;
    view2131299457.setOnClickListener(null);
    view2131299457 = null;
    view2131299463.setOnClickListener(null);
    view2131299463 = null;
    view2131299497.setOnClickListener(null);
    view2131299497 = null;
    view2131299495.setOnClickListener(null);
    view2131299495 = null;
    view2131299494.setOnClickListener(null);
    view2131299494 = null;
    view2131299486.setOnClickListener(null);
    view2131299486 = null;
    view2131299472.setOnClickListener(null);
    view2131299472 = null;
    view2131299482.setOnClickListener(null);
    view2131299482 = null;
    view2131298271.setOnClickListener(null);
    view2131298271 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    // btn_up and the views after it have no activity field, so these lines are the only cleanup
    // they get.
    view2131297107.setOnClickListener(null);
    view2131297107 = null;
    view2131300439.setOnClickListener(null);
    view2131300439 = null;
    view2131299479.setOnClickListener(null);
    view2131299479 = null;
    view2131299467.setOnClickListener(null);
    view2131299467 = null;
    view2131299466.setOnClickListener(null);
    view2131299466 = null;
    view2131299471.setOnClickListener(null);
    view2131299471 = null;
    view2131299459.setOnClickListener(null);
    view2131299459 = null;
    view2131299485.setOnClickListener(null);
    view2131299485 = null;
    view2131299588.setOnClickListener(null);
    view2131299588 = null;
    view2131299590.setOnClickListener(null);
    view2131299590 = null;
    // After the last pair, this binding holds no references to views or to the activity.
    view2131299465.setOnClickListener(null);
    view2131299465 = null;
  }
}
