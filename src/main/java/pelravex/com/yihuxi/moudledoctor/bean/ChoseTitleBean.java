package pelravex.com.yihuxi.moudledoctor.bean;

import java.util.List;

/**
 * A plain id/name list answer (/phms/sys/org/basic-level/list, /phms/v1/sys/dept/list or
 * /phms/sys/job/title/list) as ChoseActivity lists it: hospitals, departments or job titles.
 */
public class ChoseTitleBean {

    private String success;
    private String message;
    private List<Data> data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
