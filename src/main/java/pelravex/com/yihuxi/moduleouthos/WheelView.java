package pelravex.com.yihuxi.moduleouthos;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: the items in a scrolling column with offset blank rows above and below,
 * so the chosen item sits in the middle row. Indexes reported to the listener count the blank
 * rows (item i is reported as i + offset).
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private final LinearLayout column;
    private final List<String> rows = new ArrayList<>();
    private int offset = 1;
    private int padding = 15;
    private int selectedIndex = 1;
    private int itemHeight;
    private OnWheelViewListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /** Vertical padding of each row, in pixels. */
    public void setCustompadding(int padding) {
        this.padding = padding;
    }

    public void setItems(List<String> items) {
        rows.clear();
        for (int i = 0; i < offset; i++) {
            rows.add("");
        }
        rows.addAll(items);
        for (int i = 0; i < offset; i++) {
            rows.add("");
        }
        column.removeAllViews();
        for (String row : rows) {
            TextView tv = new TextView(getContext());
            tv.setText(row);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, padding, 0, padding);
            column.addView(tv);
        }
        itemHeight = 0;
        setSeletion(Math.max(0, selectedIndex - offset));
    }

    /** Selects item position (not counting the blank rows) and scrolls it to the middle. */
    public void setSeletion(final int position) {
        selectedIndex = position + offset;
        refreshColors();
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(0, position * itemHeight());
            }
        });
    }

    public int getSeletedIndex() {
        return selectedIndex - offset;
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    private int itemHeight() {
        if (itemHeight == 0 && column.getChildCount() > 0) {
            itemHeight = column.getChildAt(0).getMeasuredHeight();
        }
        return itemHeight;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int h = itemHeight();
        if (h <= 0 || rows.isEmpty()) {
            return;
        }
        // The row nearest the middle: scroll t shows rows from t / h, the middle one offset below.
        int index = Math.round(t * 1f / h) + offset;
        index = Math.max(offset, Math.min(rows.size() - offset - 1, index));
        if (index != selectedIndex) {
            selectedIndex = index;
            refreshColors();
            if (listener != null) {
                listener.onSelected(selectedIndex, rows.get(selectedIndex));
            }
        }
    }

    private void refreshColors() {
        for (int i = 0; i < column.getChildCount(); i++) {
            ((TextView) column.getChildAt(i)).setTextColor(i == selectedIndex ? Color.parseColor("#0288ce") : Color.parseColor("#bbbbbb"));
        }
    }
}
