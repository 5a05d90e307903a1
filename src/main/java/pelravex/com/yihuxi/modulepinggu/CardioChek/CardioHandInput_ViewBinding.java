/*
 * Connects CardioHandInput's annotated fields and click methods to the views of its layout, and
 * undoes that in unbind. The one-argument constructor uses the activity's decor view as the root
 * to search; the two-argument one looks up each required view by id, casts it, stores it on the
 * activity, and wires lin_time, jiance_sort_lin and btn_save to cTime, chosechild and saveData.
 * The three clickable views are also kept here so unbind can take their listeners off again.
 */
package pelravex.com.yihuxi.modulepinggu.CardioChek;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.widget.MyRadioGroup;

public class CardioHandInput_ViewBinding implements Unbinder {
  private CardioHandInput target;

  private View view2131298289;

  private View view2131298077;

  private View view2131297084;

  @UiThread
  public CardioHandInput_ViewBinding(CardioHandInput target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardioHandInput_ViewBinding(final CardioHandInput target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view has another type,
    // and the message names the field it was meant for.
    target.time = Utils.findRequiredViewAsType(source, R.id.tx_shenghua_time, "field 'time'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.txname = Utils.findRequiredViewAsType(source, R.id.tx_jiance_name, "field 'txname'", TextView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'input'", EditText.class);
    target.linforxuetang = Utils.findRequiredViewAsType(source, R.id.lin_for_xuetang, "field 'linforxuetang'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radioGroup'", MyRadioGroup.class);
    target.piliang = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.lin_piliang, "field 'piliang'", LinearLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.piliang_avatar, "field 'avatar'", CircleImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.piliang_nick, "field 'nick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_time, "method 'cTime'");
    view2131298289 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one quick double tap does not run
    // the handler twice, for example launching the result screen twice from btn_save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.jiance_sort_lin, "method 'chosechild'");
    view2131298077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chosechild();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'saveData'");
    view2131297084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardioHandInput target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds its views once unbound.
    target.time = null;
    target.titleBar = null;
    target.txname = null;
    target.input = null;
    target.linforxuetang = null;
    target.radioGroup = null;
    target.piliang = null;
    target.avatar = null;
    target.nick = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    view2131298289.setOnClickListener(null);
    view2131298289 = null;
    view2131298077.setOnClickListener(null);
    view2131298077 = null;
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
  }
}
