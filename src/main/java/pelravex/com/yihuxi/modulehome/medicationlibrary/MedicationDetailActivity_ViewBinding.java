/*
 * Binds the views of a MedicationDetailActivity layout to the activity's fields and attaches click
 * handlers to six of them, then undoes both in unbind. The constructor finds each view by resource
 * id through ButterKnife's Utils, which throws if a required view is missing. Each click handler
 * is a DebouncingOnClickListener that suppresses rapid repeat clicks and forwards the click to one
 * activity method. The six clickable views are also kept in this object so unbind can detach their
 * listeners. unbind can run once per binding, because it clears target and a second call then
 * throws.
 */
package pelravex.com.yihuxi.modulehome.medicationlibrary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class MedicationDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields receive the views; unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private MedicationDetailActivity target;

  /**
   * Views that carry a click listener, held only so unbind can remove those listeners; the
   * activity's own view fields are cleared separately.
   */
  private View shiyingzhengView;
  private View otherView;
  private View specialView;
  private View tabooView;
  private View togetherView;
  private View backView;

  @UiThread
  public MedicationDetailActivity_ViewBinding(MedicationDetailActivity target) {
    // Searches the window's decor view, so every id must exist somewhere in the activity's whole
    // view tree; the content view has to be set before this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicationDetailActivity_ViewBinding(MedicationDetailActivity target, View source) {
    // The click listeners below capture the target parameter, not this field, so nulling the field
    // in unbind does not stop them; only removing the listeners does.
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent or
    // the view has another type, so the layout must provide all of these ids.
    target.shiyingzheng_up = Utils.findRequiredViewAsType(source, R.id.shiyingzheng_up, "field 'shiyingzheng_up'", ImageView.class);
    target.shiyingzheng_down = Utils.findRequiredViewAsType(source, R.id.shiyingzheng_down, "field 'shiyingzheng_down'", ImageView.class);
    target.shiying_detail = Utils.findRequiredViewAsType(source, R.id.shiying_detail, "field 'shiying_detail'", LinearLayout.class);
    target.drug_name_de_s = Utils.findRequiredViewAsType(source, R.id.drug_name_de_s, "field 'drug_name_de_s'", TextView.class);
    target.drug_name_de_E = Utils.findRequiredViewAsType(source, R.id.drug_name_de_E, "field 'drug_name_de_E'", TextView.class);
    target.drug_name_de_Y = Utils.findRequiredViewAsType(source, R.id.drug_name_Y, "field 'drug_name_de_Y'", TextView.class);
    target.pihao = Utils.findRequiredViewAsType(source, R.id.pihao, "field 'pihao'", TextView.class);
    target.jixing = Utils.findRequiredViewAsType(source, R.id.jixing, "field 'jixing'", TextView.class);
    target.shi_ying_zheng = Utils.findRequiredViewAsType(source, R.id.shi_ying_zheng, "field 'shi_ying_zheng'", TextView.class);
    target.yong_fa_yong_liang = Utils.findRequiredViewAsType(source, R.id.yong_fa_yong_liang, "field 'yong_fa_yong_liang'", TextView.class);
    target.special_up = Utils.findRequiredViewAsType(source, R.id.special_up, "field 'special_up'", ImageView.class);
    target.special_down = Utils.findRequiredViewAsType(source, R.id.special_down, "field 'special_down'", ImageView.class);
    target.special_detail = Utils.findRequiredViewAsType(source, R.id.special_detail, "field 'special_detail'", LinearLayout.class);
    target.old_man = Utils.findRequiredViewAsType(source, R.id.old_man, "field 'old_man'", TextView.class);
    target.spl_children = Utils.findRequiredViewAsType(source, R.id.spl_children, "field 'spl_children'", TextView.class);
    target.yunfu = Utils.findRequiredViewAsType(source, R.id.yun_fu, "field 'yunfu'", TextView.class);
    target.taboo_up = Utils.findRequiredViewAsType(source, R.id.taboo_up, "field 'taboo_up'", ImageView.class);
    target.taboo_down = Utils.findRequiredViewAsType(source, R.id.taboo_down, "field 'taboo_down'", ImageView.class);
    target.taboo_detail = Utils.findRequiredViewAsType(source, R.id.taboo_detail, "field 'taboo_detail'", LinearLayout.class);
    target.jin_ji = Utils.findRequiredViewAsType(source, R.id.jin_ji, "field 'jin_ji'", TextView.class);
    target.zhu_yi_shi_xiang = Utils.findRequiredViewAsType(source, R.id.zhu_yi_shi_xiang, "field 'zhu_yi_shi_xiang'", TextView.class);
    target.together_up = Utils.findRequiredViewAsType(source, R.id.together_up, "field 'together_up'", ImageView.class);
    target.together_down = Utils.findRequiredViewAsType(source, R.id.together_down, "field 'together_down'", ImageView.class);
    target.together_detail = Utils.findRequiredViewAsType(source, R.id.together_detail, "field 'together_detail'", LinearLayout.class);
    target.xiang_hu_zuo_yong = Utils.findRequiredViewAsType(source, R.id.xiang_hu_zuo_yong, "field 'xiang_hu_zuo_yong'", TextView.class);
    target.other_up = Utils.findRequiredViewAsType(source, R.id.other_up, "field 'other_up'", ImageView.class);
    target.other_down = Utils.findRequiredViewAsType(source, R.id.other_down, "field 'other_down'", ImageView.class);
    target.other_detail = Utils.findRequiredViewAsType(source, R.id.other_detail, "field 'other_detail'", LinearLayout.class);
    target.tx_pei_fang = Utils.findRequiredViewAsType(source, R.id.tx_pei_fang, "field 'tx_pei_fang'", TextView.class);
    target.tx_changjia = Utils.findRequiredViewAsType(source, R.id.tx_changjia, "field 'tx_changjia'", TextView.class);
    target.tx_xing_zhuang = Utils.findRequiredViewAsType(source, R.id.tx_xing_zhuang, "field 'tx_xing_zhuang'", TextView.class);
    target.tx_no_liang_fan_ying = Utils.findRequiredViewAsType(source, R.id.tx_no_liang_fan_ying, "field 'tx_no_liang_fan_ying'", TextView.class);
    target.tx_save = Utils.findRequiredViewAsType(source, R.id.tx_save, "field 'tx_save'", TextView.class);
    target.tx_bao_zhuang = Utils.findRequiredViewAsType(source, R.id.tx_bao_zhuang, "field 'tx_bao_zhuang'", TextView.class);
    target.tx_zhi_xing_biao_zhun = Utils.findRequiredViewAsType(source, R.id.tx_zhi_xing_biao_zhun, "field 'tx_zhi_xing_biao_zhun'", TextView.class);
    target.tx_you_xiao_qi = Utils.findRequiredViewAsType(source, R.id.tx_you_xiao_qi, "field 'tx_you_xiao_qi'", TextView.class);
    target.tx_sheng_chan_qi_ye = Utils.findRequiredViewAsType(source, R.id.tx_sheng_chan_qi_ye, "field 'tx_sheng_chan_qi_ye'", TextView.class);
    // The local view is reused for every clickable row, so each one is saved to its field before
    // the next lookup overwrites it; the quoted method name appears only in the error message.
    View view = Utils.findRequiredView(source, R.id.rel_shiyingzheng, "method 'shiying'");
    shiyingzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shiying();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_other, "method 'other'");
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.other();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_special, "method 'special'");
    specialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.special();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_taboo, "method 'taboo'");
    tabooView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taboo();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_together, "method 'together'");
    togetherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.together();
      }
    });
    // left_layout triggers back().
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method still reaches the
    // activity while this binding already reports itself unbound.
    MedicationDetailActivity target = this.target;
    // A second call fails here because the first call nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null instead of a view.
    target.shiyingzheng_up = null;
    target.shiyingzheng_down = null;
    target.shiying_detail = null;
    target.drug_name_de_s = null;
    target.drug_name_de_E = null;
    target.drug_name_de_Y = null;
    target.pihao = null;
    target.jixing = null;
    target.shi_ying_zheng = null;
    target.yong_fa_yong_liang = null;
    target.special_up = null;
    target.special_down = null;
    target.special_detail = null;
    target.old_man = null;
    target.spl_children = null;
    target.yunfu = null;
    target.taboo_up = null;
    target.taboo_down = null;
    target.taboo_detail = null;
    target.jin_ji = null;
    target.zhu_yi_shi_xiang = null;
    target.together_up = null;
    target.together_down = null;
    target.together_detail = null;
    target.xiang_hu_zuo_yong = null;
    target.other_up = null;
    target.other_down = null;
    target.other_detail = null;
    target.tx_pei_fang = null;
    target.tx_changjia = null;
    target.tx_xing_zhuang = null;
    target.tx_no_liang_fan_ying = null;
    target.tx_save = null;
    target.tx_bao_zhuang = null;
    target.tx_zhi_xing_biao_zhun = null;
    target.tx_you_xiao_qi = null;
    target.tx_sheng_chan_qi_ye = null;

    // Listeners are detached explicitly because they hold the captured activity; nulling the view
    // fields alone would leave clicks still calling into it.
    shiyingzhengView.setOnClickListener(null);
    shiyingzhengView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    specialView.setOnClickListener(null);
    specialView = null;
    tabooView.setOnClickListener(null);
    tabooView = null;
    togetherView.setOnClickListener(null);
    togetherView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
