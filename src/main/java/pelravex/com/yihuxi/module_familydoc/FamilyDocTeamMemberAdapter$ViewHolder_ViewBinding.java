/*
 * Connects a FamilyDocTeamMemberAdapter.ViewHolder to the views of one team-member row and later
 * releases them. The constructor looks up the holder's six fields by id, each with a required
 * type. unbind nulls them and may succeed only once.
 */
package pelravex.com.yihuxi.module_familydoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import pelravex.com.yihuxi.famous.R;

public class FamilyDocTeamMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FamilyDocTeamMemberAdapter.ViewHolder target;

    @UiThread
    public FamilyDocTeamMemberAdapter$ViewHolder_ViewBinding(FamilyDocTeamMemberAdapter.ViewHolder target, View source) {
        this.target = target;

        // Fails when the id is missing from source or the view has another type; the quoted field
        // name is used in that error.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundedImageView.class);
        target.tx_name = Utils.findRequiredViewAsType(source, R.id.name, "field 'tx_name'", TextView.class);
        target.tx_isleader = Utils.findRequiredViewAsType(source, R.id.tx_isleader, "field 'tx_isleader'", TextView.class);
        target.tx_doc_org = Utils.findRequiredViewAsType(source, R.id.tx_doc_org, "field 'tx_doc_org'", TextView.class);
        target.tx_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tx_title'", TextView.class);
        target.tx_department = Utils.findRequiredViewAsType(source, R.id.tx_department, "field 'tx_department'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FamilyDocTeamMemberAdapter.ViewHolder target = this.target;
        // A second call to unbind throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.avatar = null;
        target.tx_name = null;
        target.tx_isleader = null;
        target.tx_doc_org = null;
        target.tx_title = null;
        target.tx_department = null;
    }
}
