/*
 * Supplies DoctorTeamDeptAdapter's rows: each ResultBean holds the office name shown and its
 * officeId.
 */
package pelravex.com.yihuxi.moduledoctorteam.bean;

import java.util.List;

/**
 * Answer of /API/V2.1/selectDocTeamAllOfDept: the departments of a team's doctors, "all" first.
 */
public class res_team_dept {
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
        private String office;
        /**
         * The id stays paired with its name, so a chosen row can be turned back into an id.
         */
        private String officeId;

        public String getOffice() {
            return office;
        }

        public String getOfficeId() {
            return officeId;
        }
    }
}
