/*
 * Carries an integer type code; the no-argument constructor leaves type at 0.
 */
package pelravex.com.yihuxi.event;

public class CloseEvent {
    public CloseEvent(int type) {
        this.type = type;
    }

    public CloseEvent() {

    }

    public int type;
}
