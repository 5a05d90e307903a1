/*
 * Detects the end of a horizontal scroll by polling on the view's message queue. Each run compares
 * getScrollX with the previous reading, and either reports the stop or stores the new reading and
 * posts itself again. Polling starts only when a caller invokes startScrollerTask.
 */
package pelravex.com.yihuxi.modulepinggu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroll view (the ruler of the value pickers) that tells when scrolling has stopped:
 * after startScrollerTask it checks every 100 ms and reports the scroll position once it is the
 * same on two checks in a row.
 */
public class ObservableHorizontalScrollView extends HorizontalScrollView {

    public interface OnScrollStopListner {
        void onScrollChange(int scrollX);
    }

    private static final int CHECK_MILLIS = 100;
    private OnScrollStopListner onScrollStopListner;
    /**
     * The reading from the previous check, compared with the current one on each run.
     */
    private int lastScrollX;

    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            int now = getScrollX();
            // Two equal readings 100 ms apart count as stopped. For example, readings 300, 340,
            // 340 report 340 on the third check, after which the task ends until started again.
            if (now == lastScrollX) {
                if (onScrollStopListner != null) {
                    onScrollStopListner.onScrollChange(now);
                }
            } else {
                lastScrollX = now;
                postDelayed(this, CHECK_MILLIS);
            }
        }
    };

    public ObservableHorizontalScrollView(Context context) {
        super(context);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollStopListner(OnScrollStopListner listener) {
        this.onScrollStopListner = listener;
    }

    /** Starts (again) watching for the end of the current scroll. */
    public void startScrollerTask() {
        // The baseline is taken now, so if the view has not moved by the first check, the stop is
        // reported at once.
        lastScrollX = getScrollX();
        // Dropping any pending run first keeps a second call from starting a parallel check loop.
        removeCallbacks(scrollerTask);
        postDelayed(scrollerTask, CHECK_MILLIS);
    }
}
