/*
 * Builds a bottom-anchored dialog from a vertical column of plain TextViews. The Builder writes
 * titles, colours, the outside-tap flag and the listener straight into a fresh sheet's fields, and
 * show() hands it to the FragmentManager. onCreateDialog then reads those fields, so all setters
 * must run before show(). isCancel is the one shared flag, read by onDismiss.
 */
package pelravex.com.yihuxi.module_stroke.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A sheet of buttons at the bottom of the screen: the other buttons (each with its own colour
 * resource) above a cancel button. Tapping an other button tells the listener its index and closes
 * the sheet; cancel, back or a tap outside (when allowed) closes it as cancelled.
 */
public class MyActionSheet extends DialogFragment {

    public interface ActionSheetListener {
        void onDismiss(MyActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(MyActionSheet actionSheet, int index);
    }

    private String cancelTitle;
    private int cancelColor;
    private String[] otherTitles;
    private int[] otherColors;
    private boolean cancelableOutside;
    private ActionSheetListener listener;
    private boolean isCancel = true;

    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(fragmentManager);
    }

    public static class Builder {
        private final FragmentManager fragmentManager;
        private final MyActionSheet sheet = new MyActionSheet();

        Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setCancelButtonTitle(String title) {
            sheet.cancelTitle = title;
            return this;
        }

        public Builder setOtherButtonTitles(String... titles) {
            sheet.otherTitles = titles;
            return this;
        }

        public Builder setmOtherButtonTitlesColors(int... colorRes) {
            sheet.otherColors = colorRes;
            return this;
        }

        public Builder setmCancelButtonTitleColor(int colorRes) {
            sheet.cancelColor = colorRes;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            sheet.cancelableOutside = cancelable;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            sheet.listener = listener;
            return this;
        }

        public MyActionSheet show() {
            // Uses the fixed tag "myActionSheet"; the fragment manager shows the dialog later, not
            // inside this call.
            sheet.show(fragmentManager, "myActionSheet");
            return sheet;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.parseColor("#EEEEEE"));
        if (otherTitles != null) {
            // A null title array gives a sheet with only the cancel button, or an empty column if
            // cancelTitle is null too.
            for (int i = 0; i < otherTitles.length; i++) {
                final int index = i;
                // Colours pair with titles by index; a missing or short colour array gives 0,
                // which button() turns into the default colour. Three titles and two colours leave
                // the third in the default.
                int color = otherColors != null && i < otherColors.length ? otherColors[i] : 0;
                column.addView(button(context, otherTitles[i], color, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cleared before the listener call and the dismiss, so onDismiss later
                        // reports false for this tap.
                        isCancel = false;
                        if (listener != null) listener.onOtherButtonClick(MyActionSheet.this, index);
                        // dismissAllowingStateLoss does not throw if the activity's state was
                        // already saved.
                        dismissAllowingStateLoss();
                    }
                }));
            }
        }
        if (cancelTitle != null) {
            // button() always gives LinearLayout.LayoutParams, so the cast of its layout params
            // below works; the extra 8 dp top margin sets cancel apart from the other buttons.
            TextView cancel = button(context, cancelTitle, cancelColor, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAllowingStateLoss();
                }
            });
            ((LinearLayout.LayoutParams) cancel.getLayoutParams()).topMargin = dp(8);
            column.addView(cancel);
        }
        dialog.setContentView(column);
        dialog.setCanceledOnTouchOutside(cancelableOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background drops the dialog's default frame, and bottom gravity with
            // full width pins the column to the bottom edge of the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private TextView button(Context context, String title, int colorRes, View.OnClickListener onClick) {
        TextView button = new TextView(context);
        button.setText(title);
        button.setTextSize(16);
        button.setTextColor(colorRes != 0 ? getResources().getColor(colorRes) : Color.parseColor("#1E82FF"));
        button.setGravity(Gravity.CENTER);
        button.setBackgroundColor(Color.WHITE);
        button.setOnClickListener(onClick);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
        // A 1-pixel gap lets the column background show as a divider line between buttons.
        lp.bottomMargin = 1;
        button.setLayoutParams(lp);
        return button;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: at density 1.5, dp(48) is 48 × 1.5 + 0.5 = 72.5, truncated
        // to 72; at density 2.0, dp(8) gives 16.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for every close path, after the fragment's own dismiss handling, with isCancel
        // still true unless an other button was tapped.
        if (listener != null) listener.onDismiss(this, isCancel);
    }
}
