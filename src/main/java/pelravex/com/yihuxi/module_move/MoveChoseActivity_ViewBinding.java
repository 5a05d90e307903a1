/*
 * Binds MoveChoseActivity's annotated views to its package-private fields and wires three of them
 * to its click handlers. The constructor looks up each id in the source view and fails if a view
 * is missing or of the wrong type. For the confirm, search-hint and cancel views it keeps the view
 * so unbind can detach the listener, and their clicks go through DebouncingOnClickListener to
 * goNext, showSearch and hideSearch. unbind clears every field and listener once and throws if
 * called again.
 */
package pelravex.com.yihuxi.module_move;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forbase.EaseSidebar;
import pelravex.com.yihuxi.widget.AutoNewLineLayout;

public class MoveChoseActivity_ViewBinding implements Unbinder {
  private MoveChoseActivity target;

  private View choseokView;
  private View txsearchhelpView;
  private View btnsearchcancelView;

  @UiThread
  public MoveChoseActivity_ViewBinding(MoveChoseActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoveChoseActivity_ViewBinding(final MoveChoseActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent or the view is not
    // the expected class.
    target.easeTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'easeTitleBar'", EaseTitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", EaseSidebar.class);
    // Found as a plain View first because it serves both the field and the click method; kept in
    // choseokView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_chose_ok, "field 'choseok' and method 'goNext'");
    target.choseok = Utils.castView(view, R.id.btn_chose_ok, "field 'choseok'", Button.class);
    choseokView = view;
    // Debouncing drops clicks that arrive before the main thread runs again after the first one,
    // so a double tap does not run goNext twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
    target.bottom_chosed = Utils.findRequiredViewAsType(source, R.id.rlCtrl, "field 'bottom_chosed'", RelativeLayout.class);
    target.selsetbutton = Utils.findRequiredViewAsType(source, R.id.btnSelect, "field 'selsetbutton'", Button.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.contact_select_area_grid, "field 'gridView'", GridView.class);
    target.scrollViewSelected = Utils.findRequiredViewAsType(source, R.id.contact_select_area, "field 'scrollViewSelected'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.tx_search_help, "field 'txsearchhelp' and method 'showSearch'");
    target.txsearchhelp = Utils.castView(view, R.id.tx_search_help, "field 'txsearchhelp'", TextView.class);
    txsearchhelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSearch();
      }
    });
    target.linsearch = Utils.findRequiredViewAsType(source, R.id.lin_search_content, "field 'linsearch'", LinearLayout.class);
    // searchview's id comes from the uikit library's R, not the app's.
    target.searchview = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.query, "field 'searchview'", EditText.class);
    target.autoNewLineLayout = Utils.findRequiredViewAsType(source, R.id.layout_auto, "field 'autoNewLineLayout'", AutoNewLineLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_search_cancel, "field 'btnsearchcancel' and method 'hideSearch'");
    target.btnsearchcancel = Utils.castView(view, R.id.btn_search_cancel, "field 'btnsearchcancel'", Button.class);
    btnsearchcancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveChoseActivity target = this.target;
    // A second unbind fails at once instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    target.easeTitleBar = null;
    target.listView = null;
    target.sidebar = null;
    target.choseok = null;
    target.bottom_chosed = null;
    target.selsetbutton = null;
    target.gridView = null;
    target.scrollViewSelected = null;
    target.txsearchhelp = null;
    target.linsearch = null;
    target.searchview = null;
    target.autoNewLineLayout = null;
    target.btnsearchcancel = null;

    // Removing the listeners drops the reference to the activity that the views held through the
    // anonymous classes.
    choseokView.setOnClickListener(null);
    choseokView = null;
    txsearchhelpView.setOnClickListener(null);
    txsearchhelpView = null;
    btnsearchcancelView.setOnClickListener(null);
    btnsearchcancelView = null;
  }
}
