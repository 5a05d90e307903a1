/*
 * Binds DocTimeActivity's title bar, list and save button, and routes save clicks to target.save()
 * through a debouncing listener. The button view is also kept in viewBtnSave so unbind can detach
 * the listener, which otherwise keeps the activity reachable. unbind nulls the fields and may run
 * only once.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

/**
 * Connects DocTimeActivity's fields and click handlers to the views of activity_doctime.
 */
public class DocTimeActivity_ViewBinding implements Unbinder {
  private DocTimeActivity target;

  /**
   * Same view as target.save, held here because unbind nulls target.save before it clears the
   * listener.
   */
  private View viewBtnSave;

  @UiThread
  public DocTimeActivity_ViewBinding(DocTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocTimeActivity_ViewBinding(final DocTimeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // Looked up as a plain View first so one lookup serves both the field and the click handler;
    // castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'save' and method 'save'");
    target.save = Utils.castView(view, R.id.btn_save, "field 'save'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DocTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.listview = null;
    target.save = null;

    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
