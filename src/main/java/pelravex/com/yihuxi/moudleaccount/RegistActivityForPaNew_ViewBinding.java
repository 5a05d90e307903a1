/*
 * Looks up the registration screen's views under a root view, stores them in the fields of a
 * RegistActivityForPaNew, and attaches click listeners that forward taps to that activity's
 * handler methods. The constructor must run on the UI thread after the layout is in place, because
 * every lookup is required and throws if a view is missing or has the wrong type. Each view given
 * a listener is also kept in a private field. This lets unbind() detach the listeners and release
 * both the activity fields and the views, after which the binding cannot be used again.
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

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.AutoNewLineLayout;

public class RegistActivityForPaNew_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); a null value marks bindings that are already cleared, which unbind()
   * checks before doing anything.
   */
  private RegistActivityForPaNew target;

  /**
   * The viewNNN fields keep each view that received a click listener, one per handler, so unbind()
   * can clear the listener on the exact instance it was set on. Views bound only as fields are not
   * kept here.
   */
  private View view2131298800;

  private View view2131297559;

  private View view2131297592;

  private View view2131297530;

  private View view2131298008;

  private View view2131300073;

  private View view2131296923;

  private View view2131299471;

  private View view2131299495;

  private View view2131299457;

  private View view2131297074;

  private View view2131297108;

  private View view2131300439;

  private View view2131299590;

  private View view2131299588;

  private View view2131297107;

  @UiThread
  public RegistActivityForPaNew_ViewBinding(RegistActivityForPaNew target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivityForPaNew_ViewBinding(final RegistActivityForPaNew target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs both a field and a listener, or only a
    // listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when no view has this id or its class
    // does not match. The quoted description is used only in that error message.
    target.eduser = Utils.findRequiredViewAsType(source, R.id.ed_user, "field 'eduser'", EditText.class);
    // A view that is both a field and a click target is looked up once and then cast. The same
    // instance therefore gets the field, the listener and the saved reference.
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'headAvatar' and method 'setAvatar'");
    target.headAvatar = Utils.castView(view, R.id.profile_image, "field 'headAvatar'", CircleImageView.class);
    view2131298800 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable task, posted to
    // the main thread, has run. A rapid double tap therefore calls setAvatar() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAvatar();
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // ed_idcard is bound as a TextView rather than an EditText, so the activity field only offers
    // TextView methods. A tap calls inputIdcard().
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
    // These views are bound as fields only, with no listener, so no view reference is saved for
    // them and unbind() only nulls the fields.
    target.edphone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edphone'", EditText.class);
    target.txuserhigh = Utils.findRequiredViewAsType(source, R.id.user_high, "field 'txuserhigh'", TextView.class);
    target.txuserweight = Utils.findRequiredViewAsType(source, R.id.user_weight, "field 'txuserweight'", TextView.class);
    target.txuseraddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'txuseraddress'", TextView.class);
    target.listchose = Utils.findRequiredViewAsType(source, R.id.shengli_listview, "field 'listchose'", ListView.class);
    target.dialog_title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialog_title'", TextView.class);
    target.linchose = Utils.findRequiredViewAsType(source, R.id.sheng_li_sta_check, "field 'linchose'", LinearLayout.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.swith_pool, "field 'switchCompat'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.tx_Poolreason, "field 'txpoolreason' and method 'chosePos'");
    target.txpoolreason = Utils.castView(view, R.id.tx_Poolreason, "field 'txpoolreason'", TextView.class);
    view2131300073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chosePos();
      }
    });
    // The listener goes on the AutoNewLineLayout container itself, so a tap anywhere it handles
    // calls choseFollow().
    view = Utils.findRequiredView(source, R.id.autolayout, "field 'autolayout' and method 'choseFollow'");
    target.autolayout = Utils.castView(view, R.id.autolayout, "field 'autolayout'", AutoNewLineLayout.class);
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseFollow();
      }
    });
    target.switchfollow = Utils.findRequiredViewAsType(source, R.id.switch_follow, "field 'switchfollow'", SwitchCompat.class);
    // From here on the views only carry a click handler and set no activity field. The saved
    // viewNNN reference is the only handle unbind() has on them.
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
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'choseaddress'");
    view2131299457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseaddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    view2131297074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_up1, "method 'switchbtn'");
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchbtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_help, "method 'dis'");
    view2131300439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dis();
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
    view = Utils.findRequiredView(source, R.id.shegnli_sure, "method 'ok'");
    view2131299588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    // The method switchfollow() shares its name with the SwitchCompat field switchfollow bound
    // above. Java keeps field and method names apart, so both resolve.
    view = Utils.findRequiredView(source, R.id.btn_up, "method 'switchfollow'");
    view2131297107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchfollow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local and nulls the field before clearing anything, so a second call
    // fails the null check and throws instead of working on released state.
    RegistActivityForPaNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, including those that also have a listener, so the
    // activity no longer holds the views.
    target.eduser = null;
    target.headAvatar = null;
    target.titleBar = null;
    target.edidcard = null;
    target.txsex = null;
    target.txbirth = null;
    target.imgscan = null;
    target.edphone = null;
    target.txuserhigh = null;
    target.txuserweight = null;
    target.txuseraddress = null;
    target.listchose = null;
    target.dialog_title = null;
    target.linchose = null;
    target.switchCompat = null;
    target.txpoolreason = null;
    target.autolayout = null;
    target.switchfollow = null;

    // Each anonymous listener captures the final target parameter. Removing the listeners before
    // dropping the views stops the views from keeping the activity reachable.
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
    view2131300073.setOnClickListener(null);
    view2131300073 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    view2131299471.setOnClickListener(null);
    view2131299471 = null;
    view2131299495.setOnClickListener(null);
    view2131299495 = null;
    view2131299457.setOnClickListener(null);
    view2131299457 = null;
    view2131297074.setOnClickListener(null);
    view2131297074 = null;
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131300439.setOnClickListener(null);
    view2131300439 = null;
    view2131299590.setOnClickListener(null);
    view2131299590 = null;
    view2131299588.setOnClickListener(null);
    view2131299588 = null;
    view2131297107.setOnClickListener(null);
    view2131297107 = null;
  }
}
