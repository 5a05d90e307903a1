/*
 * Assigns the fifteen view fields of a SearchHuanZheAdapter row holder from a row view and
 * releases them on unbind. The row holds two alternative layouts, par and child. Each layout has
 * its own avatar, name, sex icon, age, remark and follow container, and the child set also has a
 * checkbox. Every lookup is required, so the constructor throws if any id is missing from source
 * or resolves to a different view type.
 */
package pelravex.com.yihuxi.modulechat.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import pelravex.com.yihuxi.famous.R;

public class SearchHuanZheAdapter$Holder_ViewBinding implements Unbinder {
  private SearchHuanZheAdapter.Holder target;

  @UiThread
  public SearchHuanZheAdapter$Holder_ViewBinding(SearchHuanZheAdapter.Holder target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    // The nickname field is filled from the view with id name, and nameViewc from name_child; the
    // field names and id names differ here.
    target.nickname = Utils.findRequiredViewAsType(source, R.id.name, "field 'nickname'", TextView.class);
    target.imgsex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgsex'", ImageView.class);
    target.tvage = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvage'", TextView.class);
    target.tvremark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvremark'", TextView.class);
    // avatarc must be a RoundedImageView, not a plain ImageView like avatar, or the type check
    // throws.
    target.avatarc = Utils.findRequiredViewAsType(source, R.id.avatar_child, "field 'avatarc'", RoundedImageView.class);
    target.nameViewc = Utils.findRequiredViewAsType(source, R.id.name_child, "field 'nameViewc'", TextView.class);
    target.cbchild = Utils.findRequiredViewAsType(source, R.id.cb_child, "field 'cbchild'", CheckBox.class);
    target.followlayout = Utils.findRequiredViewAsType(source, R.id.lin_follow, "field 'followlayout'", LinearLayout.class);
    target.followlayout_child = Utils.findRequiredViewAsType(source, R.id.lin_follow_child, "field 'followlayout_child'", LinearLayout.class);
    target.imgsexchild = Utils.findRequiredViewAsType(source, R.id.img_sex_child, "field 'imgsexchild'", ImageView.class);
    target.tvagechild = Utils.findRequiredViewAsType(source, R.id.tv_age_child, "field 'tvagechild'", TextView.class);
    target.tvremarkchild = Utils.findRequiredViewAsType(source, R.id.tv_remark_child, "field 'tvremarkchild'", TextView.class);
    // par and child are the two row layouts that getView switches between.
    target.par = Utils.findRequiredViewAsType(source, R.id.par, "field 'par'", RelativeLayout.class);
    target.child = Utils.findRequiredViewAsType(source, R.id.child, "field 'child'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHuanZheAdapter.Holder target = this.target;
    // Throws on a second call instead of nulling the fields of a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the row views be released while the holder object is still
    // referenced.
    target.avatar = null;
    target.nickname = null;
    target.imgsex = null;
    target.tvage = null;
    target.tvremark = null;
    target.avatarc = null;
    target.nameViewc = null;
    target.cbchild = null;
    target.followlayout = null;
    target.followlayout_child = null;
    target.imgsexchild = null;
    target.tvagechild = null;
    target.tvremarkchild = null;
    target.par = null;
    target.child = null;
  }
}
