/*
 * Binds the views of a NewChildFollowActivity layout to that activity's fields, attaches four
 * click handlers, and undoes both in unbind. Construction starts from a root view, which defaults
 * to the window's decor view. It looks up each id, checks the view's class and stores it in the
 * matching activity field, and a missing id or wrong class throws and stops construction. The four
 * clickable views are also kept in this object's own fields so unbind can detach their listeners.
 * The activity, held in target, is the only shared state: build once after the layout is in place,
 * then call unbind at most once.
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
 * Implements Unbinder, so code holding it through that interface can release the bindings by
 * calling unbind() without naming this class.
 */
public class NewChildFollowActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses null here as its already-cleared
   * marker.
   */
  private NewChildFollowActivity target;

  /**
   * The view found for R.id.rl_now_sui_fang_date, kept only so unbind can remove its click
   * listener; the three fields below do the same for the next-date row and the father's and
   * mother's birthday text views.
   */
  private View view2131299480;

  private View view2131299477;

  private View view2131296394;

  private View view2131296399;

  /**
   * Binds against the activity's whole window by passing getWindow().getDecorView() as the root.
   * Every id looked up below must already be in the activity's content when this runs, or the
   * first missing one throws.
   */
  @UiThread
  public NewChildFollowActivity_ViewBinding(NewChildFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, so the same field wiring works when the views sit under some
   * other parent. target is final because the four anonymous listeners capture it.
   */
  @UiThread
  public NewChildFollowActivity_ViewBinding(final NewChildFollowActivity target, View source) {
    // Stored first because it is the only link unbind has to the activity.
    this.target = target;

    // Scratch variable reused for the four views that need both a field and a click listener. Each
    // of those is looked up untyped and then cast, so one lookup serves both roles.
    View view;
    // findRequiredViewAsType finds the id under source and casts it in one call. If R.id.title_bar
    // were absent, it would throw IllegalStateException with a message naming field 'titleBar',
    // and construction would stop with nothing after this line bound.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    // The description names both the field and the handler method, so an error for this id points
    // at both uses of the view.
    view = Utils.findRequiredView(source, R.id.rl_now_sui_fang_date, "field 'rl_now_date' and method 'setNowDate'");
    // castView checks that the found view is a RelativeLayout before it is stored. The listener
    // below goes on this same object.
    target.rl_now_date = Utils.castView(view, R.id.rl_now_sui_fang_date, "field 'rl_now_date'", RelativeLayout.class);
    // Kept here because unbind nulls rl_now_date on the activity first and still needs a reference
    // to detach the listener.
    view2131299480 = view;
    // A debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending re-enable on the main thread, so a quick double tap runs setNowDate once. The guard
    // is shared by all such listeners, so near-simultaneous taps on two of these four views run
    // only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is ignored, since setNowDate takes no arguments.
        target.setNowDate();
      }
    });
    // Same sequence as the current-date row: untyped lookup, cast to RelativeLayout, keep a
    // reference, then attach a listener that calls setNextDate.
    view = Utils.findRequiredView(source, R.id.rl_next_sui_fang_date, "field 'rl_next_date' and method 'setNextDate'");
    target.rl_next_date = Utils.castView(view, R.id.rl_next_sui_fang_date, "field 'rl_next_date'", RelativeLayout.class);
    view2131299477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNextDate();
      }
    });
    // From here on, views are only stored. No listeners are attached to them, so any reaction to
    // typing or to checkbox and radio changes must be set up outside this class.
    target.tv_now_date = Utils.findRequiredViewAsType(source, R.id.now_sui_fang_date, "field 'tv_now_date'", TextView.class);
    target.tv_next_date = Utils.findRequiredViewAsType(source, R.id.next_sui_fang_date, "field 'tv_next_date'", TextView.class);
    target.et_next_loc = Utils.findRequiredViewAsType(source, R.id.next_sui_fang_loc, "field 'et_next_loc'", EditText.class);
    target.tv_doctor = Utils.findRequiredViewAsType(source, R.id.sui_fang_doctor, "field 'tv_doctor'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_basic_tv_sex, "field 'sex'", TextView.class);
    // Ids prefixed act_newchild_follow_basic_ pair a RelativeLayout row with the text view inside
    // it. The row and its text view are stored as separate fields.
    target.ll_birthday = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_basic_birthday, "field 'll_birthday'", RelativeLayout.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_basic_birthday_tv, "field 'tv_birthday'", TextView.class);
    target.ll_idcard = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_basic_idcard, "field 'll_idcard'", RelativeLayout.class);
    target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_basic_idcard_et, "field 'tv_idcard'", TextView.class);
    target.ll_add = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_basic_add, "field 'll_add'", RelativeLayout.class);
    target.et_add = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_basic_add_et, "field 'et_add'", TextView.class);
    // Each parent has name, job and phone as EditText fields, while the birthday is a TextView
    // wired to a click handler instead of an editable field.
    target.et_father_name = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_parents_father_name_et, "field 'et_father_name'", EditText.class);
    target.et_father_job = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_parents_father_job_et, "field 'et_father_job'", EditText.class);
    target.et_father_tel = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_parents_father_tel_et, "field 'et_father_tel'", EditText.class);
    // Same lookup, cast, store and listen sequence as the two date rows, here for the father's
    // birthday text view, with setFatherBirthday as the handler.
    view = Utils.findRequiredView(source, R.id.act_newchild_follow_parents_father_birthday_tv, "field 'tv_father_birthday' and method 'setFatherBirthday'");
    target.tv_father_birthday = Utils.castView(view, R.id.act_newchild_follow_parents_father_birthday_tv, "field 'tv_father_birthday'", TextView.class);
    view2131296394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // As with the other three handlers, no view or value is passed; the activity method runs
        // with whatever state it already holds.
        target.setFatherBirthday();
      }
    });
    target.et_mother_name = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_parents_mother_name_et, "field 'et_mother_name'", EditText.class);
    target.et_mother_job = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_parents_mother_job_et, "field 'et_mother_job'", EditText.class);
    target.et_mother_tel = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_parents_mother_tel_et, "field 'et_mother_tel'", EditText.class);
    // Mirror of the father's birthday binding. The cast is to TextView and the handler is
    // setMotherBirthday.
    view = Utils.findRequiredView(source, R.id.act_newchild_follow_parents_mother_birthday_tv, "field 'tv_mother_birthday' and method 'setMotherBirthday'");
    target.tv_mother_birthday = Utils.castView(view, R.id.act_newchild_follow_parents_mother_birthday_tv, "field 'tv_mother_birthday'", TextView.class);
    view2131296399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMotherBirthday();
      }
    });
    // Checkboxes can be checked independently of each other. The "others" checkbox is followed by
    // its own EditText, a checkbox-plus-text pairing that recurs in later sections.
    target.cb_sugar = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_mother_sugar, "field 'cb_sugar'", CheckBox.class);
    target.cb_hight_blood = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_mother_hight_blood, "field 'cb_hight_blood'", CheckBox.class);
    target.cb_mother_others = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_mother_others_cb, "field 'cb_mother_others'", CheckBox.class);
    target.et_mother_others = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_mother_others_cb_et, "field 'et_mother_others'", EditText.class);
    // et_week and et_hospital are plain EditTexts. This class applies no input type or parsing to
    // them or to any other text field.
    target.et_week = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_birth_et_week, "field 'et_week'", EditText.class);
    target.et_hospital = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_birth_et_hospital, "field 'et_hospital'", EditText.class);
    target.cb_birth_shunchan = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_birth_cb_shunchan, "field 'cb_birth_shunchan'", CheckBox.class);
    target.cb_birth_taitou = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_birth_cb_taitou, "field 'cb_birth_taitou'", CheckBox.class);
    target.cb_birth_chanqian = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_birth_cb_chanqian, "field 'cb_birth_chanqian'", CheckBox.class);
    target.cb_birth_paogong = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_birth_cb_paogong, "field 'cb_birth_paogong'", CheckBox.class);
    target.cb_birth_shuangbaotai = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_birth_cb_shuangbaotai, "field 'cb_birth_shuangbaotai'", CheckBox.class);
    target.cb_birth_tunwei = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_birth_cb_tunwei, "field 'cb_birth_tunwei'", CheckBox.class);
    target.cb_birth_others = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_birth_cb_other, "field 'cb_birth_others'", CheckBox.class);
    target.et_birth_others = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_birth_et_other, "field 'et_birth_others'", EditText.class);
    // Radio groups are bound together with each of their buttons. The group allows only one
    // checked button, and the separate button fields let code set or test one option directly.
    target.rg_zhixi = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_birth_rg_zhixi, "field 'rg_zhixi'", RadioGroup.class);
    target.rb_zhixi_no = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_birth_rb_zhixi_no, "field 'rb_zhixi_no'", RadioButton.class);
    target.rb_zhixi_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_birth_rb_zhixi_yes, "field 'rb_zhixi_yes'", RadioButton.class);
    target.et_one_minute = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_birth_et_one_minute, "field 'et_one_minute'", EditText.class);
    target.et_five_minute = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_birth_et_five_minute, "field 'et_five_minute'", EditText.class);
    target.et_ten_minute = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_birth_et_ten_minute, "field 'et_ten_minute'", EditText.class);
    // rg_jixing repeats the two-button pattern of rg_zhixi: the no option is bound first, then the
    // yes option.
    target.rg_jixing = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_birth_rg_jixing, "field 'rg_jixing'", RadioGroup.class);
    target.rb_jixing_no = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_birth_rb_jixing_no, "field 'rb_jixing_no'", RadioButton.class);
    target.rb_jixing_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_birth_rb_jixing_yes, "field 'rb_jixing_yes'", RadioButton.class);
    // rg_tingli has four buttons, the first group here with more than two options. RadioGroup
    // still allows only one of them to be checked.
    target.rg_tingli = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_birth_rg_tingli, "field 'rg_tingli'", RadioGroup.class);
    target.rg_tingli_tongguo = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_birth_rb_tingli_tongguo, "field 'rg_tingli_tongguo'", RadioButton.class);
    target.rg_tingli_weitongguo = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_birth_rb_tingli_weitongguo, "field 'rg_tingli_weitongguo'", RadioButton.class);
    target.rg_tingli_weishaicha = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_birth_rb_tingli_weishaicha, "field 'rg_tingli_weishaicha'", RadioButton.class);
    target.rg_tingli_buxiang = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_birth_rb_tingli_buxiang, "field 'rg_tingli_buxiang'", RadioButton.class);
    target.cb_birth_jibing_jiadi = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_birth_cb_jibing_jiadi, "field 'cb_birth_jibing_jiadi'", CheckBox.class);
    target.cb_birth_jibing_benbingtongniaozheng = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_birth_cb_jibing_benbingtongniaozheng, "field 'cb_birth_jibing_benbingtongniaozheng'", CheckBox.class);
    target.cb_birth_jibing_other = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_birth_cb_jibing_other, "field 'cb_birth_jibing_other'", CheckBox.class);
    target.et_birth_jibing_other = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_birth_et_jibing_other, "field 'et_birth_jibing_other'", EditText.class);
    // Three EditTexts for the act_newchild_follow_height_weight_ ids. Values entered here are not
    // read or checked by this class.
    target.et_height_weight_birth_weight = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_height_weight_et_birth_weight, "field 'et_height_weight_birth_weight'", EditText.class);
    target.et_height_weight_now_weight = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_height_weight_et_now_weight, "field 'et_height_weight_now_weight'", EditText.class);
    target.et_height_weight_height = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_height_weight_et_height, "field 'et_height_weight_height'", EditText.class);
    // rg_feed offers three buttons. The rg_outu and rg_dabian groups that follow are no/yes pairs,
    // and three EditTexts for the feed ids come after them.
    target.rg_feed = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_feed_rg_feed, "field 'rg_feed'", RadioGroup.class);
    target.rb_feed_cunmoru = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_feed_rb_cunmoru, "field 'rb_feed_cunmoru'", RadioButton.class);
    target.rb_feed_hunhe = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_feed_rb_hunhe, "field 'rb_feed_hunhe'", RadioButton.class);
    target.rb_feed_rengong = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_feed_rb_rengong, "field 'rb_feed_rengong'", RadioButton.class);
    target.rg_outu = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_feed_rg_outu, "field 'rg_outu'", RadioGroup.class);
    target.rb_outu_no = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_feed_rb_outu_no, "field 'rb_outu_no'", RadioButton.class);
    target.rb_outu_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_feed_rb_outu_yes, "field 'rb_outu_yes'", RadioButton.class);
    target.rg_dabian = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_feed_rg_dabian, "field 'rg_dabian'", RadioGroup.class);
    target.rb_dabian_no = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_feed_rb_dabian_no, "field 'rb_dabian_no'", RadioButton.class);
    target.rb_dabian_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_feed_rb_dabian_yes, "field 'rb_dabian_yes'", RadioButton.class);
    target.et_feed_eat_ml = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_feed_et_eat_ml, "field 'et_feed_eat_ml'", EditText.class);
    target.et_feed_eat_ci = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_feed_et_eat_ci, "field 'et_feed_eat_ci'", EditText.class);
    target.et_feed_dabian_cishu = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_feed_et_dabian_cishu, "field 'et_feed_dabian_cishu'", EditText.class);
    target.et_tizheng_et_tiwen = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_et_tiwen, "field 'et_tizheng_et_tiwen'", EditText.class);
    target.et_tizheng_et_maibo = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_et_maibo, "field 'et_tizheng_et_maibo'", EditText.class);
    target.et_tizheng_et_huxi = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_et_huxi, "field 'et_tizheng_et_huxi'", EditText.class);
    // Groups in the act_newchild_follow_tizheng_ section are cast to MyRadioGroup, not RadioGroup.
    // The layout must declare that class or a subclass at each of these ids, so changing only the
    // layout or only this line makes construction throw.
    target.rg_mianse = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rg_mianse, "field 'rg_mianse'", MyRadioGroup.class);
    target.rb_hongrun = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_hongrun, "field 'rb_hongrun'", RadioButton.class);
    target.rb_huangran = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_huangran, "field 'rb_huangran'", RadioButton.class);
    target.rb_other = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_other, "field 'rb_other'", RadioButton.class);
    target.et_tizheng_other = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_et_other, "field 'et_tizheng_other'", EditText.class);
    // Four independent checkboxes bound together, with no EditText of their own.
    target.cb_mianbu = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_cb_mianbu, "field 'cb_mianbu'", CheckBox.class);
    target.cb_qugan = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_cb_qugan, "field 'cb_qugan'", CheckBox.class);
    target.cb_sizhi = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_cb_sizhi, "field 'cb_sizhi'", CheckBox.class);
    target.cb_shouzu = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_cb_shouzu, "field 'cb_shouzu'", CheckBox.class);
    // Two EditTexts bound ahead of rg_qianxin and its four buttons. That group's "other" case has
    // its own EditText, et_other_qianxin.
    target.et_tizheng_qianxin1 = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_et_qianxin1, "field 'et_tizheng_qianxin1'", EditText.class);
    target.et_tizheng_qianxin2 = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_et_qianxin2, "field 'et_tizheng_qianxin2'", EditText.class);
    target.rg_qianxin = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rg_qianxin, "field 'rg_qianxin'", MyRadioGroup.class);
    target.rb_zhengchang = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_zhengchang, "field 'rb_zhengchang'", RadioButton.class);
    target.rb_longqi = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_longqi, "field 'rb_longqi'", RadioButton.class);
    target.rb_aoxian = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_aoxian, "field 'rb_aoxian'", RadioButton.class);
    target.rb_qita = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_qita, "field 'rb_qita'", RadioButton.class);
    target.et_other_qianxin = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_et_other_qianxin, "field 'et_other_qianxin'", EditText.class);
    // From rg_yan onward, most groups share one shape: the group, a no button, a yes button, and
    // an EditText named for the yes case. rg_pifu and rg_qidai instead have four buttons each,
    // plus an EditText named for their other option.
    target.rg_yan = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rg_yan, "field 'rg_yan'", MyRadioGroup.class);
    target.rb_yan_no = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_yan_no, "field 'rb_yan_no'", RadioButton.class);
    target.rb_yan_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_yan_yes, "field 'rb_yan_yes'", RadioButton.class);
    target.et_yan_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_et_yan_yes, "field 'et_yan_yes'", EditText.class);
    target.rg_sizhi = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rg_sizhi, "field 'rg_sizhi'", MyRadioGroup.class);
    target.rb_sizhi_no = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_sizhi_no, "field 'rb_sizhi_no'", RadioButton.class);
    target.rb_sizhi_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_sizhi_yes, "field 'rb_sizhi_yes'", RadioButton.class);
    target.et_sizhi_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_et_sizhi_yes, "field 'et_sizhi_yes'", EditText.class);
    target.rg_er = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rg_er, "field 'rg_er'", MyRadioGroup.class);
    target.rb_er_no = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_er_no, "field 'rb_er_no'", RadioButton.class);
    target.rb_er_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_er_yes, "field 'rb_er_yes'", RadioButton.class);
    target.et_er_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_et_er_yes, "field 'et_er_yes'", EditText.class);
    target.rg_jing = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rg_jing, "field 'rg_jing'", MyRadioGroup.class);
    target.rb_jing_no = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_jing_no, "field 'rb_jing_no'", RadioButton.class);
    target.rb_jing_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_jing_yes, "field 'rb_jing_yes'", RadioButton.class);
    target.et_jing_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_et_jing_yes, "field 'et_jing_yes'", EditText.class);
    target.rg_bi = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rg_bi, "field 'rg_bi'", MyRadioGroup.class);
    target.rb_bi_no = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_bi_no, "field 'rb_bi_no'", RadioButton.class);
    target.rb_bi_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_bi_yes, "field 'rb_bi_yes'", RadioButton.class);
    target.et_bi_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_et_bi_yes, "field 'et_bi_yes'", EditText.class);
    // rg_pifu is read from the id ending in pifu1, so the field name and the id name differ.
    // Renaming either one means updating this line.
    target.rg_pifu = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rg_pifu1, "field 'rg_pifu'", MyRadioGroup.class);
    target.rb_pifu_no = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_pifu_no, "field 'rb_pifu_no'", RadioButton.class);
    target.rb_pifu_shizhen = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_pifu_shizhen, "field 'rb_pifu_shizhen'", RadioButton.class);
    target.rb_pifu_milan = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_pifu_milan, "field 'rb_pifu_milan'", RadioButton.class);
    target.rb_pifu_other = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_pifu_other, "field 'rb_pifu_other'", RadioButton.class);
    target.et_pifu_other = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_et_pifu_other, "field 'et_pifu_other'", EditText.class);
    target.rg_kou = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rg_kou, "field 'rg_kou'", MyRadioGroup.class);
    target.rb_kou_no = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_kou_no, "field 'rb_kou_no'", RadioButton.class);
    target.rb_kou_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_kou_yes, "field 'rb_kou_yes'", RadioButton.class);
    target.et_kou_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_et_kou_yes, "field 'et_kou_yes'", EditText.class);
    target.rg_gangmen = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rg_gangmen, "field 'rg_gangmen'", MyRadioGroup.class);
    target.rb_gangmen_no = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_gangmen_no, "field 'rb_gangmen_no'", RadioButton.class);
    target.rb_gangmen_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_gangmen_yes, "field 'rb_gangmen_yes'", RadioButton.class);
    target.et_gangmen_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_et_gangmen_yes, "field 'et_gangmen_yes'", EditText.class);
    target.rg_xinfei = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rg_xinfei, "field 'rg_xinfei'", MyRadioGroup.class);
    target.rb_xinfei_no = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_xinfei_no, "field 'rb_xinfei_no'", RadioButton.class);
    target.rb_xinfei_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_xinfei_yes, "field 'rb_xinfei_yes'", RadioButton.class);
    target.et_xinfei_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_et_xinfei_yes, "field 'et_xinfei_yes'", EditText.class);
    target.rg_shengzhi = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rg_shengzhi, "field 'rg_shengzhi'", MyRadioGroup.class);
    target.rb_shengzhi_no = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_shengzhi_no, "field 'rb_shengzhi_no'", RadioButton.class);
    target.rb_shengzhi_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_shengzhi_yes, "field 'rb_shengzhi_yes'", RadioButton.class);
    target.et_shengzhi_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_et_shengzhi_yes, "field 'et_shengzhi_yes'", EditText.class);
    target.rg_fu = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rg_fu, "field 'rg_fu'", MyRadioGroup.class);
    target.rb_fu_no = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_fu_no, "field 'rb_fu_no'", RadioButton.class);
    target.rb_fu_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_fu_yes, "field 'rb_fu_yes'", RadioButton.class);
    target.et_fu_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_et_fu_yes, "field 'et_fu_yes'", EditText.class);
    target.rg_jizhu = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rg_jizhu, "field 'rg_jizhu'", MyRadioGroup.class);
    target.rb_jizhu_no = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_jizhu_no, "field 'rb_jizhu_no'", RadioButton.class);
    target.rb_jizhu_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_jizhu_yes, "field 'rb_jizhu_yes'", RadioButton.class);
    target.et_jizhu_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_et_jizhu_yes, "field 'et_jizhu_yes'", EditText.class);
    target.rg_qidai = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rg_qidai, "field 'rg_qidai'", MyRadioGroup.class);
    target.rb_qidai_no = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_qidai_no, "field 'rb_qidai_no'", RadioButton.class);
    target.rb_qidai_tuoluo = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_qidai_tuoluo, "field 'rb_qidai_tuoluo'", RadioButton.class);
    target.rb_qidai_shenchu = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_qidai_shenchu, "field 'rb_qidai_shenchu'", RadioButton.class);
    target.rb_qidai_other = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_rb_qidai_other, "field 'rb_qidai_other'", RadioButton.class);
    target.et_qidai_other = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_tizheng_et_qidai_other, "field 'et_qidai_other'", EditText.class);
    // ll is a LinearLayout from the act_newchild_follow_zhuanzhen_ ids. It is stored alongside
    // that section's radio group, its two buttons and three EditTexts.
    target.ll = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_ll, "field 'll'", LinearLayout.class);
    target.rg_zhuanzhen = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_rg, "field 'rg_zhuanzhen'", RadioGroup.class);
    target.rb_zhuanzhen_no = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_rb_no, "field 'rb_zhuanzhen_no'", RadioButton.class);
    target.rb_zhuanzhen_yes = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_rb_yes, "field 'rb_zhuanzhen_yes'", RadioButton.class);
    target.et_yuanyin = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_yuanyin, "field 'et_yuanyin'", EditText.class);
    target.et_jigou = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_jigou, "field 'et_jigou'", EditText.class);
    target.et_keshi = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_keshi, "field 'et_keshi'", EditText.class);
    // Five checkboxes for the act_newchild_follow_zhidao_ ids, none paired with an EditText.
    target.cb_weiyang = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_weiyang, "field 'cb_weiyang'", CheckBox.class);
    target.cb_fayu = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_fayu, "field 'cb_fayu'", CheckBox.class);
    target.cb_fangbing = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_fangbing, "field 'cb_fangbing'", CheckBox.class);
    target.cb_shanghai = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_shanghai, "field 'cb_shanghai'", CheckBox.class);
    target.cb_kouqiang = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhidao_cb_kouqiang, "field 'cb_kouqiang'", CheckBox.class);
    // The final lookup. Once it succeeds, every field assigned in this constructor is set and all
    // four listeners are attached, so the object is ready for unbind.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.photo_grid, "field 'gridView'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is set to
    // null.
    NewChildFollowActivity target = this.target;
    // On a second call target is already null, so unbind followed by another unbind throws instead
    // of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the already-cleared state is recorded even if a later
    // line were to throw.
    this.target = null;

    // Every field the constructor assigned is nulled here, dropping the activity's references into
    // the view tree. Activity code that reads these fields afterwards gets null.
    target.titleBar = null;
    target.rl_now_date = null;
    target.rl_next_date = null;
    target.tv_now_date = null;
    target.tv_next_date = null;
    target.et_next_loc = null;
    target.tv_doctor = null;
    target.sex = null;
    target.ll_birthday = null;
    target.tv_birthday = null;
    target.ll_idcard = null;
    target.tv_idcard = null;
    target.ll_add = null;
    target.et_add = null;
    target.et_father_name = null;
    target.et_father_job = null;
    target.et_father_tel = null;
    target.tv_father_birthday = null;
    target.et_mother_name = null;
    target.et_mother_job = null;
    target.et_mother_tel = null;
    target.tv_mother_birthday = null;
    target.cb_sugar = null;
    target.cb_hight_blood = null;
    target.cb_mother_others = null;
    target.et_mother_others = null;
    target.et_week = null;
    target.et_hospital = null;
    target.cb_birth_shunchan = null;
    target.cb_birth_taitou = null;
    target.cb_birth_chanqian = null;
    target.cb_birth_paogong = null;
    target.cb_birth_shuangbaotai = null;
    target.cb_birth_tunwei = null;
    target.cb_birth_others = null;
    target.et_birth_others = null;
    target.rg_zhixi = null;
    target.rb_zhixi_no = null;
    target.rb_zhixi_yes = null;
    target.et_one_minute = null;
    target.et_five_minute = null;
    target.et_ten_minute = null;
    target.rg_jixing = null;
    target.rb_jixing_no = null;
    target.rb_jixing_yes = null;
    target.rg_tingli = null;
    target.rg_tingli_tongguo = null;
    target.rg_tingli_weitongguo = null;
    target.rg_tingli_weishaicha = null;
    target.rg_tingli_buxiang = null;
    target.cb_birth_jibing_jiadi = null;
    target.cb_birth_jibing_benbingtongniaozheng = null;
    target.cb_birth_jibing_other = null;
    target.et_birth_jibing_other = null;
    target.et_height_weight_birth_weight = null;
    target.et_height_weight_now_weight = null;
    target.et_height_weight_height = null;
    target.rg_feed = null;
    target.rb_feed_cunmoru = null;
    target.rb_feed_hunhe = null;
    target.rb_feed_rengong = null;
    target.rg_outu = null;
    target.rb_outu_no = null;
    target.rb_outu_yes = null;
    target.rg_dabian = null;
    target.rb_dabian_no = null;
    target.rb_dabian_yes = null;
    target.et_feed_eat_ml = null;
    target.et_feed_eat_ci = null;
    target.et_feed_dabian_cishu = null;
    target.et_tizheng_et_tiwen = null;
    target.et_tizheng_et_maibo = null;
    target.et_tizheng_et_huxi = null;
    target.rg_mianse = null;
    target.rb_hongrun = null;
    target.rb_huangran = null;
    target.rb_other = null;
    target.et_tizheng_other = null;
    target.cb_mianbu = null;
    target.cb_qugan = null;
    target.cb_sizhi = null;
    target.cb_shouzu = null;
    target.et_tizheng_qianxin1 = null;
    target.et_tizheng_qianxin2 = null;
    target.rg_qianxin = null;
    target.rb_zhengchang = null;
    target.rb_longqi = null;
    target.rb_aoxian = null;
    target.rb_qita = null;
    target.et_other_qianxin = null;
    target.rg_yan = null;
    target.rb_yan_no = null;
    target.rb_yan_yes = null;
    target.et_yan_yes = null;
    target.rg_sizhi = null;
    target.rb_sizhi_no = null;
    target.rb_sizhi_yes = null;
    target.et_sizhi_yes = null;
    target.rg_er = null;
    target.rb_er_no = null;
    target.rb_er_yes = null;
    target.et_er_yes = null;
    target.rg_jing = null;
    target.rb_jing_no = null;
    target.rb_jing_yes = null;
    target.et_jing_yes = null;
    target.rg_bi = null;
    target.rb_bi_no = null;
    target.rb_bi_yes = null;
    target.et_bi_yes = null;
    target.rg_pifu = null;
    target.rb_pifu_no = null;
    target.rb_pifu_shizhen = null;
    target.rb_pifu_milan = null;
    target.rb_pifu_other = null;
    target.et_pifu_other = null;
    target.rg_kou = null;
    target.rb_kou_no = null;
    target.rb_kou_yes = null;
    target.et_kou_yes = null;
    target.rg_gangmen = null;
    target.rb_gangmen_no = null;
    target.rb_gangmen_yes = null;
    target.et_gangmen_yes = null;
    target.rg_xinfei = null;
    target.rb_xinfei_no = null;
    target.rb_xinfei_yes = null;
    target.et_xinfei_yes = null;
    target.rg_shengzhi = null;
    target.rb_shengzhi_no = null;
    target.rb_shengzhi_yes = null;
    target.et_shengzhi_yes = null;
    target.rg_fu = null;
    target.rb_fu_no = null;
    target.rb_fu_yes = null;
    target.et_fu_yes = null;
    target.rg_jizhu = null;
    target.rb_jizhu_no = null;
    target.rb_jizhu_yes = null;
    target.et_jizhu_yes = null;
    target.rg_qidai = null;
    target.rb_qidai_no = null;
    target.rb_qidai_tuoluo = null;
    target.rb_qidai_shenchu = null;
    target.rb_qidai_other = null;
    target.et_qidai_other = null;
    // ll is reset in the same order the constructor bound it. Keeping the two lists in step makes
    // a missed field easy to spot.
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
    // gridView matches the constructor's last lookup. Any field added to the constructor needs a
    // matching reset in this list.
    target.gridView = null;

    // Listeners are detached through this object's own references because the activity fields were
    // nulled above. Each anonymous listener also holds the activity, so removing it breaks the
    // path from these views back to the activity.
    view2131299480.setOnClickListener(null);
    // Dropping the reference means this object no longer keeps the view reachable either.
    view2131299480 = null;
    view2131299477.setOnClickListener(null);
    view2131299477 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
    view2131296399.setOnClickListener(null);
    // After this line the object holds no views and no activity. Binding again needs a new
    // instance, since calling unbind on this one would throw.
    view2131296399 = null;
  }
}
