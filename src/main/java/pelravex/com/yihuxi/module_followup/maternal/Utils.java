/*
 * Static helpers used when a maternal form is saved. One joins the ticked codes into
 * comma-separated text. The others return the "other" note, but only when the matching other code
 * is among the ticked ones.
 */
package pelravex.com.yihuxi.module_followup.maternal;

import android.widget.EditText;

import java.util.List;

/**
 * Turns the ticked boxes of the maternal forms into the text the save requests carry: the codes
 * joined by commas ("2,9"), and the "other" note when the other box ("99" or "9") is ticked.
 */
public class Utils {

    /** The ticked codes joined by commas, in the order they were ticked; "" when none. */
    public static String getCheckBoxStr(List<String> codes) {
        StringBuilder sb = new StringBuilder();
        // codes must not be null, since it is iterated directly. An empty list returns "".
        for (String code : codes) {
            // A comma goes before every code but the first, so ["2","9"] gives "2,9" and ["5"]
            // gives "5".
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(code);
        }
        return sb.toString();
    }

    /** The note typed for "other" when code "99" is ticked, else "". */
    public static String getCheckBoxEtStr99(List<String> codes, EditText other) {
        return otherText(codes, "99", other);
    }

    /** The note typed for "other" when code "9" is ticked, else "". */
    public static String getCheckBoxEtStr9(List<String> codes, EditText other) {
        return otherText(codes, "9", other);
    }

    private static String otherText(List<String> codes, String otherCode, EditText other) {
        // Uses an exact string match, so a list holding "99" does not count as ticking "9", and
        // the reverse also holds.
        if (codes.contains(otherCode)) {
            // Leading and trailing spaces are trimmed, so a note of only spaces becomes "".
            return other.getText().toString().trim();
        }
        return "";
    }
}
