/*
 * Tells whether the doctor may lead a team through one text flag, which is compared with "YES"
 * rather than parsed as a boolean.
 */
package pelravex.com.yihuxi.moduledoctorteam.bean;

/**
 * Answer of /API/V2.1/isDocTeamAdmin: result.isDocTeamAdmin "YES" when the doctor may lead a team.
 */
public class idteamleaderbean {
    private String type;
    private String msg;
    private ResultBean result;

    public String getType() {
        return type;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String isDocTeamAdmin;

        public String getIsDocTeamAdmin() {
            return isDocTeamAdmin;
        }
    }
}
