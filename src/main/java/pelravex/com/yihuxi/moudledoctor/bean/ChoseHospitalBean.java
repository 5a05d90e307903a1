package pelravex.com.yihuxi.moudledoctor.bean;

import java.util.List;

/**
 * The answer of /phms/sys/org/basic-level/list searched by name: the matching hospitals
 * (organisations), each with its area.
 */
public class ChoseHospitalBean {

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
        /** Where the hospital is, e.g. "城东区"; may be empty. */
        private String area;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getArea() {
            return area;
        }
    }
}
