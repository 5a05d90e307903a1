package pelravex.com.yihuxi.modulepinggu.xindian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liulishuo.magicprogresswidget.MagicProgressBar;
import com.liulishuo.magicprogresswidget.MagicProgressCircle;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import info.hoang8f.android.segmented.SegmentedGroup;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulepinggu.xindian.widgets.ECGView;

/**
 * Connects XinDianEntryActivity's fields to views found by id in its layout and routes clicks on
 * two buttons to the activity's auto() and handle() methods. The constructor must run once the
 * activity's content view holds all these ids, since every lookup is required. unbind then clears
 * every field and detaches both listeners, and may run only once per binding.
 */
public class XinDianEntryActivity_ViewBinding implements Unbinder {
  private XinDianEntryActivity target;

  /**
   * Kept only so unbind can remove the click listeners after the activity's button fields are
   * nulled.
   */
  private View btnAutoView;
  private View btnHandleView;

  @UiThread
  public XinDianEntryActivity_ViewBinding(XinDianEntryActivity target) {
    // Searches from the window's decor view, so any id in the activity's whole view tree is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XinDianEntryActivity_ViewBinding(final XinDianEntryActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type; the
    // description string names the field in that message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.ecgView = Utils.findRequiredViewAsType(source, R.id.id_ec, "field 'ecgView'", ECGView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.lin_test = Utils.findRequiredViewAsType(source, R.id.lin_test, "field 'lin_test'", LinearLayout.class);
    // Found as a plain View first because the same view is stored as a field, kept for unbind, and
    // given the listener.
    View btn_auto = Utils.findRequiredView(source, R.id.btn_auto, "field 'btn_auto' and method 'auto'");
    target.btn_auto = Utils.castView(btn_auto, R.id.btn_auto, "field 'btn_auto'", Button.class);
    btnAutoView = btn_auto;
    // The debouncing listener ignores clicks that arrive before it is re-enabled on the main
    // thread after a click, which guards auto() against double taps.
    btn_auto.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.auto();
      }
    });
    View btn_handle = Utils.findRequiredView(source, R.id.btn_handle, "field 'btn_handle' and method 'handle'");
    target.btn_handle = Utils.castView(btn_handle, R.id.btn_handle, "field 'btn_handle'", Button.class);
    btnHandleView = btn_handle;
    btn_handle.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle();
      }
    });
    target.tx_xinlv = Utils.findRequiredViewAsType(source, R.id.tx_xinlv, "field 'tx_xinlv'", TextView.class);
    target.xindianhub = Utils.findRequiredViewAsType(source, R.id.tx_xindianhub, "field 'xindianhub'", TextView.class);
    target.tx_dianliang = Utils.findRequiredViewAsType(source, R.id.tx_dianliang, "field 'tx_dianliang'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_xinlv, "field 'radioGroup'", SegmentedGroup.class);
    target.timetip = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'timetip'", TextView.class);
    target.cicle = Utils.findRequiredViewAsType(source, R.id.mpc_xindian, "field 'cicle'", MagicProgressCircle.class);
    target.mpbbar = Utils.findRequiredViewAsType(source, R.id.mpb_dianliang, "field 'mpbbar'", MagicProgressBar.class);
    target.btnScanDevice = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnScanDevice'", Button.class);
    // These three ids come from the uikit module's R class, not the app's, so the layout must
    // include views defined there.
    target.piliang = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.lin_piliang, "field 'piliang'", LinearLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.piliang_avatar, "field 'avatar'", CircleImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.piliang_nick, "field 'nick'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XinDianEntryActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ecgView = null;
    target.listView = null;
    target.lin_test = null;
    target.btn_auto = null;
    target.btn_handle = null;
    target.tx_xinlv = null;
    target.xindianhub = null;
    target.tx_dianliang = null;
    target.radioGroup = null;
    target.timetip = null;
    target.cicle = null;
    target.mpbbar = null;
    target.btnScanDevice = null;
    target.piliang = null;
    target.avatar = null;
    target.nick = null;

    // The anonymous listeners capture the final target, so they are detached to release the
    // activity.
    btnAutoView.setOnClickListener(null);
    btnAutoView = null;
    btnHandleView.setOnClickListener(null);
    btnHandleView = null;
  }
}
