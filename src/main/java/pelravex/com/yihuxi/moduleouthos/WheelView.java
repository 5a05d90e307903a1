package pelravex.com.yihuxi.moduleouthos;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: offset empty rows above and below, the row in the middle is the
 * selected one. Scrolling stops on a whole row; the listener hears the item the wheel settles on,
 * or the one the user taps, with its row's index counted from the top, the offset rows included.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private static final int ITEM_DP = 40;

    private final LinearLayout views;
    private final List<String> items = new ArrayList<>();
    private int offset = 1;
    private int selectedIndex;
    private int padding;
    private OnWheelViewListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        build();
    }

    /** How many rows show above and below the selected one. */
    public void setOffset(int offset) {
        this.offset = offset;
        build();
    }

    public void setCustompadding(int padding) {
        this.padding = padding;
        build();
    }

    /** Selects the item at this index and turns the wheel to it. */
    public void setSeletion(int position) {
        selectedIndex = Math.max(0, Math.min(position, items.size() - 1));
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, selectedIndex * itemHeight());
            }
        });
        refresh();
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }

    private int itemHeight() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_DP, getResources().getDisplayMetrics());
    }

    private void build() {
        views.removeAllViews();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < offset; i++) rows.add("");
        rows.addAll(items);
        for (int i = 0; i < offset; i++) rows.add("");
        for (int i = 0; i < rows.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight()));
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(padding, 0, padding, 0);
            tv.setText(rows.get(i));
            final int index = i - offset;
            if (index >= 0 && index < items.size()) {
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setSeletion(index);
                        fire();
                    }
                });
            }
            views.addView(tv);
        }
        if (getLayoutParams() != null) {
            getLayoutParams().height = itemHeight() * (offset * 2 + 1);
            requestLayout();
        }
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i - offset == selectedIndex ? Color.parseColor("#0288ce") : Color.parseColor("#bbbbbb"));
        }
    }

    private void fire() {
        if (listener != null && selectedIndex < items.size()) {
            listener.onSelected(selectedIndex + offset, items.get(selectedIndex));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP && !items.isEmpty()) {
            int h = itemHeight();
            int index = Math.max(0, Math.min(items.size() - 1, (getScrollY() + h / 2) / h));
            boolean changed = index != selectedIndex;
            setSeletion(index);// even on the same row, to turn the wheel back onto it whole
            if (changed) {
                fire();
            }
        }
        return handled;
    }

    /** A fling moves the wheel at once to where its glide would stop, so that the lift's snap (onTouchEvent) ends it on a whole row. */
    @Override
    public void fling(int velocityY) {
        OverScroller glide = new OverScroller(getContext());
        glide.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, Integer.MAX_VALUE);
        scrollTo(0, glide.getFinalY());
    }
}
