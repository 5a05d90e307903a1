/*
 * Attaches the member screen's title bar and list to FamilyDocTeamMemberActivity's fields and
 * detaches them on unbind. The list is found by the id listView, not list_view as on the rating
 * screen, so the layout must use that id.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

/**
 * View binding of FamilyDocTeamMemberActivity (the first commit has none), in the ButterKnife 8.8.1 form.
 */
public class FamilyDocTeamMemberActivity_ViewBinding implements Unbinder {
  private FamilyDocTeamMemberActivity target;

  @UiThread
  public FamilyDocTeamMemberActivity_ViewBinding(FamilyDocTeamMemberActivity target) {
    // Looks inside the whole window, which holds the content view once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyDocTeamMemberActivity_ViewBinding(final FamilyDocTeamMemberActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyDocTeamMemberActivity target = this.target;
    // unbind works once; after it the fields are null and any later use of them in the activity
    // fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.listView = null;
  }
}
