/*
 * Connects FeigongnengResultActivity's annotated fields to views found under a root view. The
 * constructor looks up each required id, casts it to the field's type and assigns it, and gives
 * the question-mark image a debounced click listener that calls mQuestionMark. unbind nulls every
 * field and removes that listener. A second call to unbind throws.
 */
package pelravex.com.yihuxi.modulepinggu.feigongneng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.yihuxi.famous.R;

public class FeigongnengResultActivity_ViewBinding implements Unbinder {
  private FeigongnengResultActivity target;

  /**
   * Holds the clickable view so unbind can remove its listener after target has been cleared.
   */
  private View view2131298071;

  @UiThread
  public FeigongnengResultActivity_ViewBinding(FeigongnengResultActivity target) {
    // Defaults the root to the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeigongnengResultActivity_ViewBinding(final FeigongnengResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted description appears in that message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    view = Utils.findRequiredView(source, R.id.iv_question_mark, "field 'iv_questionmark' and method 'mQuestionMark'");
    target.iv_questionmark = Utils.castView(view, R.id.iv_question_mark, "field 'iv_questionmark'", ImageView.class);
    view2131298071 = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so mQuestionMark does
    // not open the explanation twice from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mQuestionMark();
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_high = Utils.findRequiredViewAsType(source, R.id.tv_high, "field 'tv_high'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_pef_num = Utils.findRequiredViewAsType(source, R.id.tv_pef_num, "field 'tv_pef_num'", TextView.class);
    target.tv_pef_percent = Utils.findRequiredViewAsType(source, R.id.tv_pef_percent, "field 'tv_pef_percent'", TextView.class);
    target.tv_pef_result = Utils.findRequiredViewAsType(source, R.id.tv_pef_result, "field 'tv_pef_result'", TextView.class);
    target.tv_fev1_num = Utils.findRequiredViewAsType(source, R.id.tv_fev1_num, "field 'tv_fev1_num'", TextView.class);
    target.tv_fev1_percent = Utils.findRequiredViewAsType(source, R.id.tv_fev1_percent, "field 'tv_fev1_percent'", TextView.class);
    target.tv_fev1_result = Utils.findRequiredViewAsType(source, R.id.tv_fev1_result, "field 'tv_fev1_result'", TextView.class);
    target.tv_fvc_num = Utils.findRequiredViewAsType(source, R.id.tv_fvc_num, "field 'tv_fvc_num'", TextView.class);
    target.tv_fvc_percent = Utils.findRequiredViewAsType(source, R.id.tv_fvc_percent, "field 'tv_fvc_percent'", TextView.class);
    target.tv_fvc_result = Utils.findRequiredViewAsType(source, R.id.tv_fvc_result, "field 'tv_fvc_result'", TextView.class);
    // These three ids come from another R class, so the inflated layout must contain them or
    // binding fails here.
    target.piliang = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.lin_piliang, "field 'piliang'", LinearLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.piliang_avatar, "field 'avatar'", CircleImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.piliang_nick, "field 'nick'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeigongnengResultActivity target = this.target;
    // target doubles as the bound flag: once it is null, the views have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iv_questionmark = null;
    target.tv_name = null;
    target.tv_high = null;
    target.tv_sex = null;
    target.tv_age = null;
    target.tv_pef_num = null;
    target.tv_pef_percent = null;
    target.tv_pef_result = null;
    target.tv_fev1_num = null;
    target.tv_fev1_percent = null;
    target.tv_fev1_result = null;
    target.tv_fvc_num = null;
    target.tv_fvc_percent = null;
    target.tv_fvc_result = null;
    target.piliang = null;
    target.avatar = null;
    target.nick = null;

    view2131298071.setOnClickListener(null);
    view2131298071 = null;
  }
}
