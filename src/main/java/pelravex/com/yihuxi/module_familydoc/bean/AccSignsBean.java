/*
 * Collects one AccSign per member into a list that the signing request sends as its body. The list
 * exists from construction, and getAccSigns hands out that same list, so callers add signs to it
 * directly. AccSign has only setters, so its values are read only when the object is serialised.
 */
package pelravex.com.yihuxi.module_familydoc.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The JSON body of /phms/acc/sign/add: one sign record per family member.
 */
public class AccSignsBean {
    /**
     * Never null, so a body with no members still carries an empty list.
     */
    private List<AccSign> accSigns = new ArrayList<>();

    public List<AccSign> getAccSigns() {
        return accSigns;
    }

    /**
     * One member signed to a package for a period (dates as yyyy-MM-dd).
     */
    public static class AccSign {
        /**
         * All values are text, prices included, and nothing here checks formats or that endTime
         * follows startTime.
         */
        private String patientId;
        private String doctorId;
        private String packageId;
        private String fid;
        private String price;
        private String actualPrice;
        private String startTime;
        private String endTime;

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setActualPrice(String actualPrice) {
            this.actualPrice = actualPrice;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
