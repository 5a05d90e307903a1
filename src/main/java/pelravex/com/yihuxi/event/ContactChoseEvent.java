/*
 * Carries the nick, user and userid of a chosen contact; the constructor never sets doc, so it
 * stays null.
 */
package pelravex.com.yihuxi.event;

public class ContactChoseEvent {
    public String nick;
    public String doc;
    public String user;
    public String userid;

    public ContactChoseEvent(String nick, String user, String userid) {
        this.nick = nick;
        this.user = user;
        this.userid = userid;
    }
}
