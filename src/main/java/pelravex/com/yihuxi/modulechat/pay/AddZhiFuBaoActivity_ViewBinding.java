/*
 * Binds AddZhiFuBaoActivity's name and number EditTexts into the activity, and attaches click
 * listeners to the right and left header layouts that call save() and back(). The two layouts are
 * kept here only so unbind() can remove those listeners, since the activity holds no field for
 * them.
 */
package pelravex.com.yihuxi.modulechat.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

/**
 * Connects AddZhiFuBaoActivity's fields and click handlers to the views of activity_add_zhi_fu_bao (the first commit has no
 * binding for it).
 */
public class AddZhiFuBaoActivity_ViewBinding implements Unbinder {
  private AddZhiFuBaoActivity target;

  private View view_right_layout;

  private View view_left_layout;

  @UiThread
  public AddZhiFuBaoActivity_ViewBinding(AddZhiFuBaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddZhiFuBaoActivity_ViewBinding(final AddZhiFuBaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an EditText, and this
    // text names the field in the message.
    target.zhifubao_name = Utils.findRequiredViewAsType(source, R.id.zhifubao_name, "field 'zhifubao_name'", EditText.class);
    target.zhifubao_num = Utils.findRequiredViewAsType(source, R.id.zhifubao_num, "field 'zhifubao_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.right_layout, "method 'save'");
    view_right_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    view_left_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddZhiFuBaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // unbind() is single-use: once target is null, a second call throws IllegalStateException at
    // the check above.
    this.target = null;

    target.zhifubao_name = null;
    target.zhifubao_num = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, which they capture
    // as target.
    view_right_layout.setOnClickListener(null);
    view_right_layout = null;
    view_left_layout.setOnClickListener(null);
    view_left_layout = null;
  }
}
