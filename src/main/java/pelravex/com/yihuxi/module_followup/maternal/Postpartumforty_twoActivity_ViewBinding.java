/*
 * Connects a Postpartumforty_twoActivity's view fields and three click actions to its layout, and
 * undoes that on unbind. The current-date row is stored as a field and also calls setNowDate when
 * tapped. left_layout and right_layout are not stored on the activity; they only get listeners
 * calling back and openpresc, and this binder keeps them so unbind can detach those listeners. The
 * text and ExpandView fields are only looked up and assigned.
 */
package pelravex.com.yihuxi.module_followup.maternal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.ExpandView;

public class Postpartumforty_twoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes any later unbind call throw.
     */
    private Postpartumforty_twoActivity target;

    /**
     * These three views are held only so unbind can clear their listeners, since two of them have
     * no field on the activity.
     */
    private View view2131299480;
    private View view2131298113;
    private View view2131299444;

    @UiThread
    public Postpartumforty_twoActivity_ViewBinding(Postpartumforty_twoActivity target) {
        // This uses the window's decor view as the root, so it must run after the activity's
        // content view is set, or every required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Postpartumforty_twoActivity_ViewBinding(final Postpartumforty_twoActivity target, View source) {
        this.target = target;

        View view;
        // The row is both a field and a click target, so it is fetched untyped, cast for the
        // activity, and kept untyped here for unbind.
        view = Utils.findRequiredView(source, R.id.rl_now_sui_fang_date, "field 'rl_now_date' and method 'setNowDate'");
        target.rl_now_date = Utils.castView(view, R.id.rl_now_sui_fang_date, "field 'rl_now_date'", RelativeLayout.class);
        view2131299480 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setNowDate();
            }
        });
        target.tv_now_date = Utils.findRequiredViewAsType(source, R.id.now_sui_fang_date, "field 'tv_now_date'", TextView.class);
        target.fortyTwoETFollowupDoctor = Utils.findRequiredViewAsType(source, R.id.forty_two_ET_followup_Doctor, "field 'fortyTwoETFollowupDoctor'", TextView.class);
        target.ev_forty_two_suifnag = Utils.findRequiredViewAsType(source, R.id.ev_forty_two_suifnag, "field 'ev_forty_two_suifnag'", ExpandView.class);
        target.ev_forty_two_guidance = Utils.findRequiredViewAsType(source, R.id.ev_forty_two_guidance, "field 'ev_forty_two_guidance'", ExpandView.class);
        target.ev_forty_two_dispose = Utils.findRequiredViewAsType(source, R.id.ev_forty_two_dispose, "field 'ev_forty_two_dispose'", ExpandView.class);
        target.ev_photo = Utils.findRequiredViewAsType(source, R.id.photo_msg_rl, "field 'ev_photo'", ExpandView.class);
        // Only a method is bound here, so the view is not cast or assigned to the activity.
        view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
        view2131298113 = view;
        // The debouncing listener ignores further debounced taps until the next main-thread frame,
        // so a double tap calls back once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.right_layout, "method 'openpresc'");
        view2131299444 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openpresc();
            }
        });
    }

    /**
     * Fields are nulled before listeners are cleared. The anonymous listeners capture the
     * activity, so they must be removed to drop every reference these views hold to it.
     */
    @Override
    @CallSuper
    public void unbind() {
        Postpartumforty_twoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_now_date = null;
        target.tv_now_date = null;
        target.fortyTwoETFollowupDoctor = null;
        target.ev_forty_two_suifnag = null;
        target.ev_forty_two_guidance = null;
        target.ev_forty_two_dispose = null;
        target.ev_photo = null;

        // Clearing each listener before dropping its field matters, because after unbind this
        // binder is the only holder of the two layouts with no field.
        view2131299480.setOnClickListener(null);
        view2131299480 = null;
        view2131298113.setOnClickListener(null);
        view2131298113 = null;
        view2131299444.setOnClickListener(null);
        view2131299444 = null;
    }
}
