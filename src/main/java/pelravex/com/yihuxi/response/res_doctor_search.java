/*
 * Holder filled from JSON by field name: success is the status as a string, and data lists each
 * found doctor's id, name and avatar.
 */
package pelravex.com.yihuxi.response;

import java.util.List;

/**
 * Answer of /phms/acc/doctor/search: the doctors found.
 */
public class res_doctor_search {
    private String success;
    /**
     * Stays null if the answer has no data key, so check it before iterating.
     */
    private List<DataBean> data;

    public String getSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String avatar;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
