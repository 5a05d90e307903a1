/*
 * Holds the ECG-list answer in public fields, with getters for the status and list. Each entry
 * mirrors XindianSave's fields, adds an id, and keeps uploaded as a string.
 */
package pelravex.com.yihuxi.modulepinggu.duocan.bean;

import java.util.List;

/**
 * Answer of /phms/det/ele/list: the patient's ECG reports (heart rates, length in seconds, grade
 * and its text, the trace file's address).
 */
public class res_xindian {
    public String success;
    public String message;
    public List<Data> data;

    public String getSuccess() {
        return success;
    }

    /**
     * This is null when the answer carried no list, so callers check it before iterating.
     */
    public List<Data> getData() {
        return data;
    }

    /**
     * Fields are read directly, since this nested class has no getters.
     */
    public static class Data {
        public String id;
        public String patientId;
        public String meaTime;
        public int result;
        public String resultTip;
        public int avg;
        public int high;
        public int low;
        public int sec;
        public String fileUrl;
        public String uploaded;
    }
}
