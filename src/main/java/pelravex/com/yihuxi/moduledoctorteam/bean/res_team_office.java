/*
 * Supplies DoctorTeamOfficeAdapter's rows: each ResultBean holds the job title shown and its
 * titleId.
 */
package pelravex.com.yihuxi.moduledoctorteam.bean;

import java.util.List;

/**
 * Answer of /API/V2.1/selectDocTeamAllOfTitle: the job titles of a team's doctors, "all" first.
 */
public class res_team_office {
    private String type;
    private String msg;
    private List<ResultBean> result;

    public String getType() {
        return type;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String title;
        /**
         * The id travels with the title, so a chosen row can be mapped back to an id.
         */
        private String titleId;

        public String getTitle() {
            return title;
        }

        public String getTitleId() {
            return titleId;
        }
    }
}
