/*
 * Wraps a single sick string as the chosen value.
 */
package pelravex.com.yihuxi.event;

public class SickChoseEvent {
    public String sick;

    public SickChoseEvent(String sick) {
        this.sick = sick;
    }
}
