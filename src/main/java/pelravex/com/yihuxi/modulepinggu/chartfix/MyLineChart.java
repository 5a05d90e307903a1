/*
 * Adds two behaviours through overrides. onTouchEvent copies each touch to the listener before the
 * chart handles it, and onDraw paints the caption over the finished chart only while data is
 * present. Together with SimuEvent this lets two charts follow each other's gestures, and reset
 * and drawBottom manage the caption's lifetime.
 */
package pelravex.com.yihuxi.modulepinggu.chartfix;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Line chart for the history screens, which show two charts one above the other (e.g. pressures
 * and pulse) that must scroll together: every touch is also handed to the MyTouchListener, which
 * replays it on the other chart through SimuEvent. drawBottom writes a caption in the lower left
 * corner, reset empties the chart before it is built again.
 */
public class MyLineChart extends LineChart {

    public interface MyTouchListener {
        void onTouchEvent(MotionEvent event);
    }

    private MyTouchListener myTouchListener;
    private String bottomText;
    /**
     * Created once with anti-aliasing; its color and size are set on each draw.
     */
    private final Paint bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyLineChart(Context context) {
        super(context);
    }

    public MyLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Drops the data, the caption and any scroll, so the chart shows its no-data text. */
    public void reset() {
        bottomText = null;
        // fitScreen drops any zoom and scroll before clear removes the data, so a rebuilt chart
        // starts unzoomed.
        fitScreen();
        clear();
    }

    /** The caption drawn under the chart's lower left corner; a later call replaces it. */
    public void drawBottom(String text) {
        bottomText = text;
        invalidate();
    }

    public void setOnMyTouchListener(MyTouchListener listener) {
        this.myTouchListener = listener;
    }

    /** Handles a touch made on the other chart as if made here, without passing it back. */
    public void SimuEvent(MotionEvent event) {
        // Calls the parent handler directly. Going through onTouchEvent would pass the event to
        // the listener again and bounce it between the two charts without end.
        super.onTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (myTouchListener != null) {
            // The listener sees each event before this chart handles it, so the paired chart moves
            // in the same pass.
            myTouchListener.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The caption is skipped while the chart has no data, so after reset only the no-data text
        // shows.
        if (bottomText != null && getData() != null) {
            bottomPaint.setColor(Color.parseColor("#999999"));
            // The 12 is scaled by the screen density, for example 36 px at density 3. The baseline
            // sits 4 px above the bottom edge.
            bottomPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
            canvas.drawText(bottomText, 4, getHeight() - 4, bottomPaint);
        }
    }
}
