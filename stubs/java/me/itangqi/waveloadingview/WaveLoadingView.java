// Stand-in for the WaveLoadingView library: a circle filled to its progress (0..100) with a moving
// wave on top and a centre title.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wave = new Path();
    private int progress = 50;
    private String centerTitle;
    private float phase;

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs passed here are never read, so colours, shape, border and text size stay fixed in
     * onDraw and only progress and the centre title can be set; the WaveLoadingView library
     * instead reads its own XML attributes, such as wave colour, progress and titles, from them.
     */
    public WaveLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgressValue(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setCenterTitle(String centerTitle) {
        this.centerTitle = centerTitle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float r = Math.min(w, h) / 2f;
        float cx = w / 2f, cy = h / 2f;
        canvas.save();
        Path clip = new Path();
        clip.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.clipPath(clip);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#E8F6F3"));
        canvas.drawCircle(cx, cy, r, paint);

        float level = cy + r - 2 * r * progress / 100f;
        float amplitude = r / 12f;
        wave.reset();
        wave.moveTo(cx - r, cy + r);
        for (float x = cx - r; x <= cx + r; x += 4) {
            wave.lineTo(x, level + amplitude * (float) Math.sin((x - cx) / r * Math.PI * 2 + phase));
        }
        wave.lineTo(cx + r, cy + r);
        wave.close();
        paint.setColor(Color.parseColor("#3BC2A6"));
        canvas.drawPath(wave, paint);
        canvas.restore();

        if (centerTitle != null) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(r / 3f);
            canvas.drawText(centerTitle, cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
        }
        phase += 0.15f;
        postInvalidateDelayed(40);
    }
}
