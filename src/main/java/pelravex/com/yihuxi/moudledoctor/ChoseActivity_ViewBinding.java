/*
 * Binds twelve required views from the source view into fields of ChoseActivity, including the
 * main list, the three panel lists, the header layouts, the search box and the titles. unbind sets
 * those same fields back to null. The one-argument constructor searches the window decor view, so
 * it needs the content view to be set first. A missing or wrongly typed view throws during lookup,
 * and a second unbind throws IllegalStateException.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

public class ChoseActivity_ViewBinding implements Unbinder {
  private ChoseActivity target;

  @UiThread
  public ChoseActivity_ViewBinding(ChoseActivity target) {
    // The decor view is the root of the window, so every ID in activity_chose is reachable from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoseActivity_ViewBinding(ChoseActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the description string, so a failure message tells which
    // binding broke.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_chose, "field 'listView'", ListView.class);
    target.leftlayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'leftlayout'", RelativeLayout.class);
    target.rightlayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'rightlayout'", RelativeLayout.class);
    target.reled = Utils.findRequiredViewAsType(source, R.id.rel_ed, "field 'reled'", RelativeLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.ed, "field 'editText'", EditText.class);
    target.lincenter = Utils.findRequiredViewAsType(source, R.id.lin_center, "field 'lincenter'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'textView'", TextView.class);
    target.rtextview = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rtextview'", TextView.class);
    target.linsanji = Utils.findRequiredViewAsType(source, R.id.lin_sanji, "field 'linsanji'", LinearLayout.class);
    target.listView1 = Utils.findRequiredViewAsType(source, R.id.list_chose1, "field 'listView1'", ListView.class);
    target.listView2 = Utils.findRequiredViewAsType(source, R.id.list_chose2, "field 'listView2'", ListView.class);
    target.listView3 = Utils.findRequiredViewAsType(source, R.id.list_chose3, "field 'listView3'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseActivity target = this.target;
    // The target is cleared before the fields are nulled, so repeated calls are caught by this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.leftlayout = null;
    target.rightlayout = null;
    target.reled = null;
    target.editText = null;
    target.lincenter = null;
    target.textView = null;
    target.rtextview = null;
    target.linsanji = null;
    target.listView1 = null;
    target.listView2 = null;
    target.listView3 = null;
  }
}
