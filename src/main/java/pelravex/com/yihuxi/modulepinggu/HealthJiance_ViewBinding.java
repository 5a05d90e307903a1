/*
 * Connects a HealthJiance activity to its layout. The constructor looks up each required view by
 * id, stores typed references in the activity's fields, and attaches click listeners that forward
 * to the activity's handler methods. Every view that gets a listener is also kept in one of this
 * object's own fields, because unbind needs it again to detach that listener. All lookups are
 * required, so the layout must already be inflated; a missing or wrongly typed view stops the
 * constructor. unbind reverses everything once and throws if called again.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liulishuo.magicprogresswidget.MagicProgressCircle;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class HealthJiance_ViewBinding implements Unbinder {
  /**
   * Used only to detect a repeat unbind: it is set in the constructor and nulled at the start of
   * unbind, so null means the bindings are already cleared.
   */
  private HealthJiance target;

  /**
   * Each of these views has a click listener attached in the constructor. They are stored so
   * unbind can remove the listener, since every listener closure captures the target activity.
   */
  private View xindianView;
  private View xueyaView;
  private View xueyangView;
  private View xuetangView;
  private View shenghuaView;
  private View feigongnengView;
  private View baijieView;
  private View empView;
  private View kadikeView;
  private View xuetangHisView;
  private View xueyaHisView;
  /**
   * The mpc_xueya_bt view has a click handler but no field on the target, so this is its only
   * stored reference.
   */
  private View xueyaBtView;
  private View xueyaHisBtView;
  private View xueyangHisView;
  private View shenghuaHisView;
  private View xindianHisView;
  /**
   * Holds lin_tiwen, whose clicks call goTiwen; mpc_tiwen is stored in tiwenHisView and calls
   * goTiwenHis.
   */
  private View tiwenHisView;
  private View tiwenView;
  private View feigongnengHisView;
  private View duocanView;
  private View baijieHisView;
  private View empHisView;
  private View kadikeHisView;

  @UiThread
  public HealthJiance_ViewBinding(HealthJiance target) {
    // Searches the activity's decor view, so ids are looked up across the whole window.
    // setContentView must already have run, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthJiance_ViewBinding(final HealthJiance target, View source) {
    // source is the root searched for every id, and target receives both the view fields and the
    // click callbacks.
    this.target = target;

    // Reused for each clickable view, so one lookup serves the typed field, the stored reference
    // and the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted description, when the
    // id is absent or the view has another type. The constructor then stops part-way, with the
    // earlier fields already set.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    view = Utils.findRequiredView(source, R.id.mpc_xindian, "field 'xindianMpc' and method 'goXindian'");
    // castView reuses the view already found instead of searching again, and throws in the same
    // way if the view is not a MagicProgressCircle.
    target.xindianMpc = Utils.castView(view, R.id.mpc_xindian, "field 'xindianMpc'", MagicProgressCircle.class);
    xindianView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap calls goXindian once. The closure captures target, which is why
    // unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXindian();
      }
    });
    // Each circle is followed by its hub, time and value text views. These become fields only,
    // with no listener, so they are not stored for unbinding.
    target.txxindianhub = Utils.findRequiredViewAsType(source, R.id.tx_xindian_hub, "field 'txxindianhub'", TextView.class);
    target.txxindiantime = Utils.findRequiredViewAsType(source, R.id.tx_xindian_time, "field 'txxindiantime'", TextView.class);
    target.txxindianvalue = Utils.findRequiredViewAsType(source, R.id.tx_xindian_value, "field 'txxindianvalue'", TextView.class);
    // The xueya circle is written to the field named demoMpc, and the description string uses that
    // name so error messages match the field.
    view = Utils.findRequiredView(source, R.id.mpc_xueya, "field 'demoMpc' and method 'goXueya'");
    target.demoMpc = Utils.castView(view, R.id.mpc_xueya, "field 'demoMpc'", MagicProgressCircle.class);
    xueyaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXueya();
      }
    });
    target.txxueyahub = Utils.findRequiredViewAsType(source, R.id.tx_xueya_hub, "field 'txxueyahub'", TextView.class);
    target.txxueyatime = Utils.findRequiredViewAsType(source, R.id.tx_xueya_time, "field 'txxueyatime'", TextView.class);
    target.txxueyavalue = Utils.findRequiredViewAsType(source, R.id.tx_xueya_value, "field 'txxueyavalue'", TextView.class);
    // A second xueya set of text views with the bt suffix; its clickable mpc_xueya_bt circle is
    // bound later for clicks only, with no field.
    target.txxueyahubbt = Utils.findRequiredViewAsType(source, R.id.tx_xueya_hub_bt, "field 'txxueyahubbt'", TextView.class);
    target.txxueyatimebt = Utils.findRequiredViewAsType(source, R.id.tx_xueya_time_bt, "field 'txxueyatimebt'", TextView.class);
    target.txxueyavaluebt = Utils.findRequiredViewAsType(source, R.id.tx_xueya_value_bt, "field 'txxueyavaluebt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mpc_xueyang, "field 'xueyangMpc' and method 'goXueyang'");
    target.xueyangMpc = Utils.castView(view, R.id.mpc_xueyang, "field 'xueyangMpc'", MagicProgressCircle.class);
    xueyangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXueyang();
      }
    });
    target.txxueyanghub = Utils.findRequiredViewAsType(source, R.id.tx_xueyang_hub, "field 'txxueyanghub'", TextView.class);
    target.txxueyangtime = Utils.findRequiredViewAsType(source, R.id.tx_xueyang_time, "field 'txxueyangtime'", TextView.class);
    target.txxueyangvalue = Utils.findRequiredViewAsType(source, R.id.tx_xueyang_value, "field 'txxueyangvalue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mpc_xuetang, "field 'xuetangMpc' and method 'goXuetang'");
    target.xuetangMpc = Utils.castView(view, R.id.mpc_xuetang, "field 'xuetangMpc'", MagicProgressCircle.class);
    xuetangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXuetang();
      }
    });
    target.txxuetanghub = Utils.findRequiredViewAsType(source, R.id.tx_xuetang_hub, "field 'txxuetanghub'", TextView.class);
    target.txxuetangtime = Utils.findRequiredViewAsType(source, R.id.tx_xuetang_time, "field 'txxuetangtime'", TextView.class);
    target.txxuetangvalue = Utils.findRequiredViewAsType(source, R.id.tx_xuetang_value, "field 'txxuetangvalue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mpc_shenghua, "field 'shenghuaMpc' and method 'goShenghua'");
    target.shenghuaMpc = Utils.castView(view, R.id.mpc_shenghua, "field 'shenghuaMpc'", MagicProgressCircle.class);
    shenghuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShenghua();
      }
    });
    target.txshenghuahub = Utils.findRequiredViewAsType(source, R.id.tx_shenghua_hub, "field 'txshenghuahub'", TextView.class);
    target.txshenghuatime = Utils.findRequiredViewAsType(source, R.id.tx_shenghua_time, "field 'txshenghuatime'", TextView.class);
    target.txshenghuavalue = Utils.findRequiredViewAsType(source, R.id.tx_shenghua_value, "field 'txshenghuavalue'", TextView.class);
    // The tiwen text views have no circle field bound alongside them; their clickable views are
    // bound near the end of the constructor.
    target.txtiwenhub = Utils.findRequiredViewAsType(source, R.id.tx_tiwen_hub, "field 'txtiwenhub'", TextView.class);
    target.txtiwentime = Utils.findRequiredViewAsType(source, R.id.tx_tiwen_time, "field 'txtiwentime'", TextView.class);
    target.txtiwenvalue = Utils.findRequiredViewAsType(source, R.id.tx_tiwen_value, "field 'txtiwenvalue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mpc_feigongneng, "field 'feigongnengMpc' and method 'goFeigongneng'");
    target.feigongnengMpc = Utils.castView(view, R.id.mpc_feigongneng, "field 'feigongnengMpc'", MagicProgressCircle.class);
    feigongnengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFeigongneng();
      }
    });
    target.txfeigongnenghub = Utils.findRequiredViewAsType(source, R.id.tx_feigongneng_hub, "field 'txfeigongnenghub'", TextView.class);
    target.txfeigongnengtime = Utils.findRequiredViewAsType(source, R.id.tx_feigongneng_time, "field 'txfeigongnengtime'", TextView.class);
    target.txfeigongnengvalue = Utils.findRequiredViewAsType(source, R.id.tx_feigongneng_value, "field 'txfeigongnengvalue'", TextView.class);
    // The description strings only feed error messages; the actual link is the direct call
    // target.gobaijie() in the listener below.
    view = Utils.findRequiredView(source, R.id.mpc_baijie, "field 'baijieMpc' and method 'gobaijie'");
    target.baijieMpc = Utils.castView(view, R.id.mpc_baijie, "field 'baijieMpc'", MagicProgressCircle.class);
    baijieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gobaijie();
      }
    });
    target.txbaijiehub = Utils.findRequiredViewAsType(source, R.id.tx_baijie_hub, "field 'txbaijiehub'", TextView.class);
    target.txbaijietime = Utils.findRequiredViewAsType(source, R.id.tx_baijie_time, "field 'txbaijietime'", TextView.class);
    target.txbaijievalue = Utils.findRequiredViewAsType(source, R.id.tx_baijie_value, "field 'txbaijievalue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mpc_emp, "field 'empMpc' and method 'goemp'");
    target.empMpc = Utils.castView(view, R.id.mpc_emp, "field 'empMpc'", MagicProgressCircle.class);
    empView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goemp();
      }
    });
    target.txemphub = Utils.findRequiredViewAsType(source, R.id.tx_emp_hub, "field 'txemphub'", TextView.class);
    target.txemptime = Utils.findRequiredViewAsType(source, R.id.tx_emp_time, "field 'txemptime'", TextView.class);
    target.txempvalue = Utils.findRequiredViewAsType(source, R.id.tx_emp_value, "field 'txempvalue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mpc_kadike, "field 'kadikeMpc' and method 'gokadike'");
    target.kadikeMpc = Utils.castView(view, R.id.mpc_kadike, "field 'kadikeMpc'", MagicProgressCircle.class);
    kadikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gokadike();
      }
    });
    target.txkadikehub = Utils.findRequiredViewAsType(source, R.id.tx_kadike_hub, "field 'txkadikehub'", TextView.class);
    target.txkadiketime = Utils.findRequiredViewAsType(source, R.id.tx_kadike_time, "field 'txkadiketime'", TextView.class);
    target.txkadikevalue = Utils.findRequiredViewAsType(source, R.id.tx_kadike_value, "field 'txkadikevalue'", TextView.class);
    // From here on, views are bound for clicks only. Nothing is written to target, so each view is
    // kept in a field of this object just to detach its listener later.
    view = Utils.findRequiredView(source, R.id.lin_xuetang, "method 'goXuetangHis'");
    xuetangHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXuetangHis();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xueya, "method 'goXueyaHis'");
    xueyaHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXueyaHis();
      }
    });
    // mpc_xueya_bt calls goXueyaBt and lin_xueya_bt below calls goXueyaHisBt, the same mpc/lin
    // split as the first xueya group.
    view = Utils.findRequiredView(source, R.id.mpc_xueya_bt, "method 'goXueyaBt'");
    xueyaBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXueyaBt();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xueya_bt, "method 'goXueyaHisBt'");
    xueyaHisBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXueyaHisBt();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xueyang, "method 'goXueyangHis'");
    xueyangHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXueyangHis();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_shenghua, "method 'goShenghuaHis'");
    shenghuaHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShenghuaHis();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xindian, "method 'goXindianHis'");
    xindianHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goXindianHis();
      }
    });
    // Here the mpc id calls the history handler and lin_tiwen below calls goTiwen. In every other
    // group the mpc id calls the plain handler and the lin id calls the history handler.
    view = Utils.findRequiredView(source, R.id.mpc_tiwen, "method 'goTiwenHis'");
    tiwenHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTiwenHis();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_tiwen, "method 'goTiwen'");
    tiwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTiwen();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_feigongneng, "method 'goFeigongnengHis'");
    feigongnengHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFeigongnengHis();
      }
    });
    // lin_duocan has no circle or text fields of its own; it only forwards clicks to goDuocan.
    view = Utils.findRequiredView(source, R.id.lin_duocan, "method 'goDuocan'");
    duocanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDuocan();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_baijie, "method 'goBaijieHis'");
    baijieHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBaijieHis();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_emp, "method 'goempHis'");
    empHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goempHis();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_kadike, "method 'gokadikeHis'");
    kadikeHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gokadikeHis();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the target's view fields are cleared.
    HealthJiance target = this.target;
    // On a second call target is already null, so this throws before reaching the listener views.
    // Those fields are null by then, and the setOnClickListener calls below would otherwise fail
    // with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read as null, so activity code must not use them once
    // unbind has run.
    target.titleBar = null;
    target.xindianMpc = null;
    target.txxindianhub = null;
    target.txxindiantime = null;
    target.txxindianvalue = null;
    target.demoMpc = null;
    target.txxueyahub = null;
    target.txxueyatime = null;
    target.txxueyavalue = null;
    target.txxueyahubbt = null;
    target.txxueyatimebt = null;
    target.txxueyavaluebt = null;
    target.xueyangMpc = null;
    target.txxueyanghub = null;
    target.txxueyangtime = null;
    target.txxueyangvalue = null;
    target.xuetangMpc = null;
    target.txxuetanghub = null;
    target.txxuetangtime = null;
    target.txxuetangvalue = null;
    target.shenghuaMpc = null;
    target.txshenghuahub = null;
    target.txshenghuatime = null;
    target.txshenghuavalue = null;
    target.txtiwenhub = null;
    target.txtiwentime = null;
    target.txtiwenvalue = null;
    target.feigongnengMpc = null;
    target.txfeigongnenghub = null;
    target.txfeigongnengtime = null;
    target.txfeigongnengvalue = null;
    target.baijieMpc = null;
    target.txbaijiehub = null;
    target.txbaijietime = null;
    target.txbaijievalue = null;
    target.empMpc = null;
    target.txemphub = null;
    target.txemptime = null;
    target.txempvalue = null;
    target.kadikeMpc = null;
    target.txkadikehub = null;
    target.txkadiketime = null;
    target.txkadikevalue = null;

    // Removing each listener drops the closure that captures the activity, so the view no longer
    // refers to it; the stored reference is then released as well.
    xindianView.setOnClickListener(null);
    xindianView = null;
    xueyaView.setOnClickListener(null);
    xueyaView = null;
    xueyangView.setOnClickListener(null);
    xueyangView = null;
    xuetangView.setOnClickListener(null);
    xuetangView = null;
    shenghuaView.setOnClickListener(null);
    shenghuaView = null;
    feigongnengView.setOnClickListener(null);
    feigongnengView = null;
    baijieView.setOnClickListener(null);
    baijieView = null;
    empView.setOnClickListener(null);
    empView = null;
    kadikeView.setOnClickListener(null);
    kadikeView = null;
    // The click-only views are detached the same way. All 23 views stored in the constructor are
    // cleared here, matching the 23 listeners set there.
    xuetangHisView.setOnClickListener(null);
    xuetangHisView = null;
    xueyaHisView.setOnClickListener(null);
    xueyaHisView = null;
    xueyaBtView.setOnClickListener(null);
    xueyaBtView = null;
    xueyaHisBtView.setOnClickListener(null);
    xueyaHisBtView = null;
    xueyangHisView.setOnClickListener(null);
    xueyangHisView = null;
    shenghuaHisView.setOnClickListener(null);
    shenghuaHisView = null;
    xindianHisView.setOnClickListener(null);
    xindianHisView = null;
    tiwenHisView.setOnClickListener(null);
    tiwenHisView = null;
    tiwenView.setOnClickListener(null);
    tiwenView = null;
    feigongnengHisView.setOnClickListener(null);
    feigongnengHisView = null;
    duocanView.setOnClickListener(null);
    duocanView = null;
    baijieHisView.setOnClickListener(null);
    baijieHisView = null;
    empHisView.setOnClickListener(null);
    empHisView = null;
    kadikeHisView.setOnClickListener(null);
    kadikeHisView = null;
  }
}
