/*
 * Attaches CreateDocTeam's five view fields to its layout and sends clicks on the grade row, the
 * logo row and the create button to chosLevel, choseIcon and create. Each clickable view is kept
 * in its own field so unbind can detach its listener, and unbind clears everything once, throwing
 * on a second call.
 */
package pelravex.com.yihuxi.moduledoctorteam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.yihuxi.famous.R;

public class CreateDocTeam_ViewBinding implements Unbinder {
  private CreateDocTeam target;

  private View view2131298286;

  private View view2131298285;

  private View view2131297053;

  @UiThread
  public CreateDocTeam_ViewBinding(CreateDocTeam target) {
    // Uses the window's decor view as the search root, so it must run after setContentView, as
    // CreateDocTeam's onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateDocTeam_ViewBinding(final CreateDocTeam target, View source) {
    this.target = target;

    // One local is reused for each clickable lookup; the field assigned right after keeps each
    // reference for unbind.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'icon'", CircleImageView.class);
    target.txteamhos = Utils.findRequiredViewAsType(source, R.id.tx_team_hos, "field 'txteamhos'", TextView.class);
    target.txteamlevel = Utils.findRequiredViewAsType(source, R.id.tx_team_level, "field 'txteamlevel'", TextView.class);
    target.txteamintro = Utils.findRequiredViewAsType(source, R.id.tx_team_intro, "field 'txteamintro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_team_level, "method 'chosLevel'");
    view2131298286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chosLevel();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_team_icon, "method 'choseIcon'");
    view2131298285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create, "method 'create'");
    view2131297053 = view;
    // Debouncing helps here: a quick double tap on create would otherwise start the upload chain
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.create();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateDocTeam target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.icon = null;
    target.txteamhos = null;
    target.txteamlevel = null;
    target.txteamintro = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view2131298286.setOnClickListener(null);
    view2131298286 = null;
    view2131298285.setOnClickListener(null);
    view2131298285 = null;
    view2131297053.setOnClickListener(null);
    view2131297053 = null;
  }
}
