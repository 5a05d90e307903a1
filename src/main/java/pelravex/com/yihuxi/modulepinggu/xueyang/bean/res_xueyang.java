/*
 * Mirrors the list answer field for field; data holds one entry per reading, with every value,
 * oxygen and heart rate included, kept as a string.
 */
package pelravex.com.yihuxi.modulepinggu.xueyang.bean;

import java.util.List;

/**
 * Answer of /phms/det/bo/list: the patient's blood-oxygen readings, newest first.
 */
public class res_xueyang {
    public String success;
    public String message;
    public List<Data> data;

    public String getSuccess() {
        return success;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        public String id;
        public String patientId;
        /**
         * Kept as text, so it must be converted before any arithmetic.
         */
        public String oxygen;
        public String heartRate;
        public String meaTime;
        public String uploaded;
    }
}
