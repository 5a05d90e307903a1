/*
 * Looks up the views of a follow-up form screen by id and stores them in fields of
 * WithinOneYearFollowActivity, then clears them again on unbind. The constructor searches every id
 * under one root view. A missing view, or a view of the wrong type, makes the library throw an
 * exception instead of leaving a null field. Two layouts also get debounced click listeners that
 * call setNowDate and setNextDate on the activity. unbind undoes this once: it nulls the
 * activity's view fields and detaches those two listeners. The binding must be built after the
 * activity's content view exists and unbound at most once.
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
 * Implements Unbinder so the activity can keep a single handle and later release everything this
 * constructor set up. Besides the activity, the instance keeps only the two views that got
 * listeners, because unbind has to reach them after it has nulled the activity's own fields.
 */
public class WithinOneYearFollowActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null and uses that null as its sign
   * that the bindings are already gone.
   */
  private WithinOneYearFollowActivity target;

  /**
   * Kept only so unbind can remove the click listener later. It refers to the same view object
   * that is stored in rl_now_date.
   */
  private View view2131299480;

  /**
   * Same role as the field above, for the view stored in rl_next_date and its setNextDate
   * listener.
   */
  private View view2131299477;

  @UiThread
  public WithinOneYearFollowActivity_ViewBinding(WithinOneYearFollowActivity target) {
    // Delegating to the two-argument constructor keeps one binding path for both entry points.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which each id is searched, so a view outside it is not found. target
   * is final because the two anonymous click listeners capture it, and Java only lets an inner
   * class use a captured parameter that is final or effectively final.
   */
  @UiThread
  public WithinOneYearFollowActivity_ViewBinding(final WithinOneYearFollowActivity target,
      View source) {
    // Stored before the lookups so unbind can later reach the same activity. If a lookup below
    // throws, the constructor does not finish, and the activity fields assigned up to that point
    // keep their values.
    this.target = target;

    // Scratch variable reused for the two clickable views. They are fetched as a plain View first,
    // so the same object can be cast into a field and also given a listener.
    View view;
    // findRequiredViewAsType finds the view by id under source and casts it to the given class.
    // The quoted text names the field and goes into the exception the library throws when the view
    // is absent or of another type, so it should match the field being assigned.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // Radio groups and radio buttons are bound as independent fields, so the activity can read a
    // group's checked state or set one button directly. Nothing in this binding ties a button to a
    // group; that relationship comes from the layout.
    target.rg_yueling = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_rg_yueling, "field 'rg_yueling'", RadioGroup.class);
    target.rb_1 = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_rb_1, "field 'rb_1'", RadioButton.class);
    target.rb_2 = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_rb_2, "field 'rb_2'", RadioButton.class);
    target.rb_3 = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_rb_3, "field 'rb_3'", RadioButton.class);
    target.rb_4 = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_rb_4, "field 'rb_4'", RadioButton.class);
    // The description names both the field and the setNowDate method, so an error for a missing
    // view reports everything that depended on it.
    view = Utils.findRequiredView(source, R.id.rl_now_sui_fang_date, "field 'rl_now_date' and method 'setNowDate'");
    // castView checks that the view already found is a RelativeLayout before the field takes it.
    // Any other widget type under this id fails here with an exception that names rl_now_date.
    target.rl_now_date = Utils.castView(view, R.id.rl_now_sui_fang_date, "field 'rl_now_date'", RelativeLayout.class);
    // Saved in this binding so unbind can detach the listener. The activity's field cannot serve
    // for that, because unbind nulls rl_now_date before it removes the listeners.
    view2131299480 = view;
    // The debouncing listener drops extra taps that arrive before the first one has been handled.
    // A fast double tap on this row therefore gives one setNowDate call, not two. The library
    // shares its enabled flag across these listeners, so a tap on the next-date row in the same
    // instant is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the activity through the captured final parameter, not this.target. A click would
        // therefore still reach the activity after unbind nulls the field, which is why unbind
        // removes this listener.
        target.setNowDate();
      }
    });
    // Same steps as the now-date row: one lookup, a type check into rl_next_date, a saved
    // reference for unbind, and a debounced listener that calls setNextDate.
    view = Utils.findRequiredView(source, R.id.rl_next_sui_fang_date, "field 'rl_next_date' and method 'setNextDate'");
    target.rl_next_date = Utils.castView(view, R.id.rl_next_sui_fang_date, "field 'rl_next_date'", RelativeLayout.class);
    view2131299477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNextDate();
      }
    });
    // These and the remaining lookups attach no listener. Only the two layouts above respond to
    // taps through this binding.
    target.tv_now_date = Utils.findRequiredViewAsType(source, R.id.now_sui_fang_date, "field 'tv_now_date'", TextView.class);
    target.tv_next_date = Utils.findRequiredViewAsType(source, R.id.next_sui_fang_date, "field 'tv_next_date'", TextView.class);
    target.et_doctor = Utils.findRequiredViewAsType(source, R.id.sui_fang_doctor, "field 'et_doctor'", TextView.class);
    target.rg_tizhong = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_basic_rg_tizhong, "field 'rg_tizhong'", RadioGroup.class);
    target.rb_tizhong_shang = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_basic_rb_tizhong_shang, "field 'rb_tizhong_shang'", RadioButton.class);
    target.rb_tizhong_zhong = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_basic_rb_tizhong_zhong, "field 'rb_tizhong_zhong'", RadioButton.class);
    target.rb_tizhong_xia = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_basic_rb_tizhong_xia, "field 'rb_tizhong_xia'", RadioButton.class);
    // Bound as EditText, so a layout that declares a different widget type under this id fails the
    // type check during construction.
    target.et_tizhong = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_basic_et_tizhong, "field 'et_tizhong'", EditText.class);
    target.rg_shenchang = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_basic_rg_shenchang, "field 'rg_shenchang'", RadioGroup.class);
    target.rb_shenchang_shang = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_basic_rb_shenchang_shang, "field 'rb_shenchang_shang'", RadioButton.class);
    target.rb_shenchang_zhong = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_basic_rb_shenchang_zhong, "field 'rb_shenchang_zhong'", RadioButton.class);
    target.rb_shenchang_xia = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_basic_rb_shenchang_xia, "field 'rb_shenchang_xia'", RadioButton.class);
    target.et_shenchang = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_basic_et_shenchang, "field 'et_shenchang'", EditText.class);
    target.et_touwei = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_basic_et_touwei, "field 'et_touwei'", EditText.class);
    target.rg_mianse = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rg_feed, "field 'rg_mianse'", RadioGroup.class);
    target.rb_hongrun = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_hongrun, "field 'rb_hongrun'", RadioButton.class);
    target.rb_huangran = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_huangran, "field 'rb_huangran'", RadioButton.class);
    target.rb_other = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_other, "field 'rb_other'", RadioButton.class);
    target.rg_pifu = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rg_pifu1, "field 'rg_pifu'", RadioGroup.class);
    target.rb_pifu_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_pifu_no, "field 'rb_pifu_no'", RadioButton.class);
    target.rb_pifu_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_pifu_yes, "field 'rb_pifu_yes'", RadioButton.class);
    target.et_tige_qianxin1 = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_et_qianxin1, "field 'et_tige_qianxin1'", EditText.class);
    target.et_tige_qianxin2 = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_et_qianxin2, "field 'et_tige_qianxin2'", EditText.class);
    target.rg_qianxin = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rg_qianxin, "field 'rg_qianxin'", RadioGroup.class);
    target.rb_qianxin_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_qianxin_yes, "field 'rb_qianxin_yes'", RadioButton.class);
    target.rb_qianxin_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_qianxin_no, "field 'rb_qianxin_no'", RadioButton.class);
    target.tv_jing = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_tv_jing, "field 'tv_jing'", TextView.class);
    target.rg_jing = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rg_jing, "field 'rg_jing'", RadioGroup.class);
    target.rb_jing_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_jing_no, "field 'rb_jing_no'", RadioButton.class);
    target.rb_jing_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_jing_yes, "field 'rb_jing_yes'", RadioButton.class);
    target.rg_yan = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rg_yan, "field 'rg_yan'", RadioGroup.class);
    target.rb_yan_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_yan_no, "field 'rb_yan_no'", RadioButton.class);
    target.rb_yan_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_yan_yes, "field 'rb_yan_yes'", RadioButton.class);
    target.rg_er = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rg_er, "field 'rg_er'", RadioGroup.class);
    target.rb_er_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_er_no, "field 'rb_er_no'", RadioButton.class);
    target.rb_er_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_er_yes, "field 'rb_er_yes'", RadioButton.class);
    target.tv_tingli = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_tv_tingli, "field 'tv_tingli'", TextView.class);
    target.rg_tingli = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rg_tingli, "field 'rg_tingli'", RadioGroup.class);
    target.rb_tingli_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_tingli_no, "field 'rb_tingli_no'", RadioButton.class);
    target.rb_tingli_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_tingli_yes, "field 'rb_tingli_yes'", RadioButton.class);
    target.rg_kou = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rg_kou, "field 'rg_kou'", RadioGroup.class);
    target.rb_kou_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_kou_no, "field 'rb_kou_no'", RadioButton.class);
    target.rb_kou_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_kou_yes, "field 'rb_kou_yes'", RadioButton.class);
    target.et_tige_ya = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_et_ya, "field 'et_tige_ya'", EditText.class);
    target.tv_tige_ya = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_tv_ya, "field 'tv_tige_ya'", TextView.class);
    target.rg_xinfei = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rg_xinfei, "field 'rg_xinfei'", RadioGroup.class);
    target.rb_xinfei_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_xinfei_no, "field 'rb_xinfei_no'", RadioButton.class);
    target.rb_xinfei_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_xinfei_yes, "field 'rb_xinfei_yes'", RadioButton.class);
    target.rg_fu = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rg_fu, "field 'rg_fu'", RadioGroup.class);
    target.rb_fu_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_fu_no, "field 'rb_fu_no'", RadioButton.class);
    target.rb_fu_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_fu_yes, "field 'rb_fu_yes'", RadioButton.class);
    // Container views are bound as LinearLayout, so the activity can act on a whole block at once,
    // such as changing its visibility, without touching each child.
    target.ll_qidai1 = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_ll_qidai1, "field 'll_qidai1'", LinearLayout.class);
    target.rg_qidai = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rg_qidai, "field 'rg_qidai'", RadioGroup.class);
    target.rb_qidai_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_qidai_no, "field 'rb_qidai_no'", RadioButton.class);
    target.rb_qidai_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_qidai_yes, "field 'rb_qidai_yes'", RadioButton.class);
    target.rb_qidai_shenchu = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_qidai_shenchu, "field 'rb_qidai_shenchu'", RadioButton.class);
    target.rb_qidai_other = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_qidai_other, "field 'rb_qidai_other'", RadioButton.class);
    target.ll_qidai2 = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_ll_qidai2, "field 'll_qidai2'", LinearLayout.class);
    target.tv_qidai_tuoluo = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_tv_qidai_tuoluo, "field 'tv_qidai_tuoluo'", TextView.class);
    target.rg_qidai_tuoluo = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rg_qidai_tuoluo, "field 'rg_qidai_tuoluo'", RadioGroup.class);
    target.rb_qidai_tuoluo_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_qidai_tuoluo_no, "field 'rb_qidai_tuoluo_no'", RadioButton.class);
    target.rb_qidai_tuoluo_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_qidai_tuoluo_yes, "field 'rb_qidai_tuoluo_yes'", RadioButton.class);
    target.rg_sizhi = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rg_sizhi, "field 'rg_sizhi'", RadioGroup.class);
    target.rb_sizhi_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_sizhi_no, "field 'rb_sizhi_no'", RadioButton.class);
    target.rb_sizhi_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_sizhi_yes, "field 'rb_sizhi_yes'", RadioButton.class);
    target.tv_goulou = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_tv_goulou, "field 'tv_goulou'", TextView.class);
    // These are CheckBoxes, not RadioButtons in a group, so nothing in this binding keeps them
    // mutually exclusive. Several can be checked at the same time unless other code prevents it.
    target.cb_goulou_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_no, "field 'cb_goulou_no'", CheckBox.class);
    target.cb_goulou_yejing = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_yejing, "field 'cb_goulou_yejing'", CheckBox.class);
    target.cb_goulou_duohan = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_duohan, "field 'cb_goulou_duohan'", CheckBox.class);
    target.cb_goulou_fanzao = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_fanzao, "field 'cb_goulou_fanzao'", CheckBox.class);
    target.ll_goulou_tizheng = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng, "field 'll_goulou_tizheng'", LinearLayout.class);
    target.cb_goulou_tizheng_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_no, "field 'cb_goulou_tizheng_no'", CheckBox.class);
    target.cb_goulou_tizheng_ruan = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_ruan, "field 'cb_goulou_tizheng_ruan'", CheckBox.class);
    target.cb_goulou_tizheng_fang = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_fang, "field 'cb_goulou_tizheng_fang'", CheckBox.class);
    target.cb_goulou_tizheng_tu = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_tu, "field 'cb_goulou_tizheng_tu'", CheckBox.class);
    target.ll_goulou_tizheng_1 = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_1, "field 'll_goulou_tizheng_1'", LinearLayout.class);
    target.cb_goulou_tizheng_leichuanzhu = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_leichuanzhu, "field 'cb_goulou_tizheng_leichuanzhu'", CheckBox.class);
    target.cb_goulou_tizheng_leiwaifan = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_leiwaifan, "field 'cb_goulou_tizheng_leiwaifan'", CheckBox.class);
    target.cb_goulou_tizheng_leiruangu = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_leiruangu, "field 'cb_goulou_tizheng_leiruangu'", CheckBox.class);
    target.cb_goulou_tizheng_jixiong = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_jixiong, "field 'cb_goulou_tizheng_jixiong'", CheckBox.class);
    target.cb_goulou_tizheng_shouzhuozheng = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_cb_goulou_tizheng_shouzhuozheng, "field 'cb_goulou_tizheng_shouzhuozheng'", CheckBox.class);
    target.rg_gangmen = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rg_gangmen, "field 'rg_gangmen'", RadioGroup.class);
    target.rb_gangmen_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_gangmen_no, "field 'rb_gangmen_no'", RadioButton.class);
    target.rb_gangmen_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_rb_gangmen_yes, "field 'rb_gangmen_yes'", RadioButton.class);
    target.et_xuehongdanbai = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_tige_et_xuehongdanbai, "field 'et_xuehongdanbai'", EditText.class);
    target.et_yundong = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_other_et_yundong, "field 'et_yundong'", EditText.class);
    target.et_vitamin_d = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_other_et_vitamin_d, "field 'et_vitamin_d'", EditText.class);
    target.rg_fayu = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_other_rg_fayu, "field 'rg_fayu'", RadioGroup.class);
    target.rb_fayu_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_other_rb_fayu_no, "field 'rb_fayu_no'", RadioButton.class);
    target.rb_fayu_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_other_rb_fayu_yes, "field 'rb_fayu_yes'", RadioButton.class);
    target.rg_huanbing = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_other_rg_huabing, "field 'rg_huanbing'", RadioGroup.class);
    target.rb_huanbing_no = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_other_rb_huanbing_no, "field 'rb_huanbing_no'", RadioButton.class);
    target.rb_huanbing_yes = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_other_rb_guanbing_yes, "field 'rb_huanbing_yes'", RadioButton.class);
    target.et_other = Utils.findRequiredViewAsType(source, R.id.act_withinoneyear_follow_other_et_other, "field 'et_other'", EditText.class);
    // These ids use a different prefix from the rest. Lookup is by id under source only, so they
    // bind as long as the views exist anywhere in that hierarchy.
    target.ll = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_ll, "field 'll'", LinearLayout.class);
    target.rg_zhuanzhen = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_rg, "field 'rg_zhuanzhen'", RadioGroup.class);
    target.rb_zhuanzhen_no = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_rb_no, "field 'rb_zhuanzhen_no'", RadioButton.class);
    target.rb_zhuanzhen_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_rb_yes, "field 'rb_zhuanzhen_yes'", RadioButton.class);
    target.et_yuanyin = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_yuanyin, "field 'et_yuanyin'", EditText.class);
    target.et_jigou = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_jigou, "field 'et_jigou'", EditText.class);
    target.et_keshi = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_keshi, "field 'et_keshi'", EditText.class);
    target.cb_weiyang = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_weiyang, "field 'cb_weiyang'", CheckBox.class);
    target.cb_fayu = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_fayu, "field 'cb_fayu'", CheckBox.class);
    target.cb_fangbing = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_fangbing, "field 'cb_fangbing'", CheckBox.class);
    target.cb_shanghai = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_shanghai, "field 'cb_shanghai'", CheckBox.class);
    target.cb_kouqiang = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_kouqiang, "field 'cb_kouqiang'", CheckBox.class);
    // Bound as MyGridView, so the view under photo_grid must be that class or a subclass of it. A
    // plain GridView there would fail the type check.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.photo_grid, "field 'gridView'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the rest of the method keeps
    // working with the activity.
    WithinOneYearFollowActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing, because the
    // first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding stops holding the activity and any later unbind
    // trips the check above.
    this.target = null;

    // Nulling the activity's view fields lets the views be garbage-collected even if the activity
    // object lives on. Activity code that uses these fields after unbind gets a
    // NullPointerException.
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
    target.et_touwei = null;
    target.rg_mianse = null;
    target.rb_hongrun = null;
    target.rb_huangran = null;
    target.rb_other = null;
    target.rg_pifu = null;
    target.rb_pifu_no = null;
    target.rb_pifu_yes = null;
    target.et_tige_qianxin1 = null;
    target.et_tige_qianxin2 = null;
    target.rg_qianxin = null;
    target.rb_qianxin_yes = null;
    target.rb_qianxin_no = null;
    target.tv_jing = null;
    target.rg_jing = null;
    target.rb_jing_no = null;
    target.rb_jing_yes = null;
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
    target.rg_kou = null;
    target.rb_kou_no = null;
    target.rb_kou_yes = null;
    target.et_tige_ya = null;
    target.tv_tige_ya = null;
    target.rg_xinfei = null;
    target.rb_xinfei_no = null;
    target.rb_xinfei_yes = null;
    target.rg_fu = null;
    target.rb_fu_no = null;
    target.rb_fu_yes = null;
    target.ll_qidai1 = null;
    target.rg_qidai = null;
    target.rb_qidai_no = null;
    target.rb_qidai_yes = null;
    target.rb_qidai_shenchu = null;
    target.rb_qidai_other = null;
    target.ll_qidai2 = null;
    target.tv_qidai_tuoluo = null;
    target.rg_qidai_tuoluo = null;
    target.rb_qidai_tuoluo_no = null;
    target.rb_qidai_tuoluo_yes = null;
    target.rg_sizhi = null;
    target.rb_sizhi_no = null;
    target.rb_sizhi_yes = null;
    target.tv_goulou = null;
    target.cb_goulou_no = null;
    target.cb_goulou_yejing = null;
    target.cb_goulou_duohan = null;
    target.cb_goulou_fanzao = null;
    target.ll_goulou_tizheng = null;
    target.cb_goulou_tizheng_no = null;
    target.cb_goulou_tizheng_ruan = null;
    target.cb_goulou_tizheng_fang = null;
    target.cb_goulou_tizheng_tu = null;
    target.ll_goulou_tizheng_1 = null;
    target.cb_goulou_tizheng_leichuanzhu = null;
    target.cb_goulou_tizheng_leiwaifan = null;
    target.cb_goulou_tizheng_leiruangu = null;
    target.cb_goulou_tizheng_jixiong = null;
    target.cb_goulou_tizheng_shouzhuozheng = null;
    target.rg_gangmen = null;
    target.rb_gangmen_no = null;
    target.rb_gangmen_yes = null;
    target.et_xuehongdanbai = null;
    target.et_yundong = null;
    target.et_vitamin_d = null;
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
    target.gridView = null;

    // Both listeners capture the activity, so each view still pointed to it through them. Removing
    // the listeners cuts that link from view to activity, and nulling the saved fields drops this
    // binding's hold on the views.
    view2131299480.setOnClickListener(null);
    view2131299480 = null;
    view2131299477.setOnClickListener(null);
    view2131299477 = null;
  }
}
