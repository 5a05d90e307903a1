package pelravex.com.yihuxi.modulepinggu.xuetang.bean;

import java.util.List;

/**
 * Answer of /phms/det/bs/list: the patient's blood-sugar readings, newest first.
 */
public class res_xuetang {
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
        public String sugar;
        public int xuetangtime;
        public String meaTime;
        public String meaMillTime;
        public String uploaded;
    }
}
