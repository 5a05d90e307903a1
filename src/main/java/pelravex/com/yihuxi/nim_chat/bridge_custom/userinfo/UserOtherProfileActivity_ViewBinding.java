/*
 * Connects UserOtherProfileActivity's view fields to the views in its layout, and sends clicks on
 * eight views to the activity's handler methods. The constructor looks up each id under a root
 * view and stores the typed views in the activity's fields. For each clickable view, it also keeps
 * the view in a private field of this class and attaches a listener that calls the matching
 * activity method. unbind() undoes this: it nulls every activity field and detaches each stored
 * listener, and it can run only once per binding.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulechat.menu.MenuIndicatorView;
import pelravex.com.yihuxi.modulechat.menu.MenuPageView;
import pelravex.com.yihuxi.widget.AutoNewLineLayout;

public class UserOtherProfileActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() treats null here as a binding that has already
   * been cleared.
   */
  private UserOtherProfileActivity target;

  /**
   * Clickable views are kept only so unbind() can detach their listeners; the last two have no
   * matching activity field.
   */
  private View rlUserTimeView;

  private View btnMsgConView;

  private View btnAddConView;

  private View btnDeleConView;

  private View btnUnQianyueView;

  private View btnCallPhoneView;

  private View linTipView;

  private View docTimeTipView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * each required lookup fails with an exception.
   */
  @UiThread
  public UserOtherProfileActivity_ViewBinding(UserOtherProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserOtherProfileActivity_ViewBinding(final UserOtherProfileActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under source, and the quoted field or
    // method name goes into the message, so a missing id fails here instead of leaving a null
    // field to fail later.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.user_head_avatar, "field 'avatar'", CircleImageView.class);
    target.txnick = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'txnick'", TextView.class);
    target.txisdoc = Utils.findRequiredViewAsType(source, R.id.tx_isdoc, "field 'txisdoc'", TextView.class);
    target.txsex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'txsex'", TextView.class);
    target.txuserage = Utils.findRequiredViewAsType(source, R.id.user_age, "field 'txuserage'", TextView.class);
    target.autolayout = Utils.findRequiredViewAsType(source, R.id.autolayout, "field 'autolayout'", AutoNewLineLayout.class);
    target.rlage = Utils.findRequiredViewAsType(source, R.id.rl_age, "field 'rlage'", RelativeLayout.class);
    target.rlceliang = Utils.findRequiredViewAsType(source, R.id.rl_celiang, "field 'rlceliang'", RelativeLayout.class);
    target.rlfocusFollow = Utils.findRequiredViewAsType(source, R.id.rl_focusFollow, "field 'rlfocusFollow'", RelativeLayout.class);
    target.lindoc = Utils.findRequiredViewAsType(source, R.id.lin_is_doc, "field 'lindoc'", LinearLayout.class);
    // Clickable views are first found untyped, so that one view serves both the cast into the
    // activity field and the listener below.
    view = Utils.findRequiredView(source, R.id.rl_user_time, "field 'rltime' and method 'goUserTime'");
    target.rltime = Utils.castView(view, R.id.rl_user_time, "field 'rltime'", RelativeLayout.class);
    rlUserTimeView = view;
    // The listener reaches the activity through the final target parameter, so the view keeps the
    // activity reachable until unbind() removes the listener; DebouncingOnClickListener suppresses
    // rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goUserTime();
      }
    });
    target.txhos = Utils.findRequiredViewAsType(source, R.id.user_hos, "field 'txhos'", TextView.class);
    target.txhome = Utils.findRequiredViewAsType(source, R.id.user_home, "field 'txhome'", TextView.class);
    target.txlevle = Utils.findRequiredViewAsType(source, R.id.user_levle, "field 'txlevle'", TextView.class);
    target.txtime = Utils.findRequiredViewAsType(source, R.id.doc_time, "field 'txtime'", TextView.class);
    target.linpa = Utils.findRequiredViewAsType(source, R.id.lin_is_paient, "field 'linpa'", LinearLayout.class);
    // space is bound as a plain View with no type check, unlike the typed lookups around it.
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
    target.tip = Utils.findRequiredViewAsType(source, R.id.tx_tip, "field 'tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_msg_con, "field 'btn_msg' and method 'msgfri'");
    target.btn_msg = Utils.castView(view, R.id.btn_msg_con, "field 'btn_msg'", Button.class);
    btnMsgConView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.msgfri();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_con, "field 'btn_add' and method 'addfri'");
    target.btn_add = Utils.castView(view, R.id.btn_add_con, "field 'btn_add'", Button.class);
    btnAddConView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addfri();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dele_con, "field 'btn_delete' and method 'delefri'");
    target.btn_delete = Utils.castView(view, R.id.btn_dele_con, "field 'btn_delete'", Button.class);
    btnDeleConView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delefri();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_un_qianyue, "field 'btn_unqian' and method 'unqian'");
    target.btn_unqian = Utils.castView(view, R.id.btn_un_qianyue, "field 'btn_unqian'", Button.class);
    btnUnQianyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unqian();
      }
    });
    target.pageView = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pageView'", MenuPageView.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", MenuIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.btn_call_phone, "field 'btnCallPhone' and method 'callPhone'");
    target.btnCallPhone = Utils.castView(view, R.id.btn_call_phone, "field 'btnCallPhone'", Button.class);
    btnCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhone();
      }
    });
    target.llMsgPhone = Utils.findRequiredViewAsType(source, R.id.ll_msg_phone, "field 'llMsgPhone'", LinearLayout.class);
    // lin_tip and doc_time_tip both call goTip, and the activity stores neither view; only this
    // class holds them.
    view = Utils.findRequiredView(source, R.id.lin_tip, "method 'goTip'");
    linTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTip();
      }
    });
    view = Utils.findRequiredView(source, R.id.doc_time_tip, "method 'goTip'");
    docTimeTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTip();
      }
    });
  }

  /**
   * Releases the activity's views and listeners; it must be called exactly once, normally when the
   * activity is destroyed.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserOtherProfileActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before anything else makes the check above fail on any later call.
    this.target = null;

    // Nulling the view fields lets the views be collected even if the activity object lives on.
    target.titleBar = null;
    target.avatar = null;
    target.txnick = null;
    target.txisdoc = null;
    target.txsex = null;
    target.txuserage = null;
    target.autolayout = null;
    target.rlage = null;
    target.rlceliang = null;
    target.rlfocusFollow = null;
    target.lindoc = null;
    target.rltime = null;
    target.txhos = null;
    target.txhome = null;
    target.txlevle = null;
    target.txtime = null;
    target.linpa = null;
    target.space = null;
    target.tip = null;
    target.btn_msg = null;
    target.btn_add = null;
    target.btn_delete = null;
    target.btn_unqian = null;
    target.pageView = null;
    target.indicatorView = null;
    target.btnCallPhone = null;
    target.llMsgPhone = null;

    // Removing each listener breaks the view-to-activity reference held by its anonymous listener.
    rlUserTimeView.setOnClickListener(null);
    rlUserTimeView = null;
    btnMsgConView.setOnClickListener(null);
    btnMsgConView = null;
    btnAddConView.setOnClickListener(null);
    btnAddConView = null;
    btnDeleConView.setOnClickListener(null);
    btnDeleConView = null;
    btnUnQianyueView.setOnClickListener(null);
    btnUnQianyueView = null;
    btnCallPhoneView.setOnClickListener(null);
    btnCallPhoneView = null;
    linTipView.setOnClickListener(null);
    linTipView = null;
    docTimeTipView.setOnClickListener(null);
    docTimeTipView = null;
  }
}
