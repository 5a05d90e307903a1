/*
 * Holds a team's doctors that match the filters. There is one ResultBean per doctor, with id,
 * name, picture, hospital, department, title and duty flag.
 */
package pelravex.com.yihuxi.moduledoctorteam.bean;

import java.util.List;

/**
 * Answer of /API/V2.1/selectDocTeamByTeamId: a team's doctors matching the filters; type 0 when
 * some match.
 */
public class res_yiquan_bean {
    /**
     * Unlike the other answers here, type is an int, so test it with == 0 rather than against "0".
     */
    private int type;
    private String msg;
    private List<ResultBean> result;

    public int getType() {
        return type;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One doctor: zb "0" when on duty now.
     */
    public static class ResultBean {
        private String doctorId;
        private String name;
        private String image;
        private String hospital;
        private String office;
        private String title;
        /**
         * Text, so compare it with "0".equals(getZb()).
         */
        private String zb;

        public String getDoctorId() {
            return doctorId;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getHospital() {
            return hospital;
        }

        public String getOffice() {
            return office;
        }

        public String getTitle() {
            return title;
        }

        public String getZb() {
            return zb;
        }
    }
}
