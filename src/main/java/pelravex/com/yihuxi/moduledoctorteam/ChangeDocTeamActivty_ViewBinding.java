/*
 * Connects ChangeDocTeamActivty's list and title bar fields to views in its layout, and unbind
 * clears them again. Bind once after the content view is set.
 */
package pelravex.com.yihuxi.moduledoctorteam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

/**
 * View binding of ChangeDocTeamActivty (the first commit has none), in the ButterKnife 8.8.1 form.
 */
public class ChangeDocTeamActivty_ViewBinding implements Unbinder {
  private ChangeDocTeamActivty target;

  @UiThread
  public ChangeDocTeamActivty_ViewBinding(ChangeDocTeamActivty target) {
    // Looks up views under the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeDocTeamActivty_ViewBinding(final ChangeDocTeamActivty target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or is another view type, naming the field.
    target.mlistiview = Utils.findRequiredViewAsType(source, R.id.listiview, "field 'mlistiview'", ListView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeDocTeamActivty target = this.target;
    // Makes a second unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistiview = null;
    target.titleBar = null;
  }
}
