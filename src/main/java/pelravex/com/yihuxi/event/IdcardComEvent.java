/*
 * Pairs a username with an idcard string; the constructor takes username first.
 */
package pelravex.com.yihuxi.event;

public class IdcardComEvent {
    public String idcard;
    public String username;

    public IdcardComEvent(String username, String idcard) {
        this.username = username;
        this.idcard = idcard;
    }
}
