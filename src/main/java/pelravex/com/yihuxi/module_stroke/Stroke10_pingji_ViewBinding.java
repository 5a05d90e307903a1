/*
 * Binds the views of a Stroke10_pingji screen to that object's fields, sends taps on the save
 * button to its onViewClicked method, and undoes all of it on unbind. The constructor looks up
 * each view by resource id under the given source view, checks its type and stores it in the
 * target. The only listener it installs is on btn_save, and that view is also kept in a field so
 * unbind can detach it. The target reference is the only state the binding keeps about the screen.
 * Unbind clears that reference first, so each instance supports one bind followed by one unbind,
 * in that order.
 */
package pelravex.com.yihuxi.module_stroke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class Stroke10_pingji_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind treats null here as proof that it
     * has already run and rejects the call.
     */
    private Stroke10_pingji target;
    /**
     * The save button as a plain View, held apart from target.btnSave because unbind nulls that
     * field before it removes the click listener.
     */
    private View view2131297084;

    /**
     * Must run on the main thread because it touches views. Every lookup is required, so a missing
     * id or a widget of another type throws at once. The quoted text, such as field 'rb11',
     * appears in the exception message to identify the field. Fields assigned before the failing
     * lookup stay set on the target.
     */
    @UiThread
    public Stroke10_pingji_ViewBinding(Stroke10_pingji target, View source) {
        this.target = target;

        View view;
        // Eleven radio groups follow, rg11 through rg111, each looked up after its two radio
        // buttons; lookup order only decides which missing id is reported first.
        target.tvBasicSex = Utils.findRequiredViewAsType(source, R.id.tv_basic_sex, "field 'tvBasicSex'", TextView.class);
        target.rb11 = Utils.findRequiredViewAsType(source, R.id.rb1_1, "field 'rb11'", RadioButton.class);
        target.rb12 = Utils.findRequiredViewAsType(source, R.id.rb1_2, "field 'rb12'", RadioButton.class);
        target.rg11 = Utils.findRequiredViewAsType(source, R.id.rg1_1, "field 'rg11'", RadioGroup.class);
        target.rb21 = Utils.findRequiredViewAsType(source, R.id.rb2_1, "field 'rb21'", RadioButton.class);
        target.rb22 = Utils.findRequiredViewAsType(source, R.id.rb2_2, "field 'rb22'", RadioButton.class);
        target.rg21 = Utils.findRequiredViewAsType(source, R.id.rg2_1, "field 'rg21'", RadioGroup.class);
        target.rb31 = Utils.findRequiredViewAsType(source, R.id.rb3_1, "field 'rb31'", RadioButton.class);
        target.rb32 = Utils.findRequiredViewAsType(source, R.id.rb3_2, "field 'rb32'", RadioButton.class);
        target.rg31 = Utils.findRequiredViewAsType(source, R.id.rg3_1, "field 'rg31'", RadioGroup.class);
        target.rb41 = Utils.findRequiredViewAsType(source, R.id.rb4_1, "field 'rb41'", RadioButton.class);
        target.rb42 = Utils.findRequiredViewAsType(source, R.id.rb4_2, "field 'rb42'", RadioButton.class);
        target.rg41 = Utils.findRequiredViewAsType(source, R.id.rg4_1, "field 'rg41'", RadioGroup.class);
        target.rb51 = Utils.findRequiredViewAsType(source, R.id.rb5_1, "field 'rb51'", RadioButton.class);
        target.rb52 = Utils.findRequiredViewAsType(source, R.id.rb5_2, "field 'rb52'", RadioButton.class);
        target.rg51 = Utils.findRequiredViewAsType(source, R.id.rg5_1, "field 'rg51'", RadioGroup.class);
        target.rb61 = Utils.findRequiredViewAsType(source, R.id.rb6_1, "field 'rb61'", RadioButton.class);
        target.rb62 = Utils.findRequiredViewAsType(source, R.id.rb6_2, "field 'rb62'", RadioButton.class);
        target.rg61 = Utils.findRequiredViewAsType(source, R.id.rg6_1, "field 'rg61'", RadioGroup.class);
        target.rb71 = Utils.findRequiredViewAsType(source, R.id.rb7_1, "field 'rb71'", RadioButton.class);
        target.rb72 = Utils.findRequiredViewAsType(source, R.id.rb7_2, "field 'rb72'", RadioButton.class);
        target.rg71 = Utils.findRequiredViewAsType(source, R.id.rg7_1, "field 'rg71'", RadioGroup.class);
        target.rb81 = Utils.findRequiredViewAsType(source, R.id.rb8_1, "field 'rb81'", RadioButton.class);
        target.rb82 = Utils.findRequiredViewAsType(source, R.id.rb8_2, "field 'rb82'", RadioButton.class);
        target.rg81 = Utils.findRequiredViewAsType(source, R.id.rg8_1, "field 'rg81'", RadioGroup.class);
        target.rb91 = Utils.findRequiredViewAsType(source, R.id.rb9_1, "field 'rb91'", RadioButton.class);
        target.rb92 = Utils.findRequiredViewAsType(source, R.id.rb9_2, "field 'rb92'", RadioButton.class);
        target.rg91 = Utils.findRequiredViewAsType(source, R.id.rg9_1, "field 'rg91'", RadioGroup.class);
        target.rb101 = Utils.findRequiredViewAsType(source, R.id.rb10_1, "field 'rb101'", RadioButton.class);
        target.rb102 = Utils.findRequiredViewAsType(source, R.id.rb10_2, "field 'rb102'", RadioButton.class);
        target.rg101 = Utils.findRequiredViewAsType(source, R.id.rg10_1, "field 'rg101'", RadioGroup.class);
        // The three check boxes are plain fields bound between groups 10 and 11, with no group
        // object of their own.
        target.cb11 = Utils.findRequiredViewAsType(source, R.id.cb_1_1, "field 'cb11'", CheckBox.class);
        target.cb12 = Utils.findRequiredViewAsType(source, R.id.cb_1_2, "field 'cb12'", CheckBox.class);
        target.cb13 = Utils.findRequiredViewAsType(source, R.id.cb_1_3, "field 'cb13'", CheckBox.class);
        target.rb111 = Utils.findRequiredViewAsType(source, R.id.rb11_1, "field 'rb111'", RadioButton.class);
        target.rb112 = Utils.findRequiredViewAsType(source, R.id.rb11_2, "field 'rb112'", RadioButton.class);
        target.rg111 = Utils.findRequiredViewAsType(source, R.id.rg11_1, "field 'rg111'", RadioGroup.class);
        // The button is fetched once as a View so the same instance can be cast into
        // target.btnSave and also stored for unbind; the message names both the field and the
        // handler method.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        view2131297084 = view;
        // After one click, clicks on debounced views are ignored until a re-enable posted to the
        // main thread runs, so a rapid double tap calls onViewClicked once. The anonymous listener
        // captures target, so the button keeps the target reachable until unbind clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Subclasses that override this must call through, as the CallSuper annotation requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        Stroke10_pingji target = this.target;
        // A second call fails here instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so that any later call hits the check above.
        this.target = null;

        // Every field bound in the constructor goes back to null, so code in the target that runs
        // after unbind must expect null views. A field added to the constructor needs a matching
        // line here, or the target keeps that view.
        target.tvBasicSex = null;
        target.rb11 = null;
        target.rb12 = null;
        target.rg11 = null;
        target.rb21 = null;
        target.rb22 = null;
        target.rg21 = null;
        target.rb31 = null;
        target.rb32 = null;
        target.rg31 = null;
        target.rb41 = null;
        target.rb42 = null;
        target.rg41 = null;
        target.rb51 = null;
        target.rb52 = null;
        target.rg51 = null;
        target.rb61 = null;
        target.rb62 = null;
        target.rg61 = null;
        target.rb71 = null;
        target.rb72 = null;
        target.rg71 = null;
        target.rb81 = null;
        target.rb82 = null;
        target.rg81 = null;
        target.rb91 = null;
        target.rb92 = null;
        target.rg91 = null;
        target.rb101 = null;
        target.rb102 = null;
        target.rg101 = null;
        target.cb11 = null;
        target.cb12 = null;
        target.cb13 = null;
        target.rb111 = null;
        target.rb112 = null;
        target.rg111 = null;
        target.btnSave = null;

        // Removing the listener drops the button's hold on the captured target, and nulling the
        // field releases the button from this binding.
        view2131297084.setOnClickListener(null);
        view2131297084 = null;
    }
}
