/*
 * Base for one whiteboard drawing step. It is built at the touch-down point with a color and size,
 * grows through onMove and renders itself in onDraw.
 */
package pelravex.com.yihuxi.nim_chat.rts.doodle.action;

import android.graphics.Canvas;
import android.graphics.Color;

/**
 * 画板一组数据即为一个action对象，包括画点、线、触摸动作等。
 */
public abstract class Action {
    protected float startX, startY, stopX, stopY;
    protected int color = Color.BLACK;
    protected int size;

    /**
     * Stop starts at the start point, so drawing before any move covers zero length.
     */
    Action(float startX, float startY, int color, int size) {
        this.startX = startX;
        this.startY = startY;
        this.stopX = startX;
        this.stopY = startY;
        this.color = color;
        this.size = size;
    }

    public boolean isSequentialAction() {
        return false;
    }

    public void onStart(Canvas canvas) {
        // Default do nothing
    }

    public abstract void onDraw(Canvas canvas);

    public abstract void onMove(float x, float y);

}
