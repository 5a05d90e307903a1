/*
 * Adds no behaviour to EaseContactList and only passes both view constructors through, so layouts
 * can name this type.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forpatient;

import android.content.Context;
import android.util.AttributeSet;

import pelravex.com.yihuxi.nim_chat.bridge_custom.forbase.EaseContactList;

/**
 * The residents list of the householder picker: a contact list with its letter bar and filter.
 */
public class EaseContactListPatient extends EaseContactList {

    public EaseContactListPatient(Context context) {
        super(context);
    }

    /**
     * The two-argument constructor is the one the layout inflater calls.
     */
    public EaseContactListPatient(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
