/*
 * Binds AllFollowUpList's tab layout, search text, list and title bar, and sends taps on the
 * search text to goSearch. The search view is stored both in txsearch and in view2131298000, so
 * unbind can remove its listener after the fields are cleared. The tab layout must be a
 * MyTabLayout and the list must use the id listView.
 */
package pelravex.com.yihuxi.module_followup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

public class AllFollowUpList_ViewBinding implements Unbinder {
  private AllFollowUpList target;

  private View view2131298000;

  @UiThread
  public AllFollowUpList_ViewBinding(AllFollowUpList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllFollowUpList_ViewBinding(final AllFollowUpList target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", MyTabLayout.class);
    // The view is fetched once and then cast, because the same view serves as the field and as the
    // click target. castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tx_search, "field 'txsearch' and method 'goSearch'");
    target.txsearch = Utils.castView(view, R.id.tx_search, "field 'txsearch'", TextView.class);
    view2131298000 = view;
    // Debouncing drops a tap that arrives before the last one is handled, so a double tap doesn't
    // call goSearch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSearch();
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllFollowUpList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.txsearch = null;
    target.listView = null;
    target.titleBar = null;

    // Removing the listener stops a later tap from calling goSearch on the cleared target.
    view2131298000.setOnClickListener(null);
    view2131298000 = null;
  }
}
