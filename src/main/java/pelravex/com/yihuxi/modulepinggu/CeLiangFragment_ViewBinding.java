/*
 * Attaches a click listener to each of the eleven menu buttons in CeLiangFragment's layout, and
 * each listener calls the matching handler on the fragment. Every button is kept in a field so
 * unbind() can detach it later. Only a two-argument constructor exists, so the caller must supply
 * the fragment's root view. unbind() clears the target first and then removes each listener, and a
 * second call throws.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class CeLiangFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the clicks; null after unbind().
   */
  private CeLiangFragment target;

  /**
   * Each of these fields holds one bound button, one per handler, so unbind() can remove its
   * listener.
   */
  private View view2131297112;

  private View view2131297038;

  private View view2131297111;

  private View view2131297113;

  private View view2131297070;

  private View view2131297056;

  private View view2131297104;

  private View view2131297093;

  private View view2131297039;

  private View view2131297067;

  private View view2131297057;

  /**
   * Each id is looked up in source, and findRequiredView throws if a button is missing, naming the
   * handler from the quoted text. The listeners capture the final target, so they keep calling the
   * fragment until unbind() removes them.
   */
  @UiThread
  public CeLiangFragment_ViewBinding(final CeLiangFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_xueya, "method 'goxueya'");
    view2131297112 = view;
    // Debouncing ignores a second tap that arrives straight after the first, so a double tap opens
    // one screen instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goxueya();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_beitaixueya, "method 'gobeitaixueya'");
    view2131297038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gobeitaixueya();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xuetang, "method 'goxuetang'");
    view2131297111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goxuetang();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xueyang, "method 'goxueyang'");
    view2131297113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goxueyang();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lungs, "method 'goLings'");
    view2131297070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLings();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_duocan, "method 'goduocan'");
    view2131297056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goduocan();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tiwen, "method 'gotiwen'");
    view2131297104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotiwen();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shenghua, "method 'goshenghua'");
    view2131297093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goshenghua();
      }
    });
    // The last three buttons go to the goshenghua_ handlers, each of which opens a separate device
    // screen.
    view = Utils.findRequiredView(source, R.id.btn_bj, "method 'goshenghua_bj'");
    view2131297039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goshenghua_bj();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kadike, "method 'goshenghua_kdk'");
    view2131297067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goshenghua_kdk();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_emp, "method 'goshenghua_emp'");
    view2131297057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goshenghua_emp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is set to null before any view is touched, so a repeat call fails here instead of on
    // the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops its reference to the fragment, and the field is then cleared
    // too.
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
    view2131297038.setOnClickListener(null);
    view2131297038 = null;
    view2131297111.setOnClickListener(null);
    view2131297111 = null;
    view2131297113.setOnClickListener(null);
    view2131297113 = null;
    view2131297070.setOnClickListener(null);
    view2131297070 = null;
    view2131297056.setOnClickListener(null);
    view2131297056 = null;
    view2131297104.setOnClickListener(null);
    view2131297104 = null;
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
    view2131297039.setOnClickListener(null);
    view2131297039 = null;
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131297057.setOnClickListener(null);
    view2131297057 = null;
  }
}
