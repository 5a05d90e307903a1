package pelravex.com.yihuxi.moduledoctorteam.event;

/**
 * Posted when a doctor was added to (or removed from) the team, so the member lists reload.
 */
public class MemberAddEvent {
}
