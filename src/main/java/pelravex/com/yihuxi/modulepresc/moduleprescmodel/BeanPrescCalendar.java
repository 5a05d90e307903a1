/*
 * Gson target for the calendar answer. Only success and the list of dates are exposed, and message
 * is parsed but has no getter.
 */
package pelravex.com.yihuxi.modulepresc.moduleprescmodel;

import java.util.List;

/**
 * The days of a month on which a patient has medication (/phms/med/getPrescriptionCalendarInfo).
 */
public class BeanPrescCalendar {
    private String success;
    private String message;
    private List<DataBean> data;

    public String getSuccess() {
        return success;
    }

    /**
     * Null when the answer has no data key, because Gson leaves absent fields unset.
     */
    public List<DataBean> getData() {
        return data;
    }

    /** One day, yyyy-MM-dd. */
    public static class DataBean {
        private String prescriptionDate;

        public String getPrescriptionDate() {
            return prescriptionDate;
        }
    }
}
