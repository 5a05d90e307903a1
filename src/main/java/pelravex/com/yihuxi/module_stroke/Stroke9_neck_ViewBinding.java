/*
 * Binds the views of a form layout to the fields of a Stroke9_neck object, wires two click
 * handlers, and undoes both on request. The constructor looks up each view by ID inside the given
 * source view, casts it to the expected widget type and stores it straight into a field of the
 * target. Most of these views are RadioButton, RadioGroup or MyRadioGroup widgets arranged in
 * named blocks. Clicks on tx_check_time and btn_save go to the target's choseTime and submit.
 * unbind reverses this work once: it clears the stored fields, detaches both listeners and rejects
 * any later call.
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
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * Implements the ButterKnife Unbinder contract, so the holder of this instance calls unbind when
 * the target's views are discarded. The binding assigns the target's fields directly rather than
 * through setters. Those fields must therefore be accessible from this package and typed to accept
 * the widgets cast below. Renaming a field or changing its type on the target without updating the
 * matching line here breaks compilation.
 */
public class Stroke9_neck_ViewBinding implements Unbinder {
  /**
   * Holds the bound object until unbind runs. unbind sets it to null before doing anything else.
   * That null is the check unbind uses to detect that the binding has already been released, which
   * is how a second call is caught.
   */
  private Stroke9_neck target;

  /**
   * Kept apart from target.txCheckTime so that unbind can still reach this view and remove its
   * click listener after the target's own field has been cleared.
   */
  private View txCheckTimeView;

  /**
   * Plays the same role as txCheckTimeView, for the save button. It is a private handle on the
   * view whose listener must be detached in unbind, independent of target.btnSave.
   */
  private View btnSaveView;

