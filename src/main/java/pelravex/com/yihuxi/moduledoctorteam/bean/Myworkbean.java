/*
 * Lists the doctor's own duty slots. Only isSchedule has a getter, so a slot is known by its index
 * in result.
 */
package pelravex.com.yihuxi.moduledoctorteam.bean;

import java.util.List;

/**
 * Answer of /API/V2.1/getMySchedule: the doctor's 21 duty slots (Monday morning first, three a
 * day), each isSchedule "true" or "false".
 */
public class Myworkbean {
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
        private String schType;
        /**
         * A text flag, compared with "true". For example, index 4 is Tuesday's second slot.
         */
        private String isSchedule;

        public String getIsSchedule() {
            return isSchedule;
        }
    }
}
