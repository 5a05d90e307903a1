/*
 * Holds the list of all doctor teams from the answer. Callers read type and result, and each
 * ResultBean gives one team's id, name, icon, introduction and grade.
 */
package pelravex.com.yihuxi.moduledoctorteam.bean;

import java.util.List;

/**
 * Answer of /API/V2.1/selectAllOfDocTeam: every doctor team.
 */
public class ChangeTeamBean {
    private String type;
    /**
     * msg has no getter, so the server's message is never read through this class.
     */
    private String msg;
    private List<ResultBean> result;

    public String getType() {
        return type;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String teamId;
        private String teamName;
        private String teamIcon;
        private String teamIntroduce;
        /**
         * The grade stays text like every field here; nothing is parsed into a number.
         */
        private String teamGrade;

        public String getTeamId() {
            return teamId;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getTeamIcon() {
            return teamIcon;
        }

        public String getTeamIntroduce() {
            return teamIntroduce;
        }

        public String getTeamGrade() {
            return teamGrade;
        }
    }
}
