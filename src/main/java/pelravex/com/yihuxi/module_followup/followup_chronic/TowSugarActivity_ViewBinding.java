/*
 * Wires a TowSugarActivity to its layout. The constructor looks up each required view under a root
 * view and stores it in a field of the activity. It also attaches click and long-click listeners
 * that forward to the activity's handler methods. The constructor must run after the activity's
 * content views exist, because each lookup throws if its view is absent. Views that carry
 * listeners are also kept in this object's own fields, so unbind() can later detach those
 * listeners; unbind() clears every field it set on the activity and every listener it attached,
 * and may be called only once.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.MyGridView;
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * Implements Unbinder so a caller holding only that interface can release the bindings; the
 * activity owns the views, and this object only references them between construction and unbind().
 */
public class TowSugarActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set in the constructor and cleared first thing in unbind(), so null
   * here means the bindings are already released and a further unbind() call throws.
   */
  private TowSugarActivity target;

  /**
   * Each of these fields holds one view that got a listener in the constructor. They are kept
   * because unbind() must call setOnClickListener(null) on that same view, and the activity's
   * fields can't be used for it since most listener views have no activity field at all.
   */
  private View view2131755432;

  private View view2131756021;

  private View view2131756027;

  private View view2131756029;

  private View view2131756033;

  private View view2131755404;

  private View view2131756031;

  private View view2131756034;

  private View view2131756049;

  private View view2131756090;

  private View view2131756102;

  private View view2131756066;

  private View view2131755949;

  private View view2131756111;

  private View view2131756115;

  private View view2131756063;

  private View view2131756076;

  private View view2131756080;

  private View view2131756126;

  private View view2131756128;

  /**
   * Uses the window's decor view as the lookup root, so the search covers the whole window and
   * succeeds only once the activity's content layout has been set.
   */
  @UiThread
  public TowSugarActivity_ViewBinding(TowSugarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TowSugarActivity_ViewBinding(final TowSugarActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that gets a listener; after the listener is attached
    // it is copied into the matching field so unbind() can reach it.
    View view;
    // findRequiredViewAsType is a lookup followed by a checked cast, so a view of the wrong class
    // fails here with an exception rather than later at the first use of the field.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", EaseTitleBar.class);
    target.jian_yi_ti_zheng_wight = Utils.findRequiredViewAsType(source, R.id.jian_yi_ti_zheng_wight, "field 'jian_yi_ti_zheng_wight'", EditText.class);
    // right_layout serves twice: the same view becomes the activity's field and the trigger for
    // save(), which is why the description names both for the error message if the view is absent.
    view = Utils.findRequiredView(source, R.id.right_layout, "field 'right_layout' and method 'save'");
    // The cast is done separately because the plain View is still needed below for the listener;
    // only the field assignment needs the RelativeLayout type.
    target.right_layout = Utils.castView(view, R.id.right_layout, "field 'right_layout'", RelativeLayout.class);
    view2131755432 = view;
    // The debouncing listener drops a click that arrives while a previous debounced click is still
    // being handled, so a fast double tap reaches save() once; that guard is shared with the other
    // debounced listeners here, so a near-simultaneous tap on another one is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter captured by the listener, not the field,
        // so the call doesn't depend on this.target, which unbind() sets to null; removing the
        // listener in unbind() is what stops further calls.
        target.save();
      }
    });
    target.edxuetang = Utils.findRequiredViewAsType(source, R.id.ed_xuetang, "field 'edxuetang'", TextView.class);
    // Bound as a plain View with no cast, so any widget class at that id satisfies it; the same
    // holds for the eight *_view_cover fields below.
    target.view_must = Utils.findRequiredView(source, R.id.must_input_, "field 'view_must'");
    // sv must be a ScrollView or a subclass at tow_scroll_view; this object only stores it and
    // does no scrolling.
    target.sv = Utils.findRequiredViewAsType(source, R.id.tow_scroll_view, "field 'sv'", ScrollView.class);
    target.sui_fang_doc = Utils.findRequiredViewAsType(source, R.id.sui_fang_doc, "field 'sui_fang_doc'", TextView.class);
    target.txdate_now = Utils.findRequiredViewAsType(source, R.id.now_sui_fang_date, "field 'txdate_now'", TextView.class);
    target.txdate_next = Utils.findRequiredViewAsType(source, R.id.next_sui_fang_date, "field 'txdate_next'", TextView.class);
    target.jiben_view_cover = Utils.findRequiredView(source, R.id.jiben_view_cover, "field 'jiben_view_cover'");
    target.zheng_zhuang_view_cover = Utils.findRequiredView(source, R.id.zheng_zhuang_view_cover, "field 'zheng_zhuang_view_cover'");
    target.tizheng_view_cover = Utils.findRequiredView(source, R.id.tizheng_view_cover, "field 'tizheng_view_cover'");
    target.live_view_cover = Utils.findRequiredView(source, R.id.live_view_cover, "field 'live_view_cover'");
    target.fu_yao_view_cover = Utils.findRequiredView(source, R.id.fu_yao_view_cover, "field 'fu_yao_view_cover'");
    target.fu_zu_view_cover = Utils.findRequiredView(source, R.id.fu_zu_view_cover, "field 'fu_zu_view_cover'");
    target.bulaing_view_cover = Utils.findRequiredView(source, R.id.bulaing_view_cover, "field 'bulaing_view_cover'");
    target.suifang_view_cover = Utils.findRequiredView(source, R.id.suifang_view_cover, "field 'suifang_view_cover'");
    target.other_ti_zheng = Utils.findRequiredViewAsType(source, R.id.other_ti_zheng, "field 'other_ti_zheng'", EditText.class);
    target.ed_zhengzhuang_qita = Utils.findRequiredViewAsType(source, R.id.ed_zhengzhuang_qita, "field 'ed_zhengzhuang_qita'", EditText.class);
    target.tang_hua_xue_hong_dan_bai_edt = Utils.findRequiredViewAsType(source, R.id.tang_hua_xue_hong_dan_bai_edt, "field 'tang_hua_xue_hong_dan_bai_edt'", EditText.class);
    target.check_test_date = Utils.findRequiredViewAsType(source, R.id.check_test_date, "field 'check_test_date'", TextView.class);
    target.fu_zu_test = Utils.findRequiredViewAsType(source, R.id.fu_zhu_test_msg, "field 'fu_zu_test'", EditText.class);
    target.bu_liang_fanying_ed = Utils.findRequiredViewAsType(source, R.id.bu_liang_fanying_ed, "field 'bu_liang_fanying_ed'", EditText.class);
    // Most lines from here down to yong_yao bind a section as a container plus an up and a down
    // ImageView. No listener is attached to these views; the handlers basic(), bingzheng() and so
    // on are attached to separate *_rl views further down.
    target.basic_msg = Utils.findRequiredViewAsType(source, R.id.basic_msg, "field 'basic_msg'", RelativeLayout.class);
    target.img_basic_msg_up = Utils.findRequiredViewAsType(source, R.id.img_basic_msg_up, "field 'img_basic_msg_up'", ImageView.class);
    target.img_basic_msg_down = Utils.findRequiredViewAsType(source, R.id.img_basic_msg_down, "field 'img_basic_msg_down'", ImageView.class);
    target.hight_blood_zheng_zhuang = Utils.findRequiredViewAsType(source, R.id.hight_blood_zheng_zhuang, "field 'hight_blood_zheng_zhuang'", RelativeLayout.class);
    target.hight_blood_zheng_zhuang_up = Utils.findRequiredViewAsType(source, R.id.hight_blood_zheng_zhuang_up, "field 'hight_blood_zheng_zhuang_up'", ImageView.class);
    target.hight_blood_zheng_zhuang_down = Utils.findRequiredViewAsType(source, R.id.hight_blood_zheng_zhuang_down, "field 'hight_blood_zheng_zhuang_down'", ImageView.class);
    target.tizheng = Utils.findRequiredViewAsType(source, R.id.ti_zheng, "field 'tizheng'", RelativeLayout.class);
    target.ti_zheng_up = Utils.findRequiredViewAsType(source, R.id.ti_zheng_up, "field 'ti_zheng_up'", ImageView.class);
    target.ti_zheng_down = Utils.findRequiredViewAsType(source, R.id.ti_zheng_down, "field 'ti_zheng_down'", ImageView.class);
    target.live_tech = Utils.findRequiredViewAsType(source, R.id.live_tech, "field 'live_tech'", RelativeLayout.class);
    target.live_tech_up = Utils.findRequiredViewAsType(source, R.id.live_tech_up, "field 'live_tech_up'", ImageView.class);
    target.live_tech_down = Utils.findRequiredViewAsType(source, R.id.live_tech_down, "field 'live_tech_down'", ImageView.class);
    target.fu_zhu = Utils.findRequiredViewAsType(source, R.id.fu_zhu, "field 'fu_zhu'", RelativeLayout.class);
    target.fu_zhu_up = Utils.findRequiredViewAsType(source, R.id.fu_zhu_up, "field 'fu_zhu_up'", ImageView.class);
    target.fu_zhu_down = Utils.findRequiredViewAsType(source, R.id.fu_zhu_down, "field 'fu_zhu_down'", ImageView.class);
    target.eat_drug_qing_kuang_gr_rl = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_gr_rl, "field 'eat_drug_qing_kuang_gr_rl'", RelativeLayout.class);
    target.eat_drug_qing_kuang = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang, "field 'eat_drug_qing_kuang'", RadioGroup.class);
    target.eat_drug_qing_kuang_up = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_up, "field 'eat_drug_qing_kuang_up'", ImageView.class);
    target.eat_drug_qing_kuang_down = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_down, "field 'eat_drug_qing_kuang_down'", ImageView.class);
    target.Radio_no_liang_fan_ying_gr_rl = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_gr_rl, "field 'Radio_no_liang_fan_ying_gr_rl'", RelativeLayout.class);
    // Cast to MyRadioGroup rather than RadioGroup, so the layout must declare that exact class or
    // a subclass at this id, or the cast fails at bind time.
    target.Radio_no_liang_fan_ying = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying, "field 'Radio_no_liang_fan_ying'", MyRadioGroup.class);
    target.Radio_no_liang_fan_ying_up = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_up, "field 'Radio_no_liang_fan_ying_up'", ImageView.class);
    target.Radio_no_liang_fan_ying_down = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_down, "field 'Radio_no_liang_fan_ying_down'", ImageView.class);
    target.low_blood_sugar_fan_ying_gr_tl = Utils.findRequiredViewAsType(source, R.id.low_blood_sugar_fan_ying_gr_tl, "field 'low_blood_sugar_fan_ying_gr_tl'", RelativeLayout.class);
    target.low_blood_sugar_fan_ying_up = Utils.findRequiredViewAsType(source, R.id.low_blood_sugar_fan_ying_up, "field 'low_blood_sugar_fan_ying_up'", ImageView.class);
    target.low_blood_sugar_fan_ying_down = Utils.findRequiredViewAsType(source, R.id.low_blood_sugar_fan_ying_down, "field 'low_blood_sugar_fan_ying_down'", ImageView.class);
    target.suifang_view_gr_rl = Utils.findRequiredViewAsType(source, R.id.suifang_view_gr_rl, "field 'suifang_view_gr_rl'", RelativeLayout.class);
    target.sui_fang_sort = Utils.findRequiredViewAsType(source, R.id.sui_fang_sort, "field 'sui_fang_sort'", MyRadioGroup.class);
    target.sui_fang_sort_up = Utils.findRequiredViewAsType(source, R.id.sui_fang_sort_up, "field 'sui_fang_sort_up'", ImageView.class);
    target.sui_fang_sort_down = Utils.findRequiredViewAsType(source, R.id.sui_fang_sort_down, "field 'sui_fang_sort_down'", ImageView.class);
    // yong_yao is typed as LinearLayout, unlike the RelativeLayout section containers above, so
    // its layout element must be compatible with that type.
    target.yong_yao = Utils.findRequiredViewAsType(source, R.id.yong_yao, "field 'yong_yao'", LinearLayout.class);
    target.yong_yao_up = Utils.findRequiredViewAsType(source, R.id.yong_yao_up, "field 'yong_yao_up'", ImageView.class);
    target.yong_yao_down = Utils.findRequiredViewAsType(source, R.id.yong_yao_down, "field 'yong_yao_down'", ImageView.class);
    // Each checkbox, radio group and radio button is bound on its own; this object sets no
    // checked-change listeners, so any reaction to a selection has to live in the activity.
    target.wu_zheng_zhuang = Utils.findRequiredViewAsType(source, R.id.wu_zheng_zhuang, "field 'wu_zheng_zhuang'", CheckBox.class);
    target.tou_tong = Utils.findRequiredViewAsType(source, R.id.tou_tong, "field 'tou_tong'", CheckBox.class);
    target.e_xin = Utils.findRequiredViewAsType(source, R.id.e_xin, "field 'e_xin'", CheckBox.class);
    target.yan_hua = Utils.findRequiredViewAsType(source, R.id.yan_hua, "field 'yan_hua'", CheckBox.class);
    target.hu_xi = Utils.findRequiredViewAsType(source, R.id.hu_xi, "field 'hu_xi'", CheckBox.class);
    target.xinji = Utils.findRequiredViewAsType(source, R.id.xin_ji, "field 'xinji'", CheckBox.class);
    target.bi_nv_bu_zhi = Utils.findRequiredViewAsType(source, R.id.bi_nv_bu_zhi, "field 'bi_nv_bu_zhi'", CheckBox.class);
    target.si_zhi = Utils.findRequiredViewAsType(source, R.id.si_zhi, "field 'si_zhi'", CheckBox.class);
    target.xia_zhi = Utils.findRequiredViewAsType(source, R.id.xia_zhi, "field 'xia_zhi'", CheckBox.class);
    target.other_check = Utils.findRequiredViewAsType(source, R.id.other_check, "field 'other_check'", CheckBox.class);
    target.isLost = Utils.findRequiredViewAsType(source, R.id.isLost, "field 'isLost'", RadioGroup.class);
    target.no_lost = Utils.findRequiredViewAsType(source, R.id.no_lost, "field 'no_lost'", RadioButton.class);
    target.yes_lost = Utils.findRequiredViewAsType(source, R.id.yes_lost, "field 'yes_lost'", RadioButton.class);
    target.sui_fang_sort_check = Utils.findRequiredViewAsType(source, R.id.sui_fang_sort_check, "field 'sui_fang_sort_check'", RadioGroup.class);
    target.men_zhen = Utils.findRequiredViewAsType(source, R.id.men_zhen, "field 'men_zhen'", RadioButton.class);
    target.jia_ting = Utils.findRequiredViewAsType(source, R.id.jia_ting, "field 'jia_ting'", RadioButton.class);
    target.dian_hua = Utils.findRequiredViewAsType(source, R.id.dian_hua, "field 'dian_hua'", RadioButton.class);
    target.smokeMin = Utils.findRequiredViewAsType(source, R.id.smokeMin, "field 'smokeMin'", EditText.class);
    target.smokeMax = Utils.findRequiredViewAsType(source, R.id.smokeMax, "field 'smokeMax'", EditText.class);
    target.drinkMin = Utils.findRequiredViewAsType(source, R.id.drinkMin, "field 'drinkMin'", EditText.class);
    target.drinkMax = Utils.findRequiredViewAsType(source, R.id.drinkMax, "field 'drinkMax'", EditText.class);
    target.sportMin = Utils.findRequiredViewAsType(source, R.id.sportMin, "field 'sportMin'", EditText.class);
    // The layout id is sportMiax while the field and description say sportMax; only the id must
    // match the layout, and a rename on either side must keep this pairing.
    target.sportMax = Utils.findRequiredViewAsType(source, R.id.sportMiax, "field 'sportMax'", EditText.class);
    target.sportTimeMin = Utils.findRequiredViewAsType(source, R.id.sportTimeMin, "field 'sportTimeMin'", EditText.class);
    target.sportTimeMax = Utils.findRequiredViewAsType(source, R.id.sportTimeMax, "field 'sportTimeMax'", EditText.class);
    target.yin_shi_min = Utils.findRequiredViewAsType(source, R.id.yin_shi_min, "field 'yin_shi_min'", EditText.class);
    target.yin_shi_max = Utils.findRequiredViewAsType(source, R.id.yin_shi_max, "field 'yin_shi_max'", EditText.class);
    target.zu_bei_dong_maibo_dong = Utils.findRequiredViewAsType(source, R.id.zu_bei_dong_maibo_dong, "field 'zu_bei_dong_maibo_dong'", RadioGroup.class);
    target.zu_bei_dong_maibo_dong_no = Utils.findRequiredViewAsType(source, R.id.zu_bei_dong_maibo_dong_no, "field 'zu_bei_dong_maibo_dong_no'", RadioButton.class);
    target.zu_bei_dong_maibo_dong_yes = Utils.findRequiredViewAsType(source, R.id.zu_bei_dong_maibo_dong_yes, "field 'zu_bei_dong_maibo_dong_yes'", RadioButton.class);
    // Field and id differ here (rg_dixuetang at low_blood_sugar_fan_ying), as they do for rb1–rb4
    // at rb_11–rb_14 and for the zhuanzhen fields below; the id is what must exist in the layout.
    target.rg_dixuetang = Utils.findRequiredViewAsType(source, R.id.low_blood_sugar_fan_ying, "field 'rg_dixuetang'", RadioGroup.class);
    target.low_blood_sugar_fan_ying_no = Utils.findRequiredViewAsType(source, R.id.low_blood_sugar_fan_ying_no, "field 'low_blood_sugar_fan_ying_no'", RadioButton.class);
    target.low_blood_sugar_fan_ying_ouer = Utils.findRequiredViewAsType(source, R.id.low_blood_sugar_fan_ying_ouer, "field 'low_blood_sugar_fan_ying_ouer'", RadioButton.class);
    target.low_blood_sugar_fan_ying_pin_fan = Utils.findRequiredViewAsType(source, R.id.low_blood_sugar_fan_ying_pin_fan, "field 'low_blood_sugar_fan_ying_pin_fan'", RadioButton.class);
    target.emotionalAdjustment = Utils.findRequiredViewAsType(source, R.id.emotionalAdjustment, "field 'emotionalAdjustment'", RadioGroup.class);
    target.emotionalAdjustment_good = Utils.findRequiredViewAsType(source, R.id.emotionalAdjustment_good, "field 'emotionalAdjustment_good'", RadioButton.class);
    target.emotionalAdjustment_commonly = Utils.findRequiredViewAsType(source, R.id.emotionalAdjustment_commonly, "field 'emotionalAdjustment_commonly'", RadioButton.class);
    target.emotionalAdjustment_bad = Utils.findRequiredViewAsType(source, R.id.emotionalAdjustment_bad, "field 'emotionalAdjustment_bad'", RadioButton.class);
    target.complianceBehavior = Utils.findRequiredViewAsType(source, R.id.complianceBehavior, "field 'complianceBehavior'", RadioGroup.class);
    target.complianceBehavior_good = Utils.findRequiredViewAsType(source, R.id.complianceBehavior_good, "field 'complianceBehavior_good'", RadioButton.class);
    target.complianceBehavior_commonly = Utils.findRequiredViewAsType(source, R.id.complianceBehavior_commonly, "field 'complianceBehavior_commonly'", RadioButton.class);
    target.complianceBehavior_bad = Utils.findRequiredViewAsType(source, R.id.complianceBehavior_bad, "field 'complianceBehavior_bad'", RadioButton.class);
    // Field eat_drug_qing_kuang_gun_lv is bound to id eat_drug_qing_kuang_gui_lv; the spellings
    // differ, and only the id is checked against the layout.
    target.eat_drug_qing_kuang_gun_lv = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_gui_lv, "field 'eat_drug_qing_kuang_gun_lv'", RadioButton.class);
    target.eat_drug_qing_kuang_jian_duan = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_jian_duan, "field 'eat_drug_qing_kuang_jian_duan'", RadioButton.class);
    target.eat_drug_qing_kuang_no_eat = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_no_eat, "field 'eat_drug_qing_kuang_no_eat'", RadioButton.class);
    target.Radio_no_liang_fan_ying_no = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_no, "field 'Radio_no_liang_fan_ying_no'", RadioButton.class);
    target.Radio_no_liang_fan_ying_have = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_have, "field 'Radio_no_liang_fan_ying_have'", RadioButton.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_11, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_12, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_13, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb_14, "field 'rb4'", RadioButton.class);
    target.ed_xueya_high = Utils.findRequiredViewAsType(source, R.id.ed_xueya_high, "field 'ed_xueya_high'", EditText.class);
    target.ed_xueya_low = Utils.findRequiredViewAsType(source, R.id.ed_xueya_low, "field 'ed_xueya_low'", EditText.class);
    target.txxuetangtestdate = Utils.findRequiredViewAsType(source, R.id.tx_xuetang_test_date, "field 'txxuetangtestdate'", TextView.class);
    // weight_BMI is cast to TextView, so any TextView subclass at that id passes, an EditText
    // included.
    target.weight_BMI = Utils.findRequiredViewAsType(source, R.id.weight_BMI, "field 'weight_BMI'", TextView.class);
    target.ti_zheng_weight = Utils.findRequiredViewAsType(source, R.id.ti_zheng_weight, "field 'ti_zheng_weight'", EditText.class);
    target.jian_yi_ti_zheng_wightBMI = Utils.findRequiredViewAsType(source, R.id.jian_yi_ti_zheng_wightBMI, "field 'jian_yi_ti_zheng_wightBMI'", TextView.class);
    target.rg_zhuanzhen = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_rg, "field 'rg_zhuanzhen'", RadioGroup.class);
    target.lin_zhuanzhen = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_ll, "field 'lin_zhuanzhen'", LinearLayout.class);
    target.ed_zhuanzhen_yuanyin = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_yuanyin, "field 'ed_zhuanzhen_yuanyin'", EditText.class);
    target.ed_zhuanzhen_jigou = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_jigou, "field 'ed_zhuanzhen_jigou'", EditText.class);
    target.ed_zhuanzhen_keshi = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_keshi, "field 'ed_zhuanzhen_keshi'", EditText.class);
    target.txdrug1 = Utils.findRequiredViewAsType(source, R.id.tx_drug1, "field 'txdrug1'", TextView.class);
    target.txdrug2 = Utils.findRequiredViewAsType(source, R.id.tx_drug2, "field 'txdrug2'", TextView.class);
    target.txdrug3 = Utils.findRequiredViewAsType(source, R.id.tx_drug3, "field 'txdrug3'", TextView.class);
    target.eddrug4 = Utils.findRequiredViewAsType(source, R.id.ed_drug_4, "field 'eddrug4'", EditText.class);
    target.eddrug5 = Utils.findRequiredViewAsType(source, R.id.ed_drug_5, "field 'eddrug5'", EditText.class);
    // gridView must be a MyGridView; this object only finds it and sets no adapter or listener on
    // it.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.photo_grid, "field 'gridView'", MyGridView.class);
    // From here on, views are bound only for their listeners: each is looked up, kept in this
    // object's field and given a debounced click that calls one no-argument method on the
    // activity. None of them is stored on the activity, and the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.go_toceliang, "method 'go_toceliang'");
    // This stored reference is the only handle unbind() has on this view, since no activity field
    // points to it.
    view2131756021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go_toceliang();
      }
    });
    // choseXuehongDate, choseHisData, choseDateNow and choseDateNext each hang off their own
    // layout view; the handler gets no argument, so it must find any views it needs through the
    // activity's fields.
    view = Utils.findRequiredView(source, R.id.lin_chose_xuehongdanbai_date, "method 'choseXuehongDate'");
    view2131756027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseXuehongDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_chose_hisdata, "method 'choseHisData'");
    view2131756029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseHisData();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_date_hight, "method 'choseDateNow'");
    view2131756033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseDateNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_date_low, "method 'choseDateNext'");
    view2131756034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseDateNext();
      }
    });
    // left_layout calls back() through the same debounce guard as save() on right_layout, so taps
    // on the two in one instant don't both get through.
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    view2131755404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The section handlers from basic() through low_sugar() share one pattern: a click on a *_rl
    // view calls its handler, and no state passes between this object and the handler.
    view = Utils.findRequiredView(source, R.id.basic_msg_rl, "method 'basic'");
    view2131756031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.basic();
      }
    });
    view = Utils.findRequiredView(source, R.id.zhengzhuang_rl, "method 'bingzheng'");
    view2131756049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bingzheng();
      }
    });
    view = Utils.findRequiredView(source, R.id.ti_zheng_rl, "method 'tizheng'");
    view2131756090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tizheng();
      }
    });
    view = Utils.findRequiredView(source, R.id.live_tech_rl, "method 'live'");
    view2131756102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.live();
      }
    });
    view = Utils.findRequiredView(source, R.id.fu_zhu_rl, "method 'fuzhu'");
    view2131756066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fuzhu();
      }
    });
    view = Utils.findRequiredView(source, R.id.eat_drug_qing_kuang_rl, "method 'eatdrug'");
    view2131755949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eatdrug();
      }
    });
    view = Utils.findRequiredView(source, R.id.Radio_no_liang_fan_ying_rl, "method 'no_liang'");
    view2131756111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.no_liang();
      }
    });
    view = Utils.findRequiredView(source, R.id.sui_fang_sort_rl, "method 'suifang'");
    view2131756115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.suifang();
      }
    });
    view = Utils.findRequiredView(source, R.id.yong_yao_rl, "method 'yongyao'");
    view2131756063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yongyao();
      }
    });
    view = Utils.findRequiredView(source, R.id.low_blood_sugar_fan_ying_rl, "method 'low_sugar'");
    view2131756076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.low_sugar();
      }
    });
    // lin_drug1 carries two listeners on one view, a debounced click for drug1() and a long click
    // for deledrug1(); lin_drug2 and lin_drug3 below are wired the same way.
    view = Utils.findRequiredView(source, R.id.lin_drug1, "method 'drug1' and method 'deledrug1'");
    view2131756080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.drug1();
      }
    });
    // Long clicks use the plain View.OnLongClickListener, not the debounced kind, so every long
    // press reaches the activity.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The handler's boolean goes to Android unchanged: true consumes the long press so no
        // click follows when the finger lifts, while false lets drug1() run as well after the long
        // press.
        return target.deledrug1();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_drug2, "method 'drug2' and method 'deledrug2'");
    view2131756126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.drug2();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.deledrug2();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_drug3, "method 'drug3' and method 'deledrug3'");
    view2131756128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.drug3();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.deledrug3();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TowSugarActivity target = this.target;
    // Reading into a local and checking it first makes a second call fail with
    // IllegalStateException instead of running on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work so this object stops holding the activity, while the rest
    // of the method works through the local copy.
    this.target = null;

    // Every activity field set in the constructor is nulled here so the activity no longer
    // references the view tree once unbound; a field added to the constructor needs a matching
    // line in this list.
    target.title_bar = null;
    target.jian_yi_ti_zheng_wight = null;
    target.right_layout = null;
    target.edxuetang = null;
    target.view_must = null;
    target.sv = null;
    target.sui_fang_doc = null;
    target.txdate_now = null;
    target.txdate_next = null;
    target.jiben_view_cover = null;
    target.zheng_zhuang_view_cover = null;
    target.tizheng_view_cover = null;
    target.live_view_cover = null;
    target.fu_yao_view_cover = null;
    target.fu_zu_view_cover = null;
    target.bulaing_view_cover = null;
    target.suifang_view_cover = null;
    target.other_ti_zheng = null;
    target.ed_zhengzhuang_qita = null;
    target.tang_hua_xue_hong_dan_bai_edt = null;
    target.check_test_date = null;
    target.fu_zu_test = null;
    target.bu_liang_fanying_ed = null;
    target.basic_msg = null;
    target.img_basic_msg_up = null;
    target.img_basic_msg_down = null;
    target.hight_blood_zheng_zhuang = null;
    target.hight_blood_zheng_zhuang_up = null;
    target.hight_blood_zheng_zhuang_down = null;
    target.tizheng = null;
    target.ti_zheng_up = null;
    target.ti_zheng_down = null;
    target.live_tech = null;
    target.live_tech_up = null;
    target.live_tech_down = null;
    target.fu_zhu = null;
    target.fu_zhu_up = null;
    target.fu_zhu_down = null;
    target.eat_drug_qing_kuang_gr_rl = null;
    target.eat_drug_qing_kuang = null;
    target.eat_drug_qing_kuang_up = null;
    target.eat_drug_qing_kuang_down = null;
    target.Radio_no_liang_fan_ying_gr_rl = null;
    target.Radio_no_liang_fan_ying = null;
    target.Radio_no_liang_fan_ying_up = null;
    target.Radio_no_liang_fan_ying_down = null;
    target.low_blood_sugar_fan_ying_gr_tl = null;
    target.low_blood_sugar_fan_ying_up = null;
    target.low_blood_sugar_fan_ying_down = null;
    target.suifang_view_gr_rl = null;
    target.sui_fang_sort = null;
    target.sui_fang_sort_up = null;
    target.sui_fang_sort_down = null;
    target.yong_yao = null;
    target.yong_yao_up = null;
    target.yong_yao_down = null;
    target.wu_zheng_zhuang = null;
    target.tou_tong = null;
    target.e_xin = null;
    target.yan_hua = null;
    target.hu_xi = null;
    target.xinji = null;
    target.bi_nv_bu_zhi = null;
    target.si_zhi = null;
    target.xia_zhi = null;
    target.other_check = null;
    target.isLost = null;
    target.no_lost = null;
    target.yes_lost = null;
    target.sui_fang_sort_check = null;
    target.men_zhen = null;
    target.jia_ting = null;
    target.dian_hua = null;
    target.smokeMin = null;
    target.smokeMax = null;
    target.drinkMin = null;
    target.drinkMax = null;
    target.sportMin = null;
    target.sportMax = null;
    target.sportTimeMin = null;
    target.sportTimeMax = null;
    target.yin_shi_min = null;
    target.yin_shi_max = null;
    target.zu_bei_dong_maibo_dong = null;
    target.zu_bei_dong_maibo_dong_no = null;
    target.zu_bei_dong_maibo_dong_yes = null;
    target.rg_dixuetang = null;
    target.low_blood_sugar_fan_ying_no = null;
    target.low_blood_sugar_fan_ying_ouer = null;
    target.low_blood_sugar_fan_ying_pin_fan = null;
    target.emotionalAdjustment = null;
    target.emotionalAdjustment_good = null;
    target.emotionalAdjustment_commonly = null;
    target.emotionalAdjustment_bad = null;
    target.complianceBehavior = null;
    target.complianceBehavior_good = null;
    target.complianceBehavior_commonly = null;
    target.complianceBehavior_bad = null;
    target.eat_drug_qing_kuang_gun_lv = null;
    target.eat_drug_qing_kuang_jian_duan = null;
    target.eat_drug_qing_kuang_no_eat = null;
    target.Radio_no_liang_fan_ying_no = null;
    target.Radio_no_liang_fan_ying_have = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.ed_xueya_high = null;
    target.ed_xueya_low = null;
    target.txxuetangtestdate = null;
    target.weight_BMI = null;
    target.ti_zheng_weight = null;
    target.jian_yi_ti_zheng_wightBMI = null;
    target.rg_zhuanzhen = null;
    target.lin_zhuanzhen = null;
    target.ed_zhuanzhen_yuanyin = null;
    target.ed_zhuanzhen_jigou = null;
    target.ed_zhuanzhen_keshi = null;
    target.txdrug1 = null;
    target.txdrug2 = null;
    target.txdrug3 = null;
    target.eddrug4 = null;
    target.eddrug5 = null;
    // gridView is the last activity field; the listener views below are released separately
    // because they are held by this object, not by the activity.
    target.gridView = null;

    // Each stored view has its listener removed, because the anonymous listeners capture the
    // activity and would otherwise keep it reachable from the views; the field is nulled right
    // after.
    view2131755432.setOnClickListener(null);
    view2131755432 = null;
    view2131756021.setOnClickListener(null);
    view2131756021 = null;
    view2131756027.setOnClickListener(null);
    view2131756027 = null;
    view2131756029.setOnClickListener(null);
    view2131756029 = null;
    view2131756033.setOnClickListener(null);
    view2131756033 = null;
    view2131756034.setOnClickListener(null);
    view2131756034 = null;
    view2131755404.setOnClickListener(null);
    view2131755404 = null;
    view2131756031.setOnClickListener(null);
    view2131756031 = null;
    view2131756049.setOnClickListener(null);
    view2131756049 = null;
    view2131756090.setOnClickListener(null);
    view2131756090 = null;
    view2131756102.setOnClickListener(null);
    view2131756102 = null;
    view2131756066.setOnClickListener(null);
    view2131756066 = null;
    view2131755949.setOnClickListener(null);
    view2131755949 = null;
    view2131756111.setOnClickListener(null);
    view2131756111 = null;
    view2131756115.setOnClickListener(null);
    view2131756115 = null;
    view2131756063.setOnClickListener(null);
    view2131756063 = null;
    view2131756076.setOnClickListener(null);
    view2131756076 = null;
    // The three drug views also got long-click listeners, so both kinds are removed; clearing only
    // the click listener would leave deledrug1() reachable by a long press.
    view2131756080.setOnClickListener(null);
    view2131756080.setOnLongClickListener(null);
    view2131756080 = null;
    view2131756126.setOnClickListener(null);
    view2131756126.setOnLongClickListener(null);
    view2131756126 = null;
    view2131756128.setOnClickListener(null);
    view2131756128.setOnLongClickListener(null);
    view2131756128 = null;
  }
}
