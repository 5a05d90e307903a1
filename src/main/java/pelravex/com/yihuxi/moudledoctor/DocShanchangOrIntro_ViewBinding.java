/*
 * Wires DocShanchangOrIntro's editText and titleBar fields to their views by id and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view, so it must run
 * after setContentView. A missing or wrongly typed view fails at bind time with the field name in
 * the message.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;

/**
 * Connects DocShanchangOrIntro's fields to the views of activity_shanchangorintro.
 */
public class DocShanchangOrIntro_ViewBinding implements Unbinder {
  private DocShanchangOrIntro target;

  @UiThread
  public DocShanchangOrIntro_ViewBinding(DocShanchangOrIntro target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocShanchangOrIntro_ViewBinding(DocShanchangOrIntro target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.ed_feed, "field 'editText'", EditText.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocShanchangOrIntro target = this.target;
    // A second unbind is rejected, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.titleBar = null;
  }
}
