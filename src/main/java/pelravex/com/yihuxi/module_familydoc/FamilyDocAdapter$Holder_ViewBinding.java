/*
 * Connects a FamilyDocAdapter.Holder to the views of one inflated row and later releases them. The
 * constructor looks up each of the holder's ten fields by id inside the row view and requires a
 * view of the expected type. unbind nulls the same fields and may succeed only once.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import pelravex.com.yihuxi.famous.R;

public class FamilyDocAdapter$Holder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; set to null by unbind, which marks the bindings as cleared.
     */
    private FamilyDocAdapter.Holder target;

    @UiThread
    public FamilyDocAdapter$Holder_ViewBinding(FamilyDocAdapter.Holder target, View source) {
        this.target = target;

        // Fails if the id is absent from source or the view has another type; the quoted field
        // name is used in that error message.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundedImageView.class);
        target.txusername = Utils.findRequiredViewAsType(source, R.id.tx_user_name, "field 'txusername'", TextView.class);
        target.txreleation = Utils.findRequiredViewAsType(source, R.id.tx_user_releation, "field 'txreleation'", TextView.class);
        target.txinfo = Utils.findRequiredViewAsType(source, R.id.tx_user_info, "field 'txinfo'", TextView.class);
        target.txidcard = Utils.findRequiredViewAsType(source, R.id.tx_idcard, "field 'txidcard'", TextView.class);
        target.txpackage = Utils.findRequiredViewAsType(source, R.id.tx_package, "field 'txpackage'", TextView.class);
        target.txallpay = Utils.findRequiredViewAsType(source, R.id.tx_all_pay, "field 'txallpay'", TextView.class);
        target.txselfpay = Utils.findRequiredViewAsType(source, R.id.tx_self_pay, "field 'txselfpay'", TextView.class);
        target.txdate = Utils.findRequiredViewAsType(source, R.id.tx_use_date, "field 'txdate'", TextView.class);
        target.imgwhy = Utils.findRequiredViewAsType(source, R.id.img_why, "field 'imgwhy'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FamilyDocAdapter.Holder target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind sees the cleared state.
        this.target = null;

        target.avatar = null;
        target.txusername = null;
        target.txreleation = null;
        target.txinfo = null;
        target.txidcard = null;
        target.txpackage = null;
        target.txallpay = null;
        target.txselfpay = null;
        target.txdate = null;
        target.imgwhy = null;
    }
}
