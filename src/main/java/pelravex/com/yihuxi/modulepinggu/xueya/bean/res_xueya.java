package pelravex.com.yihuxi.modulepinggu.xueya.bean;

import java.util.List;

/**
 * Answer of /phms/det/bp/list: the patient's blood-pressure readings, newest first.
 */
public class res_xueya {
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
        public String high;
        public String low;
        public String heartRate;
        public String meaTime;
        public String uploaded;
    }
}
