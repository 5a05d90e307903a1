package pelravex.com.yihuxi.moduledoctorteam.event;

/**
 * Posted when the team's duty schedule was changed, so the screens showing it reload.
 */
public class EditTeamWorkEvent {
}
