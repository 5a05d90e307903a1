/*
 * A Painter that also takes a current value and its minimum and maximum bounds.
 */
package pelravex.com.yihuxi.widget.dashedcircularprogress.painter;

public interface ProgressPainter extends Painter {
    void setValue(float value);
    void setMin(float min);
    void setMax(float max);
}
