/*
 * Holder filled from JSON by field name: type is the answer's status, and result carries a text
 * yes/no flag plus the team's id and name.
 */
package pelravex.com.yihuxi.response;

/**
 * Answer of the legacy doctor-team query: whether the doctor has a team ("YES"/"NO"), and which.
 */
public class res_query_teamid {
    private String type;
    private ResultBean result;

    public String getType() {
        return type;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String isHasDocTeamRecord;
        private String teamId;
        private String docTeamName;

        public String getIsHasDocTeamRecord() {
            return isHasDocTeamRecord;
        }

        /**
         * teamId and docTeamName stay null when their keys are absent from the result.
         */
        public String getTeamId() {
            return teamId;
        }

        public String getDocTeamName() {
            return docTeamName;
        }
    }
}
