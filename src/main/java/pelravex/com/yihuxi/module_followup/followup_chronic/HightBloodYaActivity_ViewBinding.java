/*
 * Connects an activity's form to its layout. The constructors look up every required view by
 * resource id and store each one in a field of the target activity after a checked cast. They also
 * attach debounced click listeners, plus long-click listeners on three rows, that call no-argument
 * methods on the target. Both constructors take the same path; the one-argument form only chooses
 * the window's decor view as the search root. Views that carry listeners are also kept in this
 * object's own fields, so unbind can detach every listener after it has nulled the target's view
 * fields. unbind may run only once.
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
 * Holds the links between the bound activity and the listeners registered on its views.
 * Implementing Unbinder lets the owner release all of them with one unbind call.
 */
public class HightBloodYaActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind reads a null here as a repeated
   * call.
   */
  private HightBloodYaActivity target;

  /**
   * These View fields each keep a view that received a listener, separate from the target's own
   * fields, so unbind can still reach it. Only views with listeners are stored here, one field per
   * view.
   */
  private View rightLayoutView;

  private View goToCeliangView;

  private View checkDateHightView;

  private View checkDateLowView;

  private View linChoseHisdataView;

  private View leftLayoutView;

  private View basicMsgRlView;

  private View zhengzhuangRlView;

  private View tiZhengRlView;

  private View liveTechRlView;

  private View fuZhuRlView;

  private View eatDrugQingKuangRlView;

  private View radioNoLiangFanYingRlView;

  private View suiFangSortRlView;

  private View yongYaoRlView;

  private View linDrug1View;

  private View linDrug2View;

  private View linDrug3View;

  /**
   * Uses the decor view as the search root, so ids anywhere in the window resolve. The content
   * must already be inflated, or the first required lookup throws an IllegalStateException naming
   * the missing field or method.
   */
  @UiThread
  public HightBloodYaActivity_ViewBinding(HightBloodYaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Every lookup is required, so the first id missing from
   * source aborts the constructor. Fields and listeners set before that point stay in place, and
   * no binding object is returned that could unbind them.
   */
  @UiThread
  public HightBloodYaActivity_ViewBinding(final HightBloodYaActivity target, View source) {
    // The anonymous listeners below capture the final parameter rather than this field, so they
    // keep calling into the activity until unbind removes them.
    this.target = target;

    // findRequiredViewAsType finds and casts in one step. The quoted description is used only in
    // the exception message and names the field when the id is missing or the view has another
    // class.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", EaseTitleBar.class);
    View view;
    // One lookup serves both a field and a click method. That is why the description is combined
    // and the find and cast are separate steps here rather than one findRequiredViewAsType call.
    view = Utils.findRequiredView(source, R.id.right_layout, "field 'right_layout' and method 'save'");
    target.right_layout = Utils.castView(view, R.id.right_layout, "field 'right_layout'", RelativeLayout.class);
    // Kept here because unbind nulls target.right_layout before it removes this listener.
    rightLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable runnable has run;
    // that runnable is posted after each accepted click. The enabled flag is shared by all such
    // listeners, so a tap on one bound view also blocks a near-simultaneous tap on another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls save on the target with no arguments. The clicked view p0 is not passed on.
        target.save();
      }
    });
    // jian_yi_ti_zheng_wight is cast to EditText. Its BMI companion bound later is only a
    // TextView.
    target.jian_yi_ti_zheng_wight = Utils.findRequiredViewAsType(source, R.id.jian_yi_ti_zheng_wight, "field 'jian_yi_ti_zheng_wight'", EditText.class);
    target.suifang_doctor = Utils.findRequiredViewAsType(source, R.id.suifang_doctor, "field 'suifang_doctor'", TextView.class);
    // The field name sv and the id scroll_sui_fang_view differ. Only this call pairs them, so a
    // rename on either side must be repeated here.
    target.sv = Utils.findRequiredViewAsType(source, R.id.scroll_sui_fang_view, "field 'sv'", ScrollView.class);
    target.celiangdate = Utils.findRequiredViewAsType(source, R.id.xueya_date, "field 'celiangdate'", TextView.class);
    target.txdate_now = Utils.findRequiredViewAsType(source, R.id.now_sui_fang_date, "field 'txdate_now'", TextView.class);
    target.txdate_next = Utils.findRequiredViewAsType(source, R.id.next_sui_fang_date, "field 'txdate_next'", TextView.class);
    // The cover views here and bi_tian are bound as plain View with no cast, so any widget class
    // in the layout satisfies these lookups.
    target.jiben_view_cover = Utils.findRequiredView(source, R.id.jiben_view_cover, "field 'jiben_view_cover'");
    target.zheng_zhuang_view_cover = Utils.findRequiredView(source, R.id.zheng_zhuang_view_cover, "field 'zheng_zhuang_view_cover'");
    target.tizheng_view_cover = Utils.findRequiredView(source, R.id.tizheng_view_cover, "field 'tizheng_view_cover'");
    target.live_view_cover = Utils.findRequiredView(source, R.id.live_view_cover, "field 'live_view_cover'");
    target.fu_yao_view_cover = Utils.findRequiredView(source, R.id.fu_yao_view_cover, "field 'fu_yao_view_cover'");
    target.fu_zu_view_cover = Utils.findRequiredView(source, R.id.fu_zu_view_cover, "field 'fu_zu_view_cover'");
    target.bulaing_view_cover = Utils.findRequiredView(source, R.id.bulaing_view_cover, "field 'bulaing_view_cover'");
    target.suifang_view_cover = Utils.findRequiredView(source, R.id.suifang_view_cover, "field 'suifang_view_cover'");
    target.bi_tian = Utils.findRequiredView(source, R.id.bi_tian, "field 'bi_tian'");
    target.other_zheng_zhuang_msg = Utils.findRequiredViewAsType(source, R.id.other_zheng_zhuang_msg, "field 'other_zheng_zhuang_msg'", EditText.class);
    target.fu_zu_test = Utils.findRequiredViewAsType(source, R.id.fu_zu_test, "field 'fu_zu_test'", EditText.class);
    target.ed_tizheng_qita = Utils.findRequiredViewAsType(source, R.id.tizheng_qita, "field 'ed_tizheng_qita'", EditText.class);
    target.bu_liang_fanying_ed = Utils.findRequiredViewAsType(source, R.id.bu_liang_fanying_ed, "field 'bu_liang_fanying_ed'", EditText.class);
    target.sportMin = Utils.findRequiredViewAsType(source, R.id.sportMin, "field 'sportMin'", EditText.class);
    // The layout id is spelled sportMiax while the field is sportMax. A change to that id in the
    // layout must be mirrored here, or construction throws.
    target.sportMax = Utils.findRequiredViewAsType(source, R.id.sportMiax, "field 'sportMax'", EditText.class);
    target.sportTimeMin = Utils.findRequiredViewAsType(source, R.id.sportTimeMin, "field 'sportTimeMin'", EditText.class);
    target.sportTimeMax = Utils.findRequiredViewAsType(source, R.id.sportTimeMax, "field 'sportTimeMax'", EditText.class);
    target.smokeMin = Utils.findRequiredViewAsType(source, R.id.smokeMin, "field 'smokeMin'", EditText.class);
    target.smokeMax = Utils.findRequiredViewAsType(source, R.id.smokeMax, "field 'smokeMax'", EditText.class);
    target.drinkMin = Utils.findRequiredViewAsType(source, R.id.drinkMin, "field 'drinkMin'", EditText.class);
    target.drinkMax = Utils.findRequiredViewAsType(source, R.id.drinkMax, "field 'drinkMax'", EditText.class);
    target.jian_yi_ti_zheng_wightBMI = Utils.findRequiredViewAsType(source, R.id.jian_yi_ti_zheng_wightBMI, "field 'jian_yi_ti_zheng_wightBMI'", TextView.class);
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
    // The RadioGroup field eat_drug_qing_kuang maps to id eat_drug_qing_kuang_gr. The field
    // eat_drug_qing_kuang_rl on the next line maps to the bare id eat_drug_qing_kuang. The id
    // eat_drug_qing_kuang_rl belongs to a third view, the one whose click calls eatdrug further
    // down.
    target.eat_drug_qing_kuang = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_gr, "field 'eat_drug_qing_kuang'", RadioGroup.class);
    target.eat_drug_qing_kuang_rl = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang, "field 'eat_drug_qing_kuang_rl'", RelativeLayout.class);
    target.eat_drug_qing_kuang_up = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_up, "field 'eat_drug_qing_kuang_up'", ImageView.class);
    target.eat_drug_qing_kuang_down = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_down, "field 'eat_drug_qing_kuang_down'", ImageView.class);
    // Same shift as above: the group field takes the _gr id, the _rl field takes the bare id, and
    // the _rl id is the row later wired to no_liang. The cast checks for MyRadioGroup, so a plain
    // RadioGroup at this id fails.
    target.Radio_no_liang_fan_ying = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_gr, "field 'Radio_no_liang_fan_ying'", MyRadioGroup.class);
    target.Radio_no_liang_fan_ying_rl = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying, "field 'Radio_no_liang_fan_ying_rl'", RelativeLayout.class);
    target.Radio_no_liang_fan_ying_up = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_up, "field 'Radio_no_liang_fan_ying_up'", ImageView.class);
    target.Radio_no_liang_fan_ying_down = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_down, "field 'Radio_no_liang_fan_ying_down'", ImageView.class);
    // sui_fang_sort_gr is a MyRadioGroup and sui_fang_sort is the RelativeLayout at the bare id.
    // sui_fang_sort_rl is a separate row that triggers suifang, and sui_fang_sort_check further
    // down is yet another RadioGroup.
    target.sui_fang_sort_gr = Utils.findRequiredViewAsType(source, R.id.sui_fang_sort_gr, "field 'sui_fang_sort_gr'", MyRadioGroup.class);
    target.sui_fang_sort = Utils.findRequiredViewAsType(source, R.id.sui_fang_sort, "field 'sui_fang_sort'", RelativeLayout.class);
    target.sui_fang_sort_up = Utils.findRequiredViewAsType(source, R.id.sui_fang_sort_up, "field 'sui_fang_sort_up'", ImageView.class);
    target.sui_fang_sort_down = Utils.findRequiredViewAsType(source, R.id.sui_fang_sort_down, "field 'sui_fang_sort_down'", ImageView.class);
    // yong_yao is cast to LinearLayout, unlike the other section headers, which are
    // RelativeLayouts. Changing its tag in the layout means changing the class here and the field
    // type on the target.
    target.yong_yao = Utils.findRequiredViewAsType(source, R.id.yong_yao, "field 'yong_yao'", LinearLayout.class);
    target.yong_yao_up = Utils.findRequiredViewAsType(source, R.id.yong_yao_up, "field 'yong_yao_up'", ImageView.class);
    target.yong_yao_down = Utils.findRequiredViewAsType(source, R.id.yong_yao_down, "field 'yong_yao_down'", ImageView.class);
    // The symptom checkboxes are bound one field per id with no grouping. Nothing in this binding
    // makes them exclusive; any rule relating them lives in the activity.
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
    // Each RadioGroup below is followed by its RadioButtons as separate fields. The group and its
    // buttons are independent lookups, so a button moved into a different group still binds
    // without error.
    target.isLost = Utils.findRequiredViewAsType(source, R.id.isLost, "field 'isLost'", RadioGroup.class);
    target.no_lost = Utils.findRequiredViewAsType(source, R.id.no_lost, "field 'no_lost'", RadioButton.class);
    target.yes_lost = Utils.findRequiredViewAsType(source, R.id.yes_lost, "field 'yes_lost'", RadioButton.class);
    target.hight_blood = Utils.findRequiredViewAsType(source, R.id.hight_blood, "field 'hight_blood'", RadioGroup.class);
    target.hight_blood_one = Utils.findRequiredViewAsType(source, R.id.hight_blood_one, "field 'hight_blood_one'", RadioButton.class);
    target.hight_blood_tow = Utils.findRequiredViewAsType(source, R.id.hight_blood_tow, "field 'hight_blood_tow'", RadioButton.class);
    target.hight_blood_three = Utils.findRequiredViewAsType(source, R.id.hight_blood_three, "field 'hight_blood_three'", RadioButton.class);
    target.sui_fang_sort_check = Utils.findRequiredViewAsType(source, R.id.sui_fang_sort_check, "field 'sui_fang_sort_check'", RadioGroup.class);
    target.men_zhen = Utils.findRequiredViewAsType(source, R.id.men_zhen, "field 'men_zhen'", RadioButton.class);
    target.jia_ting = Utils.findRequiredViewAsType(source, R.id.jia_ting, "field 'jia_ting'", RadioButton.class);
    target.dian_hua = Utils.findRequiredViewAsType(source, R.id.dian_hua, "field 'dian_hua'", RadioButton.class);
    target.salt = Utils.findRequiredViewAsType(source, R.id.salt, "field 'salt'", RadioGroup.class);
    target.salt_soft = Utils.findRequiredViewAsType(source, R.id.salt_soft, "field 'salt_soft'", RadioButton.class);
    target.salt_meddle = Utils.findRequiredViewAsType(source, R.id.salt_meddle, "field 'salt_meddle'", RadioButton.class);
    target.salt_heavy = Utils.findRequiredViewAsType(source, R.id.salt_heavy, "field 'salt_heavy'", RadioButton.class);
    target.saltIntake = Utils.findRequiredViewAsType(source, R.id.saltIntake, "field 'saltIntake'", RadioGroup.class);
    target.saltIntake_soft = Utils.findRequiredViewAsType(source, R.id.saltIntake_soft, "field 'saltIntake_soft'", RadioButton.class);
    target.saltIntake_meddle = Utils.findRequiredViewAsType(source, R.id.saltIntake_moddle, "field 'saltIntake_meddle'", RadioButton.class);
    target.saltIntake_heavy = Utils.findRequiredViewAsType(source, R.id.saltIntake_heavy, "field 'saltIntake_heavy'", RadioButton.class);
    target.emotionalAdjustment = Utils.findRequiredViewAsType(source, R.id.emotionalAdjustment, "field 'emotionalAdjustment'", RadioGroup.class);
    target.emotionalAdjustment_good = Utils.findRequiredViewAsType(source, R.id.emotionalAdjustment_good, "field 'emotionalAdjustment_good'", RadioButton.class);
    target.emotionalAdjustment_commonly = Utils.findRequiredViewAsType(source, R.id.emotionalAdjustment_commonly, "field 'emotionalAdjustment_commonly'", RadioButton.class);
    target.emotionalAdjustment_bad = Utils.findRequiredViewAsType(source, R.id.emotionalAdjustment_bad, "field 'emotionalAdjustment_bad'", RadioButton.class);
    target.complianceBehavior = Utils.findRequiredViewAsType(source, R.id.complianceBehavior, "field 'complianceBehavior'", RadioGroup.class);
    target.complianceBehavior_good = Utils.findRequiredViewAsType(source, R.id.complianceBehavior_good, "field 'complianceBehavior_good'", RadioButton.class);
    target.complianceBehavior_commonly = Utils.findRequiredViewAsType(source, R.id.complianceBehavior_commonly, "field 'complianceBehavior_commonly'", RadioButton.class);
    target.complianceBehavior_bad = Utils.findRequiredViewAsType(source, R.id.complianceBehavior_bad, "field 'complianceBehavior_bad'", RadioButton.class);
    target.eat_drug_qing_kuang_gun_lv = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_gun_lv, "field 'eat_drug_qing_kuang_gun_lv'", RadioButton.class);
    target.eat_drug_qing_kuang_jian_duan = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_jian_duan, "field 'eat_drug_qing_kuang_jian_duan'", RadioButton.class);
    target.eat_drug_qing_kuang_no_eat = Utils.findRequiredViewAsType(source, R.id.eat_drug_qing_kuang_no_eat, "field 'eat_drug_qing_kuang_no_eat'", RadioButton.class);
    target.Radio_no_liang_fan_ying_no = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_no, "field 'Radio_no_liang_fan_ying_no'", RadioButton.class);
    target.Radio_no_liang_fan_ying_have = Utils.findRequiredViewAsType(source, R.id.Radio_no_liang_fan_ying_have, "field 'Radio_no_liang_fan_ying_have'", RadioButton.class);
    // rb1 to rb4 take ids rb_11 to rb_14. The digits in the field and id differ, so trace these
    // buttons in the layout by id, not by field name.
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_11, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_12, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_13, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb_14, "field 'rb4'", RadioButton.class);
    target.weight_BMI = Utils.findRequiredViewAsType(source, R.id.weight_BMI, "field 'weight_BMI'", TextView.class);
    target.ti_zheng_weight = Utils.findRequiredViewAsType(source, R.id.ti_zheng_weight, "field 'ti_zheng_weight'", EditText.class);
    // xue_ya_H binds to id xue_ya_hight. Like xue_ya_low and ti_zheng_xin_lv, it is checked only
    // as a TextView, so any TextView subclass at these ids, EditText included, passes the cast.
    target.xue_ya_H = Utils.findRequiredViewAsType(source, R.id.xue_ya_hight, "field 'xue_ya_H'", TextView.class);
    target.xue_ya_low = Utils.findRequiredViewAsType(source, R.id.xue_ya_low, "field 'xue_ya_low'", TextView.class);
    target.ti_zheng_xin_lv = Utils.findRequiredViewAsType(source, R.id.ti_zheng_xin_lv, "field 'ti_zheng_xin_lv'", TextView.class);
    // These ids carry the act_newchild_follow_zhuanzhen prefix rather than names matching the
    // fields. Only the suffix tells apart the group, the container and the three text fields.
    target.rg_zhuanzhen = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_rg, "field 'rg_zhuanzhen'", RadioGroup.class);
    target.lin_zhuanzhen = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_ll, "field 'lin_zhuanzhen'", LinearLayout.class);
    target.ed_zhuanzhen_yuanyin = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_yuanyin, "field 'ed_zhuanzhen_yuanyin'", EditText.class);
    target.ed_zhuanzhen_jigou = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_jigou, "field 'ed_zhuanzhen_jigou'", EditText.class);
    target.ed_zhuanzhen_keshi = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_keshi, "field 'ed_zhuanzhen_keshi'", EditText.class);
    // txdrug1 to txdrug3 bind to tx_drug1 to tx_drug3. The rows lin_drug1 to lin_drug3 are bound
    // below only through listeners, not as target fields.
    target.txdrug1 = Utils.findRequiredViewAsType(source, R.id.tx_drug1, "field 'txdrug1'", TextView.class);
    target.txdrug2 = Utils.findRequiredViewAsType(source, R.id.tx_drug2, "field 'txdrug2'", TextView.class);
    target.txdrug3 = Utils.findRequiredViewAsType(source, R.id.tx_drug3, "field 'txdrug3'", TextView.class);
    // This is the last field binding. From here on, views are looked up only to receive listeners
    // and are not stored on the target.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.photo_grid, "field 'gridView'", MyGridView.class);
    // A method-only binding: the view gets a listener but is assigned to no target field, so the
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.go_toceliang, "method 'go_toceliang'");
    goToCeliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go_toceliang();
      }
    });
    // check_date_hight triggers choseDateNow and check_date_low triggers choseDateNext. The id
    // names and method names do not match word for word, so keep this mapping when renaming either
    // side.
    view = Utils.findRequiredView(source, R.id.check_date_hight, "method 'choseDateNow'");
    checkDateHightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseDateNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_date_low, "method 'choseDateNext'");
    checkDateLowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseDateNext();
      }
    });
    // lin_chose_hisdata forwards to choseHisData. Like the other method-only views, it is
    // reachable from this class only through linChoseHisdataView.
    view = Utils.findRequiredView(source, R.id.lin_chose_hisdata, "method 'choseHisData'");
    linChoseHisdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseHisData();
      }
    });
    // Unlike right_layout, left_layout has no target field, so this binding holds it only in
    // leftLayoutView for unbind.
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The section rows from here to yong_yao_rl each forward a tap to one target method. Their ids
    // end in _rl and are distinct from the header fields bound above; for example, basic_msg_rl
    // here is not the view in the basic_msg field.
    view = Utils.findRequiredView(source, R.id.basic_msg_rl, "method 'basic'");
    basicMsgRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.basic();
      }
    });
    view = Utils.findRequiredView(source, R.id.zhengzhuang_rl, "method 'bingzheng'");
    zhengzhuangRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bingzheng();
      }
    });
    // The target has both a field tizheng, bound to id ti_zheng, and a method tizheng(). This
    // listener calls the method; Java tells the two apart by call syntax.
    view = Utils.findRequiredView(source, R.id.ti_zheng_rl, "method 'tizheng'");
    tiZhengRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tizheng();
      }
    });
    view = Utils.findRequiredView(source, R.id.live_tech_rl, "method 'live'");
    liveTechRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.live();
      }
    });
    view = Utils.findRequiredView(source, R.id.fu_zhu_rl, "method 'fuzhu'");
    fuZhuRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fuzhu();
      }
    });
    // eat_drug_qing_kuang_rl here is the click row for eatdrug. It is not the view stored in
    // target.eat_drug_qing_kuang_rl, which came from the bare id.
    view = Utils.findRequiredView(source, R.id.eat_drug_qing_kuang_rl, "method 'eatdrug'");
    eatDrugQingKuangRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eatdrug();
      }
    });
    // Radio_no_liang_fan_ying_rl forwards to no_liang. Like the row above, this id differs from
    // the one behind the field of the same name.
    view = Utils.findRequiredView(source, R.id.Radio_no_liang_fan_ying_rl, "method 'no_liang'");
    radioNoLiangFanYingRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.no_liang();
      }
    });
    // sui_fang_sort_rl forwards to suifang. Several views share the sort and suifang names, so
    // match by id when editing.
    view = Utils.findRequiredView(source, R.id.sui_fang_sort_rl, "method 'suifang'");
    suiFangSortRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.suifang();
      }
    });
    // yong_yao_rl forwards to yongyao and is the last section row. The three drug rows that follow
    // are the only views given two listeners.
    view = Utils.findRequiredView(source, R.id.yong_yao_rl, "method 'yongyao'");
    yongYaoRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yongyao();
      }
    });
    // Each drug row gets two listeners on the same view, so the description names both methods. A
    // missing lin_drug1 fails with that combined message.
    view = Utils.findRequiredView(source, R.id.lin_drug1, "method 'drug1' and method 'deledrug1'");
    linDrug1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.drug1();
      }
    });
    // A plain OnLongClickListener with no debouncing, so a long press is delivered even while the
    // shared click flag is off.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // Returns deledrug1's result to the framework. True consumes the long press, so no click
        // follows on release; false lets the release also run drug1 through the click listener.
        return target.deledrug1();
      }
    });
    // Same two-listener wiring as lin_drug1, forwarding to drug2 and deledrug2. The return value
    // of deledrug2 has the same effect on the following click.
    view = Utils.findRequiredView(source, R.id.lin_drug2, "method 'drug2' and method 'deledrug2'");
    linDrug2View = view;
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
    // Same two-listener wiring as lin_drug1, forwarding to drug3 and deledrug3.
    view = Utils.findRequiredView(source, R.id.lin_drug3, "method 'drug3' and method 'deledrug3'");
    linDrug3View = view;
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
    // Copied to a local so the field can be nulled first while the rest of the method still
    // reaches the activity.
    HightBloodYaActivity target = this.target;
    // A second call finds null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the view tree. Activity code that
    // touches them after unbind will hit a NullPointerException.
    target.title_bar = null;
    target.right_layout = null;
    target.jian_yi_ti_zheng_wight = null;
    target.suifang_doctor = null;
    target.sv = null;
    target.celiangdate = null;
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
    target.bi_tian = null;
    target.other_zheng_zhuang_msg = null;
    target.fu_zu_test = null;
    target.ed_tizheng_qita = null;
    target.bu_liang_fanying_ed = null;
    target.sportMin = null;
    target.sportMax = null;
    target.sportTimeMin = null;
    target.sportTimeMax = null;
    target.smokeMin = null;
    target.smokeMax = null;
    target.drinkMin = null;
    target.drinkMax = null;
    target.jian_yi_ti_zheng_wightBMI = null;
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
    target.eat_drug_qing_kuang = null;
    target.eat_drug_qing_kuang_rl = null;
    target.eat_drug_qing_kuang_up = null;
    target.eat_drug_qing_kuang_down = null;
    target.Radio_no_liang_fan_ying = null;
    target.Radio_no_liang_fan_ying_rl = null;
    target.Radio_no_liang_fan_ying_up = null;
    target.Radio_no_liang_fan_ying_down = null;
    target.sui_fang_sort_gr = null;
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
    target.hight_blood = null;
    target.hight_blood_one = null;
    target.hight_blood_tow = null;
    target.hight_blood_three = null;
    target.sui_fang_sort_check = null;
    target.men_zhen = null;
    target.jia_ting = null;
    target.dian_hua = null;
    target.salt = null;
    target.salt_soft = null;
    target.salt_meddle = null;
    target.salt_heavy = null;
    target.saltIntake = null;
    target.saltIntake_soft = null;
    target.saltIntake_meddle = null;
    target.saltIntake_heavy = null;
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
    target.weight_BMI = null;
    target.ti_zheng_weight = null;
    target.xue_ya_H = null;
    target.xue_ya_low = null;
    target.ti_zheng_xin_lv = null;
    target.rg_zhuanzhen = null;
    target.lin_zhuanzhen = null;
    target.ed_zhuanzhen_yuanyin = null;
    target.ed_zhuanzhen_jigou = null;
    target.ed_zhuanzhen_keshi = null;
    target.txdrug1 = null;
    target.txdrug2 = null;
    target.txdrug3 = null;
    target.gridView = null;

    // Listeners are removed through this object's own view fields, which were not cleared above.
    // Each removal drops the listener's captured reference to the target, and then the field
    // itself is nulled.
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
    goToCeliangView.setOnClickListener(null);
    goToCeliangView = null;
    checkDateHightView.setOnClickListener(null);
    checkDateHightView = null;
    checkDateLowView.setOnClickListener(null);
    checkDateLowView = null;
    linChoseHisdataView.setOnClickListener(null);
    linChoseHisdataView = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    basicMsgRlView.setOnClickListener(null);
    basicMsgRlView = null;
    zhengzhuangRlView.setOnClickListener(null);
    zhengzhuangRlView = null;
    tiZhengRlView.setOnClickListener(null);
    tiZhengRlView = null;
    liveTechRlView.setOnClickListener(null);
    liveTechRlView = null;
    fuZhuRlView.setOnClickListener(null);
    fuZhuRlView = null;
    eatDrugQingKuangRlView.setOnClickListener(null);
    eatDrugQingKuangRlView = null;
    radioNoLiangFanYingRlView.setOnClickListener(null);
    radioNoLiangFanYingRlView = null;
    suiFangSortRlView.setOnClickListener(null);
    suiFangSortRlView = null;
    yongYaoRlView.setOnClickListener(null);
    yongYaoRlView = null;
    // The drug rows carry two listeners, so both the click and the long-click listener are reset
    // before the reference is dropped. Leaving either in place would keep deledrug1 or drug1
    // reachable.
    linDrug1View.setOnClickListener(null);
    linDrug1View.setOnLongClickListener(null);
    linDrug1View = null;
    linDrug2View.setOnClickListener(null);
    linDrug2View.setOnLongClickListener(null);
    linDrug2View = null;
    linDrug3View.setOnClickListener(null);
    linDrug3View.setOnLongClickListener(null);
    linDrug3View = null;
  }
}
