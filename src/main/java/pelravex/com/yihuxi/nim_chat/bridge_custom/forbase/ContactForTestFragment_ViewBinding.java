/*
 * Connects each of the fragment's twelve clickable views to its matching click method and can
 * later disconnect them. The constructor finds each view by id inside source and keeps a reference
 * to it. It then attaches a DebouncingOnClickListener that calls the fragment method. unbind
 * reverses this exactly once, clearing every listener and reference. The fragment's
 * ButterKnife.bind(this, view) call creates this object.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forbase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class ContactForTestFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as released.
   */
  private ContactForTestFragment target;

  /**
   * Each view is kept only so unbind can detach its listener and drop the reference.
   */
  private View btnDuocan;
  private View txSuiji;
  private View btnXueya;
  private View btnXuetang;
  private View btnXueyang;
  private View btnXindian;
  private View btnShenghua;
  private View btnBj;
  private View btnKadike;
  private View btnAnal11;
  private View btnTiwen;
  private View btnLungs;

  @UiThread
  public ContactForTestFragment_ViewBinding(final ContactForTestFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_duocan, "method 'goduocan'");
    btnDuocan = view;
    // The debouncing listener drops rapid repeat clicks before forwarding a click to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goduocan();
      }
    });
    // Every remaining view follows the same three steps: look it up, store it, attach a forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.tx_suiji, "method 'suiji'");
    txSuiji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.suiji();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xueya, "method 'goxueya'");
    btnXueya = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goxueya();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xuetang, "method 'goxuetang'");
    btnXuetang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goxuetang();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xueyang, "method 'goxueyang'");
    btnXueyang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goxueyang();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xindian, "method 'goxindian'");
    btnXindian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goxindian();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shenghua, "method 'goshenghua'");
    btnShenghua = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goshenghua();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bj, "method 'goshenghua_bj'");
    btnBj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goshenghua_bj();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kadike, "method 'goshenghua_kdk'");
    btnKadike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goshenghua_kdk();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_anal11, "method 'goshenghua_emp'");
    btnAnal11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goshenghua_emp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tiwen, "method 'gotiwen'");
    btnTiwen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotiwen();
      }
    });
    // Every view bound here also needs its matching cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.btn_lungs, "method 'goLings'");
    btnLungs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLings();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails fast rather than touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so the guard above trips on any later call.
    target = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks into the fragment.
    btnDuocan.setOnClickListener(null);
    btnDuocan = null;
    txSuiji.setOnClickListener(null);
    txSuiji = null;
    btnXueya.setOnClickListener(null);
    btnXueya = null;
    btnXuetang.setOnClickListener(null);
    btnXuetang = null;
    btnXueyang.setOnClickListener(null);
    btnXueyang = null;
    btnXindian.setOnClickListener(null);
    btnXindian = null;
    btnShenghua.setOnClickListener(null);
    btnShenghua = null;
    btnBj.setOnClickListener(null);
    btnBj = null;
    btnKadike.setOnClickListener(null);
    btnKadike = null;
    btnAnal11.setOnClickListener(null);
    btnAnal11 = null;
    btnTiwen.setOnClickListener(null);
    btnTiwen = null;
    btnLungs.setOnClickListener(null);
    btnLungs = null;
  }
}
