/*
 * Connects a Fragment_followup_maternal's view fields and click handlers to the views under a
 * given root view, and undoes that wiring in unbind. The constructor looks up each required id
 * under source, casts the view to the field's type and assigns it to the fragment. Five of those
 * views also get a DebouncingOnClickListener that forwards the tapped view to
 * target.onViewClicked, so that one handler must tell the buttons apart by the view it receives.
 * Each clickable view is also kept in a field of this binder, so unbind can still reach it after
 * the fragment's own fields are nulled, and unbind works only once.
 */
package pelravex.com.yihuxi.module_followup.maternal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.MyListView;

public class Fragment_followup_maternal_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private Fragment_followup_maternal target;

    /**
     * These hold the five clickable views only so unbind can detach their listeners; they are
     * never read anywhere else.
     */
    private View view2131297797;
    private View view2131299267;
    private View view2131298795;
    private View view2131298797;
    private View view2131297953;

    /**
     * Precondition: source must contain every id looked up here with a compatible view type,
     * because the required lookups throw an exception naming the field from the quoted description
     * when a view is missing or cannot be cast.
     */
    @UiThread
    public Fragment_followup_maternal_ViewBinding(final Fragment_followup_maternal target, View source) {
        this.target = target;

        View view;
        target.firstTx = Utils.findRequiredViewAsType(source, R.id.first_tx, "field 'firstTx'", TextView.class);
        // A clickable view is first fetched untyped and then cast separately. The typed reference
        // goes to the fragment and the untyped one is kept here for unbind.
        view = Utils.findRequiredView(source, R.id.first_add_followup, "field 'firstAddFollowup' and method 'onViewClicked'");
        target.firstAddFollowup = Utils.castView(view, R.id.first_add_followup, "field 'firstAddFollowup'", Button.class);
        view2131297797 = view;
        // The debouncing listener ignores further debounced taps until the main thread's next
        // frame, so a quick double tap reaches onViewClicked once instead of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.firstLin = Utils.findRequiredViewAsType(source, R.id.first_lin, "field 'firstLin'", LinearLayout.class);
        target.firstListView = Utils.findRequiredViewAsType(source, R.id.first_listView, "field 'firstListView'", MyListView.class);
        target.linOnlyHis = Utils.findRequiredViewAsType(source, R.id.lin_only_his, "field 'linOnlyHis'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.recheck_add_followup, "field 'recheckAddFollowup' and method 'onViewClicked'");
        target.recheckAddFollowup = Utils.castView(view, R.id.recheck_add_followup, "field 'recheckAddFollowup'", Button.class);
        view2131299267 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recheckListView = Utils.findRequiredViewAsType(source, R.id.recheck_listView, "field 'recheckListView'", MyListView.class);
        // target.view is a plain View, so it is fetched without a cast and takes no listener.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        view = Utils.findRequiredView(source, R.id.postpartum_add_followup, "field 'postpartumAddFollowup' and method 'onViewClicked'");
        target.postpartumAddFollowup = Utils.castView(view, R.id.postpartum_add_followup, "field 'postpartumAddFollowup'", Button.class);
        view2131298795 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.postpartumListView = Utils.findRequiredViewAsType(source, R.id.postpartum_listView, "field 'postpartumListView'", MyListView.class);
        view = Utils.findRequiredView(source, R.id.postpartum_yosoji_add_followup, "field 'postpartumYosojiAddFollowup' and method 'onViewClicked'");
        target.postpartumYosojiAddFollowup = Utils.castView(view, R.id.postpartum_yosoji_add_followup, "field 'postpartumYosojiAddFollowup'", Button.class);
        view2131298797 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.postpartumYosojiListView = Utils.findRequiredViewAsType(source, R.id.postpartum_yosoji_listView, "field 'postpartumYosojiListView'", MyListView.class);
        // The stop image shares onViewClicked with the four add buttons, so that method has to
        // branch on the clicked view's id to tell all five apart.
        view = Utils.findRequiredView(source, R.id.im_stop, "field 'im_Stop' and method 'onViewClicked'");
        target.im_Stop = Utils.castView(view, R.id.im_stop, "field 'im_Stop'", ImageView.class);
        view2131297953 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Fragment fields are nulled first, then listeners are detached. The anonymous listeners
     * capture the fragment, so leaving them on the views would keep it reachable after unbind.
     */
    @Override
    @CallSuper
    public void unbind() {
        Fragment_followup_maternal target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.firstTx = null;
        target.firstAddFollowup = null;
        target.firstLin = null;
        target.firstListView = null;
        target.linOnlyHis = null;
        target.recheckAddFollowup = null;
        target.recheckListView = null;
        target.view = null;
        target.postpartumAddFollowup = null;
        target.postpartumListView = null;
        target.postpartumYosojiAddFollowup = null;
        target.postpartumYosojiListView = null;
        target.im_Stop = null;

        // Each listener is set to null before its field is dropped, because after this line the
        // binder holds the only reference to that view.
        view2131297797.setOnClickListener(null);
        view2131297797 = null;
        view2131299267.setOnClickListener(null);
        view2131299267 = null;
        view2131298795.setOnClickListener(null);
        view2131298795 = null;
        view2131298797.setOnClickListener(null);
        view2131298797 = null;
        view2131297953.setOnClickListener(null);
        view2131297953 = null;
    }
}
