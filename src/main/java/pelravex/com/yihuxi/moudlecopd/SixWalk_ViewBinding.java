/*
 * Connects a SixWalk screen to its layout. The constructor looks up each required view by resource
 * id, stores the views the screen reads into its fields, and attaches click listeners that forward
 * taps to the screen's handler methods. Each view that carries a listener is also kept in a field
 * of this object so that unbind can later detach it. unbind reverses all of this once: it clears
 * the screen's view fields, removes the listeners and drops its reference to the screen, and a
 * second call throws. Construction must happen before any handler can fire, and unbind must come
 * after the last use of the bound fields.
 */
package pelravex.com.yihuxi.moudlecopd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class SixWalk_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects that the
   * bindings were already released.
   */
  private SixWalk target;

  /**
   * Each of these keeps a view that has a click listener, whether or not the screen also holds it
   * as a field, so unbind can remove that listener; borg_show and the toggle and yaowu rows are
   * reachable only through these.
   */
  private View btnSaveView;
  private View edSexView;
  private View edAgeView;
  private View edHighView;
  private View edWeightView;
  private View txStartDateView;
  private View txEndDateView;
  private View borgShowView;
  private View linBaseToggleView;
  private View linToggleCeshiView;
  private View linYaowu1View;
  private View linYaowu2View;
  private View linToggleYaowuView;
  private View linTogglePrezhenduanView;
  private View linTogglePrefenjiView;

  /**
   * Binds against the window's decor view, so the screen's content view must already be set;
   * otherwise the required lookups below fail with IllegalStateException.
   */
  @UiThread
  public SixWalk_ViewBinding(SixWalk target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SixWalk_ViewBinding(final SixWalk target, View source) {
    this.target = target;

    View view;
    // The quoted text only feeds the exception message; for example, if title_bar is absent from
    // the layout, the error names field 'titleBar'.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // A view used as both a field and a click target is found once and then cast separately, so a
    // type mismatch reports against the field name; castView throws if btn_save is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'save' and method 'save'");
    target.save = Utils.castView(view, R.id.btn_save, "field 'save'", Button.class);
    btnSaveView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
    // clicking, so a second tap landing in that window does not call save() again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.linbase = Utils.findRequiredViewAsType(source, R.id.lin_base, "field 'linbase'", LinearLayout.class);
    target.edname = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edname'", EditText.class);
    // Declared as TextView, so castView accepts any TextView subclass here; a tap is routed to
    // csex(). If ed_sex is missing, the message names field 'edsex' and method 'csex'.
    view = Utils.findRequiredView(source, R.id.ed_sex, "field 'edsex' and method 'csex'");
    target.edsex = Utils.castView(view, R.id.ed_sex, "field 'edsex'", TextView.class);
    edSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.csex();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_age, "field 'edage' and method 'setage'");
    target.edage = Utils.castView(view, R.id.ed_age, "field 'edage'", TextView.class);
    edAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_high, "field 'edhigh' and method 'sethigh'");
    target.edhigh = Utils.castView(view, R.id.ed_high, "field 'edhigh'", TextView.class);
    edHighView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sethigh();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_weight, "field 'edwe' and method 'setweight'");
    target.edwe = Utils.castView(view, R.id.ed_weight, "field 'edwe'", TextView.class);
    edWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setweight();
      }
    });
    target.ednum = Utils.findRequiredViewAsType(source, R.id.ed_sicknum, "field 'ednum'", EditText.class);
    target.linceshi = Utils.findRequiredViewAsType(source, R.id.lin_ceshi, "field 'linceshi'", LinearLayout.class);
    // The date views keep both a field reference and a listener, so unbind has to clear them in
    // two places: the screen's field and txStartDateView or txEndDateView here.
    view = Utils.findRequiredView(source, R.id.tx_start_date, "field 'txstartdate' and method 'startDate'");
    target.txstartdate = Utils.castView(view, R.id.tx_start_date, "field 'txstartdate'", TextView.class);
    txStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_end_date, "field 'txenddate' and method 'endDate'");
    target.txenddate = Utils.castView(view, R.id.tx_end_date, "field 'txenddate'", TextView.class);
    txEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endDate();
      }
    });
    // The paired start and end EditTexts for the readings are bound as fields only; they get no
    // listeners, so unbind just nulls them.
    target.edstartborg = Utils.findRequiredViewAsType(source, R.id.ed_start_borg, "field 'edstartborg'", EditText.class);
    target.edendborg = Utils.findRequiredViewAsType(source, R.id.ed_end_borg, "field 'edendborg'", EditText.class);
    target.edstartxinlv = Utils.findRequiredViewAsType(source, R.id.ed_start_xinlv, "field 'edstartxinlv'", EditText.class);
    target.edendxinlv = Utils.findRequiredViewAsType(source, R.id.ed_end_xinlv, "field 'edendxinlv'", EditText.class);
    target.edstarthuxi = Utils.findRequiredViewAsType(source, R.id.ed_start_huxi, "field 'edstarthuxi'", EditText.class);
    target.edendhuxi = Utils.findRequiredViewAsType(source, R.id.ed_end_huxi, "field 'edendhuxi'", EditText.class);
    target.edstartxueya = Utils.findRequiredViewAsType(source, R.id.ed_start_xueya, "field 'edstartxueya'", EditText.class);
    target.edendxueya = Utils.findRequiredViewAsType(source, R.id.ed_end_xueya, "field 'edendxueya'", EditText.class);
    target.edstartspo = Utils.findRequiredViewAsType(source, R.id.ed_start_spo, "field 'edstartspo'", EditText.class);
    target.edendspo = Utils.findRequiredViewAsType(source, R.id.ed_end_spo, "field 'edendspo'", EditText.class);
    target.edwalk = Utils.findRequiredViewAsType(source, R.id.ed_walk, "field 'edwalk'", EditText.class);
    target.edzhegnzhuang = Utils.findRequiredViewAsType(source, R.id.ed_zhengzhuang, "field 'edzhegnzhuang'", EditText.class);
    target.edbeizhu = Utils.findRequiredViewAsType(source, R.id.ed_beizhu, "field 'edbeizhu'", EditText.class);
    // radio_pause must be a RadioGroup; findRequiredViewAsType throws otherwise, naming field
    // 'radioGroup'.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_pause, "field 'radioGroup'", RadioGroup.class);
    target.linyaowu = Utils.findRequiredViewAsType(source, R.id.lin_yaowu, "field 'linyaowu'", LinearLayout.class);
    target.txyaowu1 = Utils.findRequiredViewAsType(source, R.id.tx_yaowu1, "field 'txyaowu1'", TextView.class);
    target.txyaowu2 = Utils.findRequiredViewAsType(source, R.id.tx_yaowu2, "field 'txyaowu2'", TextView.class);
    target.edzhenduan = Utils.findRequiredViewAsType(source, R.id.ed_zhenduan, "field 'edzhenduan'", EditText.class);
    target.edfenji = Utils.findRequiredViewAsType(source, R.id.ed_fenji, "field 'edfenji'", EditText.class);
    // From here on, views are bound only to methods, so the description names just the method and
    // the view is stored solely in this object.
    view = Utils.findRequiredView(source, R.id.borg_show, "method 'showborg'");
    borgShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showborg();
      }
    });
    // Each toggle row forwards to its own handler on the screen; this class keeps no state about
    // whether a section is open.
    view = Utils.findRequiredView(source, R.id.lin_base_toggle, "method 'toggleBase'");
    linBaseToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleBase();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_toggle_ceshi, "method 'toggleceshi'");
    linToggleCeshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleceshi();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_yaowu1, "method 'goInYao1'");
    linYaowu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goInYao1();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_yaowu2, "method 'goInYao2'");
    linYaowu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goInYao2();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_toggle_yaowu, "method 'toggleyaowu'");
    linToggleYaowuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleyaowu();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_toggle_prezhenduan, "method 'togglezhenduan'");
    linTogglePrezhenduanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglezhenduan();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_toggle_prefenji, "method 'togglefenji'");
    linTogglePrefenjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglefenji();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SixWalk target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so if a later step fails, the bindings still count as
    // released and a retry throws.
    this.target = null;

    target.titleBar = null;
    target.save = null;
    target.linbase = null;
    target.edname = null;
    target.edsex = null;
    target.edage = null;
    target.edhigh = null;
    target.edwe = null;
    target.ednum = null;
    target.linceshi = null;
    target.txstartdate = null;
    target.txenddate = null;
    target.edstartborg = null;
    target.edendborg = null;
    target.edstartxinlv = null;
    target.edendxinlv = null;
    target.edstarthuxi = null;
    target.edendhuxi = null;
    target.edstartxueya = null;
    target.edendxueya = null;
    target.edstartspo = null;
    target.edendspo = null;
    target.edwalk = null;
    target.edzhegnzhuang = null;
    target.edbeizhu = null;
    target.radioGroup = null;
    target.linyaowu = null;
    target.txyaowu1 = null;
    target.txyaowu2 = null;
    target.edzhenduan = null;
    target.edfenji = null;

    // Removing the listeners matters because each anonymous listener holds the captured screen;
    // without this, the views would keep the screen reachable after unbind.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    edSexView.setOnClickListener(null);
    edSexView = null;
    edAgeView.setOnClickListener(null);
    edAgeView = null;
    edHighView.setOnClickListener(null);
    edHighView = null;
    edWeightView.setOnClickListener(null);
    edWeightView = null;
    txStartDateView.setOnClickListener(null);
    txStartDateView = null;
    txEndDateView.setOnClickListener(null);
    txEndDateView = null;
    borgShowView.setOnClickListener(null);
    borgShowView = null;
    linBaseToggleView.setOnClickListener(null);
    linBaseToggleView = null;
    linToggleCeshiView.setOnClickListener(null);
    linToggleCeshiView = null;
    linYaowu1View.setOnClickListener(null);
    linYaowu1View = null;
    linYaowu2View.setOnClickListener(null);
    linYaowu2View = null;
    linToggleYaowuView.setOnClickListener(null);
    linToggleYaowuView = null;
    linTogglePrezhenduanView.setOnClickListener(null);
    linTogglePrezhenduanView = null;
    linTogglePrefenjiView.setOnClickListener(null);
    linTogglePrefenjiView = null;
  }
}
