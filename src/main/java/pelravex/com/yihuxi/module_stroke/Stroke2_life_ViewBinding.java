/*
 * Binds the views of a Stroke2_life screen to that object's fields, sends taps on the save button
 * to its submit method, and detaches them all on unbind. The constructor finds each view under the
 * given source by resource id, checks its type and assigns it to the matching target field. These
 * cover radio groups and their buttons, text inputs, layout containers and check boxes. Only
 * btn_save gets a listener, and its view is kept in a field because unbind nulls target.btnsave
 * before removing that listener. Unbind clears the single target reference first, so each instance
 * supports one bind followed by one unbind.
 */
package pelravex.com.yihuxi.module_stroke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.MyRadioGroup;

public class Stroke2_life_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind; null here is how unbind recognises
     * that it has already run.
     */
    private Stroke2_life target;
    /**
     * The save button as a plain View, held separately so its listener can still be removed after
     * target.btnsave has been set to null.
     */
    private View view2131297084;

    /**
     * Must be called on the main thread. Each lookup is required, so a missing id or a view of the
     * wrong type throws immediately. The quoted text, such as field 'rbmust11No', is what the
     * exception message shows. Fields bound before the failing lookup remain assigned on the
     * target.
     */
    @UiThread
    public Stroke2_life_ViewBinding(Stroke2_life target, View source) {
        this.target = target;

        View view;
        // The groups rgmust11 and rg12 each come after their no and yes buttons; this order only
        // decides which missing id is reported first when several are absent.
        target.rbmust11No = Utils.findRequiredViewAsType(source, R.id.rbmust1_1_no, "field 'rbmust11No'", RadioButton.class);
        target.rbmust11Yes = Utils.findRequiredViewAsType(source, R.id.rbmust1_1_yes, "field 'rbmust11Yes'", RadioButton.class);
        target.rgmust11 = Utils.findRequiredViewAsType(source, R.id.rgmust1_1, "field 'rgmust11'", RadioGroup.class);
        target.rb12No = Utils.findRequiredViewAsType(source, R.id.rb1_2_no, "field 'rb12No'", RadioButton.class);
        target.rb12Yes = Utils.findRequiredViewAsType(source, R.id.rb1_2_yes, "field 'rb12Yes'", RadioButton.class);
        target.rg12 = Utils.findRequiredViewAsType(source, R.id.rg1_2, "field 'rg12'", RadioGroup.class);
        // These EditText and LinearLayout fields are only looked up here; this class never reads
        // their text or changes their visibility.
        target.ed2Besmokeyear = Utils.findRequiredViewAsType(source, R.id.ed2_besmokeyear, "field 'ed2Besmokeyear'", EditText.class);
        target.linBesmokeYes = Utils.findRequiredViewAsType(source, R.id.lin_besmoke_yes, "field 'linBesmokeYes'", LinearLayout.class);
        target.linSmokeNo = Utils.findRequiredViewAsType(source, R.id.lin_smoke_no, "field 'linSmokeNo'", LinearLayout.class);
        target.ed1Smokeperday = Utils.findRequiredViewAsType(source, R.id.ed1_smokeperday, "field 'ed1Smokeperday'", EditText.class);
        target.ed1Smokeperg = Utils.findRequiredViewAsType(source, R.id.ed1_smokeperg, "field 'ed1Smokeperg'", EditText.class);
        target.ed1Smokeyear = Utils.findRequiredViewAsType(source, R.id.ed1_smokeyear, "field 'ed1Smokeyear'", EditText.class);
        target.ed2Nosmokeyear = Utils.findRequiredViewAsType(source, R.id.ed2_nosmokeyear, "field 'ed2Nosmokeyear'", EditText.class);
        target.ed2Havesmokeyear = Utils.findRequiredViewAsType(source, R.id.ed2_havesmokeyear, "field 'ed2Havesmokeyear'", EditText.class);
        target.linSmokeYes = Utils.findRequiredViewAsType(source, R.id.lin_smoke_yes, "field 'linSmokeYes'", LinearLayout.class);
        // Field names rb221 to rb224 map to ids rbyinjiu_2_1 to rbyinjiu_2_4, so searching the
        // layout for the field name will not find them. The three EditText lookups placed between
        // them are separate fields, not members of any group object here.
        target.rb221 = Utils.findRequiredViewAsType(source, R.id.rbyinjiu_2_1, "field 'rb221'", RadioButton.class);
        target.rb222 = Utils.findRequiredViewAsType(source, R.id.rbyinjiu_2_2, "field 'rb222'", RadioButton.class);
        target.ed3Yinjiunianxian1 = Utils.findRequiredViewAsType(source, R.id.ed3_yinjiunianxian1, "field 'ed3Yinjiunianxian1'", EditText.class);
        target.rb223 = Utils.findRequiredViewAsType(source, R.id.rbyinjiu_2_3, "field 'rb223'", RadioButton.class);
        target.ed3Yinjiunianxian2 = Utils.findRequiredViewAsType(source, R.id.ed3_yinjiunianxian2, "field 'ed3Yinjiunianxian2'", EditText.class);
        target.rb224 = Utils.findRequiredViewAsType(source, R.id.rbyinjiu_2_4, "field 'rb224'", RadioButton.class);
        target.ed3Jiejiu = Utils.findRequiredViewAsType(source, R.id.ed3_jiejiu, "field 'ed3Jiejiu'", EditText.class);
        // This group and rgYundong are typed as the project's MyRadioGroup, not RadioGroup. The
        // layout must declare that widget at these ids, or the type check fails and the
        // constructor throws.
        target.rg2Yinjiu = Utils.findRequiredViewAsType(source, R.id.rg2_yinjiu, "field 'rg2Yinjiu'", MyRadioGroup.class);
        target.rbyundong1 = Utils.findRequiredViewAsType(source, R.id.rbyundong_1, "field 'rbyundong1'", RadioButton.class);
        target.edYundong1 = Utils.findRequiredViewAsType(source, R.id.ed_yundong1, "field 'edYundong1'", EditText.class);
        target.rbyundong2 = Utils.findRequiredViewAsType(source, R.id.rbyundong_2, "field 'rbyundong2'", RadioButton.class);
        target.edYundong2 = Utils.findRequiredViewAsType(source, R.id.ed_yundong2, "field 'edYundong2'", EditText.class);
        target.rgYundong = Utils.findRequiredViewAsType(source, R.id.rg_yundong, "field 'rgYundong'", MyRadioGroup.class);
        // Five check boxes are bound without any group field, and each keeps its own checked
        // state.
        target.cbShanchi1 = Utils.findRequiredViewAsType(source, R.id.cb_shanchi_1, "field 'cbShanchi1'", CheckBox.class);
        target.cbShanchi2 = Utils.findRequiredViewAsType(source, R.id.cb_shanchi_2, "field 'cbShanchi2'", CheckBox.class);
        target.cbShanchi3 = Utils.findRequiredViewAsType(source, R.id.cb_shanchi_3, "field 'cbShanchi3'", CheckBox.class);
        target.cbShanchi4 = Utils.findRequiredViewAsType(source, R.id.cb_shanchi_4, "field 'cbShanchi4'", CheckBox.class);
        target.cbShanchi5 = Utils.findRequiredViewAsType(source, R.id.cb_shanchi_5, "field 'cbShanchi5'", CheckBox.class);
        target.edKouwei = Utils.findRequiredViewAsType(source, R.id.ed_kouwei, "field 'edKouwei'", EditText.class);
        target.edShiyan = Utils.findRequiredViewAsType(source, R.id.ed_shiyan, "field 'edShiyan'", EditText.class);
        target.edJiucanrenshu = Utils.findRequiredViewAsType(source, R.id.ed_jiucanrenshu, "field 'edJiucanrenshu'", EditText.class);
        // Four blocks follow the same pattern for hunsu, shucai, shuiguo and niunai, in that
        // order. Each binds three radio buttons, then their RadioGroup, then one EditText.
        target.rbHunsu1 = Utils.findRequiredViewAsType(source, R.id.rb_hunsu1, "field 'rbHunsu1'", RadioButton.class);
        target.rbHunsu2 = Utils.findRequiredViewAsType(source, R.id.rb_hunsu2, "field 'rbHunsu2'", RadioButton.class);
        target.rbHunsu3 = Utils.findRequiredViewAsType(source, R.id.rb_hunsu3, "field 'rbHunsu3'", RadioButton.class);
        target.rgHunsu = Utils.findRequiredViewAsType(source, R.id.rg_hunsu, "field 'rgHunsu'", RadioGroup.class);
        target.edHunsu = Utils.findRequiredViewAsType(source, R.id.ed_hunsu, "field 'edHunsu'", EditText.class);
        target.rbShucai1 = Utils.findRequiredViewAsType(source, R.id.rb_shucai1, "field 'rbShucai1'", RadioButton.class);
        target.rbShucai2 = Utils.findRequiredViewAsType(source, R.id.rb_shucai2, "field 'rbShucai2'", RadioButton.class);
        target.rbShucai3 = Utils.findRequiredViewAsType(source, R.id.rb_shucai3, "field 'rbShucai3'", RadioButton.class);
        target.rgShucai = Utils.findRequiredViewAsType(source, R.id.rg_shucai, "field 'rgShucai'", RadioGroup.class);
        target.edShucai = Utils.findRequiredViewAsType(source, R.id.ed_shucai, "field 'edShucai'", EditText.class);
        target.rbShuiguo1 = Utils.findRequiredViewAsType(source, R.id.rb_shuiguo1, "field 'rbShuiguo1'", RadioButton.class);
        target.rbShuiguo2 = Utils.findRequiredViewAsType(source, R.id.rb_shuiguo2, "field 'rbShuiguo2'", RadioButton.class);
        target.rbShuiguo3 = Utils.findRequiredViewAsType(source, R.id.rb_shuiguo3, "field 'rbShuiguo3'", RadioButton.class);
        target.rgShuiguo = Utils.findRequiredViewAsType(source, R.id.rg_shuiguo, "field 'rgShuiguo'", RadioGroup.class);
        target.edShuiguo = Utils.findRequiredViewAsType(source, R.id.ed_shuiguo, "field 'edShuiguo'", EditText.class);
        target.rbNiunai1 = Utils.findRequiredViewAsType(source, R.id.rb_niunai1, "field 'rbNiunai1'", RadioButton.class);
        target.rbNiunai2 = Utils.findRequiredViewAsType(source, R.id.rb_niunai2, "field 'rbNiunai2'", RadioButton.class);
        target.rbNiunai3 = Utils.findRequiredViewAsType(source, R.id.rb_niunai3, "field 'rbNiunai3'", RadioButton.class);
        target.rgNiunai = Utils.findRequiredViewAsType(source, R.id.rg_niunai, "field 'rgNiunai'", RadioGroup.class);
        target.edNiunai = Utils.findRequiredViewAsType(source, R.id.ed_niunai, "field 'edNiunai'", EditText.class);
        // The button is looked up once as a View, and that instance is both cast into
        // target.btnsave and stored for unbind. The message names the lowercase btnsave field
        // together with the submit handler.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnsave' and method 'submit'");
        target.btnsave = Utils.castView(view, R.id.btn_save, "field 'btnsave'", Button.class);
        view2131297084 = view;
        // After one click, clicks on debounced views are ignored until a re-enable posted to the
        // main thread runs, so a double tap calls submit only once. The anonymous listener
        // captures target and keeps it reachable through the button until unbind removes the
        // listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }

    /**
     * Overrides must call this implementation, as the CallSuper annotation requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        Stroke2_life target = this.target;
        // Calling unbind a second time throws here instead of running the cleanup again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later call is caught by the check above.
        this.target = null;

        // Every field the constructor bound is reset to null, including the MyRadioGroup and
        // LinearLayout fields. A field added to the constructor needs a matching line here, or the
        // target keeps that view after unbind.
        target.rbmust11No = null;
        target.rbmust11Yes = null;
        target.rgmust11 = null;
        target.rb12No = null;
        target.rb12Yes = null;
        target.rg12 = null;
        target.ed2Besmokeyear = null;
        target.linBesmokeYes = null;
        target.linSmokeNo = null;
        target.ed1Smokeperday = null;
        target.ed1Smokeperg = null;
        target.ed1Smokeyear = null;
        target.ed2Nosmokeyear = null;
        target.ed2Havesmokeyear = null;
        target.linSmokeYes = null;
        target.rb221 = null;
        target.rb222 = null;
        target.ed3Yinjiunianxian1 = null;
        target.rb223 = null;
        target.ed3Yinjiunianxian2 = null;
        target.rb224 = null;
        target.ed3Jiejiu = null;
        target.rg2Yinjiu = null;
        target.rbyundong1 = null;
        target.edYundong1 = null;
        target.rbyundong2 = null;
        target.edYundong2 = null;
        target.rgYundong = null;
        target.cbShanchi1 = null;
        target.cbShanchi2 = null;
        target.cbShanchi3 = null;
        target.cbShanchi4 = null;
        target.cbShanchi5 = null;
        target.edKouwei = null;
        target.edShiyan = null;
        target.edJiucanrenshu = null;
        target.rbHunsu1 = null;
        target.rbHunsu2 = null;
        target.rbHunsu3 = null;
        target.rgHunsu = null;
        target.edHunsu = null;
        target.rbShucai1 = null;
        target.rbShucai2 = null;
        target.rbShucai3 = null;
        target.rgShucai = null;
        target.edShucai = null;
        target.rbShuiguo1 = null;
        target.rbShuiguo2 = null;
        target.rbShuiguo3 = null;
        target.rgShuiguo = null;
        target.edShuiguo = null;
        target.rbNiunai1 = null;
        target.rbNiunai2 = null;
        target.rbNiunai3 = null;
        target.rgNiunai = null;
        target.edNiunai = null;
        target.btnsave = null;

        // Removing the listener ends the button's hold on the captured target, and nulling the
        // field releases the button from this binding.
        view2131297084.setOnClickListener(null);
        view2131297084 = null;
    }
}
