/*
 * Wires HelpActivity to its layout. The search clear button, the segmented group and the list view
 * are stored in the activity's fields. The title bar's left_layout calls close(), and the clear
 * button calls clear(), so that button is both a field and a click target. unbind() nulls the
 * fields, detaches both listeners and may run only once.
 */
package pelravex.com.yihuxi.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import info.hoang8f.android.segmented.SegmentedGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

/**
 * The ButterKnife 8.8.1 binding of HelpActivity (the first commit has the class but not its binding).
 * close() is bound to 2131298113, which public.xml gives to left_layout.
 */
public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View viewLeftLayout;

  private View viewSearchClear;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    // search_clear comes from the UI kit's R class rather than the app's, so this id is resolved
    // from the kit's resources.
    target.clearSearch = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.search_clear, "field 'clearSearch'", ImageButton.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.segmented2, "field 'group'", SegmentedGroup.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'close'");
    viewLeftLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // The same view already stored as clearSearch is fetched again to attach the listener; both
    // references point to one button.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.search_clear, "method 'clear'");
    viewSearchClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearSearch = null;
    target.group = null;
    target.listView = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // classes.
    viewLeftLayout.setOnClickListener(null);
    viewLeftLayout = null;
    viewSearchClear.setOnClickListener(null);
    viewSearchClear = null;
  }
}
