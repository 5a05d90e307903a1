/*
 * Carries the nick, user and userid for a medication choice; the constructor never sets doc, so it
 * stays null.
 */
package pelravex.com.yihuxi.event;

public class MedicationEvent {
    public String nick;
    public String doc;
    public String user;
    public String userid;

    public MedicationEvent(String nick, String user, String userid) {
        this.nick = nick;
        this.user = user;
        this.userid = userid;
    }
}
