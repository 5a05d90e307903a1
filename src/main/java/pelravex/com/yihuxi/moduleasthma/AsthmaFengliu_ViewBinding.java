/*
 * Ties AsthmaFengliu to its layout: it finds the four text views by id and assigns them to the
 * activity's fields, then routes clicks on the save button and the age, height and sex rows to the
 * matching activity methods. unbind undoes all of this and may be called only once.
 */
package pelravex.com.yihuxi.moduleasthma;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class AsthmaFengliu_ViewBinding implements Unbinder {
  private AsthmaFengliu target;

  private View btnSave;
  private View linAge;
  private View linHigh;
  private View linSex;

  @UiThread
  public AsthmaFengliu_ViewBinding(AsthmaFengliu target) {
    // Given only the activity, views are looked up under its window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AsthmaFengliu_ViewBinding(final AsthmaFengliu target, View source) {
    this.target = target;

    View view;
    // A missing view or one of another type makes these lookups throw, with the quoted text naming
    // the field or method in the message.
    target.fengliu = Utils.findRequiredViewAsType(source, R.id.tx_fengliu, "field 'fengliu'", TextView.class);
    target.txsex = Utils.findRequiredViewAsType(source, R.id.tx_sex, "field 'txsex'", TextView.class);
    target.txhigh = Utils.findRequiredViewAsType(source, R.id.tx_high, "field 'txhigh'", TextView.class);
    target.txbirth = Utils.findRequiredViewAsType(source, R.id.tx_date, "field 'txbirth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    btnSave = view;
    // Debouncing listeners ignore a further click until the main thread has handled the previous
    // one, so one quick double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_age, "method 'age'");
    linAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.age();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_high, "method 'high'");
    linHigh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.high();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_sex, "method 'sex'");
    linSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sex();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AsthmaFengliu target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fengliu = null;
    target.txsex = null;
    target.txhigh = null;
    target.txbirth = null;

    // Removing the listeners drops the views' references to the activity through these callbacks.
    btnSave.setOnClickListener(null);
    btnSave = null;
    linAge.setOnClickListener(null);
    linAge = null;
    linHigh.setOnClickListener(null);
    linHigh = null;
    linSex.setOnClickListener(null);
    linSex = null;
  }
}
