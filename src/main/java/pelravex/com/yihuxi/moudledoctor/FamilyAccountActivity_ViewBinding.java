/*
 * Binds FamilyAccountActivity's lists, layouts, switch and text views by id, and attaches
 * debouncing click listeners that forward to its handler methods. Every click view is also kept in
 * a field of this object, because unbind nulls the activity's fields first and then needs these
 * references to detach the listeners. Some ids serve as both a field and a click source, others
 * only as a click source, and two forward one click to two handlers in a fixed order. unbind may
 * run once; a second call throws.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import java.lang.IllegalStateException;
import java.lang.Override;

import pelravex.com.yihuxi.famous.R;

/**
 * Binds FamilyAccountActivity's @BindView fields and @OnClick methods (what ButterKnife 8.8.1
 * generates for them; the tree had no binding for this screen, so every field stayed null).
 */
public class FamilyAccountActivity_ViewBinding implements Unbinder {
  private FamilyAccountActivity target;

  /**
   * Each of these fourteen fields holds one clickable view only so that unbind can remove its
   * listener; they are set in the constructor and nulled in unbind.
   */
  private View swithPoolView;

  private View txPoorAttributeView;

  private View choseOkPoorView;

  private View choseCancelPoorView;

  private View touchDisPoorView;

  private View touchDisView;

  private View choseCancleView;

  private View choseOkView;

  private View touchFamilyRelationHideView;

  private View familyRelationCancleView;

  private View familyRelationSureView;

  private View txPoolLevelView;

  private View addFamilyAccountView;

  private View backView;

