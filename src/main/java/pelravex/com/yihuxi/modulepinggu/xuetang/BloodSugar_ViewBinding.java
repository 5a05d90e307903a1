/*
 * Connects a BloodSugar screen's layout views to its fields and sends clicks to its methods, then
 * undoes that on unbind. The two-argument constructor finds each required view under the given
 * root, stores it in the target, and attaches debounced click listeners that call choseTime and
 * gosave. The one-argument form uses the window's decor view as the root. The target and both
 * clicked views are kept so that unbind can clear the fields and detach the listeners, and unbind
 * may run only once.
 */
package pelravex.com.yihuxi.modulepinggu.xuetang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.MyRadioGroup;

public class BloodSugar_ViewBinding implements Unbinder {
    private BloodSugar target;

    /**
     * Kept only so unbind can remove the click listener from the time view.
     */
    private View view2131300289;

    private View view2131297084;

    @UiThread
    public BloodSugar_ViewBinding(BloodSugar target) {
        // The whole window is the search root, so the activity's content view must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BloodSugar_ViewBinding(final BloodSugar target, View source) {
        this.target = target;

        View view;
        // The view is fetched untyped first because the same view is cast into time and also given
        // a listener.
        view = Utils.findRequiredView(source, R.id.tx_time, "field 'time' and method 'choseTime'");
        target.time = Utils.castView(view, R.id.tx_time, "field 'time'", TextView.class);
        view2131300289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choseTime();
            }
        });
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
        target.txsugar = Utils.findRequiredViewAsType(source, R.id.ed_bsugar, "field 'txsugar'", TextView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radioGroup'", MyRadioGroup.class);
        target.hub = Utils.findRequiredViewAsType(source, R.id.img_hub, "field 'hub'", ImageView.class);
        // These three IDs come from the uikit library's R class, so the layout must include those
        // library views or binding throws.
        target.piliang = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.lin_piliang, "field 'piliang'", LinearLayout.class);
        target.avatar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.piliang_avatar, "field 'avatar'", CircleImageView.class);
        target.nick = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.piliang_nick, "field 'nick'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'gosave'");
        view2131297084 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gosave();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BloodSugar target = this.target;
        // A second unbind finds target already null and throws instead of quietly repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.time = null;
        target.titleBar = null;
        target.txsugar = null;
        target.radioGroup = null;
        target.hub = null;
        target.piliang = null;
        target.avatar = null;
        target.nick = null;

        // Removing the listeners drops the anonymous objects that hold target, so the views no
        // longer keep the screen reachable.
        view2131300289.setOnClickListener(null);
        view2131300289 = null;
        view2131297084.setOnClickListener(null);
        view2131297084 = null;
    }
}