  /**
   * Must run on the main thread, because it touches views and installs listeners. source is the
   * root that is searched, and target receives the views. Every lookup is required: a missing ID,
   * or a view of the wrong type, throws IllegalStateException at that line. Nothing is rolled
   * back, so the fields, and the tx_check_time listener, set before the failing line stay in
   * place.
   */
  @UiThread
  public Stroke9_neck_ViewBinding(Stroke9_neck target, View source) {
    this.target = target;

    // A reused local for the two views that need both a field and a listener. The other views go
    // straight from lookup to field without passing through it.
    View view;
    // Fails fast when tx_check_time is absent. The description string is not used for the lookup;
    // it only goes into the exception message. For example, a layout without this ID produces an
    // error that names both txCheckTime and choseTime, which tells the maintainer which field and
    // which handler depend on it.
    view = Utils.findRequiredView(source, R.id.tx_check_time, "field 'txCheckTime' and method 'choseTime'");
    // The cast is a separate step because the same View is still needed untyped for the listener.
    // castView accepts a TextView or any subclass of it and throws IllegalStateException for
    // anything else, naming txCheckTime in the message.
    target.txCheckTime = Utils.castView(view, R.id.tx_check_time, "field 'txCheckTime'", TextView.class);
    // Stored before the listener is attached, so unbind later detaches the listener from exactly
    // this instance.
    txCheckTimeView = view;
    // The debouncing listener ignores a click that arrives before it has re-enabled itself, which
    // happens by a post to the view's message queue. In ButterKnife that enabled flag is shared by
    // all debouncing listeners. So if a tap on tx_check_time and a tap on btn_save are dispatched
    // before that post runs, only the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the constructor's target parameter, which the anonymous class captures, not
        // this.target. The listener therefore holds its own strong reference to the target. This
        // is why unbind must detach the listener rather than rely on clearing the field.
        target.choseTime();
      }
    });
    // From here on, views without click handlers use findRequiredViewAsType. It combines the
    // required lookup and the checked cast from the two steps above into one call, and its class
    // argument decides which cast is attempted.
    target.edCheckUser = Utils.findRequiredViewAsType(source, R.id.ed_check_user, "field 'edCheckUser'", EditText.class);
    // Bound as an EditText despite the tx prefix. The layout must therefore hold an EditText, or a
    // subclass of it, at tx_check_dept; a plain TextView there makes this line throw.
    target.txCheckDept = Utils.findRequiredViewAsType(source, R.id.tx_check_dept, "field 'txCheckDept'", EditText.class);
    // Buttons are found by ID anywhere under source, independently of their group, so the binding
    // does not depend on how the layout nests them. Listing the buttons before their group is not
    // significant either, since no lookup uses the result of an earlier one.
    target.rbJianchajieguo1 = Utils.findRequiredViewAsType(source, R.id.rb_jianchajieguo1, "field 'rbJianchajieguo1'", RadioButton.class);
    target.rbJianchajieguo2 = Utils.findRequiredViewAsType(source, R.id.rb_jianchajieguo2, "field 'rbJianchajieguo2'", RadioButton.class);
    // The first four groups (rgJianchajieguo, rgZuocejingzong, rgYoucejingzong and
    // rgBankuaishuliang) are cast to the platform RadioGroup. The widget at each of these IDs must
    // be a RadioGroup or a subclass, otherwise the cast throws with the field named in the
    // message.
    target.rgJianchajieguo = Utils.findRequiredViewAsType(source, R.id.rg_jianchajieguo, "field 'rgJianchajieguo'", RadioGroup.class);
    target.rbZuocejingzong1 = Utils.findRequiredViewAsType(source, R.id.rb_zuocejingzong1, "field 'rbZuocejingzong1'", RadioButton.class);
    target.rbZuocejingzong2 = Utils.findRequiredViewAsType(source, R.id.rb_zuocejingzong2, "field 'rbZuocejingzong2'", RadioButton.class);
    target.rgZuocejingzong = Utils.findRequiredViewAsType(source, R.id.rg_zuocejingzong, "field 'rgZuocejingzong'", RadioGroup.class);
    target.rbYoucejingzong1 = Utils.findRequiredViewAsType(source, R.id.rb_youcejingzong1, "field 'rbYoucejingzong1'", RadioButton.class);
    target.rbYoucejingzong2 = Utils.findRequiredViewAsType(source, R.id.rb_youcejingzong2, "field 'rbYoucejingzong2'", RadioButton.class);
    target.rgYoucejingzong = Utils.findRequiredViewAsType(source, R.id.rg_youcejingzong, "field 'rgYoucejingzong'", RadioGroup.class);
    // This block has three buttons rather than two. The group field is spelled rgBankuaishuliang,
    // and so is its ID, while the buttons use bankuaishuiliang. A text search for one spelling
    // misses the other.
    target.rbBankuaishuiliang1 = Utils.findRequiredViewAsType(source, R.id.rb_bankuaishuiliang1, "field 'rbBankuaishuiliang1'", RadioButton.class);
    target.rbBankuaishuiliang2 = Utils.findRequiredViewAsType(source, R.id.rb_bankuaishuiliang2, "field 'rbBankuaishuiliang2'", RadioButton.class);
    target.rbBankuaishuiliang3 = Utils.findRequiredViewAsType(source, R.id.rb_bankuaishuiliang3, "field 'rbBankuaishuiliang3'", RadioButton.class);
    target.rgBankuaishuliang = Utils.findRequiredViewAsType(source, R.id.rg_bankuaishuliang, "field 'rgBankuaishuliang'", RadioGroup.class);
    // Starts four parallel blocks: Zuocexingtai, Youcexingtai, Zuocekuiyang and Youcekuiyang. Each
    // has five groups (Jingzong, Doubu, Jningei, Suoguxiadongmai and Zhuidongmai), and each group
    // binds buttons 1 and 2 and then the group itself. Adding an option means adding the view to
    // the layout, a line here and a matching null in unbind.
    target.rbZuocexingtaiJingzong1 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexingtai_jingzong1, "field 'rbZuocexingtaiJingzong1'", RadioButton.class);
    target.rbZuocexingtaiJingzong2 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexingtai_jingzong2, "field 'rbZuocexingtaiJingzong2'", RadioButton.class);
    target.rgZuocexingtaiJingzong = Utils.findRequiredViewAsType(source, R.id.rg_zuocexingtai_jingzong, "field 'rgZuocexingtaiJingzong'", RadioGroup.class);
    target.rbZuocexingtaiDoubu1 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexingtai_doubu1, "field 'rbZuocexingtaiDoubu1'", RadioButton.class);
    target.rbZuocexingtaiDoubu2 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexingtai_doubu2, "field 'rbZuocexingtaiDoubu2'", RadioButton.class);
    target.rgZuocexingtaiDoubu = Utils.findRequiredViewAsType(source, R.id.rg_zuocexingtai_doubu, "field 'rgZuocexingtaiDoubu'", RadioGroup.class);
    // These four blocks spell the third item Jningei, in both the field and the ID. The later
    // huisheng and xiazhai blocks spell it Jingnei. Match the spelling exactly for each block when
    // adding lines or searching.
    target.rbZuocexingtaiJningei1 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexingtai_jningei1, "field 'rbZuocexingtaiJningei1'", RadioButton.class);
    target.rbZuocexingtaiJningei2 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexingtai_jningei2, "field 'rbZuocexingtaiJningei2'", RadioButton.class);
    target.rgZuocexingtaiJningei = Utils.findRequiredViewAsType(source, R.id.rg_zuocexingtai_jningei, "field 'rgZuocexingtaiJningei'", RadioGroup.class);
    target.rbZuocexingtaiSuoguxiadongmai1 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexingtai_suoguxiadongmai1, "field 'rbZuocexingtaiSuoguxiadongmai1'", RadioButton.class);
    target.rbZuocexingtaiSuoguxiadongmai2 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexingtai_suoguxiadongmai2, "field 'rbZuocexingtaiSuoguxiadongmai2'", RadioButton.class);
    target.rgZuocexingtaiSuoguxiadongmai = Utils.findRequiredViewAsType(source, R.id.rg_zuocexingtai_suoguxiadongmai, "field 'rgZuocexingtaiSuoguxiadongmai'", RadioGroup.class);
    target.rbZuocexingtaiZhuidongmai1 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexingtai_zhuidongmai1, "field 'rbZuocexingtaiZhuidongmai1'", RadioButton.class);
    target.rbZuocexingtaiZhuidongmai2 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexingtai_zhuidongmai2, "field 'rbZuocexingtaiZhuidongmai2'", RadioButton.class);
    target.rgZuocexingtaiZhuidongmai = Utils.findRequiredViewAsType(source, R.id.rg_zuocexingtai_zhuidongmai, "field 'rgZuocexingtaiZhuidongmai'", RadioGroup.class);
    // Right-hand mirror of the Zuocexingtai block, with the same five groups of two buttons each.
    // Keep the two blocks in step whenever one of them changes.
    target.rbYoucexingtaiJingzong1 = Utils.findRequiredViewAsType(source, R.id.rb_youcexingtai_jingzong1, "field 'rbYoucexingtaiJingzong1'", RadioButton.class);
    target.rbYoucexingtaiJingzong2 = Utils.findRequiredViewAsType(source, R.id.rb_youcexingtai_jingzong2, "field 'rbYoucexingtaiJingzong2'", RadioButton.class);
    target.rgYoucexingtaiJingzong = Utils.findRequiredViewAsType(source, R.id.rg_youcexingtai_jingzong, "field 'rgYoucexingtaiJingzong'", RadioGroup.class);
    target.rbYoucexingtaiDoubu1 = Utils.findRequiredViewAsType(source, R.id.rb_youcexingtai_doubu1, "field 'rbYoucexingtaiDoubu1'", RadioButton.class);
    target.rbYoucexingtaiDoubu2 = Utils.findRequiredViewAsType(source, R.id.rb_youcexingtai_doubu2, "field 'rbYoucexingtaiDoubu2'", RadioButton.class);
    target.rgYoucexingtaiDoubu = Utils.findRequiredViewAsType(source, R.id.rg_youcexingtai_doubu, "field 'rgYoucexingtaiDoubu'", RadioGroup.class);
    target.rbYoucexingtaiJningei1 = Utils.findRequiredViewAsType(source, R.id.rb_youcexingtai_jningei1, "field 'rbYoucexingtaiJningei1'", RadioButton.class);
    target.rbYoucexingtaiJningei2 = Utils.findRequiredViewAsType(source, R.id.rb_youcexingtai_jningei2, "field 'rbYoucexingtaiJningei2'", RadioButton.class);
    target.rgYoucexingtaiJningei = Utils.findRequiredViewAsType(source, R.id.rg_youcexingtai_jningei, "field 'rgYoucexingtaiJningei'", RadioGroup.class);
    target.rbYoucexingtaiSuoguxiadongmai1 = Utils.findRequiredViewAsType(source, R.id.rb_youcexingtai_suoguxiadongmai1, "field 'rbYoucexingtaiSuoguxiadongmai1'", RadioButton.class);
    target.rbYoucexingtaiSuoguxiadongmai2 = Utils.findRequiredViewAsType(source, R.id.rb_youcexingtai_suoguxiadongmai2, "field 'rbYoucexingtaiSuoguxiadongmai2'", RadioButton.class);
    target.rgYoucexingtaiSuoguxiadongmai = Utils.findRequiredViewAsType(source, R.id.rg_youcexingtai_suoguxiadongmai, "field 'rgYoucexingtaiSuoguxiadongmai'", RadioGroup.class);
    target.rbYoucexingtaiZhuidongmai1 = Utils.findRequiredViewAsType(source, R.id.rb_youcexingtai_zhuidongmai1, "field 'rbYoucexingtaiZhuidongmai1'", RadioButton.class);
    target.rbYoucexingtaiZhuidongmai2 = Utils.findRequiredViewAsType(source, R.id.rb_youcexingtai_zhuidongmai2, "field 'rbYoucexingtaiZhuidongmai2'", RadioButton.class);
    target.rgYoucexingtaiZhuidongmai = Utils.findRequiredViewAsType(source, R.id.rg_youcexingtai_zhuidongmai, "field 'rgYoucexingtaiZhuidongmai'", RadioGroup.class);
    // Zuocekuiyang block. It has the same shape as the xingtai blocks, five RadioGroup groups of
    // two buttons each.
    target.rbZuocekuiyangJingzong1 = Utils.findRequiredViewAsType(source, R.id.rb_zuocekuiyang_jingzong1, "field 'rbZuocekuiyangJingzong1'", RadioButton.class);
    target.rbZuocekuiyangJingzong2 = Utils.findRequiredViewAsType(source, R.id.rb_zuocekuiyang_jingzong2, "field 'rbZuocekuiyangJingzong2'", RadioButton.class);
    target.rgZuocekuiyangJingzong = Utils.findRequiredViewAsType(source, R.id.rg_zuocekuiyang_jingzong, "field 'rgZuocekuiyangJingzong'", RadioGroup.class);
    target.rbZuocekuiyangDoubu1 = Utils.findRequiredViewAsType(source, R.id.rb_zuocekuiyang_doubu1, "field 'rbZuocekuiyangDoubu1'", RadioButton.class);
    target.rbZuocekuiyangDoubu2 = Utils.findRequiredViewAsType(source, R.id.rb_zuocekuiyang_doubu2, "field 'rbZuocekuiyangDoubu2'", RadioButton.class);
    target.rgZuocekuiyangDoubu = Utils.findRequiredViewAsType(source, R.id.rg_zuocekuiyang_doubu, "field 'rgZuocekuiyangDoubu'", RadioGroup.class);
    target.rbZuocekuiyangJningei1 = Utils.findRequiredViewAsType(source, R.id.rb_zuocekuiyang_jningei1, "field 'rbZuocekuiyangJningei1'", RadioButton.class);
    target.rbZuocekuiyangJningei2 = Utils.findRequiredViewAsType(source, R.id.rb_zuocekuiyang_jningei2, "field 'rbZuocekuiyangJningei2'", RadioButton.class);
    target.rgZuocekuiyangJningei = Utils.findRequiredViewAsType(source, R.id.rg_zuocekuiyang_jningei, "field 'rgZuocekuiyangJningei'", RadioGroup.class);
    target.rbZuocekuiyangSuoguxiadongmai1 = Utils.findRequiredViewAsType(source, R.id.rb_zuocekuiyang_suoguxiadongmai1, "field 'rbZuocekuiyangSuoguxiadongmai1'", RadioButton.class);
    target.rbZuocekuiyangSuoguxiadongmai2 = Utils.findRequiredViewAsType(source, R.id.rb_zuocekuiyang_suoguxiadongmai2, "field 'rbZuocekuiyangSuoguxiadongmai2'", RadioButton.class);
    target.rgZuocekuiyangSuoguxiadongmai = Utils.findRequiredViewAsType(source, R.id.rg_zuocekuiyang_suoguxiadongmai, "field 'rgZuocekuiyangSuoguxiadongmai'", RadioGroup.class);
    target.rbZuocekuiyangZhuidongmai1 = Utils.findRequiredViewAsType(source, R.id.rb_zuocekuiyang_zhuidongmai1, "field 'rbZuocekuiyangZhuidongmai1'", RadioButton.class);
    target.rbZuocekuiyangZhuidongmai2 = Utils.findRequiredViewAsType(source, R.id.rb_zuocekuiyang_zhuidongmai2, "field 'rbZuocekuiyangZhuidongmai2'", RadioButton.class);
    target.rgZuocekuiyangZhuidongmai = Utils.findRequiredViewAsType(source, R.id.rg_zuocekuiyang_zhuidongmai, "field 'rgZuocekuiyangZhuidongmai'", RadioGroup.class);
    // Youcekuiyang block, the last of the two-button RadioGroup blocks. The shape changes with the
    // next block.
    target.rbYoucekuiyangJingzong1 = Utils.findRequiredViewAsType(source, R.id.rb_youcekuiyang_jingzong1, "field 'rbYoucekuiyangJingzong1'", RadioButton.class);
    target.rbYoucekuiyangJingzong2 = Utils.findRequiredViewAsType(source, R.id.rb_youcekuiyang_jingzong2, "field 'rbYoucekuiyangJingzong2'", RadioButton.class);
    target.rgYoucekuiyangJingzong = Utils.findRequiredViewAsType(source, R.id.rg_youcekuiyang_jingzong, "field 'rgYoucekuiyangJingzong'", RadioGroup.class);
    target.rbYoucekuiyangDoubu1 = Utils.findRequiredViewAsType(source, R.id.rb_youcekuiyang_doubu1, "field 'rbYoucekuiyangDoubu1'", RadioButton.class);
    target.rbYoucekuiyangDoubu2 = Utils.findRequiredViewAsType(source, R.id.rb_youcekuiyang_doubu2, "field 'rbYoucekuiyangDoubu2'", RadioButton.class);
    target.rgYoucekuiyangDoubu = Utils.findRequiredViewAsType(source, R.id.rg_youcekuiyang_doubu, "field 'rgYoucekuiyangDoubu'", RadioGroup.class);
    target.rbYoucekuiyangJningei1 = Utils.findRequiredViewAsType(source, R.id.rb_youcekuiyang_jningei1, "field 'rbYoucekuiyangJningei1'", RadioButton.class);
    target.rbYoucekuiyangJningei2 = Utils.findRequiredViewAsType(source, R.id.rb_youcekuiyang_jningei2, "field 'rbYoucekuiyangJningei2'", RadioButton.class);
    target.rgYoucekuiyangJningei = Utils.findRequiredViewAsType(source, R.id.rg_youcekuiyang_jningei, "field 'rgYoucekuiyangJningei'", RadioGroup.class);
    target.rbYoucekuiyangSuoguxiadongmai1 = Utils.findRequiredViewAsType(source, R.id.rb_youcekuiyang_suoguxiadongmai1, "field 'rbYoucekuiyangSuoguxiadongmai1'", RadioButton.class);
    target.rbYoucekuiyangSuoguxiadongmai2 = Utils.findRequiredViewAsType(source, R.id.rb_youcekuiyang_suoguxiadongmai2, "field 'rbYoucekuiyangSuoguxiadongmai2'", RadioButton.class);
    target.rgYoucekuiyangSuoguxiadongmai = Utils.findRequiredViewAsType(source, R.id.rg_youcekuiyang_suoguxiadongmai, "field 'rgYoucekuiyangSuoguxiadongmai'", RadioGroup.class);
    target.rbYoucekuiyangZhuidongmai1 = Utils.findRequiredViewAsType(source, R.id.rb_youcekuiyang_zhuidongmai1, "field 'rbYoucekuiyangZhuidongmai1'", RadioButton.class);
    target.rbYoucekuiyangZhuidongmai2 = Utils.findRequiredViewAsType(source, R.id.rb_youcekuiyang_zhuidongmai2, "field 'rbYoucekuiyangZhuidongmai2'", RadioButton.class);
    target.rgYoucekuiyangZhuidongmai = Utils.findRequiredViewAsType(source, R.id.rg_youcekuiyang_zhuidongmai, "field 'rgYoucekuiyangZhuidongmai'", RadioGroup.class);
    // The huisheng blocks widen each group to four buttons, numbered 1 to 4, and type the group as
    // MyRadioGroup instead of RadioGroup. Each side therefore binds 20 buttons and 5 groups.
    target.rbZuocehuishengJingzong1 = Utils.findRequiredViewAsType(source, R.id.rb_zuocehuisheng_jingzong1, "field 'rbZuocehuishengJingzong1'", RadioButton.class);
    target.rbZuocehuishengJingzong2 = Utils.findRequiredViewAsType(source, R.id.rb_zuocehuisheng_jingzong2, "field 'rbZuocehuishengJingzong2'", RadioButton.class);
    target.rbZuocehuishengJingzong3 = Utils.findRequiredViewAsType(source, R.id.rb_zuocehuisheng_jingzong3, "field 'rbZuocehuishengJingzong3'", RadioButton.class);
    target.rbZuocehuishengJingzong4 = Utils.findRequiredViewAsType(source, R.id.rb_zuocehuisheng_jingzong4, "field 'rbZuocehuishengJingzong4'", RadioButton.class);
    // Cast to MyRadioGroup, so the layout must use that widget, or a subclass, at
    // rg_zuocehuisheng_jingzong. Any other type there fails with an IllegalStateException that
    // names rgZuocehuishengJingzong.
    target.rgZuocehuishengJingzong = Utils.findRequiredViewAsType(source, R.id.rg_zuocehuisheng_jingzong, "field 'rgZuocehuishengJingzong'", MyRadioGroup.class);
    target.rbZuocehuishengDoubu1 = Utils.findRequiredViewAsType(source, R.id.rb_zuocehuisheng_doubu1, "field 'rbZuocehuishengDoubu1'", RadioButton.class);
    target.rbZuocehuishengDoubu2 = Utils.findRequiredViewAsType(source, R.id.rb_zuocehuisheng_doubu2, "field 'rbZuocehuishengDoubu2'", RadioButton.class);
    target.rbZuocehuishengDoubu3 = Utils.findRequiredViewAsType(source, R.id.rb_zuocehuisheng_doubu3, "field 'rbZuocehuishengDoubu3'", RadioButton.class);
    target.rbZuocehuishengDoubu4 = Utils.findRequiredViewAsType(source, R.id.rb_zuocehuisheng_doubu4, "field 'rbZuocehuishengDoubu4'", RadioButton.class);
    target.rgZuocehuishengDoubu = Utils.findRequiredViewAsType(source, R.id.rg_zuocehuisheng_doubu, "field 'rgZuocehuishengDoubu'", MyRadioGroup.class);
    // The Jingnei spelling starts here, in place of the Jningei used in the xingtai and kuiyang
    // blocks.
    target.rbZuocehuishengJingnei1 = Utils.findRequiredViewAsType(source, R.id.rb_zuocehuisheng_jingnei1, "field 'rbZuocehuishengJingnei1'", RadioButton.class);
    target.rbZuocehuishengJingnei2 = Utils.findRequiredViewAsType(source, R.id.rb_zuocehuisheng_jingnei2, "field 'rbZuocehuishengJingnei2'", RadioButton.class);
    target.rbZuocehuishengJingnei3 = Utils.findRequiredViewAsType(source, R.id.rb_zuocehuisheng_jingnei3, "field 'rbZuocehuishengJingnei3'", RadioButton.class);
    target.rbZuocehuishengJingnei4 = Utils.findRequiredViewAsType(source, R.id.rb_zuocehuisheng_jingnei4, "field 'rbZuocehuishengJingnei4'", RadioButton.class);
    target.rgZuocehuishengJingnei = Utils.findRequiredViewAsType(source, R.id.rg_zuocehuisheng_jingnei, "field 'rgZuocehuishengJingnei'", MyRadioGroup.class);
    target.rbZuocehuishengSuoguxiadongmai1 = Utils.findRequiredViewAsType(source, R.id.rb_zuocehuisheng_suoguxiadongmai1, "field 'rbZuocehuishengSuoguxiadongmai1'", RadioButton.class);
    target.rbZuocehuishengSuoguxiadongmai2 = Utils.findRequiredViewAsType(source, R.id.rb_zuocehuisheng_suoguxiadongmai2, "field 'rbZuocehuishengSuoguxiadongmai2'", RadioButton.class);
    target.rbZuocehuishengSuoguxiadongmai3 = Utils.findRequiredViewAsType(source, R.id.rb_zuocehuisheng_suoguxiadongmai3, "field 'rbZuocehuishengSuoguxiadongmai3'", RadioButton.class);
    target.rbZuocehuishengSuoguxiadongmai4 = Utils.findRequiredViewAsType(source, R.id.rb_zuocehuisheng_suoguxiadongmai4, "field 'rbZuocehuishengSuoguxiadongmai4'", RadioButton.class);
    target.rgZuocehuishengSuoguxiadongmai = Utils.findRequiredViewAsType(source, R.id.rg_zuocehuisheng_suoguxiadongmai, "field 'rgZuocehuishengSuoguxiadongmai'", MyRadioGroup.class);
    target.rbZuocehuishengZhuidongmai1 = Utils.findRequiredViewAsType(source, R.id.rb_zuocehuisheng_zhuidongmai1, "field 'rbZuocehuishengZhuidongmai1'", RadioButton.class);
    target.rbZuocehuishengZhuidongmai2 = Utils.findRequiredViewAsType(source, R.id.rb_zuocehuisheng_zhuidongmai2, "field 'rbZuocehuishengZhuidongmai2'", RadioButton.class);
    target.rbZuocehuishengZhuidongmai3 = Utils.findRequiredViewAsType(source, R.id.rb_zuocehuisheng_zhuidongmai3, "field 'rbZuocehuishengZhuidongmai3'", RadioButton.class);
    target.rbZuocehuishengZhuidongmai4 = Utils.findRequiredViewAsType(source, R.id.rb_zuocehuisheng_zhuidongmai4, "field 'rbZuocehuishengZhuidongmai4'", RadioButton.class);
    target.rgZuocehuishengZhuidongmai = Utils.findRequiredViewAsType(source, R.id.rg_zuocehuisheng_zhuidongmai, "field 'rgZuocehuishengZhuidongmai'", MyRadioGroup.class);
    // Youcehuisheng mirrors Zuocehuisheng: five MyRadioGroup groups of four buttons each, in the
    // same order.
    target.rbYoucehuishengJingzong1 = Utils.findRequiredViewAsType(source, R.id.rb_youcehuisheng_jingzong1, "field 'rbYoucehuishengJingzong1'", RadioButton.class);
    target.rbYoucehuishengJingzong2 = Utils.findRequiredViewAsType(source, R.id.rb_youcehuisheng_jingzong2, "field 'rbYoucehuishengJingzong2'", RadioButton.class);
    target.rbYoucehuishengJingzong3 = Utils.findRequiredViewAsType(source, R.id.rb_youcehuisheng_jingzong3, "field 'rbYoucehuishengJingzong3'", RadioButton.class);
    target.rbYoucehuishengJingzong4 = Utils.findRequiredViewAsType(source, R.id.rb_youcehuisheng_jingzong4, "field 'rbYoucehuishengJingzong4'", RadioButton.class);
    target.rgYoucehuishengJingzong = Utils.findRequiredViewAsType(source, R.id.rg_youcehuisheng_jingzong, "field 'rgYoucehuishengJingzong'", MyRadioGroup.class);
    target.rbYoucehuishengDoubu1 = Utils.findRequiredViewAsType(source, R.id.rb_youcehuisheng_doubu1, "field 'rbYoucehuishengDoubu1'", RadioButton.class);
    target.rbYoucehuishengDoubu2 = Utils.findRequiredViewAsType(source, R.id.rb_youcehuisheng_doubu2, "field 'rbYoucehuishengDoubu2'", RadioButton.class);
    target.rbYoucehuishengDoubu3 = Utils.findRequiredViewAsType(source, R.id.rb_youcehuisheng_doubu3, "field 'rbYoucehuishengDoubu3'", RadioButton.class);
    target.rbYoucehuishengDoubu4 = Utils.findRequiredViewAsType(source, R.id.rb_youcehuisheng_doubu4, "field 'rbYoucehuishengDoubu4'", RadioButton.class);
    target.rgYoucehuishengDoubu = Utils.findRequiredViewAsType(source, R.id.rg_youcehuisheng_doubu, "field 'rgYoucehuishengDoubu'", MyRadioGroup.class);
    target.rbYoucehuishengJingnei1 = Utils.findRequiredViewAsType(source, R.id.rb_youcehuisheng_jingnei1, "field 'rbYoucehuishengJingnei1'", RadioButton.class);
    target.rbYoucehuishengJingnei2 = Utils.findRequiredViewAsType(source, R.id.rb_youcehuisheng_jingnei2, "field 'rbYoucehuishengJingnei2'", RadioButton.class);
    target.rbYoucehuishengJingnei3 = Utils.findRequiredViewAsType(source, R.id.rb_youcehuisheng_jingnei3, "field 'rbYoucehuishengJingnei3'", RadioButton.class);
    target.rbYoucehuishengJingnei4 = Utils.findRequiredViewAsType(source, R.id.rb_youcehuisheng_jingnei4, "field 'rbYoucehuishengJingnei4'", RadioButton.class);
    target.rgYoucehuishengJingnei = Utils.findRequiredViewAsType(source, R.id.rg_youcehuisheng_jingnei, "field 'rgYoucehuishengJingnei'", MyRadioGroup.class);
    target.rbYoucehuishengSuoguxiadongmai1 = Utils.findRequiredViewAsType(source, R.id.rb_youcehuisheng_suoguxiadongmai1, "field 'rbYoucehuishengSuoguxiadongmai1'", RadioButton.class);
    target.rbYoucehuishengSuoguxiadongmai2 = Utils.findRequiredViewAsType(source, R.id.rb_youcehuisheng_suoguxiadongmai2, "field 'rbYoucehuishengSuoguxiadongmai2'", RadioButton.class);
    target.rbYoucehuishengSuoguxiadongmai3 = Utils.findRequiredViewAsType(source, R.id.rb_youcehuisheng_suoguxiadongmai3, "field 'rbYoucehuishengSuoguxiadongmai3'", RadioButton.class);
    target.rbYoucehuishengSuoguxiadongmai4 = Utils.findRequiredViewAsType(source, R.id.rb_youcehuisheng_suoguxiadongmai4, "field 'rbYoucehuishengSuoguxiadongmai4'", RadioButton.class);
    target.rgYoucehuishengSuoguxiadongmai = Utils.findRequiredViewAsType(source, R.id.rg_youcehuisheng_suoguxiadongmai, "field 'rgYoucehuishengSuoguxiadongmai'", MyRadioGroup.class);
    target.rbYoucehuishengZhuidongmai1 = Utils.findRequiredViewAsType(source, R.id.rb_youcehuisheng_zhuidongmai1, "field 'rbYoucehuishengZhuidongmai1'", RadioButton.class);
    target.rbYoucehuishengZhuidongmai2 = Utils.findRequiredViewAsType(source, R.id.rb_youcehuisheng_zhuidongmai2, "field 'rbYoucehuishengZhuidongmai2'", RadioButton.class);
    target.rbYoucehuishengZhuidongmai3 = Utils.findRequiredViewAsType(source, R.id.rb_youcehuisheng_zhuidongmai3, "field 'rbYoucehuishengZhuidongmai3'", RadioButton.class);
    target.rbYoucehuishengZhuidongmai4 = Utils.findRequiredViewAsType(source, R.id.rb_youcehuisheng_zhuidongmai4, "field 'rbYoucehuishengZhuidongmai4'", RadioButton.class);
    target.rgYoucehuishengZhuidongmai = Utils.findRequiredViewAsType(source, R.id.rg_youcehuisheng_zhuidongmai, "field 'rgYoucehuishengZhuidongmai'", MyRadioGroup.class);
    // The xiazhai blocks widen to five buttons per group, numbered 1 to 5. They keep the
    // MyRadioGroup groups and the Jingnei spelling, so each side binds 25 buttons and 5 groups.
    target.rbZuocexiazhaiJingzong1 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexiazhai_jingzong1, "field 'rbZuocexiazhaiJingzong1'", RadioButton.class);
    target.rbZuocexiazhaiJingzong2 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexiazhai_jingzong2, "field 'rbZuocexiazhaiJingzong2'", RadioButton.class);
    target.rbZuocexiazhaiJingzong3 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexiazhai_jingzong3, "field 'rbZuocexiazhaiJingzong3'", RadioButton.class);
    target.rbZuocexiazhaiJingzong4 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexiazhai_jingzong4, "field 'rbZuocexiazhaiJingzong4'", RadioButton.class);
    target.rbZuocexiazhaiJingzong5 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexiazhai_jingzong5, "field 'rbZuocexiazhaiJingzong5'", RadioButton.class);
    // Each of the five button IDs before this group is a required lookup. A layout that drops an
    // option must also drop its line here and in unbind, otherwise the constructor throws.
    target.rgZuocexiazhaiJingzong = Utils.findRequiredViewAsType(source, R.id.rg_zuocexiazhai_jingzong, "field 'rgZuocexiazhaiJingzong'", MyRadioGroup.class);
    target.rbZuocexiazhaiDoubu1 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexiazhai_doubu1, "field 'rbZuocexiazhaiDoubu1'", RadioButton.class);
    target.rbZuocexiazhaiDoubu2 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexiazhai_doubu2, "field 'rbZuocexiazhaiDoubu2'", RadioButton.class);
    target.rbZuocexiazhaiDoubu3 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexiazhai_doubu3, "field 'rbZuocexiazhaiDoubu3'", RadioButton.class);
    target.rbZuocexiazhaiDoubu4 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexiazhai_doubu4, "field 'rbZuocexiazhaiDoubu4'", RadioButton.class);
    target.rbZuocexiazhaiDoubu5 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexiazhai_doubu5, "field 'rbZuocexiazhaiDoubu5'", RadioButton.class);
    target.rgZuocexiazhaiDoubu = Utils.findRequiredViewAsType(source, R.id.rg_zuocexiazhai_doubu, "field 'rgZuocexiazhaiDoubu'", MyRadioGroup.class);
    target.rbZuocexiazhaiJingnei1 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexiazhai_jingnei1, "field 'rbZuocexiazhaiJingnei1'", RadioButton.class);
    target.rbZuocexiazhaiJingnei2 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexiazhai_jingnei2, "field 'rbZuocexiazhaiJingnei2'", RadioButton.class);
    target.rbZuocexiazhaiJingnei3 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexiazhai_jingnei3, "field 'rbZuocexiazhaiJingnei3'", RadioButton.class);
    target.rbZuocexiazhaiJingnei4 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexiazhai_jingnei4, "field 'rbZuocexiazhaiJingnei4'", RadioButton.class);
    target.rbZuocexiazhaiJingnei5 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexiazhai_jingnei5, "field 'rbZuocexiazhaiJingnei5'", RadioButton.class);
    target.rgZuocexiazhaiJingnei = Utils.findRequiredViewAsType(source, R.id.rg_zuocexiazhai_jingnei, "field 'rgZuocexiazhaiJingnei'", MyRadioGroup.class);
    target.rbZuocexiazhaiSuoguxiadongmai1 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexiazhai_suoguxiadongmai1, "field 'rbZuocexiazhaiSuoguxiadongmai1'", RadioButton.class);
    target.rbZuocexiazhaiSuoguxiadongmai2 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexiazhai_suoguxiadongmai2, "field 'rbZuocexiazhaiSuoguxiadongmai2'", RadioButton.class);
    target.rbZuocexiazhaiSuoguxiadongmai3 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexiazhai_suoguxiadongmai3, "field 'rbZuocexiazhaiSuoguxiadongmai3'", RadioButton.class);
    target.rbZuocexiazhaiSuoguxiadongmai4 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexiazhai_suoguxiadongmai4, "field 'rbZuocexiazhaiSuoguxiadongmai4'", RadioButton.class);
    target.rbZuocexiazhaiSuoguxiadongmai5 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexiazhai_suoguxiadongmai5, "field 'rbZuocexiazhaiSuoguxiadongmai5'", RadioButton.class);
    target.rgZuocexiazhaiSuoguxiadongmai = Utils.findRequiredViewAsType(source, R.id.rg_zuocexiazhai_suoguxiadongmai, "field 'rgZuocexiazhaiSuoguxiadongmai'", MyRadioGroup.class);
    target.rbZuocexiazhaiZhuidongmai1 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexiazhai_zhuidongmai1, "field 'rbZuocexiazhaiZhuidongmai1'", RadioButton.class);
    target.rbZuocexiazhaiZhuidongmai2 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexiazhai_zhuidongmai2, "field 'rbZuocexiazhaiZhuidongmai2'", RadioButton.class);
    target.rbZuocexiazhaiZhuidongmai3 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexiazhai_zhuidongmai3, "field 'rbZuocexiazhaiZhuidongmai3'", RadioButton.class);
    target.rbZuocexiazhaiZhuidongmai4 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexiazhai_zhuidongmai4, "field 'rbZuocexiazhaiZhuidongmai4'", RadioButton.class);
    target.rbZuocexiazhaiZhuidongmai5 = Utils.findRequiredViewAsType(source, R.id.rb_zuocexiazhai_zhuidongmai5, "field 'rbZuocexiazhaiZhuidongmai5'", RadioButton.class);
    target.rgZuocexiazhaiZhuidongmai = Utils.findRequiredViewAsType(source, R.id.rg_zuocexiazhai_zhuidongmai, "field 'rgZuocexiazhaiZhuidongmai'", MyRadioGroup.class);
    // Youcexiazhai mirrors Zuocexiazhai. It is the last radio block before the container and the
    // save button.
    target.rbYoucexiazhaiJingzong1 = Utils.findRequiredViewAsType(source, R.id.rb_youcexiazhai_jingzong1, "field 'rbYoucexiazhaiJingzong1'", RadioButton.class);
    target.rbYoucexiazhaiJingzong2 = Utils.findRequiredViewAsType(source, R.id.rb_youcexiazhai_jingzong2, "field 'rbYoucexiazhaiJingzong2'", RadioButton.class);
    target.rbYoucexiazhaiJingzong3 = Utils.findRequiredViewAsType(source, R.id.rb_youcexiazhai_jingzong3, "field 'rbYoucexiazhaiJingzong3'", RadioButton.class);
    target.rbYoucexiazhaiJingzong4 = Utils.findRequiredViewAsType(source, R.id.rb_youcexiazhai_jingzong4, "field 'rbYoucexiazhaiJingzong4'", RadioButton.class);
    target.rbYoucexiazhaiJingzong5 = Utils.findRequiredViewAsType(source, R.id.rb_youcexiazhai_jingzong5, "field 'rbYoucexiazhaiJingzong5'", RadioButton.class);
    target.rgYoucexiazhaiJingzong = Utils.findRequiredViewAsType(source, R.id.rg_youcexiazhai_jingzong, "field 'rgYoucexiazhaiJingzong'", MyRadioGroup.class);
    target.rbYoucexiazhaiDoubu1 = Utils.findRequiredViewAsType(source, R.id.rb_youcexiazhai_doubu1, "field 'rbYoucexiazhaiDoubu1'", RadioButton.class);
    target.rbYoucexiazhaiDoubu2 = Utils.findRequiredViewAsType(source, R.id.rb_youcexiazhai_doubu2, "field 'rbYoucexiazhaiDoubu2'", RadioButton.class);
    target.rbYoucexiazhaiDoubu3 = Utils.findRequiredViewAsType(source, R.id.rb_youcexiazhai_doubu3, "field 'rbYoucexiazhaiDoubu3'", RadioButton.class);
    target.rbYoucexiazhaiDoubu4 = Utils.findRequiredViewAsType(source, R.id.rb_youcexiazhai_doubu4, "field 'rbYoucexiazhaiDoubu4'", RadioButton.class);
    target.rbYoucexiazhaiDoubu5 = Utils.findRequiredViewAsType(source, R.id.rb_youcexiazhai_doubu5, "field 'rbYoucexiazhaiDoubu5'", RadioButton.class);
    target.rgYoucexiazhaiDoubu = Utils.findRequiredViewAsType(source, R.id.rg_youcexiazhai_doubu, "field 'rgYoucexiazhaiDoubu'", MyRadioGroup.class);
    target.rbYoucexiazhaiJingnei1 = Utils.findRequiredViewAsType(source, R.id.rb_youcexiazhai_jingnei1, "field 'rbYoucexiazhaiJingnei1'", RadioButton.class);
    target.rbYoucexiazhaiJingnei2 = Utils.findRequiredViewAsType(source, R.id.rb_youcexiazhai_jingnei2, "field 'rbYoucexiazhaiJingnei2'", RadioButton.class);
    target.rbYoucexiazhaiJingnei3 = Utils.findRequiredViewAsType(source, R.id.rb_youcexiazhai_jingnei3, "field 'rbYoucexiazhaiJingnei3'", RadioButton.class);
    target.rbYoucexiazhaiJingnei4 = Utils.findRequiredViewAsType(source, R.id.rb_youcexiazhai_jingnei4, "field 'rbYoucexiazhaiJingnei4'", RadioButton.class);
    target.rbYoucexiazhaiJingnei5 = Utils.findRequiredViewAsType(source, R.id.rb_youcexiazhai_jingnei5, "field 'rbYoucexiazhaiJingnei5'", RadioButton.class);
    target.rgYoucexiazhaiJingnei = Utils.findRequiredViewAsType(source, R.id.rg_youcexiazhai_jingnei, "field 'rgYoucexiazhaiJingnei'", MyRadioGroup.class);
    target.rbYoucexiazhaiSuoguxiadongmai1 = Utils.findRequiredViewAsType(source, R.id.rb_youcexiazhai_suoguxiadongmai1, "field 'rbYoucexiazhaiSuoguxiadongmai1'", RadioButton.class);
    target.rbYoucexiazhaiSuoguxiadongmai2 = Utils.findRequiredViewAsType(source, R.id.rb_youcexiazhai_suoguxiadongmai2, "field 'rbYoucexiazhaiSuoguxiadongmai2'", RadioButton.class);
    target.rbYoucexiazhaiSuoguxiadongmai3 = Utils.findRequiredViewAsType(source, R.id.rb_youcexiazhai_suoguxiadongmai3, "field 'rbYoucexiazhaiSuoguxiadongmai3'", RadioButton.class);
    target.rbYoucexiazhaiSuoguxiadongmai4 = Utils.findRequiredViewAsType(source, R.id.rb_youcexiazhai_suoguxiadongmai4, "field 'rbYoucexiazhaiSuoguxiadongmai4'", RadioButton.class);
    target.rbYoucexiazhaiSuoguxiadongmai5 = Utils.findRequiredViewAsType(source, R.id.rb_youcexiazhai_suoguxiadongmai5, "field 'rbYoucexiazhaiSuoguxiadongmai5'", RadioButton.class);
    target.rgYoucexiazhaiSuoguxiadongmai = Utils.findRequiredViewAsType(source, R.id.rg_youcexiazhai_suoguxiadongmai, "field 'rgYoucexiazhaiSuoguxiadongmai'", MyRadioGroup.class);
    target.rbYoucexiazhaiZhuidongmai1 = Utils.findRequiredViewAsType(source, R.id.rb_youcexiazhai_zhuidongmai1, "field 'rbYoucexiazhaiZhuidongmai1'", RadioButton.class);
    target.rbYoucexiazhaiZhuidongmai2 = Utils.findRequiredViewAsType(source, R.id.rb_youcexiazhai_zhuidongmai2, "field 'rbYoucexiazhaiZhuidongmai2'", RadioButton.class);
    target.rbYoucexiazhaiZhuidongmai3 = Utils.findRequiredViewAsType(source, R.id.rb_youcexiazhai_zhuidongmai3, "field 'rbYoucexiazhaiZhuidongmai3'", RadioButton.class);
    target.rbYoucexiazhaiZhuidongmai4 = Utils.findRequiredViewAsType(source, R.id.rb_youcexiazhai_zhuidongmai4, "field 'rbYoucexiazhaiZhuidongmai4'", RadioButton.class);
    target.rbYoucexiazhaiZhuidongmai5 = Utils.findRequiredViewAsType(source, R.id.rb_youcexiazhai_zhuidongmai5, "field 'rbYoucexiazhaiZhuidongmai5'", RadioButton.class);
    target.rgYoucexiazhaiZhuidongmai = Utils.findRequiredViewAsType(source, R.id.rg_youcexiazhai_zhuidongmai, "field 'rgYoucexiazhaiZhuidongmai'", MyRadioGroup.class);
    // The only LinearLayout in this binding. The cast requires a LinearLayout or a subclass at
    // lin_yichang. The binding only stores this view and attaches nothing to it.
    target.linYichang = Utils.findRequiredViewAsType(source, R.id.lin_yichang, "field 'linYichang'", LinearLayout.class);
    // The second view that takes the two-step path, because it needs both a field (btnSave) and a
    // click handler (submit). The description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'submit'");
    // Cast to Button. If this cast throws, tx_check_time already has its listener and every field
    // above is already set.
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // A separate listener instance from the one on tx_check_time, but it shares the library's
    // debounce flag. A save click can therefore be ignored when another debounced click was
    // handled just before the re-enable post ran.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Called synchronously inside the click dispatch on the main thread, using the target
        // captured from the constructor.
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy, so that the field can be cleared at once while the clearing below still has a
    // reference to work on.
    Stroke9_neck target = this.target;
    // Guards against a double release. Without this check, a second call would fail with a
    // NullPointerException at the first field assignment instead of with this clearer error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as released before any clearing is done. From this point on, a repeat call
    // takes the exception path above.
    this.target = null;

    // Clears each field the constructor assigned, in the same order, so that the target stops
    // holding the widgets. A field added in the constructor needs a matching line here; without
    // one, the target keeps that widget after unbind.
    target.txCheckTime = null;
    target.edCheckUser = null;
    target.txCheckDept = null;
    target.rbJianchajieguo1 = null;
    target.rbJianchajieguo2 = null;
    target.rgJianchajieguo = null;
    target.rbZuocejingzong1 = null;
    target.rbZuocejingzong2 = null;
    target.rgZuocejingzong = null;
    target.rbYoucejingzong1 = null;
    target.rbYoucejingzong2 = null;
    target.rgYoucejingzong = null;
    target.rbBankuaishuiliang1 = null;
    target.rbBankuaishuiliang2 = null;
    target.rbBankuaishuiliang3 = null;
    target.rgBankuaishuliang = null;
    target.rbZuocexingtaiJingzong1 = null;
    target.rbZuocexingtaiJingzong2 = null;
    target.rgZuocexingtaiJingzong = null;
    target.rbZuocexingtaiDoubu1 = null;
    target.rbZuocexingtaiDoubu2 = null;
    target.rgZuocexingtaiDoubu = null;
    target.rbZuocexingtaiJningei1 = null;
    target.rbZuocexingtaiJningei2 = null;
    target.rgZuocexingtaiJningei = null;
    target.rbZuocexingtaiSuoguxiadongmai1 = null;
    target.rbZuocexingtaiSuoguxiadongmai2 = null;
    target.rgZuocexingtaiSuoguxiadongmai = null;
    target.rbZuocexingtaiZhuidongmai1 = null;
    target.rbZuocexingtaiZhuidongmai2 = null;
    target.rgZuocexingtaiZhuidongmai = null;
    target.rbYoucexingtaiJingzong1 = null;
    target.rbYoucexingtaiJingzong2 = null;
    target.rgYoucexingtaiJingzong = null;
    target.rbYoucexingtaiDoubu1 = null;
    target.rbYoucexingtaiDoubu2 = null;
    target.rgYoucexingtaiDoubu = null;
    target.rbYoucexingtaiJningei1 = null;
    target.rbYoucexingtaiJningei2 = null;
    target.rgYoucexingtaiJningei = null;
    target.rbYoucexingtaiSuoguxiadongmai1 = null;
    target.rbYoucexingtaiSuoguxiadongmai2 = null;
    target.rgYoucexingtaiSuoguxiadongmai = null;
    target.rbYoucexingtaiZhuidongmai1 = null;
    target.rbYoucexingtaiZhuidongmai2 = null;
    target.rgYoucexingtaiZhuidongmai = null;
    target.rbZuocekuiyangJingzong1 = null;
    target.rbZuocekuiyangJingzong2 = null;
    target.rgZuocekuiyangJingzong = null;
    target.rbZuocekuiyangDoubu1 = null;
    target.rbZuocekuiyangDoubu2 = null;
    target.rgZuocekuiyangDoubu = null;
    target.rbZuocekuiyangJningei1 = null;
    target.rbZuocekuiyangJningei2 = null;
    target.rgZuocekuiyangJningei = null;
    target.rbZuocekuiyangSuoguxiadongmai1 = null;
    target.rbZuocekuiyangSuoguxiadongmai2 = null;
    target.rgZuocekuiyangSuoguxiadongmai = null;
    target.rbZuocekuiyangZhuidongmai1 = null;
    target.rbZuocekuiyangZhuidongmai2 = null;
    target.rgZuocekuiyangZhuidongmai = null;
    target.rbYoucekuiyangJingzong1 = null;
    target.rbYoucekuiyangJingzong2 = null;
    target.rgYoucekuiyangJingzong = null;
    target.rbYoucekuiyangDoubu1 = null;
    target.rbYoucekuiyangDoubu2 = null;
    target.rgYoucekuiyangDoubu = null;
    target.rbYoucekuiyangJningei1 = null;
    target.rbYoucekuiyangJningei2 = null;
    target.rgYoucekuiyangJningei = null;
    target.rbYoucekuiyangSuoguxiadongmai1 = null;
    target.rbYoucekuiyangSuoguxiadongmai2 = null;
    target.rgYoucekuiyangSuoguxiadongmai = null;
    target.rbYoucekuiyangZhuidongmai1 = null;
    target.rbYoucekuiyangZhuidongmai2 = null;
    target.rgYoucekuiyangZhuidongmai = null;
    // The huisheng nulls follow their assignments exactly: four buttons and then the group, for
    // each of the ten groups.
    target.rbZuocehuishengJingzong1 = null;
    target.rbZuocehuishengJingzong2 = null;
    target.rbZuocehuishengJingzong3 = null;
    target.rbZuocehuishengJingzong4 = null;
    target.rgZuocehuishengJingzong = null;
    target.rbZuocehuishengDoubu1 = null;
    target.rbZuocehuishengDoubu2 = null;
    target.rbZuocehuishengDoubu3 = null;
    target.rbZuocehuishengDoubu4 = null;
    target.rgZuocehuishengDoubu = null;
    target.rbZuocehuishengJingnei1 = null;
    target.rbZuocehuishengJingnei2 = null;
    target.rbZuocehuishengJingnei3 = null;
    target.rbZuocehuishengJingnei4 = null;
    target.rgZuocehuishengJingnei = null;
    target.rbZuocehuishengSuoguxiadongmai1 = null;
    target.rbZuocehuishengSuoguxiadongmai2 = null;
    target.rbZuocehuishengSuoguxiadongmai3 = null;
    target.rbZuocehuishengSuoguxiadongmai4 = null;
    target.rgZuocehuishengSuoguxiadongmai = null;
    target.rbZuocehuishengZhuidongmai1 = null;
    target.rbZuocehuishengZhuidongmai2 = null;
    target.rbZuocehuishengZhuidongmai3 = null;
    target.rbZuocehuishengZhuidongmai4 = null;
    target.rgZuocehuishengZhuidongmai = null;
    target.rbYoucehuishengJingzong1 = null;
    target.rbYoucehuishengJingzong2 = null;
    target.rbYoucehuishengJingzong3 = null;
    target.rbYoucehuishengJingzong4 = null;
    target.rgYoucehuishengJingzong = null;
    target.rbYoucehuishengDoubu1 = null;
    target.rbYoucehuishengDoubu2 = null;
    target.rbYoucehuishengDoubu3 = null;
    target.rbYoucehuishengDoubu4 = null;
    target.rgYoucehuishengDoubu = null;
    target.rbYoucehuishengJingnei1 = null;
    target.rbYoucehuishengJingnei2 = null;
    target.rbYoucehuishengJingnei3 = null;
    target.rbYoucehuishengJingnei4 = null;
    target.rgYoucehuishengJingnei = null;
    target.rbYoucehuishengSuoguxiadongmai1 = null;
    target.rbYoucehuishengSuoguxiadongmai2 = null;
    target.rbYoucehuishengSuoguxiadongmai3 = null;
    target.rbYoucehuishengSuoguxiadongmai4 = null;
    target.rgYoucehuishengSuoguxiadongmai = null;
    target.rbYoucehuishengZhuidongmai1 = null;
    target.rbYoucehuishengZhuidongmai2 = null;
    target.rbYoucehuishengZhuidongmai3 = null;
    target.rbYoucehuishengZhuidongmai4 = null;
    target.rgYoucehuishengZhuidongmai = null;
    // The xiazhai nulls likewise follow five buttons and then the group, for each of the ten
    // groups on the two sides.
    target.rbZuocexiazhaiJingzong1 = null;
    target.rbZuocexiazhaiJingzong2 = null;
    target.rbZuocexiazhaiJingzong3 = null;
    target.rbZuocexiazhaiJingzong4 = null;
    target.rbZuocexiazhaiJingzong5 = null;
    target.rgZuocexiazhaiJingzong = null;
    target.rbZuocexiazhaiDoubu1 = null;
    target.rbZuocexiazhaiDoubu2 = null;
    target.rbZuocexiazhaiDoubu3 = null;
    target.rbZuocexiazhaiDoubu4 = null;
    target.rbZuocexiazhaiDoubu5 = null;
    target.rgZuocexiazhaiDoubu = null;
    target.rbZuocexiazhaiJingnei1 = null;
    target.rbZuocexiazhaiJingnei2 = null;
    target.rbZuocexiazhaiJingnei3 = null;
    target.rbZuocexiazhaiJingnei4 = null;
    target.rbZuocexiazhaiJingnei5 = null;
    target.rgZuocexiazhaiJingnei = null;
    target.rbZuocexiazhaiSuoguxiadongmai1 = null;
    target.rbZuocexiazhaiSuoguxiadongmai2 = null;
    target.rbZuocexiazhaiSuoguxiadongmai3 = null;
    target.rbZuocexiazhaiSuoguxiadongmai4 = null;
    target.rbZuocexiazhaiSuoguxiadongmai5 = null;
    target.rgZuocexiazhaiSuoguxiadongmai = null;
    target.rbZuocexiazhaiZhuidongmai1 = null;
    target.rbZuocexiazhaiZhuidongmai2 = null;
    target.rbZuocexiazhaiZhuidongmai3 = null;
    target.rbZuocexiazhaiZhuidongmai4 = null;
    target.rbZuocexiazhaiZhuidongmai5 = null;
    target.rgZuocexiazhaiZhuidongmai = null;
    target.rbYoucexiazhaiJingzong1 = null;
    target.rbYoucexiazhaiJingzong2 = null;
    target.rbYoucexiazhaiJingzong3 = null;
    target.rbYoucexiazhaiJingzong4 = null;
    target.rbYoucexiazhaiJingzong5 = null;
    target.rgYoucexiazhaiJingzong = null;
    target.rbYoucexiazhaiDoubu1 = null;
    target.rbYoucexiazhaiDoubu2 = null;
    target.rbYoucexiazhaiDoubu3 = null;
    target.rbYoucexiazhaiDoubu4 = null;
    target.rbYoucexiazhaiDoubu5 = null;
    target.rgYoucexiazhaiDoubu = null;
    target.rbYoucexiazhaiJingnei1 = null;
    target.rbYoucexiazhaiJingnei2 = null;
    target.rbYoucexiazhaiJingnei3 = null;
    target.rbYoucexiazhaiJingnei4 = null;
    target.rbYoucexiazhaiJingnei5 = null;
    target.rgYoucexiazhaiJingnei = null;
    target.rbYoucexiazhaiSuoguxiadongmai1 = null;
    target.rbYoucexiazhaiSuoguxiadongmai2 = null;
    target.rbYoucexiazhaiSuoguxiadongmai3 = null;
    target.rbYoucexiazhaiSuoguxiadongmai4 = null;
    target.rbYoucexiazhaiSuoguxiadongmai5 = null;
    target.rgYoucexiazhaiSuoguxiadongmai = null;
    target.rbYoucexiazhaiZhuidongmai1 = null;
    target.rbYoucexiazhaiZhuidongmai2 = null;
    target.rbYoucexiazhaiZhuidongmai3 = null;
    target.rbYoucexiazhaiZhuidongmai4 = null;
    target.rbYoucexiazhaiZhuidongmai5 = null;
    target.rgYoucexiazhaiZhuidongmai = null;
    // linYichang and btnSave are the last fields cleared. The save button's listener is removed
    // separately below, through btnSaveView.
    target.linYichang = null;
    target.btnSave = null;

    // Detaching the listener drops the anonymous class and, with it, the reference to the target
    // that it captured in the constructor. Clearing target.txCheckTime above does not release that
    // reference.
    txCheckTimeView.setOnClickListener(null);
    // Cleared so that this binding no longer refers to the view either. A second unbind never
    // reaches this line, because the guard throws first.
    txCheckTimeView = null;
    // The same detach for the save button. After this, clicks on tx_check_time or btn_save no
    // longer reach choseTime or submit through this binding's listeners.
    btnSaveView.setOnClickListener(null);
    // Cleared last. Every reference this binding took in its constructor is now gone.
    btnSaveView = null;
  }
}
