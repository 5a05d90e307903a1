/*
 * Reports whether a doctor belongs to a team. getIsHasDocTeam is compared as text with "YES", and
 * only then does teamId matter.
 */
package pelravex.com.yihuxi.moduledoctorteam.bean;

/**
 * Answer of /API/V2.1/isHasDocTeam and isHasDocTeamMember: result.isHasDocTeam "YES" with the
 * team's id, or "NO".
 */
public class Ishasdocteambean {
    private String type;
    /**
     * There is no getter for msg.
     */
    private String msg;
    private ResultBean result;

    public String getType() {
        return type;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String isHasDocTeam;
        private String teamId;

        public String getIsHasDocTeam() {
            return isHasDocTeam;
        }

        public String getTeamId() {
            return teamId;
        }
    }
}
