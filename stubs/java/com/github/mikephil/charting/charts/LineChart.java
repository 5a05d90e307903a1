// Stand-in for the MPAndroidChart library (3.0.x API): a plain line chart view. It keeps the data and
// settings it is given and draws the data sets as polylines with circles, values, fills, limit lines and
// axis labels; dragging scrolls when a visible x range is set. No renderer/zoom/highlight machinery.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View implements LineDataProvider {
    private LineData data;
    /**
     * The description is never drawn by this stub, unlike MPAndroidChart, which draws its text at
     * the chart's lower right.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * The right axis gets ranges but its labels are never drawn, unlike MPAndroidChart, which
     * draws both y axes by default.
     */
    private final YAxis axisRight = new YAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    /**
     * The scale flags are only stored, and there is no pinch or double-tap zoom, unlike
     * MPAndroidChart; onTouchEvent here only drags.
     */
    private boolean dragEnabled = true, scaleXEnabled = true, scaleYEnabled = true, drawGridBackground;
    private float visibleXRangeMaximum = Float.NaN;
    private float viewLeft = Float.NaN;
    private float drawnLeft, drawnWindow, lastTouchX;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public LineData getData() { return data; }

    @Override
    public LineData getLineData() { return data; }

    public void clear() {
        data = null;
        invalidate();
    }

    /** Works the axis ranges out again from the data and redraws. */
    public void notifyDataSetChanged() {
        if (hasEntries()) {
            float[] r = dataRange();
            xAxis.calculate(r[0], r[1]);
            axisLeft.calculate(r[2], r[3]);
            axisRight.calculate(r[2], r[3]);
        }
        invalidate();
    }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public ViewPortHandler getViewPortHandler() { return viewPortHandler; }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
        invalidate();
    }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) { scaleXEnabled = enabled; }

    public void setScaleYEnabled(boolean enabled) { scaleYEnabled = enabled; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    /** Shows at most this much of the x range at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        invalidate();
    }

    /** Shows the whole x range again. */
    public void fitScreen() {
        visibleXRangeMaximum = Float.NaN;
        viewLeft = Float.NaN;
        invalidate();
    }

    /** Scrolls so that the left edge of the view is at x (clamped to the data). */
    public void moveViewToX(float x) {
        viewLeft = x;
        invalidate();
    }

    /**
     * Redraws at once and ignores the duration, unlike MPAndroidChart, which animates the lines
     * growing along x over that time.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    private boolean hasEntries() {
        if (data == null) return false;
        for (ILineDataSet set : data.getDataSets()) if (set.getEntryCount() > 0) return true;
        return false;
    }

    /** {xMin, xMax, yMin, yMax} over all entries. */
    private float[] dataRange() {
        float[] r = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                r[0] = Math.min(r[0], e.getX());
                r[1] = Math.max(r[1], e.getX());
                r[2] = Math.min(r[2], e.getY());
                r[3] = Math.max(r[3], e.getY());
            }
        }
        return r;
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setPathEffect(null);
        if (!hasEntries()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(noDataTextColor);
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float[] r = dataRange();
        float xMin = Float.isNaN(xAxis.getAxisMinimum()) ? r[0] : xAxis.getAxisMinimum();
        float xMax = Float.isNaN(xAxis.getAxisMaximum()) ? r[1] : xAxis.getAxisMaximum();
        float yMin = axisLeft.getAxisMinimum(), yMax = axisLeft.getAxisMaximum();
        if (Float.isNaN(yMin)) yMin = r[2];
        if (Float.isNaN(yMax)) yMax = r[3];
        if (xMax <= xMin) { xMin -= 1; xMax += 1; }
        if (yMax <= yMin) { yMin -= 1; yMax += 1; }

        // The legend is always drawn in one row at the top left whatever its position setting,
        // whereas MPAndroidChart places it by its position and alignment settings.
        float top = dp(16) + (legend.isEnabled() ? dp(legend.getTextSize() + 8) : 0);
        float bottom = getHeight() - dp(16) - (xAxis.isEnabled() ? dp(xAxis.getTextSize() + 6) : 0);
        float left = getPaddingLeft() + dp(axisLeft.isEnabled() ? 40 : 16);
        float right = getWidth() - getPaddingRight() - dp(16);
        RectF c = viewPortHandler.getContentRect();
        c.set(left, top, right, bottom);
        if (c.width() <= 0 || c.height() <= 0) return;

        float span = xMax - xMin;
        float window = visibleXRangeMaximum > 0 && visibleXRangeMaximum < span ? visibleXRangeMaximum : span;
        float start = Float.isNaN(viewLeft) ? xMin : Math.max(xMin, Math.min(xMax - window, viewLeft));
        drawnLeft = start;
        drawnWindow = window;

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, paint);
        }
        drawLimitLines(canvas, c, yMin, yMax);
        // Axis lines, grid lines, forced label counts, the x-axis position and
        // avoid-first-last-clipping are never drawn or used here, whereas MPAndroidChart honours
        // them.
        drawAxisLabels(canvas, c, start, window, yMin, yMax);

        canvas.save();
        canvas.clipRect(c.left - dp(12), 0, c.right + dp(12), getHeight());
        for (int s = 0; s < data.getDataSets().size(); s++) {
            drawDataSet(canvas, c, s, start, window, yMin, yMax);
        }
        canvas.restore();
        drawLegend(canvas);
    }

    private float px(RectF c, float x, float start, float window) {
        return c.left + (x - start) / window * c.width();
    }

    private float py(RectF c, float y, float yMin, float yMax) {
        return c.bottom - (y - yMin) / (yMax - yMin) * c.height();
    }

    private void drawDataSet(Canvas canvas, RectF c, int index, float start, float window, float yMin, float yMax) {
        ILineDataSet set = data.getDataSets().get(index);
        int n = set.getEntryCount();
        if (n == 0) return;
        path.reset();
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(c, e.getX(), start, window), y = py(c, e.getY(), yMin, yMax);
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        if (set.isDrawFilledEnabled()) {
            float fillY = set.getFillFormatter() != null ? set.getFillFormatter().getFillLinePosition(set, this) : yMin;
            Path fill = new Path(path);
            fill.lineTo(px(c, set.getEntryForIndex(n - 1).getX(), start, window), py(c, fillY, yMin, yMax));
            fill.lineTo(px(c, set.getEntryForIndex(0).getX(), start, window), py(c, fillY, yMin, yMax));
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, paint);
        }
        if (set.getLineWidth() > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        IValueFormatter formatter = set.getValueFormatter();
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(c, e.getX(), start, window), y = py(c, e.getY(), yMin, yMax);
            if (set.getCircleRadius() > 0) {
                paint.setColor(set.getCircleColor(i));
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() > 0) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.getCircleHoleRadius()), paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                String text = formatter != null ? formatter.getFormattedValue(e.getY(), e, index, viewPortHandler)
                        : String.valueOf(e.getY());
                paint.setColor(set.getValueTextColor(i));
                paint.setTextSize(dp(set.getValueTextSize()));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, x, y - dp(set.getCircleRadius() + 4), paint);
            }
        }
    }

    private void drawLimitLines(Canvas canvas, RectF c, float yMin, float yMax) {
        for (LimitLine line : axisLeft.getLimitLines()) {
            float y = py(c, line.getLimit(), yMin, yMax);
            if (line.getLineWidth() > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(line.getLineColor());
                paint.setStrokeWidth(dp(line.getLineWidth()));
                float[] dash = line.getDash();
                paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
                canvas.drawLine(c.left, y, c.right, y, paint);
                paint.setPathEffect(null);
            }
            if (line.getLabel() != null) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(line.getTextColor());
                paint.setTextSize(dp(line.getTextSize()));
                boolean rightSide = line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP;
                paint.setTextAlign(rightSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(line.getLabel(), rightSide ? c.right : c.left, y - dp(3), paint);
            }
        }
    }

    private void drawAxisLabels(Canvas canvas, RectF c, float start, float window, float yMin, float yMax) {
        paint.setStyle(Paint.Style.FILL);
        if (xAxis.isEnabled()) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(dp(xAxis.getTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            float step = Math.max(1f, (float) Math.ceil(window / Math.max(1, xAxis.getLabelCount())));
            for (float x = (float) Math.ceil(start); x <= start + window; x += step) {
                String text = xAxis.getValueFormatter() != null
                        ? xAxis.getValueFormatter().getFormattedValue(x, xAxis) : String.valueOf((int) x);
                canvas.drawText(text, px(c, x, start, window), c.bottom + dp(xAxis.getTextSize() + 4), paint);
            }
        }
        if (axisLeft.isEnabled()) {
            paint.setColor(axisLeft.getTextColor());
            paint.setTextSize(dp(axisLeft.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            int count = Math.max(2, axisLeft.getLabelCount());
            for (int i = 0; i < count; i++) {
                float v = yMin + (yMax - yMin) * i / (count - 1);
                String text = axisLeft.getValueFormatter() != null
                        ? axisLeft.getValueFormatter().getFormattedValue(v, axisLeft) : String.valueOf(Math.round(v));
                canvas.drawText(text, c.left - dp(6), py(c, v, yMin, yMax), paint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) return;
        float x = dp(8), y = dp(8 + legend.getTextSize());
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(legend.getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().length() == 0) continue;
            paint.setColor(set.getColor());
            canvas.drawRect(x, y - dp(legend.getTextSize() * 0.8f), x + dp(8), y, paint);
            x += dp(12);
            paint.setColor(legend.getTextColor());
            canvas.drawText(set.getLabel(), x, y, paint);
            x += paint.measureText(set.getLabel()) + dp(12);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragEnabled || !hasEntries()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float width = viewPortHandler.getContentRect().width();
                if (width > 0) {
                    viewLeft = drawnLeft - (event.getX() - lastTouchX) / width * drawnWindow;
                    invalidate();
                }
                lastTouchX = event.getX();
                return true;
            default:
                return true;
        }
    }
}
