/*
 * Connects MyFragment's fields and click handlers to views in its inflated layout. The constructor
 * looks up each id in source, stores the typed views in the fragment's fields, and gives eight
 * rows click listeners that call the matching fragment method. Each clicked view is also kept here
 * so that unbind can later detach its listener. unbind clears the fragment's fields and those
 * listeners, and it may run only once per binding.
 */
package pelravex.com.yihuxi.tabs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.yihuxi.famous.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the guard against a second unbind.
   */
  private MyFragment target;

  /**
   * These views are held only so unbind can remove their click listeners.
   */
  private View linShopView;
  private View linScanSettingView;
  private View linDocTimeView;
  private View linScanFavView;
  private View linFamilyDocTeamView;
  private View linScanFindView;
  private View linScanCodeView;
  private View linPersonView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, naming the field
    // in the message.
    target.avator = Utils.findRequiredViewAsType(source, R.id.img_avator, "field 'avator'", CircleImageView.class);
    target.tx_name = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'tx_name'", TextView.class);
    target.doc = Utils.findRequiredViewAsType(source, R.id.lin_doc, "field 'doc'", LinearLayout.class);
    // lin_shop is both a field and a click target, so it is looked up once and then cast, with a
    // message naming both uses.
    view = Utils.findRequiredView(source, R.id.lin_shop, "field 'lin_shop' and method 'goshop'");
    target.lin_shop = Utils.castView(view, R.id.lin_shop, "field 'lin_shop'", LinearLayout.class);
    linShopView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap opens ShopActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goshop();
      }
    });
    target.txdoc = Utils.findRequiredViewAsType(source, R.id.tx_doc, "field 'txdoc'", TextView.class);
    target.moneyservice = Utils.findRequiredViewAsType(source, R.id.moneyservice, "field 'moneyservice'", LinearLayout.class);
    // Rows bound only for clicks have no matching field in MyFragment.
    view = Utils.findRequiredView(source, R.id.lin_scan_setting, "method 'doset'");
    linScanSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doset();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_doc_time, "method 'doctime'");
    linDocTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doctime();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_scan_fav, "method 'mufav'");
    linScanFavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mufav();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_family_doc_team, "method 'familydocteam'");
    linFamilyDocTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.familydocteam();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_scan_find, "method 'scanfind'");
    linScanFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanfind();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_scan_code, "method 'scancode'");
    linScanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scancode();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_person, "method 'person'");
    linPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.person();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases the old views once its layout is gone.
    target.avator = null;
    target.tx_name = null;
    target.doc = null;
    target.lin_shop = null;
    target.txdoc = null;
    target.moneyservice = null;

    // Each listener holds the fragment, so removing it breaks that link from the views.
    linShopView.setOnClickListener(null);
    linShopView = null;
    linScanSettingView.setOnClickListener(null);
    linScanSettingView = null;
    linDocTimeView.setOnClickListener(null);
    linDocTimeView = null;
    linScanFavView.setOnClickListener(null);
    linScanFavView = null;
    linFamilyDocTeamView.setOnClickListener(null);
    linFamilyDocTeamView = null;
    linScanFindView.setOnClickListener(null);
    linScanFindView = null;
    linScanCodeView.setOnClickListener(null);
    linScanCodeView = null;
    linPersonView.setOnClickListener(null);
    linPersonView = null;
  }
}
