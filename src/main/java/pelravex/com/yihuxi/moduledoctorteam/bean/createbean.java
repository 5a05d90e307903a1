/*
 * Carries the id of a newly created team in result.teamId, next to the answer's type.
 */
package pelravex.com.yihuxi.moduledoctorteam.bean;

/**
 * Answer of /API/V2.1/addDocTeam: {type, msg, result:{teamId}}.
 */
public class createbean {
    /**
     * type is text here and is compared as a string.
     */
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
        private String teamId;

        public String getTeamId() {
            return teamId;
        }
    }
}
