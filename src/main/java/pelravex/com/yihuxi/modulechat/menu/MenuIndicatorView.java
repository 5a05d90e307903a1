/*
 * Draws a centered row of small round dots. init rebuilds the dots, selectTo moves the highlight,
 * and paint recolors every dot from the selected index. That index is the only state, and it
 * returns to 0 whenever the dots are rebuilt.
 */
package pelravex.com.yihuxi.modulechat.menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The dots under a MenuPageView: one per page, the current page's dot highlighted.
 */
public class MenuIndicatorView extends LinearLayout {

    private int selected;

    public MenuIndicatorView(Context context) {
        this(context, null);
    }

    public MenuIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Makes count dots, the first one selected. */
    public void init(int count) {
        removeAllViews();
        // Six density-independent pixels converted to pixels, e.g. 12 px on a density 2.0 screen,
        // with half that as the margin on each side.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, size / 2, size / 2, size / 2);
            addView(dot, lp);
        }
        selected = 0;
        paint();
    }

    /** Keeps count dots, adding or removing at the end; a single page shows no dots. */
    public void updateIndicator(int count) {
        // A different count rebuilds every dot through init, so the selection returns to the first
        // dot; an equal count keeps it.
        if (count != getChildCount()) {
            init(count);
        }
        setVisibility(count > 1 ? VISIBLE : INVISIBLE);
    }

    public void selectTo(int position) {
        // Positions outside the dots are ignored and the old highlight stays.
        if (position >= 0 && position < getChildCount()) {
            selected = position;
            paint();
        }
    }

    private void paint() {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == selected ? Color.DKGRAY : Color.LTGRAY);
            getChildAt(i).setBackground(d);
        }
    }
}
