/*
 * Finds six required views under a root view and assigns each one to the matching package-visible
 * field of PackageDetailActivity. unbind nulls those fields again and can succeed only once per
 * binding.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.MyListView;

public class PackageDetailActivity_ViewBinding implements Unbinder {
  private PackageDetailActivity target;

  @UiThread
  public PackageDetailActivity_ViewBinding(PackageDetailActivity target) {
    // The default root is the window's decor view, so this constructor only works after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageDetailActivity_ViewBinding(PackageDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has the wrong type. The
    // error text names the field that failed.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.listViewbase = Utils.findRequiredViewAsType(source, R.id.package_list_base, "field 'listViewbase'", MyListView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tx_package_subname, "field 'textView'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.package_list, "field 'listView'", MyListView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.lin_advan, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageDetailActivity target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabLayout = null;
    target.listViewbase = null;
    target.textView = null;
    target.listView = null;
    target.linearLayout = null;
  }
}
