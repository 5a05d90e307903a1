/*
 * Binds the CardioResult screen's views to its fields with ButterKnife and connects taps to its
 * toggle methods. The sections named chol, hdl, cal and trig each get the same set of views: a
 * container, a MyListView, a value text, a tip text, an arrow image and a dev text, plus a
 * separate dev container. Every lookup is required, so the layout must already be inflated when
 * the constructor runs, and a missing or mistyped view makes it throw. unbind undoes the binding
 * once: it nulls every field, detaches the eight click listeners and throws if called again.
 */
package pelravex.com.yihuxi.modulepinggu.CardioChek;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.MyListView;

public class CardioResult_ViewBinding implements Unbinder {
  /**
   * The screen being bound; unbind clears this first, and that is how a repeated unbind is
   * detected.
   */
  private CardioResult target;

  /**
   * Views that carry click listeners are kept in these eight fields only so unbind can detach the
   * listeners later; views without listeners are written straight into the target and not kept
   * here.
   */
  private View view2131300111;

  private View view2131297972;

  private View view2131300159;

  private View view2131297973;

  private View view2131300091;

  private View view2131297971;

  private View view2131300302;

  private View view2131297974;

  /**
   * Uses the target's window decor view as the search root, so ids are looked up across the whole
   * window hierarchy.
   */
  @UiThread
  public CardioResult_ViewBinding(CardioResult target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it and calls its toggle method
   * on a tap.
   */
  @UiThread
  public CardioResult_ViewBinding(final CardioResult target, View source) {
    this.target = target;

    // Reused holder: each clickable view is found once, cast into its field, stored for unbind and
    // given its listener through this variable.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not of the given class, and the quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.linchol = Utils.findRequiredViewAsType(source, R.id.lin_chol, "field 'linchol'", LinearLayout.class);
    target.listViewchol = Utils.findRequiredViewAsType(source, R.id.list_chol, "field 'listViewchol'", MyListView.class);
    target.txcholvalue = Utils.findRequiredViewAsType(source, R.id.tx_chol_value, "field 'txcholvalue'", TextView.class);
    // Grade text and arrow icon of each section both call the same toggle method, so tapping
    // either one has the same effect.
    view = Utils.findRequiredView(source, R.id.tx_chol_tip, "field 'txcholtip' and method 'togglechol'");
    target.txcholtip = Utils.castView(view, R.id.tx_chol_tip, "field 'txcholtip'", TextView.class);
    view2131300111 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after the previous one, so a fast double tap calls togglechol once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglechol();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_arrow_chol, "field 'imgchol' and method 'togglechol'");
    target.imgchol = Utils.castView(view, R.id.img_arrow_chol, "field 'imgchol'", ImageView.class);
    view2131297972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglechol();
      }
    });
    target.tx_chol_dev = Utils.findRequiredViewAsType(source, R.id.tx_dev_chol, "field 'tx_chol_dev'", TextView.class);
    // The hdl, cal and trig sections below repeat the chol sequence of container, list, value,
    // clickable tip and arrow, then dev text, each with its own ids and toggle method.
    target.linhdl = Utils.findRequiredViewAsType(source, R.id.lin_hdl, "field 'linhdl'", LinearLayout.class);
    target.listViewhdl = Utils.findRequiredViewAsType(source, R.id.list_hdl, "field 'listViewhdl'", MyListView.class);
    target.txhdlvalue = Utils.findRequiredViewAsType(source, R.id.tx_hdl_value, "field 'txhdlvalue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_hdl_tip, "field 'txhdltip' and method 'togglehdl'");
    target.txhdltip = Utils.castView(view, R.id.tx_hdl_tip, "field 'txhdltip'", TextView.class);
    view2131300159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglehdl();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_arrow_hdl, "field 'imghdl' and method 'togglehdl'");
    target.imghdl = Utils.castView(view, R.id.img_arrow_hdl, "field 'imghdl'", ImageView.class);
    view2131297973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglehdl();
      }
    });
    target.tx_hdl_dev = Utils.findRequiredViewAsType(source, R.id.tx_dev_hdl, "field 'tx_hdl_dev'", TextView.class);
    target.lincal = Utils.findRequiredViewAsType(source, R.id.lin_cal, "field 'lincal'", LinearLayout.class);
    target.listViewcal = Utils.findRequiredViewAsType(source, R.id.list_cal, "field 'listViewcal'", MyListView.class);
    target.txcalvalue = Utils.findRequiredViewAsType(source, R.id.tx_cal_value, "field 'txcalvalue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_cal_tip, "field 'txcaltip' and method 'togglecal'");
    target.txcaltip = Utils.castView(view, R.id.tx_cal_tip, "field 'txcaltip'", TextView.class);
    view2131300091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglecal();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_arrow_cal, "field 'imgcal' and method 'togglecal'");
    target.imgcal = Utils.castView(view, R.id.img_arrow_cal, "field 'imgcal'", ImageView.class);
    view2131297971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglecal();
      }
    });
    target.tx_cal_dev = Utils.findRequiredViewAsType(source, R.id.tx_dev_cal, "field 'tx_cal_dev'", TextView.class);
    target.lintrig = Utils.findRequiredViewAsType(source, R.id.lin_trig, "field 'lintrig'", LinearLayout.class);
    target.listViewtrig = Utils.findRequiredViewAsType(source, R.id.list_trig, "field 'listViewtrig'", MyListView.class);
    target.txtrigvalue = Utils.findRequiredViewAsType(source, R.id.tx_trig_value, "field 'txtrigvalue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_trig_tip, "field 'txtrigtip' and method 'toggletrig'");
    target.txtrigtip = Utils.castView(view, R.id.tx_trig_tip, "field 'txtrigtip'", TextView.class);
    view2131300302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggletrig();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_arrow_trig, "field 'imgtrig' and method 'toggletrig'");
    target.imgtrig = Utils.castView(view, R.id.img_arrow_trig, "field 'imgtrig'", ImageView.class);
    view2131297974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggletrig();
      }
    });
    target.tx_trig_dev = Utils.findRequiredViewAsType(source, R.id.tx_dev_trig, "field 'tx_trig_dev'", TextView.class);
    // These four containers are bound without click handlers; only the grade texts and arrows
    // respond to taps.
    target.linDevChol = Utils.findRequiredViewAsType(source, R.id.lin_dev_chol, "field 'linDevChol'", LinearLayout.class);
    target.linDevTrig = Utils.findRequiredViewAsType(source, R.id.lin_dev_trig, "field 'linDevTrig'", LinearLayout.class);
    target.linDevHdl = Utils.findRequiredViewAsType(source, R.id.lin_dev_hdl, "field 'linDevHdl'", LinearLayout.class);
    target.linDevCal = Utils.findRequiredViewAsType(source, R.id.lin_dev_cal, "field 'linDevCal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    CardioResult target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's view fields drops its references to the views, so they can be
    // collected even while the screen object is still referenced.
    target.titleBar = null;
    target.linchol = null;
    target.listViewchol = null;
    target.txcholtip = null;
    target.txcholvalue = null;
    target.imgchol = null;
    target.tx_chol_dev = null;
    target.linhdl = null;
    target.listViewhdl = null;
    target.txhdltip = null;
    target.txhdlvalue = null;
    target.imghdl = null;
    target.tx_hdl_dev = null;
    target.lincal = null;
    target.listViewcal = null;
    target.txcaltip = null;
    target.txcalvalue = null;
    target.imgcal = null;
    target.tx_cal_dev = null;
    target.lintrig = null;
    target.listViewtrig = null;
    target.txtrigtip = null;
    target.txtrigvalue = null;
    target.imgtrig = null;
    target.tx_trig_dev = null;
    target.linDevChol = null;
    target.linDevTrig = null;
    target.linDevHdl = null;
    target.linDevCal = null;

    // Listeners are detached before the stored references are dropped, because each anonymous
    // listener holds the target and would otherwise keep it reachable from its view; these fields
    // are all set by the constructor, so no null check is needed.
    view2131300111.setOnClickListener(null);
    view2131300111 = null;
    view2131297972.setOnClickListener(null);
    view2131297972 = null;
    view2131300159.setOnClickListener(null);
    view2131300159 = null;
    view2131297973.setOnClickListener(null);
    view2131297973 = null;
    view2131300091.setOnClickListener(null);
    view2131300091 = null;
    view2131297971.setOnClickListener(null);
    view2131297971 = null;
    view2131300302.setOnClickListener(null);
    view2131300302 = null;
    view2131297974.setOnClickListener(null);
    view2131297974 = null;
  }
}
