/*
 * Wraps one tip string.
 */
package pelravex.com.yihuxi.event;

public class TipEvent {
    public String tip;

    public TipEvent(String tip) {
        this.tip = tip;
    }
}
