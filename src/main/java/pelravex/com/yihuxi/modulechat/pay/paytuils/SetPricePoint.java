/*
 * Turns an EditText into a price field. setPricePoint attaches one listener, once. The listener
 * rewrites each change into a valid amount and puts the cursor at the end.
 */
package pelravex.com.yihuxi.modulechat.pay.paytuils;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field a price in yuan: at most two digits after the point, a leading point
 * becomes "0.", and no leading zero before other digits ("05" stays "0").
 */
public class SetPricePoint {

    public static void setPricePoint(final EditText editText) {
        // The decimal number input type limits the keyboard to digits and a point, so the watcher
        // only has to fix where they fall.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                String fixed = text;
                int point = text.indexOf('.');
                // Example "12.345": the point is at index 2 and 6-1-2=3 digits follow it, so the
                // text is cut to "12.34".
                if (point >= 0 && text.length() - 1 - point > 2) {
                    fixed = text.substring(0, point + 3);
                }
                if (fixed.startsWith(".")) {
                    fixed = "0" + fixed;
                }
                // This runs after the "0" prefix step, so "0.5" passes while "05" or "00" collapse
                // to "0".
                if (fixed.startsWith("0") && fixed.length() > 1 && fixed.charAt(1) != '.') {
                    fixed = "0";
                }
                // setText calls this method again with the fixed text, which then matches itself,
                // so the nested call stops here instead of looping.
                if (!fixed.equals(text)) {
                    editText.setText(fixed);
                    editText.setSelection(fixed.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
