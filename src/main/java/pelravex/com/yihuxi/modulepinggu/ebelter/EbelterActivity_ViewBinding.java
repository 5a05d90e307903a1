/*
 * Binds EbelterActivity's view fields and click handlers by resource id through ButterKnife's
 * Unbinder contract. The constructor looks up each required view under source, which is the
 * window's decor view when only the activity is given, casts it, stores it on the target, and
 * wires btn_measure to measure and btn_shoudong to shoudong. unbind clears those fields and
 * listeners, and a second call throws IllegalStateException.
 */
package pelravex.com.yihuxi.modulepinggu.ebelter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.dashedcircularprogress.DashedCircularProgress;

public class EbelterActivity_ViewBinding implements Unbinder {
    private EbelterActivity target;

    /**
     * The clickable views are kept here so that unbind can remove their listeners after the
     * target's fields have been nulled.
     */
    private View measureView;
    private View shoudongView;

    @UiThread
    public EbelterActivity_ViewBinding(EbelterActivity target) {
        // Using the decor view as root means every id is searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EbelterActivity_ViewBinding(final EbelterActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // description string names the field in that message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
        target.circularProgress = Utils.findRequiredViewAsType(source, R.id.simple, "field 'circularProgress'", DashedCircularProgress.class);
        target.txnum = Utils.findRequiredViewAsType(source, R.id.tx_num, "field 'txnum'", TextView.class);
        // One lookup serves both the field and the click method, and the description string names
        // both for the error message.
        View view = Utils.findRequiredView(source, R.id.btn_measure, "field 'btn' and method 'measure'");
        target.btn = Utils.castView(view, R.id.btn_measure, "field 'btn'", Button.class);
        measureView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.measure();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.btn_shoudong, "field 'shoudong' and method 'shoudong'");
        target.shoudong = Utils.castView(view, R.id.btn_shoudong, "field 'shoudong'", Button.class);
        shoudongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shoudong();
            }
        });
        // These three ids come from the library's R class, while the ones above come from the
        // app's R.
        target.piliang = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.lin_piliang, "field 'piliang'", LinearLayout.class);
        target.avatar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.piliang_avatar, "field 'avatar'", CircleImageView.class);
        target.nick = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.piliang_nick, "field 'nick'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EbelterActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.circularProgress = null;
        target.txnum = null;
        target.btn = null;
        target.progressBar = null;
        target.shoudong = null;
        target.piliang = null;
        target.avatar = null;
        target.nick = null;

        // Listeners are removed through the saved views because the target's fields are already
        // null at this point.
        measureView.setOnClickListener(null);
        measureView = null;
        shoudongView.setOnClickListener(null);
        shoudongView = null;
    }
}
