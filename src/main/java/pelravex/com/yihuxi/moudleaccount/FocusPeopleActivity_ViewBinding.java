/*
 * Connects FocusPeopleActivity's fields to the views in its layout. Clicks on ten of those views
 * all go to one method, onViewClicked, which receives the clicked view as its argument. Each
 * lookup throws if its id is missing or the view has the wrong type, so the layout must contain
 * every id listed here. The SwitchCompat and ImageView fields and the remaining TextView fields
 * are bound without listeners. Views that carry a click listener are also kept in private fields
 * so that unbind can detach them; unbind clears everything and can run only once.
 */
package pelravex.com.yihuxi.moudleaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class FocusPeopleActivity_ViewBinding implements Unbinder {
  private FocusPeopleActivity target;

  /**
   * Each of these private fields holds a view that received a click listener and exists only so
   * that unbind can remove it; each shares its view with the target field of the matching name.
   */
  private View tvCancelView;

  private View tvSureView;

  private View btGaoView;

  private View tvGaotimeView;

  private View btTangView;

  private View tvTangtimeView;

  private View btJingView;

  private View tvJingtimeView;

  private View btnFeiView;

  private View tvFeiTimeView;

  @UiThread
  public FocusPeopleActivity_ViewBinding(FocusPeopleActivity target) {
    // Uses the window's decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FocusPeopleActivity_ViewBinding(final FocusPeopleActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source uses findRequiredView and then castView: the
    // raw View is stored and given the listener, and the cast copy goes into the target field.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // Every listener here calls the same onViewClicked with p0, the view that was tapped; the
    // debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is attached to swithGao here, unlike btGao and tvGaotime after it.
    target.swithGao = Utils.findRequiredViewAsType(source, R.id.swith_gao, "field 'swithGao'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.bt_gao, "field 'btGao' and method 'onViewClicked'");
    target.btGao = Utils.castView(view, R.id.bt_gao, "field 'btGao'", Button.class);
    btGaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both the button and the time text in each row send their clicks to the handler; the same
    // button, time text and switch pattern repeats for tang, jing and, further down, fei.
    view = Utils.findRequiredView(source, R.id.tv_gaotime, "field 'tvGaotime' and method 'onViewClicked'");
    target.tvGaotime = Utils.castView(view, R.id.tv_gaotime, "field 'tvGaotime'", TextView.class);
    tvGaotimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swithTang = Utils.findRequiredViewAsType(source, R.id.swith_tang, "field 'swithTang'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.bt_tang, "field 'btTang' and method 'onViewClicked'");
    target.btTang = Utils.castView(view, R.id.bt_tang, "field 'btTang'", Button.class);
    btTangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tangtime, "field 'tvTangtime' and method 'onViewClicked'");
    target.tvTangtime = Utils.castView(view, R.id.tv_tangtime, "field 'tvTangtime'", TextView.class);
    tvTangtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swithJing = Utils.findRequiredViewAsType(source, R.id.swith_jing, "field 'swithJing'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.bt_jing, "field 'btJing' and method 'onViewClicked'");
    target.btJing = Utils.castView(view, R.id.bt_jing, "field 'btJing'", Button.class);
    btJingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jingtime, "field 'tvJingtime' and method 'onViewClicked'");
    target.tvJingtime = Utils.castView(view, R.id.tv_jingtime, "field 'tvJingtime'", TextView.class);
    tvJingtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to switchJiHua, every view except btnFei and tvFeiTime is bound only as a field,
    // with no listener.
    target.swithYun = Utils.findRequiredViewAsType(source, R.id.swith_yun, "field 'swithYun'", SwitchCompat.class);
    target.swithEr = Utils.findRequiredViewAsType(source, R.id.swith_er, "field 'swithEr'", SwitchCompat.class);
    target.swithLao = Utils.findRequiredViewAsType(source, R.id.swith_lao, "field 'swithLao'", SwitchCompat.class);
    target.tvGao = Utils.findRequiredViewAsType(source, R.id.tv_gao, "field 'tvGao'", TextView.class);
    target.tvTang = Utils.findRequiredViewAsType(source, R.id.tv_tang, "field 'tvTang'", TextView.class);
    target.tvJing = Utils.findRequiredViewAsType(source, R.id.tv_jing, "field 'tvJing'", TextView.class);
    target.tvLao = Utils.findRequiredViewAsType(source, R.id.tv_lao, "field 'tvLao'", TextView.class);
    target.tvYun = Utils.findRequiredViewAsType(source, R.id.tv_yun, "field 'tvYun'", TextView.class);
    target.tvEr = Utils.findRequiredViewAsType(source, R.id.tv_er, "field 'tvEr'", TextView.class);
    target.tvFei = Utils.findRequiredViewAsType(source, R.id.tv_fei, "field 'tvFei'", TextView.class);
    target.swithFei = Utils.findRequiredViewAsType(source, R.id.swith_fei, "field 'swithFei'", SwitchCompat.class);
    // btnFei and tvFeiTime are the last views given a click listener; their stored copies are
    // detached at the end of unbind.
    view = Utils.findRequiredView(source, R.id.btn_fei, "field 'btnFei' and method 'onViewClicked'");
    target.btnFei = Utils.castView(view, R.id.btn_fei, "field 'btnFei'", Button.class);
    btnFeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fei_time, "field 'tvFeiTime' and method 'onViewClicked'");
    target.tvFeiTime = Utils.castView(view, R.id.tv_fei_time, "field 'tvFeiTime'", TextView.class);
    tvFeiTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivCan, tvCan, switchCan and the JiHua trio have no listener, so they need no private field
    // for unbind.
    target.ivCan = Utils.findRequiredViewAsType(source, R.id.iv_can, "field 'ivCan'", ImageView.class);
    target.tvCan = Utils.findRequiredViewAsType(source, R.id.tv_can, "field 'tvCan'", TextView.class);
    target.switchCan = Utils.findRequiredViewAsType(source, R.id.switch_can, "field 'switchCan'", SwitchCompat.class);
    target.ivJiHua = Utils.findRequiredViewAsType(source, R.id.iv_ji_hua, "field 'ivJiHua'", ImageView.class);
    target.tvJiHua = Utils.findRequiredViewAsType(source, R.id.tv_ji_hua, "field 'tvJiHua'", TextView.class);
    target.switchJiHua = Utils.findRequiredViewAsType(source, R.id.switch_ji_hua, "field 'switchJiHua'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before being cleared so its fields can still be nulled; a second
    // call finds null and throws.
    FocusPeopleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, code that reads the fields sees null instead of a view from the
    // discarded layout.
    target.tvCancel = null;
    target.tvSure = null;
    target.swithGao = null;
    target.btGao = null;
    target.tvGaotime = null;
    target.swithTang = null;
    target.btTang = null;
    target.tvTangtime = null;
    target.swithJing = null;
    target.btJing = null;
    target.tvJingtime = null;
    target.swithYun = null;
    target.swithEr = null;
    target.swithLao = null;
    target.tvGao = null;
    target.tvTang = null;
    target.tvJing = null;
    target.tvLao = null;
    target.tvYun = null;
    target.tvEr = null;
    target.tvFei = null;
    target.swithFei = null;
    target.btnFei = null;
    target.tvFeiTime = null;
    target.ivCan = null;
    target.tvCan = null;
    target.switchCan = null;
    target.ivJiHua = null;
    target.tvJiHua = null;
    target.switchJiHua = null;

    // Only the ten views that got a listener are detached. Each anonymous listener holds the
    // target reference, so removing them stops these views from keeping the activity reachable.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    btGaoView.setOnClickListener(null);
    btGaoView = null;
    tvGaotimeView.setOnClickListener(null);
    tvGaotimeView = null;
    btTangView.setOnClickListener(null);
    btTangView = null;
    tvTangtimeView.setOnClickListener(null);
    tvTangtimeView = null;
    btJingView.setOnClickListener(null);
    btJingView = null;
    tvJingtimeView.setOnClickListener(null);
    tvJingtimeView = null;
    btnFeiView.setOnClickListener(null);
    btnFeiView = null;
    tvFeiTimeView.setOnClickListener(null);
    tvFeiTimeView = null;
  }
}
