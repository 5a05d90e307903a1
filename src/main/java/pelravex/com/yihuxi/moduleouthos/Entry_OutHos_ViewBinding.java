/*
 * Connects Entry_OutHos's layout to the activity. It looks up the title bar into the activity's
 * field and attaches debounced click listeners to six option rows, each calling the matching
 * handler on the activity. The row views are kept here only so unbind can remove their listeners.
 * Build it on the UI thread after the content view is set. unbind may run once; a second call
 * throws.
 */
package pelravex.com.yihuxi.moduleouthos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class Entry_OutHos_ViewBinding implements Unbinder {
  private Entry_OutHos target;

  private View hightBloodView;
  private View towSugarView;
  private View fuZhenView;
  private View yongYaoView;
  private View huanYaoView;
  private View qiTaView;

  @UiThread
  public Entry_OutHos_ViewBinding(Entry_OutHos target) {
    // The decor view is the root for all lookups, so the rows may sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Entry_OutHos_ViewBinding(final Entry_OutHos target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class throws IllegalStateException at once, and the message
    // includes the given description.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    view = Utils.findRequiredView(source, R.id.lin_hight_blood, "method 'hightBloodYuanWai'");
    hightBloodView = view;
    // The listeners capture the final target parameter, not this.target, so they keep calling the
    // activity until unbind removes them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hightBloodYuanWai();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_tow_sugar, "method 'towSugarYuanWai'");
    towSugarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.towSugarYuanWai();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_fu_zhen, "method 'fuZhenYuanWai'");
    fuZhenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fuZhenYuanWai();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_yong_yao, "method 'yongYaoYuanWai'");
    yongYaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yongYaoYuanWai();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_huan_yao, "method 'huanYaoYuanWai'");
    huanYaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.huanYaoYuanWai();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_other, "method 'qiTaYuanWai'");
    qiTaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qiTaYuanWai();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Entry_OutHos target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;

    // Listeners are detached before each view reference is dropped, so the rows no longer hold on
    // to the activity.
    hightBloodView.setOnClickListener(null);
    hightBloodView = null;
    towSugarView.setOnClickListener(null);
    towSugarView = null;
    fuZhenView.setOnClickListener(null);
    fuZhenView = null;
    yongYaoView.setOnClickListener(null);
    yongYaoView = null;
    huanYaoView.setOnClickListener(null);
    huanYaoView = null;
    qiTaView.setOnClickListener(null);
    qiTaView = null;
  }
}
