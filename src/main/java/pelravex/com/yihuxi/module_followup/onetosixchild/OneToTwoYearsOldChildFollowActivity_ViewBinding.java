/*
 * Connects the views of a child follow-up form screen to fields of
 * OneToTwoYearsOldChildFollowActivity, and later lets them go. The constructor looks up each view
 * by resource id inside a source view, casts it to the field's declared type and stores it on the
 * activity. The two date rows also get click listeners that forward to the activity's setNowDate
 * and setNextDate. unbind undoes this: it drops the target, nulls every field the constructor set
 * and detaches both listeners. Binding must run after the activity's layout is inflated, and
 * unbind may run only once per instance.
 */
package pelravex.com.yihuxi.module_followup.onetosixchild;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.MyGridView;

/**
 * Implements the butterknife Unbinder contract, so the owner keeps the returned instance and calls
 * unbind when it no longer needs the views. One instance serves one activity; it is not reused
 * after unbind.
 */
public class OneToTwoYearsOldChildFollowActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is non-null from construction until the first unbind.
   * Being null is the signal that unbind has already run.
   */
  private OneToTwoYearsOldChildFollowActivity target;

  /**
   * The two clickable date rows are kept here as plain Views, separate from the activity's fields.
   * unbind can then still reach them to remove their listeners after it has nulled target's fields
   * and the target reference itself.
   */
  private View rlNowDateView;
  private View rlNextDateView;

  /**
   * Convenience entry for an activity: it binds against the window's decor view. Every id below
   * must therefore be present somewhere in the activity's current view hierarchy, so
   * setContentView has to have run before this constructor.
   */
  @UiThread
  public OneToTwoYearsOldChildFollowActivity_ViewBinding(OneToTwoYearsOldChildFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneToTwoYearsOldChildFollowActivity_ViewBinding(final OneToTwoYearsOldChildFollowActivity target, View source) {
    this.target = target;

    // Scratch reference reused for the two rows that need both a field and a click handler, so the
    // same View object can be cast, stored and given a listener.
    View view;
    // Plain fields use findRequiredViewAsType, which finds the view and casts it in one step. For
    // example, if title_bar is not an EaseTitleBar, the call fails here rather than later at the
    // first use of titleBar.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.rg_yueling = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_rg_yueling, "field 'rg_yueling'", RadioGroup.class);
    target.rb_1 = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_rb_1, "field 'rb_1'", RadioButton.class);
    target.rb_2 = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_rb_2, "field 'rb_2'", RadioButton.class);
    target.rb_3 = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_rb_3, "field 'rb_3'", RadioButton.class);
    target.rb_4 = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_rb_4, "field 'rb_4'", RadioButton.class);
    // The lookup and the cast are split for the clickable rows, so the untyped View can be kept
    // for unbind and also cast to RelativeLayout for the activity field. The description mentions
    // both the field and the method, so a failure message covers both uses.
    view = Utils.findRequiredView(source, R.id.rl_now_sui_fang_date, "field 'rl_now_date' and method 'setNowDate'");
    target.rl_now_date = Utils.castView(view, R.id.rl_now_sui_fang_date, "field 'rl_now_date'", RelativeLayout.class);
    // Saved before the listener is attached, so unbind always has the exact view that carries the
    // listener.
    rlNowDateView = view;
    // DebouncingOnClickListener filters out a rapid second click that arrives before the first
    // one's debounce resets. A quick double tap on the row therefore calls setNowDate only once
    // instead of opening the date entry twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target parameter. The view thereby holds a
        // reference to the activity until unbind clears the listener.
        target.setNowDate();
      }
    });
    // Same pattern as the current-date row: one required lookup, a cast to RelativeLayout, the raw
    // view saved in rlNextDateView, and a debounced listener that calls setNextDate.
    view = Utils.findRequiredView(source, R.id.rl_next_sui_fang_date, "field 'rl_next_date' and method 'setNextDate'");
    target.rl_next_date = Utils.castView(view, R.id.rl_next_sui_fang_date, "field 'rl_next_date'", RelativeLayout.class);
    rlNextDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNextDate();
      }
    });
    // From here on, every remaining field is plain: no listener is attached, so unbind only needs
    // to null them. Both date rows wrap these TextViews; the rows take the clicks, and these views
    // are found separately for their content.
    target.tv_now_date = Utils.findRequiredViewAsType(source, R.id.now_sui_fang_date, "field 'tv_now_date'", TextView.class);
    target.tv_next_date = Utils.findRequiredViewAsType(source, R.id.next_sui_fang_date, "field 'tv_next_date'", TextView.class);
    // The declared class passed here is TextView. The cast therefore succeeds for any TextView
    // subclass in the layout, and the activity field must accept a TextView.
    target.et_doctor = Utils.findRequiredViewAsType(source, R.id.sui_fang_doctor, "field 'et_doctor'", TextView.class);
    // Each choice question is bound as a RadioGroup followed by its RadioButtons, with an EditText
    // where a number goes with the choice. For example, the weight group has three buttons and one
    // entry field.
    target.rg_tizhong = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_basic_rg_tizhong, "field 'rg_tizhong'", RadioGroup.class);
    target.rb_tizhong_shang = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_basic_rb_tizhong_shang, "field 'rb_tizhong_shang'", RadioButton.class);
    target.rb_tizhong_zhong = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_basic_rb_tizhong_zhong, "field 'rb_tizhong_zhong'", RadioButton.class);
    target.rb_tizhong_xia = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_basic_rb_tizhong_xia, "field 'rb_tizhong_xia'", RadioButton.class);
    target.et_tizhong = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_basic_et_tizhong, "field 'et_tizhong'", EditText.class);
    target.rg_shenchang = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_basic_rg_shenchang, "field 'rg_shenchang'", RadioGroup.class);
    target.rb_shenchang_shang = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_basic_rb_shenchang_shang, "field 'rb_shenchang_shang'", RadioButton.class);
    target.rb_shenchang_zhong = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_basic_rb_shenchang_zhong, "field 'rb_shenchang_zhong'", RadioButton.class);
    target.rb_shenchang_xia = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_basic_rb_shenchang_xia, "field 'rb_shenchang_xia'", RadioButton.class);
    target.et_shenchang = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_basic_et_shenchang, "field 'et_shenchang'", EditText.class);
    target.rg_mianse = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rg_feed, "field 'rg_mianse'", RadioGroup.class);
    target.rb_hongrun = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_hongrun, "field 'rb_hongrun'", RadioButton.class);
    target.rb_other = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_other, "field 'rb_other'", RadioButton.class);
    target.rg_pifu = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rg_pifu1, "field 'rg_pifu'", RadioGroup.class);
    target.rb_pifu_no = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_pifu_no, "field 'rb_pifu_no'", RadioButton.class);
    target.rb_pifu_yes = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_pifu_yes, "field 'rb_pifu_yes'", RadioButton.class);
    target.et_tige_qianxin1 = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_et_qianxin1, "field 'et_tige_qianxin1'", EditText.class);
    target.et_tige_qianxin2 = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_et_qianxin2, "field 'et_tige_qianxin2'", EditText.class);
    target.tv_tige_qianxin1_cm = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_et_qianxin1_cm, "field 'tv_tige_qianxin1_cm'", TextView.class);
    target.tv_tige_qianxin2_cm = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_et_qianxin2_cm, "field 'tv_tige_qianxin2_cm'", TextView.class);
    target.tv_tige_qianxin_x = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_et_qianxin_x, "field 'tv_tige_qianxin_x'", TextView.class);
    target.tv_tige_qianxin = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_tv_qianxin, "field 'tv_tige_qianxin'", TextView.class);
    target.rg_qianxin = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rg_qianxin, "field 'rg_qianxin'", RadioGroup.class);
    target.rb_qianxin_yes = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_qianxin_yes, "field 'rb_qianxin_yes'", RadioButton.class);
    target.rb_qianxin_no = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_qianxin_no, "field 'rb_qianxin_no'", RadioButton.class);
    target.rg_yan = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rg_yan, "field 'rg_yan'", RadioGroup.class);
    target.rb_yan_no = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_yan_no, "field 'rb_yan_no'", RadioButton.class);
    target.rb_yan_yes = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_yan_yes, "field 'rb_yan_yes'", RadioButton.class);
    target.rg_er = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rg_er, "field 'rg_er'", RadioGroup.class);
    target.rb_er_no = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_er_no, "field 'rb_er_no'", RadioButton.class);
    target.rb_er_yes = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_er_yes, "field 'rb_er_yes'", RadioButton.class);
    target.tv_tingli = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_tv_tingli, "field 'tv_tingli'", TextView.class);
    target.rg_tingli = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rg_tingli, "field 'rg_tingli'", RadioGroup.class);
    target.rb_tingli_no = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_tingli_no, "field 'rb_tingli_no'", RadioButton.class);
    target.rb_tingli_yes = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_tingli_yes, "field 'rb_tingli_yes'", RadioButton.class);
    target.et_tige_chuya = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_et_chuya, "field 'et_tige_chuya'", EditText.class);
    target.et_tige_quchi = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_et_quchi, "field 'et_tige_quchi'", EditText.class);
    target.rg_xinfei = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rg_xinfei, "field 'rg_xinfei'", RadioGroup.class);
    target.rb_xinfei_no = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_xinfei_no, "field 'rb_xinfei_no'", RadioButton.class);
    target.rb_xinfei_yes = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_xinfei_yes, "field 'rb_xinfei_yes'", RadioButton.class);
    target.rg_fu = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rg_fu, "field 'rg_fu'", RadioGroup.class);
    target.rb_fu_no = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_fu_no, "field 'rb_fu_no'", RadioButton.class);
    target.rb_fu_yes = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_fu_yes, "field 'rb_fu_yes'", RadioButton.class);
    target.rg_sizhi = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rg_sizhi, "field 'rg_sizhi'", RadioGroup.class);
    target.rb_sizhi_no = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_sizhi_no, "field 'rb_sizhi_no'", RadioButton.class);
    target.rb_sizhi_yes = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_sizhi_yes, "field 'rb_sizhi_yes'", RadioButton.class);
    target.tv_butai = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_tv_butai, "field 'tv_butai'", TextView.class);
    target.rg_butai = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rg_butai, "field 'rg_butai'", RadioGroup.class);
    target.rb_butai_no = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_butai_no, "field 'rb_butai_no'", RadioButton.class);
    target.rb_butai_yes = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_butai_yes, "field 'rb_butai_yes'", RadioButton.class);
    target.tv_goulou = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_tv_goulou, "field 'tv_goulou'", TextView.class);
    target.rg_goulou = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rg_goulou, "field 'rg_goulou'", RadioGroup.class);
    target.rb_goulou_o = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_goulou_o, "field 'rb_goulou_o'", RadioButton.class);
    target.rb_goulou_x = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_rb_goulou_x, "field 'rb_goulou_x'", RadioButton.class);
    target.et_xuehongdanbai = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_et_xuehongdanbai, "field 'et_xuehongdanbai'", EditText.class);
    target.tv_xuehongdanbai = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_tv_xuehongdanbai, "field 'tv_xuehongdanbai'", TextView.class);
    target.tv_xuehongdanbai_g = Utils.findRequiredViewAsType(source, R.id.act_one_to_two_yearsold_child_follow_tige_tv_xuehongdanbai_g, "field 'tv_xuehongdanbai_g'", TextView.class);
    // These ids use different prefixes from those above, but all of them are resolved against the
    // same source view. The layout behind source must contain every one of them, or binding fails
    // at the first one that is missing.
    target.et_yundong = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_other_et_yundong, "field 'et_yundong'", EditText.class);
    target.et_vitamin_d = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_other_et_vitamin_d, "field 'et_vitamin_d'", EditText.class);
    target.tv_vitamin_d = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_other_tv_vitamin_d, "field 'tv_vitamin_d'", TextView.class);
    target.tv_vitamin_d_iu = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_other_tv_vitamin_d_iu, "field 'tv_vitamin_d_iu'", TextView.class);
    target.tv_fayu = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_other_tv_fayu, "field 'tv_fayu'", TextView.class);
    target.rg_fayu = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_other_rg_fayu, "field 'rg_fayu'", RadioGroup.class);
    target.rb_fayu_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_other_rb_fayu_no, "field 'rb_fayu_no'", RadioButton.class);
    target.rb_fayu_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_other_rb_fayu_yes, "field 'rb_fayu_yes'", RadioButton.class);
    target.rg_huanbing = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_other_rg_huabing, "field 'rg_huanbing'", RadioGroup.class);
    target.rb_huanbing_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_other_rb_huanbing_no, "field 'rb_huanbing_no'", RadioButton.class);
    target.rb_huanbing_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_other_rb_guanbing_yes, "field 'rb_huanbing_yes'", RadioButton.class);
    target.et_other = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_other_et_other, "field 'et_other'", EditText.class);
    // Container for the referral section. It is bound as a LinearLayout, and the RadioGroup and
    // three EditTexts that follow are bound individually.
    target.ll = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_ll, "field 'll'", LinearLayout.class);
    target.rg_zhuanzhen = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_rg, "field 'rg_zhuanzhen'", RadioGroup.class);
    target.rb_zhuanzhen_no = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_rb_no, "field 'rb_zhuanzhen_no'", RadioButton.class);
    target.rb_zhuanzhen_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_rb_yes, "field 'rb_zhuanzhen_yes'", RadioButton.class);
    target.et_yuanyin = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_yuanyin, "field 'et_yuanyin'", EditText.class);
    target.et_jigou = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_jigou, "field 'et_jigou'", EditText.class);
    target.et_keshi = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_keshi, "field 'et_keshi'", EditText.class);
    // Six independent CheckBoxes with no enclosing group. Any combination of them can be checked,
    // unlike the RadioGroup choices above.
    target.cb_weiyang = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_weiyang, "field 'cb_weiyang'", CheckBox.class);
    target.cb_fayu = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_fayu, "field 'cb_fayu'", CheckBox.class);
    target.cb_fangbing = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_fangbing, "field 'cb_fangbing'", CheckBox.class);
    target.cb_shanghai = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_shanghai, "field 'cb_shanghai'", CheckBox.class);
    target.cb_kouqiang = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_kouqiang, "field 'cb_kouqiang'", CheckBox.class);
    target.cb_6 = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_6, "field 'cb_6'", CheckBox.class);
    // Last lookup. MyGridView is the project's own widget type, so the view with id photo_grid
    // must be declared as that class or a subclass, or the cast fails.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.photo_grid, "field 'gridView'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied into a local first, so this.target can be cleared right away while the
    // local still reaches the activity's fields.
    OneToTwoYearsOldChildFollowActivity target = this.target;
    // A second call finds target already null and throws before it touches anything. That makes
    // unbind a strictly once-only operation and exposes double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling starts, so even if something below threw, a later unbind
    // would still fail fast instead of running twice.
    this.target = null;

    // Nulling every field set in the constructor stops the activity from keeping references to
    // views that belong to a hierarchy it is done with. After this, any code in the activity that
    // reads these fields gets null.
    target.titleBar = null;
    target.rg_yueling = null;
    target.rb_1 = null;
    target.rb_2 = null;
    target.rb_3 = null;
    target.rb_4 = null;
    target.rl_now_date = null;
    target.rl_next_date = null;
    target.tv_now_date = null;
    target.tv_next_date = null;
    target.et_doctor = null;
    target.rg_tizhong = null;
    target.rb_tizhong_shang = null;
    target.rb_tizhong_zhong = null;
    target.rb_tizhong_xia = null;
    target.et_tizhong = null;
    target.rg_shenchang = null;
    target.rb_shenchang_shang = null;
    target.rb_shenchang_zhong = null;
    target.rb_shenchang_xia = null;
    target.et_shenchang = null;
    target.rg_mianse = null;
    target.rb_hongrun = null;
    target.rb_other = null;
    target.rg_pifu = null;
    target.rb_pifu_no = null;
    target.rb_pifu_yes = null;
    target.et_tige_qianxin1 = null;
    target.et_tige_qianxin2 = null;
    target.tv_tige_qianxin1_cm = null;
    target.tv_tige_qianxin2_cm = null;
    target.tv_tige_qianxin_x = null;
    target.tv_tige_qianxin = null;
    target.rg_qianxin = null;
    target.rb_qianxin_yes = null;
    target.rb_qianxin_no = null;
    target.rg_yan = null;
    target.rb_yan_no = null;
    target.rb_yan_yes = null;
    target.rg_er = null;
    target.rb_er_no = null;
    target.rb_er_yes = null;
    target.tv_tingli = null;
    target.rg_tingli = null;
    target.rb_tingli_no = null;
    target.rb_tingli_yes = null;
    target.et_tige_chuya = null;
    target.et_tige_quchi = null;
    target.rg_xinfei = null;
    target.rb_xinfei_no = null;
    target.rb_xinfei_yes = null;
    target.rg_fu = null;
    target.rb_fu_no = null;
    target.rb_fu_yes = null;
    target.rg_sizhi = null;
    target.rb_sizhi_no = null;
    target.rb_sizhi_yes = null;
    target.tv_butai = null;
    target.rg_butai = null;
    target.rb_butai_no = null;
    target.rb_butai_yes = null;
    target.tv_goulou = null;
    target.rg_goulou = null;
    target.rb_goulou_o = null;
    target.rb_goulou_x = null;
    target.et_xuehongdanbai = null;
    target.tv_xuehongdanbai = null;
    target.tv_xuehongdanbai_g = null;
    target.et_yundong = null;
    target.et_vitamin_d = null;
    target.tv_vitamin_d = null;
    target.tv_vitamin_d_iu = null;
    target.tv_fayu = null;
    target.rg_fayu = null;
    target.rb_fayu_no = null;
    target.rb_fayu_yes = null;
    target.rg_huanbing = null;
    target.rb_huanbing_no = null;
    target.rb_huanbing_yes = null;
    target.et_other = null;
    target.ll = null;
    target.rg_zhuanzhen = null;
    target.rb_zhuanzhen_no = null;
    target.rb_zhuanzhen_yes = null;
    target.et_yuanyin = null;
    target.et_jigou = null;
    target.et_keshi = null;
    target.cb_weiyang = null;
    target.cb_fayu = null;
    target.cb_fangbing = null;
    target.cb_shanghai = null;
    target.cb_kouqiang = null;
    target.cb_6 = null;
    target.gridView = null;

    // Removing the listeners drops the anonymous objects, and with them their captured reference
    // to the activity, so the views no longer keep it reachable. This works after the fields were
    // nulled because the saved references were kept separately.
    rlNowDateView.setOnClickListener(null);
    rlNowDateView = null;
    // The saved references are nulled as well, so this binder instance holds no views once unbind
    // returns.
    rlNextDateView.setOnClickListener(null);
    rlNextDateView = null;
  }
}
