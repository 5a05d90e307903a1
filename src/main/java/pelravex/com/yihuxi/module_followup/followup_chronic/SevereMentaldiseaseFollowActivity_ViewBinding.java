/*
 * Binds the severe mental disease follow-up form's widgets into the target activity's fields, and
 * connects its date pickers and drug rows to the activity's handlers. The constructor looks up
 * each view by resource id in a source view, checks its type, and assigns it to the matching field
 * on the target. Five clickable views are also kept in this binder's own fields. When unbind runs,
 * it uses those fields to detach the listeners, and it nulls every field it set. The activity must
 * have its content view in place before binding, and unbind may be called only once.
 */
package pelravex.com.yihuxi.module_followup.followup_chronic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.MyGridView;
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * Holds the bound activity and the listener-bearing views so that unbind can undo everything the
 * constructor set up.
 */
public class SevereMentaldiseaseFollowActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses it as the already-cleared guard.
   */
  private SevereMentaldiseaseFollowActivity target;

  /**
   * Each view field keeps a view that has a listener, because the target holds no reference to
   * these row and button views and unbind needs them to remove the listeners.
   */
  private View view2131297276;

  private View view2131297277;

  /**
   * This field and the next two hold the drug rows, which carry both a click and a long-click
   * listener.
   */
  private View view2131298174;

  private View view2131298175;

  private View view2131298176;

  @UiThread
  public SevereMentaldiseaseFollowActivity_ViewBinding(SevereMentaldiseaseFollowActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs on the UI thread. Every lookup is required, so a missing id or a view of another class
   * throws IllegalStateException and stops binding partway through.
   */
  @UiThread
  public SevereMentaldiseaseFollowActivity_ViewBinding(SevereMentaldiseaseFollowActivity target,
      View source) {
    this.target = target;

    // One local is reused for each listener view before it is stored in its field.
    View view;
    // The quoted description is used only in the exception message, to name the field whose view
    // could not be found or cast.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.ed_shiyanshi = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_shiyanshi_et, "field 'ed_shiyanshi'", EditText.class);
    target.txdate_now = Utils.findRequiredViewAsType(source, R.id.now_sui_fang_date, "field 'txdate_now'", TextView.class);
    target.txdate_next = Utils.findRequiredViewAsType(source, R.id.next_sui_fang_date, "field 'txdate_next'", TextView.class);
    target.rg_zizhili = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_zihizli_rg, "field 'rg_zizhili'", RadioGroup.class);
    target.cbzizhili_wanquan = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_zizhili_rb_wanquan, "field 'cbzizhili_wanquan'", RadioButton.class);
    target.cbzizhili_buquan = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_zizhili_rb_buquan, "field 'cbzizhili_buquan'", RadioButton.class);
    target.cbzizhili_sangshi = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_zizhili_rb_queshi, "field 'cbzizhili_sangshi'", RadioButton.class);
    target.rg_sleep = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_sleep_rg, "field 'rg_sleep'", RadioGroup.class);
    target.rg_diet = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_diet_rg, "field 'rg_diet'", RadioGroup.class);
    // This field and rg_shenghuogongzuo are cast to MyRadioGroup, not the platform RadioGroup, so
    // the layout must declare that widget class for these ids.
    target.mrg_buliang = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_yaowubuliang_rg, "field 'mrg_buliang'", MyRadioGroup.class);
    target.ed_buliang = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_yaowubuliang_et, "field 'ed_buliang'", EditText.class);
    target.rg_fuyao = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_fuyao_rg, "field 'rg_fuyao'", RadioGroup.class);
    target.rg_zhiyu = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_zhiyu_rg, "field 'rg_zhiyu'", RadioGroup.class);
    target.rg_follow = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_follow_rg, "field 'rg_follow'", RadioGroup.class);
    target.rg_zhuanzhen = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_rg, "field 'rg_zhuanzhen'", RadioGroup.class);
    target.lin_zhuanzhen = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_ll, "field 'lin_zhuanzhen'", LinearLayout.class);
    target.ed_zhuanzhen_yuanyin = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_yuanyin, "field 'ed_zhuanzhen_yuanyin'", EditText.class);
    target.ed_zhuanzhen_jigou = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_jigou, "field 'ed_zhuanzhen_jigou'", EditText.class);
    target.ed_zhuanzhen_keshi = Utils.findRequiredViewAsType(source, R.id.act_newchild_follow_zhuanzhen_et_keshi, "field 'ed_zhuanzhen_keshi'", EditText.class);
    target.rg_shenghuogeren = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_shehuigongneng_rg_geren, "field 'rg_shenghuogeren'", RadioGroup.class);
    target.rg_shenghuojiawu = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_shehuigongneng_rg_jiawu, "field 'rg_shenghuojiawu'", RadioGroup.class);
    target.rg_shenghuogongzuo = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_shehuigongneng_rg_gongzuo, "field 'rg_shenghuogongzuo'", MyRadioGroup.class);
    target.rg_shenghuoxuexi = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_shehuigongneng_rg_xuexi, "field 'rg_shenghuoxuexi'", RadioGroup.class);
    target.rg_shenghuoshejiao = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_shehuigongneng_rg_shejiao, "field 'rg_shenghuoshejiao'", RadioGroup.class);
    // The symptom checkboxes run through this line and the following ones up to
    // cb_zhengzhuangqita, with ed_zhengzhuangqita bound next to hold the free-text symptom.
    target.cbhuanjue = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_now_cb_huanjue, "field 'cbhuanjue'", CheckBox.class);
    target.cbjiaoliukunnan = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_now_cb_jiaoliukunnan, "field 'cbjiaoliukunnan'", CheckBox.class);
    target.cbcaiyi = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_now_cb_caiyi, "field 'cbcaiyi'", CheckBox.class);
    target.cbxinvwuchang = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_now_cb_xinuwuchang, "field 'cbxinvwuchang'", CheckBox.class);
    target.cbxingweiguaiyi = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_now_cb_xingweiguaiyi, "field 'cbxingweiguaiyi'", CheckBox.class);
    target.cbxingfenhuaduo = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_now_cb_xingfenhuaduo, "field 'cbxingfenhuaduo'", CheckBox.class);
    target.cbshangrenhuiwu = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_now_cb_shangrenhuiwu, "field 'cbshangrenhuiwu'", CheckBox.class);
    target.cbbeiguanyanshi = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_now_cb_beiguanyanshi, "field 'cbbeiguanyanshi'", CheckBox.class);
    target.cbwuguwaizou = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_now_cb_wuguwaizou, "field 'cbwuguwaizou'", CheckBox.class);
    target.cbziyanziyu = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_now_cb_ziyanziyu, "field 'cbziyanziyu'", CheckBox.class);
    target.cbgupilansan = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_now_cb_gupilansan, "field 'cbgupilansan'", CheckBox.class);
    target.cb_zhengzhuangqita = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_now_cb_qita, "field 'cb_zhengzhuangqita'", CheckBox.class);
    target.ed_zhengzhuangqita = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_now_cb_ed, "field 'ed_zhengzhuangqita'", EditText.class);
    target.cb_kangfushenghuo = Utils.findRequiredViewAsType(source, R.id.act_follow_cb_kangfushenghuo, "field 'cb_kangfushenghuo'", CheckBox.class);
    target.cb_kangfushehui = Utils.findRequiredViewAsType(source, R.id.act_follow_cb_kangfushehui, "field 'cb_kangfushehui'", CheckBox.class);
    target.cb_kangfuxuexi = Utils.findRequiredViewAsType(source, R.id.act_follow_cb_kangfuxuexi, "field 'cb_kangfuxuexi'", CheckBox.class);
    target.cb_kangfuxunlian = Utils.findRequiredViewAsType(source, R.id.act_follow_cb_kangfuxunlian, "field 'cb_kangfuxunlian'", CheckBox.class);
    target.cb_kangfu_qita = Utils.findRequiredViewAsType(source, R.id.act_follow_cb_kangfuqita, "field 'cb_kangfu_qita'", CheckBox.class);
    target.ed_kangfu = Utils.findRequiredViewAsType(source, R.id.ed_kangfu_qita, "field 'ed_kangfu'", EditText.class);
    target.ed_qingdu = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_jiatingyingxiang_et_qingdu, "field 'ed_qingdu'", EditText.class);
    target.ed_zhaoshi = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_jiatingyingxiang_et_zhaoshi, "field 'ed_zhaoshi'", EditText.class);
    target.ed_zishangweisui = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_jiatingyingxiang_et_zishangweisui, "field 'ed_zishangweisui'", EditText.class);
    target.ed_zhaohuo = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_jiatingyingxiang_et_zhaohuo, "field 'ed_zhaohuo'", EditText.class);
    target.ed_zishang = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_jiatingyingxiang_et_zishang, "field 'ed_zishang'", EditText.class);
    target.cb_jiating_wu = Utils.findRequiredViewAsType(source, R.id.act_severe_mentaldisease_follow_jiatingyingxiang_cb_no, "field 'cb_jiating_wu'", CheckBox.class);
    target.txdrug1 = Utils.findRequiredViewAsType(source, R.id.tx_drug1, "field 'txdrug1'", TextView.class);
    target.txdrug2 = Utils.findRequiredViewAsType(source, R.id.tx_drug2, "field 'txdrug2'", TextView.class);
    target.txdrug3 = Utils.findRequiredViewAsType(source, R.id.tx_drug3, "field 'txdrug3'", TextView.class);
    // Bound as MyGridView, so a plain GridView with this id would fail the type check.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.photo_grid, "field 'gridView'", MyGridView.class);
    // Taps on this view call choseDateNow. DebouncingOnClickListener ignores further clicks that
    // arrive before the current one has been handled, which stops double taps from opening two
    // pickers.
    view = Utils.findRequiredView(source, R.id.check_date_hight, "method 'choseDateNow'");
    view2131297276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseDateNow();
      }
    });
    // Same wiring as above, but for the next-visit date through choseDateNext.
    view = Utils.findRequiredView(source, R.id.check_date_low, "method 'choseDateNext'");
    view2131297277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseDateNext();
      }
    });
    // The description names both methods because this one view feeds a click handler and a
    // long-click handler.
    view = Utils.findRequiredView(source, R.id.lin_drug1, "method 'drug1' and method 'deledrug1'");
    view2131298174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.drug1();
      }
    });
    // The boolean from deledrug1 is returned to the framework. True consumes the long press. False
    // lets the tap that ends the press also fire drug1.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.deledrug1();
      }
    });
    // Second drug row, wired the same way as the first, to drug2 and deledrug2.
    view = Utils.findRequiredView(source, R.id.lin_drug2, "method 'drug2' and method 'deledrug2'");
    view2131298175 = view;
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
    // Third drug row, wired the same way, to drug3 and deledrug3.
    view = Utils.findRequiredView(source, R.id.lin_drug3, "method 'drug3' and method 'deledrug3'");
    view2131298176 = view;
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

  /**
   * Clears target before touching the views, so a second call throws instead of acting on a
   * cleared binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    SevereMentaldiseaseFollowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding its view tree after unbinding.
    target.titleBar = null;
    target.ed_shiyanshi = null;
    target.txdate_now = null;
    target.txdate_next = null;
    target.rg_zizhili = null;
    target.cbzizhili_wanquan = null;
    target.cbzizhili_buquan = null;
    target.cbzizhili_sangshi = null;
    target.rg_sleep = null;
    target.rg_diet = null;
    target.mrg_buliang = null;
    target.ed_buliang = null;
    target.rg_fuyao = null;
    target.rg_zhiyu = null;
    target.rg_follow = null;
    target.rg_zhuanzhen = null;
    target.lin_zhuanzhen = null;
    target.ed_zhuanzhen_yuanyin = null;
    target.ed_zhuanzhen_jigou = null;
    target.ed_zhuanzhen_keshi = null;
    target.rg_shenghuogeren = null;
    target.rg_shenghuojiawu = null;
    target.rg_shenghuogongzuo = null;
    target.rg_shenghuoxuexi = null;
    target.rg_shenghuoshejiao = null;
    target.cbhuanjue = null;
    target.cbjiaoliukunnan = null;
    target.cbcaiyi = null;
    target.cbxinvwuchang = null;
    target.cbxingweiguaiyi = null;
    target.cbxingfenhuaduo = null;
    target.cbshangrenhuiwu = null;
    target.cbbeiguanyanshi = null;
    target.cbwuguwaizou = null;
    target.cbziyanziyu = null;
    target.cbgupilansan = null;
    target.cb_zhengzhuangqita = null;
    target.ed_zhengzhuangqita = null;
    target.cb_kangfushenghuo = null;
    target.cb_kangfushehui = null;
    target.cb_kangfuxuexi = null;
    target.cb_kangfuxunlian = null;
    target.cb_kangfu_qita = null;
    target.ed_kangfu = null;
    target.ed_qingdu = null;
    target.ed_zhaoshi = null;
    target.ed_zishangweisui = null;
    target.ed_zhaohuo = null;
    target.ed_zishang = null;
    target.cb_jiating_wu = null;
    target.txdrug1 = null;
    target.txdrug2 = null;
    target.txdrug3 = null;
    target.gridView = null;

    // The anonymous listeners capture target, so they are detached from each stored view before
    // that view is dropped.
    view2131297276.setOnClickListener(null);
    view2131297276 = null;
    view2131297277.setOnClickListener(null);
    view2131297277 = null;
    view2131298174.setOnClickListener(null);
    view2131298174.setOnLongClickListener(null);
    view2131298174 = null;
    view2131298175.setOnClickListener(null);
    view2131298175.setOnLongClickListener(null);
    view2131298175 = null;
    view2131298176.setOnClickListener(null);
    view2131298176.setOnLongClickListener(null);
    view2131298176 = null;
  }
}
