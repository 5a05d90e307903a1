/*
 * Connects a PatientAddressActivity to its layout. The constructor looks up each view by id from
 * the given root and stores fifteen of them in the activity's fields. It also attaches debouncing
 * click listeners to nine views, which forward to the activity's handler methods. The nine
 * clickable views are also kept in this object so that unbind can later detach their listeners.
 * The constructor must run after the activity's views exist, and unbind at most once after it; a
 * second unbind throws.
 */
package pelravex.com.yihuxi.modulechat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class PatientAddressActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private PatientAddressActivity target;

  /**
   * The views below are held only so unbind can remove their click listeners; four of them
   * (right_layout, address_sure, address_cancle, view_help) get no field on the activity, so this
   * object is where they are referenced.
   */
  private View linShengView;

  private View linShiView;

  private View linXianView;

  private View linXiangView;

  private View linCunView;

  private View rightLayoutView;

  private View addressSureView;

  private View addressCancleView;

  private View viewHelpView;

  @UiThread
  public PatientAddressActivity_ViewBinding(PatientAddressActivity target) {
    // Uses the window's decor view as the search root, so every id bound below must be present
    // somewhere in the activity's current view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientAddressActivity_ViewBinding(final PatientAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException quoting the given description if the id is
    // absent, and fails likewise if the view is not of the stated class, so a layout change that
    // drops or retypes a view surfaces here at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", RelativeLayout.class);
    target.sheng_tx = Utils.findRequiredViewAsType(source, R.id.sheng_tx, "field 'sheng_tx'", TextView.class);
    target.shi_tx = Utils.findRequiredViewAsType(source, R.id.shi_tx, "field 'shi_tx'", TextView.class);
    target.xian_tx = Utils.findRequiredViewAsType(source, R.id.xian_tx, "field 'xian_tx'", TextView.class);
    target.xiang_tx = Utils.findRequiredViewAsType(source, R.id.xiang_tx, "field 'xiang_tx'", TextView.class);
    target.cun_tx = Utils.findRequiredViewAsType(source, R.id.cun_tx, "field 'cun_tx'", TextView.class);
    // This view serves both as a field and as a click target, so it is found once, cast for the
    // field and then reused for the listener; the description names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.lin_sheng, "field 'lin_sheng' and method 'sheng'");
    target.lin_sheng = Utils.castView(view, R.id.lin_sheng, "field 'lin_sheng'", LinearLayout.class);
    linShengView = view;
    // The debouncing listener ignores repeated clicks that arrive before it re-enables itself, so
    // a quick double tap runs sheng only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sheng();
      }
    });
    target.address_check = Utils.findRequiredViewAsType(source, R.id.address_check, "field 'address_check'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_shi, "field 'lin_shi' and method 'shi'");
    target.lin_shi = Utils.castView(view, R.id.lin_shi, "field 'lin_shi'", LinearLayout.class);
    linShiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shi();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xian, "field 'lin_xian' and method 'xian'");
    target.lin_xian = Utils.castView(view, R.id.lin_xian, "field 'lin_xian'", LinearLayout.class);
    linXianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xian();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xiang, "field 'lin_xiang' and method 'xiang'");
    target.lin_xiang = Utils.castView(view, R.id.lin_xiang, "field 'lin_xiang'", LinearLayout.class);
    linXiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xiang();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_cun, "field 'lin_cun' and method 'cun'");
    target.lin_cun = Utils.castView(view, R.id.lin_cun, "field 'lin_cun'", LinearLayout.class);
    linCunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cun();
      }
    });
    target.address_listview = Utils.findRequiredViewAsType(source, R.id.address_listview, "field 'address_listview'", ListView.class);
    target.tv_titlr = Utils.findRequiredViewAsType(source, R.id.listiview_title, "field 'tv_titlr'", TextView.class);
    // right_layout is bound only as a click target; the activity gets no field for it, so the
    // description mentions only the method.
    view = Utils.findRequiredView(source, R.id.right_layout, "method 'save'");
    rightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.address_sure, "method 'sure'");
    addressSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.address_cancle, "method 'cancle'");
    addressCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    // view_help is likewise only a click target, dispatching to the activity's c method.
    view = Utils.findRequiredView(source, R.id.view_help, "method 'c'");
    viewHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.c();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled before any clearing, so a second call
    // finds null and throws instead of clearing twice.
    PatientAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views of the layout being torn down.
    target.titleBar = null;
    target.left_layout = null;
    target.sheng_tx = null;
    target.shi_tx = null;
    target.xian_tx = null;
    target.xiang_tx = null;
    target.cun_tx = null;
    target.lin_sheng = null;
    target.address_check = null;
    target.lin_shi = null;
    target.lin_xian = null;
    target.lin_xiang = null;
    target.lin_cun = null;
    target.address_listview = null;
    target.tv_titlr = null;

    // The stored views are non-null here because every required lookup in the constructor either
    // succeeded or threw; removing each listener releases the anonymous class that holds the final
    // target reference.
    linShengView.setOnClickListener(null);
    linShengView = null;
    linShiView.setOnClickListener(null);
    linShiView = null;
    linXianView.setOnClickListener(null);
    linXianView = null;
    linXiangView.setOnClickListener(null);
    linXiangView = null;
    linCunView.setOnClickListener(null);
    linCunView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
    addressSureView.setOnClickListener(null);
    addressSureView = null;
    addressCancleView.setOnClickListener(null);
    addressCancleView = null;
    viewHelpView.setOnClickListener(null);
    viewHelpView = null;
  }
}
