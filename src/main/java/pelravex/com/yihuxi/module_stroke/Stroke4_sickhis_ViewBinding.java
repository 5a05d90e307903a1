/*
 * Connects the widgets of a large form to the fields of a Stroke4_sickhis object and sends two
 * kinds of click back into it. The constructor looks up each listed id inside the source view. It
 * casts the result to the declared widget class and assigns it to the target, then attaches
 * debounced click listeners that call target.choseTime() and target.submit(). The binding keeps
 * its own reference to the target and to the two clickable views. unbind() uses those references
 * to null the target's widget fields and detach both listeners. Construction must run on the UI
 * thread before the target reads any of these fields, and unbind() may succeed only once
 * afterwards.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * Implements the ButterKnife Unbinder contract. Creating this object is what performs the binding;
 * there is no separate bind step. Whoever creates it keeps the instance and calls unbind() when
 * the target should stop holding the views. Dropping the instance without unbinding leaves both
 * the widget fields and the click listeners in place.
 */
public class Stroke4_sickhis_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind() can work. It is non-null from construction until the first unbind()
   * and null after it, and that null is the signal that the bindings were already cleared.
   */
  private Stroke4_sickhis target;

  /**
   * Kept apart from the target's own field for this view because unbind() nulls that field first.
   * unbind() still needs this reference afterwards to detach the click listener that calls
   * choseTime().
   */
  private View edNaoxueguanPinggushijianView;

  /**
   * Plays the same role for the save button: it lets unbind() remove the submit listener after
   * target.btnSave has already been set to null.
   */
  private View btnSaveView;

  /**
   * Marked for the UI thread because it walks the view hierarchy and installs click listeners,
   * both of which Android expects on the main thread. The target parameter is final because the
   * two anonymous listeners below capture it directly instead of reading this.target. Those
   * listeners therefore keep the target reachable until unbind() detaches them.
   */
  @UiThread
  public Stroke4_sickhis_ViewBinding(final Stroke4_sickhis target, View source) {
    // Stored before any lookup. If a later lookup throws, the exception leaves the constructor,
    // the caller never receives this binding and cannot call unbind() on it. Fields assigned
    // before the failing line stay set on the target.
    this.target = target;

    // Scratch holder reused for the two lookups that also get a click listener. For those, the
    // untyped view is needed three times: for setOnClickListener, for the stored View field and
    // for the typed cast.
    View view;
    // Each line of this kind finds the view with the given id under source and casts it to the
    // class passed last. If the id is absent from the inflated layout, or the view found is of
    // another class, the library throws IllegalStateException. The quoted description, here field
    // 'rbNaoxueguanbing1', is used only to name the failing field in that message, so renaming a
    // field without editing the string only leaves a misleading message.
    target.rbNaoxueguanbing1 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguanbing1, "field 'rbNaoxueguanbing1'", RadioButton.class);
    target.rbNaoxueguanbing2 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguanbing2, "field 'rbNaoxueguanbing2'", RadioButton.class);
    // The group is looked up after its two buttons, but order carries no meaning here: each call
    // searches from source on its own. What does matter is that the target field is declared as
    // RadioGroup or one of its supertypes, since the cast returns that class.
    target.rgNaoxueguanbing = Utils.findRequiredViewAsType(source, R.id.rg_naoxueguanbing, "field 'rgNaoxueguanbing'", RadioGroup.class);
    // Each CheckBox gets its own field and no group type is bound for them in this binding. Code
    // that wants to know which of the four are checked must inspect these fields one at a time.
    target.cbNaoxueguanbing1 = Utils.findRequiredViewAsType(source, R.id.cb_naoxueguanbing1, "field 'cbNaoxueguanbing1'", CheckBox.class);
    target.cbNaoxueguanbing2 = Utils.findRequiredViewAsType(source, R.id.cb_naoxueguanbing2, "field 'cbNaoxueguanbing2'", CheckBox.class);
    target.cbNaoxueguanbing3 = Utils.findRequiredViewAsType(source, R.id.cb_naoxueguanbing3, "field 'cbNaoxueguanbing3'", CheckBox.class);
    target.cbNaoxueguanbing4 = Utils.findRequiredViewAsType(source, R.id.cb_naoxueguanbing4, "field 'cbNaoxueguanbing4'", CheckBox.class);
    // Bound as TextView, the widest text class used here. An EditText in the layout would still
    // pass this cast because EditText extends TextView. Fields cast to EditText, by contrast,
    // reject a plain TextView.
    target.txNaoxueguanbingQuezhen = Utils.findRequiredViewAsType(source, R.id.tx_naoxueguanbing_quezhen, "field 'txNaoxueguanbingQuezhen'", TextView.class);
    // A LinearLayout lookup gives the target a handle on a container rather than an input, so the
    // container can be acted on as a whole. The cast fails if the layout uses any other ViewGroup
    // for this id, even one that looks the same on screen.
    target.linNaoxueguanbingLeixing = Utils.findRequiredViewAsType(source, R.id.lin_naoxueguanbing_leixing, "field 'linNaoxueguanbingLeixing'", LinearLayout.class);
    // This run repeats the shape of the lines above with Benci in each id and field name: two
    // buttons, a RadioGroup and four CheckBoxes. The two runs are independent, so changing one
    // layout section means editing its own lines here and in unbind().
    target.rbNaoxueguanbingBenci1 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguanbing_benci1, "field 'rbNaoxueguanbingBenci1'", RadioButton.class);
    target.rbNaoxueguanbingBenci2 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguanbing_benci2, "field 'rbNaoxueguanbingBenci2'", RadioButton.class);
    target.rgNaoxueguanbingBenci = Utils.findRequiredViewAsType(source, R.id.rg_naoxueguanbing_benci, "field 'rgNaoxueguanbingBenci'", RadioGroup.class);
    target.cbNaoxueguanbingBenci1 = Utils.findRequiredViewAsType(source, R.id.cb_naoxueguanbing_benci1, "field 'cbNaoxueguanbingBenci1'", CheckBox.class);
    target.cbNaoxueguanbingBenci2 = Utils.findRequiredViewAsType(source, R.id.cb_naoxueguanbing_benci2, "field 'cbNaoxueguanbingBenci2'", CheckBox.class);
    target.cbNaoxueguanbingBenci3 = Utils.findRequiredViewAsType(source, R.id.cb_naoxueguanbing_benci3, "field 'cbNaoxueguanbingBenci3'", CheckBox.class);
    target.cbNaoxueguanbingBenci4 = Utils.findRequiredViewAsType(source, R.id.cb_naoxueguanbing_benci4, "field 'cbNaoxueguanbingBenci4'", CheckBox.class);
    // The first EditText binding. The cast requires the id to resolve to an EditText or a subclass
    // of it, so turning this widget into a plain TextView in the layout would make the constructor
    // throw at this line.
    target.edNaoxueguanbingFabingBenci = Utils.findRequiredViewAsType(source, R.id.ed_naoxueguanbing_fabing_benci, "field 'edNaoxueguanbingFabingBenci'", EditText.class);
    target.txNaoxueguanFabing1 = Utils.findRequiredViewAsType(source, R.id.tx_naoxueguan_fabing1, "field 'txNaoxueguanFabing1'", TextView.class);
    // Four RadioButtons are bound just before the group that shares their name prefix. That group
    // is cast to MyRadioGroup from the app's widget package rather than to the framework
    // RadioGroup, so its target field must be typed MyRadioGroup or a supertype of it.
    target.rbNaoxueguanJiuzhenfangshiZhuyuan = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_jiuzhenfangshi_zhuyuan, "field 'rbNaoxueguanJiuzhenfangshiZhuyuan'", RadioButton.class);
    target.rbNaoxueguanJiuzhenfangshiJizhen = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_jiuzhenfangshi_jizhen, "field 'rbNaoxueguanJiuzhenfangshiJizhen'", RadioButton.class);
    target.rbNaoxueguanJiuzhenfangshiMenzhen = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_jiuzhenfangshi_menzhen, "field 'rbNaoxueguanJiuzhenfangshiMenzhen'", RadioButton.class);
    target.rbNaoxueguanJiuzhenfangshiShangmen = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_jiuzhenfangshi_shangmen, "field 'rbNaoxueguanJiuzhenfangshiShangmen'", RadioButton.class);
    // Several groups in this binding are cast to MyRadioGroup and the rest to RadioGroup. Which
    // class each id uses is fixed by the layout, and a mismatch shows up as an exception when the
    // constructor runs, not at compile time, because an R.id value carries no type.
    target.rgNaoxueguanJiuzhenfangshi = Utils.findRequiredViewAsType(source, R.id.rg_naoxueguan_jiuzhenfangshi, "field 'rgNaoxueguanJiuzhenfangshi'", MyRadioGroup.class);
    // The suffixes on these three buttons are irregular (3, i2, Menzhen), but they must match the
    // R.id constants exactly. Renaming an id in the layout without changing it here stops
    // compilation, because the constant no longer exists.
    target.rbNaoxueguanJiuzhenjigou3 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_jiuzhenjigou_3, "field 'rbNaoxueguanJiuzhenjigou3'", RadioButton.class);
    target.rbNaoxueguanJiuzhenjigoui2 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_jiuzhenjigoui_2, "field 'rbNaoxueguanJiuzhenjigoui2'", RadioButton.class);
    target.rbNaoxueguanJiuzhenjigouMenzhen = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_jiuzhenjigou_menzhen, "field 'rbNaoxueguanJiuzhenjigouMenzhen'", RadioButton.class);
    target.rgNaoxueguanJiuzhenjigou = Utils.findRequiredViewAsType(source, R.id.rg_naoxueguan_jiuzhenjigou, "field 'rgNaoxueguanJiuzhenjigou'", MyRadioGroup.class);
    // An EditText placed after the jiuzhenjigou group. The binding creates no link between them;
    // they are two unrelated fields on the target.
    target.edNaoxueguanJiuzhenjigou = Utils.findRequiredViewAsType(source, R.id.ed_naoxueguan_jiuzhenjigou, "field 'edNaoxueguanJiuzhenjigou'", EditText.class);
    target.rbNaoxueguanZhuyaozhenduan1 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_zhuyaozhenduan1, "field 'rbNaoxueguanZhuyaozhenduan1'", RadioButton.class);
    target.rbNaoxueguanZhuyaozhenduan2 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_zhuyaozhenduan2, "field 'rbNaoxueguanZhuyaozhenduan2'", RadioButton.class);
    target.rbNaoxueguanZhuyaozhenduan3 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_zhuyaozhenduan3, "field 'rbNaoxueguanZhuyaozhenduan3'", RadioButton.class);
    target.rbNaoxueguanZhuyaozhenduan4 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_zhuyaozhenduan4, "field 'rbNaoxueguanZhuyaozhenduan4'", RadioButton.class);
    target.rgNaoxueguanZhuyaozhenduan = Utils.findRequiredViewAsType(source, R.id.rg_naoxueguan_zhuyaozhenduan, "field 'rgNaoxueguanZhuyaozhenduan'", MyRadioGroup.class);
    // Three zhenduanyiju CheckBoxes whose ids end in 1 to 3. The mirrored copy further down ends
    // in 12, 22 and 32, so the final digit marks the copy and the digit before it the option. For
    // example, cbNaoxueguanZhenduanyiju22 is the copy of option 2.
    target.cbNaoxueguanZhenduanyiju1 = Utils.findRequiredViewAsType(source, R.id.cb_naoxueguan_zhenduanyiju1, "field 'cbNaoxueguanZhenduanyiju1'", CheckBox.class);
    target.cbNaoxueguanZhenduanyiju2 = Utils.findRequiredViewAsType(source, R.id.cb_naoxueguan_zhenduanyiju2, "field 'cbNaoxueguanZhenduanyiju2'", CheckBox.class);
    target.cbNaoxueguanZhenduanyiju3 = Utils.findRequiredViewAsType(source, R.id.cb_naoxueguan_zhenduanyiju3, "field 'cbNaoxueguanZhenduanyiju3'", CheckBox.class);
    // Two-button groups for zhuyuan and chuyuan follow, each cast to the framework RadioGroup. As
    // throughout the class, the buttons are bound before their group.
    target.rbNaoxueguanZhuyuanZhiliao1 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_zhuyuan_zhiliao1, "field 'rbNaoxueguanZhuyuanZhiliao1'", RadioButton.class);
    target.rbNaoxueguanZhuyuanZhiliao2 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_zhuyuan_zhiliao2, "field 'rbNaoxueguanZhuyuanZhiliao2'", RadioButton.class);
    target.rgNaoxueguanZhuyuanZhiliao = Utils.findRequiredViewAsType(source, R.id.rg_naoxueguan_zhuyuan_zhiliao, "field 'rgNaoxueguanZhuyuanZhiliao'", RadioGroup.class);
    target.rbNaoxueguanChuyuanZhiliao1 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_chuyuan_zhiliao1, "field 'rbNaoxueguanChuyuanZhiliao1'", RadioButton.class);
    target.rbNaoxueguanChuyuanZhiliao2 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_chuyuan_zhiliao2, "field 'rbNaoxueguanChuyuanZhiliao2'", RadioButton.class);
    target.rgNaoxueguanChuyuanZhiliao = Utils.findRequiredViewAsType(source, R.id.rg_naoxueguan_chuyuan_zhiliao, "field 'rgNaoxueguanChuyuanZhiliao'", RadioGroup.class);
    // A second copy of the block above is bound from here, marked by a trailing 2. For example,
    // rbNaoxueguanJiuzhenfangshiZhuyuan becomes rbNaoxueguanJiuzhenfangshiZhuyuan2 and
    // rbNaoxueguanZhuyaozhenduan1 becomes rbNaoxueguanZhuyaozhenduan12. The copy uses the same
    // widget classes as the original, so the layout must contain both sections in full for the
    // constructor to finish.
    target.txNaoxueguanFabing2 = Utils.findRequiredViewAsType(source, R.id.tx_naoxueguan_fabing2, "field 'txNaoxueguanFabing2'", TextView.class);
    target.rbNaoxueguanJiuzhenfangshiZhuyuan2 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_jiuzhenfangshi_zhuyuan2, "field 'rbNaoxueguanJiuzhenfangshiZhuyuan2'", RadioButton.class);
    target.rbNaoxueguanJiuzhenfangshiJizhen2 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_jiuzhenfangshi_jizhen2, "field 'rbNaoxueguanJiuzhenfangshiJizhen2'", RadioButton.class);
    target.rbNaoxueguanJiuzhenfangshiMenzhen2 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_jiuzhenfangshi_menzhen2, "field 'rbNaoxueguanJiuzhenfangshiMenzhen2'", RadioButton.class);
    target.rbNaoxueguanJiuzhenfangshiShangmen2 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_jiuzhenfangshi_shangmen2, "field 'rbNaoxueguanJiuzhenfangshiShangmen2'", RadioButton.class);
    target.rgNaoxueguanJiuzhenfangshi2 = Utils.findRequiredViewAsType(source, R.id.rg_naoxueguan_jiuzhenfangshi2, "field 'rgNaoxueguanJiuzhenfangshi2'", MyRadioGroup.class);
    // Adding 2 to names that already end in a digit gives ids such as
    // rb_naoxueguan_jiuzhenjigou_32, the copy of rb_naoxueguan_jiuzhenjigou_3. Read as a plain
    // number it would look like a thirty-second option, and that misreading pairs the wrong fields
    // when editing.
    target.rbNaoxueguanJiuzhenjigou32 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_jiuzhenjigou_32, "field 'rbNaoxueguanJiuzhenjigou32'", RadioButton.class);
    target.rbNaoxueguanJiuzhenjigoui22 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_jiuzhenjigoui_22, "field 'rbNaoxueguanJiuzhenjigoui22'", RadioButton.class);
    target.rbNaoxueguanJiuzhenjigouMenzhen2 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_jiuzhenjigou_menzhen2, "field 'rbNaoxueguanJiuzhenjigouMenzhen2'", RadioButton.class);
    target.rgNaoxueguanJiuzhenjigou2 = Utils.findRequiredViewAsType(source, R.id.rg_naoxueguan_jiuzhenjigou2, "field 'rgNaoxueguanJiuzhenjigou2'", MyRadioGroup.class);
    target.edNaoxueguanJiuzhenjigou2 = Utils.findRequiredViewAsType(source, R.id.ed_naoxueguan_jiuzhenjigou2, "field 'edNaoxueguanJiuzhenjigou2'", EditText.class);
    // Copies of the four zhuyaozhenduan buttons, numbered 12, 22, 32 and 42 by the same rule.
    // Their group is again cast to MyRadioGroup, like the original.
    target.rbNaoxueguanZhuyaozhenduan12 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_zhuyaozhenduan12, "field 'rbNaoxueguanZhuyaozhenduan12'", RadioButton.class);
    target.rbNaoxueguanZhuyaozhenduan22 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_zhuyaozhenduan22, "field 'rbNaoxueguanZhuyaozhenduan22'", RadioButton.class);
    target.rbNaoxueguanZhuyaozhenduan32 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_zhuyaozhenduan32, "field 'rbNaoxueguanZhuyaozhenduan32'", RadioButton.class);
    target.rbNaoxueguanZhuyaozhenduan42 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_zhuyaozhenduan42, "field 'rbNaoxueguanZhuyaozhenduan42'", RadioButton.class);
    target.rgNaoxueguanZhuyaozhenduan2 = Utils.findRequiredViewAsType(source, R.id.rg_naoxueguan_zhuyaozhenduan2, "field 'rgNaoxueguanZhuyaozhenduan2'", MyRadioGroup.class);
    target.cbNaoxueguanZhenduanyiju12 = Utils.findRequiredViewAsType(source, R.id.cb_naoxueguan_zhenduanyiju12, "field 'cbNaoxueguanZhenduanyiju12'", CheckBox.class);
    target.cbNaoxueguanZhenduanyiju22 = Utils.findRequiredViewAsType(source, R.id.cb_naoxueguan_zhenduanyiju22, "field 'cbNaoxueguanZhenduanyiju22'", CheckBox.class);
    target.cbNaoxueguanZhenduanyiju32 = Utils.findRequiredViewAsType(source, R.id.cb_naoxueguan_zhenduanyiju32, "field 'cbNaoxueguanZhenduanyiju32'", CheckBox.class);
    target.rbNaoxueguanZhuyuanZhiliao12 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_zhuyuan_zhiliao12, "field 'rbNaoxueguanZhuyuanZhiliao12'", RadioButton.class);
    target.rbNaoxueguanZhuyuanZhiliao22 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_zhuyuan_zhiliao22, "field 'rbNaoxueguanZhuyuanZhiliao22'", RadioButton.class);
    // The copied zhuyuan and chuyuan groups keep the framework RadioGroup class of their
    // originals. Copied and original groups are separate widgets, so checking a button in one
    // never affects the other.
    target.rgNaoxueguanZhuyuanZhiliao2 = Utils.findRequiredViewAsType(source, R.id.rg_naoxueguan_zhuyuan_zhiliao2, "field 'rgNaoxueguanZhuyuanZhiliao2'", RadioGroup.class);
    target.rbNaoxueguanChuyuanZhiliao12 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_chuyuan_zhiliao12, "field 'rbNaoxueguanChuyuanZhiliao12'", RadioButton.class);
    target.rbNaoxueguanChuyuanZhiliao22 = Utils.findRequiredViewAsType(source, R.id.rb_naoxueguan_chuyuan_zhiliao22, "field 'rbNaoxueguanChuyuanZhiliao22'", RadioButton.class);
    target.rgNaoxueguanChuyuanZhiliao2 = Utils.findRequiredViewAsType(source, R.id.rg_naoxueguan_chuyuan_zhiliao2, "field 'rgNaoxueguanChuyuanZhiliao2'", RadioGroup.class);
    // This container lookup comes after the mirrored block although its name belongs to the
    // earlier Benci run. Its position has no effect, since each lookup searches the whole tree
    // under source independently.
    target.linNaoxueguanbingBenciLeixing = Utils.findRequiredViewAsType(source, R.id.lin_naoxueguanbing_benci_leixing, "field 'linNaoxueguanbingBenciLeixing'", LinearLayout.class);
    // For this id the untyped view is fetched first, with a description naming both the field and
    // the method choseTime, so a missing view reports both bindings in its error. The typed cast
    // comes next.
    view = Utils.findRequiredView(source, R.id.ed_naoxueguan_pinggushijian, "field 'edNaoxueguanPinggushijian' and method 'choseTime'");
    // Although the field name starts with ed, it is cast to TextView. The layout may therefore use
    // a TextView or any subclass such as EditText, and the target field must be typed TextView or
    // wider.
    target.edNaoxueguanPinggushijian = Utils.castView(view, R.id.ed_naoxueguan_pinggushijian, "field 'edNaoxueguanPinggushijian'", TextView.class);
    // Saved before the listener is attached so that unbind() can reach the view after
    // target.edNaoxueguanPinggushijian has been nulled.
    edNaoxueguanPinggushijianView = view;
    // The library's debouncing listener ignores a click that arrives before a re-enable step it
    // posts to the view has run. A rapid double tap on this view therefore yields one choseTime()
    // call instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // doClick is the hook the debouncing base calls once a click passes its filter. The View
      // argument goes unused because choseTime() takes no parameters.
      @Override
      public void doClick(View p0) {
        // Goes through the captured constructor parameter, not the binding's field. The listener
        // therefore keeps the target reachable for as long as it stays attached to the view.
        target.choseTime();
      }
    });
    // A plain EditText binding with no listener. In this class, only the two views whose
    // description names a method get click handling.
    target.edNaoxueguanPingguren = Utils.findRequiredViewAsType(source, R.id.ed_naoxueguan_pingguren, "field 'edNaoxueguanPingguren'", EditText.class);
    // Six ids with an rg prefix are cast to RadioButton, while the rg_mrs id that follows is cast
    // to RadioGroup. The casts, not the prefixes, decide which widget class each id must have in
    // the layout.
    target.rgMrs1 = Utils.findRequiredViewAsType(source, R.id.rg_mrs1, "field 'rgMrs1'", RadioButton.class);
    target.rgMrs2 = Utils.findRequiredViewAsType(source, R.id.rg_mrs2, "field 'rgMrs2'", RadioButton.class);
    target.rgMrs3 = Utils.findRequiredViewAsType(source, R.id.rg_mrs3, "field 'rgMrs3'", RadioButton.class);
    target.rgMrs4 = Utils.findRequiredViewAsType(source, R.id.rg_mrs4, "field 'rgMrs4'", RadioButton.class);
    target.rgMrs5 = Utils.findRequiredViewAsType(source, R.id.rg_mrs5, "field 'rgMrs5'", RadioButton.class);
    target.rgMrs6 = Utils.findRequiredViewAsType(source, R.id.rg_mrs6, "field 'rgMrs6'", RadioButton.class);
    // The group for the mrs buttons. With RadioGroup behaviour, the framework keeps at most one of
    // its direct child RadioButtons checked, and the target can read the checked id through this
    // field.
    target.rgMrs = Utils.findRequiredViewAsType(source, R.id.rg_mrs, "field 'rgMrs'", RadioGroup.class);
    // The Xinzangbing section starts here: a two-button shouci group, five CheckBoxes, two nian
    // TextViews and a container. A Benci counterpart follows with its own two buttons, five
    // CheckBoxes, a TextView and an EditText.
    target.rbXinzangbingShouci1 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_shouci1, "field 'rbXinzangbingShouci1'", RadioButton.class);
    target.rbXinzangbingShouci2 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_shouci2, "field 'rbXinzangbingShouci2'", RadioButton.class);
    target.rgXinzangbingShouci = Utils.findRequiredViewAsType(source, R.id.rg_xinzangbing_shouci, "field 'rgXinzangbingShouci'", RadioGroup.class);
    // The CheckBox fields here spell Xingzangbing while the section's radio buttons spell
    // Xinzangbing. Both are real identifiers and must be written exactly as they stand when
    // referring to them.
    target.cbXingzangbingleixing1 = Utils.findRequiredViewAsType(source, R.id.cb_xingzangbingleixing1, "field 'cbXingzangbingleixing1'", CheckBox.class);
    target.cbXingzangbingleixing2 = Utils.findRequiredViewAsType(source, R.id.cb_xingzangbingleixing2, "field 'cbXingzangbingleixing2'", CheckBox.class);
    target.cbXingzangbingleixing3 = Utils.findRequiredViewAsType(source, R.id.cb_xingzangbingleixing3, "field 'cbXingzangbingleixing3'", CheckBox.class);
    target.cbXingzangbingleixing4 = Utils.findRequiredViewAsType(source, R.id.cb_xingzangbingleixing4, "field 'cbXingzangbingleixing4'", CheckBox.class);
    target.cbXingzangbingleixing5 = Utils.findRequiredViewAsType(source, R.id.cb_xingzangbingleixing5, "field 'cbXingzangbingleixing5'", CheckBox.class);
    // Two TextViews for nian values sit between the CheckBoxes and their container. Being
    // TextViews, they accept either a static label or an editable subclass in the layout.
    target.txGuanxinbingNian = Utils.findRequiredViewAsType(source, R.id.tx_guanxinbing_nian, "field 'txGuanxinbingNian'", TextView.class);
    target.txFangchanNian = Utils.findRequiredViewAsType(source, R.id.tx_fangchan_nian, "field 'txFangchanNian'", TextView.class);
    target.linXinzangbingleixing = Utils.findRequiredViewAsType(source, R.id.lin_xinzangbingleixing, "field 'linXinzangbingleixing'", LinearLayout.class);
    target.rbXinzangbingBenci1 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_benci1, "field 'rbXinzangbingBenci1'", RadioButton.class);
    target.rbXinzangbingBenci2 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_benci2, "field 'rbXinzangbingBenci2'", RadioButton.class);
    target.rgXinzangbingBenci = Utils.findRequiredViewAsType(source, R.id.rg_xinzangbing_benci, "field 'rgXinzangbingBenci'", RadioGroup.class);
    target.cbXingzangbingleixingBenci1 = Utils.findRequiredViewAsType(source, R.id.cb_xingzangbingleixing_benci1, "field 'cbXingzangbingleixingBenci1'", CheckBox.class);
    target.cbXingzangbingleixingBenci2 = Utils.findRequiredViewAsType(source, R.id.cb_xingzangbingleixing_benci2, "field 'cbXingzangbingleixingBenci2'", CheckBox.class);
    target.cbXingzangbingleixingBenci3 = Utils.findRequiredViewAsType(source, R.id.cb_xingzangbingleixing_benci3, "field 'cbXingzangbingleixingBenci3'", CheckBox.class);
    target.cbXingzangbingleixingBenci4 = Utils.findRequiredViewAsType(source, R.id.cb_xingzangbingleixing_benci4, "field 'cbXingzangbingleixingBenci4'", CheckBox.class);
    target.cbXingzangbingleixingBenci5 = Utils.findRequiredViewAsType(source, R.id.cb_xingzangbingleixing_benci5, "field 'cbXingzangbingleixingBenci5'", CheckBox.class);
    target.txXingzangbingFangchanNianBenci = Utils.findRequiredViewAsType(source, R.id.tx_xingzangbing_fangchan_nian_benci, "field 'txXingzangbingFangchanNianBenci'", TextView.class);
    // One of the few EditText fields in this section; unlike the tx fields around it, the cast
    // rejects a plain TextView.
    target.edXinzangbingGuanxinbingCiBenci = Utils.findRequiredViewAsType(source, R.id.ed_xinzangbing_guanxinbing_ci_benci, "field 'edXinzangbingGuanxinbingCiBenci'", EditText.class);
    // The Diyicifabing run that follows has jiuzhenfangshi buttons 1 to 4 in a MyRadioGroup, three
    // jiuzhenjibie buttons, and a group whose name says jiuzhenjigou with suffix 1. Button and
    // group names differ, so searching for one spelling will not find the other.
    target.txXinzangbingDiyicifabing = Utils.findRequiredViewAsType(source, R.id.tx_xinzangbing_diyicifabing, "field 'txXinzangbingDiyicifabing'", TextView.class);
    target.rbXinzangbingJiuzhenfangshiDiyici1 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_jiuzhenfangshi_diyici1, "field 'rbXinzangbingJiuzhenfangshiDiyici1'", RadioButton.class);
    target.rbXinzangbingJiuzhenfangshiDiyici2 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_jiuzhenfangshi_diyici2, "field 'rbXinzangbingJiuzhenfangshiDiyici2'", RadioButton.class);
    target.rbXinzangbingJiuzhenfangshiDiyici3 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_jiuzhenfangshi_diyici3, "field 'rbXinzangbingJiuzhenfangshiDiyici3'", RadioButton.class);
    target.rbXinzangbingJiuzhenfangshiDiyici4 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_jiuzhenfangshi_diyici4, "field 'rbXinzangbingJiuzhenfangshiDiyici4'", RadioButton.class);
    target.rgXinzangbingJiuzhenfangshiDiyici = Utils.findRequiredViewAsType(source, R.id.rg_xinzangbing_jiuzhenfangshi_diyici, "field 'rgXinzangbingJiuzhenfangshiDiyici'", MyRadioGroup.class);
    target.rbXinzangbingJiuzhenjibieDiyici1 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_jiuzhenjibie_diyici1, "field 'rbXinzangbingJiuzhenjibieDiyici1'", RadioButton.class);
    target.rbXinzangbingJiuzhenjibieDiyici2 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_jiuzhenjibie_diyici2, "field 'rbXinzangbingJiuzhenjibieDiyici2'", RadioButton.class);
    target.rbXinzangbingJiuzhenjibieDiyici3 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_jiuzhenjibie_diyici3, "field 'rbXinzangbingJiuzhenjibieDiyici3'", RadioButton.class);
    // The group is rgXinzangbingJiuzhenjigouDiyici1 while the buttons just before it are
    // rbXinzangbingJiuzhenjibieDiyici1 to 3. Code that refers to this group must use the jigou
    // spelling, since only exact names bind.
    target.rgXinzangbingJiuzhenjigouDiyici1 = Utils.findRequiredViewAsType(source, R.id.rg_xinzangbing_jiuzhenjigou_diyici1, "field 'rgXinzangbingJiuzhenjigouDiyici1'", MyRadioGroup.class);
    target.edXinzangbingJiuzhenjigou1 = Utils.findRequiredViewAsType(source, R.id.ed_xinzangbing_jiuzhenjigou1, "field 'edXinzangbingJiuzhenjigou1'", EditText.class);
    target.rbXinzangbingZhuyaozhenduan1 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_zhuyaozhenduan1, "field 'rbXinzangbingZhuyaozhenduan1'", RadioButton.class);
    target.rbXinzangbingZhuyaozhenduan2 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_zhuyaozhenduan2, "field 'rbXinzangbingZhuyaozhenduan2'", RadioButton.class);
    // This section binds only two zhuyaozhenduan buttons, against four in the Naoxueguan section,
    // and casts the group to the framework RadioGroup rather than MyRadioGroup.
    target.rgXinzangbingZhuyaozhenduan = Utils.findRequiredViewAsType(source, R.id.rg_xinzangbing_zhuyaozhenduan, "field 'rgXinzangbingZhuyaozhenduan'", RadioGroup.class);
    // Xinjigengsi and xinjiaotong each bind three buttons followed by a RadioGroup; four
    // zhenduanyiju CheckBoxes come after them.
    target.rbXinzangbingXinjigengsi1 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_xinjigengsi1, "field 'rbXinzangbingXinjigengsi1'", RadioButton.class);
    target.rbXinzangbingXinjigengsi2 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_xinjigengsi2, "field 'rbXinzangbingXinjigengsi2'", RadioButton.class);
    target.rbXinzangbingXinjigengsi3 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_xinjigengsi3, "field 'rbXinzangbingXinjigengsi3'", RadioButton.class);
    target.rgXinzangbingXinjigengsi = Utils.findRequiredViewAsType(source, R.id.rg_xinzangbing_xinjigengsi, "field 'rgXinzangbingXinjigengsi'", RadioGroup.class);
    target.rbXinzangbingXinjiaotong1 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_xinjiaotong1, "field 'rbXinzangbingXinjiaotong1'", RadioButton.class);
    target.rbXinzangbingXinjiaotong2 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_xinjiaotong2, "field 'rbXinzangbingXinjiaotong2'", RadioButton.class);
    target.rbXinzangbingXinjiaotong3 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_xinjiaotong3, "field 'rbXinzangbingXinjiaotong3'", RadioButton.class);
    target.rgXinzangbingXinjiaotong = Utils.findRequiredViewAsType(source, R.id.rg_xinzangbing_xinjiaotong, "field 'rgXinzangbingXinjiaotong'", RadioGroup.class);
    target.cbXinzangbingZhenduanyiju1 = Utils.findRequiredViewAsType(source, R.id.cb_xinzangbing_zhenduanyiju1, "field 'cbXinzangbingZhenduanyiju1'", CheckBox.class);
    target.cbXinzangbingZhenduanyiju2 = Utils.findRequiredViewAsType(source, R.id.cb_xinzangbing_zhenduanyiju2, "field 'cbXinzangbingZhenduanyiju2'", CheckBox.class);
    target.cbXinzangbingZhenduanyiju3 = Utils.findRequiredViewAsType(source, R.id.cb_xinzangbing_zhenduanyiju3, "field 'cbXinzangbingZhenduanyiju3'", CheckBox.class);
    target.cbXinzangbingZhenduanyiju4 = Utils.findRequiredViewAsType(source, R.id.cb_xinzangbing_zhenduanyiju4, "field 'cbXinzangbingZhenduanyiju4'", CheckBox.class);
    // Second Diyicifabing copy, built with the same trailing-2 rule as the Naoxueguan copy: suffix
    // 1 becomes 12, 4 becomes 42, and the jigou group Diyici1 becomes Diyici12.
    target.txXinzangbingDiyicifabing2 = Utils.findRequiredViewAsType(source, R.id.tx_xinzangbing_diyicifabing2, "field 'txXinzangbingDiyicifabing2'", TextView.class);
    target.rbXinzangbingJiuzhenfangshiDiyici12 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_jiuzhenfangshi_diyici12, "field 'rbXinzangbingJiuzhenfangshiDiyici12'", RadioButton.class);
    target.rbXinzangbingJiuzhenfangshiDiyici22 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_jiuzhenfangshi_diyici22, "field 'rbXinzangbingJiuzhenfangshiDiyici22'", RadioButton.class);
    target.rbXinzangbingJiuzhenfangshiDiyici32 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_jiuzhenfangshi_diyici32, "field 'rbXinzangbingJiuzhenfangshiDiyici32'", RadioButton.class);
    target.rbXinzangbingJiuzhenfangshiDiyici42 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_jiuzhenfangshi_diyici42, "field 'rbXinzangbingJiuzhenfangshiDiyici42'", RadioButton.class);
    target.rgXinzangbingJiuzhenfangshiDiyici2 = Utils.findRequiredViewAsType(source, R.id.rg_xinzangbing_jiuzhenfangshi_diyici2, "field 'rgXinzangbingJiuzhenfangshiDiyici2'", MyRadioGroup.class);
    target.rbXinzangbingJiuzhenjibieDiyici12 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_jiuzhenjibie_diyici12, "field 'rbXinzangbingJiuzhenjibieDiyici12'", RadioButton.class);
    target.rbXinzangbingJiuzhenjibieDiyici22 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_jiuzhenjibie_diyici22, "field 'rbXinzangbingJiuzhenjibieDiyici22'", RadioButton.class);
    target.rbXinzangbingJiuzhenjibieDiyici32 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_jiuzhenjibie_diyici32, "field 'rbXinzangbingJiuzhenjibieDiyici32'", RadioButton.class);
    // The copied jigou group keeps MyRadioGroup like its original, and is followed by its own
    // EditText, edXinzangbingJiuzhenjigou12. That EditText is a separate widget from
    // edXinzangbingJiuzhenjigou1.
    target.rgXinzangbingJiuzhenjigouDiyici12 = Utils.findRequiredViewAsType(source, R.id.rg_xinzangbing_jiuzhenjigou_diyici12, "field 'rgXinzangbingJiuzhenjigouDiyici12'", MyRadioGroup.class);
    target.edXinzangbingJiuzhenjigou12 = Utils.findRequiredViewAsType(source, R.id.ed_xinzangbing_jiuzhenjigou12, "field 'edXinzangbingJiuzhenjigou12'", EditText.class);
    target.rbXinzangbingZhuyaozhenduan12 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_zhuyaozhenduan12, "field 'rbXinzangbingZhuyaozhenduan12'", RadioButton.class);
    target.rbXinzangbingZhuyaozhenduan22 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_zhuyaozhenduan22, "field 'rbXinzangbingZhuyaozhenduan22'", RadioButton.class);
    target.rgXinzangbingZhuyaozhenduan2 = Utils.findRequiredViewAsType(source, R.id.rg_xinzangbing_zhuyaozhenduan2, "field 'rgXinzangbingZhuyaozhenduan2'", RadioGroup.class);
    target.rbXinzangbingXinjigengsi12 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_xinjigengsi12, "field 'rbXinzangbingXinjigengsi12'", RadioButton.class);
    target.rbXinzangbingXinjigengsi22 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_xinjigengsi22, "field 'rbXinzangbingXinjigengsi22'", RadioButton.class);
    target.rbXinzangbingXinjigengsi32 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_xinjigengsi32, "field 'rbXinzangbingXinjigengsi32'", RadioButton.class);
    target.rgXinzangbingXinjigengsi2 = Utils.findRequiredViewAsType(source, R.id.rg_xinzangbing_xinjigengsi2, "field 'rgXinzangbingXinjigengsi2'", RadioGroup.class);
    target.rbXinzangbingXinjiaotong12 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_xinjiaotong12, "field 'rbXinzangbingXinjiaotong12'", RadioButton.class);
    target.rbXinzangbingXinjiaotong22 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_xinjiaotong22, "field 'rbXinzangbingXinjiaotong22'", RadioButton.class);
    target.rbXinzangbingXinjiaotong32 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_xinjiaotong32, "field 'rbXinzangbingXinjiaotong32'", RadioButton.class);
    target.rgXinzangbingXinjiaotong2 = Utils.findRequiredViewAsType(source, R.id.rg_xinzangbing_xinjiaotong2, "field 'rgXinzangbingXinjiaotong2'", RadioGroup.class);
    target.cbXinzangbingZhenduanyiju12 = Utils.findRequiredViewAsType(source, R.id.cb_xinzangbing_zhenduanyiju12, "field 'cbXinzangbingZhenduanyiju12'", CheckBox.class);
    target.cbXinzangbingZhenduanyiju22 = Utils.findRequiredViewAsType(source, R.id.cb_xinzangbing_zhenduanyiju22, "field 'cbXinzangbingZhenduanyiju22'", CheckBox.class);
    target.cbXinzangbingZhenduanyiju32 = Utils.findRequiredViewAsType(source, R.id.cb_xinzangbing_zhenduanyiju32, "field 'cbXinzangbingZhenduanyiju32'", CheckBox.class);
    target.cbXinzangbingZhenduanyiju42 = Utils.findRequiredViewAsType(source, R.id.cb_xinzangbing_zhenduanyiju42, "field 'cbXinzangbingZhenduanyiju42'", CheckBox.class);
    // Container for the Benci section, bound only after both copies. Again, where the lookup sits
    // has no bearing on the result.
    target.linXinzangbingleixingBenci = Utils.findRequiredViewAsType(source, R.id.lin_xinzangbingleixing_benci, "field 'linXinzangbingleixingBenci'", LinearLayout.class);
    // The Kangshuan block: a two-button group, five kangshuanyao CheckBoxes, an EditText for
    // yongyaonianxian, another two-button yongyao group and a container that closes it.
    target.rbXinzangbingKangshuan1 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_kangshuan1, "field 'rbXinzangbingKangshuan1'", RadioButton.class);
    target.rbXinzangbingKangshuan2 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_kangshuan2, "field 'rbXinzangbingKangshuan2'", RadioButton.class);
    target.rgXinzangbingKangshuan = Utils.findRequiredViewAsType(source, R.id.rg_xinzangbing_kangshuan, "field 'rgXinzangbingKangshuan'", RadioGroup.class);
    target.cbXinzangbingKangshuanyao1 = Utils.findRequiredViewAsType(source, R.id.cb_xinzangbing_kangshuanyao1, "field 'cbXinzangbingKangshuanyao1'", CheckBox.class);
    target.cbXinzangbingKangshuanyao2 = Utils.findRequiredViewAsType(source, R.id.cb_xinzangbing_kangshuanyao2, "field 'cbXinzangbingKangshuanyao2'", CheckBox.class);
    target.cbXinzangbingKangshuanyao3 = Utils.findRequiredViewAsType(source, R.id.cb_xinzangbing_kangshuanyao3, "field 'cbXinzangbingKangshuanyao3'", CheckBox.class);
    target.cbXinzangbingKangshuanyao4 = Utils.findRequiredViewAsType(source, R.id.cb_xinzangbing_kangshuanyao4, "field 'cbXinzangbingKangshuanyao4'", CheckBox.class);
    target.cbXinzangbingKangshuanyao5 = Utils.findRequiredViewAsType(source, R.id.cb_xinzangbing_kangshuanyao5, "field 'cbXinzangbingKangshuanyao5'", CheckBox.class);
    // The yongyaonianxian field is an EditText, so typed text is read from it, while the yongyao
    // buttons after it are radio choices in a RadioGroup.
    target.edXinzangbingYongyaonianxian = Utils.findRequiredViewAsType(source, R.id.ed_xinzangbing_yongyaonianxian, "field 'edXinzangbingYongyaonianxian'", EditText.class);
    target.rbXinzangbingYongyao1 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_yongyao1, "field 'rbXinzangbingYongyao1'", RadioButton.class);
    target.rbXinzangbingYongyao2 = Utils.findRequiredViewAsType(source, R.id.rb_xinzangbing_yongyao2, "field 'rbXinzangbingYongyao2'", RadioButton.class);
    target.rgXinzangbingYongyao = Utils.findRequiredViewAsType(source, R.id.rg_xinzangbing_yongyao, "field 'rgXinzangbingYongyao'", RadioGroup.class);
    target.linXinzangbingKangshuan = Utils.findRequiredViewAsType(source, R.id.lin_xinzangbing_kangshuan, "field 'linXinzangbingKangshuan'", LinearLayout.class);
    // The Gaoxueya section begins. Its shouci and Benci parts each pair a two-button group with a
    // nian TextView and a LinearLayout, and between them sits a three-button celiangpinlv group
    // cast to MyRadioGroup.
    target.rbGaoxueyaShouci1 = Utils.findRequiredViewAsType(source, R.id.rb_gaoxueya_shouci1, "field 'rbGaoxueyaShouci1'", RadioButton.class);
    target.rbGaoxueyaShouci2 = Utils.findRequiredViewAsType(source, R.id.rb_gaoxueya_shouci2, "field 'rbGaoxueyaShouci2'", RadioButton.class);
    target.rgGaoxueyaShouci = Utils.findRequiredViewAsType(source, R.id.rg_gaoxueya_shouci, "field 'rgGaoxueyaShouci'", RadioGroup.class);
    target.txGaoxueyaShouciNian = Utils.findRequiredViewAsType(source, R.id.tx_gaoxueya_shouci_nian, "field 'txGaoxueyaShouciNian'", TextView.class);
    target.linGaoxueyaShouci = Utils.findRequiredViewAsType(source, R.id.lin_gaoxueya_shouci, "field 'linGaoxueyaShouci'", LinearLayout.class);
    target.rbGaoxueyaCeliangpinlvBenci1 = Utils.findRequiredViewAsType(source, R.id.rb_gaoxueya_celiangpinlv_benci1, "field 'rbGaoxueyaCeliangpinlvBenci1'", RadioButton.class);
    target.rbGaoxueyaCeliangpinlvBenci2 = Utils.findRequiredViewAsType(source, R.id.rb_gaoxueya_celiangpinlv_benci2, "field 'rbGaoxueyaCeliangpinlvBenci2'", RadioButton.class);
    target.rbGaoxueyaCeliangpinlvBenci3 = Utils.findRequiredViewAsType(source, R.id.rb_gaoxueya_celiangpinlv_benci3, "field 'rbGaoxueyaCeliangpinlvBenci3'", RadioButton.class);
    target.rgGaoxueyaCeliangpinlvBenci = Utils.findRequiredViewAsType(source, R.id.rg_gaoxueya_celiangpinlv_benci, "field 'rgGaoxueyaCeliangpinlvBenci'", MyRadioGroup.class);
    target.rbGaoxueyaBenci1 = Utils.findRequiredViewAsType(source, R.id.rb_gaoxueya_benci1, "field 'rbGaoxueyaBenci1'", RadioButton.class);
    target.rbGaoxueyaBenci2 = Utils.findRequiredViewAsType(source, R.id.rb_gaoxueya_benci2, "field 'rbGaoxueyaBenci2'", RadioButton.class);
    target.rgGaoxueyaBenci = Utils.findRequiredViewAsType(source, R.id.rg_gaoxueya_benci, "field 'rgGaoxueyaBenci'", RadioGroup.class);
    target.txGaoxueyaBenciNian = Utils.findRequiredViewAsType(source, R.id.tx_gaoxueya_benci_nian, "field 'txGaoxueyaBenciNian'", TextView.class);
    target.linGaoxueyaBenci = Utils.findRequiredViewAsType(source, R.id.lin_gaoxueya_benci, "field 'linGaoxueyaBenci'", LinearLayout.class);
    // A jiangya pair comes first, then eight yongyao CheckBoxes, the longest CheckBox run in this
    // class, ending with their container.
    target.rbGaoxueyaJiangya1 = Utils.findRequiredViewAsType(source, R.id.rb_gaoxueya_jiangya1, "field 'rbGaoxueyaJiangya1'", RadioButton.class);
    target.rbGaoxueyaJiangya2 = Utils.findRequiredViewAsType(source, R.id.rb_gaoxueya_jiangya2, "field 'rbGaoxueyaJiangya2'", RadioButton.class);
    target.rgGaoxueyaJiangya = Utils.findRequiredViewAsType(source, R.id.rg_gaoxueya_jiangya, "field 'rgGaoxueyaJiangya'", RadioGroup.class);
    target.cbGaoxueyaYongyao1 = Utils.findRequiredViewAsType(source, R.id.cb_gaoxueya_yongyao1, "field 'cbGaoxueyaYongyao1'", CheckBox.class);
    target.cbGaoxueyaYongyao2 = Utils.findRequiredViewAsType(source, R.id.cb_gaoxueya_yongyao2, "field 'cbGaoxueyaYongyao2'", CheckBox.class);
    target.cbGaoxueyaYongyao3 = Utils.findRequiredViewAsType(source, R.id.cb_gaoxueya_yongyao3, "field 'cbGaoxueyaYongyao3'", CheckBox.class);
    target.cbGaoxueyaYongyao4 = Utils.findRequiredViewAsType(source, R.id.cb_gaoxueya_yongyao4, "field 'cbGaoxueyaYongyao4'", CheckBox.class);
    target.cbGaoxueyaYongyao5 = Utils.findRequiredViewAsType(source, R.id.cb_gaoxueya_yongyao5, "field 'cbGaoxueyaYongyao5'", CheckBox.class);
    target.cbGaoxueyaYongyao6 = Utils.findRequiredViewAsType(source, R.id.cb_gaoxueya_yongyao6, "field 'cbGaoxueyaYongyao6'", CheckBox.class);
    target.cbGaoxueyaYongyao7 = Utils.findRequiredViewAsType(source, R.id.cb_gaoxueya_yongyao7, "field 'cbGaoxueyaYongyao7'", CheckBox.class);
    target.cbGaoxueyaYongyao8 = Utils.findRequiredViewAsType(source, R.id.cb_gaoxueya_yongyao8, "field 'cbGaoxueyaYongyao8'", CheckBox.class);
    target.linGaoxueyaYongyaozhonglei = Utils.findRequiredViewAsType(source, R.id.lin_gaoxueya_yongyaozhonglei, "field 'linGaoxueyaYongyaozhonglei'", LinearLayout.class);
    // Yongyaonianxian is an EditText, so text is typed here, while the neighbouring yongyao and
    // suanyao pairs are radio choices.
    target.edGaoxueyaYongyaonianxian = Utils.findRequiredViewAsType(source, R.id.ed_gaoxueya_yongyaonianxian, "field 'edGaoxueyaYongyaonianxian'", EditText.class);
    target.rbGaoxueyaYongyao1 = Utils.findRequiredViewAsType(source, R.id.rb_gaoxueya_yongyao1, "field 'rbGaoxueyaYongyao1'", RadioButton.class);
    target.rbGaoxueyaYongyao2 = Utils.findRequiredViewAsType(source, R.id.rb_gaoxueya_yongyao2, "field 'rbGaoxueyaYongyao2'", RadioButton.class);
    target.rgGaoxueyaYongyao = Utils.findRequiredViewAsType(source, R.id.rg_gaoxueya_yongyao, "field 'rgGaoxueyaYongyao'", RadioGroup.class);
    target.rbGaoxueyaSuanyao1 = Utils.findRequiredViewAsType(source, R.id.rb_gaoxueya_suanyao1, "field 'rbGaoxueyaSuanyao1'", RadioButton.class);
    target.rbGaoxueyaSuanyao2 = Utils.findRequiredViewAsType(source, R.id.rb_gaoxueya_suanyao2, "field 'rbGaoxueyaSuanyao2'", RadioButton.class);
    target.rgGaoxueyaSuanyao = Utils.findRequiredViewAsType(source, R.id.rg_gaoxueya_suanyao, "field 'rgGaoxueyaSuanyao'", RadioGroup.class);
    // Three medication rows follow, numbered 1, 2 and 3 on their EditTexts. The matching
    // muqianyongyao groups are unnumbered for row 1 and carry 2 and 3 for the others, and their
    // buttons use 1/2, 12/22 and 13/23. For row 3, the buttons are rbGaoxueyaMuqianyongyao13 and
    // rbGaoxueyaMuqianyongyao23 inside rgGaoxueyaMuqianyongyao3.
    target.edGaoxueyaFuyongYaoming1 = Utils.findRequiredViewAsType(source, R.id.ed_gaoxueya_fuyong_yaoming1, "field 'edGaoxueyaFuyongYaoming1'", EditText.class);
    target.edGaoxueyaFuyongNian1 = Utils.findRequiredViewAsType(source, R.id.ed_gaoxueya_fuyong_nian1, "field 'edGaoxueyaFuyongNian1'", EditText.class);
    target.rbGaoxueyaMuqianyongyao1 = Utils.findRequiredViewAsType(source, R.id.rb_gaoxueya_muqianyongyao1, "field 'rbGaoxueyaMuqianyongyao1'", RadioButton.class);
    target.rbGaoxueyaMuqianyongyao2 = Utils.findRequiredViewAsType(source, R.id.rb_gaoxueya_muqianyongyao2, "field 'rbGaoxueyaMuqianyongyao2'", RadioButton.class);
    target.rgGaoxueyaMuqianyongyao = Utils.findRequiredViewAsType(source, R.id.rg_gaoxueya_muqianyongyao, "field 'rgGaoxueyaMuqianyongyao'", RadioGroup.class);
    target.edGaoxueyaFuyongYaoming2 = Utils.findRequiredViewAsType(source, R.id.ed_gaoxueya_fuyong_yaoming2, "field 'edGaoxueyaFuyongYaoming2'", EditText.class);
    target.edGaoxueyaFuyongNian2 = Utils.findRequiredViewAsType(source, R.id.ed_gaoxueya_fuyong_nian2, "field 'edGaoxueyaFuyongNian2'", EditText.class);
    target.rbGaoxueyaMuqianyongyao12 = Utils.findRequiredViewAsType(source, R.id.rb_gaoxueya_muqianyongyao12, "field 'rbGaoxueyaMuqianyongyao12'", RadioButton.class);
    target.rbGaoxueyaMuqianyongyao22 = Utils.findRequiredViewAsType(source, R.id.rb_gaoxueya_muqianyongyao22, "field 'rbGaoxueyaMuqianyongyao22'", RadioButton.class);
    target.rgGaoxueyaMuqianyongyao2 = Utils.findRequiredViewAsType(source, R.id.rg_gaoxueya_muqianyongyao2, "field 'rgGaoxueyaMuqianyongyao2'", RadioGroup.class);
    target.edGaoxueyaFuyongYaoming3 = Utils.findRequiredViewAsType(source, R.id.ed_gaoxueya_fuyong_yaoming3, "field 'edGaoxueyaFuyongYaoming3'", EditText.class);
    target.edGaoxueyaFuyongNian3 = Utils.findRequiredViewAsType(source, R.id.ed_gaoxueya_fuyong_nian3, "field 'edGaoxueyaFuyongNian3'", EditText.class);
    target.rbGaoxueyaMuqianyongyao13 = Utils.findRequiredViewAsType(source, R.id.rb_gaoxueya_muqianyongyao13, "field 'rbGaoxueyaMuqianyongyao13'", RadioButton.class);
    target.rbGaoxueyaMuqianyongyao23 = Utils.findRequiredViewAsType(source, R.id.rb_gaoxueya_muqianyongyao23, "field 'rbGaoxueyaMuqianyongyao23'", RadioButton.class);
    target.rgGaoxueyaMuqianyongyao3 = Utils.findRequiredViewAsType(source, R.id.rg_gaoxueya_muqianyongyao3, "field 'rgGaoxueyaMuqianyongyao3'", RadioGroup.class);
    // Container for the three medication rows above. As a LinearLayout, it lets them be acted on
    // as one unit.
    target.linGaoxueyaJingchangfuyong = Utils.findRequiredViewAsType(source, R.id.lin_gaoxueya_jingchangfuyong, "field 'linGaoxueyaJingchangfuyong'", LinearLayout.class);
    // Kongzhi is a three-button group followed by an EditText for a nian value, which closes the
    // Gaoxueya section.
    target.rbGaoxueyaKongzhi1 = Utils.findRequiredViewAsType(source, R.id.rb_gaoxueya_kongzhi1, "field 'rbGaoxueyaKongzhi1'", RadioButton.class);
    target.rbGaoxueyaKongzhi2 = Utils.findRequiredViewAsType(source, R.id.rb_gaoxueya_kongzhi2, "field 'rbGaoxueyaKongzhi2'", RadioButton.class);
    target.rbGaoxueyaKongzhi3 = Utils.findRequiredViewAsType(source, R.id.rb_gaoxueya_kongzhi3, "field 'rbGaoxueyaKongzhi3'", RadioButton.class);
    target.rgGaoxueyaKongzhi = Utils.findRequiredViewAsType(source, R.id.rg_gaoxueya_kongzhi, "field 'rgGaoxueyaKongzhi'", RadioGroup.class);
    target.edGaoxueyaQingkuangNian = Utils.findRequiredViewAsType(source, R.id.ed_gaoxueya_qingkuang_nian, "field 'edGaoxueyaQingkuangNian'", EditText.class);
    // The container for the Xuezhiyichang section is bound before its buttons. Its field name,
    // linxuezhiyichangleixing, runs the words together in lower case, unlike
    // linXuezhiyichangShouci below, and must be used in that form.
    target.linxuezhiyichangleixing = Utils.findRequiredViewAsType(source, R.id.lin_xuezhiyichangleixing, "field 'linxuezhiyichangleixing'", LinearLayout.class);
    target.rbXuezhiyichangShouci1 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang_shouci1, "field 'rbXuezhiyichangShouci1'", RadioButton.class);
    target.rbXuezhiyichangShouci2 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang_shouci2, "field 'rbXuezhiyichangShouci2'", RadioButton.class);
    target.rgXuezhiyichangShouci = Utils.findRequiredViewAsType(source, R.id.rg_xuezhiyichang_shouci, "field 'rgXuezhiyichangShouci'", RadioGroup.class);
    target.txXuezhiyichangShouciNian = Utils.findRequiredViewAsType(source, R.id.tx_xuezhiyichang_shouci_nian, "field 'txXuezhiyichangShouciNian'", TextView.class);
    target.linXuezhiyichangShouci = Utils.findRequiredViewAsType(source, R.id.lin_xuezhiyichang_shouci, "field 'linXuezhiyichangShouci'", LinearLayout.class);
    // Celiangpinlv for Xuezhiyichang again uses MyRadioGroup with three buttons, matching the
    // Gaoxueya and Tangniaobing versions.
    target.rbXuezhiyichangCeliangpinlvBenci1 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang_celiangpinlv_benci1, "field 'rbXuezhiyichangCeliangpinlvBenci1'", RadioButton.class);
    target.rbXuezhiyichangCeliangpinlvBenci2 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang_celiangpinlv_benci2, "field 'rbXuezhiyichangCeliangpinlvBenci2'", RadioButton.class);
    target.rbXuezhiyichangCeliangpinlvBenci3 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang_celiangpinlv_benci3, "field 'rbXuezhiyichangCeliangpinlvBenci3'", RadioButton.class);
    target.rgXuezhiyichangCeliangpinlvBenci = Utils.findRequiredViewAsType(source, R.id.rg_xuezhiyichang_celiangpinlv_benci, "field 'rgXuezhiyichangCeliangpinlvBenci'", MyRadioGroup.class);
    target.rbXuezhiyichangBenci1 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang_benci1, "field 'rbXuezhiyichangBenci1'", RadioButton.class);
    target.rbXuezhiyichangBenci2 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang_benci2, "field 'rbXuezhiyichangBenci2'", RadioButton.class);
    target.rgXuezhiyichangBenci = Utils.findRequiredViewAsType(source, R.id.rg_xuezhiyichang_benci, "field 'rgXuezhiyichangBenci'", RadioGroup.class);
    target.txXuezhiyichangBenciNian = Utils.findRequiredViewAsType(source, R.id.tx_xuezhiyichang_benci_nian, "field 'txXuezhiyichangBenciNian'", TextView.class);
    target.linXuezhiyichangBenci = Utils.findRequiredViewAsType(source, R.id.lin_xuezhiyichang_benci, "field 'linXuezhiyichangBenci'", LinearLayout.class);
    // Five leixing CheckBoxes, each its own field. No container is bound directly after them,
    // unlike the Gaoxueya yongyao CheckBoxes.
    target.cbXuezhiyichangLeixing1 = Utils.findRequiredViewAsType(source, R.id.cb_xuezhiyichang_leixing1, "field 'cbXuezhiyichangLeixing1'", CheckBox.class);
    target.cbXuezhiyichangLeixing2 = Utils.findRequiredViewAsType(source, R.id.cb_xuezhiyichang_leixing2, "field 'cbXuezhiyichangLeixing2'", CheckBox.class);
    target.cbXuezhiyichangLeixing3 = Utils.findRequiredViewAsType(source, R.id.cb_xuezhiyichang_leixing3, "field 'cbXuezhiyichangLeixing3'", CheckBox.class);
    target.cbXuezhiyichangLeixing4 = Utils.findRequiredViewAsType(source, R.id.cb_xuezhiyichang_leixing4, "field 'cbXuezhiyichangLeixing4'", CheckBox.class);
    target.cbXuezhiyichangLeixing5 = Utils.findRequiredViewAsType(source, R.id.cb_xuezhiyichang_leixing5, "field 'cbXuezhiyichangLeixing5'", CheckBox.class);
    target.rbXuezhiyichangJiangya1 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang_jiangya1, "field 'rbXuezhiyichangJiangya1'", RadioButton.class);
    target.rbXuezhiyichangJiangya2 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang_jiangya2, "field 'rbXuezhiyichangJiangya2'", RadioButton.class);
    target.rgXuezhiyichangJiangya = Utils.findRequiredViewAsType(source, R.id.rg_xuezhiyichang_jiangya, "field 'rgXuezhiyichangJiangya'", RadioGroup.class);
    // The same three-row medication pattern as in Gaoxueya, with names changed to Xuezhiyichang. A
    // change to the row layout has to be repeated in each section's lines here and in unbind().
    target.edXuezhiyichangFuyongYaoming1 = Utils.findRequiredViewAsType(source, R.id.ed_xuezhiyichang_fuyong_yaoming1, "field 'edXuezhiyichangFuyongYaoming1'", EditText.class);
    target.edXuezhiyichangFuyongNian1 = Utils.findRequiredViewAsType(source, R.id.ed_xuezhiyichang_fuyong_nian1, "field 'edXuezhiyichangFuyongNian1'", EditText.class);
    target.rbXuezhiyichangMuqianyongyao1 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang_muqianyongyao1, "field 'rbXuezhiyichangMuqianyongyao1'", RadioButton.class);
    target.rbXuezhiyichangMuqianyongyao2 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang_muqianyongyao2, "field 'rbXuezhiyichangMuqianyongyao2'", RadioButton.class);
    target.rgXuezhiyichangMuqianyongyao = Utils.findRequiredViewAsType(source, R.id.rg_xuezhiyichang_muqianyongyao, "field 'rgXuezhiyichangMuqianyongyao'", RadioGroup.class);
    target.edXuezhiyichangFuyongYaoming2 = Utils.findRequiredViewAsType(source, R.id.ed_xuezhiyichang_fuyong_yaoming2, "field 'edXuezhiyichangFuyongYaoming2'", EditText.class);
    target.edXuezhiyichangFuyongNian2 = Utils.findRequiredViewAsType(source, R.id.ed_xuezhiyichang_fuyong_nian2, "field 'edXuezhiyichangFuyongNian2'", EditText.class);
    target.rbXuezhiyichangMuqianyongyao12 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang_muqianyongyao12, "field 'rbXuezhiyichangMuqianyongyao12'", RadioButton.class);
    target.rbXuezhiyichangMuqianyongyao22 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang_muqianyongyao22, "field 'rbXuezhiyichangMuqianyongyao22'", RadioButton.class);
    // Row 2's group is rgXuezhiyichangMuqianyongyao2 while its buttons end in 12 and 22. The digit
    // after the button's option number names the row, as in the Gaoxueya rows.
    target.rgXuezhiyichangMuqianyongyao2 = Utils.findRequiredViewAsType(source, R.id.rg_xuezhiyichang_muqianyongyao2, "field 'rgXuezhiyichangMuqianyongyao2'", RadioGroup.class);
    target.edXuezhiyichangFuyongYaoming3 = Utils.findRequiredViewAsType(source, R.id.ed_xuezhiyichang_fuyong_yaoming3, "field 'edXuezhiyichangFuyongYaoming3'", EditText.class);
    target.edXuezhiyichangFuyongNian3 = Utils.findRequiredViewAsType(source, R.id.ed_xuezhiyichang_fuyong_nian3, "field 'edXuezhiyichangFuyongNian3'", EditText.class);
    target.rbXuezhiyichangMuqianyongyao13 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang_muqianyongyao13, "field 'rbXuezhiyichangMuqianyongyao13'", RadioButton.class);
    target.rbXuezhiyichangMuqianyongyao23 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang_muqianyongyao23, "field 'rbXuezhiyichangMuqianyongyao23'", RadioButton.class);
    target.rgXuezhiyichangMuqianyongyao3 = Utils.findRequiredViewAsType(source, R.id.rg_xuezhiyichang_muqianyongyao3, "field 'rgXuezhiyichangMuqianyongyao3'", RadioGroup.class);
    target.linXuezhiyichangJingchangfuyong = Utils.findRequiredViewAsType(source, R.id.lin_xuezhiyichang_jingchangfuyong, "field 'linXuezhiyichangJingchangfuyong'", LinearLayout.class);
    // Four control measures follow: danguchun, ganyousanzhi, ldlc and hdlc. Each has three
    // buttons, a RadioGroup and a nian EditText, so a fourth option in one of them would need new
    // fields and new lines here and in unbind().
    target.rbXuezhiyichangKongzhiDanguchun1 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang_kongzhi_danguchun1, "field 'rbXuezhiyichangKongzhiDanguchun1'", RadioButton.class);
    target.rbXuezhiyichangKongzhiDanguchun2 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang_kongzhi_danguchun2, "field 'rbXuezhiyichangKongzhiDanguchun2'", RadioButton.class);
    target.rbXuezhiyichangKongzhiDanguchun3 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang_kongzhi_danguchun3, "field 'rbXuezhiyichangKongzhiDanguchun3'", RadioButton.class);
    target.rgXuezhiyichangKongzhiDanguchun = Utils.findRequiredViewAsType(source, R.id.rg_xuezhiyichang_kongzhi_danguchun, "field 'rgXuezhiyichangKongzhiDanguchun'", RadioGroup.class);
    target.edXuezhiyichangQingkuangDanguchunNian = Utils.findRequiredViewAsType(source, R.id.ed_xuezhiyichang_qingkuang_danguchun_nian, "field 'edXuezhiyichangQingkuangDanguchunNian'", EditText.class);
    target.rbXuezhiyichangKongzhiGanyousanzhi1 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang_kongzhi_ganyousanzhi1, "field 'rbXuezhiyichangKongzhiGanyousanzhi1'", RadioButton.class);
    target.rbXuezhiyichangKongzhiGanyousanzhi2 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang_kongzhi_ganyousanzhi2, "field 'rbXuezhiyichangKongzhiGanyousanzhi2'", RadioButton.class);
    target.rbXuezhiyichangKongzhiGanyousanzhi3 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang_kongzhi_ganyousanzhi3, "field 'rbXuezhiyichangKongzhiGanyousanzhi3'", RadioButton.class);
    target.rgXuezhiyichangKongzhiGanyousanzhi = Utils.findRequiredViewAsType(source, R.id.rg_xuezhiyichang_kongzhi_ganyousanzhi, "field 'rgXuezhiyichangKongzhiGanyousanzhi'", RadioGroup.class);
    target.edXuezhiyichangQingkuangGanyousanzhiNian = Utils.findRequiredViewAsType(source, R.id.ed_xuezhiyichang_qingkuang_ganyousanzhi_nian, "field 'edXuezhiyichangQingkuangGanyousanzhiNian'", EditText.class);
    target.rbXuezhiyichangKongzhiLdlc1 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang_kongzhi_ldlc1, "field 'rbXuezhiyichangKongzhiLdlc1'", RadioButton.class);
    target.rbXuezhiyichangKongzhiLdlc2 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang_kongzhi_ldlc2, "field 'rbXuezhiyichangKongzhiLdlc2'", RadioButton.class);
    target.rbXuezhiyichangKongzhiLdlc3 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang_kongzhi_ldlc3, "field 'rbXuezhiyichangKongzhiLdlc3'", RadioButton.class);
    target.rgXuezhiyichangKongzhiLdlc = Utils.findRequiredViewAsType(source, R.id.rg_xuezhiyichang_kongzhi_ldlc, "field 'rgXuezhiyichangKongzhiLdlc'", RadioGroup.class);
    target.edXuezhiyichangQingkuangLdlcNian = Utils.findRequiredViewAsType(source, R.id.ed_xuezhiyichang_qingkuang_ldlc_nian, "field 'edXuezhiyichangQingkuangLdlcNian'", EditText.class);
    target.rbXuezhiyichangKongzhiHdlc1 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang_kongzhi_hdlc1, "field 'rbXuezhiyichangKongzhiHdlc1'", RadioButton.class);
    target.rbXuezhiyichangKongzhiHdlc2 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang_kongzhi_hdlc2, "field 'rbXuezhiyichangKongzhiHdlc2'", RadioButton.class);
    target.rbXuezhiyichangKongzhiHdlc3 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang_kongzhi_hdlc3, "field 'rbXuezhiyichangKongzhiHdlc3'", RadioButton.class);
    target.rgXuezhiyichangKongzhiHdlc = Utils.findRequiredViewAsType(source, R.id.rg_xuezhiyichang_kongzhi_hdlc, "field 'rgXuezhiyichangKongzhiHdlc'", RadioGroup.class);
    target.edXuezhiyichangQingkuangHdlcNian = Utils.findRequiredViewAsType(source, R.id.ed_xuezhiyichang_qingkuang_hdlc_nian, "field 'edXuezhiyichangQingkuangHdlcNian'", EditText.class);
    // The Tangniaobing section opens with the container lintangniaobingyidaosu, bound from the id
    // lin_tangniaobing_yidaosu. The field name drops the separators the id has, so search by the
    // exact field name when tracing where it is used.
    target.lintangniaobingyidaosu = Utils.findRequiredViewAsType(source, R.id.lin_tangniaobing_yidaosu, "field 'lintangniaobingyidaosu'", LinearLayout.class);
    target.rbTangniaobingShouci1 = Utils.findRequiredViewAsType(source, R.id.rb_tangniaobing_shouci1, "field 'rbTangniaobingShouci1'", RadioButton.class);
    target.rbTangniaobingShouci2 = Utils.findRequiredViewAsType(source, R.id.rb_tangniaobing_shouci2, "field 'rbTangniaobingShouci2'", RadioButton.class);
    target.rgTangniaobingShouci = Utils.findRequiredViewAsType(source, R.id.rg_tangniaobing_shouci, "field 'rgTangniaobingShouci'", RadioGroup.class);
    target.txTangniaobingShouciNian = Utils.findRequiredViewAsType(source, R.id.tx_tangniaobing_shouci_nian, "field 'txTangniaobingShouciNian'", TextView.class);
    target.linTangniaobingShouci = Utils.findRequiredViewAsType(source, R.id.lin_tangniaobing_shouci, "field 'linTangniaobingShouci'", LinearLayout.class);
    // Tangniaobing repeats the Gaoxueya shape: shouci and Benci pairs with nian TextViews and
    // containers, a three-button celiangpinlv MyRadioGroup, a jiangtang pair and three medication
    // rows.
    target.rbTangniaobingCeliangpinlvBenci1 = Utils.findRequiredViewAsType(source, R.id.rb_tangniaobing_celiangpinlv_benci1, "field 'rbTangniaobingCeliangpinlvBenci1'", RadioButton.class);
    target.rbTangniaobingCeliangpinlvBenci2 = Utils.findRequiredViewAsType(source, R.id.rb_tangniaobing_celiangpinlv_benci2, "field 'rbTangniaobingCeliangpinlvBenci2'", RadioButton.class);
    target.rbTangniaobingCeliangpinlvBenci3 = Utils.findRequiredViewAsType(source, R.id.rb_tangniaobing_celiangpinlv_benci3, "field 'rbTangniaobingCeliangpinlvBenci3'", RadioButton.class);
    target.rgTangniaobingCeliangpinlvBenci = Utils.findRequiredViewAsType(source, R.id.rg_tangniaobing_celiangpinlv_benci, "field 'rgTangniaobingCeliangpinlvBenci'", MyRadioGroup.class);
    target.rbTangniaobingBenci1 = Utils.findRequiredViewAsType(source, R.id.rb_tangniaobing_benci1, "field 'rbTangniaobingBenci1'", RadioButton.class);
    target.rbTangniaobingBenci2 = Utils.findRequiredViewAsType(source, R.id.rb_tangniaobing_benci2, "field 'rbTangniaobingBenci2'", RadioButton.class);
    target.rgTangniaobingBenci = Utils.findRequiredViewAsType(source, R.id.rg_tangniaobing_benci, "field 'rgTangniaobingBenci'", RadioGroup.class);
    target.txTangniaobingBenciNian = Utils.findRequiredViewAsType(source, R.id.tx_tangniaobing_benci_nian, "field 'txTangniaobingBenciNian'", TextView.class);
    target.linTangniaobingBenci = Utils.findRequiredViewAsType(source, R.id.lin_tangniaobing_benci, "field 'linTangniaobingBenci'", LinearLayout.class);
    target.rbTangniaobingJiangtang1 = Utils.findRequiredViewAsType(source, R.id.rb_tangniaobing_jiangtang1, "field 'rbTangniaobingJiangtang1'", RadioButton.class);
    target.rbTangniaobingJiangtang2 = Utils.findRequiredViewAsType(source, R.id.rb_tangniaobing_jiangtang2, "field 'rbTangniaobingJiangtang2'", RadioButton.class);
    target.rgTangniaobingJiangtang = Utils.findRequiredViewAsType(source, R.id.rg_tangniaobing_jiangtang, "field 'rgTangniaobingJiangtang'", RadioGroup.class);
    target.edTangniaobingFuyongYaoming1 = Utils.findRequiredViewAsType(source, R.id.ed_tangniaobing_fuyong_yaoming1, "field 'edTangniaobingFuyongYaoming1'", EditText.class);
    target.edTangniaobingFuyongNian1 = Utils.findRequiredViewAsType(source, R.id.ed_tangniaobing_fuyong_nian1, "field 'edTangniaobingFuyongNian1'", EditText.class);
    target.rbTangniaobingMuqianyongyao1 = Utils.findRequiredViewAsType(source, R.id.rb_tangniaobing_muqianyongyao1, "field 'rbTangniaobingMuqianyongyao1'", RadioButton.class);
    target.rbTangniaobingMuqianyongyao2 = Utils.findRequiredViewAsType(source, R.id.rb_tangniaobing_muqianyongyao2, "field 'rbTangniaobingMuqianyongyao2'", RadioButton.class);
    target.rgTangniaobingMuqianyongyao = Utils.findRequiredViewAsType(source, R.id.rg_tangniaobing_muqianyongyao, "field 'rgTangniaobingMuqianyongyao'", RadioGroup.class);
    target.edTangniaobingFuyongYaoming2 = Utils.findRequiredViewAsType(source, R.id.ed_tangniaobing_fuyong_yaoming2, "field 'edTangniaobingFuyongYaoming2'", EditText.class);
    target.edTangniaobingFuyongNian2 = Utils.findRequiredViewAsType(source, R.id.ed_tangniaobing_fuyong_nian2, "field 'edTangniaobingFuyongNian2'", EditText.class);
    target.rbTangniaobingMuqianyongyao12 = Utils.findRequiredViewAsType(source, R.id.rb_tangniaobing_muqianyongyao12, "field 'rbTangniaobingMuqianyongyao12'", RadioButton.class);
    target.rbTangniaobingMuqianyongyao22 = Utils.findRequiredViewAsType(source, R.id.rb_tangniaobing_muqianyongyao22, "field 'rbTangniaobingMuqianyongyao22'", RadioButton.class);
    target.rgTangniaobingMuqianyongyao2 = Utils.findRequiredViewAsType(source, R.id.rg_tangniaobing_muqianyongyao2, "field 'rgTangniaobingMuqianyongyao2'", RadioGroup.class);
    target.edTangniaobingFuyongYaoming3 = Utils.findRequiredViewAsType(source, R.id.ed_tangniaobing_fuyong_yaoming3, "field 'edTangniaobingFuyongYaoming3'", EditText.class);
    target.edTangniaobingFuyongNian3 = Utils.findRequiredViewAsType(source, R.id.ed_tangniaobing_fuyong_nian3, "field 'edTangniaobingFuyongNian3'", EditText.class);
    target.rbTangniaobingMuqianyongyao13 = Utils.findRequiredViewAsType(source, R.id.rb_tangniaobing_muqianyongyao13, "field 'rbTangniaobingMuqianyongyao13'", RadioButton.class);
    target.rbTangniaobingMuqianyongyao23 = Utils.findRequiredViewAsType(source, R.id.rb_tangniaobing_muqianyongyao23, "field 'rbTangniaobingMuqianyongyao23'", RadioButton.class);
    target.rgTangniaobingMuqianyongyao3 = Utils.findRequiredViewAsType(source, R.id.rg_tangniaobing_muqianyongyao3, "field 'rgTangniaobingMuqianyongyao3'", RadioGroup.class);
    target.linTangniaobingJingchangfuyong = Utils.findRequiredViewAsType(source, R.id.lin_tangniaobing_jingchangfuyong, "field 'linTangniaobingJingchangfuyong'", LinearLayout.class);
    // Yidaosu and yidaosu-yongyao are two-button groups found only in this section. They are
    // followed by a three-button kongzhi group and its EditText, the last input field before the
    // save button.
    target.rbTangniaobingYidaosu1 = Utils.findRequiredViewAsType(source, R.id.rb_tangniaobing_yidaosu1, "field 'rbTangniaobingYidaosu1'", RadioButton.class);
    target.rbTangniaobingYidaosu2 = Utils.findRequiredViewAsType(source, R.id.rb_tangniaobing_yidaosu2, "field 'rbTangniaobingYidaosu2'", RadioButton.class);
    target.rgTangniaobingYidaosu = Utils.findRequiredViewAsType(source, R.id.rg_tangniaobing_yidaosu, "field 'rgTangniaobingYidaosu'", RadioGroup.class);
    target.rbTangniaobingYidaosuYongyao1 = Utils.findRequiredViewAsType(source, R.id.rb_tangniaobing_yidaosu_yongyao1, "field 'rbTangniaobingYidaosuYongyao1'", RadioButton.class);
    target.rbTangniaobingYidaosuYongyao2 = Utils.findRequiredViewAsType(source, R.id.rb_tangniaobing_yidaosu_yongyao2, "field 'rbTangniaobingYidaosuYongyao2'", RadioButton.class);
    target.rgTangniaobingYidaosuYongyao = Utils.findRequiredViewAsType(source, R.id.rg_tangniaobing_yidaosu_yongyao, "field 'rgTangniaobingYidaosuYongyao'", RadioGroup.class);
    target.rbTangniaobingKongzhi1 = Utils.findRequiredViewAsType(source, R.id.rb_tangniaobing_kongzhi1, "field 'rbTangniaobingKongzhi1'", RadioButton.class);
    target.rbTangniaobingKongzhi2 = Utils.findRequiredViewAsType(source, R.id.rb_tangniaobing_kongzhi2, "field 'rbTangniaobingKongzhi2'", RadioButton.class);
    target.rbTangniaobingKongzhi3 = Utils.findRequiredViewAsType(source, R.id.rb_tangniaobing_kongzhi3, "field 'rbTangniaobingKongzhi3'", RadioButton.class);
    target.rgTangniaobingKongzhi = Utils.findRequiredViewAsType(source, R.id.rg_tangniaobing_kongzhi, "field 'rgTangniaobingKongzhi'", RadioGroup.class);
    target.edTangniaobingKongzhiNian = Utils.findRequiredViewAsType(source, R.id.ed_tangniaobing_kongzhi_nian, "field 'edTangniaobingKongzhiNian'", EditText.class);
    // As with the time field, the untyped view is fetched first, and its description names both
    // btnSave and the submit method.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'submit'");
    // Cast to Button, so the layout may use Button or a subclass. A view of another class with
    // this id would fail here, after every other field had already been assigned.
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    // Stored for unbind(), which detaches the listener through this reference once target.btnSave
    // is null.
    btnSaveView = view;
    // The same debouncing applies, so a fast double press on save gives one submit() call rather
    // than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The saving work itself is in target.submit(); this binding only forwards the click and
        // does nothing before or after it.
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that the field can be cleared at once while the nulling below still has
    // a handle on the object.
    Stroke4_sickhis target = this.target;
    // A second call finds this.target already null and throws, so callers must track whether they
    // have unbound. For example, calling unbind() from two lifecycle callbacks fails on the second
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so that if a later step threw, a retry would hit the
    // already-cleared check rather than run part of the cleanup twice.
    this.target = null;

    // Nulling each widget field drops the target's references into the view hierarchy, so views no
    // longer shown are not kept alive through the target. Code in the target that runs after
    // unbind() and reads these fields gets null.
    target.rbNaoxueguanbing1 = null;
    target.rbNaoxueguanbing2 = null;
    target.rgNaoxueguanbing = null;
    target.cbNaoxueguanbing1 = null;
    target.cbNaoxueguanbing2 = null;
    target.cbNaoxueguanbing3 = null;
    target.cbNaoxueguanbing4 = null;
    target.txNaoxueguanbingQuezhen = null;
    target.linNaoxueguanbingLeixing = null;
    target.rbNaoxueguanbingBenci1 = null;
    target.rbNaoxueguanbingBenci2 = null;
    target.rgNaoxueguanbingBenci = null;
    target.cbNaoxueguanbingBenci1 = null;
    target.cbNaoxueguanbingBenci2 = null;
    target.cbNaoxueguanbingBenci3 = null;
    target.cbNaoxueguanbingBenci4 = null;
    target.edNaoxueguanbingFabingBenci = null;
    target.txNaoxueguanFabing1 = null;
    target.rbNaoxueguanJiuzhenfangshiZhuyuan = null;
    target.rbNaoxueguanJiuzhenfangshiJizhen = null;
    target.rbNaoxueguanJiuzhenfangshiMenzhen = null;
    target.rbNaoxueguanJiuzhenfangshiShangmen = null;
    target.rgNaoxueguanJiuzhenfangshi = null;
    target.rbNaoxueguanJiuzhenjigou3 = null;
    target.rbNaoxueguanJiuzhenjigoui2 = null;
    target.rbNaoxueguanJiuzhenjigouMenzhen = null;
    target.rgNaoxueguanJiuzhenjigou = null;
    target.edNaoxueguanJiuzhenjigou = null;
    target.rbNaoxueguanZhuyaozhenduan1 = null;
    target.rbNaoxueguanZhuyaozhenduan2 = null;
    target.rbNaoxueguanZhuyaozhenduan3 = null;
    target.rbNaoxueguanZhuyaozhenduan4 = null;
    target.rgNaoxueguanZhuyaozhenduan = null;
    target.cbNaoxueguanZhenduanyiju1 = null;
    target.cbNaoxueguanZhenduanyiju2 = null;
    target.cbNaoxueguanZhenduanyiju3 = null;
    target.rbNaoxueguanZhuyuanZhiliao1 = null;
    target.rbNaoxueguanZhuyuanZhiliao2 = null;
    target.rgNaoxueguanZhuyuanZhiliao = null;
    target.rbNaoxueguanChuyuanZhiliao1 = null;
    target.rbNaoxueguanChuyuanZhiliao2 = null;
    target.rgNaoxueguanChuyuanZhiliao = null;
    target.txNaoxueguanFabing2 = null;
    target.rbNaoxueguanJiuzhenfangshiZhuyuan2 = null;
    target.rbNaoxueguanJiuzhenfangshiJizhen2 = null;
    target.rbNaoxueguanJiuzhenfangshiMenzhen2 = null;
    target.rbNaoxueguanJiuzhenfangshiShangmen2 = null;
    target.rgNaoxueguanJiuzhenfangshi2 = null;
    target.rbNaoxueguanJiuzhenjigou32 = null;
    target.rbNaoxueguanJiuzhenjigoui22 = null;
    target.rbNaoxueguanJiuzhenjigouMenzhen2 = null;
    target.rgNaoxueguanJiuzhenjigou2 = null;
    target.edNaoxueguanJiuzhenjigou2 = null;
    target.rbNaoxueguanZhuyaozhenduan12 = null;
    target.rbNaoxueguanZhuyaozhenduan22 = null;
    target.rbNaoxueguanZhuyaozhenduan32 = null;
    target.rbNaoxueguanZhuyaozhenduan42 = null;
    target.rgNaoxueguanZhuyaozhenduan2 = null;
    target.cbNaoxueguanZhenduanyiju12 = null;
    target.cbNaoxueguanZhenduanyiju22 = null;
    target.cbNaoxueguanZhenduanyiju32 = null;
    target.rbNaoxueguanZhuyuanZhiliao12 = null;
    target.rbNaoxueguanZhuyuanZhiliao22 = null;
    target.rgNaoxueguanZhuyuanZhiliao2 = null;
    target.rbNaoxueguanChuyuanZhiliao12 = null;
    target.rbNaoxueguanChuyuanZhiliao22 = null;
    target.rgNaoxueguanChuyuanZhiliao2 = null;
    target.linNaoxueguanbingBenciLeixing = null;
    // Setting this field to null does not remove its click listener; that happens through the
    // stored View at the end of this method.
    target.edNaoxueguanPinggushijian = null;
    target.edNaoxueguanPingguren = null;
    target.rgMrs1 = null;
    target.rgMrs2 = null;
    target.rgMrs3 = null;
    target.rgMrs4 = null;
    target.rgMrs5 = null;
    target.rgMrs6 = null;
    target.rgMrs = null;
    target.rbXinzangbingShouci1 = null;
    target.rbXinzangbingShouci2 = null;
    target.rgXinzangbingShouci = null;
    target.cbXingzangbingleixing1 = null;
    target.cbXingzangbingleixing2 = null;
    target.cbXingzangbingleixing3 = null;
    target.cbXingzangbingleixing4 = null;
    target.cbXingzangbingleixing5 = null;
    target.txGuanxinbingNian = null;
    target.txFangchanNian = null;
    target.linXinzangbingleixing = null;
    target.rbXinzangbingBenci1 = null;
    target.rbXinzangbingBenci2 = null;
    target.rgXinzangbingBenci = null;
    target.cbXingzangbingleixingBenci1 = null;
    target.cbXingzangbingleixingBenci2 = null;
    target.cbXingzangbingleixingBenci3 = null;
    target.cbXingzangbingleixingBenci4 = null;
    target.cbXingzangbingleixingBenci5 = null;
    target.txXingzangbingFangchanNianBenci = null;
    target.edXinzangbingGuanxinbingCiBenci = null;
    target.txXinzangbingDiyicifabing = null;
    target.rbXinzangbingJiuzhenfangshiDiyici1 = null;
    target.rbXinzangbingJiuzhenfangshiDiyici2 = null;
    target.rbXinzangbingJiuzhenfangshiDiyici3 = null;
    target.rbXinzangbingJiuzhenfangshiDiyici4 = null;
    target.rgXinzangbingJiuzhenfangshiDiyici = null;
    target.rbXinzangbingJiuzhenjibieDiyici1 = null;
    target.rbXinzangbingJiuzhenjibieDiyici2 = null;
    target.rbXinzangbingJiuzhenjibieDiyici3 = null;
    target.rgXinzangbingJiuzhenjigouDiyici1 = null;
    target.edXinzangbingJiuzhenjigou1 = null;
    target.rbXinzangbingZhuyaozhenduan1 = null;
    target.rbXinzangbingZhuyaozhenduan2 = null;
    target.rgXinzangbingZhuyaozhenduan = null;
    target.rbXinzangbingXinjigengsi1 = null;
    target.rbXinzangbingXinjigengsi2 = null;
    target.rbXinzangbingXinjigengsi3 = null;
    target.rgXinzangbingXinjigengsi = null;
    target.rbXinzangbingXinjiaotong1 = null;
    target.rbXinzangbingXinjiaotong2 = null;
    target.rbXinzangbingXinjiaotong3 = null;
    target.rgXinzangbingXinjiaotong = null;
    target.cbXinzangbingZhenduanyiju1 = null;
    target.cbXinzangbingZhenduanyiju2 = null;
    target.cbXinzangbingZhenduanyiju3 = null;
    target.cbXinzangbingZhenduanyiju4 = null;
    target.txXinzangbingDiyicifabing2 = null;
    target.rbXinzangbingJiuzhenfangshiDiyici12 = null;
    target.rbXinzangbingJiuzhenfangshiDiyici22 = null;
    target.rbXinzangbingJiuzhenfangshiDiyici32 = null;
    target.rbXinzangbingJiuzhenfangshiDiyici42 = null;
    target.rgXinzangbingJiuzhenfangshiDiyici2 = null;
    target.rbXinzangbingJiuzhenjibieDiyici12 = null;
    target.rbXinzangbingJiuzhenjibieDiyici22 = null;
    target.rbXinzangbingJiuzhenjibieDiyici32 = null;
    target.rgXinzangbingJiuzhenjigouDiyici12 = null;
    target.edXinzangbingJiuzhenjigou12 = null;
    target.rbXinzangbingZhuyaozhenduan12 = null;
    target.rbXinzangbingZhuyaozhenduan22 = null;
    target.rgXinzangbingZhuyaozhenduan2 = null;
    target.rbXinzangbingXinjigengsi12 = null;
    target.rbXinzangbingXinjigengsi22 = null;
    target.rbXinzangbingXinjigengsi32 = null;
    target.rgXinzangbingXinjigengsi2 = null;
    target.rbXinzangbingXinjiaotong12 = null;
    target.rbXinzangbingXinjiaotong22 = null;
    target.rbXinzangbingXinjiaotong32 = null;
    target.rgXinzangbingXinjiaotong2 = null;
    target.cbXinzangbingZhenduanyiju12 = null;
    target.cbXinzangbingZhenduanyiju22 = null;
    target.cbXinzangbingZhenduanyiju32 = null;
    target.cbXinzangbingZhenduanyiju42 = null;
    target.linXinzangbingleixingBenci = null;
    target.rbXinzangbingKangshuan1 = null;
    target.rbXinzangbingKangshuan2 = null;
    target.rgXinzangbingKangshuan = null;
    target.cbXinzangbingKangshuanyao1 = null;
    target.cbXinzangbingKangshuanyao2 = null;
    target.cbXinzangbingKangshuanyao3 = null;
    target.cbXinzangbingKangshuanyao4 = null;
    target.cbXinzangbingKangshuanyao5 = null;
    target.edXinzangbingYongyaonianxian = null;
    target.rbXinzangbingYongyao1 = null;
    target.rbXinzangbingYongyao2 = null;
    target.rgXinzangbingYongyao = null;
    target.linXinzangbingKangshuan = null;
    target.rbGaoxueyaShouci1 = null;
    target.rbGaoxueyaShouci2 = null;
    target.rgGaoxueyaShouci = null;
    target.txGaoxueyaShouciNian = null;
    target.linGaoxueyaShouci = null;
    target.rbGaoxueyaCeliangpinlvBenci1 = null;
    target.rbGaoxueyaCeliangpinlvBenci2 = null;
    target.rbGaoxueyaCeliangpinlvBenci3 = null;
    target.rgGaoxueyaCeliangpinlvBenci = null;
    target.rbGaoxueyaBenci1 = null;
    target.rbGaoxueyaBenci2 = null;
    target.rgGaoxueyaBenci = null;
    target.txGaoxueyaBenciNian = null;
    target.linGaoxueyaBenci = null;
    target.rbGaoxueyaJiangya1 = null;
    target.rbGaoxueyaJiangya2 = null;
    target.rgGaoxueyaJiangya = null;
    target.cbGaoxueyaYongyao1 = null;
    target.cbGaoxueyaYongyao2 = null;
    target.cbGaoxueyaYongyao3 = null;
    target.cbGaoxueyaYongyao4 = null;
    target.cbGaoxueyaYongyao5 = null;
    target.cbGaoxueyaYongyao6 = null;
    target.cbGaoxueyaYongyao7 = null;
    target.cbGaoxueyaYongyao8 = null;
    target.linGaoxueyaYongyaozhonglei = null;
    target.edGaoxueyaYongyaonianxian = null;
    target.rbGaoxueyaYongyao1 = null;
    target.rbGaoxueyaYongyao2 = null;
    target.rgGaoxueyaYongyao = null;
    target.rbGaoxueyaSuanyao1 = null;
    target.rbGaoxueyaSuanyao2 = null;
    target.rgGaoxueyaSuanyao = null;
    target.edGaoxueyaFuyongYaoming1 = null;
    target.edGaoxueyaFuyongNian1 = null;
    target.rbGaoxueyaMuqianyongyao1 = null;
    target.rbGaoxueyaMuqianyongyao2 = null;
    target.rgGaoxueyaMuqianyongyao = null;
    target.edGaoxueyaFuyongYaoming2 = null;
    target.edGaoxueyaFuyongNian2 = null;
    target.rbGaoxueyaMuqianyongyao12 = null;
    target.rbGaoxueyaMuqianyongyao22 = null;
    target.rgGaoxueyaMuqianyongyao2 = null;
    target.edGaoxueyaFuyongYaoming3 = null;
    target.edGaoxueyaFuyongNian3 = null;
    target.rbGaoxueyaMuqianyongyao13 = null;
    target.rbGaoxueyaMuqianyongyao23 = null;
    target.rgGaoxueyaMuqianyongyao3 = null;
    target.linGaoxueyaJingchangfuyong = null;
    target.rbGaoxueyaKongzhi1 = null;
    target.rbGaoxueyaKongzhi2 = null;
    target.rbGaoxueyaKongzhi3 = null;
    target.rgGaoxueyaKongzhi = null;
    target.edGaoxueyaQingkuangNian = null;
    target.linxuezhiyichangleixing = null;
    target.rbXuezhiyichangShouci1 = null;
    target.rbXuezhiyichangShouci2 = null;
    target.rgXuezhiyichangShouci = null;
    target.txXuezhiyichangShouciNian = null;
    target.linXuezhiyichangShouci = null;
    target.rbXuezhiyichangCeliangpinlvBenci1 = null;
    target.rbXuezhiyichangCeliangpinlvBenci2 = null;
    target.rbXuezhiyichangCeliangpinlvBenci3 = null;
    target.rgXuezhiyichangCeliangpinlvBenci = null;
    target.rbXuezhiyichangBenci1 = null;
    target.rbXuezhiyichangBenci2 = null;
    target.rgXuezhiyichangBenci = null;
    target.txXuezhiyichangBenciNian = null;
    target.linXuezhiyichangBenci = null;
    target.cbXuezhiyichangLeixing1 = null;
    target.cbXuezhiyichangLeixing2 = null;
    target.cbXuezhiyichangLeixing3 = null;
    target.cbXuezhiyichangLeixing4 = null;
    target.cbXuezhiyichangLeixing5 = null;
    target.rbXuezhiyichangJiangya1 = null;
    target.rbXuezhiyichangJiangya2 = null;
    target.rgXuezhiyichangJiangya = null;
    target.edXuezhiyichangFuyongYaoming1 = null;
    target.edXuezhiyichangFuyongNian1 = null;
    target.rbXuezhiyichangMuqianyongyao1 = null;
    target.rbXuezhiyichangMuqianyongyao2 = null;
    target.rgXuezhiyichangMuqianyongyao = null;
    target.edXuezhiyichangFuyongYaoming2 = null;
    target.edXuezhiyichangFuyongNian2 = null;
    target.rbXuezhiyichangMuqianyongyao12 = null;
    target.rbXuezhiyichangMuqianyongyao22 = null;
    target.rgXuezhiyichangMuqianyongyao2 = null;
    target.edXuezhiyichangFuyongYaoming3 = null;
    target.edXuezhiyichangFuyongNian3 = null;
    target.rbXuezhiyichangMuqianyongyao13 = null;
    target.rbXuezhiyichangMuqianyongyao23 = null;
    target.rgXuezhiyichangMuqianyongyao3 = null;
    target.linXuezhiyichangJingchangfuyong = null;
    target.rbXuezhiyichangKongzhiDanguchun1 = null;
    target.rbXuezhiyichangKongzhiDanguchun2 = null;
    target.rbXuezhiyichangKongzhiDanguchun3 = null;
    target.rgXuezhiyichangKongzhiDanguchun = null;
    target.edXuezhiyichangQingkuangDanguchunNian = null;
    target.rbXuezhiyichangKongzhiGanyousanzhi1 = null;
    target.rbXuezhiyichangKongzhiGanyousanzhi2 = null;
    target.rbXuezhiyichangKongzhiGanyousanzhi3 = null;
    target.rgXuezhiyichangKongzhiGanyousanzhi = null;
    target.edXuezhiyichangQingkuangGanyousanzhiNian = null;
    target.rbXuezhiyichangKongzhiLdlc1 = null;
    target.rbXuezhiyichangKongzhiLdlc2 = null;
    target.rbXuezhiyichangKongzhiLdlc3 = null;
    target.rgXuezhiyichangKongzhiLdlc = null;
    target.edXuezhiyichangQingkuangLdlcNian = null;
    target.rbXuezhiyichangKongzhiHdlc1 = null;
    target.rbXuezhiyichangKongzhiHdlc2 = null;
    target.rbXuezhiyichangKongzhiHdlc3 = null;
    target.rgXuezhiyichangKongzhiHdlc = null;
    target.edXuezhiyichangQingkuangHdlcNian = null;
    target.lintangniaobingyidaosu = null;
    target.rbTangniaobingShouci1 = null;
    target.rbTangniaobingShouci2 = null;
    target.rgTangniaobingShouci = null;
    target.txTangniaobingShouciNian = null;
    target.linTangniaobingShouci = null;
    target.rbTangniaobingCeliangpinlvBenci1 = null;
    target.rbTangniaobingCeliangpinlvBenci2 = null;
    target.rbTangniaobingCeliangpinlvBenci3 = null;
    target.rgTangniaobingCeliangpinlvBenci = null;
    target.rbTangniaobingBenci1 = null;
    target.rbTangniaobingBenci2 = null;
    target.rgTangniaobingBenci = null;
    target.txTangniaobingBenciNian = null;
    target.linTangniaobingBenci = null;
    target.rbTangniaobingJiangtang1 = null;
    target.rbTangniaobingJiangtang2 = null;
    target.rgTangniaobingJiangtang = null;
    target.edTangniaobingFuyongYaoming1 = null;
    target.edTangniaobingFuyongNian1 = null;
    target.rbTangniaobingMuqianyongyao1 = null;
    target.rbTangniaobingMuqianyongyao2 = null;
    target.rgTangniaobingMuqianyongyao = null;
    target.edTangniaobingFuyongYaoming2 = null;
    target.edTangniaobingFuyongNian2 = null;
    target.rbTangniaobingMuqianyongyao12 = null;
    target.rbTangniaobingMuqianyongyao22 = null;
    target.rgTangniaobingMuqianyongyao2 = null;
    target.edTangniaobingFuyongYaoming3 = null;
    target.edTangniaobingFuyongNian3 = null;
    target.rbTangniaobingMuqianyongyao13 = null;
    target.rbTangniaobingMuqianyongyao23 = null;
    target.rgTangniaobingMuqianyongyao3 = null;
    target.linTangniaobingJingchangfuyong = null;
    target.rbTangniaobingYidaosu1 = null;
    target.rbTangniaobingYidaosu2 = null;
    target.rgTangniaobingYidaosu = null;
    target.rbTangniaobingYidaosuYongyao1 = null;
    target.rbTangniaobingYidaosuYongyao2 = null;
    target.rgTangniaobingYidaosuYongyao = null;
    target.rbTangniaobingKongzhi1 = null;
    target.rbTangniaobingKongzhi2 = null;
    target.rbTangniaobingKongzhi3 = null;
    target.rgTangniaobingKongzhi = null;
    target.edTangniaobingKongzhiNian = null;
    // The last field cleared. After this the target holds none of the widgets this binding
    // assigned, and the two listeners are the only links left.
    target.btnSave = null;

    // Detaching the listener releases the anonymous class that captured the target, the remaining
    // path from this view back to it.
    edNaoxueguanPinggushijianView.setOnClickListener(null);
    // Nulled after use so that the binding itself stops holding the view.
    edNaoxueguanPinggushijianView = null;
    // The same teardown for the save button, reached through the saved reference because
    // target.btnSave was nulled above.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
