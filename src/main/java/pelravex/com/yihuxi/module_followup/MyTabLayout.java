/*
 * Subclass of TabLayout that adds no behaviour: its three constructors pass straight through, so
 * it can be inflated by name from XML and bound as a screen's tab row.
 */
package pelravex.com.yihuxi.module_followup;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * The tab row of the follow-up lists: a TabLayout whose tabs the screens add, select and clear
 * themselves.
 */
public class MyTabLayout extends TabLayout {

    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
