/*
 * Connects FillInActivity to its layout. The constructor first fills the activity's seven view
 * fields, then looks up nine views again as click targets, each forwarding to one method of the
 * activity. It keeps every click target in its own field so unbind can clear the listeners later.
 * unbind must come after the constructor and only once; it empties the activity's fields and
 * clears every listener it set.
 */
package pelravex.com.yihuxi.moudlemedication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import pelravex.com.yihuxi.famous.R;

/**
 * Binds FillInActivity's views and click handlers from its layout; every lookup is required and throws if the id is missing.
 */
public class FillInActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; this is the marker that makes a second unbind fail.
   */
  private FillInActivity target;

  /**
   * The view_* fields exist only so unbind can later remove the listener from each clicked view.
   */
  private View view_user_sex;
  private View view_user_weight;
  private View view_user_high;
  private View view_user_birth;
  private View view_doc_sehgnli;
  private View view_btn_commit_commit;
  private View view_btn_commit_edit;
  private View view_back;
  private View view_save;

  @UiThread
  public FillInActivity_ViewBinding(FillInActivity target) {
    // Uses the whole window's decor view as the root, so the ids are searched across the
    // activity's full content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillInActivity_ViewBinding(final FillInActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the id is missing or its view is of another type, so a
    // layout change surfaces at once rather than as a later null.
    target.user_high = Utils.findRequiredViewAsType(source, R.id.user_high, "field 'user_high'", TextView.class);
    target.user_birth = Utils.findRequiredViewAsType(source, R.id.user_birth, "field 'user_birth'", TextView.class);
    target.doc_sehgnli = Utils.findRequiredViewAsType(source, R.id.doc_sehgnli, "field 'doc_sehgnli'", TextView.class);
    target.user_weight = Utils.findRequiredViewAsType(source, R.id.user_weight, "field 'user_weight'", TextView.class);
    target.user_sex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'user_sex'", TextView.class);
    // sheng_li_sta_check and shengli_listview are bound as fields only and get no click handler
    // here.
    target.sheng_li_sta_check = Utils.findRequiredViewAsType(source, R.id.sheng_li_sta_check, "field 'sheng_li_sta_check'", LinearLayout.class);
    target.shengli_listview = Utils.findRequiredViewAsType(source, R.id.shengli_listview, "field 'shengli_listview'", ListView.class);
    // user_sex was already bound as a field above; it is looked up again here to attach the click,
    // and both refer to the same view.
    view = Utils.findRequiredView(source, R.id.user_sex, "method 'checksex'");
    view_user_sex = view;
    // The debouncing listener lets a quick second tap be dropped, so checksex is not run twice by
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checksex();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_weight, "method 'setweight'");
    view_user_weight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setweight();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_high, "method 'sethigh'");
    view_user_high = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sethigh();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_birth, "method 'setbirth'");
    view_user_birth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setbirth();
      }
    });
    view = Utils.findRequiredView(source, R.id.doc_sehgnli, "method 'shegnlistate'");
    view_doc_sehgnli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shegnlistate();
      }
    });
    // btn_commit_commit runs the activity's sure method.
    view = Utils.findRequiredView(source, R.id.btn_commit_commit, "method 'sure'");
    view_btn_commit_commit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    // btn_commit_edit runs the method named cancle, not an edit method.
    view = Utils.findRequiredView(source, R.id.btn_commit_edit, "method 'cancle'");
    view_btn_commit_edit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    // The back and save views are click targets only; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The last of the nine listeners; unbind clears the same nine.
    view = Utils.findRequiredView(source, R.id.save, "method 'save'");
    view_save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FillInActivity target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are emptied, so the marker is set even if a later step throws.
    this.target = null;

    // The activity's fields become null after unbind; any code that uses them afterwards gets
    // null.
    target.user_high = null;
    target.user_birth = null;
    target.doc_sehgnli = null;
    target.user_weight = null;
    target.user_sex = null;
    target.sheng_li_sta_check = null;
    target.shengli_listview = null;

    // Removing each listener drops its reference to the activity, so the views no longer keep it
    // alive.
    view_user_sex.setOnClickListener(null);
    view_user_sex = null;

    view_user_weight.setOnClickListener(null);
    view_user_weight = null;

    view_user_high.setOnClickListener(null);
    view_user_high = null;

    view_user_birth.setOnClickListener(null);
    view_user_birth = null;

    view_doc_sehgnli.setOnClickListener(null);
    view_doc_sehgnli = null;

    view_btn_commit_commit.setOnClickListener(null);
    view_btn_commit_commit = null;

    view_btn_commit_edit.setOnClickListener(null);
    view_btn_commit_edit = null;

    view_back.setOnClickListener(null);
    view_back = null;

    view_save.setOnClickListener(null);
    view_save = null;
  }
}
