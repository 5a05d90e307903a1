/*
 * Copies the views of one contact row into the fields of an EaseContactAdapterNew.ViewHolder, and
 * clears them again on unbind. The constructor looks up each id under the source view, casts it to
 * the field's type and stores it on the target. unbind nulls every one of those fields and drops
 * the target reference, so it can succeed only once per binding.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import pelravex.com.yihuxi.famous.R;

public class EaseContactAdapterNew$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; a null value here is what marks the bindings as already
   * cleared.
   */
  private EaseContactAdapterNew.ViewHolder target;

  @UiThread
  public EaseContactAdapterNew$ViewHolder_ViewBinding(EaseContactAdapterNew.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is not found under source or the view
    // is of another type, and the quoted text names the field in that error.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerView'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundedImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.qianyue = Utils.findRequiredViewAsType(source, R.id.btn_qianyue, "field 'qianyue'", Button.class);
    target.zhankai = Utils.findRequiredViewAsType(source, R.id.btn_zhankai, "field 'zhankai'", ImageView.class);
    target.imgsex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgsex'", ImageView.class);
    target.tvage = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvage'", TextView.class);
    target.tvremark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvremark'", TextView.class);
    target.avatarc = Utils.findRequiredViewAsType(source, R.id.avatar_child, "field 'avatarc'", RoundedImageView.class);
    target.nameViewc = Utils.findRequiredViewAsType(source, R.id.name_child, "field 'nameViewc'", TextView.class);
    target.cbchild = Utils.findRequiredViewAsType(source, R.id.cb_child, "field 'cbchild'", CheckBox.class);
    target.followlayout_child = Utils.findRequiredViewAsType(source, R.id.lin_follow_child, "field 'followlayout_child'", LinearLayout.class);
    target.imgsexchild = Utils.findRequiredViewAsType(source, R.id.img_sex_child, "field 'imgsexchild'", ImageView.class);
    target.tvagechild = Utils.findRequiredViewAsType(source, R.id.tv_age_child, "field 'tvagechild'", TextView.class);
    target.tvremarkchild = Utils.findRequiredViewAsType(source, R.id.tv_remark_child, "field 'tvremarkchild'", TextView.class);
    // par and child are the two alternative row bodies; the adapter shows one and hides the other
    // for each item.
    target.par = Utils.findRequiredViewAsType(source, R.id.par, "field 'par'", LinearLayout.class);
    target.child = Utils.findRequiredViewAsType(source, R.id.child, "field 'child'", RelativeLayout.class);
    target.cbmian = Utils.findRequiredViewAsType(source, R.id.cb_main, "field 'cbmian'", CheckBox.class);
    target.followlayout = Utils.findRequiredViewAsType(source, R.id.lin_follow, "field 'followlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EaseContactAdapterNew.ViewHolder target = this.target;
    // A second unbind call fails loudly here instead of nulling fields on a holder it no longer
    // owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the state check above already
    // reads null if unbind is called again.
    this.target = null;

    // Nulling every bound field means the holder stops referencing the row's views once the
    // binding is released.
    target.headerView = null;
    target.avatar = null;
    target.nameView = null;
    target.qianyue = null;
    target.zhankai = null;
    target.imgsex = null;
    target.tvage = null;
    target.tvremark = null;
    target.avatarc = null;
    target.nameViewc = null;
    target.cbchild = null;
    target.followlayout_child = null;
    target.imgsexchild = null;
    target.tvagechild = null;
    target.tvremarkchild = null;
    target.par = null;
    target.child = null;
    target.cbmian = null;
    target.followlayout = null;
  }
}
