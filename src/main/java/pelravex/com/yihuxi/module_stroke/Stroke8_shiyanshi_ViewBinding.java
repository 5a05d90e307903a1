/*
 * Connects the lab-results fragment's annotated fields to views in its inflated layout and routes
 * clicks back to it. The constructor looks up each view by id, stores it into the fragment field,
 * and keeps the clickable ones so their listeners can be removed later. Every listener forwards to
 * the single onViewClicked method, which switches on the view id. unbind nulls the fragment fields
 * and listeners and can run only once.
 */
package pelravex.com.yihuxi.module_stroke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelravex.com.yihuxi.famous.R;

/**
 * This is the Unbinder that ButterKnife.bind returns; the fragment stores it and calls unbind in
 * onDestroyView.
 */
public class Stroke8_shiyanshi_ViewBinding implements Unbinder {
  private Stroke8_shiyanshi target;

  /**
   * References are kept here because unbind nulls the fragment's fields first and still needs
   * these views to detach their listeners.
   */
  private View viewFastingSugarCheckTime;
  private View viewMealsSugarCheckTime;
  private View viewGlycosylatedHemoglobinCheckTime;
  private View viewBloodFatCheckTime;
  private View viewHomocysteineCheckTime;
  private View viewBtnSave;

  @UiThread
  public Stroke8_shiyanshi_ViewBinding(final Stroke8_shiyanshi target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming the field and method.
    // castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_fastingSugarCheckTime, "field 'tvFastingSugarCheckTime' and method 'onViewClicked'");
    target.tvFastingSugarCheckTime = Utils.castView(view, R.id.tv_fastingSugarCheckTime, "field 'tvFastingSugarCheckTime'", TextView.class);
    viewFastingSugarCheckTime = view;
    // The debouncing listener drops a click that arrives while a previous click is still being
    // handled, then forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Inputs without click handling use the combined find-and-cast call and need no stored
    // reference.
    target.tvFastingSugar = Utils.findRequiredViewAsType(source, R.id.tv_fastingSugar, "field 'tvFastingSugar'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_mealsSugarCheckTime, "field 'tvMealsSugarCheckTime' and method 'onViewClicked'");
    target.tvMealsSugarCheckTime = Utils.castView(view, R.id.tv_mealsSugarCheckTime, "field 'tvMealsSugarCheckTime'", TextView.class);
    viewMealsSugarCheckTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMealsSugar = Utils.findRequiredViewAsType(source, R.id.tv_mealsSugar, "field 'tvMealsSugar'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_glycosylatedHemoglobinCheckTime, "field 'tvGlycosylatedHemoglobinCheckTime' and method 'onViewClicked'");
    target.tvGlycosylatedHemoglobinCheckTime = Utils.castView(view, R.id.tv_glycosylatedHemoglobinCheckTime, "field 'tvGlycosylatedHemoglobinCheckTime'", TextView.class);
    viewGlycosylatedHemoglobinCheckTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGlycosylatedHemoglobin = Utils.findRequiredViewAsType(source, R.id.tv_glycosylatedHemoglobin, "field 'tvGlycosylatedHemoglobin'", EditText.class);
    // The prompt label is bound only as a field, with no listener, because fillData just shows it
    // and sets its text.
    target.tvPromptXuetang = Utils.findRequiredViewAsType(source, R.id.tv_prompt_xuetang, "field 'tvPromptXuetang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bloodFatCheckTime, "field 'tvBloodFatCheckTime' and method 'onViewClicked'");
    target.tvBloodFatCheckTime = Utils.castView(view, R.id.tv_bloodFatCheckTime, "field 'tvBloodFatCheckTime'", TextView.class);
    viewBloodFatCheckTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTriglyceride = Utils.findRequiredViewAsType(source, R.id.tv_triglyceride, "field 'tvTriglyceride'", EditText.class);
    target.tvCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_cholesterol, "field 'tvCholesterol'", EditText.class);
    target.tvLowCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_lowCholesterol, "field 'tvLowCholesterol'", EditText.class);
    target.tvHeightCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_heightCholesterol, "field 'tvHeightCholesterol'", EditText.class);
    target.tvPromptXuezhi = Utils.findRequiredViewAsType(source, R.id.tv_prompt_xuezhi, "field 'tvPromptXuezhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_homocysteineCheckTime, "field 'tvHomocysteineCheckTime' and method 'onViewClicked'");
    target.tvHomocysteineCheckTime = Utils.castView(view, R.id.tv_homocysteineCheckTime, "field 'tvHomocysteineCheckTime'", TextView.class);
    viewHomocysteineCheckTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHomocysteineCheckResult = Utils.findRequiredViewAsType(source, R.id.tv_homocysteineCheckResult, "field 'tvHomocysteineCheckResult'", EditText.class);
    // The save button shares the same onViewClicked entry, which sends it to submit.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Stroke8_shiyanshi target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding holds no reference to the fragment
    // after this point.
    this.target = null;

    // After this, any fragment code that reads these fields gets null.
    target.tvFastingSugarCheckTime = null;
    target.tvFastingSugar = null;
    target.tvMealsSugarCheckTime = null;
    target.tvMealsSugar = null;
    target.tvGlycosylatedHemoglobinCheckTime = null;
    target.tvGlycosylatedHemoglobin = null;
    target.tvPromptXuetang = null;
    target.tvBloodFatCheckTime = null;
    target.tvTriglyceride = null;
    target.tvCholesterol = null;
    target.tvLowCholesterol = null;
    target.tvHeightCholesterol = null;
    target.tvPromptXuezhi = null;
    target.tvHomocysteineCheckTime = null;
    target.tvHomocysteineCheckResult = null;
    target.btnSave = null;

    // Detaching each listener stops the views from referencing the fragment through the anonymous
    // listeners.
    viewFastingSugarCheckTime.setOnClickListener(null);
    viewFastingSugarCheckTime = null;
    viewMealsSugarCheckTime.setOnClickListener(null);
    viewMealsSugarCheckTime = null;
    viewGlycosylatedHemoglobinCheckTime.setOnClickListener(null);
    viewGlycosylatedHemoglobinCheckTime = null;
    viewBloodFatCheckTime.setOnClickListener(null);
    viewBloodFatCheckTime = null;
    viewHomocysteineCheckTime.setOnClickListener(null);
    viewHomocysteineCheckTime = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
