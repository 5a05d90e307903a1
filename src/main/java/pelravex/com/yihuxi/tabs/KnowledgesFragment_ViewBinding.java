/*
 * Wires a KnowledgesFragment's views after inflation: the constructor looks up the segmented group
 * and the view pager into the target's fields and routes clicks on the left layout to
 * target.fin(). unbind clears those references and the listener, and a second call throws.
 */
package pelravex.com.yihuxi.tabs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.hoang8f.android.segmented.SegmentedGroup;

import pelravex.com.yihuxi.famous.R;

public class KnowledgesFragment_ViewBinding implements Unbinder {
  private KnowledgesFragment target;

  private View leftLayoutView;

  @UiThread
  public KnowledgesFragment_ViewBinding(final KnowledgesFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field, when the id is missing or the view has
    // another type.
    target.group = Utils.findRequiredViewAsType(source, R.id.segmented2, "field 'group'", SegmentedGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'fin'");
    leftLayoutView = view;
    // The debouncing listener drops repeat clicks that arrive before the next frame, so a double
    // tap runs fin() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.group = null;
    target.viewPager = null;

    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
  }
}
