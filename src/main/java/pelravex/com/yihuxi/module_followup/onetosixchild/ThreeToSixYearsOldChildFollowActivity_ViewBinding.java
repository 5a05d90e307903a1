/*
 * Looks up the activity's form controls (title bar, radio groups with their buttons, edit texts,
 * check boxes, a layout and a grid view) and stores each in the matching field of the activity.
 * Click handlers are wired only on the two date rows. The one-argument constructor resolves
 * against the window's decor view and delegates to the two-argument one, which does every lookup
 * in a fixed order. unbind is allowed once; it nulls every field it assigned and removes both
 * click listeners through the row references kept here.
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
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * Implements Unbinder, so the holder of this object can release all of the activity's view
 * references with a single unbind call.
 */
public class ThreeToSixYearsOldChildFollowActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; null means the bindings are already
   * gone.
   */
  private ThreeToSixYearsOldChildFollowActivity target;

  /**
   * Only the two date rows get listeners, so these are the only views this class keeps. unbind
   * needs them because it nulls the activity's own fields first.
   */
  private View nowDateView;
  private View nextDateView;

  @UiThread
  public ThreeToSixYearsOldChildFollowActivity_ViewBinding(ThreeToSixYearsOldChildFollowActivity target) {
    // Searches the whole window through its decor view, so the activity's content must already be
    // in place. Otherwise the first required lookup fails with IllegalStateException naming field
    // 'titleBar'.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThreeToSixYearsOldChildFollowActivity_ViewBinding(final ThreeToSixYearsOldChildFollowActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType finds the ID under source and casts it to the given class,
    // throwing IllegalStateException with the quoted description if the view is missing or of
    // another type. Lookups run top to bottom, so a failure leaves every earlier field assigned
    // and the constructor never completes.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // The group and its four buttons are bound as separate fields, so the activity can read the
    // checked state either from the group or from an individual button.
    target.rg_yueling = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_rg_yueling, "field 'rg_yueling'", RadioGroup.class);
    target.rb_1 = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_rb_1, "field 'rb_1'", RadioButton.class);
    target.rb_2 = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_rb_2, "field 'rb_2'", RadioButton.class);
    target.rb_3 = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_rb_3, "field 'rb_3'", RadioButton.class);
    target.rb_4 = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_rb_4, "field 'rb_4'", RadioButton.class);
    // Found once as a plain View so that one instance is both cast into rl_now_date and kept in
    // nowDateView for listener removal.
    View view = Utils.findRequiredView(source, R.id.rl_now_sui_fang_date, "field 'rl_now_date' and method 'setNowDate'");
    target.rl_now_date = Utils.castView(view, R.id.rl_now_sui_fang_date, "field 'rl_now_date'", RelativeLayout.class);
    nowDateView = view;
    // The listener captures target, so clicking the row calls setNowDate on the activity.
    // DebouncingOnClickListener ignores a repeat click that arrives before its re-enable, posted
    // on the main thread, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNowDate();
      }
    });
    // Same pattern as the current-date row: one lookup, a cast into the field, a stored reference,
    // and a debounced click that calls setNextDate.
    view = Utils.findRequiredView(source, R.id.rl_next_sui_fang_date, "field 'rl_next_date' and method 'setNextDate'");
    target.rl_next_date = Utils.castView(view, R.id.rl_next_sui_fang_date, "field 'rl_next_date'", RelativeLayout.class);
    nextDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNextDate();
      }
    });
    // The date text views get no listener here; clicks are handled only on the two rows above.
    target.tv_now_date = Utils.findRequiredViewAsType(source, R.id.now_sui_fang_date, "field 'tv_now_date'", TextView.class);
    target.tv_next_date = Utils.findRequiredViewAsType(source, R.id.next_sui_fang_date, "field 'tv_next_date'", TextView.class);
    // Cast only to TextView, so et_doctor's declared type must be TextView or a supertype for this
    // assignment to compile. An EditText in the layout still passes the check.
    target.et_doctor = Utils.findRequiredViewAsType(source, R.id.sui_fang_doctor, "field 'et_doctor'", TextView.class);
    // These IDs carry the one_to_two basic prefix rather than this activity's own. The layout
    // bound here must still define them under exactly these names, because each lookup is
    // required.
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
    // The container is cast to MyRadioGroup rather than RadioGroup, while the five buttons that
    // follow are each bound as RadioButton.
    target.rg_tg = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rg, "field 'rg_tg'", MyRadioGroup.class);
    target.rb_zhengchang = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rb_zhengchang, "field 'rb_zhengchang'", RadioButton.class);
    target.rb_ditizhong = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rb_ditizhong, "field 'rb_ditizhong'", RadioButton.class);
    target.rb_xiaoshou = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rb_xiaoshou, "field 'rb_xiaoshou'", RadioButton.class);
    target.rb_chihuan = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rb_chihuan, "field 'rb_chihuan'", RadioButton.class);
    target.rb_chaozhong = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rb_chaozhong, "field 'rb_chaozhong'", RadioButton.class);
    target.tv_yan = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_tv_yan, "field 'tv_yan'", TextView.class);
    target.tv_xiegang = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_tv_xiegang, "field 'tv_xiegang'", TextView.class);
    target.et_yan_left = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_et_yan_left, "field 'et_yan_left'", EditText.class);
    target.et_yan_right = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_et_yan_right, "field 'et_yan_right'", EditText.class);
    target.tv_tingli = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_tv_tingli, "field 'tv_tingli'", TextView.class);
    target.rg_tingli = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rg_tingli, "field 'rg_tingli'", RadioGroup.class);
    target.rb_tingli_no = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rb_tingli_no, "field 'rb_tingli_no'", RadioButton.class);
    target.rb_tingli_yes = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rb_tingli_yes, "field 'rb_tingli_yes'", RadioButton.class);
    target.et_chuya = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_et_chuya, "field 'et_chuya'", EditText.class);
    target.et_quchi = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_et_quchi, "field 'et_quchi'", EditText.class);
    target.rg_xinfei = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rg_xinfei, "field 'rg_xinfei'", RadioGroup.class);
    target.rb_xinfei_no = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rb_xinfei_no, "field 'rb_xinfei_no'", RadioButton.class);
    target.rb_xinfei_yes = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rb_xinfei_yes, "field 'rb_xinfei_yes'", RadioButton.class);
    target.rg_fu = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rg_fu, "field 'rg_fu'", RadioGroup.class);
    target.rb_fu_no = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rb_fu_no, "field 'rb_fu_no'", RadioButton.class);
    target.rb_fu_yes = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_rb_fu_yes, "field 'rb_fu_yes'", RadioButton.class);
    target.et_xuehongdanbai = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_et_xuehongdanbai, "field 'et_xuehongdanbai'", EditText.class);
    target.et_other = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_tige_et_other, "field 'et_other'", EditText.class);
    // The check boxes and edit texts are bound as independent fields; nothing in this class links
    // a box to any text field.
    target.cb_wu_zheng_zhuang = Utils.findRequiredViewAsType(source, R.id.wu_zheng_zhuang, "field 'cb_wu_zheng_zhuang'", CheckBox.class);
    target.cb_feiyan = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_cb_feiyan, "field 'cb_feiyan'", CheckBox.class);
    target.cb_fuxie = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_cb_fuxie, "field 'cb_fuxie'", CheckBox.class);
    target.cb_waishang = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_cb_waishang, "field 'cb_waishang'", CheckBox.class);
    target.cb_qita = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_cb_qita, "field 'cb_qita'", CheckBox.class);
    target.et_feiyan = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_et_feiyan, "field 'et_feiyan'", EditText.class);
    target.et_fuxie = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_et_fuxie, "field 'et_fuxie'", EditText.class);
    target.et_waishang = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_et_waishang, "field 'et_waishang'", EditText.class);
    target.et_qita = Utils.findRequiredViewAsType(source, R.id.act_three_to_six_yearsold_child_follow_between_et_qita, "field 'et_qita'", EditText.class);
    // The IDs in this section use the newchild prefix. ll, the group, its two buttons and the
    // three edit texts must all exist in this layout.
    target.ll = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_ll, "field 'll'", LinearLayout.class);
    target.rg_zhuanzhen = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_rg, "field 'rg_zhuanzhen'", RadioGroup.class);
    target.rb_zhuanzhen_no = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_rb_no, "field 'rb_zhuanzhen_no'", RadioButton.class);
    target.rb_zhuanzhen_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_rb_yes, "field 'rb_zhuanzhen_yes'", RadioButton.class);
    target.et_yuanyin = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_yuanyin, "field 'et_yuanyin'", EditText.class);
    target.et_jigou = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_jigou, "field 'et_jigou'", EditText.class);
    target.et_keshi = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_keshi, "field 'et_keshi'", EditText.class);
    // No listener is attached to any check box here, so changes to them are not routed to the
    // activity by this class.
    target.cb_weiyang = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_weiyang, "field 'cb_weiyang'", CheckBox.class);
    target.cb_fayu = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_fayu, "field 'cb_fayu'", CheckBox.class);
    target.cb_fangbing = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_fangbing, "field 'cb_fangbing'", CheckBox.class);
    target.cb_shanghai = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_shanghai, "field 'cb_shanghai'", CheckBox.class);
    target.cb_kouqiang = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_kouqiang, "field 'cb_kouqiang'", CheckBox.class);
    // Last lookup. The view with this ID must be a MyGridView or a subclass of it, or the cast
    // check throws.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.photo_grid, "field 'gridView'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared before the views are released.
    ThreeToSixYearsOldChildFollowActivity target = this.target;
    // A second unbind call fails here because the first call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in the same order they were assigned, so the activity keeps no view
    // references after unbinding and any later access through these fields sees null.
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
    target.rg_tg = null;
    target.rb_zhengchang = null;
    target.rb_ditizhong = null;
    target.rb_xiaoshou = null;
    target.rb_chihuan = null;
    target.rb_chaozhong = null;
    target.tv_yan = null;
    target.tv_xiegang = null;
    target.et_yan_left = null;
    target.et_yan_right = null;
    target.tv_tingli = null;
    target.rg_tingli = null;
    target.rb_tingli_no = null;
    target.rb_tingli_yes = null;
    target.et_chuya = null;
    target.et_quchi = null;
    target.rg_xinfei = null;
    target.rb_xinfei_no = null;
    target.rb_xinfei_yes = null;
    target.rg_fu = null;
    target.rb_fu_no = null;
    target.rb_fu_yes = null;
    target.et_xuehongdanbai = null;
    target.et_other = null;
    target.cb_wu_zheng_zhuang = null;
    target.cb_feiyan = null;
    target.cb_fuxie = null;
    target.cb_waishang = null;
    target.cb_qita = null;
    target.et_feiyan = null;
    target.et_fuxie = null;
    target.et_waishang = null;
    target.et_qita = null;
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

    // Listeners are removed last, through the kept row references, because target.rl_now_date and
    // target.rl_next_date are already null. This drops each row's reference to the activity.
    nowDateView.setOnClickListener(null);
    nowDateView = null;
    nextDateView.setOnClickListener(null);
    nextDateView = null;
  }
}
