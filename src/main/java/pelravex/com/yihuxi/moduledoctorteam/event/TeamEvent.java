/*
 * Event object that carries one team id from the creating screen to its listeners.
 */
package pelravex.com.yihuxi.moduledoctorteam.event;

/**
 * Posted with the id of a team just created, so "my team" reloads.
 */
public class TeamEvent {
    public String teamid;

    public TeamEvent(String teamid) {
        this.teamid = teamid;
    }
}
