/*
 * Connects a PostpartumvisitActivity's view fields and four click actions to its layout, and
 * undoes that on unbind. It has two date rows: the current-date row calls setNowDate and the
 * next-date row calls setNextDate, and each row is stored both as a field and as a click target.
 * left_layout and right_layout get no field on the activity; they only get listeners that call
 * back and openpresc. The text and ExpandView fields, the referral section included, are only
 * looked up and assigned. This binder keeps all four clickable views so unbind can detach their
 * listeners after the activity's fields are nulled.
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

public class PostpartumvisitActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null target is what makes a second unbind throw.
     */
    private PostpartumvisitActivity target;

    /**
     * These four views are kept only for unbind, since back and openpresc have no field on the
     * activity and could not be reached otherwise.
     */
    private View view2131299480;
    private View view2131299477;
    private View view2131298113;
    private View view2131299444;

    @UiThread
    public PostpartumvisitActivity_ViewBinding(PostpartumvisitActivity target) {
        // The decor view is the root, so this constructor must run after the content view is set;
        // otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PostpartumvisitActivity_ViewBinding(final PostpartumvisitActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field in its quoted description
        // if the id is missing or the view cannot be cast.
        view = Utils.findRequiredView(source, R.id.rl_now_sui_fang_date, "field 'rl_now_date' and method 'setNowDate'");
        target.rl_now_date = Utils.castView(view, R.id.rl_now_sui_fang_date, "field 'rl_now_date'", RelativeLayout.class);
        view2131299480 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setNowDate();
            }
        });
        // The next-date row mirrors the current-date row: it is fetched untyped, cast for the
        // activity's field and kept untyped here.
        view = Utils.findRequiredView(source, R.id.rl_next_sui_fang_date, "field 'rl_next_date' and method 'setNextDate'");
        target.rl_next_date = Utils.castView(view, R.id.rl_next_sui_fang_date, "field 'rl_next_date'", RelativeLayout.class);
        view2131299477 = view;
        // The debouncing listener ignores further debounced taps until the next main-thread frame,
        // so a fast double tap opens setNextDate's action once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setNextDate();
            }
        });
        target.tv_now_date = Utils.findRequiredViewAsType(source, R.id.now_sui_fang_date, "field 'tv_now_date'", TextView.class);
        target.tv_next_date = Utils.findRequiredViewAsType(source, R.id.next_sui_fang_date, "field 'tv_next_date'", TextView.class);
        target.postnatalETFollowupDoctor = Utils.findRequiredViewAsType(source, R.id.postnatal_ET_followup_Doctor, "field 'postnatalETFollowupDoctor'", TextView.class);
        target.ev_postpartumvisit_suifnag = Utils.findRequiredViewAsType(source, R.id.ev_postpartumvisit_suifnag, "field 'ev_postpartumvisit_suifnag'", ExpandView.class);
        target.ev_postpartumvisit_guidance = Utils.findRequiredViewAsType(source, R.id.ev_postpartumvisit_guidance, "field 'ev_postpartumvisit_guidance'", ExpandView.class);
        target.ev_postpartumvisit_referral = Utils.findRequiredViewAsType(source, R.id.ev_postpartumvisit_referral, "field 'ev_postpartumvisit_referral'", ExpandView.class);
        target.ev_photo = Utils.findRequiredViewAsType(source, R.id.photo_msg_rl, "field 'ev_photo'", ExpandView.class);
        // Only a method is bound, so the view is neither cast nor stored on the activity.
        view = Utils.findRequiredView(source, R.id.left_layout, "method 'back'");
        view2131298113 = view;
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
     * Fields are nulled first and then all four listeners are removed. Those listeners capture the
     * activity, so leaving them would keep it reachable from the views.
     */
    @Override
    @CallSuper
    public void unbind() {
        PostpartumvisitActivity target = this.target;
        // A repeated call throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_now_date = null;
        target.rl_next_date = null;
        target.tv_now_date = null;
        target.tv_next_date = null;
        target.postnatalETFollowupDoctor = null;
        target.ev_postpartumvisit_suifnag = null;
        target.ev_postpartumvisit_guidance = null;
        target.ev_postpartumvisit_referral = null;
        target.ev_photo = null;

        // The listener is cleared before the field is dropped; once the field is null, the view
        // can no longer be reached from here.
        view2131299480.setOnClickListener(null);
        view2131299480 = null;
        view2131299477.setOnClickListener(null);
        view2131299477 = null;
        view2131298113.setOnClickListener(null);
        view2131298113 = null;
        view2131299444.setOnClickListener(null);
        view2131299444 = null;
    }
}
