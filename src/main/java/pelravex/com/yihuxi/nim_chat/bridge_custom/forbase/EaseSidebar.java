/*
 * Draws 27 index labels spread evenly down its height and turns a touch's Y position into one of
 * them. selectLetter then asks the list's adapter for its sections and jumps to the matching one,
 * adding header rows when the adapter is wrapped. setListView must be called first; until then,
 * touches do nothing.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forbase;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

/**
 * The letter bar beside a contact list: touching a letter scrolls the list to the first contact
 * whose name starts with it (through the list adapter's sections).
 */
public class EaseSidebar extends View {

    /**
     * Drawing and touch both index this array, so its order decides which slot means which letter;
     * "#" is the last slot.
     */
    static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ListView listView;

    public EaseSidebar(Context context) {
        this(context, null);
    }

    public EaseSidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 scaled pixels, so the labels follow the user's font size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each label gets a slot of height h, with its baseline a quarter slot above the slot's
        // bottom. With a height of 540, h is 20 and the first baseline sits at 15.
        float h = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, h * (i + 1) - h / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // The touch's share of the height is scaled to a slot and truncated. For example, y =
            // 100 of 540 gives 5, which is "F". A finger dragged above or below the view gives an
            // out-of-range index, which the clamp pulls to "A" or "#".
            int index = (int) (event.getY() / getHeight() * LETTERS.length);
            selectLetter(LETTERS[Math.max(0, Math.min(LETTERS.length - 1, index))]);
        }
        // Always consuming the event keeps MOVE events arriving after the DOWN.
        return true;
    }

    /** Scrolls the list to the section headed by letter; a letter with no contacts does nothing. */
    public void selectLetter(String letter) {
        if (listView == null) {
            return;
        }
        Adapter adapter = listView.getAdapter();
        int headers = 0;
        // List positions count header rows but the wrapped adapter's section positions do not, so
        // the header count is added back.
        if (adapter instanceof HeaderViewListAdapter) {
            headers = ((HeaderViewListAdapter) adapter).getHeadersCount();
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        if (!(adapter instanceof SectionIndexer)) {
            return;
        }
        SectionIndexer indexer = (SectionIndexer) adapter;
        Object[] sections = indexer.getSections();
        // Sections are matched by their string form; a null section array or no match leaves the
        // list where it is.
        for (int i = 0; sections != null && i < sections.length; i++) {
            if (letter.equals(String.valueOf(sections[i]))) {
                listView.setSelection(indexer.getPositionForSection(i) + headers);
                return;
            }
        }
    }
}
