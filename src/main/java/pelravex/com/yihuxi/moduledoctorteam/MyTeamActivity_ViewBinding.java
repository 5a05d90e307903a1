/*
 * Connects MyTeamActivity's annotated fields to views under a root view and routes taps on the
 * create button, the member-work row and the all-member row to the activity's handlers. unbind
 * reverses all of it, clearing the fields and removing the three click listeners.
 */
package pelravex.com.yihuxi.moduledoctorteam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class MyTeamActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the binding as already cleared.
   */
  private MyTeamActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131297054;

  private View view2131298223;

  private View view2131298126;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type, with the quoted field name in the
    // message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.lin_progress = Utils.findRequiredViewAsType(source, R.id.lin_progress, "field 'lin_progress'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.txprogress = Utils.findRequiredViewAsType(source, R.id.tx_progress, "field 'txprogress'", TextView.class);
    target.linempty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'linempty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_create_docteam, "field 'btncraete' and method 'createteam'");
    target.btncraete = Utils.castView(view, R.id.btn_create_docteam, "field 'btncraete'", Button.class);
    view2131297054 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createteam();
      }
    });
    target.linmyteam = Utils.findRequiredViewAsType(source, R.id.lin_my_team, "field 'linmyteam'", LinearLayout.class);
    target.teamicon = Utils.findRequiredViewAsType(source, R.id.img_team_icon, "field 'teamicon'", ImageView.class);
    target.hub1 = Utils.findRequiredViewAsType(source, R.id.tx_docteam_hub1, "field 'hub1'", TextView.class);
    target.hun2 = Utils.findRequiredViewAsType(source, R.id.tx_docteam_hub2, "field 'hun2'", TextView.class);
    target.txteamhos = Utils.findRequiredViewAsType(source, R.id.tx_docteam_hos, "field 'txteamhos'", TextView.class);
    target.txteamname = Utils.findRequiredViewAsType(source, R.id.tx_docteam_name, "field 'txteamname'", TextView.class);
    target.txteamnum = Utils.findRequiredViewAsType(source, R.id.tx_docteam_num, "field 'txteamnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_member_work, "field 'linmemberwork' and method 'memberwork'");
    target.linmemberwork = Utils.castView(view, R.id.lin_member_work, "field 'linmemberwork'", LinearLayout.class);
    view2131298223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.memberwork();
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    // This row is looked up only for its click handler and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.lin_all_member, "method 'allmember'");
    view2131298126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allmember();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamActivity target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.lin_progress = null;
    target.progressBar = null;
    target.txprogress = null;
    target.linempty = null;
    target.btncraete = null;
    target.linmyteam = null;
    target.teamicon = null;
    target.hub1 = null;
    target.hun2 = null;
    target.txteamhos = null;
    target.txteamname = null;
    target.txteamnum = null;
    target.linmemberwork = null;
    target.listView = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous handlers.
    view2131297054.setOnClickListener(null);
    view2131297054 = null;
    view2131298223.setOnClickListener(null);
    view2131298223 = null;
    view2131298126.setOnClickListener(null);
    view2131298126 = null;
  }
}
