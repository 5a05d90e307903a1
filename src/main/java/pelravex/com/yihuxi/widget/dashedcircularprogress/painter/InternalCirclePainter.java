/*
 * A Painter subtype with no members of its own, so it is told apart by type alone.
 */
package pelravex.com.yihuxi.widget.dashedcircularprogress.painter;

public interface InternalCirclePainter extends Painter {
}
