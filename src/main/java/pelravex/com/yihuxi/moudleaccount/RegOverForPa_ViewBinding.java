/*
 * Finds nine views of the RegOverForPa layout and stores them in the activity's fields. It also
 * connects the detail row and the measure button to godetail and onCeLiangClick through debounced
 * listeners. Those two views are both stored in fields and clicked, so each is found once and then
 * cast, rather than being looked up twice. unbind clears every field and listener, and a second
 * call throws.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class RegOverForPa_ViewBinding implements Unbinder {
  private RegOverForPa target;

  /**
   * These two fields keep the clickable views so that unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View view2131298303;

  private View view2131297044;

  @UiThread
  public RegOverForPa_ViewBinding(RegOverForPa target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegOverForPa_ViewBinding(final RegOverForPa target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.txnick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'txnick'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.img_avator, "field 'avatar'", RoundedImageView.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.imgsex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgsex'", ImageView.class);
    target.tvage = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvage'", TextView.class);
    target.linFollow = Utils.findRequiredViewAsType(source, R.id.lin_follow, "field 'linFollow'", LinearLayout.class);
    // The description names both the field and the method, so a missing-id error shows both uses.
    // castView on the next line fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.lin_userdetail, "field 'linUserdetail' and method 'godetail'");
    target.linUserdetail = Utils.castView(view, R.id.lin_userdetail, "field 'linUserdetail'", LinearLayout.class);
    view2131298303 = view;
    // The listener reaches the activity through the captured final target and suppresses rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.godetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_celiang, "field 'btnCeliang' and method 'onCeLiangClick'");
    target.btnCeliang = Utils.castView(view, R.id.btn_celiang, "field 'btnCeliang'", Button.class);
    view2131297044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCeLiangClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegOverForPa target = this.target;
    // Nulling target first means a repeated unbind throws here instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.txnick = null;
    target.avatar = null;
    target.tvTishi = null;
    target.imgsex = null;
    target.tvage = null;
    target.linFollow = null;
    target.linUserdetail = null;
    target.btnCeliang = null;

    // Listeners hold the activity, so each is removed from its view before the view reference is
    // dropped.
    view2131298303.setOnClickListener(null);
    view2131298303 = null;
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
  }
}
