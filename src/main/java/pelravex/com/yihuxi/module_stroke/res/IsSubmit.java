/*
 * Wraps an InfoBean with a message and success string; InfoBean exposes its fields both publicly
 * and through getters and setters, which read and write the same fields.
 */
package pelravex.com.yihuxi.module_stroke.res;

import java.util.List;

public class IsSubmit {

    public String message;
    public InfoBean data;
    public String success;

    public static class InfoBean {
        public String patientId;
        public String strokeBaseInfoId;
        /**
         * state is a primitive int, so it reads 0 when never set, while tabState stays null until
         * a list is assigned.
         */
        public int state;
        public List<Integer> tabState;

        public String getPatientId() {
            return patientId;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public String getStrokeBaseInfoId() {
            return strokeBaseInfoId;
        }

        public void setStrokeBaseInfoId(String strokeBaseInfoId) {
            this.strokeBaseInfoId = strokeBaseInfoId;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public List<Integer> getTabState() {
            return tabState;
        }

        public void setTabState(List<Integer> tabState) {
            this.tabState = tabState;
        }
    }
}
