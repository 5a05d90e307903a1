/*
 * Connects the view fields of Stroke7_Xindian to the views in its layout by id, and routes clicks
 * on the date text and the save button to choseTime and submit. The constructor does all the
 * lookups; unbind clears the fields and listeners, and it can run only once.
 */
package pelravex.com.yihuxi.module_stroke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class Stroke7_Xindian_ViewBinding implements Unbinder {
  private Stroke7_Xindian target;

  private View txTime1View;

  private View btnSaveView;

  @UiThread
  public Stroke7_Xindian_ViewBinding(final Stroke7_Xindian target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.tx_time1, "field 'txTime1' and method 'choseTime'");
    target.txTime1 = Utils.castView(view, R.id.tx_time1, "field 'txTime1'", TextView.class);
    // Kept so unbind can remove the click listener later.
    txTime1View = view;
    // The debouncing listener ignores a click that comes right after another one, so a double tap
    // does not open two pickers or send two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseTime();
      }
    });
    target.rb11 = Utils.findRequiredViewAsType(source, R.id.rb1_1, "field 'rb11'", RadioButton.class);
    target.rb12 = Utils.findRequiredViewAsType(source, R.id.rb1_2, "field 'rb12'", RadioButton.class);
    target.rg11 = Utils.findRequiredViewAsType(source, R.id.rg1_1, "field 'rg11'", RadioGroup.class);
    target.rb21 = Utils.findRequiredViewAsType(source, R.id.rb2_1, "field 'rb21'", RadioButton.class);
    target.rb22 = Utils.findRequiredViewAsType(source, R.id.rb2_2, "field 'rb22'", RadioButton.class);
    target.rg21 = Utils.findRequiredViewAsType(source, R.id.rg2_1, "field 'rg21'", RadioGroup.class);
    target.linYichangleixing = Utils.findRequiredViewAsType(source, R.id.lin_yichangleixing, "field 'linYichangleixing'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'submit'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.txDoc = Utils.findRequiredViewAsType(source, R.id.tx_doc, "field 'txDoc'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Stroke7_Xindian target = this.target;
    // A second unbind call fails here, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txTime1 = null;
    target.rb11 = null;
    target.rb12 = null;
    target.rg11 = null;
    target.rb21 = null;
    target.rb22 = null;
    target.rg21 = null;
    target.linYichangleixing = null;
    target.btnSave = null;
    target.txDoc = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbind.
    txTime1View.setOnClickListener(null);
    txTime1View = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
