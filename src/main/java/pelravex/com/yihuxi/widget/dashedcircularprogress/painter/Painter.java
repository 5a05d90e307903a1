/*
 * Contract for one drawable layer: it draws onto a canvas, is told the view's new size, and holds
 * a color.
 */
package pelravex.com.yihuxi.widget.dashedcircularprogress.painter;

import android.graphics.Canvas;

public interface Painter {
    void draw(Canvas canvas);

    void onSizeChanged(int width, int height);

    void setColor(int color);
    int getColor();
}
