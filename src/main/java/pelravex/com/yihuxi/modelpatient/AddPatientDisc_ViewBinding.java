/*
 * Connects AddPatientDisc's annotated fields to their views by resource id, and wires the
 * choose-patient row to chosepatient through a listener that suppresses rapid repeat clicks. The
 * one-argument constructor searches from the activity window's decor view. Every lookup is
 * required, so a missing view throws with the field name. unbind clears every field and the click
 * listener, and a second call throws.
 */
package pelravex.com.yihuxi.modelpatient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class AddPatientDisc_ViewBinding implements Unbinder {
  private AddPatientDisc target;

  /**
   * Holds the choose-patient row so that unbind can detach its click listener.
   */
  private View view2131298146;

  @UiThread
  public AddPatientDisc_ViewBinding(AddPatientDisc target) {
    // Activities are bound from the window's decor view, so lookups cover the whole content layout
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPatientDisc_ViewBinding(final AddPatientDisc target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    View view;
    // One view backs both the linchose field and the chosepatient click, so the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.lin_chose_patient, "field 'linchose' and method 'chosepatient'");
    target.linchose = Utils.castView(view, R.id.lin_chose_patient, "field 'linchose'", LinearLayout.class);
    view2131298146 = view;
    // DebouncingOnClickListener drops extra clicks that arrive too quickly, which stops the
    // contact picker from opening twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chosepatient();
      }
    });
    target.linuser = Utils.findRequiredViewAsType(source, R.id.lin_user, "field 'linuser'", LinearLayout.class);
    target.edzhusu = Utils.findRequiredViewAsType(source, R.id.ed_zhusu, "field 'edzhusu'", EditText.class);
    target.edlinchuang = Utils.findRequiredViewAsType(source, R.id.ed_linchuang, "field 'edlinchuang'", EditText.class);
    target.edmudi = Utils.findRequiredViewAsType(source, R.id.ed_mudi, "field 'edmudi'", EditText.class);
    target.lindata = Utils.findRequiredViewAsType(source, R.id.lin_data, "field 'lindata'", LinearLayout.class);
    target.linde = Utils.findRequiredViewAsType(source, R.id.lin_detail, "field 'linde'", LinearLayout.class);
    target.linmed = Utils.findRequiredViewAsType(source, R.id.lin_med, "field 'linmed'", LinearLayout.class);
    target.nick_name = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nick_name'", TextView.class);
    target.sex_manorwom = Utils.findRequiredViewAsType(source, R.id.sex_manorwom, "field 'sex_manorwom'", ImageView.class);
    target.user_head_avatar = Utils.findRequiredViewAsType(source, R.id.open_drug_user_head_avatar, "field 'user_head_avatar'", ImageView.class);
    target.huanzhe_age = Utils.findRequiredViewAsType(source, R.id.huanzhe_age, "field 'huanzhe_age'", TextView.class);
    target.huanzhe_hight = Utils.findRequiredViewAsType(source, R.id.huanzhe_hight, "field 'huanzhe_hight'", TextView.class);
    target.huan_zhe_weight = Utils.findRequiredViewAsType(source, R.id.huan_zhe_weight, "field 'huan_zhe_weight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPatientDisc target = this.target;
    // target doubles as the bound flag, so calling unbind twice fails loudly instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.linchose = null;
    target.linuser = null;
    target.edzhusu = null;
    target.edlinchuang = null;
    target.edmudi = null;
    target.lindata = null;
    target.linde = null;
    target.linmed = null;
    target.nick_name = null;
    target.sex_manorwom = null;
    target.user_head_avatar = null;
    target.huanzhe_age = null;
    target.huanzhe_hight = null;
    target.huan_zhe_weight = null;

    // The listener references target, so it is removed before the view reference is dropped.
    view2131298146.setOnClickListener(null);
    view2131298146 = null;
  }
}
