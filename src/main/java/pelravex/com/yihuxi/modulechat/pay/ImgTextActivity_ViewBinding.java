/*
 * Connects ImgTextActivity to its layout. The constructor looks up each view by id, stores it in
 * the activity's fields, and wires the left and right header layouts to back and save through
 * debouncing click listeners. unbind reverses this by clearing the fields and detaching both
 * listeners, and it may run only once per binding.
 */
package pelravex.com.yihuxi.modulechat.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class ImgTextActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private ImgTextActivity target;

  /**
   * Held only so unbind can detach the listener from the left_layout view; the field below does
   * the same for right_layout.
   */
  private View view2131298113;

  private View view2131299444;

  @UiThread
  public ImgTextActivity_ViewBinding(ImgTextActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImgTextActivity_ViewBinding(final ImgTextActivity target, View source) {
    this.target = target;

    View view;
    target.nine_img = Utils.findRequiredViewAsType(source, R.id.nine_img, "field 'nine_img'", ImageView.class);
    // The shinine_img field is filled from the view whose id is shijiu_img.
    target.shinine_img = Utils.findRequiredViewAsType(source, R.id.shijiu_img, "field 'shinine_img'", ImageView.class);
    target.sanshijiu_img = Utils.findRequiredViewAsType(source, R.id.sanshijiu_img, "field 'sanshijiu_img'", ImageView.class);
    target.sishijiu_img = Utils.findRequiredViewAsType(source, R.id.sishijiu_img, "field 'sishijiu_img'", ImageView.class);
    target.jiushijiu_img = Utils.findRequiredViewAsType(source, R.id.jiushijiu_img, "field 'jiushijiu_img'", ImageView.class);
    target.yibaisishijiu_img = Utils.findRequiredViewAsType(source, R.id.yibaisishijiu_img, "field 'yibaisishijiu_img'", ImageView.class);
    target.custompricenum = Utils.findRequiredViewAsType(source, R.id.custompricenum, "field 'custompricenum'", EditText.class);
    target.nine = Utils.findRequiredViewAsType(source, R.id.nine, "field 'nine'", LinearLayout.class);
    target.shinine = Utils.findRequiredViewAsType(source, R.id.shinine, "field 'shinine'", LinearLayout.class);
    target.sanshijiu = Utils.findRequiredViewAsType(source, R.id.sanshijiu, "field 'sanshijiu'", LinearLayout.class);
    target.sishijiu = Utils.findRequiredViewAsType(source, R.id.sishijiu, "field 'sishijiu'", LinearLayout.class);
    target.jiushijiu = Utils.findRequiredViewAsType(source, R.id.jiushijiu, "field 'jiushijiu'", LinearLayout.class);
    target.yibaisishijiu = Utils.findRequiredViewAsType(source, R.id.yibaisishijiu, "field 'yibaisishijiu'", LinearLayout.class);
    // Each required lookup fails with an error that names the quoted member if the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
    view2131298113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_layout, "method 'save'");
    view2131299444 = view;
    // Because of the debouncing, repeat taps that arrive before the main thread's next message are
    // dropped, so a quick double tap calls save only once.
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
    ImgTextActivity target = this.target;
    // Reading and nulling target first makes a second unbind throw instead of touching views that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nine_img = null;
    target.shinine_img = null;
    target.sanshijiu_img = null;
    target.sishijiu_img = null;
    target.jiushijiu_img = null;
    target.yibaisishijiu_img = null;
    target.custompricenum = null;
    target.nine = null;
    target.shinine = null;
    target.sanshijiu = null;
    target.sishijiu = null;
    target.jiushijiu = null;
    target.yibaisishijiu = null;

    // Detaching the listeners removes the route from these views back to the activity through the
    // anonymous listener classes.
    view2131298113.setOnClickListener(null);
    view2131298113 = null;
    view2131299444.setOnClickListener(null);
    view2131299444 = null;
  }
}
