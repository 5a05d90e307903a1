/*
 * Links EntryDuocan's fields to views in its layout, and turns clicks on three buttons into calls
 * to saveXindian, btn_xueya and btn_xueyang. The constructor looks up each required view and fails
 * on a missing id or wrong type, and it keeps the three clickable views. unbind clears every
 * field, then detaches those listeners. It can run once per binding because it nulls target.
 */
package pelravex.com.yihuxi.modulepinggu.duocan;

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

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import me.itangqi.waveloadingview.WaveLoadingView;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepinggu.xindian.widgets.ECGView;

public class EntryDuocan_ViewBinding implements Unbinder {
  private EntryDuocan target;

  /**
   * Kept only so unbind can remove the click listeners, which hold a reference to target.
   */
  private View xindianView;
  private View xueyaView;
  private View xueyangView;

  /**
   * Searches the whole window through the decor view, so setContentView must already have run.
   */
  @UiThread
  public EntryDuocan_ViewBinding(EntryDuocan target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntryDuocan_ViewBinding(final EntryDuocan target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // The lookup and the cast are done separately so the plain View can be kept for its listener;
    // the description names both the field and the method, and it appears in the exception when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_xindian, "field 'btn_xindian' and method 'saveXindian'");
    target.btn_xindian = Utils.castView(view, R.id.btn_xindian, "field 'btn_xindian'", Button.class);
    xindianView = view;
    // The debouncing wrapper drops rapid repeat taps, so saveXindian is not triggered several
    // times by one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveXindian();
      }
    });
    target.tx_xindiantesthub = Utils.findRequiredViewAsType(source, R.id.tx_xindian_test_hub, "field 'tx_xindiantesthub'", TextView.class);
    target.ecgView = Utils.findRequiredViewAsType(source, R.id.id_ec, "field 'ecgView'", ECGView.class);
    target.xindianhub = Utils.findRequiredViewAsType(source, R.id.tx_xindianhub, "field 'xindianhub'", TextView.class);
    target.linxindianre = Utils.findRequiredViewAsType(source, R.id.lin_xindian_re, "field 'linxindianre'", LinearLayout.class);
    target.tx_xindianre = Utils.findRequiredViewAsType(source, R.id.tx_xindian_re, "field 'tx_xindianre'", TextView.class);
    // The same pattern as above: the field is typed as a Button, while the plain view carries the
    // listener that calls btn_xueya.
    view = Utils.findRequiredView(source, R.id.btn_testxueya, "field 'btn_xueya' and method 'btn_xueya'");
    target.btn_xueya = Utils.castView(view, R.id.btn_testxueya, "field 'btn_xueya'", Button.class);
    xueyaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_xueya();
      }
    });
    target.txhigh = Utils.findRequiredViewAsType(source, R.id.tx_xueya_high, "field 'txhigh'", TextView.class);
    target.txlow = Utils.findRequiredViewAsType(source, R.id.tx_xueya_low, "field 'txlow'", TextView.class);
    target.txxinlv = Utils.findRequiredViewAsType(source, R.id.tx_xueya_xinlv, "field 'txxinlv'", TextView.class);
    target.txres = Utils.findRequiredViewAsType(source, R.id.tx_xueya_res, "field 'txres'", TextView.class);
    target.imghub1 = Utils.findRequiredViewAsType(source, R.id.img_type_1, "field 'imghub1'", ImageView.class);
    target.imghub2 = Utils.findRequiredViewAsType(source, R.id.img_type_2, "field 'imghub2'", ImageView.class);
    target.imghub3 = Utils.findRequiredViewAsType(source, R.id.img_type_3, "field 'imghub3'", ImageView.class);
    target.imghub4 = Utils.findRequiredViewAsType(source, R.id.img_type_4, "field 'imghub4'", ImageView.class);
    target.imghub5 = Utils.findRequiredViewAsType(source, R.id.img_type_5, "field 'imghub5'", ImageView.class);
    target.imghub6 = Utils.findRequiredViewAsType(source, R.id.img_type_6, "field 'imghub6'", ImageView.class);
    // The same pattern again, with the listener calling btn_xueyang.
    view = Utils.findRequiredView(source, R.id.btn_testxueyang, "field 'btn_xueyang' and method 'btn_xueyang'");
    target.btn_xueyang = Utils.castView(view, R.id.btn_testxueyang, "field 'btn_xueyang'", Button.class);
    xueyangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_xueyang();
      }
    });
    target.wavexueyang = Utils.findRequiredViewAsType(source, R.id.wave_xueyang, "field 'wavexueyang'", WaveLoadingView.class);
    target.wavexinlv = Utils.findRequiredViewAsType(source, R.id.wave_xinlv, "field 'wavexinlv'", WaveLoadingView.class);
    target.lin_up_xueyang = Utils.findRequiredViewAsType(source, R.id.lin_upload_xueyang, "field 'lin_up_xueyang'", LinearLayout.class);
    target.lin_draw_xueyang = Utils.findRequiredViewAsType(source, R.id.lin_draw_xueyang, "field 'lin_draw_xueyang'", LinearLayout.class);
    target.txxueyang = Utils.findRequiredViewAsType(source, R.id.tx_xueyang, "field 'txxueyang'", TextView.class);
    target.txxueyangxinlv = Utils.findRequiredViewAsType(source, R.id.tx_xueyang_xinlv, "field 'txxueyangxinlv'", TextView.class);
    target.tx_xueyang_res = Utils.findRequiredViewAsType(source, R.id.tx_xueyang_res, "field 'tx_xueyang_res'", TextView.class);
    target.txtiwen = Utils.findRequiredViewAsType(source, R.id.tx_tiwen, "field 'txtiwen'", TextView.class);
    // These three ids come from the library's resource class rather than the app's, so the
    // screen's layout must contain views with those library ids or binding throws.
    target.piliang = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.lin_piliang, "field 'piliang'", LinearLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.piliang_avatar, "field 'avatar'", CircleImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.piliang_nick, "field 'nick'", TextView.class);
  }

  /**
   * Clears the fields first, then the listeners; after this the binding holds no reference to the
   * activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    EntryDuocan target = this.target;
    // Guards against a second call, since target and the saved views are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.btn_xindian = null;
    target.tx_xindiantesthub = null;
    target.ecgView = null;
    target.xindianhub = null;
    target.linxindianre = null;
    target.tx_xindianre = null;
    target.btn_xueya = null;
    target.txhigh = null;
    target.txlow = null;
    target.txxinlv = null;
    target.txres = null;
    target.imghub1 = null;
    target.imghub2 = null;
    target.imghub3 = null;
    target.imghub4 = null;
    target.imghub5 = null;
    target.imghub6 = null;
    target.btn_xueyang = null;
    target.wavexueyang = null;
    target.wavexinlv = null;
    target.lin_up_xueyang = null;
    target.lin_draw_xueyang = null;
    target.txxueyang = null;
    target.txxueyangxinlv = null;
    target.tx_xueyang_res = null;
    target.txtiwen = null;
    target.piliang = null;
    target.avatar = null;
    target.nick = null;

    // Removing each listener matters because the anonymous listeners capture target, and the views
    // would otherwise keep the activity reachable.
    xindianView.setOnClickListener(null);
    xindianView = null;
    xueyaView.setOnClickListener(null);
    xueyaView = null;
    xueyangView.setOnClickListener(null);
    xueyangView = null;
  }
}
