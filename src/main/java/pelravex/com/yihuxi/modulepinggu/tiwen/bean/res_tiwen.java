package pelravex.com.yihuxi.modulepinggu.tiwen.bean;

import java.util.List;

/**
 * Answer of /phms/det/temperature/list: the patient's temperature readings, newest first.
 */
public class res_tiwen {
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
        public String value;
        public String meaTime;

        public String getId() {
            return id;
        }

        public String getPatientId() {
            return patientId;
        }

        public String getValue() {
            return value;
        }

        public String getMeaTime() {
            return meaTime;
        }
    }
}
