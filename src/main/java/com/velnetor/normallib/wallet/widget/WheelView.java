/*
 * Keeps its items and the chosen index, draws five rows around that index and moves the index in
 * response to vertical drags. Every change of index goes through wrap, which loops round or clamps
 * depending on the circle flag, and each change redraws the view. Items are drawn with
 * String.valueOf, so any object can be added.
 */
package com.velnetor.normallib.wallet.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker wheel: the item in the middle, between two lines, is the chosen one, with two items
 * shown above and below it. Dragging up or down turns it a whole item per item height; a circular
 * wheel goes round from the last item to the first, otherwise it stops at the ends.
 */
public class WheelView extends View {

    private static final int SHOWN_EACH_SIDE = 2;

    private final List<Object> data = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    /**
     * 40 dp in pixels; it sets the row spacing, the gap between the two lines and how far a drag
     * must travel for each step.
     */
    private final float itemHeight;
    private boolean circle;
    private int centerIndex;
    private int indexAtDown;
    /**
     * indexAtDown and downY record where a drag began, so each move is measured from that start
     * rather than added to the last move.
     */
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(2);
    }

    public void addData(Object item) {
        data.add(item);
        invalidate();
    }

    public int getDataSize() {
        return data.size();
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    /**
     * On an empty wheel the call is ignored, which also keeps wrap from dividing by a size of
     * zero.
     */
    public void setCenterItem(int index) {
        if (!data.isEmpty()) {
            centerIndex = wrap(index);
            invalidate();
        }
    }

    public int getCenterIndex() {
        return centerIndex;
    }

    /** The chosen item, or null while the wheel is empty. */
    public Object getCenterItem() {
        return data.isEmpty() ? null : data.get(centerIndex);
    }

    /** The index reached by turning from index, round or clamped. */
    private int wrap(int index) {
        int size = data.size();
        if (circle) {
            // Adding size before the second % keeps negative indexes in range: with 5 items, -1
            // becomes 4 and 7 becomes 2.
            return ((index % size) + size) % size;
        }
        // Clamped instead: with 5 items, 7 becomes 4 and -1 becomes 0.
        return Math.max(0, Math.min(size - 1, index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows tall (two on each side plus the middle), unless the parent fixes a height.
        int height = (int) (itemHeight * (SHOWN_EACH_SIDE * 2 + 1));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        // The lines frame the middle row half an item above and below the centre, and they are
        // drawn even when the wheel is empty.
        canvas.drawLine(0, middle - itemHeight / 2, getWidth(), middle - itemHeight / 2, linePaint);
        canvas.drawLine(0, middle + itemHeight / 2, getWidth(), middle + itemHeight / 2, linePaint);
        if (data.isEmpty()) {
            return;
        }
        for (int offset = -SHOWN_EACH_SIDE; offset <= SHOWN_EACH_SIDE; offset++) {
            int index = centerIndex + offset;
            // Without circle, rows past either end are left blank; with circle, a wheel of fewer
            // than five items repeats its items.
            if (!circle && (index < 0 || index >= data.size())) {
                continue;
            }
            textPaint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down far enough to centre the text on its row.
            float baseline = middle + offset * itemHeight - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(String.valueOf(data.get(wrap(index))), getWidth() / 2f, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                indexAtDown = centerIndex;
                // Claiming the down event is what makes the view receive the moves that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // dragging up brings the following items to the middle
                int steps = Math.round((downY - event.getY()) / itemHeight);
                centerIndex = wrap(indexAtDown + steps);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
