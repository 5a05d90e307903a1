/*
 * Binds the views of one layout to fields of a Stroke5_tige object using Butter Knife, and sends
 * clicks on four of those views to the target's single onViewClicked method. The constructor looks
 * up each view by resource id inside the source view, casts it to the widget type the field
 * expects, and stores it on the target. The four clickable views are also kept in this binding so
 * their listeners can be detached later. unbind undoes every field assignment and listener, and
 * may run only once per binding.
 */
package pelravex.com.yihuxi.module_stroke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class Stroke5_tige_ViewBinding implements Unbinder {
    /**
     * The object whose fields are filled in; set to null by unbind, which is how a second unbind
     * call is detected and rejected.
     */
    private Stroke5_tige target;

    /**
     * Click targets are kept here as plain View references because unbind clears the target's
     * matching fields before it removes the listeners, so it cannot reach these views through the
     * target any more.
     */
    private View llSignCheckTimeClick;
    private View llBloodPressureCheckTimeClick;
    private View llHeartCheckTimeClick;
    private View btnSaveClick;

    /**
     * Each required lookup fails with an exception naming the field if the id is absent from
     * source or the view is not of the requested class, so the layout must contain every id below
     * with a compatible widget type.
     */
    @UiThread
    public Stroke5_tige_ViewBinding(final Stroke5_tige target, View source) {
        this.target = target;

        // Reused as a temporary for the four views that need both a typed field and a click
        // listener.
        View view;
        target.tvSignCheckTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_signCheckTime_title, "field 'tvSignCheckTimeTitle'", TextView.class);
        target.tvSignCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_signCheckTime, "field 'tvSignCheckTime'", TextView.class);
        // Looked up and cast in two steps because the same untyped view is also stored for
        // listener removal; the description names both the field and the handler so a lookup
        // failure points at both.
        view = Utils.findRequiredView(source, R.id.ll_signCheckTime, "field 'llSignCheckTime' and method 'onViewClicked'");
        target.llSignCheckTime = Utils.castView(view, R.id.ll_signCheckTime, "field 'llSignCheckTime'", LinearLayout.class);
        this.llSignCheckTimeClick = view;
        // The debouncing listener drops a click that arrives before an earlier debounced click has
        // finished, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable views share this handler, so the target has to tell them
                // apart from the view it receives, for example by its id.
                target.onViewClicked(p0);
            }
        });
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
        target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", EditText.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
        target.tvBmiTitle = Utils.findRequiredViewAsType(source, R.id.tv_bmi_title, "field 'tvBmiTitle'", TextView.class);
        target.tvBmi = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'tvBmi'", TextView.class);
        target.etThewaist = Utils.findRequiredViewAsType(source, R.id.et_thewaist, "field 'etThewaist'", EditText.class);
        target.tvTheneck = Utils.findRequiredViewAsType(source, R.id.tv_theneck, "field 'tvTheneck'", TextView.class);
        target.etTheneck = Utils.findRequiredViewAsType(source, R.id.et_theneck, "field 'etTheneck'", EditText.class);
        target.tvBloodPressureCheckTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_bloodPressureCheckTime_title, "field 'tvBloodPressureCheckTimeTitle'", TextView.class);
        target.tvBloodPressureCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_bloodPressureCheckTime, "field 'tvBloodPressureCheckTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_bloodPressureCheckTime, "field 'llBloodPressureCheckTime' and method 'onViewClicked'");
        target.llBloodPressureCheckTime = Utils.castView(view, R.id.ll_bloodPressureCheckTime, "field 'llBloodPressureCheckTime'", LinearLayout.class);
        this.llBloodPressureCheckTimeClick = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFirstHeightPressureTitle = Utils.findRequiredViewAsType(source, R.id.tv_firstHeightPressure_title, "field 'tvFirstHeightPressureTitle'", TextView.class);
        // Declared as EditText although the field name starts with tv; the cast succeeds only if
        // the layout puts an EditText at this id, and the same holds for the other pressure and
        // pulse inputs below.
        target.tvFirstHeightPressure = Utils.findRequiredViewAsType(source, R.id.tv_firstHeightPressure, "field 'tvFirstHeightPressure'", EditText.class);
        target.firstLowPressureTitle = Utils.findRequiredViewAsType(source, R.id.firstLowPressure_title, "field 'firstLowPressureTitle'", TextView.class);
        target.tvFirstLowPressure = Utils.findRequiredViewAsType(source, R.id.tv_firstLowPressure, "field 'tvFirstLowPressure'", EditText.class);
        target.firstPulseTitle = Utils.findRequiredViewAsType(source, R.id.firstPulse_title, "field 'firstPulseTitle'", TextView.class);
        target.tvFirstPulse = Utils.findRequiredViewAsType(source, R.id.tv_firstPulse, "field 'tvFirstPulse'", EditText.class);
        target.tvSecondHeightPressureTitle = Utils.findRequiredViewAsType(source, R.id.tv_secondHeightPressure_title, "field 'tvSecondHeightPressureTitle'", TextView.class);
        target.tvSecondHeightPressure = Utils.findRequiredViewAsType(source, R.id.tv_secondHeightPressure, "field 'tvSecondHeightPressure'", EditText.class);
        target.tvSecondLowPressureTitle = Utils.findRequiredViewAsType(source, R.id.tv_secondLowPressure_title, "field 'tvSecondLowPressureTitle'", TextView.class);
        target.tvSecondLowPressure = Utils.findRequiredViewAsType(source, R.id.tv_secondLowPressure, "field 'tvSecondLowPressure'", EditText.class);
        target.tvSecondPulseTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_pulse_title, "field 'tvSecondPulseTitle'", TextView.class);
        target.tvSecondPulse = Utils.findRequiredViewAsType(source, R.id.tv_second_pulse, "field 'tvSecondPulse'", EditText.class);
        target.llPrompt = Utils.findRequiredViewAsType(source, R.id.ll_prompt, "field 'llPrompt'", LinearLayout.class);

        target.tvHeartCheckTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_heart_check_time_title, "field 'tvHeartCheckTimeTitle'", TextView.class);
        target.tvHeartCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_heart_check_time, "field 'tvHeartCheckTime'", TextView.class);
        // Third clickable view, wired exactly like the two above so its clicks also reach the
        // shared handler.
        view = Utils.findRequiredView(source, R.id.ll_heart_check_time, "field 'llHeartCheckTime' and method 'onViewClicked'");
        target.llHeartCheckTime = Utils.castView(view, R.id.ll_heart_check_time, "field 'llHeartCheckTime'", LinearLayout.class);
        this.llHeartCheckTimeClick = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvBasicSex = Utils.findRequiredViewAsType(source, R.id.tv_basic_sex, "field 'tvBasicSex'", TextView.class);
        // Radio buttons and their groups are bound as separate fields with no listeners attached,
        // so the target reads their checked state directly when it needs it.
        target.rb11 = Utils.findRequiredViewAsType(source, R.id.rb1_1, "field 'rb11'", RadioButton.class);
        target.rb12 = Utils.findRequiredViewAsType(source, R.id.rb1_2, "field 'rb12'", RadioButton.class);
        target.rg11 = Utils.findRequiredViewAsType(source, R.id.rg1_1, "field 'rg11'", RadioGroup.class);
        target.rb21 = Utils.findRequiredViewAsType(source, R.id.rb2_1, "field 'rb21'", RadioButton.class);
        target.rb22 = Utils.findRequiredViewAsType(source, R.id.rb2_2, "field 'rb22'", RadioButton.class);
        target.rg21 = Utils.findRequiredViewAsType(source, R.id.rg2_1, "field 'rg21'", RadioGroup.class);

        // The save button follows the same field-plus-listener pattern and also reports to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        this.btnSaveClick = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must be called after construction and at most once; the view fields on the target become
     * null, so the target must not touch them afterwards.
     */
    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the fields below be cleared after the binding's own reference has
        // already been dropped.
        Stroke5_tige target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before the fields means any later unbind call hits the check
        // above and throws instead of clearing twice.
        this.target = null;

        // Nulling each field drops the target's hold on the view hierarchy, so the views can be
        // released even if the target object lives on.
        target.tvSignCheckTimeTitle = null;
        target.tvSignCheckTime = null;
        target.llSignCheckTime = null;
        target.tvHeight = null;
        target.etHeight = null;
        target.tvWeight = null;
        target.etWeight = null;
        target.tvBmiTitle = null;
        target.tvBmi = null;
        target.etThewaist = null;
        target.tvTheneck = null;
        target.etTheneck = null;
        target.tvBloodPressureCheckTimeTitle = null;
        target.tvBloodPressureCheckTime = null;
        target.llBloodPressureCheckTime = null;
        target.tvFirstHeightPressureTitle = null;
        target.tvFirstHeightPressure = null;
        target.firstLowPressureTitle = null;
        target.tvFirstLowPressure = null;
        target.firstPulseTitle = null;
        target.tvFirstPulse = null;
        target.tvSecondHeightPressureTitle = null;
        target.tvSecondHeightPressure = null;
        target.tvSecondLowPressureTitle = null;
        target.tvSecondLowPressure = null;
        target.tvSecondPulseTitle = null;
        target.tvSecondPulse = null;
        target.llPrompt = null;

        target.tvHeartCheckTimeTitle = null;
        target.tvHeartCheckTime = null;
        target.llHeartCheckTime = null;

        target.tvBasicSex = null;
        target.rb11 = null;
        target.rb12 = null;
        target.rg11 = null;
        target.rb21 = null;
        target.rb22 = null;
        target.rg21 = null;

        target.btnSave = null;


        // Listeners are removed through the saved views; these references are non-null here
        // because the constructor sets all four and only this method clears them.
        this.llSignCheckTimeClick.setOnClickListener(null);
        this.llSignCheckTimeClick = null;
        this.llBloodPressureCheckTimeClick.setOnClickListener(null);
        this.llBloodPressureCheckTimeClick = null;
        this.llHeartCheckTimeClick.setOnClickListener(null);
        this.llHeartCheckTimeClick = null;
        this.btnSaveClick.setOnClickListener(null);
        this.btnSaveClick = null;
    }
}
