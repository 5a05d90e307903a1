/*
 * Restricts input to the number keyboard and rewrites the text after every edit. A watcher runs
 * group on the new content and, if the result differs, replaces the text and puts the cursor at
 * the end.
 */
package pelravex.com.yihuxi.modulechat.pay.paytuils;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * A bank card number field: digits only, shown in groups of four ("6222 0212 3456 7890 123"), so
 * getText() holds the grouped number.
 */
public class CardEditText extends AppCompatEditText {

    private static final int MAX_DIGITS = 19;

    public CardEditText(Context context) {
        this(context, null);
    }

    public CardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String grouped = group(s.toString());
                // Without this check, setText would fire the watcher again without end; the second
                // run sees text that is already grouped and stops.
                if (!grouped.equals(s.toString())) {
                    setText(grouped);
                    setSelection(grouped.length());
                }
            }
        });
    }

    /** The digits of text, at most 19, with a space after every four. */
    static String group(String text) {
        StringBuilder out = new StringBuilder();
        int digits = 0;
        for (char c : text.toCharArray()) {
            if (c >= '0' && c <= '9' && digits < MAX_DIGITS) {
                // A space goes in before the fifth, ninth, thirteenth and seventeenth digit, so
                // "1234567" gives "1234 567". Non-digits such as a pasted dash are skipped, so
                // "12-34" gives "1234".
                if (digits > 0 && digits % 4 == 0) {
                    out.append(' ');
                }
                out.append(c);
                digits++;
            }
        }
        return out.toString();
    }
}