  @UiThread
  public FamilyAccountActivity_ViewBinding(FamilyAccountActivity target) {
    // Searches the whole window, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyAccountActivity_ViewBinding(final FamilyAccountActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order, and the first missing or mistyped id throws; the fields after it
    // stay unset.
    target.famile_Relation_listviewX = Utils.findRequiredViewAsType(source, R.id.famile_relation_listviewX, "field 'famile_Relation_listviewX'", ListView.class);
    target.family_signed_listivew = Utils.findRequiredViewAsType(source, R.id.family_signed_listivew, "field 'family_signed_listivew'", ListView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", RelativeLayout.class);
    // The switch is both a field and a click source. Its clicks call switchbtn, and the lookup
    // description names both uses, so a missing id reports either one.
    view = Utils.findRequiredView(source, R.id.swith_pool, "field 'switchCompat' and method 'switchbtn'");
    target.switchCompat = Utils.castView(view, R.id.swith_pool, "field 'switchCompat'", SwitchCompat.class);
    swithPoolView = view;
    // A second tap on any of these debouncing views, arriving before the main thread has run the
    // re-enable posted by the first, is dropped, so a fast double tap calls switchbtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchbtn();
      }
    });
    // lin_chose and lin_chose_poor, and their lists, are fields only; no click handler is bound on
    // them here.
    target.linchose = Utils.findRequiredViewAsType(source, R.id.lin_chose, "field 'linchose'", LinearLayout.class);
    target.linChosePoor = Utils.findRequiredViewAsType(source, R.id.lin_chose_poor, "field 'linChosePoor'", LinearLayout.class);
    target.listchose = Utils.findRequiredViewAsType(source, R.id.list_chose, "field 'listchose'", ListView.class);
    target.listChosePoor = Utils.findRequiredViewAsType(source, R.id.list_chose_poor, "field 'listChosePoor'", ListView.class);
    target.txpoolreason = Utils.findRequiredViewAsType(source, R.id.tx_Poolreason, "field 'txpoolreason'", TextView.class);
    // One click runs chosePos and then onViewClicked with the tapped view, always in that order.
    view = Utils.findRequiredView(source, R.id.tx_PoorAttribute, "field 'txPoorAttribute' and method 'chosePos' and method 'onViewClicked'");
    target.txPoorAttribute = Utils.castView(view, R.id.tx_PoorAttribute, "field 'txPoorAttribute'", TextView.class);
    txPoorAttributeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chosePos();
        target.onViewClicked(p0);
      }
    });
    // choseOkPoor, choseCancelPoor and touchDisPoor all share onViewClicked(View); the passed view
    // is the only thing that tells them apart.
    view = Utils.findRequiredView(source, R.id.chose_ok_poor, "field 'choseOkPoor' and method 'onViewClicked'");
    target.choseOkPoor = Utils.castView(view, R.id.chose_ok_poor, "field 'choseOkPoor'", TextView.class);
    choseOkPoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chose_cancel_poor, "field 'choseCancelPoor' and method 'onViewClicked'");
    target.choseCancelPoor = Utils.castView(view, R.id.chose_cancel_poor, "field 'choseCancelPoor'", TextView.class);
    choseCancelPoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.touch_dis_poor, "field 'touchDisPoor' and method 'onViewClicked'");
    target.touchDisPoor = Utils.castView(view, R.id.touch_dis_poor, "field 'touchDisPoor'", ImageView.class);
    touchDisPoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // family_relation_checkX is bound as a field with no listener.
    target.family_Felation_checkX = Utils.findRequiredViewAsType(source, R.id.family_relation_checkX, "field 'family_Felation_checkX'", LinearLayout.class);
    // From here on the ids are click sources only, with no field on the activity, so only the view
    // is recorded, for unbind.
    view = Utils.findRequiredView(source, R.id.touch_dis, "method 'dis'");
    touchDisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dis();
      }
    });
    view = Utils.findRequiredView(source, R.id.chose_cancle, "method 'cancle'");
    choseCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.chose_ok, "method 'ok'");
    choseOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    view = Utils.findRequiredView(source, R.id.touch_family_Relation_hide, "method 'hide'");
    touchFamilyRelationHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide();
      }
    });
    view = Utils.findRequiredView(source, R.id.family_Relation_cancle, "method 'fcancle'");
    familyRelationCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fcancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.family_Relation_sure, "method 'sure'");
    familyRelationSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    // One click calls both onViewClicked overloads, first the one taking the view, then the one
    // with no arguments; tx_pool_level has no field of its own.
    view = Utils.findRequiredView(source, R.id.tx_pool_level, "method 'onViewClicked' and method 'onViewClicked'");
    txPoolLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_family_account, "method 'addAccount'");
    addFamilyAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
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
    FamilyAccountActivity target = this.target;
    // A second unbind throws, because the first set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; the click views are handled
    // below through this object's own fields.
    target.famile_Relation_listviewX = null;
    target.family_signed_listivew = null;
    target.right_layout = null;
    target.switchCompat = null;
    target.linchose = null;
    target.linChosePoor = null;
    target.listchose = null;
    target.listChosePoor = null;
    target.txpoolreason = null;
    target.txPoorAttribute = null;
    target.choseOkPoor = null;
    target.choseCancelPoor = null;
    target.touchDisPoor = null;
    target.family_Felation_checkX = null;

    // Removing each listener cuts the link from the view to the activity that the anonymous
    // listeners hold through target; then the stored view is released.
    swithPoolView.setOnClickListener(null);
    swithPoolView = null;
    txPoorAttributeView.setOnClickListener(null);
    txPoorAttributeView = null;
    choseOkPoorView.setOnClickListener(null);
    choseOkPoorView = null;
    choseCancelPoorView.setOnClickListener(null);
    choseCancelPoorView = null;
    touchDisPoorView.setOnClickListener(null);
    touchDisPoorView = null;
    touchDisView.setOnClickListener(null);
    touchDisView = null;
    choseCancleView.setOnClickListener(null);
    choseCancleView = null;
    choseOkView.setOnClickListener(null);
    choseOkView = null;
    touchFamilyRelationHideView.setOnClickListener(null);
    touchFamilyRelationHideView = null;
    familyRelationCancleView.setOnClickListener(null);
    familyRelationCancleView = null;
    familyRelationSureView.setOnClickListener(null);
    familyRelationSureView = null;
    txPoolLevelView.setOnClickListener(null);
    txPoolLevelView = null;
    addFamilyAccountView.setOnClickListener(null);
    addFamilyAccountView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
