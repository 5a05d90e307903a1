/*
 * Holds a digit-count filter for numeric fields and a call that hides the soft keyboard.
 */
package pelravex.com.yihuxi.util;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Keyboard and input helpers.
 */
public class InputUtil {

    /**
     * Limits a numeric field to at most intLength digits before the point and decLength digits
     * after it; with decLength 0 no decimal point can be typed. An edit that would break the limit
     * is refused.
     */
    public static void limitEdit(Context context, EditText editText, final int intLength, final int decLength) {
        // setFilters replaces the whole filter array, so any filter set earlier, such as a length
        // limit, is dropped.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text as it would read after the edit: the part before the replaced
                // range, the new characters, then the part after it. Deletions are checked the
                // same way.
                String result = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                if (result.isEmpty()) {
                    // Null accepts the edit unchanged, so clearing the field is always allowed.
                    return null;
                }
                int point = result.indexOf('.');
                if (point < 0) {
                    // Returning "" drops the typed text. With intLength 3, "123" passes and "1234"
                    // is refused.
                    return result.length() <= intLength ? null : "";
                }
                // A second point is refused, so "1.2.3" fails whatever the limits.
                if (decLength <= 0 || result.indexOf('.', point + 1) >= 0) {
                    return "";
                }
                // With limits 3 and 2: "12.34" passes, "12.345" fails on decimals, "1234.5" fails
                // on the integer part, and ".5" passes because point is 0.
                boolean ok = point <= intLength && result.length() - point - 1 <= decLength;
                return ok ? null : "";
            }
        }});
    }

    /**
     * Hides the soft keyboard of the activity's focused view.
     */
    public static void hideinpput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still supplies the window token needed to hide
            // the keyboard.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
