/*
 * Pairs a code string with an integer type; the constructor takes code first.
 */
package pelravex.com.yihuxi.event;

public class WXEvent {
    public int type;
    public String code;

    public WXEvent(String code, int type) {
        this.code = code;
        this.type = type;
    }
}
