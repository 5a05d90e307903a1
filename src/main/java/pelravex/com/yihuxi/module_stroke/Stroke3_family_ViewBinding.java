/*
 * Connects a Stroke3_family object to the views of its layout and later releases them. The
 * constructor finds each required view by resource id under the given source view, stores it in
 * the matching field of the target, and makes clicks on the save button call the target's submit
 * method. unbind reverses this: it nulls every field it set and removes the click listener. Each
 * field assigned in the constructor has a matching null-out in unbind, so adding or removing a
 * view means changing both places.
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

public class Stroke3_family_ViewBinding implements Unbinder {
  /**
   * Holds the bound object until unbind; a null value means the bindings are cleared, which is
   * what unbind checks to reject a second call.
   */
  private Stroke3_family target;

  /**
   * Kept apart from target.btnSave because unbind nulls that field before it removes the listener,
   * so this reference is what lets the listener be detached.
   */
  private View btnSaveView;

  /**
   * The lookups and listener setup touch the view hierarchy, so this must run on the UI thread,
   * and source must contain every id listed below.
   */
  @UiThread
  public Stroke3_family_ViewBinding(final Stroke3_family target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception that findRequiredViewAsType throws when the
    // id is missing or the view is not of the given class, so a layout mismatch fails here at bind
    // time rather than as a later null dereference.
    target.rbNaocuzhong1 = Utils.findRequiredViewAsType(source, R.id.rb_naocuzhong1, "field 'rbNaocuzhong1'", RadioButton.class);
    target.rbNaocuzhong2 = Utils.findRequiredViewAsType(source, R.id.rb_naocuzhong2, "field 'rbNaocuzhong2'", RadioButton.class);
    target.rbNaocuzhong3 = Utils.findRequiredViewAsType(source, R.id.rb_naocuzhong3, "field 'rbNaocuzhong3'", RadioButton.class);
    target.rgNaocuzhong = Utils.findRequiredViewAsType(source, R.id.rg_naocuzhong, "field 'rgNaocuzhong'", RadioGroup.class);
    target.cbNaocuzhongFuqin = Utils.findRequiredViewAsType(source, R.id.cb_naocuzhong_fuqin, "field 'cbNaocuzhongFuqin'", CheckBox.class);
    target.cbNaocuzhongMuqin = Utils.findRequiredViewAsType(source, R.id.cb_naocuzhong_muqin, "field 'cbNaocuzhongMuqin'", CheckBox.class);
    target.cbNaocuzhongXiongdi = Utils.findRequiredViewAsType(source, R.id.cb_naocuzhong_xiongdi, "field 'cbNaocuzhongXiongdi'", CheckBox.class);
    target.edNaocuzhongXiongdi = Utils.findRequiredViewAsType(source, R.id.ed_naocuzhong_xiongdi, "field 'edNaocuzhongXiongdi'", EditText.class);
    // Each of the five blocks follows the same shape: three radio buttons and their group, three
    // check boxes, one edit text and one enclosing linear layout.
    target.linNaocuzhong = Utils.findRequiredViewAsType(source, R.id.lin_naocuzhong, "field 'linNaocuzhong'", LinearLayout.class);
    target.rbGuanxinbing1 = Utils.findRequiredViewAsType(source, R.id.rb_guanxinbing1, "field 'rbGuanxinbing1'", RadioButton.class);
    target.rbGuanxinbing2 = Utils.findRequiredViewAsType(source, R.id.rb_guanxinbing2, "field 'rbGuanxinbing2'", RadioButton.class);
    target.rbGuanxinbing3 = Utils.findRequiredViewAsType(source, R.id.rb_guanxinbing3, "field 'rbGuanxinbing3'", RadioButton.class);
    target.rgGuanxinbing = Utils.findRequiredViewAsType(source, R.id.rg_guanxinbing, "field 'rgGuanxinbing'", RadioGroup.class);
    target.cbGuanxinbingFuqin = Utils.findRequiredViewAsType(source, R.id.cb_guanxinbing_fuqin, "field 'cbGuanxinbingFuqin'", CheckBox.class);
    target.cbGuanxinbingMuqin = Utils.findRequiredViewAsType(source, R.id.cb_guanxinbing_muqin, "field 'cbGuanxinbingMuqin'", CheckBox.class);
    target.cbGuanxinbingXiongdi = Utils.findRequiredViewAsType(source, R.id.cb_guanxinbing_xiongdi, "field 'cbGuanxinbingXiongdi'", CheckBox.class);
    // The field and id here end in Xingdi while the other blocks use Xiongdi; both spellings must
    // keep matching the target's field and the layout id exactly.
    target.edGuanxinbingXingdi = Utils.findRequiredViewAsType(source, R.id.ed_guanxinbing_xingdi, "field 'edGuanxinbingXingdi'", EditText.class);
    target.linGuanxinbing = Utils.findRequiredViewAsType(source, R.id.lin_guanxinbing, "field 'linGuanxinbing'", LinearLayout.class);
    target.rbGaoxueya1 = Utils.findRequiredViewAsType(source, R.id.rb_gaoxueya1, "field 'rbGaoxueya1'", RadioButton.class);
    target.rbGaoxueya2 = Utils.findRequiredViewAsType(source, R.id.rb_gaoxueya2, "field 'rbGaoxueya2'", RadioButton.class);
    target.rbGaoxueya3 = Utils.findRequiredViewAsType(source, R.id.rb_gaoxueya3, "field 'rbGaoxueya3'", RadioButton.class);
    target.rgGaoxueya = Utils.findRequiredViewAsType(source, R.id.rg_gaoxueya, "field 'rgGaoxueya'", RadioGroup.class);
    target.cbGaoxueyaFuqin = Utils.findRequiredViewAsType(source, R.id.cb_gaoxueya_fuqin, "field 'cbGaoxueyaFuqin'", CheckBox.class);
    target.cbGaoxueyaMuqin = Utils.findRequiredViewAsType(source, R.id.cb_gaoxueya_muqin, "field 'cbGaoxueyaMuqin'", CheckBox.class);
    target.cbGaoxueyaXiongdi = Utils.findRequiredViewAsType(source, R.id.cb_gaoxueya_xiongdi, "field 'cbGaoxueyaXiongdi'", CheckBox.class);
    target.edGaoxueyaXiongdi = Utils.findRequiredViewAsType(source, R.id.ed_gaoxueya_xiongdi, "field 'edGaoxueyaXiongdi'", EditText.class);
    target.linGaoxueya = Utils.findRequiredViewAsType(source, R.id.lin_gaoxueya, "field 'linGaoxueya'", LinearLayout.class);
    target.rbTangniaobing1 = Utils.findRequiredViewAsType(source, R.id.rb_tangniaobing1, "field 'rbTangniaobing1'", RadioButton.class);
    target.rbTangniaobing2 = Utils.findRequiredViewAsType(source, R.id.rb_tangniaobing2, "field 'rbTangniaobing2'", RadioButton.class);
    target.rbTangniaobing3 = Utils.findRequiredViewAsType(source, R.id.rb_tangniaobing3, "field 'rbTangniaobing3'", RadioButton.class);
    target.rgTangniaobing = Utils.findRequiredViewAsType(source, R.id.rg_tangniaobing, "field 'rgTangniaobing'", RadioGroup.class);
    target.cbTangniaoFuqin = Utils.findRequiredViewAsType(source, R.id.cb_tangniao_fuqin, "field 'cbTangniaoFuqin'", CheckBox.class);
    target.cbTangniaoMuqin = Utils.findRequiredViewAsType(source, R.id.cb_tangniao_muqin, "field 'cbTangniaoMuqin'", CheckBox.class);
    target.cbTangniaoXiongdi = Utils.findRequiredViewAsType(source, R.id.cb_tangniao_xiongdi, "field 'cbTangniaoXiongdi'", CheckBox.class);
    target.edTangniaoXiongdi = Utils.findRequiredViewAsType(source, R.id.ed_tangniao_xiongdi, "field 'edTangniaoXiongdi'", EditText.class);
    target.linTangniaobing = Utils.findRequiredViewAsType(source, R.id.lin_tangniaobing, "field 'linTangniaobing'", LinearLayout.class);
    target.rbXuezhiyichang1 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang1, "field 'rbXuezhiyichang1'", RadioButton.class);
    target.rbXuezhiyichang2 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang2, "field 'rbXuezhiyichang2'", RadioButton.class);
    target.rbXuezhiyichang3 = Utils.findRequiredViewAsType(source, R.id.rb_xuezhiyichang3, "field 'rbXuezhiyichang3'", RadioButton.class);
    target.rgXuezhiyichang = Utils.findRequiredViewAsType(source, R.id.rg_xuezhiyichang, "field 'rgXuezhiyichang'", RadioGroup.class);
    target.cbXuezhiFuqin = Utils.findRequiredViewAsType(source, R.id.cb_xuezhi_fuqin, "field 'cbXuezhiFuqin'", CheckBox.class);
    target.cbXuezhiMuqin = Utils.findRequiredViewAsType(source, R.id.cb_xuezhi_muqin, "field 'cbXuezhiMuqin'", CheckBox.class);
    target.cbXuezhiXiongdi = Utils.findRequiredViewAsType(source, R.id.cb_xuezhi_xiongdi, "field 'cbXuezhiXiongdi'", CheckBox.class);
    target.edXuezhiXiongdi = Utils.findRequiredViewAsType(source, R.id.ed_xuezhi_xiongdi, "field 'edXuezhiXiongdi'", EditText.class);
    target.linXuezhiyichang = Utils.findRequiredViewAsType(source, R.id.lin_xuezhiyichang, "field 'linXuezhiyichang'", LinearLayout.class);
    // The save button is fetched as a plain View because it serves two roles, the typed field and
    // the click source, and the description names both so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'submit'");
    // The type is checked separately by castView, which throws if the view at this id is not a
    // Button.
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // The debouncing listener ignores a second click that comes in quick succession, so a double
    // tap does not call submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the constructor's final parameter, not this.target, so the call still reaches the
        // original object; clicks stop reaching it only because unbind removes this listener.
        target.submit();
      }
    });
  }

  /**
   * Must be called at most once per binding; subclasses that override it have to call this
   * version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so the bound check and the clearing of this.target happen
    // before any view field is touched.
    Stroke3_family target = this.target;
    // A second call, or any call after a failed clear, lands here because this.target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the target's references to the views, so the layout can be released even
    // while the target object lives on.
    target.rbNaocuzhong1 = null;
    target.rbNaocuzhong2 = null;
    target.rbNaocuzhong3 = null;
    target.rgNaocuzhong = null;
    target.cbNaocuzhongFuqin = null;
    target.cbNaocuzhongMuqin = null;
    target.cbNaocuzhongXiongdi = null;
    target.edNaocuzhongXiongdi = null;
    target.linNaocuzhong = null;
    target.rbGuanxinbing1 = null;
    target.rbGuanxinbing2 = null;
    target.rbGuanxinbing3 = null;
    target.rgGuanxinbing = null;
    target.cbGuanxinbingFuqin = null;
    target.cbGuanxinbingMuqin = null;
    target.cbGuanxinbingXiongdi = null;
    target.edGuanxinbingXingdi = null;
    target.linGuanxinbing = null;
    target.rbGaoxueya1 = null;
    target.rbGaoxueya2 = null;
    target.rbGaoxueya3 = null;
    target.rgGaoxueya = null;
    target.cbGaoxueyaFuqin = null;
    target.cbGaoxueyaMuqin = null;
    target.cbGaoxueyaXiongdi = null;
    target.edGaoxueyaXiongdi = null;
    target.linGaoxueya = null;
    target.rbTangniaobing1 = null;
    target.rbTangniaobing2 = null;
    target.rbTangniaobing3 = null;
    target.rgTangniaobing = null;
    target.cbTangniaoFuqin = null;
    target.cbTangniaoMuqin = null;
    target.cbTangniaoXiongdi = null;
    target.edTangniaoXiongdi = null;
    target.linTangniaobing = null;
    target.rbXuezhiyichang1 = null;
    target.rbXuezhiyichang2 = null;
    target.rbXuezhiyichang3 = null;
    target.rgXuezhiyichang = null;
    target.cbXuezhiFuqin = null;
    target.cbXuezhiMuqin = null;
    target.cbXuezhiXiongdi = null;
    target.edXuezhiXiongdi = null;
    target.linXuezhiyichang = null;
    // Only the field is cleared here; the button itself still holds the listener until the step
    // below.
    target.btnSave = null;

    // Removes the anonymous listener, which captures the target, so the button no longer keeps the
    // target reachable or calls submit on it.
    btnSaveView.setOnClickListener(null);
    // Clears the last reference this binding holds to a view.
    btnSaveView = null;
  }
}
