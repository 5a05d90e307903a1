/*
 * Binds the views of AddStrokeActivity's layout to its fields and wires click listeners that
 * forward to onViewClicked, then undoes both in unbind. Each required lookup throws an exception
 * naming the field or method if the id is missing from the layout. The six View fields keep the
 * clicked views so that unbind can detach their listeners. unbind can run only once, because a
 * second call finds target already null and throws.
 */
package pelravex.com.yihuxi.module_stroke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import info.hoang8f.android.segmented.SegmentedGroup;

import pelravex.com.yihuxi.famous.R;

public class AddStrokeActivity_ViewBinding implements Unbinder {
  private AddStrokeActivity target;

  private View view2131299560;

  private View view2131299543;

  private View view2131298185;

  private View view2131298152;

  private View view2131298204;

  private View view2131298111;

  @UiThread
  public AddStrokeActivity_ViewBinding(AddStrokeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStrokeActivity_ViewBinding(final AddStrokeActivity target, View source) {
    this.target = target;

    View view;
    target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    // segmented2 is both a field and a click target, so the view is looked up once, cast for the
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.segmented2, "field 'segmented2' and method 'onViewClicked'");
    target.segmented2 = Utils.castView(view, R.id.segmented2, "field 'segmented2'", SegmentedGroup.class);
    view2131299560 = view;
    // The debouncing listener passes one click through and ignores others until the main thread
    // re-enables it, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.query = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.query, "field 'query'", EditText.class);
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.search_clear, "field 'searchClear' and method 'onViewClicked'");
    target.searchClear = Utils.castView(view, com.netease.nim.uikit.R.id.search_clear, "field 'searchClear'", ImageButton.class);
    view2131299543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_find, "field 'linFind' and method 'onViewClicked'");
    target.linFind = Utils.castView(view, R.id.lin_find, "field 'linFind'", LinearLayout.class);
    view2131298185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_create, "field 'linCreate' and method 'onViewClicked'");
    target.linCreate = Utils.castView(view, R.id.lin_create, "field 'linCreate'", LinearLayout.class);
    view2131298152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_huanzhe, "field 'linHuanzhe' and method 'onViewClicked'");
    target.linHuanzhe = Utils.castView(view, R.id.lin_huanzhe, "field 'linHuanzhe'", LinearLayout.class);
    view2131298204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'ptrFrame'", PtrClassicFrameLayout.class);
    target.linSearch = Utils.findRequiredViewAsType(source, R.id.search_bar_view, "field 'linSearch'", RelativeLayout.class);
    target.tvFamilynum = Utils.findRequiredViewAsType(source, R.id.tv_familynum, "field 'tvFamilynum'", TextView.class);
    target.llFamilynum = Utils.findRequiredViewAsType(source, R.id.ll_familynum, "field 'llFamilynum'", LinearLayout.class);
    // The left view has no field in the activity; only its listener is bound, and the view is kept
    // so unbind can clear it.
    view = Utils.findRequiredView(source, com.bigkoo.pickerview.R.id.left, "method 'onViewClicked'");
    view2131298111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStrokeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the check above.
    this.target = null;

    // The fields are nulled so the activity no longer holds the views after unbind.
    target.rbLeft = null;
    target.rbRight = null;
    target.segmented2 = null;
    target.query = null;
    target.searchClear = null;
    target.linFind = null;
    target.linCreate = null;
    target.linHuanzhe = null;
    target.listview = null;
    target.ptrFrame = null;
    target.linSearch = null;
    target.tvFamilynum = null;
    target.llFamilynum = null;

    // Listeners are removed so the views stop calling into the activity.
    view2131299560.setOnClickListener(null);
    view2131299560 = null;
    view2131299543.setOnClickListener(null);
    view2131299543 = null;
    view2131298185.setOnClickListener(null);
    view2131298185 = null;
    view2131298152.setOnClickListener(null);
    view2131298152 = null;
    view2131298204.setOnClickListener(null);
    view2131298204 = null;
    view2131298111.setOnClickListener(null);
    view2131298111 = null;
  }
}
