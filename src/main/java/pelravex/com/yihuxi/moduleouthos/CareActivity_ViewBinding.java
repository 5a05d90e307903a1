/*
 * Connects CareActivity's layout to the activity. The constructor looks up ten views by id and
 * stores them in the activity's fields. It also wires ten clickable views to the activity's
 * handler methods through debouncing listeners. Those clickable views are also kept in this
 * object's own fields, because unbind needs them to detach the listeners. Build it on the UI
 * thread after the activity's content view is set, since any missing id makes the constructor
 * throw. Call unbind only once.
 */
package pelravex.com.yihuxi.moduleouthos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.CommentListView;

public class CareActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value means unbind has already happened.
   */
  private CareActivity target;

  /**
   * These are the views that received click listeners, kept only so unbind can clear those
   * listeners and release the views.
   */
  private View juliTimeView;
  private View addNewTiXingView;
  private View rightLayoutView;
  private View tiXingTypeSureView;
  private View tiXingTypeCancleView;
  private View viewHelpView;
  private View jiuZhenDateLinView;
  private View viewHelp1View;
  private View tiXingDateSureView;
  private View tiXingDateCancleView;

  @UiThread
  public CareActivity_ViewBinding(CareActivity target) {
    // The window's decor view is the search root, so every id is looked up across the whole
    // window; the layout must already be set or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CareActivity_ViewBinding(final CareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not of the given class. Its message names the field, so a layout mismatch fails here and not
    // later in the activity.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.ti_xing_type_listview, "field 'listView'", ListView.class);
    target.Commentlistview = Utils.findRequiredViewAsType(source, R.id.Commentlistview, "field 'Commentlistview'", CommentListView.class);
    target.jiu_zhen_date = Utils.findRequiredViewAsType(source, R.id.jiu_zhen_date, "field 'jiu_zhen_date'", TextView.class);
    target.juli_jiu_zhen_date = Utils.findRequiredViewAsType(source, R.id.juli_jiu_zhen_date, "field 'juli_jiu_zhen_date'", TextView.class);
    // juli_time is both a field and a click target, so the view is looked up once, cast for the
    // field and then kept for its listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.juli_time, "field 'juli_time' and method 'wheel_view'");
    target.juli_time = Utils.castView(view, R.id.juli_time, "field 'juli_time'", TextView.class);
    juliTimeView = view;
    // Debouncing listeners share one enabled flag, so a quick second tap on any bound view, before
    // the main thread re-enables it, is dropped instead of calling the handler again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wheel_view();
      }
    });
    target.numberWheel = Utils.findRequiredViewAsType(source, R.id.wheel_view_wv, "field 'numberWheel'", WheelView.class);
    target.unitWheel = Utils.findRequiredViewAsType(source, R.id.wheel_view_wv2, "field 'unitWheel'", WheelView.class);
    target.ti_xing_type = Utils.findRequiredViewAsType(source, R.id.ti_xing_type, "field 'ti_xing_type'", LinearLayout.class);
    target.ti_xing_date = Utils.findRequiredViewAsType(source, R.id.ti_xing_date, "field 'ti_xing_date'", LinearLayout.class);
    // Views that are bound only for clicks use findRequiredView without a cast, since only
    // setOnClickListener is needed on them.
    view = Utils.findRequiredView(source, R.id.add_new_ti_xing, "method 'add_new_ti_xing'");
    addNewTiXingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_new_ti_xing();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_layout, "method 'save'");
    rightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.ti_xing_type_sure, "method 'sure'");
    tiXingTypeSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.ti_xing_type_cancle, "method 'cancle'");
    tiXingTypeCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_help, "method 'view'");
    viewHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.view();
      }
    });
    view = Utils.findRequiredView(source, R.id.jiu_zhen_date_lin, "method 'endDate'");
    jiuZhenDateLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_help1, "method 'ti'");
    viewHelp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ti();
      }
    });
    view = Utils.findRequiredView(source, R.id.ti_xing_date_sure, "method 'ti_xing_date_sure'");
    tiXingDateSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ti_xing_date_sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.ti_xing_date_cancle, "method 'ti_xing_date_cancle'");
    tiXingDateCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ti_xing_date_cancle();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CareActivity target = this.target;
    // Clearing target first makes a second unbind fail here, before it reaches the listener views
    // below, which the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so it drops its references to the view tree; activity code
    // that reads them after unbind sees null.
    target.titleBar = null;
    target.listView = null;
    target.Commentlistview = null;
    target.jiu_zhen_date = null;
    target.juli_jiu_zhen_date = null;
    target.juli_time = null;
    target.numberWheel = null;
    target.unitWheel = null;
    target.ti_xing_type = null;
    target.ti_xing_date = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listeners capture the activity and would keep it reachable from the view.
    juliTimeView.setOnClickListener(null);
    juliTimeView = null;
    addNewTiXingView.setOnClickListener(null);
    addNewTiXingView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
    tiXingTypeSureView.setOnClickListener(null);
    tiXingTypeSureView = null;
    tiXingTypeCancleView.setOnClickListener(null);
    tiXingTypeCancleView = null;
    viewHelpView.setOnClickListener(null);
    viewHelpView = null;
    jiuZhenDateLinView.setOnClickListener(null);
    jiuZhenDateLinView = null;
    viewHelp1View.setOnClickListener(null);
    viewHelp1View = null;
    tiXingDateSureView.setOnClickListener(null);
    tiXingDateSureView = null;
    tiXingDateCancleView.setOnClickListener(null);
    tiXingDateCancleView = null;
  }
}
