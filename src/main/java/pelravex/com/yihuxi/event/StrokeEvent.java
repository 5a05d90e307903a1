/*
 * Carries nick, user and userid; the constructor never sets doc, so it stays null.
 */
package pelravex.com.yihuxi.event;

public class StrokeEvent {
    public String nick;
    public String doc;
    public String user;
    public String userid;

    public StrokeEvent(String nick, String user, String userid) {
        this.nick = nick;
        this.user = user;
        this.userid = userid;
    }
}
